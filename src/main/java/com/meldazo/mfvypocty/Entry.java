/*
 * Value holder describing one entry row by its znacka, symbol, hint and jednotka, plus whether it
 * opens a dialog. The five-argument constructor marks the row as a dialog and stores whatIWant,
 * while the four-argument one leaves isDialog false and whatIWant 0.
 */
package com.meldazo.mfvypocty;

public class Entry {

	private final String znacka;
	private final String symbol;
	private final int hint;
	private final int jednotka;
	private int whatIWant;
	private boolean isDialog;
	
	//dialogove okno
	public Entry(String znacka, String symbol, int hint, int jednotka, int whatIWant) {
		this.znacka = znacka;
		this.symbol = symbol;
		this.isDialog = true;
		this.hint = hint;
		this.jednotka = jednotka;
		this.whatIWant = whatIWant;
	}


	public Entry(String znacka, String symbol, int hint, int jednotka) {
		this.znacka = znacka;
		this.symbol = symbol;
		this.hint = hint;
		this.jednotka = jednotka;
	}

	public boolean isDialog(){
		return this.isDialog;
	}

	public String getSymbol(){
		return this.symbol;
	}

	public String getZnacka(){
		return this.znacka;
	}

	public int getHint(){
		return this.hint;
	}

	public int getJednotka(){
		return this.jednotka;
	}

	public int getWhatIWant(){
		return this.whatIWant;
	}
}
