/*
 * Calculates power, work or time from the other two on one screen, using P = W/t, t = W/P or W =
 * P·t. Each spinner listener stores a conversion factor for its field in jed_W, jed_t or jed_P.
 * The calculate button runs vypocet_dat, which parses the three text fields and picks a formula
 * based on which values are positive. Inputs are divided by their factors, the missing value is
 * computed, and all three are multiplied back before being written out through Utily.vypisDat. The
 * other buttons clear fields, close the screen, or open the search, info and work-calculation
 * screens.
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

/**
 * The activity is its own click listener, and onClick dispatches on the id of the clicked view.
 */
public class Vykon	extends Activity
						implements View.OnClickListener
{
	// Zobrazovaci prvky
	RelativeLayout tlac_vypoc,	tlac_vym;
	ImageView 	zpet, 		hledat;
	EditText 	et_P, 			et_t;
	/**
	 * et_W and spin_W are static, so they hold the views of the most recently created instance of
	 * this activity.
	 */
	static EditText et_W;
	Spinner 	spin_t, 		spin_P;
	static Spinner spin_W;

	// Promenne
	double
	jed_W = 1,	jed_t = 1,	jed_P = 1,
	W = 0, t = 0, P = 0;
	String
	str_W, str_t, str_P;

	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vykon);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(), "Roboto-medium.ttf");
		
		// Gives the starting focus to the W label rather than to a text field.
		final View focusView = findViewById(R.id.tv_vykon_W);
		focusView.setFocusableInTouchMode(true);
		focusView.requestFocus();
		
		TextView tv_vypocitat=(TextView) findViewById(R.id.tv_vykon_vypocitat);
		final TextView tv_reset=(TextView) findViewById(R.id.tv_vykon_vymazat);
		TextView tv_pocet_udaju=(TextView) findViewById(R.id.tv_vykon_pocetudaju);
		TextView tv_vykon_nadpis=(TextView) findViewById(R.id.tv_Vykon_nadpis);
		TextView tv_W=(TextView) findViewById(R.id.tv_vykon_W);
		TextView tv_t=(TextView) findViewById(R.id.tv_vykon_t);
		TextView tv_P=(TextView) findViewById(R.id.tv_vykon_P);
		
		tv_vykon_nadpis.	setTypeface(tfMed);
		tv_reset.			setTypeface(tfMed);
		tv_W.				setTypeface(tf);
		tv_t.				setTypeface(tf);
		tv_P.				setTypeface(tf);
		tv_pocet_udaju.		setTypeface(tf);
		tv_vypocitat.		setTypeface(tfMed);
		
		// Tlačítka na mazani udaju
		ImageButton 
			vym_W=(ImageButton) findViewById(R.id.imv_vykon_vW),
			vym_t=(ImageButton) findViewById(R.id.imv_vykon_vt),
			vym_P=(ImageButton) findViewById(R.id.imv_vykon_vP);
		vym_W.setOnClickListener(this);
		vym_t.setOnClickListener(this);
		vym_P.setOnClickListener(this);
		
		zpet 		=(ImageView) findViewById(R.id.iv_vykon_zpet);
		hledat 		=(ImageView) findViewById(R.id.iv_hledat_vykon);
		tlac_vypoc 	=(RelativeLayout) findViewById(R.id.lay_tlacitko_vykon_vypoc);
		tlac_vym 	=(RelativeLayout) findViewById(R.id.lay_vykon_tlacitko_vym);	
		
		tlac_vym.	setOnClickListener(this);
		tlac_vypoc.	setOnClickListener(this);		
		zpet.		setOnClickListener(this);
		hledat.		setOnClickListener(this);
		
		// Tlacitko otevirajici dialog s vypoctem prace
		final Button getPrace = (Button) findViewById(R.id.but_vykon_getprace);
		getPrace.setOnClickListener(this);

		// Texty
		et_W=(EditText) findViewById(R.id.et_vykon_W);
		et_t=(EditText) findViewById(R.id.et_vykon_t);
		et_P=(EditText) findViewById(R.id.et_vykon_P);
		
		// Inicializace spinneru
		spin_W=(Spinner) findViewById(R.id.sp_vykon_W);
		spin_t=(Spinner) findViewById(R.id.sp_vykon_t);
		spin_P=(Spinner) findViewById(R.id.sp_vykon_P);
		
		ArrayAdapter<CharSequence>
		adap_spin_prace = ArrayAdapter.createFromResource(this, R.array.jednotky_prace, android.R.layout.simple_spinner_item);
		adap_spin_prace.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence>
		adap_spin_cas = ArrayAdapter.createFromResource(this, R.array.jednotky_cas, android.R.layout.simple_spinner_item);
		adap_spin_cas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence>
		adap_spin_vykon = ArrayAdapter.createFromResource(this, R.array.jednotky_vykon, android.R.layout.simple_spinner_item);
		adap_spin_vykon.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// Apliace pole a spinneru
		spin_W.setAdapter(adap_spin_prace);
		spin_t.setAdapter(adap_spin_cas);
		spin_P.setAdapter(adap_spin_vykon);
		
		// ----------------
		// Obsluha spinneru
		// ----------------
			spin_W.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
				{
					// A value in the selected work unit divided by jed_W gives the value in
					// position-0 units; for example, position 2 uses 0.001, so 5 becomes 5000.
					// Positions above 7 leave jed_W unchanged.
					if		(spin_W.getSelectedItemPosition()==0)	{jed_W=1;}
					else if	(spin_W.getSelectedItemPosition()==1)	{jed_W=0.239005736;}
					else if	(spin_W.getSelectedItemPosition()==2)	{jed_W=0.001;}
					else if	(spin_W.getSelectedItemPosition()==3)	{jed_W=0.0002777777777777778;}
					else if	(spin_W.getSelectedItemPosition()==4)	{jed_W=0.000239005736;}
					else if	(spin_W.getSelectedItemPosition()==5)	{jed_W=1e-06;}
					else if	(spin_W.getSelectedItemPosition()==6)	{jed_W=2.7777777777777776e-07;}
					else if	(spin_W.getSelectedItemPosition()==7)	{jed_W=1e-09;}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
			});		
		
			spin_t.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
				{
					// With position 1, jed_t is 1/60, so an entered 2 becomes 2 / (1/60) = 120 in
					// position-0 units; positions 2 and 3 use 1/3600 and 1/86400 the same way.
					if			(spin_t.getSelectedItemPosition()==0)	{jed_t=1;}
					else if		(spin_t.getSelectedItemPosition()==1)	{jed_t=0.016666666666666666;}
					else if		(spin_t.getSelectedItemPosition()==2)	{jed_t=0.0002777777777777778;}
					else if		(spin_t.getSelectedItemPosition()==3)	{jed_t=1.15740741e-05;}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
			});	
			
			spin_P.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
				{
					// The power factor comes from entry 17 of Utily's unit table rather than from
					// a list kept in this class.
					jed_P=Utily.jednotky[17].getValue(spin_P);
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
			});	
			
			// Starts the power spinner at the index that the same table entry reports as basic.
			spin_P.setSelection(Utily.jednotky[17].getBasic());
			
			LinearLayout ll=(LinearLayout) findViewById(R.id.linearLayout1);
			ll.setBackgroundColor(Utily.getActionBarColor());
			
			LinearLayout lla=(LinearLayout) findViewById(R.id.action_bar_mezera);
			lla.setBackgroundColor(Utily.getMezeraColor());
			
			LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_vykon);
			sv.setBackgroundColor(Utily.getSelectColor());
			
			
			// If the layout has no R.id.sc view, or that view is not a ScrollView, the exception
			// is swallowed and the screen continues without that background.
			try
			{
				ScrollView sva = (ScrollView) findViewById(R.id.sc);
				sva.setBackgroundColor(Utily.getSelectColor());
			} catch(Exception e){}
			
			tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
			tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}
	
	@Override
	public void onClick(View v)
	{
		// Each clear button empties one field, lay_vykon_tlacitko_vym empties all three, and only
		// lay_tlacitko_vykon_vypoc runs a calculation.
		switch (v.getId())
		{
			case R.id.iv_vykon_zpet:
				finish();
				break;

			case R.id.iv_hledat_vykon:
				Intent searchDialog = new Intent(this, DialogSearch.class);
				startActivity(searchDialog);
				break;
				
			case R.id.imv_vykon_vW:
				et_W.setText("");
				break;
				
			case R.id.but_vykon_getprace:
				Intent getPr = new Intent(this, Dialog_prace.class);
				startActivity(getPr);
				break;
				
			case R.id.imv_vykon_vt:
				et_t.setText("");
				break;
				
			case R.id.imv_vykon_vP:
				et_P.setText("");
				break;
				
			case R.id.lay_tlacitko_vykon_vypoc:
				vypocet_dat();
				break;
				
			case R.id.lay_vykon_tlacitko_vym:
				et_W.setText("");
				et_t.setText("");
				et_P.setText("");
				break;
		}
	}
	
	// Rozhodnuti o vypoctu dle zadanych dat
	private void vypocet_dat()
	{
		boolean
			udaje_W=false,udaje_t=false,
			nedostatek_dat=true;

		// Resets the values so that a field which fails to parse counts as 0 rather than keeping
		// the previous run's number.
		P=t=W=0;
		
		/* Zpracovani, zda je zadana prace */
		str_W=et_W.getText().toString();
		// Kontrola, zda je zadana prace
		if (str_W.contains(","))
		{
			// Accepts a decimal comma, so "1,5" becomes "1.5" before parsing.
			str_W=str_W.replace(",", ".");
		}
		try
		{
			// Empty or non-numeric text throws and is ignored; zero or negative numbers parse but
			// do not mark work as given.
			W=Double.valueOf(str_W);
			if (W>0)
			{
				udaje_W=true;
			}
		}
		catch (Exception e){}
		
		/* Zpracovani, zda je zadan cas */
		str_t=et_t.getText().toString();
		// Kontrola, zda je zadan cas
		if (str_t.contains(","))
		{
			str_t=str_t.replace(",", ".");
		}
		try
		{
			t=Double.valueOf(str_t);
			if (t>0)
			{
				// Work and time are tried first: when both are positive, power is computed from
				// them and any text already in the power field is overwritten.
				if (udaje_W)
				{
					vypocet_Wt();
					vypis_dat();
					nedostatek_dat=false;
				}
				else{ udaje_t=true;}
			}
		}
		catch (Exception e){}
		
		/* Zpracovani, zda je zadan výkon */
		if (nedostatek_dat)
		{
			// Power is read only if work and time did not already produce a result.
			str_P=et_P.getText().toString();
			// Kontrola, zda je zadan výkon
			if (str_P.contains(","))
			{
				str_P=str_P.replace(",", ".");
			}
			try
			{
				P=Double.valueOf(str_P);
				if (P>0)
				{
					// Work takes priority over time: with W and P positive, time is computed, and
					// with only t and P positive, work is computed.
					if (udaje_W)
					{
						vypocet_PW();
						vypis_dat();
						nedostatek_dat=false;
					}
					else if (udaje_t)
					{
						vypocet_Pt();
						vypis_dat();
						nedostatek_dat=false;
					}
				}
			}
			catch (Exception e){}
			
			// Reaching this point means no pair of positive values was found, so a long toast is
			// shown and no field is changed.
			if (nedostatek_dat)
			{
				Toast chyba_nedostatek_udaju= Toast.makeText(getApplicationContext(), getString(R.string.chyba_nedostatek_cisel), Toast.LENGTH_LONG);
				chyba_nedostatek_udaju.show();
			}
		}
	}
	
	// Vypocet z prace a casu
	private void vypocet_Wt()
	{
		// Dividing by the factors brings both inputs into position-0 units so the formula uses one
		// unit system; prepocetJednotek converts all three values back afterwards.
		W=W/jed_W;
		t=t/jed_t;
		P=W/t;
		prepocetJednotek();
	}
	
	// Vypocet z prace a vykonu
	private void vypocet_PW()
	{
		W=W/jed_W;
		P=P/jed_P;
		t=W/P;

		prepocetJednotek();
	}
	
	// Vypocet z casu a vykonu
	private void vypocet_Pt()
	{
		P=P/jed_P;
		t=t/jed_t;
		W=P*t;

		prepocetJednotek();
	}
	
	// Prepocet do vychozich jednotek
	private void prepocetJednotek()
	{
		// Multiplies each value back into the unit its spinner shows, so t = 120 with jed_t = 1/60
		// is shown as 2. It must run after every formula, because vypis_dat rewrites all three
		// fields.
		W=W*jed_W;
		t=t*jed_t;
		P=P*jed_P;
	}
		
	// Vypis vypoctenych dat
	private void vypis_dat()
	{
		// The two input fields are rewritten as well, so they show the same formatting as the
		// result.
		et_W.setText(Utily.vypisDat(W));
		et_t.setText(Utily.vypisDat(t));
		et_P.setText(Utily.vypisDat(P));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning true lets the inflated menu be shown.
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.activity_menu, menu);
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.menu_info:
						Intent info = new Intent(this, Dialog_info.class);
						startActivity(info);
					break;
		}
		// Returns false even after opening the info screen.
		return false;
	}
}
