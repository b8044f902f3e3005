/*
 * Defines the app's fixed menu tree as enum constants, each holding a title string resource and an
 * array of entries built from a title, an icon, a link number and a flag. MAINMENU lists the five
 * category entries with the flag set to true. The other constants list leaf entries with the flag
 * set to false. DialogSearch walks every constant's entries in declaration order to build its
 * search list. It then uses each entry's number and flag to choose the screen it opens.
 */
package com.meldazo.mfvypocty;

/**
 * Constant order matters: DialogSearch reads values() in this order, so when two entry titles
 * match, the earlier constant wins.
 */
public enum DefMenu {
	/**
	 * Each category number here equals the ordinal of the constant with the same title (OBRAZCE2D
	 * is ordinal 1, FYZIKA 3, MATEMATIKA 4, ELEKTRINA 5), which is why Elektrina carries 5 while
	 * being listed before Matematika.
	 */
	MAINMENU (R.string.app_name,
			new MyMenuItem[]{
				new MyMenuItem(R.string.Rovinne_obrazce, 
						R.drawable.rovinne, 1, true),
				new MyMenuItem(R.string.Telesa, 
						R.drawable.telesa, 2, true),
				new MyMenuItem(R.string.Fyzika, 
						R.drawable.fyzika_norm, 3, true),
				new MyMenuItem(R.string.Elektrina, 
						R.drawable.elektrina_norm, 5, true),
				new MyMenuItem(R.string.Matematika, 
						R.drawable.matematika_norm, 4, true)
				}),
	/**
	 * Non-negative numbers open Sablona with that ID. Negative numbers are matched by the switch
	 * in DialogSearch.otevrit to a dedicated calculator activity, so a new negative number needs
	 * a case there. Numbers 1 to 5 also appear in MAINMENU, where the menu flag selects a
	 * different target.
	 */
	OBRAZCE2D (R.string.Rovinne_obrazce, 
			new MyMenuItem[]{
				new MyMenuItem(R.string.Ctverec, R.drawable.ctverec_norm, 0, false),
				new MyMenuItem(R.string.Kruh, R.drawable.kruh_norm, 1, false),
				new MyMenuItem(R.string.Obdelnik, R.drawable.obdelnik_norm, 2, false),
				new MyMenuItem(R.string.Trojuhelnik, R.drawable.troj_norm, -1, false),
				new MyMenuItem(R.string.Kosoctverec, R.drawable.kosoctverec_norm, -2, false),
				new MyMenuItem(R.string.Kosodelnik, R.drawable.kosodelnik_norm, -3, false),
				new MyMenuItem(R.string.Mnohouhelnik, R.drawable.mnoho_norm, -4, false),
				new MyMenuItem(R.string.Vysec, R.drawable.vysec_norm, 3, false),
				new MyMenuItem(R.string.Usec, R.drawable.usec_norm, 6, false),
				new MyMenuItem(R.string.Mezikruzi, R.drawable.mezikruzi_norm, 5, false),
				new MyMenuItem(R.string.Elipsa, R.drawable.elipsa_norm, 4, false)
				}),
	/**
	 * Leaf numbers are not contiguous per category: this menu uses 7 to 12 and 32 to 34 plus -5 to
	 * -7; across all leaf menus, each of 0 to 36 and each of -1 to -17 is used exactly once.
	 */
	OBRAZCE3D (R.string.Telesa, 
			new MyMenuItem[]{
				new MyMenuItem(R.string.Krychle, R.drawable.krychle_norm, 7, false),
				new MyMenuItem(R.string.Koule, R.drawable.koule_norm, 8, false),
				new MyMenuItem(R.string.Kvadr, R.drawable.kvadr_norm, 9, false),
				new MyMenuItem(R.string.Jehlan, R.drawable.jehlan_norm, -5, false),
				new MyMenuItem(R.string.KomolyJehlan, R.drawable.komolyjehlan_norm, -6, false),
				new MyMenuItem(R.string.Valec, R.drawable.valec_norm, 10, false),
				new MyMenuItem(R.string.Kuzel, R.drawable.kuzel_norm, 11, false),
				new MyMenuItem(R.string.KomolyKuzel, R.drawable.komolykuzel_norm, 12, false),
				new MyMenuItem(R.string.Hranol, R.drawable.hranol_norm, -7, false),
				new MyMenuItem(R.string.KulovaUsec, R.drawable.kulova_vysec_norm, 32, false),
				new MyMenuItem(R.string.Anuloid, R.drawable.anuloid_norm, 33, false),
				new MyMenuItem(R.string.Elipsoid, R.drawable.elipsoid_norm, 34, false)
				}),
	/**
	 * Negative numbers -13 to -17 here map in DialogSearch to Frekvence, Teplo, Vykon, Zrychleni
	 * and Hybnost, in that numeric order rather than list order.
	 */
	FYZIKA (R.string.Fyzika,
			new MyMenuItem[]{
				new MyMenuItem(R.string.Poloha, R.drawable.poloha_norm, 18, false),
				new MyMenuItem(R.string.Pohyb, R.drawable.pohyb_norm, 19, false),
				new MyMenuItem(R.string.Frekvence, R.drawable.frekvence_norm, -13, false),
				new MyMenuItem(R.string.Hustota, R.drawable.hustota_norm, 17, false),
				new MyMenuItem(R.string.Prace, R.drawable.prace_norm, 20, false),
				new MyMenuItem(R.string.Vykon, R.drawable.vykon_norm, -15, false),
				new MyMenuItem(R.string.Rychlost, R.drawable.rychlost_norm, 21, false),
				new MyMenuItem(R.string.Hybnost_p, R.drawable.hybnost_norm, -17, false),
				new MyMenuItem(R.string.Zrychpohyb, R.drawable.zrychpohyb_norm, 22, false),
				new MyMenuItem(R.string.Zrychleni_p, R.drawable.zrychleni_norm, -16, false),
				new MyMenuItem(R.string.Teplo, R.drawable.teplo_norm, -14, false),
				new MyMenuItem(R.string.Tiha, R.drawable.tiha_norm, 23, false),
				new MyMenuItem(R.string.Tlak, R.drawable.tlak_norm, 24, false),
				new MyMenuItem(R.string.Hydro, R.drawable.hydro_norm, 25, false),
				new MyMenuItem(R.string.Vztlak, R.drawable.vzlak_norm, 26, false)
				}),
	/**
	 * Non-negative numbers 13 to 16 fill the gap between the 3D and physics ranges; -8 to -12 are
	 * the calculator screens.
	 */
	MATEMATIKA (R.string.Matematika,
			new MyMenuItem[]{
				new MyMenuItem(R.string.Sinus, R.drawable.sinus_norm, 14, false),
				new MyMenuItem(R.string.Kosinus, R.drawable.cosinus_norm, 15, false),
				new MyMenuItem(R.string.Tangens, R.drawable.tangens_norm, 16, false),
				new MyMenuItem(R.string.Mocniny, R.drawable.mocniny_norm, 13, false),
				new MyMenuItem(R.string.Trojclenka, R.drawable.trojclenka_norm, -8, false),
				new MyMenuItem(R.string.Rovnice, R.drawable.rovnice_norm, -9, false),
				new MyMenuItem(R.string.RovniceNerovnice, R.drawable.kvadra_norm, -10, false),
				new MyMenuItem(R.string.Funkce, R.drawable.funkce_norm, -11, false),
				new MyMenuItem(R.string.Vektor, R.drawable.vektor_norm, -12, false)
				}),
	/**
	 * Numbers 35 and 36 continue after the 3D menu's 32 to 34, so the next free non-negative
	 * number is 37.
	 */
	ELEKTRINA (R.string.Elektrina,
			new MyMenuItem[]{
				new MyMenuItem(R.string.Evykon, R.drawable.evykon_norm, 27, false),
				new MyMenuItem(R.string.Odpor, R.drawable.odpor_norm, 28, false),
				new MyMenuItem(R.string.Proud2, R.drawable.proud_norm, 29, false),
				new MyMenuItem(R.string.Kapacita_p, R.drawable.kapacita_norm, 30, false),
				new MyMenuItem(R.string.Ekondenzator, R.drawable.ekondenzator_norm, 31, false),
				new MyMenuItem(R.string.MagnetickyTok2, R.drawable.elektromagneticky_tok, 35, false),
				new MyMenuItem(R.string.ElektromagnetickaIndukce, R.drawable.elektromagneticka_indukce_norm, 36, false)
				});
	/**
	 * String resource ID of the menu's title, not the text itself; callers resolve it with
	 * getString.
	 */
	private int nazev;
	private MyMenuItem[] menu;
	
	DefMenu(int nazev, MyMenuItem[] menu){
		this.nazev = nazev;
		this.menu = menu;
	}
	public int getNazev(){
		return nazev;
	}
	/**
	 * Returns the stored array itself, so every caller shares the same MyMenuItem objects held by
	 * the constant.
	 */
	public MyMenuItem[] getMenuItems(){
		return menu;
	}
}
