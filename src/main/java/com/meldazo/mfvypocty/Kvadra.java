/*
 * Solves the equation or inequality a·x² + b·x + c ⋄ 0 and shows its solution set as text. The
 * coefficients come from three fields, and the relation ⋄ is a spinner position from 0 to 4 (=, >,
 * >=, <, <=). The compute button runs vypocet_dat, which parses the coefficients and branches on a
 * and the discriminant into linear, vypocitatD0 or vypocitatD2; each builds the set text and
 * passes it to vypis. When the leading coefficient is negative, otocitZnaminko reverses the
 * relation so the set builders can assume an upward parabola or a positive slope. The last result
 * is kept in the static vysledek and drawn again when the screen is created anew.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

public class Kvadra  extends Activity implements View.OnClickListener{
	
	
	/**
	 * Static so it outlives a single Activity instance; it holds the last set shown, or null after
	 * a reset.
	 */
	static String vysledek = null;
	ImageView hledat, zpet;
	RelativeLayout tlac_vym, tlac_vypoc;
	EditText et_a, et_b, et_c ;
	TextView tv_line1, tv_line2;
	String str_a, str_b, str_c;
	/**
	 * Spinner position of the relation: 0 is =, 1 is >, 2 is >=, 3 is <, 4 is <=; every set
	 * builder and porovnani use this numbering.
	 */
	int znaminko = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kvadra);
		// change typefaces
		// tf - classic font
		// tfMed - medium font
		Typeface tf = Typeface.createFromAsset(this.getAssets(),"Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(this.getAssets(),"Roboto-medium.ttf");
		
		// request focus - hide keyboard
		findViewById(R.id.tv_kvadra_a).setFocusableInTouchMode(true); 
		findViewById(R.id.tv_kvadra_a).requestFocus();
		

		TextView tv_vypocitat = (TextView)findViewById(R.id.tv_kvadra_vypocitat);
		TextView tv_reset = (TextView)findViewById(R.id.tv_kvadra_vymazat);
		TextView tv_nadpis = (TextView)findViewById(R.id.tv_Kvadra_nadpis);
		TextView tv_a = (TextView)findViewById(R.id.tv_kvadra_a);
		TextView tv_b = (TextView)findViewById(R.id.tv_kvadra_b);
		TextView tv_c = (TextView)findViewById(R.id.tv_kvadra_c);
		tv_line1 = (TextView) findViewById(R.id.tv_kvadra_line1);
		tv_line2 = (TextView) findViewById(R.id.tv_kvadra_line2);
		tv_vypocitat.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_nadpis.setTypeface(tfMed);
		tv_a.setTypeface(tf);
		tv_b.setTypeface(tf);
		tv_c.setTypeface(tf);
		tv_line1.setTypeface(tf);
		tv_line2.setTypeface(tf);
		
		
		
		zpet = (ImageView)findViewById(R.id.iv_kvadra_zpet);
		hledat= (ImageView)findViewById(R.id.iv_hledat_kvadra);
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_kvadra_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_kvadra_tlacitko_vym);
		
		
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		
		ImageButton vym_a, vym_b, vym_c ;
		
		vym_a = (ImageButton) findViewById(R.id.imv_kvadra_va);
		vym_b = (ImageButton) findViewById(R.id.imv_kvadra_vb);
		vym_c = (ImageButton) findViewById(R.id.imv_kvadra_vc);
		
		vym_a.setOnClickListener(this);
		vym_b.setOnClickListener(this);
		vym_c.setOnClickListener(this);
		
		et_a = (EditText) findViewById(R.id.et_kvadra_a);
		et_b = (EditText) findViewById(R.id.et_kvadra_b);
		et_c = (EditText) findViewById(R.id.et_kvadra_c);		
		
		final Spinner spin = (Spinner)findViewById(R.id.sp_kvadra_znaminko);
		
		ArrayAdapter<CharSequence> adap_spin_a = ArrayAdapter.createFromResource(this,
				R.array.znaminka_array,android.R.layout.simple_spinner_item);
		
		adap_spin_a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spin.setAdapter(adap_spin_a);
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {

						// Only the index is stored; the next press of the compute button reads it.
						znaminko = spin.getSelectedItemPosition();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		
		// Draws a result computed earlier again, for example after a rotation recreates the
		// Activity, because the static field survives.
		if(vysledek!=null){
			vypis(vysledek);
		}
		
		LinearLayout ll = (LinearLayout)findViewById(R.id.linearLayout1);
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout)findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		
		ScrollView sv = (ScrollView) findViewById(R.id.sc);
		sv.setBackgroundColor(Utily.getSelectColor());
		
		LinearLayout llt = (LinearLayout)findViewById(R.id.cela_plocha_kvadra);
		llt.setBackgroundColor(Utily.getSelectColor());
		
		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		
		
	}// end of on create

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.iv_kvadra_zpet:
			
			Kvadra.this.finish();			
			break;

		case R.id.iv_hledat_kvadra:
			
			Intent searchDialog = new Intent(this, DialogSearch.class);
			this.startActivity(searchDialog);
			break;
		case R.id.imv_kvadra_va:
			
			this.et_a.setText("");
			break;
		case R.id.imv_kvadra_vb:
			
			this.et_b.setText("");
			break;
		case R.id.imv_kvadra_vc:
			
			this.et_c.setText("");
			break;
		case R.id.lay_tlacitko_kvadra_vypoc:
			
			vypocet_dat();
			break;
		case R.id.lay_kvadra_tlacitko_vym:
			
			this.et_a.setText("");
			this.et_b.setText("");
			this.et_c.setText("");
			this.tv_line1.setText("");
			this.tv_line2.setText("");
			// Clearing the static field stops onCreate from showing the old result again.
			vysledek = null;
			break;
		default:break;
	}
	}// end of on click method

	private void vypocet_dat(){
		double a = 0;
		double b = 0;
		double c = 0;
		
		// Commas become dots so decimal commas parse; text that still fails to parse, including an
		// empty field, leaves the coefficient at 0.
		str_a = et_a.getText().toString();
		
		if(str_a.contains(",")){
			
			str_a = str_a.replace(",", ".");
		}
		
		try{
			a = Double.valueOf(str_a);
			
		}catch (Exception e) {
			}
			
		str_b = et_b.getText().toString();
		
		if(str_b.contains(",")){
			
			str_b = str_b.replace(",", ".");
		}
		
		try{
			b = Double.valueOf(str_b);
			
		}catch (Exception e) {
			}
		
		str_c = et_c.getText().toString();
		
		if(str_c.contains(",")){
			
			str_c = str_c.replace(",", ".");
		}
		
		try{
			c = Double.valueOf(str_c);
			
		}catch (Exception e) {
			}
		
		// a = 0 => linearni nerovnice
		if(a==0){
			linear(b,c);
		} else {
		
		String vys;
		
			// D = b² − 4ac. Example: a = 1, b = −3, c = 2 gives D = 1 and roots 1 and 2.
			double D = Math.pow(b, 2)-4*a*c;
		
			// zaporny diskriminant
			if(D<0){
				// With D < 0 and a ≠ 0, 4ac > b² ≥ 0, so c has the sign of a and of the expression
				// for every x; testing c against zero decides between all reals and the empty set.
				if(porovnani(c, znaminko)){
					vys = "R";
				} else{
					vys = "∅";
				}
				
			} else
		
				if(D==0){
					double x = -b / (2*a);
				// ošetření znaménka
					int znam = znaminko;
					// A negative a opens the parabola downward; reversing the relation lets
					// vypocitatD0 treat it as opening upward.
					if(a<0){
						znam = otocitZnaminko(znam);
					}
					vys = vypocitatD0(x, znam);
				} else{
					// Example: a = −1, b = 3, c = −2 gives D = 1, x1 = 2 and x2 = 1; the relation
					// > becomes <, and vypocitatD2 orders the roots and returns (1; 2).
					double x1 = (-b - Math.sqrt(D))/(2*a);
					double x2 = (-b + Math.sqrt(D))/(2*a);
					int znam = znaminko;
					if(a<0){
						znam = otocitZnaminko(znam);
					}
					vys = vypocitatD2(x1, x2, znam);
					
				}
			
			vypis(vys);
		} // end of else
	}
	
	/**
	 * Swaps > with < and >= with <=; 0 and any value outside 1 to 4 come back unchanged.
	 */
	private int otocitZnaminko(int a){
		
			switch (a) {
		

			case 0:
				//neni treba otacet
				a = 0;
				break;
			case 1: a = 3;
				break;
			case 2: a = 4;
				break;
			case 3: a = 1;
				break;
			case 4: a = 2;
				break;

		}
			return a;
	}

	/**
	 * Builds the set for a double root v0 of an upward parabola, which is positive everywhere
	 * except at v0. Example: x² − 2x + 1 > 0 gives R\{1}.
	 */
	private String vypocitatD0(double v0, int znam){
		
		String vypis = "";
		String v;
		
		v = Utily.vypisDat(v0);
		
		switch (znam) {
		
			
			case 0: //=
				vypis = "{"+v+"}";
				break;
			case 1: // >
				vypis = "R\\{"+v+"}"; 
				break;
			case 2: //>=
				vypis = "R"; 
				break;
			case 3: //<
				vypis = "∅";
				break;
			case 4: //<=
				vypis = "{"+v+"}";
				break;
		}
		
		return vypis;
	}
	
	private String vypocitatD2(double v10, double v20, int znam){
		
		String vypis="";
		String v1, v2;
		
		// preusporadani v1 a v2, tak aby v1<v2
		if(v10>v20){
			double v3 = v10;
			v10 = v20;
			v20 = v3;
		}
		
			
		v1 = Utily.vypisDat(v10);
		v2 = Utily.vypisDat(v20);
		
		// An upward parabola is positive outside its roots and negative between them; angle
		// brackets mark endpoints that are included. A relation code outside 0 to 4 leaves the
		// empty string.
		switch (znam) {
		
			
			case 0: //=
				vypis = "{"+v1+"; "+v2+"}";
				break;
			case 1: // >
				vypis = "(-\u221e; "+v1+") U ("+v2+"; \u221E)"; 
				break;
			case 2: //>=
				vypis = "(-\u221e; "+v1+"\u27E9 U \u27E8"+v2+"; \u221E)";
				break;
			case 3: //<
				vypis = "("+v1+"; "+v2+")";
				break;
			case 4: //<=
				vypis = "\u27E8"+v1+"; "+v2+"\u27E9";
				break;
		}
		
		return vypis;
	}
		
	/**
	 * Handles b·x + c ⋄ 0, reached when a is 0.
	 */
	private void linear(double b, double c){
		
		String vys="";
	
		
		if(b==0){ // b = 0 => porovnani konstanty c s nulou
			
			// With b = 0 no x remains, so the answer depends only on whether c itself satisfies
			// the relation against zero.
			if(porovnani(c, znaminko)){
				vys = "R";
			} else{
				vys = "∅";
			}
			vypis(vys);
		} else{
			// The boundary point is -c/b. Example: b = 2, c = -4 gives 2. Dividing by a negative b
			// turns the relation round.
			vypis(napisInterval(-c/b, b < 0 ? otocitZnaminko(znaminko) : znaminko));
		
		
	}
	}// end of linear
		
		
	

