/*
 * Activity that takes two speeds, each in a unit picked from a shared spinner list, converts both
 * to m/s and shows their difference t2 − t1. Each spinner listener stores a divisor in jed_t1 or
 * jed_t2, and vypocitat reads both text fields, divides by those divisors and sets ok. Preview
 * stops after vypis shows the result in tv_t, while confirm also lets vypis2 write it into
 * Zrychleni's static input and finish the activity.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Dialog_rychlost extends Activity implements View.OnClickListener{

	EditText et_t1,et_t2;
	TextView tv_t;
	Spinner spin_t1,spin_t2;

	/**
	 * Divisors that turn a typed value into m/s, kept by the spinner listeners; the starting value
	 * 1 matches position 0.
	 */
	double jed_t1 = 1,jed_t2 = 1,jed_t = 1;

	double t1 = 0,t2 = 0,t = 0; 
	String str_t1,str_t2,str_et_t;

	/**
	 * Set by each vypocitat call; onClick reads it to decide whether the dialog may write back and
	 * close.
	 */
	boolean ok = false;

	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rychlost);

		Button ok = (Button) findViewById(R.id.but_teplo_dok);
		Button nahled = (Button) findViewById(R.id.but_teplo_nahled);

		ok.setOnClickListener(this);
		nahled.setOnClickListener(this);

		ImageButton vym_t1 = (ImageButton) findViewById(R.id.im_teplo_vt1);
		ImageButton vym_t2 = (ImageButton) findViewById(R.id.im_teplo_vt2);

		vym_t1.setOnClickListener(this);
		vym_t2.setOnClickListener(this);

		tv_t = (TextView) findViewById(R.id.tv_teplo_deltat);

		et_t1 = (EditText) findViewById(R.id.et_teplo_t1);
		et_t2 = (EditText) findViewById(R.id.et_teplo_t2);

		spin_t1 = (Spinner) findViewById(R.id.sp_teplo_t1);
		spin_t2 = (Spinner) findViewById(R.id.sp_teplo_t2);

		ArrayAdapter<CharSequence> adap_spin_t = ArrayAdapter.createFromResource(this, R.array.jednotky_rychlost,
				android.R.layout.simple_spinner_item);
		adap_spin_t.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spin_t1.setAdapter(adap_spin_t);
		spin_t2.setAdapter(adap_spin_t);

		spin_t1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// The factor is how many of the chosen unit make 1 m/s, so positions must follow
				// the order of R.array.jednotky_rychlost; 36 at position 1 becomes 36 / 3.6 = 10
				// m/s. Positions beyond 3 keep the previous factor.
				if(spin_t1.getSelectedItemPosition()==0) {
					jed_t1 = 1;//m/s
				}else if(spin_t1.getSelectedItemPosition()==1){
					jed_t1 = 3.6;//km/h
				}else if(spin_t1.getSelectedItemPosition()==2){
					jed_t1 = 2.23693629;//mil/h
				}else if(spin_t1.getSelectedItemPosition()==3){
					jed_t1 = 1.94384449;//knoty
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		spin_t2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Same table as the first spinner, applied to the second value.
				if(spin_t2.getSelectedItemPosition()==0) {
					jed_t2 = 1;//m/s
				}else if(spin_t2.getSelectedItemPosition()==1){
					jed_t2 = 3.6;//km/h
				}else if(spin_t2.getSelectedItemPosition()==2){
					jed_t2 = 2.23693629;//mil/h
				}else if(spin_t2.getSelectedItemPosition()==3){
					jed_t2 = 1.94384449;//knoty
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		et_t1.setHint(getString(R.string.Rychlost2)+" 1");
		et_t2.setHint(getString(R.string.Rychlost2)+" 2");

		nahled.setText(getString(R.string.Nahled));
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.im_teplo_vt1:
			et_t1.setText("");
			break;
		case R.id.im_teplo_vt2:
			et_t2.setText("");
			break;
		case R.id.but_teplo_dok:
			vypocitat();
			// The dialog writes back and closes only when both fields parsed.
			if(ok) {
				vypis2();
				finish();
			}
			break;
		case R.id.but_teplo_nahled:
			// Preview ignores ok, so the dialog stays open whether or not the input parsed.
			vypocitat();
			break;
		default:
			break;
		}
	}

	/**
	 * Writes t into Zrychleni.et_v rather than tv_t, so it must follow a successful vypocitat,
	 * which is where t gets its value.
	 */
	private void vypis2() {

		NumberFormat formatter = new DecimalFormat("#0.00000000");
		String str_et_t = formatter.format(t);

		boolean continueLoopt = true;

		// The pattern always gives eight fraction digits, so the loop drops trailing zeros and
		// then the separator, a dot or comma depending on the default locale: 2.5 gives
		// "2.50000000" and ends as "2.5", while 3 gives "3.00000000", then "3." and finally "3".
		while(continueLoopt){
			char char_t = str_et_t.charAt(str_et_t.length() - 1);
			String str_t_la = String.valueOf(char_t);

			if(str_t_la.equals("0")){
				str_et_t = str_et_t.substring(0, str_et_t.length()-1);
			}else if(str_t_la.equals(".") || str_t_la.equals(",")){
				str_et_t = str_et_t.substring(0, str_et_t.length()-1);	
				Zrychleni.et_v.setText(str_et_t);
				continueLoopt = false;
			}else{
				Zrychleni.et_v.setText(str_et_t);
				continueLoopt = false;
			}
		}
		// The value written is in m/s, and the target spinner is then moved to position 0.
		Zrychleni.spin_v.setSelection(0);

	}

	/**
	 * Shows t in tv_t with the same trimming as vypis2, then reads the label back and appends the
	 * unit.
	 */
	private void vypis() {

		NumberFormat formatter = new DecimalFormat("#0.00000000");
		String str_et_t = formatter.format(t);

		boolean continueLoopt = true;

		while(continueLoopt){
			char char_t = str_et_t.charAt(str_et_t.length() - 1);
			String str_t_la = String.valueOf(char_t);

			if(str_t_la.equals("0")){
				str_et_t = str_et_t.substring(0, str_et_t.length()-1);
			}else if(str_t_la.equals(".") || str_t_la.equals(",")){
				str_et_t = str_et_t.substring(0, str_et_t.length()-1);	
				tv_t.setText(str_et_t);
				continueLoopt = false;
			}else{
				tv_t.setText(str_et_t);
				continueLoopt = false;
			}
		}

		String a = tv_t.getText().toString();
		// The suffix is fixed because vypocitat has already divided both inputs into m/s.
		a = a + " m/s";
		tv_t.setText(a);

	}

	private void vypocitat() {
		boolean udaje_t1 = false,udaje_t2 = false;

		// Resetting first means a failed parse leaves 0 in t1 or t2 rather than the previous run's
		// value.
		t = 0;
		t2 = 0;
		t1 = 0;

		str_t1 = et_t1.getText().toString();
		// A comma separator is turned into a dot so Double.valueOf accepts input like 2,5.
		if(str_t1.contains(",")){
			String a = ",";
			String b = ".";
			str_t1 = str_t1.replace(a, b);
		}
		// Double.valueOf throws on empty or non-numeric text; the catch leaves udaje_t1 false,
		// which fails the whole calculation below.
		try{
			t1 = Double.valueOf(str_t1);
			udaje_t1 = true;
		}catch (Exception e) {
		}

		str_t2 = et_t2.getText().toString();
		if(str_t2.contains(",")){
			String a = ",";
			String b = ".";
			str_t2 = str_t2.replace(a, b);
		}
		try{
			t2 = Double.valueOf(str_t2);
			udaje_t2 = true;
		}catch (Exception e) {
		}

		// Both values are needed; dividing by the factors brings them to m/s before subtracting,
		// so mixed units compare correctly. The sign is kept: 5 then 15 m/s gives 10, and 15 then
		// 5 gives −10.
		if(udaje_t1 && udaje_t2){

			t1 = t1/jed_t1;
			t2 = t2/jed_t2;

			t = t2 - t1;

			ok = true;
			vypis();

		}else{
			// Clearing ok stops confirm from writing back a result left from an earlier successful
			// run.
			ok = false;
			Toast.makeText(getApplicationContext(), getString(R.string.chyba_vice_cisel), Toast.LENGTH_SHORT).show();
		}
	}
}
