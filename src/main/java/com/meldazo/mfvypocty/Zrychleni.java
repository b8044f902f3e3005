/*
 * Solves two three-quantity relations: in one mode a = v / t links velocity, time and
 * acceleration, and in the other F = m · a links force, mass and acceleration. onCreate wires unit
 * spinners whose listeners keep one factor per quantity, and onClick routes the toggle, clear and
 * compute buttons. A compute click reads the visible mode's fields and divides each value by its
 * factor to reach the base unit. It then solves for the missing quantity, multiplies all three
 * back by their factors and writes them into the fields. The isM flag selects both the visible
 * field group and which solver and conversion branch run.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Zrychleni extends Activity implements View.OnClickListener {
	
	ImageView zpet, hledat;
	/**
	 * Static, so these two references belong to the class rather than to one activity instance.
	 */
	static Spinner spin_v;
	Spinner spin_m, spin_a, spin_F, spin_t, spin_a2;
	Button modeButton;
	static EditText et_v;
	EditText et_m, et_a, et_F, et_t, et_a2;
	RelativeLayout tlac_vypoc, tlac_vym;
	LinearLayout l1, l2;
	String str_v, str_m, str_a, str_F, str_t, str_a2;
	/**
	 * Unit factors: how many of the selected spinner unit make one base unit, so value / factor
	 * gives the base value and base * factor gives it back. Each starts at 1 until its spinner
	 * listener runs.
	 */
	double jed_m = 1;
	double jed_v = 1;
	double jed_a = 1;
	double jed_F = 1; 
	double jed_t = 1;
	double jed_a2 = 1;
	/**
	 * Working values of the current calculation, overwritten in place: first in selected units,
	 * then in base units, then in selected units again.
	 */
	double m = 0;
	double v = 0;
	double a = 0;
	double F = 0;
	double t = 0;
	double a2 = 0;
	/**
	 * True while the velocity/time group l1 is shown, false while the force/mass group l2 is
	 * shown.
	 */
	boolean isM = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zrychleni);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(), "Roboto-medium.ttf");
		// Giving focus to a label means no input field holds focus when the screen opens.
		findViewById(R.id.tv_zrychleni_v).setFocusableInTouchMode(true);
        findViewById(R.id.tv_zrychleni_v).requestFocus();
        
        TextView tv_vypocitat = (TextView) findViewById(R.id.tv_zrychleni_vypocitat);
        TextView tv_reset = (TextView) findViewById(R.id.tv_zrychleni_vymazat);
        TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_zrychleni_pocetudaju);
        TextView tv_pocet_udaju2 = (TextView) findViewById(R.id.tv_zrychleni_pocetudaju2);
		TextView tv_zrychleni_nadpis = (TextView) findViewById(R.id.tv_Zrychleni_nadpis);
		TextView tv_m = (TextView) findViewById(R.id.tv_zrychleni_ma);
		TextView tv_v = (TextView) findViewById(R.id.tv_zrychleni_v);
		TextView tv_a = (TextView) findViewById(R.id.tv_zrychleni_a);
		TextView tv_F = (TextView) findViewById(R.id.tv_zrychleni_F);
		TextView tv_t = (TextView) findViewById(R.id.tv_zrychleni_t);
		TextView tv_a2 = (TextView) findViewById(R.id.tv_zrychleni_a2);
		
		tv_zrychleni_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_m.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_a.setTypeface(tf);
		tv_F.setTypeface(tf);
		tv_t.setTypeface(tf);
		tv_a2.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_pocet_udaju2.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);
		
		modeButton = (Button) findViewById(R.id.but_zrychleni_prep);
		modeButton.setOnClickListener(this);

		Button b2 = (Button) findViewById(R.id.but_zrychelni_get);
        
        b2.setOnClickListener(this);
        
		ImageButton vym_m = (ImageButton) findViewById(R.id.imv_zrychleni_vm);
		ImageButton vym_a = (ImageButton) findViewById(R.id.imv_zrychleni_va);
		ImageButton vym_v = (ImageButton) findViewById(R.id.imv_zrychleni_vv);
		ImageButton vym_F = (ImageButton) findViewById(R.id.imv_zrychleni_vF);
		ImageButton vym_t = (ImageButton) findViewById(R.id.imv_zrychleni_vt);
		ImageButton vym_a2 = (ImageButton) findViewById(R.id.imv_zrychleni_va2);
		
		vym_m.setOnClickListener(this);
		vym_a.setOnClickListener(this);
		vym_v.setOnClickListener(this);
		vym_F.setOnClickListener(this);
		vym_t.setOnClickListener(this);
		vym_a2.setOnClickListener(this);
		
		zpet = (ImageView) findViewById(R.id.iv_zrychleni_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_zrychleni);
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_zrychleni_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_zrychleni_tlacitko_vym);
		
		l1 = (LinearLayout) findViewById(R.id.layout_zrychleni_textova_pole);
		l2 = (LinearLayout) findViewById(R.id.layout_zrychleni_textova_pole2);
		// Start in the velocity/time mode, matching the initial isM = true.
		l2.setVisibility(View.GONE);
		
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		
		et_m = (EditText) findViewById(R.id.et_zrychleni_m);
		et_a = (EditText) findViewById(R.id.et_zrychleni_a);
		et_v = (EditText) findViewById(R.id.et_zrychleni_v);
		et_F = (EditText) findViewById(R.id.et_zrychleni_F);
		et_t = (EditText) findViewById(R.id.et_zrychleni_t);
		et_a2 = (EditText) findViewById(R.id.et_zrychleni_a2);
		
		spin_m = (Spinner) findViewById(R.id.sp_zrychleni_m);
		spin_a = (Spinner) findViewById(R.id.sp_zrychleni_a);
		spin_v = (Spinner) findViewById(R.id.sp_zrychleni_v);
		spin_F = (Spinner) findViewById(R.id.sp_zrychleni_F);
		spin_t = (Spinner) findViewById(R.id.sp_zrychleni_t);
		spin_a2 = (Spinner) findViewById(R.id.sp_zrychleni_a2);
		
		ArrayAdapter<CharSequence> adap_spin_m = ArrayAdapter.createFromResource(this, R.array.jednotky_hmotnost, android.R.layout.simple_spinner_item);
		adap_spin_m.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_v = ArrayAdapter.createFromResource(this, R.array.jednotky_rychlost, android.R.layout.simple_spinner_item);
		adap_spin_v.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_zrychleni = ArrayAdapter.createFromResource(this, R.array.jednotky_gravitace, android.R.layout.simple_spinner_item);
		adap_spin_zrychleni.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_F = ArrayAdapter.createFromResource(this, R.array.jednotky_sila, android.R.layout.simple_spinner_item);
		adap_spin_F.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_t = ArrayAdapter.createFromResource(this, R.array.jednotky_cas, android.R.layout.simple_spinner_item);
		adap_spin_t.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spin_m.setAdapter(adap_spin_m);
		// The same adapter instance serves both acceleration spinners.
		spin_a.setAdapter(adap_spin_zrychleni);
		spin_v.setAdapter(adap_spin_v);
		spin_a2.setAdapter(adap_spin_zrychleni);
		spin_F.setAdapter(adap_spin_F);
		spin_t.setAdapter(adap_spin_t);
		
		spin_m.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Index 3 is the base mass unit with factor 1. With index 1 (factor 1000), an
				// entry of 2 becomes 2 / 1000 = 0.002 base units. A position outside 0–5 leaves
				// the previous factor.
				if (spin_m.getSelectedItemPosition() == 0) {
					jed_m = 1000000;
				} else if (spin_m.getSelectedItemPosition() == 1) {
					jed_m = 1000;
				} else if (spin_m.getSelectedItemPosition() == 2) {
					jed_m = 100;
				} else if (spin_m.getSelectedItemPosition() == 3) {
					jed_m = 1;
				} else if (spin_m.getSelectedItemPosition() == 4) {
					jed_m = 0.01;
				} else if (spin_m.getSelectedItemPosition() == 5) {
					jed_m = 0.001;
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});
		
		spin_v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Index 0 is the base speed unit. With index 1 (factor 3.6), an entry of 36
				// becomes 36 / 3.6 = 10 base units.
				if (spin_v.getSelectedItemPosition() == 0) {
					jed_v = 1;
				} else if (spin_v.getSelectedItemPosition() == 1) {
					jed_v = 3.6;
				} else if (spin_v.getSelectedItemPosition() == 2) {
					jed_v = 2.23693629;
				} else if (spin_v.getSelectedItemPosition() == 3) {
					jed_v = 1.94384449;
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});
		
		spin_a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Only index 0 sets a factor. Any other position keeps jed_a at its previous
				// value, which nothing else in this class changes from 1.
				if (spin_a.getSelectedItemPosition() == 0) {
					jed_a = 1;
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		spin_a2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				if (spin_a2.getSelectedItemPosition() == 0) {
					jed_a2 = 1;
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		spin_t.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// With index 1 the factor is 1/60, so an entry of 2 becomes 2 / (1/60) = 120 base
				// time units.
				if (spin_t.getSelectedItemPosition() == 0) {
					jed_t = 1;
				} else if (spin_t.getSelectedItemPosition() == 1) {
					jed_t = 0.01666666666666666666666666666667;
				} else if (spin_t.getSelectedItemPosition() == 2) {
					jed_t = 0.0002777777777777777777777777777778;
				} else if (spin_t.getSelectedItemPosition() == 3) {
					jed_t = 0.0000115740741;
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		// Force factors come from a table entry's getValue rather than a fixed if-chain. The
		// spinner is later set to the index returned by getBasic().
		final Utily.PrevodJednotek sila_f = Utily.jednotky[4];
		spin_F.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				jed_F = sila_f.getValue(spin_F);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		// setSelection makes the spinners report a selection, so their listeners set jed_F and
		// jed_m. For mass, index 3 gives factor 1.
		spin_F.setSelection(sila_f.getBasic());
		spin_m.setSelection(3);
		
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		
		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_zrychleni);
		sv.setBackgroundColor(Utily.getSelectColor());
        // Any exception from finding or casting this view is ignored, so the remaining background
        // setup still runs.
        try {
        	ScrollView sva = (ScrollView) findViewById(R.id.sc);
        	sva.setBackgroundColor(Utily.getSelectColor());
        } catch (Exception e) {
        }
        
        tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
        tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());

	}

	/**
	 * Dispatches by view id. The compute and clear buttons act only on the group that isM marks as
	 * visible.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.iv_zrychleni_zpet:
			finish();
			break;

		case R.id.but_zrychleni_prep:
			
			System.out.println("Click");
			// Flipping isM swaps which field group is visible and relabels the toggle button.
			// Values typed in the hidden group stay in their fields.
			if (isM) {
				isM = false;
				l1.setVisibility(View.GONE);
				l2.setVisibility(View.VISIBLE);
				modeButton.setText(getString(R.string.zrychleniV));
			}
			else {
				isM = true;
				l2.setVisibility(View.GONE);
				l1.setVisibility(View.VISIBLE);
				modeButton.setText(getString(R.string.zrychleniF));
			}
			break;
			
		case R.id.imv_zrychleni_vv:
			et_v.setText("");
			break;
		
		case R.id.but_zrychelni_get:
			Intent getR = new Intent(this, Dialog_rychlost.class);
			startActivity(getR);
			break;			

		case R.id.imv_zrychleni_vt:
			et_t.setText("");
			break;
			
		case R.id.imv_zrychleni_va:
			et_a.setText("");
			break;
								
		case R.id.imv_zrychleni_vF:
			et_F.setText("");
			break;
			
		case R.id.imv_zrychleni_vm:
			et_m.setText("");
			break;
			
		case R.id.imv_zrychleni_va2:
			et_a2.setText("");
			break;
			

		case R.id.lay_tlacitko_zrychleni_vypoc:
			if (isM) 
				vypocet_dat();
			else
				vypocet_dat2();
			break;

		case R.id.lay_zrychleni_tlacitko_vym:
			// Clears only the visible group's three fields.
			if (isM) {
				et_t.setText("");
				et_v.setText("");
				et_a.setText("");
			} else {
				et_F.setText("");
				et_m.setText("");
				et_a2.setText("");
			}
			break;
			
		case R.id.iv_hledat_zrychleni:
			Intent searchDialog = new Intent(this, DialogSearch.class);
			startActivity(searchDialog);
			break;

		}
	}

	

	/**
	 * Priority: if both v and t parse, a is computed from them and any typed a is overwritten.
	 * Otherwise a is paired with t first, then with v. An empty or non-numeric field makes
	 * Double.valueOf throw; the exception is caught and the field counts as missing. For example,
	 * with only a filled, the toast is shown.
	 */
	private void vypocet_dat() {
		boolean dataNezjisteny = true;
		boolean udaje_t = false;
		boolean udaje_v = false;
		// Each run starts from 0, so nothing from an earlier calculation carries into this one.
		this.a = 0;
		this.v = 0;
		this.t = 0;

		str_v = et_v.getText().toString();
		// A decimal comma is accepted by turning it into a dot before parsing, e.g. "2,5" becomes
		// 2.5.
		if (str_v.contains(",")) {
			str_v = str_v.replace(",", ".");
		}
		try {
			v = Double.valueOf(str_v);
			udaje_v = true;
		} catch (Exception e) {
		}
		
		str_t = et_t.getText().toString();
		if (str_t.contains(",")) {
			str_t = str_t.replace(",", ".");
		}
		try {
			t = Double.valueOf(str_t);
			if (udaje_v) {
				vypocet_tv();
				vypis_dat();
				dataNezjisteny = false;
			} else {
				udaje_t = true;
			}
		} catch (Exception e) {
		}

		// Reached only when v and t were not both present.
		if (dataNezjisteny) {
			str_a = et_a.getText().toString();
			if (str_a.contains(",")) {
				str_a = str_a.replace(",", ".");
			}
			try {
				a = Double.valueOf(str_a);
				if (udaje_t) {
					vypocet_ta();
					vypis_dat();
					dataNezjisteny = false;
				}
				else if (udaje_v) {
					vypocet_va();
					vypis_dat();
					dataNezjisteny = false;
				}
			} catch (Exception e) {
			}

			if (dataNezjisteny) {
				Toast chyba_nedostatek_udaju = Toast
						.makeText(
								getApplicationContext(),
								getString(R.string.chyba_nedostatek_cisel),
								Toast.LENGTH_LONG);
				chyba_nedostatek_udaju.show();
			}
		}
	}
	
	/**
	 * Same pattern for F = m · a. If F and m both parse, they give a and overwrite any typed a.
	 * Otherwise a is paired with F first, then with m, and if neither pairing works the same toast
	 * appears.
	 */
	private void vypocet_dat2() {
		boolean dataNezjisteny = true;
		boolean udaje_F = false;
		boolean udaje_m = false;
		// Each run starts from 0, so nothing from an earlier calculation carries into this one.
		this.a2 = 0;
		this.m = 0;
		this.F = 0;
		
		str_F = et_F.getText().toString();
		if (str_F.contains(",")) {
			str_F = str_F.replace(",", ".");
		}
		try {
			F = Double.valueOf(str_F);
			udaje_F = true;
		} catch (Exception e) {
		}
		
		str_m = et_m.getText().toString();
		if (str_m.contains(",")) {
			str_m = str_m.replace(",", ".");
		}
		try {
			m = Double.valueOf(str_m);
			if (udaje_F) {
				vypocet_Fm();
				vypis_dat();
				dataNezjisteny = false;
			} else {
				udaje_m = true;
			}
		} catch (Exception e) {
		}

		if (dataNezjisteny) {
			str_a2 = et_a2.getText().toString();
			if (str_a2.contains(",")) {
				str_a2 = str_a2.replace(",", ".");
			}
			try {
				a2 = Double.valueOf(str_a2);
				if (udaje_F) {
					vypocet_Fa();
					vypis_dat();
					dataNezjisteny = false;
				}
				else if (udaje_m) {
					vypocet_ma();
					vypis_dat();
					dataNezjisteny = false;
				}
			} catch (Exception e) {
			}

			if (dataNezjisteny) {
				Toast chyba_nedostatek_udaju = Toast
						.makeText(
								getApplicationContext(),
								getString(R.string.chyba_nedostatek_cisel),
								Toast.LENGTH_LONG);
				chyba_nedostatek_udaju.show();
			}
		}
	}

	/**
	 * Converts the inputs to base units, solves, then prepocetJednotek converts all three back.
	 * E.g. v = 36 with factor 3.6 and t = 10 with factor 1 give 10 / 10 = 1, displayed as 1 ×
	 * jed_a. A zero t yields Infinity or NaN from double division rather than an exception.
	 */
	private void vypocet_tv() {
		t = t / jed_t;
		v = v / jed_v;

		a = v / t;
		prepocetJednotek();
	}

	/**
	 * t = v / a in base units; a zero acceleration gives Infinity or NaN, not an exception.
	 */
	private void vypocet_va() {
		v = v / jed_v;
		a = a / jed_a;
		
		t = v / a;
		prepocetJednotek();
	}
	
	/**
	 * v = a · t in base units, e.g. a = 2 and t = 3 give 6, which is then multiplied by jed_v for
	 * display.
	 */
	private void vypocet_ta() {
		t = t / jed_t;
		a = a / jed_a;
		
		v = a*t;
		prepocetJednotek();
	}
	
	/**
	 * a = F / m in base units; m = 0 gives Infinity or NaN.
	 */
	private void vypocet_Fm() {
		F = F / jed_F;
		m = m / jed_m;

		a2 = F / m;
		prepocetJednotek();
	}

	/**
	 * m = F / a in base units; a zero acceleration gives Infinity or NaN.
	 */
	private void vypocet_Fa() {
		F = F / jed_F;
		a2 = a2 / jed_a2;
		
		m = F / a2;
		prepocetJednotek();
	}
	
	/**
	 * F = m · a in base units, e.g. m = 2 and a = 5 give 10 before conversion back by jed_F.
	 */
	private void vypocet_ma() {
		m = m / jed_m;
		a2 = a2 / jed_a2;
		
		F = m*a2;
		prepocetJednotek();
	}
	
	/**
	 * Branches on isM, which matches the solver that just ran because onClick picks the solver by
	 * the same flag.
	 */
	private void prepocetJednotek() {
		if (isM) {
			t = t * jed_t;
			v = v * jed_v;
			a = a * jed_a;
		} else {
			F = F * jed_F;
			m = m * jed_m;
			a2 = a2 * jed_a2;
		}
	}
	
	/**
	 * Writes all three values of the active mode, including the inputs, after their conversion
	 * back to the selected units. Formatting is done by Utily.vypisDat.
	 */
	private void vypis_dat() {
		if (isM) {
			et_t.setText(Utily.vypisDat(t));
			et_v.setText(Utily.vypisDat(v));
			et_a.setText(Utily.vypisDat(a));
		} else {
			et_F.setText(Utily.vypisDat(F));
			et_m.setText(Utily.vypisDat(m));
			et_a2.setText(Utily.vypisDat(a2));
		}
	}
	
	/**
	 * Inflates the menu resource; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.activity_menu, menu);
		return true;
	}

	/**
	 * Returns false even after starting the info screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_info:
			Intent info = new Intent(this, Dialog_info.class);
			startActivity(info);
			break;
		}
		return false;
	}
}