/**
 * Every result reaches the screen through here, and it is also stored so onCreate can show it
 * again.
 */
private void vypis (String s){
	
	tv_line1.setText("K= "+s);
	vysledek = s;

}
/**
 * Builds the solution of x ⋄ x0 as an interval or single-point set; a code outside 0 to 4 returns
 * an empty string.
 */
private String napisInterval(double x0, int zn){
	
	String s="";
	String x = Utily.vypisDat(x0);
	
	switch (zn) {
	
	
	case 0: // =
		
		s = "{"+x+"}";
		break;
	
	case 1: // >
		
		s = "("+x+"; \u221e)";
		break;
	case 2: // >=
		s = "\u27E8"+x+"; \u221e)";
		break;
	case 3: // <
		s = "(-\u221e; "+x+")";
		break;
	case 4: // <=
		s = "(-\u221e; "+x+"\u27E9";
		break;
	}
	
	
	
	return s;
	
}
// procedura pro porovnani hodnoty s nulou aplikovanim znamenka
	private boolean porovnani(double x, int zn) {
	
		boolean b=true;
		double to = 0;
		
		// Returns whether x ⋄ 0 holds; any code outside 0 to 4 gives false.
		switch (zn) {
		// pro rovnost
		case 0: {
			b = (x==to);
			break;
		}// end of case "se rovna"
		
		case 1: { // vetsi
			
			b = (x>to);
			break;
		}// end of case vetsi
		
		// vetsi nebo rovno
			 case 2:
			{
				
				b = (x>=to);
				break;
			}
		
		case 3:{ // mensi
			
			b = (x<to);
			break;
			}
			
		case 4:{ // mensi nebo rovno
			
			b = (x<=to);
			break;
			}
			
		// ošetření proti chybě při zadání jiné číselné hodnoty
		default:
			b = false;
			break;
			}
		
		return b;
	}

	
}// end of class
