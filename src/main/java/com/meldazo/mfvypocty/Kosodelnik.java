/*
 * Computes a parallelogram from whichever inputs the user typed: sides a and b, angle alfa, height
 * v, area S, perimeter o, diagonals u and u2, and the angle theta between the diagonals. onCreate
 * wires the input fields, a unit spinner per field and the buttons, and the spinner listeners
 * store a unit factor per quantity in the jed_ fields. The calculate button runs vypocet_dat,
 * which parses the fields and picks the first complete set of inputs. One vypocet_ method then
 * converts those inputs to common units and radians, fills every other shared value, and calls
 * prepocetJednotek to convert all values back to the selected units. vypis_dat then writes all
 * nine values into the same fields.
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
 * Acts as its own click listener, so a single onClick handles every button on the screen.
 */
public class Kosodelnik extends Activity implements View.OnClickListener{

	ImageView zpet, hledat;
	RelativeLayout tlac_vypoc, tlac_vym;
	/**
	 * Each field is both input and output, because vypis_dat writes the computed results back into
	 * these same fields.
	 */
	EditText et_a, et_b, et_alfa, et_v, et_S, et_o, et_u, et_u2, et_theta;

	Spinner spin_a, spin_b, spin_alfa, spin_v,spin_o, spin_S, spin_u, spin_u2, spin_theta;

	/**
	 * Unit factors per quantity: each vypocet_ method divides an input by its factor before the
	 * formulas, and prepocetJednotek multiplies every result by it afterwards, so 1 uses the value
	 * as typed. For alfa and theta the value is a code instead: 1 means degrees, 2 means radians
	 * used unchanged, 3 means gradians (200 per pi).
	 */
	double jed_a = 1, jed_b = 1, jed_alfa = 1, jed_v = 1, jed_S = 1, jed_o = 1, jed_u = 1, jed_u2 = 1, jed_theta = 1;
	/**
	 * Working values shared by parsing, the vypocet_ methods, prepocetJednotek and vypis_dat;
	 * between the conversion steps they hold common-unit and radian values.
	 */
	double a = 0, b = 0 , alfa = 0, v = 0, S = 0, o= 0, u = 0, u2 = 0, theta = 0;
	static final double pi = Math.PI;
	
	/**
	 * Raw field text, kept after commas have been turned into decimal points.
	 */
	String str_a,  str_b,  str_alfa,  str_v,  str_S,  str_o,  str_u, str_u2,  str_theta;
	 
