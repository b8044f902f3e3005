/*
 * Immutable holder of three int values and a boolean flag, all set once in the constructor and
 * only read back through getters.
 */
package com.meldazo.mfvypocty;

public class MyMenuItem {
	private int nazev;
	private int obrazek;
	private int odkaz;
	private boolean odkazNaMenu;
	
	public MyMenuItem(int n, int o, int i, boolean m){
		nazev = n;
		obrazek = o;
		odkaz = i;
		odkazNaMenu = m; 
	}

	public int getNazev() {
		return nazev;
	}

	public int getObrazek() {
		return obrazek;
	}

	public int getOdkaz() {
		return odkaz;
	}

	public boolean isOdkazNaMenu() {
		return odkazNaMenu;
	}
	
}
