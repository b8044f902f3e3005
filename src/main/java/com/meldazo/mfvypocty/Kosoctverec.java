/*
 * Solves a rhombus from two of its seven quantities: side a, angle alfa, height v, area S,
 * perimeter o, and diagonals u and u2. Each quantity has an EditText and a unit Spinner, and each
 * spinner listener stores a conversion factor in the matching jed_ field. The compute button runs
 * vypocet_dat, which parses the fields in a fixed order and calls the vypocet_ method for the
 * first usable pair. That method divides its inputs by their factors, applies the formulas, and
 * calls prepocetJednotek to multiply every result back into its selected unit. vypis_dat then
 * overwrites all seven fields with the results.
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

/**
 * One onClick serves every clickable view here and tells them apart by view id.
 */
public class Kosoctverec extends Activity implements View.OnClickListener {

	EditText et_a, et_alfa, et_v, et_S, et_o, et_u, et_u2;

	Spinner spin_a, spin_alfa, spin_v, spin_S, spin_o, spin_u, spin_u2;

	ImageView zpet, hledat;
	/**
	 * Raw field text after any decimal comma has been replaced by a dot.
	 */
	String str_a, str_alfa, str_v, str_S, str_o, str_u, str_u2;
	RelativeLayout tlac_vypoc, tlac_vym;
	static final double pi = Math.PI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kosoctverec);
		
		Typeface tf = Typeface
				.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(),
				"Roboto-medium.ttf");
		
		// Making this label focusable and giving it focus means focus starts on a label rather
		// than on an input field.
		findViewById(R.id.tv_kosoctverec_a).setFocusableInTouchMode(true);
		findViewById(R.id.tv_kosoctverec_a).requestFocus();
		
		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_kosoctverec_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_kosoctverec_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_kosoctverec_pocetudaju);
		TextView tv_kosoctverec_nadpis = (TextView) findViewById(R.id.tv_Kosoctverec_nadpis);
		TextView tv_a = (TextView) findViewById(R.id.tv_kosoctverec_a);
		TextView tv_alfa = (TextView) findViewById(R.id.tv_kosoctverec_alfa);
		TextView tv_v = (TextView) findViewById(R.id.tv_kosoctverec_v);
		TextView tv_S = (TextView) findViewById(R.id.tv_kosoctverec_S);
		TextView tv_o = (TextView) findViewById(R.id.tv_kosoctverec_o);
		TextView tv_u = (TextView) findViewById(R.id.tv_kosoctverec_u);
		TextView tv_u2 = (TextView) findViewById(R.id.tv_kosoctverec_u2);
	
		tv_vypocitat.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_pocet_udaju.setTypeface(tf);
		tv_kosoctverec_nadpis.setTypeface(tfMed);
		tv_a.setTypeface(tf);
		tv_alfa.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_S.setTypeface(tf);
		tv_o.setTypeface(tf);
		tv_u.setTypeface(tf);
		tv_u2.setTypeface(tf);
		
		tv_alfa.setText("\u03b1 =");
		
		ImageButton vym_a = (ImageButton) findViewById(R.id.imv_kosoctverec_va);
		ImageButton vym_alfa = (ImageButton) findViewById(R.id.imv_kosoctverec_valfa);
		ImageButton vym_v = (ImageButton) findViewById(R.id.imv_kosoctverec_vv);
		ImageButton vym_o = (ImageButton) findViewById(R.id.imv_kosoctverec_vo);
		ImageButton vym_S = (ImageButton) findViewById(R.id.imv_kosoctverec_vS);
		ImageButton vym_u = (ImageButton) findViewById(R.id.imv_kosoctverec_vu);
		ImageButton vym_u2 = (ImageButton) findViewById(R.id.imv_kosoctverec_vu2);

		vym_a.setOnClickListener(this);
		vym_alfa.setOnClickListener(this);
		vym_v.setOnClickListener(this);
		vym_o.setOnClickListener(this);
		vym_S.setOnClickListener(this);
		vym_u.setOnClickListener(this);
		vym_u2.setOnClickListener(this);

		zpet = (ImageView) findViewById(R.id.iv_kosoctverec_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_kosoctverec);
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_kosoctverec_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_kosoctverec_tlacitko_vym);

		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		et_a = (EditText) findViewById(R.id.et_kosoctverec_a);
		et_alfa = (EditText) findViewById(R.id.et_kosoctverec_alfa);

		et_v = (EditText) findViewById(R.id.et_kosoctverec_v);
		et_S = (EditText) findViewById(R.id.et_kosoctverec_S);
		et_o = (EditText) findViewById(R.id.et_kosoctverec_o);
		et_u = (EditText) findViewById(R.id.et_kosoctverec_u);
		et_u2 = (EditText) findViewById(R.id.et_kosoctverec_u2);

		spin_a = (Spinner) findViewById(R.id.sp_kosoctverec_a);
		spin_alfa = (Spinner) findViewById(R.id.sp_kosoctverec_alfa);
		spin_v = (Spinner) findViewById(R.id.sp_kosoctverec_v);
		spin_o = (Spinner) findViewById(R.id.sp_kosoctverec_o);
		spin_S = (Spinner) findViewById(R.id.sp_kosoctverec_S);
		spin_u = (Spinner) findViewById(R.id.sp_kosoctverec_u);
		spin_u2 = (Spinner) findViewById(R.id.sp_kosoctverec_u2);

		// The length adapter is shared by a, v, o, u and u2, the area adapter is used by S, and
		// the angle adapter is used by alfa.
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

		ArrayAdapter<CharSequence> adap_spin_uhlu = ArrayAdapter
				.createFromResource(this, R.array.jednotky_uhlu,
						android.R.layout.simple_spinner_item);
		adap_spin_uhlu
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spin_a.setAdapter(adap_spin_a);
		spin_alfa.setAdapter(adap_spin_uhlu);
		spin_v.setAdapter(adap_spin_a);
		spin_o.setAdapter(adap_spin_a);
		spin_S.setAdapter(adap_spin_plocha);
		spin_u.setAdapter(adap_spin_a);
		spin_u2.setAdapter(adap_spin_a);

		spin_a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// The factor stays at its default of 1 until a listener like this one runs, and
				// vypocet_ methods read whatever value was stored last.
				jed_a = Utily.getSpinnerDelka(spin_a);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		spin_alfa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 0, 1 and 2 map to angle codes 1, 2 and 3. Code 1 is converted with
				// toRadians, code 3 with pi/200 (400 units per turn), and code 2 is used unchanged
				// as radians. Any other position keeps the previous code.
				if (spin_alfa.getSelectedItemPosition() == 0)
					jed_alfa = 1;
				else if (spin_alfa.getSelectedItemPosition() == 1)
					jed_alfa = 2;
				else if (spin_alfa.getSelectedItemPosition() == 2)
					jed_alfa = 3;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spin_v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				jed_v = Utily.getSpinnerDelka(spin_v);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spin_S.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				jed_S = Utily.getSpinnerObsah(spin_S);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spin_o.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				jed_o = Utily.getSpinnerDelka(spin_o);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spin_u.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				jed_u = Utily.getSpinnerDelka(spin_u);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spin_u2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				jed_u2 = Utily.getSpinnerDelka(spin_u2);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// The length and area spinners start at index 3, while the angle spinner keeps index 0, so
		// jed_alfa starts as 1.
		spin_a.setSelection(3);
		spin_v.setSelection(3);
		spin_o.setSelection(3);
		spin_S.setSelection(3);
		spin_u.setSelection(3);
		spin_u2.setSelection(3);
		
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());

		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_kosoctverec);
		sv.setBackgroundColor(Utily.getSelectColor());

		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());

		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_kosoctverec_zpet:
			this.finish();
			break;
		case R.id.iv_hledat_kosoctverec:
			Intent searchDialog = new Intent(this, DialogSearch.class);
			this.startActivity(searchDialog);
			break;

		// Each small button clears only its own field and leaves the stored numbers for the next
		// calculation to reset.
		case R.id.imv_kosoctverec_va:
			et_a.setText("");
			break;
		case R.id.imv_kosoctverec_valfa:
			et_alfa.setText("");
			break;
		case R.id.imv_kosoctverec_vv:
			et_v.setText("");
			break;
		case R.id.imv_kosoctverec_vS:
			et_S.setText("");
			break;
		case R.id.imv_kosoctverec_vo:
			et_o.setText("");
			break;
		case R.id.imv_kosoctverec_vu:
			et_u.setText("");
			break;
		case R.id.imv_kosoctverec_vu2:
			et_u2.setText("");
			break;
		case R.id.lay_tlacitko_kosoctverec_vypoc:
			vypocet_dat();
			break;
		// Clears every input but not the jed_ factors, so the chosen units persist.
		case R.id.lay_kosoctverec_tlacitko_vym:
			et_a.setText("");
			et_alfa.setText("");
			et_v.setText("");
			et_S.setText("");
			et_o.setText("");
			et_u.setText("");
			et_u2.setText("");
			break;

		}
	}

	/**
	 * Unit factors. Inputs are divided by them before the formulas and results are multiplied by
	 * them after.
	 */
	double jed_a = 1, jed_alfa = 1, jed_v = 1, jed_S = 1, jed_o = 1,
			jed_u = 1, jed_u2 = 1;
	/**
	 * Working values: base units during a calculation, and selected units once prepocetJednotek
	 * has run.
	 */
	double a = 0, alfa = 0, v = 0, S = 0, o = 0, u = 0, u2 = 0;


	/**
	 * Pairs are tried in this order: (a, alfa), (alfa, v), (a, v), (a, S), (alfa, o), (alfa, u),
	 * (alfa, u2), (u, u2). Each later field is read only while data_zjisteny is still true, so
	 * extra filled fields are ignored. If a and alfa are both valid, v is never parsed.
	 */
	private void vypocet_dat() {
		boolean data_zjisteny = true; // zůstává true, dokud výpočet neproběhl;
										// při nadbytečných datech se tak
										// nezobrazí další Toast
		boolean bool_a = false, bool_alfa = false;

		// vynulovat výpočty
		u2 = 0;
		u = 0;
		S = 0;
		o = 0;
		alfa = 0;
		a = 0;

		// nastavení stringu
		str_a = et_a.getText().toString();

		// Lets a decimal comma parse. For example, "2,5" becomes "2.5".
		if (str_a.contains(",")) {
			str_a = str_a.replace(",", ".");
		}
		// načtení hodnoty a z EditTextu
		try {
			// Empty or non-numeric text throws and is swallowed, leaving a at 0. A value of zero
			// or below also leaves bool_a false, so the field counts as missing.
			a = Double.valueOf(str_a);
			if (a > 0) {
				bool_a = true;
			}
		} catch (Exception e) {
		}

		// alfa
		str_alfa = et_alfa.getText().toString();

		if (str_alfa.contains(",")) {
			str_alfa = str_alfa.replace(",", ".");
		}
		try {
			alfa = Double.valueOf(str_alfa);
			if (alfa > 0) {
				// With a already valid, the pair is complete. Otherwise alfa is remembered for the
				// later pairs.
				if (bool_a) {
					vypocet_a_alfa();
					vypis_dat();
					data_zjisteny = false;
				} else {
					bool_alfa = true;
				}
			}
		} catch (Exception e) {
		}
		// v
		if (data_zjisteny) {
			str_v = et_v.getText().toString();

			if (str_v.contains(",")) {
				str_v = str_v.replace(",", ".");
			}
			try {
				v = Double.valueOf(str_v);
				if (v > 0) {
					// alfa takes precedence over a. If a and v are filled and alfa is empty,
					// vypocet_a_v runs.
					if (bool_alfa) {
						vypocet_alfa_v();
						vypis_dat();
						data_zjisteny = false;
					} else if (bool_a) {
						vypocet_a_v();
						vypis_dat();
						data_zjisteny = false;
					}
				}
			} catch (Exception e) {
			}

			// S
			if (data_zjisteny) {
				str_S = et_S.getText().toString();

				if (str_S.contains(",")) {
					str_S = str_S.replace(",", ".");
				}
				try {
					S = Double.valueOf(str_S);
					if (S > 0) {
						if (bool_a) {
							vypocet_a_S();
							vypis_dat();
							data_zjisteny = false;
						}
					}
				} catch (Exception e) {
				}

				// o
				if (data_zjisteny) {
					str_o = et_o.getText().toString();

					if (str_o.contains(",")) {
						str_o = str_o.replace(",", ".");
					}
					try {
						o = Double.valueOf(str_o);
						if (o > 0) {
							if (bool_alfa) {
								vypocet_alfa_o();
								vypis_dat();
								data_zjisteny = false;
							}
						}
					} catch (Exception e) {
					}

					// u
					if (data_zjisteny) {
						str_u = et_u.getText().toString();
						boolean bool_u = false;

						if (str_u.contains(",")) {
							str_u = str_u.replace(",", ".");
						}
						try {
							u = Double.valueOf(str_u);
							if (u > 0) {
								// Reaching this point with alfa above zero means a was missing, so
								// this test matches bool_alfa.
								if (alfa > 0) {
									vypocet_alfa_u();
									vypis_dat();
									data_zjisteny = false;
								} else {
									// u is only remembered when alfa is absent, for the (u, u2)
									// pair below.
									bool_u = true;
								}
							}
						} catch (Exception e) {
						}

						// u2
						if (data_zjisteny) {
							str_u2 = et_u2.getText().toString();

							if (str_u2.contains(",")) {
								str_u2 = str_u2.replace(",", ".");
							}
							try {
								u2 = Double.valueOf(str_u2);
								if (u2 > 0) {
									if (bool_alfa) {
										vypocet_alfa_u2();
										vypis_dat();
										data_zjisteny = false;
									} else if (bool_u) {
										vypocet_u_u2();
										vypis_dat();
										data_zjisteny = false;
									}
								}
							} catch (Exception e) {
							}
						}

						// No pair matched, so the user gets an error message. A duration of 1 is
						// Toast.LENGTH_LONG.
						if (data_zjisteny) {
							// chybová hláška
							Toast chyba_nedostatek_udaju = Toast.makeText(
									getApplicationContext(),
									getString(R.string.chyba_nedostatek_cisel),
									1);
							chyba_nedostatek_udaju.show();
						}
					}
				}
			}
		}
	}

	/**
	 * By the law of cosines, u2 is the diagonal opposite alfa. Heron gives the triangle area T of
	 * (a, a, u2), with S = 2T, u = 2S/u2 and v = S/a. For a = 1 and 90°: u2 = 1.414, s = 1.707, T
	 * = 0.5, S = 1, u = 1.414, v = 1.
	 */
	private void vypocet_a_alfa() {
		a = a / jed_a;
		// The angle must be in radians before the trig calls. prepocetJednotek converts it back.
		if (jed_alfa == 1) {
			alfa = Math.toRadians(alfa);
		}

		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;

		o = a * 4;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(a, 2) - 2 * a * a
				* Math.cos(alfa));

		double s = (2 * a + u2) / 2;

		S = 2 * Math.sqrt((s - a) * s * (s - a) * (s - u2)); // Heron
		u = 2 * (2 * Math.sqrt((s - a) * s * (s - a) * (s - u2)) / u2);
		v = 2 * (Math.sqrt((s - a) * s * (s - a) * (s - u2)) / a);

		prepocetJednotek();

	}

	/**
	 * The height is a leg opposite alfa in a right triangle with hypotenuse a, so a = v/sin(alfa).
	 * For v = 1 and 30°: a = 2, S = 2, o = 8, u2 ≈ 1.035, u = 2S/u2 ≈ 3.864.
	 */
	private void vypocet_alfa_v() {
		// kon.jed
		if (jed_alfa == 1) {
			alfa = Math.toRadians(alfa);
		}

		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;

		v = v / jed_v;
		// výpočty
		Double beta = Math.toRadians(90);
		a = (v / Math.sin(alfa)) * Math.sin(beta);

		o = a * 4;
		S = a * v;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(a, 2) - 2 * a * a
				* Math.cos(alfa));
		u = (S / 2) / u2 * 4; // z obsahu

		prepocetJednotek();
	}

	/**
	 * alfa = asin(v/a) is always the acute angle. When v exceeds a, Math.asin returns NaN, and NaN
	 * carries into u2 and u.
	 */
	private void vypocet_a_v() {
		// kon.jed.
		a = a / jed_a;
		v = v / jed_v;
		S = a * v;
		o = a * 4;
		double beta = a / Math.sin(Math.toRadians(90));
		alfa = Math.asin(v / beta);
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(a, 2) - 2 * a * a
				* Math.cos(alfa));
		u = (S / 2) / u2 * 4; // z obsahu

		prepocetJednotek();
	}

	/**
	 * The height comes from S/a, and the rest follows the same steps as vypocet_a_v.
	 */
	private void vypocet_a_S() {
		a = a / jed_a;
		S = S / jed_S;

		v = S / a;
		o = a * 4;

		double beta = a / Math.sin(Math.toRadians(90));
		alfa = Math.asin(v / beta);

		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(a, 2) - 2 * a * a
				* Math.cos(alfa));
		u = (S / 2) / u2 * 4; // z obsahu

		prepocetJednotek();
	}

	/**
	 * Turns the perimeter into a side, then continues exactly as vypocet_a_alfa.
	 */
	private void vypocet_alfa_o() {
		// kon. jed.
		o = o / jed_o;
		if (jed_alfa == 1) {
			alfa = Math.toRadians(alfa);
		}

		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;

		a = o / 4;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(a, 2) - 2 * a * a
				* Math.cos(alfa));

		double s = (2 * a + u2) / 2;

		S = 2 * Math.sqrt((s - a) * s * (s - a) * (s - u2)); // Heron
		u = 2 * (2 * Math.sqrt((s - a) * s * (s - a) * (s - u2)) / u2);
		v = 2 * (Math.sqrt((s - a) * s * (s - a) * (s - u2)) / a);

		prepocetJednotek();
	}

	/**
	 * u is the diagonal that bisects alfa. Its triangle with two sides a has base angles alfa/2
	 * and apex 180° − alfa, so the law of sines gives a. Heron on (a, a, u) gives half the area,
	 * and u2 = 2S/u.
	 */
	private void vypocet_alfa_u() {
		// kon. jed.
		u = u / jed_u;
		if (jed_alfa == 1) {
			alfa = Math.toRadians(alfa);
		}

		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;

		// výpočty
		Double alfas = alfa / 2;
		Double betas = alfa / 2;
		Double gamas = Math.toRadians(180) - alfas - betas;

		a = u / Math.sin(gamas) * Math.sin(alfas);
		o = a * 4;
		double s = (a + a + u) / 2;
		S = 2 * Math.sqrt((s - a) * s * (s - a) * (s - u));
		u2 = S * 2 / u;
		v = S / a;

		prepocetJednotek();
	}

	private void vypocet_alfa_u2() {
		// kon.jednotky
		u2 = u2 / jed_u2;
		if (jed_alfa == 1) {
			alfa = Math.toRadians(alfa);
		}

		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;

		// výpočty
		Double betas = (Math.toRadians(180) - alfa) / 2;
		a = u2 / Math.sin(alfa) * Math.sin(betas);
		o = a * 4;

		double s = (a + a + u2) / 2;
		S = 2 * Math.sqrt((s - a) * s * (s - a) * (s - u2));
		u = S / 2 / u2 * 2 * 2;
		v = S / a;

		prepocetJednotek();
	}

	/**
	 * The diagonals cross at right angles, so the half-diagonals and a form a right triangle. The
	 * cosine term is effectively zero, and alfa = 2·asin((u2/2)/a). For u = 6 and u2 = 8: a = 5,
	 * alfa ≈ 106.26°, triangle area 6, S = 24, v = 4.8, o = 20.
	 */
	private void vypocet_u_u2() {
		u2 = u2 / jed_u2;
		u = u / jed_u;
		a = Math.sqrt(Math.pow((u / 2), 2) + Math.pow((u2 / 2), 2) - 2
				* (u / 2) * (u2 / 2) * Math.cos(Math.toRadians(90)));
		double gama = a / Math.sin(Math.toRadians(90));
		alfa = Math.asin(u2 / 2 / gama);
		alfa = alfa * 2;
		o = a * 4;
		double s = (u / 2 + a + u2 / 2) / 2;
		S = 4 * (Math.sqrt((s - u / 2) * s * (s - a) * (s - u2 / 2)));
		v = S / a;

		prepocetJednotek();
	}

	/**
	 * Must run exactly once per calculation, after the formulas and before vypis_dat. Otherwise
	 * the values shown would be in base units or scaled twice.
	 */
	private void prepocetJednotek() {
		a = a * jed_a;
		v = v * jed_v;
		o = o * jed_o;
		S = S * jed_S;
		u = u * jed_u;
		u2 = u2 * jed_u2;
		if (jed_alfa == 1) {
			alfa = Math.toDegrees(alfa);
		}

		else if (jed_alfa == 3)
			alfa = alfa * (200 / pi);
	}

	// kod pro výpis dat do EditTextů
	private void vypis_dat() {
		// Overwrites the user's inputs as well as the computed values, so a second press
		// recomputes from the displayed results.
		et_a.setText(Utily.vypisDat(a)); // a
		et_alfa.setText(Utily.vypisDat(alfa)); // alfa
		et_v.setText(Utily.vypisDat(v)); // v
		et_o.setText(Utily.vypisDat(o)); // o
		et_S.setText(Utily.vypisDat(S)); // S
		et_u.setText(Utily.vypisDat(u)); // u
		et_u2.setText(Utily.vypisDat(u2)); // u2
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
			Intent info = new Intent(Kosoctverec.this, Dialog_info.class);
			startActivity(info);
			break;
		
		}
		// Returns false for every item, including after opening the info screen.
		return false;

	}

}