	/**
	 * Binds views, fonts, listeners and spinners; onClick and vypocet_dat rely on the fields
	 * assigned here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kosodelnik);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(), "Roboto-medium.ttf");

		// Gives the first focus to a label so that no input field starts out focused.
		findViewById(R.id.tv_kosodelnik_a).setFocusableInTouchMode(true);
		findViewById(R.id.tv_kosodelnik_a).requestFocus();
		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_kosodelnik_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_kosodelnik_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_kosodelnik_pocetudaju);
		TextView tv_kosodelnik_nadpis = (TextView) findViewById(R.id.tv_Kosodelnik_nadpis);
		TextView tv_a = (TextView) findViewById(R.id.tv_kosodelnik_a);
		TextView tv_b = (TextView) findViewById(R.id.tv_kosodelnik_b);
		TextView tv_alfa = (TextView) findViewById(R.id.tv_kosodelnik_alfa);
		TextView tv_v = (TextView) findViewById(R.id.tv_kosodelnik_v);
		TextView tv_S = (TextView) findViewById(R.id.tv_kosodelnik_S);
		TextView tv_o = (TextView) findViewById(R.id.tv_kosodelnik_o);
		TextView tv_u = (TextView) findViewById(R.id.tv_kosodelnik_u);
		TextView tv_u2 = (TextView) findViewById(R.id.tv_kosodelnik_u2);
		TextView tv_theta = (TextView) findViewById(R.id.tv_kosodelnik_theta);

		tv_vypocitat.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_pocet_udaju.setTypeface(tf);
		tv_kosodelnik_nadpis.setTypeface(tfMed);
		tv_a.setTypeface(tf);
		tv_b.setTypeface(tf);
		tv_alfa.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_S.setTypeface(tf);
		tv_o.setTypeface(tf);
		tv_u.setTypeface(tf);
		tv_u2.setTypeface(tf);
		tv_theta.setTypeface(tf);
		
		zpet = (ImageView) findViewById(R.id.iv_kosodelnik_zpet); 
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_kosodelnik_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_kosodelnik_tlacitko_vym);
		hledat = (ImageView) findViewById(R.id.iv_hledat_kosodelnik);
		
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		
		// Small buttons beside the fields; in onClick each one clears only its own field.
		ImageButton vym_a = (ImageButton) findViewById(R.id.imv_kosodelnik_va);
		ImageButton vym_b = (ImageButton) findViewById(R.id.imv_kosodelnik_vb);
		ImageButton vym_alfa = (ImageButton) findViewById(R.id.imv_kosodelnik_valfa);
		ImageButton vym_o = (ImageButton) findViewById(R.id.imv_kosodelnik_vo);
		ImageButton vym_S = (ImageButton) findViewById(R.id.imv_kosodelnik_vS);
		ImageButton vym_v = (ImageButton) findViewById(R.id.imv_kosodelnik_vv);
		ImageButton vym_u = (ImageButton) findViewById(R.id.imv_kosodelnik_vu);
		ImageButton vym_u2 = (ImageButton) findViewById(R.id.imv_kosodelnik_vu2);
		ImageButton vym_theta = (ImageButton) findViewById(R.id.imv_kosodelnik_vtheta);
		vym_a.setOnClickListener(this);
		vym_b.setOnClickListener(this);
		vym_alfa.setOnClickListener(this);
		vym_o.setOnClickListener(this);
		vym_S.setOnClickListener(this);
		vym_u.setOnClickListener(this);
		vym_u2.setOnClickListener(this);
		vym_theta.setOnClickListener(this);
		vym_v.setOnClickListener(this);
		
		
		
		et_a = (EditText) findViewById(R.id.et_kosodelnik_a);
		et_b = (EditText) findViewById(R.id.et_kosodelnik_b);
		et_alfa= (EditText) findViewById(R.id.et_kosodelnik_alfa);
		et_v= (EditText) findViewById(R.id.et_kosodelnik_v);
		et_S= (EditText) findViewById(R.id.et_kosodelnik_S);
		et_o = (EditText) findViewById(R.id.et_kosodelnik_o);
		et_u= (EditText) findViewById(R.id.et_kosodelnik_u);
		et_u2= (EditText) findViewById(R.id.et_kosodelnik_u2);
		et_theta= (EditText) findViewById(R.id.et_kosodelnik_theta);
		
		spin_a = (Spinner) findViewById(R.id.sp_kosodelnik_a);
		spin_b = (Spinner) findViewById(R.id.sp_kosodelnik_b);
		spin_alfa = (Spinner) findViewById(R.id.sp_kosodelnik_alfa);
		spin_v = (Spinner) findViewById(R.id.sp_kosodelnik_v);
		spin_o = (Spinner) findViewById(R.id.sp_kosodelnik_o);
		spin_S = (Spinner) findViewById(R.id.sp_kosodelnik_S);
		spin_u = (Spinner) findViewById(R.id.sp_kosodelnik_u);
		spin_u2 = (Spinner) findViewById(R.id.sp_kosodelnik_u2);
		spin_theta = (Spinner) findViewById(R.id.sp_kosodelnik_theta);
		
		// One adapter per kind of unit: the length list is shared by a, b, v, o, u and u2, area S
		// has its own, and both angles share the angle list.
		ArrayAdapter<CharSequence> adap_spin_a = ArrayAdapter.createFromResource(this,
		        R.array.jednotky_delka, android.R.layout.simple_spinner_item);
		adap_spin_a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		ArrayAdapter<CharSequence> adap_spin_plocha = ArrayAdapter.createFromResource(this,
		        R.array.jednotky_plocha, android.R.layout.simple_spinner_item);
		adap_spin_plocha.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		ArrayAdapter<CharSequence> adap_spin_uhlu = ArrayAdapter.createFromResource(this,
		        R.array.jednotky_uhlu, android.R.layout.simple_spinner_item);
		adap_spin_uhlu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		
		spin_a.setAdapter(adap_spin_a);
		spin_b.setAdapter(adap_spin_a);
		spin_alfa.setAdapter(adap_spin_uhlu);
		spin_v.setAdapter(adap_spin_a);
		spin_o.setAdapter(adap_spin_a);
		spin_S.setAdapter(adap_spin_plocha);
		spin_u.setAdapter(adap_spin_a);
		spin_u2.setAdapter(adap_spin_a);
		spin_theta.setAdapter(adap_spin_uhlu);
		
		// Each selection stores its factor at once, so a calculation uses whatever unit is
		// selected at the moment of the click.
		spin_a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		        jed_a = Utily.getSpinnerDelka(spin_a);  
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		spin_b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    	jed_b=Utily.getSpinnerDelka(spin_b);
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		spin_alfa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    	// Maps spinner position 0, 1 or 2 to angle code 1, 2 or 3, which the vypocet_
		    	// methods and prepocetJednotek read; any other position keeps the previous code.
		    	if(spin_alfa.getSelectedItemPosition()==0)
		    		jed_alfa = 1;
		    	else if (spin_alfa.getSelectedItemPosition()==1)
		    		jed_alfa = 2;
		    	else if (spin_alfa.getSelectedItemPosition()==2)
		    		jed_alfa = 3;
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		spin_theta.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    	// Same mapping as for alfa, stored separately so theta can be entered and shown in
		    	// its own unit.
		    	if(spin_theta.getSelectedItemPosition()==0)
		    		jed_theta = 1;
		    	else if (spin_theta.getSelectedItemPosition()==1)
		    		jed_theta = 2;
		    	else if (spin_theta.getSelectedItemPosition()==2)
		    		jed_theta = 3;
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		spin_v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    	jed_v=Utily.getSpinnerDelka(spin_v);
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		// Area takes its factor from a separate Utily lookup, not the one used for lengths.
		spin_S.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    	jed_S=Utily.getSpinnerObsah(spin_S);
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		spin_o.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		        jed_o = Utily.getSpinnerDelka(spin_o);  
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		spin_u.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		        jed_u = Utily.getSpinnerDelka(spin_u);  
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		spin_u2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		        jed_u2 = Utily.getSpinnerDelka(spin_u2);  
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		        //DO Nothing
		    }
		});
		
		// Preselects item 3 for every length and area spinner; the two angle spinners keep item 0,
		// which is the degree code.
		spin_a.setSelection(3);
		spin_b.setSelection(3);
		spin_v.setSelection(3);
		spin_S.setSelection(3);
		spin_o.setSelection(3);
		spin_u.setSelection(3);
		spin_u2.setSelection(3);

		// Colours and button backgrounds come from Utily instead of being fixed here.
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_kosodelnik);
		sv.setBackgroundColor(Utily.getSelectColor());

		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	@Override
	public void onClick(View v) {
			// Dispatches by view id because this activity listens for back, search, every clear
			// button, calculate and clear-all.
			switch (v.getId()) {
			case R.id.iv_kosodelnik_zpet:
				finish();
				break;
			case R.id.iv_hledat_kosodelnik:
				Intent searchDialog = new Intent(this, DialogSearch.class);
				startActivity(searchDialog);
				break;
			case R.id.imv_kosodelnik_va:
				et_a.setText("");
				break;
			case R.id.imv_kosodelnik_vb:
				et_b.setText("");
				break;
			case R.id.imv_kosodelnik_valfa:
				et_alfa.setText("");
				break;
			case R.id.imv_kosodelnik_vv:
				et_v.setText("");
				break;
			case R.id.imv_kosodelnik_vS:
				et_S.setText("");
				break;
			case R.id.imv_kosodelnik_vo:
				et_o.setText("");
				break;
			case R.id.imv_kosodelnik_vu:
				et_u.setText("");
				break;
			case R.id.imv_kosodelnik_vu2:
				et_u2.setText("");
				break;
			case R.id.imv_kosodelnik_vtheta:
				et_theta.setText("");
				break;
			case R.id.lay_tlacitko_kosodelnik_vypoc:
				vypocet_dat();
				break;
			case R.id.lay_kosodelnik_tlacitko_vym:
				et_a.setText("");
				et_b.setText("");
				et_alfa.setText("");
				et_v.setText("");
				et_S.setText("");
				et_o.setText("");
				et_u.setText("");
				et_u2.setText("");
				et_theta.setText("");
				break;
			}
	}
	/**
	 * Parses the fields in a fixed order and stops at the first complete set: a, b, alfa; then a,
	 * alfa, v; then S with alfa and v, or with alfa and a; then o with alfa and a, or with alfa
	 * and b; then u, u2 and theta. A value counts only when it parses and is above zero, and a
	 * toast appears when no set matches.
	 */
	private void vypocet_dat() {
		boolean bool_a = false; boolean bool_b = false; boolean bool_alfa = false; boolean bool_v = false;
		// Resetting matters because a failed parse leaves its variable untouched, so an empty
		// field must read as 0 rather than as an old result.
		theta = 0; u2 = 0; u = 0; S = 0; o = 0; alfa = 0; b = 0; a = 0; boolean datanezjisteny = true;
		
		str_a = et_a.getText().toString();
		// Accepts a comma as the decimal separator; for example "2,5" becomes "2.5" before
		// Double.valueOf.
		if(str_a.contains(",")){
			str_a = str_a.replace(",", ".");
		}
		// An empty or non-numeric field throws here, and the catch leaves bool_a false, so a then
		// fits no input set.
		try{
		a = Double.valueOf(str_a);
		if(a>0) bool_a = true;
		}catch(Exception e){}
		
		str_b = et_b.getText().toString();
		if(str_b.contains(",")){
			str_b = str_b.replace(",", ".");
		}
		try{
		b = Double.valueOf(str_b);
		if(b>0) bool_b = true;
		}catch(Exception e){}
		
		str_alfa = et_alfa.getText().toString();
		if(str_alfa.contains(",")){
			str_alfa = str_alfa.replace(",", ".");
		}
		try{
		alfa = Double.valueOf(str_alfa);
		// Only the a, b, alfa set is tried here; bool_alfa still carries into the later sets when
		// this one is incomplete.
		if(alfa>0) {
			bool_alfa = true;
			if(bool_a&&bool_b){
				vypocet_a_alfa_b();
				vypis_dat();
				datanezjisteny=false;
			}
		}
		}catch(Exception e){}
		
		// Each nested block runs only while no earlier set has matched, so a filled a, b and alfa
		// take priority and later fields are never read.
		if(datanezjisteny){
			str_v = et_v.getText().toString();
			if(str_v.contains(",")){
				str_v = str_v.replace(",", ".");
			}
			try{
			v = Double.valueOf(str_v);
			if(v>0) {bool_v = true;
				if(bool_alfa && bool_a){
					vypocet_a_alfa_v();
					vypis_dat();
					datanezjisteny=false;
				}}
			}catch(Exception e){}  
			
			
			
			if(datanezjisteny){
				str_S = et_S.getText().toString();
				if(str_S.contains(",")){
					str_S = str_S.replace(",", ".");
				}
				try{
				S = Double.valueOf(str_S);
				// With S given, the v-based set is tried before the a-based one.
				if(S>0) {
					if(bool_alfa&&bool_v) {
						vypocet_S_alfa_v();
						vypis_dat();
						datanezjisteny=false;
					}
					else if (bool_alfa&&bool_a){
						vypocet_S_alfa_a();
						vypis_dat();
						datanezjisteny=false;
					}
				}
				}catch(Exception e){}
				
				if(datanezjisteny){
					str_o = et_o.getText().toString();
					if(str_o.contains(",")){
						str_o = str_o.replace(",", ".");
					}
					try{
					o= Double.valueOf(str_o);
					if(o>0) {
						if(bool_alfa && bool_a){
							vypocet_o_alfa_a();
							vypis_dat();
							datanezjisteny=false;
						}
						else if (bool_alfa && bool_b){
							vypocet_o_alfa_b();
							vypis_dat();
							datanezjisteny=false;
						}
							
					}
					}catch(Exception e){}
					
					if(datanezjisteny){
						str_u = et_u.getText().toString();
						if(str_u.contains(",")){
							str_u = str_u.replace(",", ".");
						}
						try{
						u= Double.valueOf(str_u);
						// u2 and theta are parsed inside the same try, so an empty u2 or theta
						// throws and skips the diagonal set entirely.
						if(u>0){
							str_u2 = et_u2.getText().toString();
							if(str_u2.contains(",")){
								str_u2 = str_u2.replace(",", ".");
							}
							u2 = Double.valueOf(str_u2);
							if(u2>0){
								str_theta = et_theta.getText().toString();
								if(str_theta.contains(",")){
									str_theta = str_theta.replace(",", ".");
								}
								theta = Double.valueOf(str_theta);
								if(theta>0){
									vypocet_u_theta_u2();
									vypis_dat();
									datanezjisteny=false;
								}
							}
						}
						}catch(Exception e){}
						
						// Reached only when every input set above failed.
						if(datanezjisteny){
							Toast chyba_nedostatek_udaju = Toast.makeText(getApplicationContext(), getString(R.string.chyba_nedostatek_cisel), Toast.LENGTH_LONG);
							chyba_nedostatek_udaju.show();
						}
						
					}
				}
			}
		}
	}
	
