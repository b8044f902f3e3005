/*
 * Screen that solves a proportion between four fields, a, b, c and d: given three numbers, it
 * computes the fourth. onCreate finds the views, styles them and routes every click to onClick,
 * which dispatches by view id. A switch button toggles between direct and inverse mode, and
 * vypocet_dat reads the fields into the shared value fields. It picks a formula from which fields
 * parsed, then writes all four values back. In direct mode a·d = b·c holds, and in inverse mode
 * a·b = c·d holds.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Trojclenka extends Activity implements View.OnClickListener {
	/**
	 * Zeroed at the start of each calculation; a field that fails to parse keeps 0.
	 */
	double valueA = 0;
	double valueB = 0;
	double valueC = 0;
	double valueD = 0;
	Button switcher;
	EditText et_a, et_b, et_c, et_d;
	/**
	 * Read by every vypocet_ method to choose its formula; only switchUmernost changes it.
	 */
	boolean directProportion = true; // TRUE=primo umerny
	String str_a, str_b, str_c, str_d;
	RelativeLayout tlac_vypoc, tlac_vym;
	ImageView ob, zpet, hledat;
	TextView po;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.trojclenka);
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(this.getAssets(), "Roboto-medium.ttf");

		// Focus goes to a label, so no EditText holds focus when the screen opens.
		findViewById(R.id.tv_trojclenka_a).setFocusableInTouchMode(true);
		findViewById(R.id.tv_trojclenka_a).requestFocus();
		final TextView tv_vypocitat = (TextView) findViewById(R.id.tv_trojclenka_vypocitat);
		final TextView tv_reset = (TextView) findViewById(R.id.tv_trojclenka_vymazat);
		final TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_trojclenka_pocetudaju);
		final TextView tv_nadpis = (TextView) findViewById(R.id.tv_Trojclenka_nadpis);
		final TextView tv_a = (TextView) findViewById(R.id.tv_trojclenka_a);
		final TextView tv_b = (TextView) findViewById(R.id.tv_trojclenka_b);
		final TextView tv_c = (TextView) findViewById(R.id.tv_trojclenka_c);
		final TextView tv_d = (TextView) findViewById(R.id.tv_trojclenka_d);
		ob = (ImageView) findViewById(R.id.imv_trojclenka_nacrt);
		po = (TextView) findViewById(R.id.tv_trojclenka_popis);

		tv_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_a.setTypeface(tf);
		tv_b.setTypeface(tf);
		tv_c.setTypeface(tf);
		tv_d.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);

		final ImageButton vym_a = (ImageButton) findViewById(R.id.imv_trojclenka_va);
		final ImageButton vym_b = (ImageButton) findViewById(R.id.imv_trojclenka_vb);
		final ImageButton vym_c = (ImageButton) findViewById(R.id.imv_trojclenka_vc);
		final ImageButton vym_d = (ImageButton) findViewById(R.id.imv_trojclenka_vd);

		// All four clear buttons share one listener; onClick tells them apart by id.
		vym_a.setOnClickListener(this);
		vym_b.setOnClickListener(this);
		vym_c.setOnClickListener(this);
		vym_d.setOnClickListener(this);

		zpet = (ImageView) findViewById(R.id.iv_trojclenka_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_trojclenka);
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_trojclenka_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_trojclenka_tlacitko_vym);

		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);

		this.switcher = (Button) findViewById(R.id.but_trojclenka_switch);
		this.switcher.setOnClickListener(this);
		this.et_a = (EditText) findViewById(R.id.et_trojclenka_a);
		this.et_b = (EditText) findViewById(R.id.et_trojclenka_b);
		this.et_c = (EditText) findViewById(R.id.et_trojclenka_c);
		this.et_d = (EditText) findViewById(R.id.et_trojclenka_d);
		final LinearLayout ll = (LinearLayout) this.findViewById(R.id.linearLayout1);
		// Colours come from Utily rather than from the layout.
		ll.setBackgroundColor(Utily.getActionBarColor());
		final LinearLayout lla = (LinearLayout) this.findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		final LinearLayout sv = (LinearLayout) this.findViewById(R.id.cela_plocha_trojclenka);
		sv.setBackgroundColor(Utily.getSelectColor());

		this.tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		this.tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(final View v) {
		// Each id empties a field, runs the calculation or opens another screen; ids not listed
		// here are ignored.
		switch (v.getId()) {
		case R.id.iv_trojclenka_zpet:
			finish();
			break;
		case R.id.iv_hledat_trojclenka:
			Intent searchDialog = new Intent(Trojclenka.this, DialogSearch.class);
			startActivity(searchDialog);
			break;
		case R.id.but_trojclenka_switch:
			switchUmernost();
			break;
		case R.id.imv_trojclenka_va:
			this.et_a.setText("");
			break;
		case R.id.imv_trojclenka_vb:
			this.et_b.setText("");
			break;
		case R.id.imv_trojclenka_vc:
			this.et_c.setText("");
			break;
		case R.id.imv_trojclenka_vd:
			this.et_d.setText("");
			break;
		case R.id.lay_tlacitko_trojclenka_vypoc:
			vypocet_dat();
			break;
		case R.id.lay_trojclenka_tlacitko_vym:
			this.et_a.setText("");
			this.et_b.setText("");
			this.et_c.setText("");
			this.et_d.setText("");
			break;
		}
	}

	/**
	 * Flips the mode and swaps the sketch, description and button label together. Values already
	 * shown are not recomputed until the next calculation.
	 */
	private void switchUmernost() {
		if (this.directProportion) {
			this.directProportion = false;
			this.ob.setImageResource(R.drawable.trojclenka_nacrt);
			this.po.setText(getString(R.string.neprima_popis));
			this.switcher.setText(getString(R.string.PrimaPrep));
		} else {
			this.ob.setImageResource(R.drawable.trojclenkaprima_nacrt);
			this.switcher.setText(getString(R.string.NePrimaPrep));
			this.po.setText(getString(R.string.prima_popis));
			this.directProportion = true;
		}
	}

	/**
	 * A field counts as given only if Double.valueOf succeeds, so empty or non-numeric text just
	 * leaves its flag false.
	 */
	private void vypocet_dat() {
		boolean udaje_a = false, udaje_b = false, udaje_c = false;
		boolean prvni_pokus = true;
		valueD = 0;
		valueC = 0;
		valueB = 0;
		valueA = 0;

		this.str_a = this.et_a.getText().toString();
		// Accepts a decimal comma: "2,5" becomes "2.5" and parses as 2.5.
		if (this.str_a.contains(",")) {
			this.str_a = this.str_a.replace(",", ".");
		}
		try {
			this.valueA = Double.valueOf(this.str_a);
			udaje_a = true;
		} catch (Exception e) {
		}

		this.str_b = this.et_b.getText().toString();
		if (this.str_b.contains(",")) {
			this.str_b = this.str_b.replace(",", ".");

		}
		try {
			this.valueB = Double.valueOf(this.str_b);
			udaje_b = true;
		} catch (Exception e) {
		}

		this.str_c = this.et_c.getText().toString();
		if (this.str_c.contains(",")) {
			this.str_c = this.str_c.replace(",", ".");

		}
		try {
			this.valueC = Double.valueOf(this.str_c);
			udaje_c = true;
			// With a, b and c all valid, d is computed and any text already in d is overwritten; d
			// is never read in this case.
			if ((udaje_a) && (udaje_b)) {
				vypocet_abc();
				vypis_dat();
				prvni_pokus = false;
			}
		} catch (Exception e) {
		}

		// Reached only when the a, b, c case did not run; d must then parse as well.
		if (prvni_pokus) {
			this.str_d = this.et_d.getText().toString();
			if (this.str_d.contains(",")) {
				this.str_d = this.str_d.replace(",", ".");

			}
			boolean vypoc = false;
			try {
				this.valueD = Double.valueOf(this.str_d);
				// Pairs are tried in the order (a,b), (a,c), (b,c), so if all four are valid but
				// a, b and c were not complete, the first matching pair decides which field is
				// recomputed.
				if ((udaje_a) && (udaje_b)) {
					vypocet_abd();
					vypis_dat();
					vypoc = true;
				}

				else if ((udaje_a) && (udaje_c)) {
					vypocet_acd();
					vypis_dat();
					vypoc = true;
				}

				else if ((udaje_b) && (udaje_c)) {
					vypocet_bcd();
					vypis_dat();
					vypoc = true;
				}
			} catch (Exception e) {
			}

			// Shown whenever no formula ran, including when d fails to parse.
			if (!vypoc) {
				Toast chyba_nedostatek_udaju = Toast.makeText(getApplicationContext(),
						getString(R.string.chyba_nedostatek_cisel), Toast.LENGTH_LONG);
				chyba_nedostatek_udaju.show();
			}

		}

	}

	/**
	 * Direct: d = c/a·b, so a=2, b=3, c=4 gives 6. Inverse: d = a/c·b gives 1.5. A zero divisor
	 * yields Infinity or NaN with doubles, not an exception.
	 */
	private void vypocet_abc() {
		if (this.directProportion) {
			this.valueD = (this.valueC / this.valueA * this.valueB);
		} else {
			this.valueD = (this.valueA / this.valueC * this.valueB);
		}

	}

	/**
	 * Solves for a: b·c/d in direct mode, d·c/b in inverse mode.
	 */
	private void vypocet_bcd() {
		if (this.directProportion) {
			this.valueA = (this.valueB * this.valueC / this.valueD);
		} else {
			this.valueA = (this.valueD * this.valueC / this.valueB);
		}

	}

	/**
	 * Solves for b: a/c·d in direct mode, c·d/a in inverse mode.
	 */
	private void vypocet_acd() {
		if (this.directProportion) {
			this.valueB = (this.valueA / this.valueC * this.valueD);
		} else {
			this.valueB = (this.valueC * this.valueD / this.valueA);

		}

	}

	/**
	 * Solves for c: d·a/b in direct mode, a·b/d in inverse mode.
	 */
	private void vypocet_abd() {
		if (this.directProportion) {
			this.valueC = (this.valueD * this.valueA / this.valueB);
		} else {
			this.valueC = (this.valueA * this.valueB / this.valueD);
		}

	}

	/**
	 * Rewrites all four fields, not just the computed one, so the inputs are reformatted through
	 * Utily.vypisDat as well.
	 */
	private void vypis_dat() {
		this.et_a.setText(Utily.vypisDat(this.valueA));
		this.et_b.setText(Utily.vypisDat(this.valueB));
		this.et_c.setText(Utily.vypisDat(this.valueC));
		this.et_d.setText(Utily.vypisDat(this.valueD));

	}

	/**
	 * Returns true so the inflated menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_menu, menu);
		return true;
	}

	/**
	 * Only menu_info is handled, by opening Dialog_info; the method returns false in every case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.menu_info:

			Intent info = new Intent(Trojclenka.this, Dialog_info.class);
			startActivity(info);
		}
		return false;
	}
}
