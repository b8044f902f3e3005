/*
 * Computes the radii of a triangle's inscribed circle (area over half the perimeter) and
 * circumscribed circle (a side over twice the sine of its opposite angle) from intent extras. It
 * shows both in read-only fields. Each radius is multiplied by the factor of the length unit
 * picked in its own spinner. Picking a unit only stores the factor; the fields are rewritten at
 * the end of onCreate and when the convert button is pressed.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class DialogKruzniceTroj extends Activity implements View.OnClickListener{
	
	EditText et_r1, et_r2; // vstupy
	Spinner spin_r1, spin_r2; // delky jednotky
	
	String str_r1, str_r2; // retezce
	
	// jednotky
	double jed_r1 = 1.0, jed_r2 = 1.0; 
	
	// polomery
	double r1 = 0, r2 = 0;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_troj_kruz);
		
		// All five extras are read from getExtras(), so the caller must supply a bundle. Worked
		// 3-4-5 triangle: obsah 6, obvod 12 gives r1 = 6/6 = 1; a = 5 with alpha 90 degrees gives
		// r2 = 5/(2*1) = 2.5.
		Intent intent = getIntent();
		double a = intent.getExtras().getDouble("a");
		double alpha = intent.getExtras().getDouble("alpha");
		double alpha_jed = intent.getExtras().getDouble("alpha_jed");
		double S = intent.getExtras().getDouble("obsah");
		double o = intent.getExtras().getDouble("obvod");
		
		View linear = findViewById(R.id.tv_kvadra_popis);
		linear.setFocusableInTouchMode(true); //aby focus nebyl v et
		linear.requestFocus();
		
		// Unit code 1.0 means degrees (90 becomes pi/2). Code 3 means grads (100 becomes pi/2).
		// Any other code leaves alpha unchanged, and Math.sin reads it as radians. With a zero
		// perimeter or a zero sine, the double division yields Infinity or NaN.
		if(alpha_jed == 1.0){
			alpha = Math.toRadians(alpha);
		}else if(alpha_jed == 3){
			alpha = (Math.PI * alpha)/200.0; 
		}
		
		/*
		 * r1 = obsah/ s
		 * s = (obvod)/2
		 */
		r1 = S/(o/2.0);
		
		/*
		 * r2 = a/(2 * sin(alpha))
		 * viz. veta o sinech
		 */
		r2 = a/(2.0 * Math.sin(alpha));
		
		
		// tlacitka
		Button ok = (Button) findViewById(R.id.but_kruznice_ok);
		Button convert = (Button) findViewById(R.id.but_kruznice_konvert);
		
		//onClick
		ok.setOnClickListener(this);
		convert.setOnClickListener(this);
				
		// edit texty
		et_r1 = (EditText) findViewById(R.id.et_vepsana);
		et_r2 = (EditText) findViewById(R.id.et_opsana);
		// The fields only display results, so editing is disabled.
		et_r1.setEnabled(false);
		et_r2.setEnabled(false);
		
		
		//zakl jednotky
		spin_r1 = (Spinner) findViewById(R.id.sp_vepsana);
		spin_r2 = (Spinner) findViewById(R.id.sp_opsana);
		
		//do spinneru vse
		ArrayAdapter<CharSequence> adap_spin_t = ArrayAdapter.createFromResource
				(this, R.array.jednotky_delka, android.R.layout.simple_spinner_item);
		adap_spin_t.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		//do tabulky
		spin_r1.setAdapter(adap_spin_t);
		spin_r2.setAdapter(adap_spin_t);

		// defaultni hodnoty
		spin_r1.setSelection(3); //defaultni hodnota
		spin_r2.setSelection(3); //defaultni hodnota
		
		//listener
		spin_r1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				// Only stores the new factor; the displayed value changes on the next convert
				// press.
				jed_r1 = Utily.getSpinnerDelka(spin_r1);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		spin_r2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				jed_r2 = Utily.getSpinnerDelka(spin_r2);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		update();	
		
	}
	
	/**
	 * Scales the stored base radii without changing r1 or r2, so repeated conversions never
	 * compound.
	 */
	private void update(){
		et_r1.setText(Utily.vypisDat( r1 * jed_r1 ));
		et_r2.setText(Utily.vypisDat( r2 * jed_r2 ));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.but_kruznice_ok:
				finish();
				break;
			case R.id.but_kruznice_konvert:
				update();
				break;
			default:
				break;
		}
		
	}
}
