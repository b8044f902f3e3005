package com.meldazo.mfvypocty;

public interface EntryController {
	/**
	 * Receives a computed vysledek for the row with index id.
	 */
	public void setText(int id, double vysledek);
}
