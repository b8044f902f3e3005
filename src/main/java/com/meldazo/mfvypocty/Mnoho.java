/*
 * Solves a regular polygon for the activity's screen. The side count n is read first, then the
 * first usable value of side a, radius r, diameter d, area S or perimeter o, and all five are
 * filled back into the fields. The spinner listeners keep the jed_ unit factors current.
 * vypocet_dat picks the known quantity and calls one vypocet_* method, which works in base units
 * and then scales back through prepocetJednotek. The shared fields a, r, d, S, o and n carry
 * values between these steps, and vypis_dat displays them.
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

public class Mnoho extends Activity implements View.OnClickListener {
	
	EditText	et_a, et_r, et_d, et_S, et_o, et_n;
	Spinner		spin_a, spin_r, spin_d, spin_S, spin_o;
	ImageView	zpet;
	RelativeLayout		tlac_vypoc, tlac_vym;
	ImageView hledat;
	
	/**
	 * Unit factors from the spinners. An entered value is divided by its factor to reach the base
	 * unit and multiplied by it to come back. Each factor stays 1 until its spinner's listener
	 * fires.
	 */
	double jed_a = 1, jed_r = 1, jed_d = 1, jed_S = 1, jed_o = 1;
	String str_a, str_r, str_d, str_S, str_o, str_n;
	/**
	 * Working values shared by vypocet_dat, the vypocet_* methods, prepocetJednotek and vypis_dat.
	 * They are reset at the start of every calculation.
	 */
	double a = 0, r = 0, d = 0, S = 0, o = 0;
	int n = 0;
	
	double pi = Math.PI;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.mnoho);
	    
	    Typeface tf = Typeface.createFromAsset( getAssets(), "Roboto.ttf" );
		Typeface tfMed = Typeface.createFromAsset( getAssets(), "Roboto-medium.ttf" );
		
	    // Focus goes to a label that is made focusable here, so no EditText holds focus when the
	    // screen opens.
	    findViewById(R.id.tv_mnohouhelnik_n).setFocusableInTouchMode(true);
	    findViewById(R.id.tv_mnohouhelnik_n).requestFocus();
		
		TextView tv_vypocitat = (TextView)findViewById(R.id.tv_mnohouhelnik_vypocitat);
		TextView tv_reset = (TextView)findViewById(R.id.tv_mnohouhelnik_vymazat);
		TextView tv_pocet_udaju = (TextView)findViewById(R.id.tv_mnohouhelnik_pocetudaju);
		TextView tv_mnohouhelnik_nadpis = (TextView)findViewById(R.id.tv_Mnohouhelnik_nadpis);
		TextView tv_a = (TextView)findViewById(R.id.tv_mnohouhelnik_a);
		TextView tv_r = (TextView)findViewById(R.id.tv_mnohouhelnik_r);
		TextView tv_d = (TextView)findViewById(R.id.tv_mnohouhelnik_d);
		TextView tv_S = (TextView)findViewById(R.id.tv_mnohouhelnik_S);
		TextView tv_o = (TextView)findViewById(R.id.tv_mnohouhelnik_o);
		TextView tv_n = (TextView)findViewById(R.id.tv_mnohouhelnik_n);
		
		tv_mnohouhelnik_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_a.setTypeface(tf);
		tv_r.setTypeface(tf);
		tv_d.setTypeface(tf);
		tv_S.setTypeface(tf);
		tv_o.setTypeface(tf);
		tv_n.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);
		
		ImageButton vym_n = (ImageButton)findViewById(R.id.imv_mnohouhelnik_vn);
		ImageButton vym_a = (ImageButton)findViewById(R.id.imv_mnohouhelnik_va);
		ImageButton vym_r = (ImageButton)findViewById(R.id.imv_mnohouhelnik_vr);
		ImageButton vym_d = (ImageButton)findViewById(R.id.imv_mnohouhelnik_vd);
		ImageButton vym_o = (ImageButton)findViewById(R.id.imv_mnohouhelnik_vo);
		ImageButton vym_S = (ImageButton)findViewById(R.id.imv_mnohouhelnik_vS);
		
		vym_n.setOnClickListener(this);
		vym_a.setOnClickListener(this);
		vym_r.setOnClickListener(this);
		vym_d.setOnClickListener(this);
		vym_o.setOnClickListener(this);
		vym_S.setOnClickListener(this);
		
		zpet = (ImageView)findViewById(R.id.iv_mnohouhelnik_zpet);
		hledat = (ImageView)findViewById(R.id.iv_hledat_mnohouhelnik);
		tlac_vypoc = (RelativeLayout)findViewById(R.id.lay_tlacitko_mnohouhelnik_vypoc);
		tlac_vym = (RelativeLayout)findViewById(R.id.lay_mnohouhelnik_tlacitko_vym);
		
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		
		et_a = (EditText)findViewById(R.id.et_mnohouhelnik_a);
		et_r = (EditText)findViewById(R.id.et_mnohouhelnik_r);
		et_d = (EditText)findViewById(R.id.et_mnohouhelnik_d);
		et_S = (EditText)findViewById(R.id.et_mnohouhelnik_S);
		et_o = (EditText)findViewById(R.id.et_mnohouhelnik_o);
		et_n = (EditText)findViewById(R.id.et_mnohouhelnik_n);
		
		spin_a = (Spinner)findViewById(R.id.sp_mnohouhelnik_a);
		spin_r = (Spinner)findViewById(R.id.sp_mnohouhelnik_r);
		spin_d = (Spinner)findViewById(R.id.sp_mnohouhelnik_d);
		spin_S = (Spinner)findViewById(R.id.sp_mnohouhelnik_S);
		spin_o = (Spinner)findViewById(R.id.sp_mnohouhelnik_o);
		
		ArrayAdapter<CharSequence> adap_spin_a = ArrayAdapter.createFromResource(this,
				R.array.jednotky_delka,android.R.layout.simple_spinner_item);
		adap_spin_a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adap_spin_plocha = ArrayAdapter.createFromResource(this,
				R.array.jednotky_plocha,android.R.layout.simple_spinner_item);
		adap_spin_plocha.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// The four length spinners share one adapter, while the area spinner gets the area-unit
		// list, so jed_S is an area factor.
		spin_a.setAdapter(adap_spin_a);
		spin_r.setAdapter(adap_spin_a);
		spin_d.setAdapter(adap_spin_a);
		spin_o.setAdapter(adap_spin_a);
		spin_S.setAdapter( adap_spin_plocha);
		
		spin_a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Only the length factor is stored here. The value already in the field is not
				// converted until the next calculation reads it.
				jed_a = Utily.getSpinnerDelka(spin_a);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spin_r.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				jed_r = Utily.getSpinnerDelka(spin_r);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spin_d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				jed_d = Utily.getSpinnerDelka(spin_d);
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
		
		// All five spinners start on the same entry index. The listeners are registered above so
		// that the jed_ factors follow this choice once the spinners report it.
		spin_a.setSelection(3);
    	spin_r.setSelection(3);
    	spin_d.setSelection(3);
    	spin_S.setSelection(3);
    	spin_o.setSelection(3);
		
		LinearLayout ll = (LinearLayout)findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout)findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		LinearLayout sv = (LinearLayout)findViewById(R.id.cela_plocha_mnohouhelnik);
		sv.setBackgroundColor(Utily.getSelectColor());
    	tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
    	tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}
	
	@Override
	public void onClick(View v) {
		// Every clickable view shares this listener, and the view id selects the action. The
		// per-field image buttons clear one field each.
		switch (v.getId()){
		case R.id.iv_mnohouhelnik_zpet:
			this.finish();
			break;
		case R.id.iv_hledat_mnohouhelnik:
			Intent searchDialog = new Intent(this, DialogSearch.class);
			startActivity(searchDialog);
			break;
		case R.id.imv_mnohouhelnik_vn:
			et_n.setText("");
			break;
		case R.id.imv_mnohouhelnik_va:
			et_a.setText("");
			break;
		case R.id.imv_mnohouhelnik_vr:
			et_r.setText("");
			break;
		case R.id.imv_mnohouhelnik_vd:
			et_d.setText("");
			break;
		case R.id.imv_mnohouhelnik_vS:
			et_S.setText("");
			break;
		case R.id.imv_mnohouhelnik_vo:
			et_o.setText("");
			break;
		case R.id.lay_tlacitko_mnohouhelnik_vypoc:
			vypocet_dat();
			break;
		// Clears every input, including n, but leaves the unit spinners as they are.
		case R.id.lay_mnohouhelnik_tlacitko_vym:
			et_a.setText("");
			et_r.setText("");
			et_d.setText("");
			et_S.setText("");
			et_o.setText("");
			et_n.setText("");
			break;
		}
	}

	/**
	 * Runs the calculation. n must parse as an integer of at least 3. The fields are then tried in
	 * the fixed order a, r, d, S, o, and the first one that parses to a positive number is used.
	 * Its value is converted and the results are shown. Any other typed values are ignored and
	 * overwritten. When n or every field fails, one toast with the same message is shown.
	 */
	private void vypocet_dat() {
		
		boolean bool_n = false;
		o = 0;
		S = 0;
		d = 0;
		r = 0;
		a = 0;
		n = 0;
		// Stays true until one quantity yields a result, which stops the later fields from being
		// read.
		boolean dataNezjisteny = true;
		str_n = et_n.getText().toString();
		// A comma becomes a dot for the double fields. For n, Integer.valueOf still rejects "4.0"
		// or "4,5", and the exception is swallowed, so bool_n stays false.
		if (str_n.contains(",")) str_n = str_n.replace(",", ".");
		try{
			n = Integer.valueOf(str_n);
			// Fewer than 3 sides gives no polygon. The formulas also need pi/n to have a positive
			// sine.
			if (n>=3){
				bool_n = true;
			};
		}catch (Exception e){}
		
		if (bool_n){
			//VÝPOČET z a.
			str_a = et_a.getText().toString();
			if (str_a.contains(",")) str_a = str_a.replace(",", ".");
			try{
				a = Double.valueOf(str_a);
				// Zero, negative or unparseable input leaves dataNezjisteny true, so the next
				// field in the order is tried.
				if (a>0){
					vypocet_a();
					vypis_dat();
					dataNezjisteny = false;
				};
			}catch (Exception e){}
			
			//VÝPOČET z r.
			if (dataNezjisteny){
				str_r = et_r.getText().toString();
				if (str_r.contains(",")) str_r = str_r.replace(",", ".");
				try{
					r = Double.valueOf(str_r);
					if (r>0){
						vypocet_r();
						vypis_dat();
						dataNezjisteny = false;
					};
				}catch (Exception e){}
				
			};
			
			//VÝPOČET z d.
			if (dataNezjisteny){
				str_d = et_d.getText().toString();
				if (str_d.contains(",")) str_d = str_d.replace(",", ".");
				try{
					d = Double.valueOf(str_d);
					if (d>0){
						vypocet_d();
						vypis_dat();
						dataNezjisteny = false;
					};
				}catch (Exception e){}
				
			};
			
			//VÝPOČET z S
			if (dataNezjisteny){
				str_S = et_S.getText().toString();
				if (str_S.contains(",")) str_S = str_S.replace(",", ".");
				try{
					S = Double.valueOf(str_S);
					if (S>0){
						vypocet_S();
						vypis_dat();
						dataNezjisteny = false;
					};
				}catch (Exception e){}
				
			};
			
			//VÝPOČET z o
			if (dataNezjisteny){
				str_o = et_o.getText().toString();
				if (str_o.contains(",")) str_o = str_o.replace(",", ".");
				try{
					o = Double.valueOf(str_o);
					if (o>0){
						vypocet_o();
						vypis_dat();
						dataNezjisteny = false;
					};
				}catch (Exception e){}
				
			};
			
			// Reached only when n was valid but none of the five fields held a positive number.
			if (dataNezjisteny){
				Toast chyba_nedostatek_udaju = Toast.makeText(getApplicationContext(), getString(R.string.chyba_nedostatek_cisel), Toast.LENGTH_LONG);
				chyba_nedostatek_udaju.show();
			};
		}else{
			Toast chyba_nedostatek_udaju = Toast.makeText(getApplicationContext(), getString(R.string.chyba_nedostatek_cisel), Toast.LENGTH_LONG);
			chyba_nedostatek_udaju.show();
		};
		
		
	}

	/**
	 * Takes the side length as known and derives the circumradius r = a/(2 sin(pi/n)), d = 2r, the
	 * area S = n·a²·cot(pi/n)/4 and the perimeter o = n·a. For example, n = 4 and a = 2 give r ≈
	 * 1.414, d ≈ 2.828, S = 4 and o = 8, before the unit scaling.
	 */
	private void vypocet_a() {
		
		a = a/jed_a;
		r = a / (Math.sin(pi/n) * 2);
		d = r*2;
		S = (0.25*n)*Math.pow(a, 2)*(Math.cos(pi/n)/Math.sin(pi/n));
		o = a*n;
		
		prepocetJednotek();
	}
	
	private void vypocet_r() {
		
		// r is converted to base units first, and the side is the inverse of the radius formula: a
		// = 2r·sin(pi/n). For n = 6 and r = 1, this gives a = 1.
		r = r/jed_r;
		a = r * (Math.sin(pi/n) * 2);
		d = r*2;
		S = (0.25*n)*Math.pow(a, 2)*(Math.cos(pi/n)/Math.sin(pi/n));
		o = a*n;
		
		prepocetJednotek();
	}
	
	private void vypocet_d() {
		
		// The diameter is halved to get the radius, and the rest matches vypocet_r.
		d = d/jed_d;
		r = d/2;
		a = r * (Math.sin(pi/n) * 2);
		S = (0.25*n)*Math.pow(a, 2)*(Math.cos(pi/n)/Math.sin(pi/n));
		o = a*n;
		
		prepocetJednotek();
	}
	
	private void vypocet_S() {
		
		S = S/jed_S;
		// The area formula is inverted: a = sqrt(S / cot(pi/n) / 0.25 / n). For n = 4 and S = 4,
		// cot is 1, so 4/1/0.25/4 = 4 and a = 2.
		a = Math.sqrt(S/(Math.cos(pi/n)/Math.sin(pi/n))/0.25/n);
		r = a / (Math.sin(pi/n) * 2);
		d = r*2;
		o = a*n;
		
		prepocetJednotek();
	}
	
	private void vypocet_o() {
		
		o = o/jed_o;
		// Every side is equal, so the side is the perimeter divided by n.
		a = o/n;
		r = a / (Math.sin(pi/n) * 2);
		d = r*2;
		S = (0.25*n)*Math.pow(a, 2)*(Math.cos(pi/n)/Math.sin(pi/n));
		
		prepocetJednotek();
	}

	/**
	 * Must run after a vypocet_* method, because those leave all five values in base units. Each
	 * value is multiplied by the factor of its own spinner, so the results appear in the units
	 * currently selected.
	 */
	private void prepocetJednotek() {
		a *= jed_a;
		r *= jed_r;
		d *= jed_d;
		S *= jed_S;
		o *= jed_o;
	}

	/**
	 * Writes all five values, including the one that was entered, formatted by Utily.vypisDat. The
	 * n field is left unchanged.
	 */
	private void vypis_dat(){
		et_a.setText(Utily.vypisDat(a));
		et_r.setText(Utily.vypisDat(r));
		et_d.setText(Utily.vypisDat(d));
		et_S.setText(Utily.vypisDat(S));
		et_o.setText(Utily.vypisDat(o));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.activity_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
		case R.id.menu_info:
			Intent info = new Intent(this, Dialog_info.class);
	        startActivity(info);
			break;
		}
		return false;
	}
}
