/*
 * Android screen that relates a wave's wavelength, speed, period and frequency. Spinner listeners
 * store one unit factor per quantity, and the calculate button reads the text fields. It divides
 * each usable input by its factor to get a base value, derives the missing quantities from one
 * pair, and multiplies all four back into the chosen units. It then rewrites every field and shows
 * a sound label or an electromagnetic-band label depending on the resulting speed. The listeners
 * and the calculation share the double fields below, so a calculation always uses whichever
 * factors were selected last.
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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Frekvence extends Activity implements View.OnClickListener {
	TextView svetlo, zvuk;
	ImageView zpet, hledat;
	Button rychlost, zvukad;
	RelativeLayout tlac_vypoc, tlac_vym;
	EditText et_lambda, et_T, et_v, et_f;
	Spinner spin_lambda, spin_T, spin_v, spin_f;
	String str_lambda, str_T, str_v, str_f;
	/**
	 * Each jed_ field is the factor that a typed value is divided by to reach the base unit, so
	 * the initial 1 means the value is already in base units. The lambda, v, T and f fields hold
	 * the parsed inputs during a calculation and the converted results afterwards.
	 */
	double jed_lambda = 1, jed_v = 1, jed_T = 1, jed_f = 1, lambda = 0, v = 0,
			T = 0, f = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frekvence);

		// zavedeni fontu
		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(),
				"Roboto-medium.ttf");

		// zabrani, aby kursor skocil do editextu
		findViewById(R.id.tv_frekvence_lambda).setFocusableInTouchMode(true);
		// Focusing this label instead of an edit text stops the soft keyboard from opening as soon
		// as the screen appears.
		findViewById(R.id.tv_frekvence_lambda).requestFocus();

		// nadefinovani objektu
		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_frekvence_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_frekvence_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_frekvence_pocetudaju);
		TextView tv_frekvence_nadpis = (TextView) findViewById(R.id.tv_Frekvence_nadpis);
		TextView tv_lambda = (TextView) findViewById(R.id.tv_frekvence_lambda);
		TextView tv_v = (TextView) findViewById(R.id.tv_frekvence_v);
		TextView tv_T = (TextView) findViewById(R.id.tv_frekvence_T);
		TextView tv_f = (TextView) findViewById(R.id.tv_frekvence_f);
		zvuk = (TextView) findViewById(R.id.tv_frekvence_zvuk);
		svetlo = (TextView) findViewById(R.id.tv_frekvence_svetlo);
		rychlost = (Button) findViewById(R.id.but_frekvence_svetlo);
		rychlost.setOnClickListener(this);
		zvukad = (Button) findViewById(R.id.but_frekvence_zvuk);
		zvukad.setOnClickListener(this);

		// nastaveni fontu
		tv_frekvence_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_lambda.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_T.setTypeface(tf);
		tv_f.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);
		zvuk.setTypeface(tf);
		svetlo.setTypeface(tf);

		// dal nadefinovat tlacitka
		ImageButton vym_lambda = (ImageButton) findViewById(R.id.imv_frekvence_vlambda);
		ImageButton vym_v = (ImageButton) findViewById(R.id.imv_frekvence_vv);
		ImageButton vym_T = (ImageButton) findViewById(R.id.imv_frekvence_vT);
		ImageButton vym_f = (ImageButton) findViewById(R.id.imv_frekvence_vf);

		// nastaveni onclick promennym
		vym_lambda.setOnClickListener(this);
		vym_v.setOnClickListener(this);
		vym_T.setOnClickListener(this);
		vym_f.setOnClickListener(this);

		zpet = (ImageView) findViewById(R.id.iv_frekvence_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_frekvence);

		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_frekvence_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_frekvence_tlacitko_vym);

		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);

		et_lambda = (EditText) findViewById(R.id.et_frekvence_lambda);
		et_v = (EditText) findViewById(R.id.et_frekvence_v);
		et_T = (EditText) findViewById(R.id.et_frekvence_T);
		et_f = (EditText) findViewById(R.id.et_frekvence_f);

		// nastaveni spinnerů
		spin_lambda = (Spinner) findViewById(R.id.sp_frekvence_lambda);
		spin_v = (Spinner) findViewById(R.id.sp_frekvence_v);
		spin_T = (Spinner) findViewById(R.id.sp_frekvence_T);
		spin_f = (Spinner) findViewById(R.id.sp_frekvence_f);

		ArrayAdapter<CharSequence> adap_spin_a = ArrayAdapter.createFromResource(
				this, R.array.jednotky_delky_fre,
				android.R.layout.simple_spinner_item);
		adap_spin_a
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_v = ArrayAdapter.createFromResource(
				this, R.array.jednotky_rychlost,
				android.R.layout.simple_spinner_item);
		adap_spin_v
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_T = ArrayAdapter.createFromResource(
				this, R.array.jednotky_cas_fre,
				android.R.layout.simple_spinner_item);
		adap_spin_T
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_f = ArrayAdapter.createFromResource(
				this, R.array.jednotky_frekvence,
				android.R.layout.simple_spinner_item);
		adap_spin_f
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spin_lambda.setAdapter(adap_spin_a);
		spin_v.setAdapter(adap_spin_v);
		spin_T.setAdapter(adap_spin_T);
		spin_f.setAdapter(adap_spin_f);

		// Maps the selected position to a wavelength factor. For example, 500 with factor
		// 1000000000 becomes 5e-7 in base units. A position outside 0 to 6 leaves the previous
		// factor unchanged.
		spin_lambda.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// převod jednotek lambdy na zakladni jednotku
				if (spin_lambda.getSelectedItemPosition() == 0)
					jed_lambda = 1000000000;
				else if (spin_lambda.getSelectedItemPosition() == 1)
					jed_lambda = 1000000;
				else if (spin_lambda.getSelectedItemPosition() == 2)
					jed_lambda = 1000;
				else if (spin_lambda.getSelectedItemPosition() == 3)
					jed_lambda = 100;
				else if (spin_lambda.getSelectedItemPosition() == 4)
					jed_lambda = 10;
				else if (spin_lambda.getSelectedItemPosition() == 5)
					jed_lambda = 1;
				else if (spin_lambda.getSelectedItemPosition() == 6)
					jed_lambda = 0.001;

			}

			// With nothing selected, the last factor stays in effect.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Speed factors. At position 1, a typed 36 divided by 3.6 gives 10 in base units. Position
		// 0 is the base unit, which the light and sound buttons rely on.
		spin_v.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// převod jednotek rychlosti na základní jednotku
				if (spin_v.getSelectedItemPosition() == 0)
					jed_v = 1;
				else if (spin_v.getSelectedItemPosition() == 1)
					jed_v = 3.6;
				else if (spin_v.getSelectedItemPosition() == 2)
					jed_v = 2.23693629;
				else if (spin_v.getSelectedItemPosition() == 3)
					jed_v = 1.94384449;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Period factors follow the same divide-to-base rule. At position 4, a typed 2 divided by
		// 0.0166… gives 120 base units.
		spin_T.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// převod jednotek času na základní jednotku
				if (spin_T.getSelectedItemPosition() == 0)
					jed_T = 1000000000;
				else if (spin_T.getSelectedItemPosition() == 1)
					jed_T = 1000000;
				else if (spin_T.getSelectedItemPosition() == 2)
					jed_T = 1000;
				else if (spin_T.getSelectedItemPosition() == 3)
					jed_T = 1;
				else if (spin_T.getSelectedItemPosition() == 4)
					jed_T = 0.016666666666666666;
				else if (spin_T.getSelectedItemPosition() == 5)
					jed_T = 0.0002777777777777778;
				else if (spin_T.getSelectedItemPosition() == 6)
					jed_T = 0.0000115740741;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Frequency factors are below 1 for the higher positions, so 5 at position 1 divided by
		// 0.001 gives 5000 base units.
		spin_f.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// převod jednotek frekvence na základní jednotku
				if (spin_f.getSelectedItemPosition() == 0)
					jed_f = 1;
				else if (spin_f.getSelectedItemPosition() == 1)
					jed_f = 0.001;
				else if (spin_f.getSelectedItemPosition() == 2)
					jed_f = 0.000001;
				else if (spin_f.getSelectedItemPosition() == 3)
					jed_f = 0.000000001;
				else if (spin_f.getSelectedItemPosition() == 4)
					jed_f = 0.000000000001;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// vychozi hodnoty spinneru
		spin_lambda.setSelection(5);
		// Lambda position 5 and T position 3 both map to factor 1, which matches the field
		// defaults. The starting selections therefore leave the calculation in base units.
		spin_T.setSelection(3);

		// nastaveni barvy
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		// Colours and button backgrounds come from Utily, so this screen follows whatever shared
		// colour scheme it returns.
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_frekvence);
		sv.setBackgroundColor(Utily.getSelectColor());
		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	@Override
	public void onClick(View v) {

		// Each clear icon empties only its own field. The light and sound buttons also force the
		// speed spinner to position 0, so the inserted constant is read in base units.
		switch (v.getId()) {
		case R.id.iv_frekvence_zpet:
			finish();
			break;
		case R.id.iv_hledat_frekvence:
			Intent searchDialog = new Intent(this, DialogSearch.class);
			startActivity(searchDialog);
			break;
		case R.id.imv_frekvence_vlambda:
			et_lambda.setText("");
			break;
		case R.id.imv_frekvence_vv:
			et_v.setText("");
			break;
		case R.id.but_frekvence_svetlo:
			et_v.setText("299792458");
			spin_v.setSelection(0);
			break;
		case R.id.but_frekvence_zvuk:
			et_v.setText("340");
			spin_v.setSelection(0);
			break;
		case R.id.imv_frekvence_vT:
			et_T.setText("");
			break;
		case R.id.imv_frekvence_vf:
			et_f.setText("");
			break;
		case R.id.lay_tlacitko_frekvence_vypoc:
			vypocet_dat();
			break;
		// Full reset clears all four inputs and hides both labels. The numeric fields are only
		// reset at the start of the next calculation.
		case R.id.lay_frekvence_tlacitko_vym:
			et_lambda.setText("");
			et_v.setText("");
			et_T.setText("");
			et_f.setText("");
			svetlo.setVisibility(View.INVISIBLE);
			zvuk.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}

	}

	/**
	 * Solves from the first usable pair in a fixed priority: lambda+v, lambda+T, v+T, lambda+f,
	 * v+f. A T+f pair alone is never solved and ends in the toast. An input counts only if it
	 * parses and is greater than zero. Empty or malformed text throws inside the try and is
	 * treated as missing. Any field not used in the chosen pair is overwritten by the result.
	 */
	private void vypocet_dat() {

		boolean udaje_lambda = false, udaje_v = false, dataNezjisteny = true;
		// Resetting here keeps results from a previous run out of the branches that test the
		// parsed values.
		f = 0;
		T = 0;
		v = 0;
		lambda = 0;
		// zjisteni pritomnosti udaju v lambde
		str_lambda = et_lambda.getText().toString();
		// Replacing a decimal comma with a dot lets Double.valueOf accept input such as 0,5.
		if (str_lambda.contains(",")) {
			str_lambda = str_lambda.replace(",", ".");
		}
		try {
			lambda = Double.valueOf(str_lambda);
			if (lambda > 0)
				udaje_lambda = true;
		} catch (Exception e) {

		}

		// zjisteni pritomnosti udaju v rychlosti vlny
		str_v = et_v.getText().toString();
		if (str_v.contains(",")) {
			str_v = str_v.replace(",", ".");
		}
		try {
			v = Double.valueOf(str_v);
			if (v > 0) {
				// Lambda plus speed is solved immediately, so a filled period or frequency field
				// is neither read nor kept. For example, lambda 2 and v 340 at factor 1 give f 170
				// and T about 0.00588.
				if (udaje_lambda) {
					vypocet_lambda_v();
					vypis_dat();
					dataNezjisteny = false;
				} else {
					udaje_v = true;
				}

			}
		} catch (Exception e) {

		}

		// Period is read only when the first pair did not apply. udaje_v records a speed that was
		// valid but had no lambda to pair with.
		if (dataNezjisteny) {
			// zjisteni pritomnosti udaju v periode kmitu
			str_T = et_T.getText().toString();
			if (str_T.contains(",")) {
				str_T = str_T.replace(",", ".");
			}
			try {
				T = Double.valueOf(str_T);
				if (T > 0) {
					if (udaje_lambda) {
						vypocet_lambda_T();
						vypis_dat();
						dataNezjisteny = false;
					} else if (udaje_v) {
						vypocet_v_T();
						vypis_dat();
						dataNezjisteny = false;
					}

				}
			} catch (Exception e) {

			}

			// Frequency is the last candidate and is parsed only if no pair involving the period
			// succeeded.
			if (dataNezjisteny) {
				// zjisteni pritomnosti udaju ve frekvenci
				str_f = et_f.getText().toString();
				if (str_f.contains(",")) {
					str_f = str_f.replace(",", ".");
				}
				try {
					f = Double.valueOf(str_f);
					if (f > 0) {
						if (udaje_lambda) {
							vypocet_lambda_f();
							vypis_dat();
							dataNezjisteny = false;
						} else if (udaje_v) {
							vypocet_v_f();
							vypis_dat();
							dataNezjisteny = false;
						}
					}
				} catch (Exception e) {

				}
				// Reached when no valid pair was found, so the user sees an error and the fields
				// keep their text.
				if (dataNezjisteny) {
					Toast chyba_nedostatek_udaju = Toast.makeText(
							getApplicationContext(),
							getString(R.string.chyba_nedostatek_cisel),
							Toast.LENGTH_LONG);
					chyba_nedostatek_udaju.show();
				}
			}

		}

	}

	/**
	 * Runs after a solver has converted all four values into the chosen units. Dividing v by jed_v
	 * undoes that step to compare the speed against the thresholds.
	 */
	private void vypis_dat() {
		et_lambda.setText(Utily.vypisDat(lambda));
		et_v.setText(Utily.vypisDat(v));
		et_T.setText(Utily.vypisDat(T));
		et_f.setText(Utily.vypisDat(f));
		// The thresholds compare the speed in m/s. Above 2e8 the result is classed as light, at
		// or below 2e4 it is classed as sound, and in between neither label shows.
		if ((v / jed_v) > 200000000) {
			setSvetlo();
		} else if((v / jed_v) <= 20000){
			setZvuk();
		} else {
			zvuk.setVisibility(View.INVISIBLE);
			svetlo.setVisibility(View.INVISIBLE);
		}
	}

	private void setZvuk() {
		zvuk.setVisibility(View.VISIBLE);
		svetlo.setVisibility(View.GONE);
		String zvukString;
		// Frequency in base units decides the band: below 16 is the first band, 16 up to and
		// including 20000 the second, and anything higher the third.
		if ((f / jed_f) < 16) {
			zvukString = getString(R.string.infrazvuk);
		} else if ((f / jed_f) <= 20000) {
			zvukString = getString(R.string.slysitelnyzvuk);
		} else {
			zvukString = getString(R.string.ultrazvuk);
		}
		zvuk.setText(getString(R.string.zvuk_frekvence) + " " + zvukString);
	}

	private void setSvetlo() {
		svetlo.setVisibility(View.VISIBLE);
		zvuk.setVisibility(View.GONE);
		// Every real value of la meets one of the branches below, so this default text survives
		// only when la is NaN.
		String magnet = "EM radiation: -";
		// vlnova delka v nanometrech
		double la = (lambda / jed_lambda) * 1000000000;
		if (la > 1000000000) {
			magnet = getString(R.string.radiovevlny);
		} else if (la > 100000) {
			magnet = getString(R.string.mikrovlny);
		} else if (la > 740) {
			magnet = getString(R.string.infracervene);
		} else if (la > 625) {
			magnet = getString(R.string.cervena);
		} else if (la > 590) {
			magnet = getString(R.string.oranzova);
		} else if (la > 565) {
			magnet = getString(R.string.zluta);
		} else if (la > 520) {
			magnet = getString(R.string.zelena);
		} else if (la > 500) {
			magnet = getString(R.string.azurova);
		} else if (la > 430) {
			magnet = getString(R.string.modra);
		} else if (la > 380) {
			magnet = getString(R.string.fialova);
		} else if (la > 10) {
			magnet = getString(R.string.ultrafialova);
		} else if (la >= 0.1) {
			magnet = getString(R.string.rentgenova);
		} else if (la < 0.1) {
			magnet = getString(R.string.gama);
		}
		svetlo.setText("EM: " + magnet);
	}

	/**
	 * Each solver converts its two inputs to base units, derives the other two, then calls
	 * prepocetJednotek to return all four to the selected units. For example, 500 at lambda factor
	 * 1e9 with v 299792458 gives f ≈ 5.996e14 and T ≈ 1.668e-15 before reconversion.
	 */
	private void vypocet_lambda_v() {
		lambda = lambda / jed_lambda;
		v = v / jed_v;
		f = v / lambda;
		T = 1 / f;
		prepocetJednotek();
	}

	/**
	 * Frequency comes from the period as 1/T, and speed is then wavelength times frequency.
	 */
	private void vypocet_lambda_T() {
		lambda = lambda / jed_lambda;
		T = T / jed_T;
		f = 1 / T;
		v = lambda * f;
		prepocetJednotek();
	}

	private void vypocet_lambda_f() {
		lambda = lambda / jed_lambda;
		f = f / jed_f;
		T = 1 / f;
		v = lambda * f;
		prepocetJednotek();
	}

	/**
	 * Wavelength is speed divided by frequency, with both already in base units.
	 */
	private void vypocet_v_f() {
		v = v / jed_v;
		f = f / jed_f;
		lambda = v / f;
		T = 1 / f;
		prepocetJednotek();
	}

	private void vypocet_v_T() {
		v = v / jed_v;
		T = T / jed_T;
		f = 1 / T;
		lambda = v / f;
		prepocetJednotek();
	}

	/**
	 * The solvers leave every field in base units, so this must run exactly once after each solve.
	 * For example, a base period of 1.668e-15 times factor 1e9 is displayed as 1.668e-6. Skipping
	 * it would also break the v/jed_v check in vypis_dat.
	 */
	private void prepocetJednotek() {
		// prepocet na vybrane jednotky
		lambda = lambda * jed_lambda;
		v = v * jed_v;
		T = T * jed_T;
		f = f * jed_f;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_menu, menu);
		return true;
	}

	/**
	 * Returns false even after starting the info dialog. Only the menu_info item triggers an
	 * action.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_info:
			Intent info = new Intent(this, Dialog_info.class);
			startActivity(info);
			break;
		default:
			break;
		}
		return false;
	}
}
