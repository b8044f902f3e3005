/*
 * Computes a regular n-sided prism from the side count n and any one complete pair of the other
 * inputs, then fills in all five values: edge a, r, height v, surface S and volume V. Clicks on
 * the calculate button lead to vypocet_dat, which parses the fields and picks one vypocet_* method
 * for the first usable pair. That method divides each input by its spinner's unit factor, computes
 * the rest with plain formulas and calls prepocetJednotek to scale back. vypis_dat then writes the
 * results into the fields. All steps share the instance fields a, r, v, S, V, n and the jed_*
 * factors.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Hranol extends Activity implements View.OnClickListener {

	ImageView hledat, zpet;
	Spinner spin_a, spin_S, spin_V, spin_r, spin_v;
	RelativeLayout tlac_vym, tlac_vypoc;
	EditText et_a, et_r, et_v, et_S, et_V, et_n;
	/**
	 * jed_* hold the factor of the unit picked in each spinner and start at 1. a, r, v, S and V
	 * are working values that all calculation methods share: inputs are divided by their factor on
	 * entry and multiplied back in prepocetJednotek.
	 */
	double jed_a = 1, jed_r = 1, jed_v = 1, jed_V = 1, jed_S = 1,  a = 0,
			r = 0, v = 0, S = 0, V = 0;
	String str_a, str_r, str_v, str_S, str_V, str_n;
	/**
	 * Side count of the base polygon; only values of 3 or more lead to a calculation.
	 */
	int n = 0;
	double pi = Math.PI;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hranol);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(),
				"Roboto-medium.ttf");
		// Making the n label focusable in touch mode and requesting focus puts the initial focus
		// on that label rather than on one of the EditTexts.
		findViewById(R.id.tv_hranol_n).setFocusableInTouchMode(true);
		findViewById(R.id.tv_hranol_n).requestFocus();
		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_hranol_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_hranol_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_hranol_pocetudaju);
		TextView tv_hranol_nadpis = (TextView) findViewById(R.id.tv_Hranol_nadpis);

		TextView tv_a = (TextView) findViewById(R.id.tv_hranol_a);
		TextView tv_r = (TextView) findViewById(R.id.tv_hranol_r);
		TextView tv_v = (TextView) findViewById(R.id.tv_hranol_v);
		TextView tv_S = (TextView) findViewById(R.id.tv_hranol_S);
		TextView tv_V = (TextView) findViewById(R.id.tv_hranol_V);
		TextView tv_n = (TextView) findViewById(R.id.tv_hranol_n);

		tv_hranol_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);

		tv_a.setTypeface(tf);
		tv_r.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_S.setTypeface(tf);
		tv_V.setTypeface(tf);
		tv_n.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);

		tv_vypocitat.setTypeface(tfMed);

		// Each small button empties one input field; onClick tells them apart by view id.
		ImageButton vym_n = (ImageButton) findViewById(R.id.imv_hranol_vn), vym_a = (ImageButton) findViewById(R.id.imv_hranol_va), vym_r = (ImageButton) findViewById(R.id.imv_hranol_vr), vym_d = (ImageButton) findViewById(R.id.imv_hranol_vv), vym_o = (ImageButton) findViewById(R.id.imv_hranol_vV), vym_S = (ImageButton) findViewById(R.id.imv_hranol_vS);
		vym_n.setOnClickListener(this);
		vym_a.setOnClickListener(this);
		vym_r.setOnClickListener(this);
		vym_d.setOnClickListener(this);
		vym_o.setOnClickListener(this);
		vym_S.setOnClickListener(this);

		zpet = (ImageView) findViewById(R.id.iv_hranol_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_hranol);
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_hranol_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_hranol_tlacitko_vym);
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);

		et_a = (EditText) findViewById(R.id.et_hranol_a);
		et_r = (EditText) findViewById(R.id.et_hranol_r);
		et_v = (EditText) findViewById(R.id.et_hranol_v);
		et_S = (EditText) findViewById(R.id.et_hranol_S);
		et_V = (EditText) findViewById(R.id.et_hranol_V);
		et_n = (EditText) findViewById(R.id.et_hranol_n);
		spin_a = (Spinner) findViewById(R.id.sp_hranol_a);
		spin_r = (Spinner) findViewById(R.id.sp_hranol_r);
		spin_v = (Spinner) findViewById(R.id.sp_hranol_v);
		spin_S = (Spinner) findViewById(R.id.sp_hranol_S);
		spin_V = (Spinner) findViewById(R.id.sp_hranol_V);

		ArrayAdapter<CharSequence> adap_spin_a = ArrayAdapter
				.createFromResource(this, R.array.jednotky_delka,
						android.R.layout.simple_spinner_item);
		adap_spin_a
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ArrayAdapter<CharSequence> adap_spin_plocha = ArrayAdapter
				.createFromResource(this, R.array.jednotky_plocha,
						android.R.layout.simple_spinner_item);

		adap_spin_plocha
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ArrayAdapter<CharSequence> adap_spin_objem = ArrayAdapter
				.createFromResource(this, R.array.jednotky_objem,
						android.R.layout.simple_spinner_item);

		adap_spin_objem
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// The a, r and v spinners share one length adapter, so they offer the same unit list,
		// while S and V get area and volume lists.
		spin_a.setAdapter(adap_spin_a);
		spin_r.setAdapter(adap_spin_a);
		spin_v.setAdapter(adap_spin_a);
		spin_V.setAdapter(adap_spin_objem);
		spin_S.setAdapter(adap_spin_plocha);

		// Every unit change only stores the new factor, and the factor is read at the next
		// calculation. Values already shown in the fields are not converted.
		spin_a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View sel, int arg2,
					long arg3) {
				jed_a = Utily.getSpinnerDelka(spin_a);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spin_r.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View sel, int arg2,
					long arg3) {
				jed_r = Utily.getSpinnerDelka(spin_r);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spin_v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View sel, int arg2,
					long arg3) {
				jed_v = Utily.getSpinnerDelka(spin_v);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spin_S.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View sel, int arg2,
					long arg3) {
				jed_S = Utily.getSpinnerObsah(spin_S);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spin_V.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View sel, int arg2,
					long arg3) {
				jed_V = Utily.getSpinnerObjem(spin_V);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Picks the default unit in each spinner. Until a selection event stores a factor, the
		// matching jed_* keeps its initial value of 1.
		spin_a.setSelection(3);
		spin_r.setSelection(3);
		spin_v.setSelection(3);
		spin_S.setSelection(3);
		spin_V.setSelection(8);
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_hranol);
		sv.setBackgroundColor(Utily.getSelectColor());
		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	@Override
	public void onClick(View v) {
		// A single listener serves all clickable views and switches on the id. Ids without a case
		// are ignored.
		switch (v.getId()) {

		case R.id.iv_hranol_zpet:
			finish();
			break;

		case R.id.iv_hledat_hranol:
			Intent searchDialog = new Intent(Hranol.this,
					DialogSearch.class);
			startActivity(searchDialog);
			break;

		case R.id.imv_hranol_vn:
			et_n.setText("");
			break;

		case R.id.imv_hranol_va:
			et_a.setText("");
			break;

		case R.id.imv_hranol_vr:
			et_r.setText("");
			break;

		case R.id.imv_hranol_vv:
			et_v.setText("");
			break;

		case R.id.imv_hranol_vS:
			et_S.setText("");
			break;

		case R.id.imv_hranol_vV:
			et_V.setText("");
			break;

		case R.id.lay_tlacitko_hranol_vypoc:
			vypocet_dat();
			break;

		// The reset button clears all six fields, including n, but leaves the unit choices as they
		// are.
		case R.id.lay_hranol_tlacitko_vym:
			et_a.setText("");
			et_r.setText("");
			et_v.setText("");
			et_S.setText("");
			et_V.setText("");
			et_n.setText("");
			break;
		}
	}
	/**
	 * Tries the pairs in a fixed order: v with a, then v with r, then S with a, r or v, then V
	 * with a, r or v. Within each step, a wins over r and r over v. Parsing stops at the first
	 * pair that produces output. If n is invalid or no pair works, a long toast reports too few
	 * numbers.
	 */
	private void vypocet_dat() {
		boolean bool_n = false, bool_a = false, bool_r = false, bool_v = false;
		// A failed parse leaves its field untouched, so every value is reset first. This keeps a
		// value from an earlier calculation from being reused as input.
		V = 0;
		S = 0;
		v = 0;
		r = 0;
		a = 0;
		n = 0;
		boolean dataNezjisteny = true;
		str_n = et_n.getText().toString();
		// A decimal comma is accepted by turning it into a point before parsing. For n, "4,5"
		// becomes "4.5", Integer.valueOf rejects it, and n stays 0.
		if (str_n.contains(",")) {
			str_n = str_n.replace(",", ".");
		}
		try {
			n = Integer.valueOf(str_n);
			if (n >= 3) {
				bool_n = true;
			}
		} catch (Exception e) {
		}
		if (bool_n) {
			str_a = et_a.getText().toString();
			if (str_a.contains(",")) {
				str_a = str_a.replace(",", ".");
			}
			try {
				// The parsed value is stored even when it is zero or negative. Only bool_a records
				// whether it counts as an input.
				a = Double.valueOf(str_a);
				if (a > 0) {
					bool_a = true;
				}
			} catch (Exception e) {
			}
			str_r = et_r.getText().toString();
			if (str_r.contains(",")) {
				str_r = str_r.replace(",", ".");
			}
			try {
				r = Double.valueOf(str_r);
				if (r > 0) {
					bool_r = true;
				}
			} catch (Exception e) {
			}
			str_v = et_v.getText().toString();
			if (str_v.contains(",")) {
				str_v = str_v.replace(",", ".");
			}
			try {
				// A positive v is consumed at once if a or r is present. Otherwise bool_v marks it
				// for pairing with S or V below.
				v = Double.valueOf(str_v);
				if (v > 0) {
					if (bool_a) {
						vypocet_av();
						vypis_dat();
						dataNezjisteny = false;
					} else if (bool_r) {
						vypocet_rv();
						vypis_dat();
						dataNezjisteny = false;
					} else {
						bool_v = true;
					}

				}
			} catch (Exception e) {
			}
			// S is only read when no a/v or r/v pair was complete.
			if (dataNezjisteny) {
				str_S = et_S.getText().toString();
				if (str_S.contains(",")) {
					str_S = str_S.replace(",", ".");
				}
				try {
					S = Double.valueOf(str_S);
					if (S > 0) {
						// A surface not above the two bases gives no height, so nothing is
						// written and the toast below shows.
						if (bool_a) {
							vypocet_aS();
							if (v > 0) {
								vypis_dat();
								dataNezjisteny = false;
							}
						} else if (bool_r) {
							vypocet_rS();
							if (v > 0) {
								vypis_dat();
								dataNezjisteny = false;
							}
						} else if (bool_v) {
							// With v and S no sign check follows, because the quadratic root in
							// vypocet_vS is used as given.
							vypocet_vS();
							vypis_dat();
							dataNezjisteny = false;
						}
					}
				} catch (Exception e) {
				}
				// V is read only if the S step produced nothing, including the case where S was
				// too small for the bases.
				if (dataNezjisteny) {
					str_V = et_V.getText().toString();
					if (str_V.contains(",")) {
						str_V = str_V.replace(",", ".");
					}
					try {
						V = Double.valueOf(str_V);
						if (V > 0) {
							if (bool_a) {
								vypocet_aV();
								vypis_dat();
								dataNezjisteny = false;
							} else if (bool_r) {
								vypocet_rV();
								vypis_dat();
								dataNezjisteny = false;
							} else if (bool_v) {
								vypocet_vV();
								vypis_dat();
								dataNezjisteny =false;
							}
						}
					} catch (Exception e) {
					}
					// One shared message covers every failure: unparsable text, non-positive
					// values and pairs that give no height.
					if (dataNezjisteny) {
						Toast chyba_nedostatek_udaju = Toast.makeText(
								getApplicationContext(),
								getString(R.string.chyba_nedostatek_cisel),
								Toast.LENGTH_LONG);
						chyba_nedostatek_udaju.show();
					}
				}
			}
		} else {
			Toast chyba_nedostatek_udaju = Toast.makeText(
					getApplicationContext(),
					getString(R.string.chyba_nedostatek_cisel),
					Toast.LENGTH_LONG);
			chyba_nedostatek_udaju.show();
		}

	}
	/**
	 * For n=4, a=2, v=3 in base units: cot(π/4)=1, so each base is 4·0.25·4·1=4. That gives
	 * S=2·4+4·2·3=32 and V=4·3=12, while r=2/(2·sin45°)≈1.414.
	 */
	private void vypocet_av() {
		a = a / jed_a;
		v = v / jed_v;
		r = a / (2 * Math.sin(pi / n));
		S = n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n))
				* 2 + n * a * v;
		V = n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n))
				* v;
		prepocetJednotek();
	}

	/**
	 * a is taken from r through a=2r·sin(π/n), after which the same surface and volume formulas as
	 * in vypocet_av apply.
	 */
	private void vypocet_rv() {
		r = r / jed_r;
		v = v / jed_v;
		a = r * (2 * Math.sin(pi / n));
		S = n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n))
				* 2 + n * a * v;
		V = n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n))
				* v;
		prepocetJednotek();
	}

	private void vypocet_aS() {
		S = S / jed_S;
		a = a / jed_a;
		double Spod = 0.25 * n * Math.pow(a, 2)
				* (Math.cos(pi / n) / Math.sin(pi / n));
		// Height comes from the side area left after the two bases: (32 - 8)/4/2 = 3 for n=4, a=2.
		// If S is not above 2*Spod, v comes out zero or negative and vypocet_dat writes nothing.
		v = (S - 2 * Spod) / n / a;
		r = a / (2 * Math.sin(pi / n));
		V = v * Spod;
		prepocetJednotek();
	}

	/**
	 * The same height-from-side-area step as vypocet_aS, with a first derived from r.
	 */
	private void vypocet_rS() {
		S = S / jed_S;
		r = r / jed_r;
		a = r * (2 * Math.sin(pi / n));
		double Spod = 0.25 * n * Math.pow(a, 2)
				* (Math.cos(pi / n) / Math.sin(pi / n));
		v = (S - 2 * Spod) / n / a;
		V = v * Spod;
		prepocetJednotek();
	}

	private void vypocet_vS() {
		S = S / jed_S;
		v = v / jed_v;
		// Solves S = (n/2)·cot(π/n)·a² + n·v·a for a and keeps the root with the plus sign. For
		// n=4, v=3, S=32 this gives (-3+√(9+16))/1 = 2.
		a = (-v + Math.sqrt(v * v + 2 * S / n
				* (Math.cos(pi / n) / Math.sin(pi / n))))
				/ (Math.cos(pi / n) / Math.sin(pi / n));
		double Spod = 0.25 * n * Math.pow(a, 2)
				* (Math.cos(pi / n) / Math.sin(pi / n));
		V = v * Spod;
		r = a / (2 * Math.sin(pi / n));
		prepocetJednotek();
	}

	/**
	 * The height is the volume divided by one base area. The surface then follows from a and that
	 * height.
	 */
	private void vypocet_aV() {
		a = a / jed_a;
		V = V / jed_V;
		v = V / (n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n)));
		r = a / (2 * Math.sin(pi / n));		
		S = n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n))
				* 2 + n * a * v;
		prepocetJednotek();
	}

	private void vypocet_rV() {
		r = r / jed_r;
		V = V / jed_V;
		a = r * (2 * Math.sin(pi / n));
		v = V / (n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n)));
		S = n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n))
				* 2 + n * a * v;	
		prepocetJednotek();
	}

	/**
	 * The base area is V/v, and a follows by inverting 0.25·n·a²·cot(π/n). For n=4, V=12, v=3:
	 * base area 4, a=√(4/1/0.25/4)=2.
	 */
	private void vypocet_vV() {
		v = v / jed_v;
		V = V / jed_V;		
		double Spod = V / v;
		a = Math.sqrt(Spod / (Math.cos(pi / n) / Math.sin(pi / n)) / 0.25 / n);
		r = a / (2 * Math.sin(pi / n));		
		S = n * 0.25 * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n))
				* 2 + n * a * v;
		prepocetJednotek();
	}

	/**
	 * Each value is multiplied by its own field's factor, so each result is shown in the unit
	 * currently chosen for that field, and the inputs return to their entered values.
	 */
	private void prepocetJednotek() {
		a = a * jed_a;
		r = r * jed_r;
		v = v * jed_v;
		S = S * jed_S;
		V = V * jed_V;
	}

	/**
	 * All five measures are overwritten, inputs included. n is not written back and stays as
	 * typed.
	 */
	private void vypis_dat() {
		et_a.setText(Utily.vypisDat(a));
		et_r.setText(Utily.vypisDat(r));
		et_v.setText(Utily.vypisDat(v));
		et_S.setText(Utily.vypisDat(S));
		et_V.setText(Utily.vypisDat(V));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.activity_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_info:
			final Intent info = new Intent(Hranol.this, Dialog_info.class);
			startActivity(info);
			break;
		}
		// Returns false whether or not the info item was handled.
		return false;

	}

}
