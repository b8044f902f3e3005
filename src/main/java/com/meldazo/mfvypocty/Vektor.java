/*
 * An Android screen that fills in the missing values of three 3D vectors u, v and w from what the
 * user typed. Each vector has three components and a length. The operation spinner picks the
 * relation. Positions below 3 show the w panel and relate w to u and v: a per-component sum or
 * difference, or the cross product through vyjadrit. Later positions show the scalar-product and
 * angle inputs instead. On the compute button, spocitat reloads every field and completes each
 * vector from its length. It then solves one relation through Solver, completes again and writes
 * valid values back. Values pass through each Vector's value and valid arrays and the shared
 * fields scal, fi, scalValid and odchylkaValid.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives in fields because the spinner listeners, the click handler and the inner Vector
 * objects all read and write it.
 */
public class Vektor extends Activity implements OnClickListener 
{
	Typeface tf,tfMed;
	ImageView zpet,hledat;
	RelativeLayout tlac_vypoc,tlac_vym;	
	Vector u,v,w;
	EditText et_fi,et_scal;
	Spinner spin_fi,spin_operace;
	/**
	 * fi holds the angle in radians from loadScal until spocitat converts it back for display.
	 */
	double fi,scal;
	/**
	 * Angle unit index from the spinner; the initial 1 makes both conversions leave the number
	 * unchanged.
	 */
	double jed_fi=1;
	Solver solver=new Solver();
	boolean scalValid=false;
	boolean odchylkaValid=false;
	private LinearLayout ll_w, ll_s;
	 private int operace=0;
	 /**
	  * Raised by any Vector.vypsat that writes a value; spocitat shows an error message if it
	  * stays false.
	  */
	 private boolean vypsat=false;
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.vektor);
	
	tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
	tfMed = Typeface.createFromAsset(getAssets(), "Roboto-medium.ttf");
	// Initial focus goes to a label instead of an input field.
	findViewById(R.id.tv_vektor_u1).setFocusableInTouchMode(true);
	findViewById(R.id.tv_vektor_u1).requestFocus();
		
	TextView tv_vypocitat = (TextView) findViewById(R.id.tv_vektor_vypocitat);
	TextView tv_reset = (TextView) findViewById(R.id.tv_vektor_vymazat);
	TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_vektor_pocetudaju); 
	TextView tv_vektor_nadpis = (TextView) findViewById(R.id.tv_Vektor_nadpis);
	ll_w=(LinearLayout) findViewById(R.id.ll_vektor_w);
	ll_s=(LinearLayout) findViewById(R.id.ll_vektor_scal);
	
	ll_w.setVisibility(View.VISIBLE);
	ll_s.setVisibility(View.GONE);
	
	TextView tv_scal=(TextView) findViewById(R.id.tv_vektor_scal);
	TextView tv_odchylka=(TextView) findViewById(R.id.tv_vektor_fi);
	 
	tv_vypocitat.setTypeface(tfMed);
	tv_reset.setTypeface(tfMed);
	tv_pocet_udaju.setTypeface(tf);
	tv_vektor_nadpis.setTypeface(tfMed);
	tv_scal.setTypeface(tf);
	tv_odchylka.setTypeface(tf);
	 
	zpet = (ImageView) findViewById(R.id.iv_vektor_zpet);
	tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_vektor_vypoc);
	tlac_vym = (RelativeLayout) findViewById(R.id.lay_vektor_tlacitko_vym);
	hledat = (ImageView) findViewById(R.id.iv_hledat_vektor);
	
	tlac_vym.setOnClickListener(this);
	tlac_vypoc.setOnClickListener(this);
	zpet.setOnClickListener(this);
	hledat.setOnClickListener(this);
	
	// Every 2 in the label's text is replaced by 6.
	tv_pocet_udaju.setText(tv_pocet_udaju.getText().toString().replace("2","6"));
		
	//Spinner operace
		ArrayAdapter<CharSequence> adap_spin_operace=ArrayAdapter.createFromResource(this, R.array.tab_vektor,
		        android.R.layout.simple_spinner_item);
		adap_spin_operace.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin_operace=(Spinner) findViewById(R.id.spin_vektor);
		spin_operace.setAdapter(adap_spin_operace);
		spin_operace.setOnItemSelectedListener(
		    new OnItemSelectedListener()
		    {
		        public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3)
		        {
		        	// Stores the position for spocitat, which picks its branch from the w panel's
		        	// visibility rather than from this value.
		        	operace=pos;
		        	if(pos<3){
						ll_w.setVisibility(View.VISIBLE);
						ll_s.setVisibility(View.GONE);
						 
						}else{
						ll_s.setVisibility(View.VISIBLE);
						ll_w.setVisibility(View.GONE);
							 
						}
		        }
		        public void onNothingSelected(AdapterView<?> arg0)
		        {
		           
		        }
		    });
		
		//Spinner fi
				ArrayAdapter<CharSequence> adap_spin_uhlu=ArrayAdapter.createFromResource(this, R.array.jednotky_uhlu,
				        android.R.layout.simple_spinner_item);
				adap_spin_uhlu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spin_fi=(Spinner) findViewById(R.id.sp_vektor_fi);
				spin_fi.setAdapter(adap_spin_uhlu);
				spin_fi.setOnItemSelectedListener(
				    new OnItemSelectedListener()
				    {
				        public void onItemSelected(AdapterView<?> arg0, View arg1,int pos, long arg3)
				        {
				        	// Kept as a double; loadScal and spocitat read it as the angle unit
				        	// index.
				        	jed_fi=spin_fi.getSelectedItemPosition();
				        }
				        public void onNothingSelected(AdapterView<?> arg0)
				        {
				           
				        }
				    });
				
				
				et_scal=(EditText) findViewById(R.id.et_vektor_scal);
			et_fi=(EditText) findViewById(R.id.et_vektor_fi);
			
			ImageButton vymscal = (ImageButton) findViewById(R.id.imv_vektori_vscal);
			vymscal.setOnClickListener(this);
			ImageButton vymsfi = (ImageButton) findViewById(R.id.imv_vektori_vfi);
			vymsfi.setOnClickListener(this);	
			
			// Created after the fonts because each Vector constructor applies tf to its labels.
			u=new Vector("u");
			v=new Vector("v");
			w=new Vector("w");
			
			//Nastaveni vzhledu
			LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
			ll.setBackgroundColor(Utily.getActionBarColor());
			LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
			lla.setBackgroundColor(Utily.getMezeraColor());
			LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_vektor);
			sv.setBackgroundColor(Utily.getSelectColor());
			ScrollView sc = (ScrollView) findViewById(R.id.sc);
			sc.setBackgroundColor(Utily.getSelectColor());
			tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
			tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
				
	}
	
	//Přičítání vektorů
	private void scitani(boolean odcitani) 
	{
		// Components only: the magnitude of a sum is not the sum of the magnitudes, so it comes
		// from the components afterwards.
		for(int i=0;i<3;i++)
		{
			// ci is 0 while nothing is unknown, 1, 2 or 3 when u, v or w is the only unknown, and
			// -1 once two are unknown, which skips the solve.
			int ci=0;
			
	 		String s="u"+i+"+v"+i+"=w"+i;
	 		if(odcitani) s="u"+i+"-v"+i+"=w"+i;
		
	 		if(u.valid[i])  s=s.replace(("u"+i),""+Utily.vypisDat(u.getVal(i)));
	 		else if(ci==0) 
			{
				s=s.replace(("u"+i),"x") ;ci=1;
			}
			else
				ci=-1;
			if(v.valid[i])  s=s.replace(("v"+i),""+Utily.vypisDat(v.getVal(i)));
			else if(ci==0) {s=s.replace(("v"+i),"x"); ci=2;}
			else ci=-1;
			// A known w is not kept when u and v are both known: ci is still 0, so w becomes x and
			// is recomputed.
			if(w.valid[i]&& ci!=0)  s=s.replace(("w"+i),""+Utily.vypisDat(w.getVal(i)));
			else if(ci==0) {s=s.replace(("w"+i),"x");ci=3;}
			else ci=-1;
			
			// Decimal commas become dots and adjacent signs are folded: with v0=-3, u0-v0 turns
			// into ...--3 and then ...+3.
			s=s.replace(",", "."); 	
	 		s=s.replace("+-", "-");
	 		s=s.replace("--", "+");
	 		s=s.replace("-+", "-");
				String[] s1=s.split("=");
				
				// Example for addition: u0=1, v0 empty and w0=3 give 1+x=3 and ci=2, and the
				// solver's first root, 2, becomes v0.
				switch(ci)
				{
				case 1:
					u.v[i]=solver.vyresitRovnici(s1[0], s1[1]).getRoots().iterator().next();
					u.valid[i]=true;
					break;
					
				case 2:
					v.v[i]=solver.vyresitRovnici(s1[0], s1[1]).getRoots().iterator().next();
					v.valid[i]=true;
					break;
					
				case 3:
					w.v[i]=solver.vyresitRovnici(s1[0], s1[1]).getRoots().iterator().next();
					w.valid[i]=true;
					break;
				}
			
		}
	}
	
	/**
	 * Returns the angle between u and v in radians and may fill in the scalar product as a side
	 * effect.
	 */
	private double getOdchylku()
	{
		// A typed angle wins unless the scalar product and both lengths are all known. With a
		// typed angle and both lengths, a missing scalar product is derived: angle π/3 with
		// lengths 2 and 3 gives 0.5*2*3 = 3.
		if(odchylkaValid&&(!scalValid||!v.valid[3]||!u.valid[3]))
		{
			if(v.valid[3]&&u.valid[3]&&!scalValid)
			{
				scal=Math.cos(fi)*v.getVal(3)*u.getVal(3);
				scalValid=true;
			}
			return fi;
		}
		else odchylkaValid=(scalValid&& v.valid[3]&&u.valid[3]);
		
		// Reached when the angle must come from the scalar product. A zero product of lengths
		// returns 0 with the angle marked invalid; otherwise acos gives it, e.g. scalar 0 with
		// lengths 1 and 1 gives π/2.
		if (v.v[3]*u.v[3]==0) odchylkaValid=false;
		else return Math.acos(scal/(v.getVal(3)*u.getVal(3)));
		return 0;
	}
	
	/**
	 * Parses the scalar-product and angle fields, accepting a decimal comma, and sets each flag
	 * only when parsing succeeds, so an empty field leaves that value invalid.
	 */
	private void loadScal()
	{
		scalValid=false;
		String s1=et_scal.getText().toString().replace(",",".");
		try
		{
			scal=Double.valueOf(s1);
			scalValid=true;
		}catch(Exception e){}
		odchylkaValid=false;
		s1=et_fi.getText().toString().replace(",",".");
		try
		{
			 fi=Double.valueOf(s1);
			 // Index 0 goes through toRadians and index 2 is scaled by π/200, so 100 becomes π/2;
			 // any other index keeps the typed number.
			 if (jed_fi==0) fi=Math.toRadians(fi);
			 else
				 if (jed_fi==2) fi=fi*Math.PI/200.0;
			 odchylkaValid=true;
			
		}catch(Exception e) {}
	}
	

	/**
	 * One compute pass: load inputs, complete each vector from its length, solve the selected
	 * relation, complete again, then write back.
	 */
	private void spocitat()
	{
		vypsat=false;
		u.loadValiable();
		v.loadValiable();
		
		if(ll_w.getVisibility()==View.VISIBLE)  w.loadValiable();
		else loadScal();
		
		if(ll_w.getVisibility()==View.VISIBLE)
		{
			w.spocitat();
			// Positions 0 and 1 are sum and difference; the remaining w-panel position is the
			// cross product.
			if(operace<2)
			{
				u.spocitat();
				v.spocitat();
				
				scitani(operace==1);
			}
			else vektorovySoucin(true);
		}
		else
		{
			u.spocitat();
			v.spocitat();
			
			spocitatScalar(u,v);
		}
		
		// Second completion pass: a component solved above can now give a length, or combine with
		// a length to give a missing component.
		u.spocitat();
		v.spocitat();
		if(ll_w.getVisibility()==View.VISIBLE)
		{
			w.spocitat();
			w.vypsat();
		}
		else 
		{
	 		fi=getOdchylku();
			
		 	// Inverse of the conversion in loadScal, so the field shows the angle in the unit the
		 	// user chose.
		 	if (jed_fi==0) fi=Math.toDegrees(fi);	
			else
				 if (jed_fi==2) fi=fi*200.0/Math.PI;
		 	if(odchylkaValid) et_fi.setText(Utily.vypisDat(fi));
		 	if(scalValid) et_scal.setText(Utily.vypisDat(scal));
			
		}
		 u.vypsat();
		 v.vypsat();
		 // The flag is only raised by Vector.vypsat, so the message appears when the shown vectors
		 // have no valid entry, even if the scalar product or angle was written.
		 if(!vypsat)Toast.makeText(getApplicationContext(), getString(R.string.chyba_vice_cisel),Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Solves the single unknown of u0*v0+u1*v1+u2*v2 = scalar product, with known values
	 * substituted as text.
	 */
	private void spocitatScalar(Vector u,Vector v)
	{
		String vektorScal="u0*v0+u1*v1+u2*v2=scal";
		// ci is 3i+1 for unknown u_i, 3i+2 for unknown v_i, 10 for the scalar product, -1 for too
		// many unknowns and 0 while none is found.
		int ci=0;
		for(int i=0;i<3;i++)
		{
			if(u.valid[i])  vektorScal=vektorScal.replace(("u"+i),""+Utily.vypisDat(u.getVal(i)));
			else if(ci==0) {vektorScal=vektorScal.replace(("u"+i),"x") ;ci=i*3+1;}
 			else ci=-1;
			if(v.valid[i])  vektorScal=vektorScal.replace(("v"+i),""+Utily.vypisDat(v.getVal(i)));
			else if(ci==0) {vektorScal=vektorScal.replace(("v"+i),"x");ci=i*3+2;}
			else ci=-1;
		}
		// An unknown component can only be solved when the scalar product is given.
		if(ci!=0 && !scalValid) ci=-1;
		// With all six components known, the scalar product is recomputed, replacing a typed one.
		if(ci==0){vektorScal=vektorScal.replace(("scal"),"x");ci=10;}
		else if(ci>0 && scalValid)  vektorScal=vektorScal.replace(("scal"),""+scal);

 		vektorScal=vektorScal.replace("+-", "-");
 		vektorScal=vektorScal.replace("--", "+");
 		vektorScal=vektorScal.replace("-+", "-");
 		
 		if(ci>0)
 		{
 	 			// After the decrement, 9 means the scalar product; otherwise ci%3 picks the vector
 	 			// and ci/3 the index. Unknown v1 gives 5, then 4, so 4%3=1 selects v and 4/3=1
 	 			// selects v1.
 	 			if(--ci==9)
 	 			{
					String[] s1=vektorScal.split("=");
	 	 			scal=solver.vyresitRovnici(s1[0], s1[1]).getRoots().iterator().next();
	 	 			scalValid=true;
 	 			}
 	 			else if(ci%3==0)
 	 			{
 					String[] s1=vektorScal.split("=");
 	 	 			u.v[ci/3]=solver.vyresitRovnici(s1[0], s1[1]).getRoots().iterator().next();
 	 	 			u.valid[ci/3]=true;
 	 			}
 	 			else if(ci%3==1)
 	 			{
 	 				String[] s1=vektorScal.split("=");
 	 	 			v.v[ci/3]=solver.vyresitRovnici(s1[0], s1[1]).getRoots().iterator().next();
 	 	 			v.valid[ci/3]=true;
 	 			}
 		}
 		
		
	}
	
	/**
	 * Lists the invalid components of v, then u, then w, and solves each in list order through
	 * spocitatPro when at most three are unknown. Otherwise, on the first call only, it completes
	 * u and v from their lengths and retries once.
	 */
	private void vektorovySoucin(boolean first) 
	{
		List<String> ne=new ArrayList<String>();
		int nezname=0;
		for(int i=0;i<3;i++)
		{
			if (!v.valid[i]){nezname++; ne.add(v.name+i);}
		}
		for(int i=0;i<3;i++)
		{
			if (!u.valid[i]){nezname++; ne.add(u.name+i);}
		}
		for(int i=0;i<3;i++)
		{
			// A w component is also listed when the count so far is at most its index. With u and
			// v complete, w0, w1 and w2 are all listed and recomputed, replacing typed values.
			if (!w.valid[i] || 3-i+nezname<=3){nezname++; ne.add(w.name+i);}
		}
		
		if(nezname<=3)
		{
			for(String s:ne)
			{
				// Each entry is a vector name followed by one digit, so the first character picks
				// the vector and the rest the index.
				String sa=s.substring(0,1);
				Vector vector=w;
				if(sa.equals("u"))  vector=u;
				else if(sa.equals("v")) vector=v;
				
				int a=Integer.parseInt(s.substring(1));
				spocitatPro(vector, a);	
			}
		}
		else if(first)
		{
			u.spocitat();
			v.spocitat();
			vektorovySoucin(false);
		}
		
	}
	
	/**
	 * Uses the cross product with indices mod 3: w_i = u_{i+1}v_{i+2} - u_{i+2}v_{i+1}, while u_i
	 * and v_i are isolated from the equation for w_{i+2}. For i=0, u gives (w2+u1*v0)/v1. Any name
	 * other than u or v gets the w formula.
	 */
	private String vyjadrit(String s,int i)
	{
		if(s.equals("u")) return "(w"+(i+2)%3+"+u"+((i+1)%3)+"*v"+(i)+")/v"+((i+1)%3);
		if(s.equals("v")) return "(-w"+(i+2)%3+"+u"+(i)+"*v"+((i+1)%3)+")/u"+((i+1)%3);
		else return "u"+((i+1)%3)+"*v"+((i+2)%3)+"-u"+((i+2)%3)+"*v"+((i+1)%3);
	}
	
	/**
	 * Starts from the vyjadrit formula for component a, substitutes until only that component
	 * remains as a name, then stores the first root of x = formula.
	 */
	private void spocitatPro(Vector v,int a) 
	{
		String vzorec=vyjadrit(v.name,a);
		
		// Each pass substitutes known values and expands unknowns through vyjadrit until the
		// formula names only the target slot.
		while(isInvalid(vzorec,a,v.name)) 
		{
			// 0, 1 and 2 stand for u, v and w, as doplnit expects.
			int pro=(v.name.equals("u"))? 0: ( (v.name.equals("v"))?1:2);
			System.out.println("R"+v.name+a+"="+vzorec);
			vzorec=doplnit(vzorec,pro,a);
			
		}
	 
		// The target can still appear on the right side, so it becomes x and the solver handles it
		// as an equation.
		vzorec=vzorec.replace(v.name+a, "x");
	 	System.out.println("Resit="+v.name+a+"="+vzorec);
		v.v[a]=solver.vyresitRovnici("x", vzorec).getRoots().iterator().next();
		// An infinite root is replaced by 1 before being marked valid.
		if (Double.isInfinite(v.v[a])) v.v[a]=1;
		v.valid[a]=true;
		System.out.println("Rvy="+a+"="+v.v[a]);
	 
	}
	
	/**
	 * True while the formula names any other vector, or either of the target vector's other two
	 * components; the target component itself may remain.
	 */
	private boolean isInvalid(String vzorec,int x,String s)
	{
		return (vzorec.contains("u") && !s.equals("u") )
				|| (vzorec.contains("v") && !s.equals("v") )
				|| (vzorec.contains("w") && !s.equals("w") )
				||(vzorec.contains(s+((x+1)%3)) )
				||  (vzorec.contains(s+((x+2)%3)) );
 
	}
	/**
	 * One pass over all nine components. Known ones become their displayed value. Unknown ones
	 * other than the target are replaced by their bracketed vyjadrit expression, and the target
	 * stays as a name.
	 */
	private String doplnit(String vzorec, int pro, int x) 
	{
			for(int i=0;i<u.v.length;i++)
				if(u.valid[i])   vzorec=vzorec.replace(("u"+i),""+Utily.vypisDat(u.v[i]));
				else if( !(pro==0&&x==i)) vzorec=vzorec.replace(("u"+i),"("+vyjadrit("u",i)+")");
			for(int i=0;i<u.v.length;i++)
				if(v.valid[i])   vzorec=vzorec.replace(("v"+i),""+Utily.vypisDat(v.v[i]));
				else if( !(pro==1&&x==i))  vzorec=vzorec.replace(("v"+i),"("+vyjadrit("v",i)+")");
			for(int i=0;i<u.v.length;i++)
				if(w.valid[i])   vzorec=vzorec.replace(("w"+i),""+Utily.vypisDat(w.v[i]));
				else if( !(pro==2&&x==i))  vzorec=vzorec.replace(("w"+i),"("+vyjadrit("w",i)+")");
			 
			
		// Folds adjacent signs left by negative values: 1+-2 becomes 1-2 and 3--2 becomes 3+2.
		vzorec=vzorec.replace("+-", "-");
	 		vzorec=vzorec.replace("--", "+");
	 		vzorec=vzorec.replace("-+", "-");
	 		return vzorec;
	}

	@Override
	public void onClick(View va) 
	{
		switch (va.getId()) 
		{
			case R.id.iv_vektor_zpet:
				finish();
				break;
				
			case R.id.iv_hledat_vektor:
				Intent searchDialog = new Intent(this, DialogSearch.class);
				startActivity(searchDialog);
				break;
			case R.id.imv_vektori_vscal:
				et_scal.setText("");
				scalValid=false;
				break;
			case R.id.imv_vektori_vfi:
				et_fi.setText("");
				break;	
			case R.id.lay_tlacitko_vektor_vypoc:
				// Any exception during computation only shows a short message; the next compute
				// reloads all inputs anyway.
				try
				{
					spocitat();
				}catch (Exception e) {Toast.makeText(getApplicationContext(), "Error",Toast.LENGTH_SHORT).show();}
				break;
				
			// The angle flag is not reset here because loadScal rebuilds it on the next
			// computation.
			case R.id.lay_vektor_tlacitko_vym:
				et_fi.setText("");
				et_scal.setText("");
				scalValid=false;
				u.clear();
				v.clear();
				w.clear();
				break;	
		}

	}
	
	/**
	 * One vector's four input fields, their parsed values and validity flags, and their clear
	 * buttons. Indices 0–2 are components and index 3 is the length.
	 */
	private class Vector implements OnClickListener
	{
		 double[] v=new double[4];
		String name;
		TextView t1,t2,t3,t4;	 
		EditText[] et=new EditText[4];	 
		private boolean[] valid=new boolean[4];
		int vyId1,vyId2,vyId3,vyId4;
		
		public Vector(String name) 
		{
			this.name=name;
			// View ids are found by name from the vector name: layout suffixes 1, 2 and 3 map to
			// indices 0, 1 and 2, and d maps to the length.
			et[0]=(EditText) findViewById(getResources().getIdentifier("et_vektor_"+name+"1", "id", getClass().getPackage().getName()));
			et[1]=(EditText) findViewById(getResources().getIdentifier("et_vektor_"+name+"2", "id", getClass().getPackage().getName()));
			et[2]=(EditText) findViewById(getResources().getIdentifier("et_vektor_"+name+"3", "id", getClass().getPackage().getName()));
			et[3]=(EditText) findViewById(getResources().getIdentifier("et_vektor_"+name+"d", "id", getClass().getPackage().getName()));
			 
			t1 = (TextView) findViewById(getResources().getIdentifier("tv_vektor_"+name+"1", "id", getClass().getPackage().getName()));
			t2 = (TextView) findViewById(getResources().getIdentifier("tv_vektor_"+name+"2", "id", getClass().getPackage().getName()));
			t3 = (TextView) findViewById(getResources().getIdentifier("tv_vektor_"+name+"3", "id", getClass().getPackage().getName()));
			t4 = (TextView) findViewById(getResources().getIdentifier("tv_vektor_"+name+"d", "id", getClass().getPackage().getName()));
			
			 
			t1.setTypeface(tf);
			t2.setTypeface(tf);
			t3.setTypeface(tf);
			t4.setTypeface(tf);
			
			vyId1 = getResources().getIdentifier("imv_vektori_v"+name+"1", "id", getClass().getPackage().getName());
			vyId2 = getResources().getIdentifier("imv_vektori_v"+name+"2", "id", getClass().getPackage().getName());
			vyId3 = getResources().getIdentifier("imv_vektori_v"+name+"3", "id", getClass().getPackage().getName());
			vyId4 = getResources().getIdentifier("imv_vektori_v"+name+"d", "id", getClass().getPackage().getName());
			
			ImageButton vym1 = (ImageButton) findViewById(vyId1);
			ImageButton vym2 = (ImageButton) findViewById(vyId2);
			ImageButton vym3 = (ImageButton) findViewById(vyId3);
			ImageButton vym4 = (ImageButton) findViewById(vyId4);
			
			vym1.setOnClickListener(this);
			vym2.setOnClickListener(this);
			vym3.setOnClickListener(this);
			vym4.setOnClickListener(this);
			
		}
		
		
		/**
		 * Multiplies every valid entry, the length included, by k.
		 */
		public void scal(double k)
		{
			for(int i=0;i<v.length;i++) if(valid[i]) v[i]*=k;
		}
		
		/**
		 * Rebuilds both arrays from the text fields, so values computed earlier are dropped; a
		 * field that fails to parse stays invalid with value 0.
		 */
		private void loadValiable() 
		{
			v=new double[4];
			valid=new boolean[4];
				for(int i=0;i<v.length;i++)
				{
					String sv1;
					sv1=et[i].getText().toString();
					try 
					{	
						sv1=sv1.replace(",",".");
						v[i]=Double.valueOf(sv1);
						// The length counts only when positive. Components must be finite, which
						// rejects the NaN and Infinity text that Double.valueOf accepts.
						if(i==3){if(v[i]>0) valid[i]=true;}
						else if(!Double.isInfinite(v[i]) && !Double.isNaN(v[i]))valid[i]=true;
					} catch (Exception e) {}
				}
			
		}
		
		/**
		 * Completes the vector from length² = sum of component squares, and only once at least
		 * three of the four entries are valid.
		 */
		private void spocitat() 
		{
			 double right=0;
			 
			 for(int i=0;i<3;i++)
				if(valid[i]) right+=v[i]*v[i];
			 
			 int c=0;
			 for(boolean a:valid) c+=a?1:0;
			 if(c>=3)
			 {
				 // Length plus exactly two components gives the missing component as the
				 // non-negative root: length 5 with 3 and 4 gives 0. A length shorter than the
				 // known part returns early with no change.
				 if(valid[3]&&c<=3)
				 {
					 double m= v[3]*v[3] -right;
					 if(m<0) return;
					 double me= Math.sqrt(m);
					 for(int i=0;i<3;i++)
						 if(!valid[i]){ v[i]=me; valid[i]=true;}
				 }
				 else if(right>0) 
				 {
					 // Three or four valid entries, without the single-unknown case above, give
					 // the length from the components and overwrite a typed one: 1, 2, 2 gives 3.
					 // A zero vector leaves the length untouched.
					 v[3]=Math.sqrt(right);
					 valid[3]=true;
				 }
			 }
			 
			 // Makes the stored length non-negative; the early return above skips this.
			 v[3]=Math.abs(v[3]);
		}
		
		/**
		 * Writes every valid entry back and raises the activity's vypsat flag that spocitat
		 * checks.
		 */
		public void vypsat()
		{
			for(int i=0;i<et.length;i++)
			{
				if(valid[i])
				{
					vypsat=true;
					et[i].setText(Utily.vypisDat(v[i]));
				}
			}
		}
		
		public void vypsat(int i)
		{
			et[i].setText(Utily.vypisDat(v[i]));
		}


		@Override
		public void onClick(View v)
		{
			// Each clear button empties its own field and drops that entry's flag.
			if(v.getId()==vyId1){et[0].setText("");valid[0]=false;}
			else if(v.getId()==vyId2){et[1].setText("");valid[1]=false;}
			else if(v.getId()==vyId3){et[2].setText("");valid[2]=false;}
			else if(v.getId()==vyId4){et[3].setText("");valid[3]=false;}
		}
		
		public double getVal(int a) {return v[a];}


		/**
		 * Only the fields and flags are reset; the old numbers stay in v but count as invalid.
		 */
		public void clear() 
		{
			for(int i=0;i<et.length;i++)
			{
				et[i].setText("");
			}
			valid=new boolean[4];
		}
	}
		 

}
