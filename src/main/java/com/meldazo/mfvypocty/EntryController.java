package com.meldazo.mfvypocty;

public interface EntryController {
	/**
	 * Receives a computed vysledek together with jen_jedna.
	 */
	public void setText(int jen_jedna, double vysledek);
}
