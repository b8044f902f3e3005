package com.meldazo.mfvypocty;

/**
 * Helpers for the text of an equation typed in Rovnice.
 */
public class RovniceUnits {

	/**
	 * Returns how many times c occurs in s, 0 for an empty string.
	 */
	public static int pocetZnaku(String s, char c) {
		int pocet = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == c) pocet++;
		}
		return pocet;
	}
}