	/**
	 * Uses the law of cosines: u2 lies opposite alfa and u lies opposite 180 degrees minus alfa.
	 * The area is twice the Heron area of triangle a, b, u2. Example with all factors 1: a=3, b=4,
	 * alfa=90 gives o=14, u=u2=5, theta≈73.74, S=12, v=4.
	 */
	private void vypocet_a_alfa_b() {
		a = a/jed_a;
		b = b/jed_b;
		// Angle code 2 matches neither branch, so the value is used as radians unchanged.
		if (jed_alfa==1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa==3)
			alfa = (alfa*pi)/200;
		o = (a+b)*2;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(alfa));
		Double a1 = Math.toRadians(180)-alfa;
		u = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(a1));
		// Law of cosines in the triangle formed by both half-diagonals and side a: cos theta =
		// ((u/2)²+(u2/2)²−a²)/(2·(u/2)·(u2/2)), written as successive divisions.
		theta = Math.acos ((Math.pow((u/2), 2) + Math.pow((u2/2), 2) - Math.pow(a, 2))/2/(u/2)/(u2/2) );
		Double s = (a+b+u2)/2; // poloviční obvod trojúhelníku (Heronův vzorec)
		S = 2 * Math.sqrt(s*(s-a)*(s-b)*(s-u2));
		// Height onto side a, because the area equals a·v.
		v = S/a;
		prepocetJednotek();
	}

	/**
	 * Side b follows from v = b·sin(alfa); the sin(90°) factor equals 1. Example: a=5, v=3,
	 * alfa=30 gives b=6, S=15, o=22.
	 */
	private void vypocet_a_alfa_v() {
		a = a/jed_a;
		v = v/jed_v;
		if (jed_alfa==1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa==3)
			alfa = (alfa*pi)/200;
		Double a1 = Math.toRadians(90);
		b = (v/Math.sin(alfa)) * Math.sin(a1);
		o = (a+b)*2;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(alfa));
		Double a2 = Math.toRadians(180)-alfa;
		u = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(a2));
		theta = Math.acos ((Math.pow((u/2), 2) + Math.pow((u2/2), 2) - Math.pow(a, 2))/2/(u/2)/(u2/2) );
		S = a*v;
		prepocetJednotek();
	}

	/**
	 * Gets a = S/v and b = v/sin(alfa), then the same diagonals as vypocet_a_alfa_v; for example
	 * S=15, v=3, alfa=30 gives a=5 and b=6.
	 */
	private void vypocet_S_alfa_v() {
		S = S/jed_S;
		v = v/jed_v;
		if (jed_alfa==1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa==3)
			alfa = (alfa*pi)/200;
		a = S/v;
		Double a1 = Math.toRadians(90);
		b = (v/Math.sin(alfa)) * Math.sin(a1);
		o = (a+b)*2;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(alfa));
		Double a2 = Math.toRadians(180)-alfa;
		u = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(a2));
		theta = Math.acos ((Math.pow((u/2), 2) + Math.pow((u2/2), 2) - Math.pow(a, 2))/2/(u/2)/(u2/2) );
		prepocetJednotek();
	}

	/**
	 * Gets v = S/a and then b = v/sin(alfa); for example S=15, a=5, alfa=30 gives v=3 and b=6.
	 */
	private void vypocet_S_alfa_a() {
		S = S/jed_S;
		a = a/jed_a;
		if (jed_alfa==1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa==3)
			alfa = (alfa*pi)/200;
		v = S/a;
		Double a1 = Math.toRadians(90);
		b = (v/Math.sin(alfa)) * Math.sin(a1);
		o = (a+b)*2;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(alfa));
		Double a2 = Math.toRadians(180)-alfa;
		u = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(a2));
		theta = Math.acos ((Math.pow((u/2), 2) + Math.pow((u2/2), 2) - Math.pow(a, 2))/2/(u/2)/(u2/2) );
		prepocetJednotek();
	}

	/**
	 * Gets b = (o−2a)/2, so o=14 and a=3 give b=4; b is positive only when o exceeds 2a.
	 */
	private void vypocet_o_alfa_a() {
		o = o/jed_o;
		a = a/jed_a;
		if (jed_alfa==1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa==3)
			alfa = (alfa*pi)/200;
		b = (o-(2*a))/2;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(alfa));
		Double a1 = Math.toRadians(180)-alfa;
		u = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(a1));
		theta = Math.acos ( (Math.pow((u/2), 2) + Math.pow((u2/2), 2) - Math.pow(a, 2))/2/ (u/2) /(u2/2));
		Double s = (a+b+u2)/2; // poloviční obvod trojúhelníku (Heronův vzorec)
		S = 2 * Math.sqrt(s*(s-a)*(s-b)*(s-u2));
		v = S/a;
		prepocetJednotek();
	}

	/**
	 * Same steps as vypocet_o_alfa_a with b given, using a = (o−2b)/2.
	 */
	private void vypocet_o_alfa_b() {
		o = o/jed_o;
		b = b/jed_b;
		if (jed_alfa==1)
			alfa = Math.toRadians(alfa);
		else if (jed_alfa==3)
			alfa = (alfa*pi)/200;
		a = (o-(2*b))/2;
		u2 = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(alfa));
		Double a1 = Math.toRadians(180)-alfa;
		u = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) - 2*b*a*Math.cos(a1));
		theta = Math.acos ((Math.pow((u/2), 2) + Math.pow((u2/2), 2) - Math.pow(a, 2))/2/(u/2)/(u2/2) );
		Double s = (a+b+u2)/2; // poloviční obvod trojúhelníku (Heronův vzorec)
		S = 2 * Math.sqrt(s*(s-a)*(s-b)*(s-u2));
		v = S/a;
		prepocetJednotek();
	}
	/**
	 * Reverses the diagonal relations: the half-diagonals with theta give side a, with 180 minus
	 * theta they give side b, and alfa comes from the triangle a, b, u2. Example: u=u2=2, theta=90
	 * gives a=b≈1.414, alfa=90, o≈5.657, S=2, v≈1.414.
	 */
	private void vypocet_u_theta_u2() {
		u = u/jed_u;
		u2 = u2/jed_u2;
		
		// Theta uses its own angle code, independent of the code for alfa.
		if (jed_theta==1)
			theta = Math.toRadians(theta);
		else if (jed_theta==3)
			theta = (theta*pi)/200;
		
		Double bb =u2/2;
		Double c =u/2;
		a = Math.sqrt(Math.pow(bb, 2) + Math.pow(c, 2) - 2*bb*c*Math.cos(theta));
		Double b1 = Math.toRadians(180)-theta;
		b = Math.sqrt(Math.pow(bb, 2) + Math.pow(c, 2) - 2*bb*c*Math.cos(b1));
		// Alfa comes out in radians here, and prepocetJednotek converts it with alfa's code, not
		// theta's.
		alfa = Math.acos ( ( Math.pow(a, 2) +Math.pow(b, 2) - Math.pow(u2,2) )/2 / a /b  );
		o = (a+b)*2;
	
		Double s = (a+b+u2)/2; // poloviční obvod trojúhelníku (Heronův vzorec)
		S = 2 * Math.sqrt(s*(s-a)*(s-b)*(s-u2));
		v = S/a;
		prepocetJednotek();
	}

	/**
	 * Multiplies every common-unit value back by its factor and turns radians into degrees (code
	 * 1) or gradians (code 3); code 2 leaves radians. Each vypocet_ method calls this last, inputs
	 * included, so inputs come back as typed, up to rounding.
	 */
	private void prepocetJednotek(){
		a = a*jed_a;
		b = b*jed_b;
		v = v*jed_v;
		o = o*jed_o;
		S = S*jed_S;
		u = u*jed_u;
		u2 = u2*jed_u2;
		if (jed_alfa==1)
			alfa = Math.toDegrees(alfa);
		else if (jed_alfa==3)
			alfa = alfa*(200/pi);
		if (jed_theta==1)
			theta = Math.toDegrees(theta);
		else if (jed_theta==3)
			theta = theta*(200/pi);
	}
	/**
	 * Overwrites all nine fields, inputs included, with values formatted by Utily.vypisDat.
	 */
	private void vypis_dat(){
		et_a.setText(Utily.vypisDat(a));
		et_b.setText(Utily.vypisDat(b));
		et_v.setText(Utily.vypisDat(v));
		et_alfa.setText(Utily.vypisDat(alfa));
		et_S.setText(Utily.vypisDat(S));
		et_o.setText(Utily.vypisDat(o));
		et_u.setText(Utily.vypisDat(u));
		et_u2.setText(Utily.vypisDat(u2));
		et_theta.setText(Utily.vypisDat(theta));
	}
	/**
	 * Adds the items of activity_menu; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    getMenuInflater().inflate(R.menu.activity_menu, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Only the info item is handled, and the method returns false in every case.
	    switch (item.getItemId()) {
	    case R.id.menu_info:
	        Intent info = new Intent(this, Dialog_info.class);
	        startActivity(info);
	        break;
	    }
		return false;

	}
}
