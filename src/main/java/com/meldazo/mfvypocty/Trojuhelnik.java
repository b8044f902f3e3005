/*
 * Solves a triangle on an Android screen from whichever sides, angles, height onto c, area or
 * perimeter the user types, each with its own unit spinner. onCreate finds the views and registers
 * handlers, and the spinner listeners keep the jed_ fields in step with the chosen units. A
 * compute click runs vypocet_dat, which parses the fields in a fixed order and hands the first
 * usable combination to one vypocet_ method. Most of those methods convert their inputs to a
 * common length unit and radians, derive the rest by the sine and cosine rules and Heron's
 * formula, then call prepocetJednotek before vypis_dat writes every field back. All computation
 * state lives in the shared fields a, b, c, alfa, beta, gama, S, o and v, so each vypocet_ method
 * expects freshly parsed values that have not been converted yet.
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
import android.view.View.OnClickListener;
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

/**
 * Handles its own clicks: onCreate registers this activity as the listener for every button, and
 * onClick chooses the action by view id.
 */
public class Trojuhelnik extends Activity implements OnClickListener {
	/**
	 * Input fields that vypis_dat also uses for output, so after a full solution they hold
	 * computed values instead of what was typed.
	 */
	EditText et_a, et_b, et_c, et_S, et_alfa, et_gama, et_beta, et_o, et_v;
	/**
	 * Disabled at start, on every compute click and on reset; only vypis_dat enables it, so it
	 * stays off after the height-only and area-only branches.
	 */
	Button kruznice;
	/**
	 * One unit picker per field; spinners of the same kind share one adapter, so they offer the
	 * same unit list.
	 */
	Spinner spin_a, spin_b, spin_c, spin_v, spin_alfa, spin_beta,
			spin_gama, spin_S, spin_o;
	/**
	 * Text last read from each field, with commas already replaced by points; used only between
	 * reading a field and parsing it.
	 */
	String str_a, str_b, str_c, str_S, str_alfa, str_gama, str_beta, str_o,
			str_v;
	/**
	 * For lengths, area and perimeter a jed_ value is a factor: a value in the chosen unit equals
	 * the common-unit value times the factor, so solvers divide on input and prepocetJednotek
	 * multiplies on output. For the three angles it is a code instead, 1 degrees, 2 radians, 3
	 * gon, matching spinner positions 0 to 2. The computed values are set back to 0 at the start
	 * of every computation.
	 */
	double jed_a = 1,//hodnoty jednotek
			jed_b = 1, 
			jed_c = 1, 
			jed_S = 1, 
			jed_o = 1, 
			jed_v = 1,
			jed_alfa = 1, 
			jed_beta = 1, 
			jed_gama = 1, 
			a = 0,//vypocitane hodnoty
			b = 0,
			c = 0, 
			alfa = 0, 
			beta = 0, 
			gama = 0, 
			S = 0, 
			o = 0, 
			v = 0;
	/**
	 * Used only for gon to radian conversion, where 1 gon = pi/200 rad, and back.
	 */
	static final double pi = Math.PI;
	/**
	 * tlac_vypoc starts vypocet_dat and tlac_vym empties every field; both get the highlight
	 * drawable at the end of onCreate.
	 */
	RelativeLayout tlac_vym, tlac_vypoc;
	/**
	 * zpet closes this screen and hledat opens DialogSearch.
	 */
	ImageView zpet, hledat;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or every lookup would return
		// null.
		setContentView(R.layout.trojuhelnik);
		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tf_medium = Typeface.createFromAsset(getAssets(),
				"Roboto-medium.ttf");
		// Making the label focusable in touch mode and giving it focus keeps the initial focus off
		// the first input; it is made unfocusable right after, so it cannot take focus again.
		findViewById(R.id.tv_trojuhelnik_a).setFocusableInTouchMode(true);//zruseni focusu z et_a
		findViewById(R.id.tv_trojuhelnik_a).requestFocus();
		findViewById(R.id.tv_trojuhelnik_a).setFocusable(false);

		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_trojuhelnik_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_trojuhelnik_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_trojuhelnik_pocetudaju);
		TextView tv_trojuhelnik_nadpis = (TextView) findViewById(R.id.tv_Trojuhelnik_nadpis);
		TextView tv_trojuhelnik_a = (TextView) findViewById(R.id.tv_trojuhelnik_a);
		TextView tv_trojuhelnik_b = (TextView) findViewById(R.id.tv_trojuhelnik_b);
		TextView tv_trojuhelnik_c = (TextView) findViewById(R.id.tv_trojuhelnik_c);
		TextView tv_trojuhelnik_v = (TextView) findViewById(R.id.tv_trojuhelnik_v);
		TextView tv_trojuhelnik_alfa = (TextView) findViewById(R.id.tv_trojuhelnik_alfa);
		TextView tv_trojuhelnik_beta = (TextView) findViewById(R.id.tv_trojuhelnik_beta);
		TextView tv_trojuhelnik_gama = (TextView) findViewById(R.id.tv_trojuhelnik_gama);
		TextView tv_trojuhelnik_S = (TextView) findViewById(R.id.tv_trojuhelnik_S);
		TextView tv_trojuhelnik_o = (TextView) findViewById(R.id.tv_trojuhelnik_o);

		tv_trojuhelnik_nadpis.setTypeface(tf_medium);
		tv_reset.setTypeface(tf_medium);
		tv_trojuhelnik_a.setTypeface(tf);
		tv_trojuhelnik_b.setTypeface(tf);
		tv_trojuhelnik_c.setTypeface(tf);
		tv_trojuhelnik_v.setTypeface(tf);
		tv_trojuhelnik_alfa.setTypeface(tf);
		tv_trojuhelnik_beta.setTypeface(tf);
		tv_trojuhelnik_gama.setTypeface(tf);
		tv_trojuhelnik_S.setTypeface(tf);
		tv_trojuhelnik_o.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_vypocitat.setTypeface(tf_medium);

		tv_trojuhelnik_alfa.setText("α =");
		tv_trojuhelnik_beta.setText("β =");
		tv_trojuhelnik_gama.setText("γ =");
		// Each of these buttons empties only its own field, matched by view id in onClick.
		ImageButton vymazat_a = (ImageButton) findViewById(R.id.imv_trojuhelnik_va);
		ImageButton vymazat_b = (ImageButton) findViewById(R.id.imv_trojuhelnik_vb);
		ImageButton vymazat_c = (ImageButton) findViewById(R.id.imv_trojuhelnik_vc);
		ImageButton vymazat_alfa = (ImageButton) findViewById(R.id.imv_trojuhelnik_valfa);
		ImageButton vymazat_beta = (ImageButton) findViewById(R.id.imv_trojuhelnik_vbeta);
		ImageButton vymazat_gama = (ImageButton) findViewById(R.id.imv_trojuhelnik_vgama);
		ImageButton vymazat_o = (ImageButton) findViewById(R.id.imv_trojuhelnik_vo);
		ImageButton vymazat_S = (ImageButton) findViewById(R.id.imv_trojuhelnik_vS);
		ImageButton vymazat_v = (ImageButton) findViewById(R.id.imv_trojuhelnik_vv);
		vymazat_a.setOnClickListener(this);
		vymazat_b.setOnClickListener(this);
		vymazat_c.setOnClickListener(this);
		vymazat_alfa.setOnClickListener(this);
		vymazat_beta.setOnClickListener(this);
		vymazat_gama.setOnClickListener(this);
		vymazat_o.setOnClickListener(this);
		vymazat_S.setOnClickListener(this);
		vymazat_v.setOnClickListener(this);

		kruznice = (Button) findViewById(R.id.but_trojuhelnik_but_kruznice);
		// Starts disabled because there is no computed triangle yet to pass on.
		kruznice.setEnabled(false);
		kruznice.setOnClickListener(this);

		zpet = (ImageView) findViewById(R.id.iv_trojuhelnik_zpet);
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_trojuhelnik_tlacitko_vym);
		hledat = (ImageView) findViewById(R.id.iv_hledat_trojuhelnik);
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);

		et_a = (EditText) findViewById(R.id.et_trojuhelnik_a);
		et_b = (EditText) findViewById(R.id.et_trojuhelnik_b);
		et_c = (EditText) findViewById(R.id.et_trojuhelnik_c);
		et_v = (EditText) findViewById(R.id.et_trojuhelnik_v);
		et_alfa = (EditText) findViewById(R.id.et_trojuhelnik_alfa);
		et_beta = (EditText) findViewById(R.id.et_trojuhelnik_beta);
		et_gama = (EditText) findViewById(R.id.et_trojuhelnik_gama);
		et_S = (EditText) findViewById(R.id.et_trojuhelnik_S);
		et_o = (EditText) findViewById(R.id.et_trojuhelnik_o);

		spin_a = (Spinner) findViewById(R.id.sp_trojuhelnik_a);
		spin_b = (Spinner) findViewById(R.id.sp_trojuhelnik_b);
		spin_c = (Spinner) findViewById(R.id.sp_trojuhelnik_c);
		spin_v = (Spinner) findViewById(R.id.sp_trojuhelnik_v);
		spin_alfa = (Spinner) findViewById(R.id.sp_trojuhelnik_alfa);
		spin_beta = (Spinner) findViewById(R.id.sp_trojuhelnik_beta);
		spin_gama = (Spinner) findViewById(R.id.sp_trojuhelnik_gama);
		spin_S = (Spinner) findViewById(R.id.sp_trojuhelnik_S);
		spin_o = (Spinner) findViewById(R.id.sp_trojuhelnik_o);

		// The length adapter serves a, b, c, v and o, the angle adapter the three angles, and the
		// area adapter only S.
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
		spin_b.setAdapter(adap_spin_a);
		spin_c.setAdapter(adap_spin_a);
		spin_v.setAdapter(adap_spin_a);
		spin_alfa.setAdapter(adap_spin_uhlu);
		spin_beta.setAdapter(adap_spin_uhlu);
		spin_gama.setAdapter(adap_spin_uhlu);
		spin_S.setAdapter(adap_spin_plocha);
		spin_o.setAdapter(adap_spin_a);

		// Length listeners store the factor Utily returns for the selected item. The factor is
		// read only when a computation runs, so changing a unit after a result does not rescale
		// the numbers already shown.
		spin_a.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				jed_a = Utily.getSpinnerDelka(spin_a);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spin_b.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				jed_b = Utily.getSpinnerDelka(spin_b);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spin_c.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				jed_c = Utily.getSpinnerDelka(spin_c);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spin_v.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				jed_v = Utily.getSpinnerDelka(spin_v);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Angle listeners store a code, not a factor; a position outside 0 to 2 leaves the
		// previous code in place.
		spin_alfa.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				if (spin_alfa.getSelectedItemPosition() == 0)
					jed_alfa = 1;// stupne
				else if (spin_alfa.getSelectedItemPosition() == 1)
					jed_alfa = 2;// radian
				else if (spin_alfa.getSelectedItemPosition() == 2)
					jed_alfa = 3;// gon
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spin_beta.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				if (spin_beta.getSelectedItemPosition() == 0)
					jed_beta = 1;// stupne
				else if (spin_beta.getSelectedItemPosition() == 1)
					jed_beta = 2;// radian
				else if (spin_beta.getSelectedItemPosition() == 2)
					jed_beta = 3;// gon
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spin_gama.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				if (spin_gama.getSelectedItemPosition() == 0)
					jed_gama = 1;// stupne
				else if (spin_gama.getSelectedItemPosition() == 1)
					jed_gama = 2;// radian
				else if (spin_gama.getSelectedItemPosition() == 2)
					jed_gama = 3;// gon
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// The area factor comes from getSpinnerObsah rather than from the length lookup.
		spin_S.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				jed_S = Utily.getSpinnerObsah(spin_S);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spin_o.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				jed_o = Utily.getSpinnerDelka(spin_o);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Length, height, area and perimeter start at list position 3, and their listeners set the
		// matching factors; the angle spinners stay at position 0, which agrees with the initial
		// angle code 1.
		spin_a.setSelection(3);
		spin_b.setSelection(3);
		spin_c.setSelection(3);
		spin_v.setSelection(3);
		spin_S.setSelection(3);
		spin_o.setSelection(3);

		// Background colours and button drawables come from Utily at runtime, not from the layout.
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_trojuhelnik);
		sv.setBackgroundColor(Utily.getSelectColor());
		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	@Override
	public void onClick(View v) {
		Intent intenta;
		switch (v.getId()) {
		case R.id.iv_trojuhelnik_zpet:
			finish();
			break;
		case R.id.iv_hledat_trojuhelnik:
			Intent searchDialog = new Intent(this, DialogSearch.class);
			startActivity(searchDialog);
			break;
		case R.id.imv_trojuhelnik_va:
			et_a.setText("");
			break;
		case R.id.imv_trojuhelnik_vb:
			et_b.setText("");
			break;
		case R.id.imv_trojuhelnik_vc:
			et_c.setText("");
			break;
		case R.id.imv_trojuhelnik_vv:
			et_v.setText("");
			break;
		case R.id.imv_trojuhelnik_valfa:
			et_alfa.setText("");
			break;
		case R.id.imv_trojuhelnik_vbeta:
			et_beta.setText("");
			break;
		case R.id.imv_trojuhelnik_vgama:
			et_gama.setText("");
			break;
		// Side a, area and perimeter are divided by their factors, so the receiver gets
		// common-unit values. alpha stays in its displayed unit, which is why alpha_jed is passed
		// along with it. The values are those of the last full solution, because the button is
		// disabled whenever no full solution is on screen.
		case R.id.but_trojuhelnik_but_kruznice:
			intenta = new Intent(this, DialogKruzniceTroj.class);
			intenta.putExtra("a", a / jed_a);
			intenta.putExtra("alpha", alfa);
			intenta.putExtra("alpha_jed", jed_alfa);
			intenta.putExtra("obsah", S / jed_S);
			intenta.putExtra("obvod", o / jed_o);
			startActivity(intenta);
			break;
		case R.id.imv_trojuhelnik_vS:
			et_S.setText("");
			break;
		case R.id.imv_trojuhelnik_vo:
			et_o.setText("");
			break;
		case R.id.lay_tlacitko_trojuhelnik_vypoc:
			// Disabling first means the button comes back only if this run reaches vypis_dat.
			kruznice.setEnabled(false);
			vypocet_dat();
			break; 
		case R.id.lay_trojuhelnik_tlacitko_vym:
			// Only the text is cleared; the numeric fields keep the last result until the next
			// computation resets them.
			kruznice.setEnabled(false);
			et_a.setText("");
			et_b.setText("");
			et_c.setText("");
			et_alfa.setText("");
			et_beta.setText("");
			et_gama.setText("");
			et_S.setText("");
			et_o.setText("");
			et_v.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * Tries input combinations in a fixed priority order: three sides, height with c, alfa with
	 * two sides, beta combinations, gama combinations, area with height, then perimeter
	 * combinations. The first combination that matches wins, and vypis_dat overwrites every other
	 * field with the computed values; the two height branches write only the value they compute.
	 * Each input field is parsed only when all earlier combinations failed.
	 */
	private void vypocet_dat() {
		// dataNezjisteny stays true until a branch produces a result, and each later block runs
		// only while it is true. The three angle flags record which angles parsed as positive, for
		// use by the later combinations.
		boolean dataNezjisteny = true, alfaUhel = false, betaUhel = false, gamaUhel = false;
		// Counts the sides that parsed as positive; only a count of 3 selects the three-side
		// solver.
		int delkaStran = 0;
		// Clearing first keeps the previous run's values out of the branch tests; a field not
		// parsed yet stays 0 and so counts as absent.
		a = b = c = alfa = beta = gama = S = o = v = 0;
		str_a = et_a.getText().toString();
		// Double.valueOf accepts only a point as decimal separator, so "2,5" is rewritten to "2.5"
		// before parsing.
		if (str_a.contains(",")) {
			str_a = str_a.replace(",", ".");
		}
		// Empty or non-numeric text makes Double.valueOf throw and is treated as 0, so it counts
		// as absent. Zero and negative numbers parse but fail the > 0 test, so they count as
		// absent as well.
		try {
			a = Double.valueOf(str_a);
			if (a > 0) {
				delkaStran++;
			}
		} catch (Exception e) {
			a = 0;
		}
		str_b = et_b.getText().toString();
		if (str_b.contains(",")) {
			str_b = str_b.replace(",", ".");
		}
		try {
			b = Double.valueOf(str_b);
			if (b > 0) {
				delkaStran++;
			}
		} catch (Exception e) {
			b = 0;
		}
		str_c = et_c.getText().toString();
		if (str_c.contains(",")) {
			str_c = str_c.replace(",", ".");
		}
		try {
			c = Double.valueOf(str_c);
			if (c > 0) {
				delkaStran++;
			}
		} catch (Exception e) {
			c = 0;
		}
		// Three sides take priority over every other input; any angles, height, area or perimeter
		// typed as well are overwritten by vypis_dat.
		if (delkaStran == 3) {
			vypocet_abc();
			vypis_dat();
			dataNezjisteny = false;
		}
		// vypocet z vysky a strany c
		if (dataNezjisteny) {
			// The height is parsed only when three sides were not given, so later blocks see v > 0
			// only in that case.
			str_v = et_v.getText().toString();
			if (str_v.contains(",")) {
				str_v = str_v.replace(",", ".");
			}
			try {
				v = Double.valueOf(str_v);
				// Writes only the area and leaves the flag set, so the search goes on. If no angle
				// combination matches later, the area block rereads this written area and, with v
				// still set, recomputes c from it and ends the search without the error toast.
				if ((v > 0) && (c > 0)) {
					vypocet_v_c();
					et_S.setText(Utily.vypisDat(S));
				}
			} catch (Exception e) {
			}
			// kontrola jestli nebyl zadan uhel alfa a dve strany
			if (dataNezjisteny) {
				// Alfa with two sides: the pair (b, c) encloses alfa and is tried first, then the
				// side-side-angle pairs (a, b) and (c, a).
				str_alfa = et_alfa.getText().toString();
				if (str_alfa.contains(",")) {
					str_alfa = str_alfa.replace(",", ".");
				}
				try {
					alfa = Double.valueOf(str_alfa);
					if (alfa > 0) {
						alfaUhel = true;
					}
				} catch (Exception e) {
					alfa = 0;
				}
				if (alfaUhel) {
					if ((c > 0) && (b > 0)) {
						vypocet_b_alfa_c();
						vypis_dat();
						dataNezjisteny = false;
					} else if ((a > 0) && (b > 0)) {
						vypocet_a_alfa_b();
						vypis_dat();
						dataNezjisteny = false;
					} else if ((c > 0) && (a > 0)) {
						vypocet_c_alfa_a();
						vypis_dat();
						dataNezjisteny = false;
					}
				}
				// kontrola uhlu beta
				if (dataNezjisteny) {
					str_beta = et_beta.getText().toString();
					if (str_beta.contains(",")) {
						str_beta = str_beta.replace(",", ".");
					}
					// A non-numeric beta throws before the assignment, which skips this whole
					// block and leaves beta at 0. With beta valid, the pair a and c, which
					// encloses beta, is tried first, then alfa with one side in the order c, a, b,
					// then the side-side-angle pairs.
					try {
						beta = Double.valueOf(str_beta);
						if (beta > 0) {
							betaUhel = true;
							if (betaUhel) {
								if ((a > 0) && (c > 0)) {
									vypocet_c_beta_a();
									vypis_dat();
									dataNezjisteny = false;
								} else if ((alfaUhel) && (c > 0)) {
									vypocet_alfa_c_beta();
									vypis_dat();
									dataNezjisteny = false;
								} else if ((alfaUhel) && (a > 0)) {
									vypocet_alfa_a_beta();
									vypis_dat();
									dataNezjisteny = false;
								} else if ((alfaUhel) && (b > 0)) {
									vypocet_alfa_b_beta();
									vypis_dat();
									dataNezjisteny = false;
								} else if ((a > 0) && (b > 0)) {
									vypocet_a_beta_b();
									vypis_dat();
									dataNezjisteny = false;
								} else if ((b > 0) && (c > 0)) {
									vypocet_b_beta_c();
									vypis_dat();
									dataNezjisteny = false;
								}
							}
						}
					} catch (Exception e) {
					}
					// kontrola uhlu gama
					if (dataNezjisteny) {
						str_gama = et_gama.getText().toString();
						if (str_gama.contains(",")) {
							str_gama = str_gama.replace(",", ".");
						}
						try {
							gama = Double.valueOf(str_gama);

							if (gama > 0) {
								gamaUhel = true;
							}
						} catch (Exception e) {
							gama = 0;
						}
						// Order: a and b, which enclose gama, then alfa with one side, then beta
						// with one side, then the side-side-angle pairs (b, c) and (a, c).
						if (gamaUhel) {
							if ((a > 0) && (b > 0)) {
								vypocet_a_gama_b();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((alfaUhel) && (a > 0)) {
								vypocet_alfa_a_gama();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((alfaUhel) && (b > 0)) {
								vypocet_alfa_b_gama();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((alfaUhel) && (c > 0)) {
								vypocet_alfa_c_gama();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((betaUhel) && (a > 0)) {
								vypocet_beta_a_gama();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((betaUhel) && (b > 0)) {
								vypocet_beta_b_gama();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((betaUhel) && (c > 0)) {
								vypocet_beta_c_gama();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((b > 0) && (c > 0)) {
								vypocet_b_gama_c();
								vypis_dat();
								dataNezjisteny = false;
							} else if ((a > 0) && (c > 0)) {
								vypocet_c_gama_a();
								vypis_dat();
								dataNezjisteny = false;
							}
						}
						if (dataNezjisteny) {
							str_S = et_S.getText().toString();
							if (str_S.contains(",")) {
								str_S = str_S.replace(",", ".");
							}
							try {
								S = Double.valueOf(str_S);
								// v is nonzero here only if the height block parsed it, and S may
								// be the area that block wrote into et_S.
								if ((S > 0) && (v > 0)) {
									vypocet_S_v();
									et_c.setText(Utily.vypisDat(c));
									dataNezjisteny = false;
								}
							} catch (Exception e) {
							}
							if (dataNezjisteny) {
								str_o = et_o.getText().toString();
								if (str_o.contains(",")) {
									str_o = str_o.replace(",", ".");
								}
								try {
									o = Double.valueOf(str_o);
									// Two sides give the third by subtraction; two angles fix the
									// shape, which is then scaled to the perimeter. Angle pairs
									// are tried only when fewer than two sides are present.
									if (o > 0) {
										if ((a > 0) && (b > 0)) {
											vypocet_o_a_b();
											vypis_dat();
											dataNezjisteny = false;
										} else if ((b > 0) && (c > 0)) {
											vypocet_o_b_c();
											vypis_dat();
											dataNezjisteny = false;
										} else if ((c > 0) && (a > 0)) {
											vypocet_o_c_a();
											vypis_dat();
											dataNezjisteny = false;
										} else if (alfaUhel && betaUhel) {
											vypocet_alfa_beta_o();
											vypis_dat();
											dataNezjisteny = false;
										} else if (betaUhel && gamaUhel) {
											vypocet_beta_gama_o();
											vypis_dat();
											dataNezjisteny = false;
										} else if (gamaUhel && alfaUhel) {
											vypocet_gama_alfa_o();
											vypis_dat();
											dataNezjisteny = false;
										}
									}
								} catch (Exception e) {
								}
								// Reached when every block above left the flag set, including when
								// values were entered but none formed a usable combination, for
								// example a single angle alone.
								if (dataNezjisteny) {
									Toast chyba_nedostatek_udaju = Toast
											.makeText(
													getApplicationContext(),
													(getString(R.string.chyba_nedostatek_cisel)),
													Toast.LENGTH_LONG);
									chyba_nedostatek_udaju.show();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Three sides give each angle by the cosine rule and the area by Heron's formula. For 3, 4, 5:
	 * alfa = acos(32/40) = 36.87°, beta = acos(18/30) = 53.13°, gama = acos(0) = 90°, o = 12, s =
	 * 6, S = √(3·6·2·1) = 6, v = 2·6/5 = 2.4.
	 */
	private void vypocet_abc() {
		double s;
		// Each side is divided by its own factor, so all three are in the common unit before they
		// are compared or combined.
		a = a / jed_a;
		b = b / jed_b;
		c = c / jed_c;
		// kontrola jestli zadane hodnoty splnuji trojuhelnikovou nerovnost
		if ((a + b > c) && (a + c > b) && (b + c > a)) {
		} else {
			// A failed check only shows a toast naming the first condition that fails; the
			// computation still runs, and Math.acos returns NaN when its argument falls outside −1
			// to 1.
			if (!(a + b > c))
				Toast.makeText(getApplicationContext(), "!! a+b>c !!",
						Toast.LENGTH_SHORT).show();
			else if (!(b + c > a))
				Toast.makeText(getApplicationContext(), "!! b+c>a !!",
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(getApplicationContext(), "!! a+c>b !!",
						Toast.LENGTH_SHORT).show();
		}

		alfa = Math.acos((Math.pow(b, 2) + Math.pow(c, 2) - Math.pow(a, 2))
				/ 2 / b / c);
		beta = Math.acos((Math.pow(a, 2) + Math.pow(c, 2) - Math.pow(b, 2))
				/ 2 / a / c);
		gama = Math.acos((Math.pow(a, 2) + Math.pow(b, 2) - Math.pow(c, 2))
				/ 2 / a / b);
		o = a + b + c;
		s = o / 2;
		// Heron's formula with s as the half perimeter.
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		// As in the other solvers, v is the height onto side c, taken from S = c·v/2.
		v = S * 2 / c;
		// Must come last: it converts every value computed here from the common unit and radians
		// into the selected units.
		prepocetJednotek();
	}

	/**
	 * One side and two angles: the third angle is 180° minus the other two, and the sine rule
	 * gives the remaining sides. For a = 3, alfa = 36.87° and beta = 53.13°: gama = 90°,
	 * a/sin(alfa) = 5, so c = 5 and b = 4.
	 */
	private void vypocet_alfa_a_beta() {
		double s;
		a = a / jed_a;
		// Degrees (code 1) and gon (code 3) become radians; code 2 is already in radians and is
		// left as it is.
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (pi / 200);

		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * pi / 200;

		// Only warns; the calculation continues with gama at zero or below, and the sides follow
		// from that.
		if (alfa + beta >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! alfa + beta<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		gama = Math.toRadians(180) - alfa - beta;
		// b first holds the shared ratio a/sin(alfa). c must be taken from it before b is
		// overwritten with its real length, so these three lines cannot be reordered.
		b = a / Math.sin(alfa);
		c = b * Math.sin(gama);
		b = b * Math.sin(beta);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Same scheme as vypocet_alfa_a_beta with b as the known side, so the ratio is b/sin(beta).
	 */
	private void vypocet_alfa_b_beta() {
		double s;
		b = b / jed_b;
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (pi / 200);

		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * pi / 200;

		if (alfa + beta >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! alfa + beta<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		gama = Math.toRadians(180) - alfa - beta;
		// a holds the ratio b/sin(beta) until c has been derived from it.
		a = b / Math.sin(beta);
		c = a * Math.sin(gama);
		a = a * Math.sin(alfa);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * With side c known, the ratio c/sin(gama), held in a, gives both other sides. For c = 5, alfa
	 * = 36.87° and beta = 53.13°: gama = 90°, the ratio is 5, b = 4 and a = 3.
	 */
	private void vypocet_alfa_c_beta() {
		double s;
		c = c / jed_c;

		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (pi / 200);

		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * pi / 200;

		if (alfa + beta >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! alfa + beta<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		gama = Math.toRadians(180) - alfa - beta;
		a = c / Math.sin(gama);
		b = a * Math.sin(beta);
		a = a * Math.sin(alfa);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Beta, gama and side a: alfa is derived first so that the ratio a/sin(alfa) can be formed; b
	 * holds that ratio until c is taken from it.
	 */
	private void vypocet_beta_a_gama() {
		double s;
		a = a / jed_a;
		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;

		if (gama + beta >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! beta + gama<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		alfa = Math.toRadians(180) - beta - gama;
		b = a / Math.sin(alfa);
		c = b * Math.sin(gama);
		b = b * Math.sin(beta);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Beta, gama and side b: the ratio b/sin(beta) sits in a until a is replaced by its real
	 * length.
	 */
	private void vypocet_beta_b_gama() {
		double s;
		b = b / jed_b;
		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;

		if (gama + beta >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! beta + gama<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		alfa = Math.toRadians(180) - beta - gama;
		a = b / Math.sin(beta);
		c = a * Math.sin(gama);
		a = a * Math.sin(alfa);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Beta, gama and side c: the ratio c/sin(gama) sits in a while b is derived, then a is scaled
	 * by sin(alfa).
	 */
	private void vypocet_beta_c_gama() {
		double s;
		c = c / jed_c;

		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;

		if (gama + beta >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! beta + gama<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		alfa = Math.toRadians(180) - beta - gama;
		a = c / Math.sin(gama);
		b = a * Math.sin(beta);
		a = a * Math.sin(alfa);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Alfa, gama and side a: beta comes by subtraction, and b holds the ratio a/sin(alfa) while c
	 * is derived.
	 */
	private void vypocet_alfa_a_gama() {
		double s;
		a = a / jed_a;
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;

		if (gama + alfa >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! alfa + gama<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		beta = Math.toRadians(180) - alfa - gama;
		b = a / Math.sin(alfa);
		c = b * Math.sin(gama);
		b = b * Math.sin(beta);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Alfa, gama and side b: beta comes by subtraction, and a holds the ratio b/sin(beta) while c
	 * is derived.
	 */
	private void vypocet_alfa_b_gama() {
		double s;
		b = b / jed_b;
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;

		if (gama + alfa >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! alfa + gama<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();

		beta = Math.toRadians(180) - alfa - gama;
		a = b / Math.sin(beta);
		c = a * Math.sin(gama);
		a = a * Math.sin(alfa);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Alfa, gama and side c: beta comes by subtraction, and a holds the ratio c/sin(gama) while b
	 * is derived.
	 */
	private void vypocet_alfa_c_gama() {
		double s;
		c = c / jed_c;

		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;

		if (gama + alfa >= Math.toRadians(180))
			Toast.makeText(getApplicationContext(), "!! alfa + gama<180\u00b0 !!",
					Toast.LENGTH_SHORT).show();
		beta = Math.toRadians(180) - alfa - gama;
		a = c / Math.sin(gama);
		b = a * Math.sin(beta);
		a = a * Math.sin(alfa);
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Two sides with the angle between them: c comes from the cosine rule, then alfa from the sine
	 * rule. For a = 3, b = 4 and gama = 90°: c = 5, the ratio is 5, alfa = asin(0.6) = 36.87°, 9 >
	 * 41 is false so alfa stays acute, and beta = 53.13°.
	 */
	private void vypocet_a_gama_b() {
		double s, sinGama;
		a = a / jed_a;
		b = b / jed_b;
		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;
		c = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - a * 2 * b
				* Math.cos(gama));
		// sinGama holds the ratio c/sin(gama), which every side shares with its opposite angle.
		sinGama = c / Math.sin(gama);
		// Math.asin returns only angles from 0 to 90 degrees; alfa is obtuse when a² > b² + c².
		alfa = Math.asin(a / sinGama);
		if (Math.pow(a, 2) > Math.pow(b, 2) + Math.pow(c, 2))
			alfa = Math.toRadians(180) - alfa;
		beta = Math.toRadians(180) - alfa - gama;
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Side-side-angle with beta opposite b: alfa comes from asin, taking only its acute value, and
	 * c then follows from the cosine rule. For a = 3, b = 4 and beta = 53.13°: the ratio is 5,
	 * alfa = 36.87°, gama = 90°, c = 5. If a exceeds the ratio, the asin argument is above 1 and
	 * alfa becomes NaN.
	 */
	private void vypocet_a_beta_b() {
		double s, sinBeta;
		a = a / jed_a;
		b = b / jed_b;
		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * pi / 200;
		sinBeta = b / Math.sin(beta);
		alfa = Math.asin(a / sinBeta);
		gama = Math.toRadians(180) - beta - alfa;
		c = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - a * 2 * b
				* Math.cos(gama));
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Side-side-angle with alfa opposite a: beta is the acute value from asin. For a = 5, b = 4
	 * and alfa = 90°: the ratio is 5, beta = 53.13°, gama = 36.87°, c = √(25 + 16 − 40·0.8) = 3.
	 */
	private void vypocet_a_alfa_b() {
		double s, sinAlfa;
		a = a / jed_a;
		b = b / jed_b;
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;
		sinAlfa = a / Math.sin(alfa);
		beta = Math.asin(b / sinAlfa);
		gama = Math.toRadians(180) - beta - alfa;
		c = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - a * 2 * b
				* Math.cos(gama));
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Two sides enclosing alfa: a comes from the cosine rule, then beta from the sine rule. For b
	 * = 4, c = 3 and alfa = 90°: a = 5, beta = asin(0.8) = 53.13°, 16 > 34 is false, gama =
	 * 36.87°.
	 */
	private void vypocet_b_alfa_c() {
		double s, sinAlfa;
		b = b / jed_b;
		c = c / jed_c;
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;
		a = Math.sqrt(Math.pow(b, 2) + Math.pow(c, 2) - b * 2 * c
				* Math.cos(alfa));
		sinAlfa = a / Math.sin(alfa);
		beta = Math.asin(b / sinAlfa);
		// asin gives only the acute angle; beta is obtuse when b² > a² + c².
		if (Math.pow(b, 2) > Math.pow(a, 2) + Math.pow(c, 2))
			beta = Math.toRadians(180) - beta;
		gama = Math.toRadians(180) - alfa - beta;
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Beta is opposite b; a briefly holds the ratio b/sin(beta) so that gama = asin(c/ratio),
	 * acute only. Then alfa follows and a is recomputed by the cosine rule. For b = 4, c = 3 and
	 * beta = 53.13°: the ratio is 5, gama = 36.87°, alfa = 90°, a = 5.
	 */
	private void vypocet_b_beta_c() {
		double s;
		b = b / jed_b;
		c = c / jed_c;
		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * pi / 200;
		a = b / Math.sin(beta);
		gama = Math.asin(c / a);
		alfa = Math.toRadians(180) - beta - gama;
		a = Math.sqrt(Math.pow(b, 2) + Math.pow(c, 2) - b * 2 * c
				* Math.cos(alfa));
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Gama is opposite c; a briefly holds c/sin(gama) so that beta = asin(b/ratio), then a is
	 * recomputed from b, c and alfa. For c = 5, gama = 90° and b = 4: beta = 53.13°, alfa =
	 * 36.87°, a = √(16 + 25 − 40·0.8) = 3.
	 */
	private void vypocet_b_gama_c() {
		double s;
		b = b / jed_b;
		c = c / jed_c;
		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;
		a = c / Math.sin(gama);
		beta = Math.asin(b / a);
		alfa = Math.toRadians(180) - beta - gama;
		a = Math.sqrt(Math.pow(b, 2) + Math.pow(c, 2) - b * 2 * c
				* Math.cos(alfa));
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Two sides enclosing beta: b comes from the cosine rule, then alfa from the sine rule. For a
	 * = 3, c = 5 and beta = 53.13°: b² = 9 + 25 − 30·0.6 = 16, so b = 4, alfa = 36.87°, gama =
	 * 90°.
	 */
	private void vypocet_c_beta_a() {
		double s, sinBeta;
		a = a / jed_a;
		c = c / jed_c;
		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * pi / 200;
		b = Math.sqrt(Math.pow(c, 2) + Math.pow(a, 2) - c * 2 * a
				* Math.cos(beta));
		sinBeta = b / Math.sin(beta);
		alfa = Math.asin(a / sinBeta);
		// asin gives only the acute angle; alfa is obtuse when a² > b² + c².
		if (Math.pow(a, 2) > Math.pow(b, 2) + Math.pow(c, 2))
			alfa = Math.toRadians(180) - alfa;
		gama = Math.toRadians(180) - alfa - beta;
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Gama is opposite c: alfa is the acute value from asin, beta comes by subtraction, and b
	 * comes from the cosine rule. For a = 3, c = 5 and gama = 90°: the ratio is 5, alfa = 36.87°,
	 * beta = 53.13°, b = √(9 + 25 − 30·0.6) = 4.
	 */
	private void vypocet_c_gama_a() {
		double s, sinGama;
		a = a / jed_a;
		c = c / jed_c;
		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;
		sinGama = c / Math.sin(gama);
		alfa = Math.asin(a / sinGama);
		beta = Math.toRadians(180) - alfa - gama;
		b = Math.sqrt(Math.pow(a, 2) + Math.pow(c, 2) - a * 2 * c
				* Math.cos(beta));
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Alfa is opposite a: gama is the acute value from asin, beta comes by subtraction, and b
	 * comes from the cosine rule. For a = 5, c = 3 and alfa = 90°: gama = 36.87°, beta = 53.13°, b
	 * = √(25 + 9 − 30·0.6) = 4.
	 */
	private void vypocet_c_alfa_a() {
		double s, sinAlfa;
		a = a / jed_a;
		c = c / jed_c;
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;
		sinAlfa = a / Math.sin(alfa);
		gama = Math.asin(c / sinAlfa);
		beta = Math.toRadians(180) - alfa - gama;
		b = Math.sqrt(Math.pow(a, 2) + Math.pow(c, 2) - a * 2 * c
				* Math.cos(beta));
		o = a + b + c;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Area and height onto c give c = 2S/v. For S = 12 and v = 4: c = 6. No other side or angle is
	 * derived: only c is computed, in its unit, and the rest stay as typed.
	 */
	private void vypocet_S_v() {
		// The inputs are divided into common units and the result is multiplied straight into c's
		// unit, because this method does not call prepocetJednotek.
		c = (S / jed_S) * 2 / (v / jed_v) * jed_c;
	}

	/**
	 * Area from the height and side c, S = c·v/2, converted straight into the area unit; only S
	 * changes. For v = 4 and c = 6: S = 12.
	 */
	private void vypocet_v_c() {
		S = (v / jed_v) * (c / jed_c) / 2 * jed_S;
	}

	/**
	 * Perimeter with two sides: the third side is o − a − b, the angles come from the cosine rule
	 * and the area from Heron's formula. For o = 12, a = 3 and b = 4: c = 5, giving the 3, 4, 5
	 * results. If o is not greater than a + b, c is zero or negative and the angle formulas give
	 * no valid result.
	 */
	private void vypocet_o_a_b() {
		double s;
		o = o / jed_o;
		a = a / jed_a;
		b = b / jed_b;
		c = o - a - b;
		alfa = Math.acos((Math.pow(b, 2) + Math.pow(c, 2) - Math.pow(a, 2))
				/ 2 / b / c);
		beta = Math.acos((Math.pow(a, 2) + Math.pow(c, 2) - Math.pow(b, 2))
				/ 2 / a / c);
		gama = Math.acos((Math.pow(a, 2) + Math.pow(b, 2) - Math.pow(c, 2))
				/ 2 / a / b);
		// s uses the given perimeter, which equals a + b + c here by construction.
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	private void vypocet_o_b_c() {
		double s;
		o = o / jed_o;
		b = b / jed_b;
		c = c / jed_c;
		// The side that was not given is the remainder of the perimeter; for o = 12, b = 4 and c =
		// 5, a = 3.
		a = o - b - c;
		alfa = Math.acos((Math.pow(b, 2) + Math.pow(c, 2) - Math.pow(a, 2))
				/ 2 / b / c);
		beta = Math.acos((Math.pow(a, 2) + Math.pow(c, 2) - Math.pow(b, 2))
				/ 2 / a / c);
		gama = Math.acos((Math.pow(a, 2) + Math.pow(b, 2) - Math.pow(c, 2))
				/ 2 / a / b);
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	private void vypocet_o_c_a() {
		double s;
		o = o / jed_o;
		a = a / jed_a;
		c = c / jed_c;
		// For o = 12, a = 3 and c = 5, the missing b is 4.
		b = o - a - c;
		alfa = Math.acos((Math.pow(b, 2) + Math.pow(c, 2) - Math.pow(a, 2))
				/ 2 / b / c);
		beta = Math.acos((Math.pow(a, 2) + Math.pow(c, 2) - Math.pow(b, 2))
				/ 2 / a / c);
		gama = Math.acos((Math.pow(a, 2) + Math.pow(b, 2) - Math.pow(c, 2))
				/ 2 / a / b);
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	/**
	 * Two angles and the perimeter: a triangle with c = 1 has the right shape, and scaling it by o
	 * over its own perimeter gives the real sides. For alfa = 36.87° and beta = 53.13°: gama =
	 * 90°, fa = 0.6, fb = 0.8, fo = 2.4; with o = 12, nas = 5, so a = 3, b = 4 and c = 5.
	 */
	private void vypocet_alfa_beta_o() {
		double fa, fb, fc, fo, nas, s;
		o = o / jed_o;
		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * pi / 200;

		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * (pi / 200);
		gama = Math.toRadians(180) - beta - alfa;
		// pomocny trojuhelnik se stranou c = 1, pak se zvetsi na zadany obvod
		fc = 1;
		// fb first holds the ratio 1/sin(gama); fa must be taken from it before fb becomes the
		// side opposite beta.
		fb = fc / Math.sin(gama);
		fa = fb * Math.sin(alfa);
		fb = fb * Math.sin(beta);
		fo = fa + fb + fc;
		// nas is the scale factor; the angles are unchanged by scaling, so only the sides are
		// multiplied.
		nas = o / fo;
		a = fa * nas;
		b = fb * nas;
		c = fc * nas;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	private void vypocet_beta_gama_o() {
		double fa, fb, fc, fo, nas, s;
		o = o / jed_o;

		if (jed_beta == 1)
			beta = Math.toRadians(beta);
		else if (jed_beta == 3)
			beta = beta * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;
		alfa = Math.toRadians(180) - beta - gama;
		// Same scaling as vypocet_alfa_beta_o, with alfa derived from beta and gama.
		fc = 1;
		fb = fc / Math.sin(gama);
		fa = fb * Math.sin(alfa);
		fb = fb * Math.sin(beta);
		fo = fa + fb + fc;
		nas = o / fo;
		a = fa * nas;
		b = fb * nas;
		c = fc * nas;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	private void vypocet_gama_alfa_o() {
		double fa, fb, fc, fo, nas, s;
		o = o / jed_o;

		if (jed_alfa == 1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (pi / 200);

		if (jed_gama == 1)
			gama = Math.toRadians(gama);
		else if (jed_gama == 3)
			gama = gama * pi / 200;
		beta = Math.toRadians(180) - alfa - gama;
		// Same scaling as vypocet_alfa_beta_o, with beta derived from alfa and gama.
		fc = 1;
		fb = fc / Math.sin(gama);
		fa = fb * Math.sin(alfa);
		fb = fb * Math.sin(beta);
		fo = fa + fb + fc;
		nas = o / fo;
		a = fa * nas;
		b = fb * nas;
		c = fc * nas;
		s = o / 2;
		S = Math.sqrt((s - a) * s * (s - b) * (s - c));
		v = S * 2 / c;
		prepocetJednotek();
	}

	// Prepocet jednotek
	private void prepocetJednotek() {
		// Reverses the division each solver applies to its inputs: with a factor of 10, a
		// common-unit 5 shows as 50. It must run exactly once per computation, since a second call
		// would multiply again.
		a = a * jed_a;
		b = b * jed_b;
		c = c * jed_c;
		v = v * jed_v;
		o = o * jed_o;
		S = S * jed_S;
		// Angles are held in radians until this point. 200/pi is the inverse of the pi/200 used on
		// input. Code 2 leaves radians unchanged.
		if (jed_alfa == 1)
			alfa = Math.toDegrees(alfa);
		else if (jed_alfa == 3)
			alfa = alfa * (200 / pi);

		if (jed_beta == 1)
			beta = Math.toDegrees(beta);
		else if (jed_beta == 3)
			beta = beta * (200 / pi);

		if (jed_gama == 1)
			gama = Math.toDegrees(gama);
		else if (jed_gama == 3)
			gama = gama * (200 / pi);
	}

	private void vypis_dat() {
		// All nine fields are overwritten through Utily.vypisDat, so typed text is replaced by the
		// computed value of the same quantity.
		kruznice.setEnabled(true);
		et_a.setText(Utily.vypisDat(a));
		et_b.setText(Utily.vypisDat(b));
		et_c.setText(Utily.vypisDat(c));
		et_alfa.setText(Utily.vypisDat(alfa));
		et_beta.setText(Utily.vypisDat(beta));
		et_gama.setText(Utily.vypisDat(gama));
		et_v.setText(Utily.vypisDat(v));
		et_S.setText(Utily.vypisDat(S));
		et_o.setText(Utily.vypisDat(o));
	}

	/**
	 * Inflates the shared activity menu; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the info item has an action, opening Dialog_info; the method returns false after
		// every item.
		Intent info;
		switch (item.getItemId()) {
		case R.id.menu_info:
			info = new Intent(this, Dialog_info.class);
			startActivity(info);
			break;
		default:
			break;
		}
		return false;
	}
}
