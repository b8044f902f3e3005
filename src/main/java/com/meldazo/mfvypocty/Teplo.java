/*
 * Android screen for the heat relation Q = m·c·t: the user fills three of the four fields and the
 * fourth is computed. Unit spinners store factors in the jed_ fields, and the material spinner
 * writes a fixed c and locks the field. vypocet_dat parses the inputs and picks one vypocet_
 * method. That method divides the inputs by their unit factors, computes the missing value and
 * then calls prepocetJednotek to convert back, and vypis_dat writes all four values into the
 * fields.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Teplo extends Activity implements View.OnClickListener {
	
	/**
	 * These are static, so they belong to the class and keep the views of the most recently
	 * created instance.
	 */
	static EditText et_t;
	static Spinner spin_t;
	EditText et_m, et_c, et_Q;
	/**
	 * Unit factors. Inputs are divided by them before computing and multiplied by them again for
	 * display. jed_t is used only as a marker, with 3 meaning convert.
	 */
	double jed_m=1, jed_c=1, jed_t=1, jed_Q=1;
	/**
	 * Working values, reset to 0 at the start of each calculation.
	 */
	double m=0, c=0, t=0, Q=0;
	ImageView zpet, hledat;
	String str_m, str_c, str_t, str_Q;
	Spinner spin_m, spin_c, spin_Q, spin_tab;
	RelativeLayout tlac_vypoc, tlac_vym;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teplo);
		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(), "Roboto-medium.ttf");
		
		// Focus is placed on the label, not on an edit field, when the screen opens.
		findViewById(R.id.tv_teplo_m).setFocusableInTouchMode(true);
		findViewById(R.id.tv_teplo_m).requestFocus();
		
		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_teplo_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_teplo_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_teplo_pocetudaju);
		TextView tv_teplo_nadpis = (TextView) findViewById(R.id.tv_Teplo_nadpis);
		TextView tv_m = (TextView) findViewById(R.id.tv_teplo_m);
		TextView tv_c = (TextView) findViewById(R.id.tv_teplo_c);
		TextView tv_t = (TextView) findViewById(R.id.tv_teplo_t);
		TextView tv_Q = (TextView) findViewById(R.id.tv_teplo_Q);
				
		tv_teplo_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_m.setTypeface(tf);
		tv_c.setTypeface(tf);
		tv_t.setTypeface(tf);
		tv_Q.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);
		
		ImageButton vym_m = (ImageButton) findViewById(R.id.imv_teplo_vm);
		ImageButton vym_c = (ImageButton) findViewById(R.id.imv_teplo_vc);
		ImageButton vym_t = (ImageButton) findViewById(R.id.imv_teplo_vt);
		ImageButton vym_Q = (ImageButton) findViewById(R.id.imv_teplo_vQ);
		
		vym_m.setOnClickListener(this);
		vym_c.setOnClickListener(this);
		vym_t.setOnClickListener(this);
		vym_Q.setOnClickListener(this);
		
		zpet = (ImageView) findViewById(R.id.iv_teplo_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_teplo);

		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_teplo_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_teplo_tlacitko_vym);
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		
		Button zjistit = (Button) findViewById(R.id.but_teplo_t);
		zjistit.setOnClickListener(this);
		
		et_m = (EditText) findViewById(R.id.et_teplo_m);
		et_c = (EditText) findViewById(R.id.et_teplo_c);
		et_t = (EditText) findViewById(R.id.et_teplo_t);
		et_Q = (EditText) findViewById(R.id.et_teplo_Q);
		
		spin_m = (Spinner) findViewById(R.id.sp_teplo_m);
		spin_c = (Spinner) findViewById(R.id.sp_teplo_c);
		spin_t = (Spinner) findViewById(R.id.sp_teplo_t);
		spin_Q = (Spinner) findViewById(R.id.sp_teplo_Q);
		spin_tab = (Spinner) findViewById(R.id.sp_teplo_tab);
		
		// The position of each item in these string arrays is matched to a factor in the listeners
		// below, so reordering an array changes which factor is applied.
		ArrayAdapter<CharSequence> adap_spin_hmotnost = ArrayAdapter.createFromResource(this, R.array.jednotky_hmotnost, 
				android.R.layout.simple_spinner_item);
		adap_spin_hmotnost.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		ArrayAdapter<CharSequence> adap_spin_c = ArrayAdapter.createFromResource(this, R.array.jednotky_c, 
				android.R.layout.simple_spinner_item);
		adap_spin_c.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		ArrayAdapter<CharSequence> adap_spin_t = ArrayAdapter.createFromResource(this, R.array.jednotky_teplota, 
				android.R.layout.simple_spinner_item);
		adap_spin_t.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ArrayAdapter<CharSequence> adap_spin_teplo = ArrayAdapter.createFromResource(this, R.array.jednotky_prace, 
				android.R.layout.simple_spinner_item);
		adap_spin_teplo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		ArrayAdapter<CharSequence> adap_spin_tab = ArrayAdapter.createFromResource(this, R.array.tab_mernaTep, 
				android.R.layout.simple_spinner_item);
		adap_spin_tab.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spin_m.setAdapter(adap_spin_hmotnost);
		spin_Q.setAdapter(adap_spin_teplo);
		spin_t.setAdapter(adap_spin_t);
		spin_tab.setAdapter(adap_spin_tab);
		spin_c.setAdapter(adap_spin_c);
		
		spin_m.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Maps positions 0 to 5 onto factors from 1000000 down to 0.001. With position 0,
				// an input of 5 becomes 5/1000000 in the base unit. Other positions keep the
				// previous factor.
				if(spin_m.getSelectedItemPosition() == 0)
					jed_m = 1000000;
				else if(spin_m.getSelectedItemPosition() == 1)
					jed_m = 1000;
				else if(spin_m.getSelectedItemPosition() == 2)
					jed_m = 100;
				else if(spin_m.getSelectedItemPosition() == 3)
					jed_m = 1;
				else if(spin_m.getSelectedItemPosition() == 4)
					jed_m = 0.01;
				else if(spin_m.getSelectedItemPosition() == 5)
					jed_m = 0.001;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			
			}
			
		});
		
		spin_t.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Only the value 3 triggers a conversion: t is multiplied by 5/9 on input and by
				// 9/5 on output. Values 1 and 2 leave t unchanged.
				if(spin_t.getSelectedItemPosition() == 0)
					jed_t = 1;
				else if(spin_t.getSelectedItemPosition() == 1)
					jed_t = 2;
				else if(spin_t.getSelectedItemPosition() == 2)
					jed_t = 3;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			
			}
			
		});
		
		spin_Q.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Q is divided by this factor before computing. At position 2, an input of 5
				// becomes 5/0.001 = 5000. At position 3, an input of 1 becomes 3600.
				if(spin_Q.getSelectedItemPosition() == 0)
					jed_Q = 1;
				else if(spin_Q.getSelectedItemPosition() == 1)
					jed_Q = 0.239005736;
				else if(spin_Q.getSelectedItemPosition() == 2)
					jed_Q = 0.001;
				else if(spin_Q.getSelectedItemPosition() == 3)
					jed_Q = 1/3600.0;
				else if(spin_Q.getSelectedItemPosition() == 4)
					jed_Q = 0.000239005736;
				else if(spin_Q.getSelectedItemPosition() == 5)
					jed_Q = 1.0E-6;
				else if(spin_Q.getSelectedItemPosition() == 6)
					jed_Q = 2.7777777777777776E-7;
				else if(spin_Q.getSelectedItemPosition() == 7)
					jed_Q = 1/1000000000.0;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			
			}
			
		});	
		
		spin_tab.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Position 0 makes c editable again but keeps its text. Every other position
				// writes a fixed value into c and disables the field.
				if(spin_tab.getSelectedItemPosition() == 0) {
					et_c.setEnabled(true);
				}
				else if(spin_tab.getSelectedItemPosition() == 1) {
					et_c.setEnabled(false);
					et_c.setText("227");
				}
				else if(spin_tab.getSelectedItemPosition() == 2) {
					et_c.setEnabled(false);
					et_c.setText("896");
				}
				else if(spin_tab.getSelectedItemPosition() == 3) {
					et_c.setEnabled(false);
					et_c.setText("383");
				}
				else if(spin_tab.getSelectedItemPosition() == 4) {
					et_c.setEnabled(false);
					et_c.setText("129");
				}
				else if(spin_tab.getSelectedItemPosition() == 5) {
					et_c.setEnabled(false);
					et_c.setText("133");
				}
				else if(spin_tab.getSelectedItemPosition() == 6) {
					et_c.setEnabled(false);
					et_c.setText("4180");
				}
				else if(spin_tab.getSelectedItemPosition() == 7) {
					et_c.setEnabled(false);
					et_c.setText("1003");
				}
				else if(spin_tab.getSelectedItemPosition() == 8) {
					et_c.setEnabled(false);
					et_c.setText("385");
				}
				else if(spin_tab.getSelectedItemPosition() == 9) {
					et_c.setEnabled(false);
					et_c.setText("129");
				}
				else if(spin_tab.getSelectedItemPosition() == 10) {
					et_c.setEnabled(false);
					et_c.setText("450");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			
			}
			
		});
		
		// Position 3 in the mass list gives factor 1.
		spin_m.setSelection(3);
		
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_teplo);
		sv.setBackgroundColor(Utily.getSelectColor());
		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}
	
	@Override
	public void onClick(View v) {
		Intent searchDialog;
		switch(v.getId()) {
		case R.id.iv_teplo_zpet:
			finish();
			break;
		case R.id.iv_hledat_teplo:
			searchDialog = new Intent(Teplo.this, DialogSearch.class);
			startActivity(searchDialog);
			break;
		case R.id.imv_teplo_vm:
			et_m.setText("");
			break;
		case R.id.imv_teplo_vc:
			et_c.setText("");
			// Resetting the material spinner to 0 also makes et_c editable again through its
			// listener.
			spin_tab.setSelection(0);
			break;
		case R.id.imv_teplo_vt:
			et_t.setText("");
			break;
		case R.id.but_teplo_t:
			Intent i = new Intent(Teplo.this, Dialog_teplota.class);
			startActivity(i);
			break;
		case R.id.imv_teplo_vQ:
			et_Q.setText("");
			break;
		case R.id.lay_tlacitko_teplo_vypoc:
			vypocet_dat();
			break;
		case R.id.lay_teplo_tlacitko_vym:
			et_m.setText("");
			et_c.setText("");
			et_t.setText("");
			et_Q.setText("");
			spin_tab.setSelection(0);
			break;
		}
	}

	/**
	 * Only values that parse and are above zero count as given. If m, c and t are all given, Q is
	 * computed and the Q field is ignored. Otherwise, when Q is positive, the pairs are tried in
	 * this order: m and c give t, m and t give c, c and t give m. If none applies, a toast reports
	 * that there are not enough values.
	 */
	private void vypocet_dat() {
		
		boolean udaje_m=false, udaje_c=false, udaje_t=false, dataNezjisteny=true;
		// Without this reset, a field that fails to parse would reuse the value from the previous
		// run.
		Q=0; t=0; c=0; m=0;
		// m
		str_m = et_m.getText().toString();
		if(str_m.contains(","))
			str_m = str_m.replace(",", ".");
		try {
			// Double.valueOf throws on empty or non-numeric text. The exception is swallowed, so m
			// stays 0 and is treated as missing.
			m = Double.valueOf(str_m);
			if(m > 0)
				udaje_m=true;
		}
		catch (Exception e) {
			
		}
		
		// c
		str_c = et_c.getText().toString();
		if(str_c.contains(","))
			str_c = str_c.replace(",", ".");
		try {
			c = Double.valueOf(str_c);
			if(c > 0)
				udaje_c=true;
		}
		catch (Exception e) {
			
		}
		
		// t
		str_t = et_t.getText().toString();
		if(str_t.contains(","))
			str_t = str_t.replace(",", ".");
		try {
			t = Double.valueOf(str_t);
			if(t > 0) {
				udaje_t=true;
				// t is parsed after m and c, so all three flags are known here.
				if(udaje_m && udaje_c) {
					vypocet_mct();
					vypis_dat();
					dataNezjisteny=false;
				}
			}
		}
		catch (Exception e) {
			
		}
		
		//Q
		if(dataNezjisteny) {
			str_Q = et_Q.getText().toString();
			if(str_Q.contains(","))
				str_Q = str_Q.replace(",", ".");
			try {
				Q = Double.valueOf(str_Q);
				if(Q > 0) {
					if(udaje_m && udaje_c) {
						vypocet_mcQ();
						vypis_dat();
						dataNezjisteny=false;
					}
					else if(udaje_m && udaje_t) {
						vypocet_mtQ();
						vypis_dat();
						dataNezjisteny=false;
					}
					else if(udaje_c && udaje_t) {
						vypocet_ctQ();
						vypis_dat();
						dataNezjisteny=false;
					}
				}
			}
			catch (Exception e) {
				
			}
		// This toast is reached only inside the Q branch, that is, when no computation has run
		// yet.
		if(dataNezjisteny) {
			Toast chyba_nedostatek_udaju = Toast.makeText(getApplicationContext(), getString(R.string.chyba_nedostatek_cisel), Toast.LENGTH_LONG);
			chyba_nedostatek_udaju.show();
		}
		}
	}
	
	/**
	 * Converts base-unit results back to the selected units. m and Q are multiplied by their
	 * factors, and t is multiplied by 9/5 when jed_t is 3. c is not scaled.
	 */
	private void prepocetJednotek() {
		m *= jed_m;
		if(jed_t == 3)
			t = t*9/5; // teplota prepocet
		Q *= jed_Q;
	}
	
	/**
	 * Given m = 2000 with factor 1000, c = 4180 and t = 10, m becomes 2, Q becomes 2·4180·10 =
	 * 83600, and m is shown again as 2000.
	 */
	private void vypocet_mct() {
		m /= jed_m;
		if(jed_t == 3)
			t = t*5/9; // teplota prepocet
		Q = m*c*t;
		prepocetJednotek();
	}
	
	/**
	 * t is the output here, so it is not converted on input. prepocetJednotek still applies the
	 * 9/5 step when jed_t is 3.
	 */
	private void vypocet_mcQ() {
		m /= jed_m;
		Q /= jed_Q;
		t = (Q/m)/c;
		prepocetJednotek();
	}
	
	private void vypocet_mtQ() {
		m /= jed_m;
		Q /= jed_Q;
		if(jed_t == 3)
			t = t*5/9; // teplota prepocet
		// c = Q/(m·t). The computed c is shown unscaled.
		c = (Q/m)/t;
		prepocetJednotek();
	}
	
	private void vypocet_ctQ() {
		Q /= jed_Q;
		if(jed_t == 3)
			t = t*5/9; // teplota prepocet
		// m = Q/(c·t). prepocetJednotek then multiplies m by jed_m for display.
		m = (Q/c)/t;
		prepocetJednotek();
	}
	
	/**
	 * All four fields are overwritten, including the inputs, which are shown after their round
	 * trip through the unit factors.
	 */
	private void vypis_dat() {
		et_m.setText(Utily.vypisDat(m));
		et_c.setText(Utily.vypisDat(c));
		et_t.setText(Utily.vypisDat(t));
		et_Q.setText(Utily.vypisDat(Q));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.activity_menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case R.id.menu_info:
			Intent info = new Intent(Teplo.this, Dialog_info.class);
			startActivity(info);
			break;
		}
		// Returns false even after the info dialog has been started.
		return false;
	}
	
}
