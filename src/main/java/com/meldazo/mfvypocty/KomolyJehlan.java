/*
 * Computes the missing measures of a frustum of a regular n-sided pyramid on one Android screen.
 * onCreate wires seven input fields, six unit spinners and the buttons, and the spinner listeners
 * keep the jed_ unit factors current. The compute button runs vypocet_dat, which parses n and the
 * measures and picks the first solver whose inputs are present. That solver divides its inputs by
 * the unit factors, fills the other fields among a, b, c, v, S and V, and multiplies everything
 * back through prepocetJednotek, then vypis_dat writes all six into the fields. The geometry
 * helpers read the shared fields, so they are meaningful only between that division and
 * prepocetJednotek.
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

public class KomolyJehlan extends Activity implements View.OnClickListener{

	EditText  et_a, et_b, et_c, et_v, et_S, et_V, et_n;
	Spinner spin_a, spin_b, spin_c, spin_v, spin_S, spin_V;
	String str_a, str_b, str_c, str_v, str_S, str_V;
	String str_n;
	/**
	 * Unit factors taken from the spinners through Utily. Inputs are divided by them before
	 * solving and results multiplied by them afterwards. They stay 1 until a spinner listener
	 * first fires.
	 */
	double jed_a = 1, jed_b = 1, jed_c = 1, jed_v = 1, jed_S = 1,
			jed_V = 1;
	/**
	 * Working values shared by vypocet_dat, the vypocet_ solvers, the geometry helpers and
	 * vypis_dat. vypocet_dat zeroes them at the start of every run, so nothing carries over from
	 * the previous result.
	 */
	double a = 0, b = 0, c = 0, v = 0, S = 0, V = 0;
	int n = 0;
	double pi = Math.PI;
	
	ImageView zpet,hledat;
	RelativeLayout tlac_vypoc, tlac_vym;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.komolyjehlan);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(getAssets(),
				"Roboto-medium.ttf");
		
		// Moves the focus to a label so that none of the input fields holds it when the screen
		// opens.
		findViewById(R.id.tv_komolyjehlan_n).setFocusableInTouchMode(true);
		findViewById(R.id.tv_komolyjehlan_n).requestFocus();

		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_komolyjehlan_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_komolyjehlan_vymazat);
				
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_komolyjehlan_pocetudaju);
		TextView tv_jehlan_nadpis = (TextView) findViewById(R.id.tv_KomolyJehlan_nadpis);
		TextView tv_a = (TextView) findViewById(R.id.tv_komolyjehlan_a);
		TextView tv_b = (TextView) findViewById(R.id.tv_komolyjehlan_b);
		TextView tv_c = (TextView) findViewById(R.id.tv_komolyjehlan_c);
		TextView tv_v = (TextView) findViewById(R.id.tv_komolyjehlan_v);
		TextView tv_S = (TextView) findViewById(R.id.tv_komolyjehlan_S);
		TextView tv_V = (TextView) findViewById(R.id.tv_komolyjehlan_V);
		TextView tv_n = (TextView) findViewById(R.id.tv_komolyjehlan_n);

		tv_jehlan_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_a.setTypeface(tf);
		tv_b.setTypeface(tf);
		tv_c.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_S.setTypeface(tf);
		tv_V.setTypeface(tf);
		tv_n.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);
		
		
		ImageButton vym_a = (ImageButton) findViewById(R.id.imv_komolyjehlan_va);
		ImageButton vym_b = (ImageButton) findViewById(R.id.imv_komolyjehlan_vb);
		ImageButton vym_c = (ImageButton) findViewById(R.id.imv_komolyjehlan_vc);
		ImageButton vym_v = (ImageButton) findViewById(R.id.imv_komolyjehlan_vv);
		ImageButton vym_S = (ImageButton) findViewById(R.id.imv_komolyjehlan_vS);
		ImageButton vym_V = (ImageButton) findViewById(R.id.imv_komolyjehlan_vV);
		ImageButton vym_n = (ImageButton) findViewById(R.id.imv_komolyjehlan_vn);
		vym_a.setOnClickListener(this);
		vym_b.setOnClickListener(this);
		vym_c.setOnClickListener(this);
		vym_v.setOnClickListener(this);
		vym_S.setOnClickListener(this);
		vym_V.setOnClickListener(this);
		vym_n.setOnClickListener(this);

		zpet = (ImageView) findViewById(R.id.iv_komolyjehlan_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_komolyjehlan);
		// tlacitka
		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_komolyjehlan_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_komolyjehlan_tlacitko_vym);
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);

		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);
		// edittext
		et_a = (EditText) findViewById(R.id.et_komolyjehlan_a);
		et_b = (EditText) findViewById(R.id.et_komolyjehlan_b);
		et_c = (EditText) findViewById(R.id.et_komolyjehlan_c);
		et_v = (EditText) findViewById(R.id.et_komolyjehlan_v);
		et_S = (EditText) findViewById(R.id.et_komolyjehlan_S);
		et_V = (EditText) findViewById(R.id.et_komolyjehlan_V);
		et_n = (EditText) findViewById(R.id.et_komolyjehlan_n);

		// spinner
		spin_a = (Spinner) findViewById(R.id.sp_komolyjehlan_a);
		spin_b = (Spinner) findViewById(R.id.sp_komolyjehlan_b);
		spin_c = (Spinner) findViewById(R.id.sp_komolyjehlan_c);
		spin_v = (Spinner) findViewById(R.id.sp_komolyjehlan_v);
		spin_S = (Spinner) findViewById(R.id.sp_komolyjehlan_S);
		spin_V = (Spinner) findViewById(R.id.sp_komolyjehlan_V);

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

		ArrayAdapter<CharSequence> adap_spin_objem = ArrayAdapter
				.createFromResource(this, R.array.jednotky_objem,
						android.R.layout.simple_spinner_item);
		adap_spin_objem
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// The four length spinners share one adapter. The area and volume spinners get their own
		// unit lists.
		spin_a.setAdapter(adap_spin_a);
		spin_b.setAdapter(adap_spin_a);
		spin_c.setAdapter(adap_spin_a);
		spin_v.setAdapter(adap_spin_a);
		spin_V.setAdapter(adap_spin_objem);
		spin_S.setAdapter(adap_spin_plocha);

		// Each listener stores the factor for its own measure only, so a, b, c and v can be
		// entered in different length units and still be solved together.
		spin_a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				jed_a = Utily.getSpinnerDelka(spin_a);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		spin_b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				jed_b = Utily.getSpinnerDelka(spin_b);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		spin_c.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				jed_c = Utily.getSpinnerDelka(spin_c);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		spin_v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				jed_v = Utily.getSpinnerDelka(spin_v);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		spin_V.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				jed_V = Utily.getSpinnerObjem(spin_V);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		spin_S.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				jed_S = Utily.getSpinnerObsah(spin_S);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		// The initial positions are set after the listeners are attached, so the listeners take
		// the jed_ factors from these positions rather than leaving them at 1.
		spin_a.setSelection(3);
		spin_b.setSelection(3);
		spin_v.setSelection(3);
		spin_c.setSelection(3);
		spin_S.setSelection(3);
		spin_V.setSelection(8);
		
		// elementy kompatible
					LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
					ll.setBackgroundColor(Utily.getActionBarColor());

					LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
					lla.setBackgroundColor(Utily.getMezeraColor());

					LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_komolyjehlan);
					sv.setBackgroundColor(Utily.getSelectColor());
					tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
					tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	@Override
	public void onClick(View v)
	{
		// Every clickable view on the screen routes here, distinguished by its id.
		switch (v.getId())
		{			
		case R.id.iv_komolyjehlan_zpet:
			finish();
			break;
		case R.id.iv_hledat_komolyjehlan:
			Intent searchDialog = new Intent(this, DialogSearch.class);
			startActivity(searchDialog);
			break;
		case R.id.imv_komolyjehlan_vn:
			et_n.setText("");
			break;
		case R.id.imv_komolyjehlan_va:
			et_a.setText("");
			break;
		case R.id.imv_komolyjehlan_vb:
			et_b.setText("");
			break;
		case R.id.imv_komolyjehlan_vv:
			et_v.setText("");
			break;
		case R.id.imv_komolyjehlan_vc:
			et_c.setText("");
			break;
		case R.id.imv_komolyjehlan_vS:
			et_S.setText("");
			break;
		case R.id.imv_komolyjehlan_vV:
			et_V.setText("");
			break;
		case R.id.lay_tlacitko_komolyjehlan_vypoc:
			vypocet_dat();
			break;
		// The clear-all button also empties n, unlike a recompute, which rewrites only the six
		// measures.
		case R.id.lay_komolyjehlan_tlacitko_vym:
			et_a.setText("");
			et_b.setText("");
			et_c.setText("");
			et_v.setText("");
			et_S.setText("");
			et_V.setText("");
			et_n.setText("");
			break;
		}
	}

	/**
	 * Reads the inputs and dispatches to exactly one solver by fixed priority. The pairs are
	 * a+b+v, then c with a+b, a+v or b+v, then S with a+b, then V with a+b. If none of these
	 * matches, a toast reports that there is too little data.
	 */
	private void vypocet_dat()
	{
		boolean bool_a = false;

		boolean bool_b = false, bool_n = false, bool_v = false;
		V = 0;
		S = 0;
		v = 0;
		c = 0;
		b = 0;
		a = 0;
		n = 0;
		boolean dataNezjisteny = true;

		// A decimal comma is turned into a dot for every field. For n this means an input like
		// "3,0" becomes "3.0", which Integer.valueOf rejects, so n stays 0 and the toast is shown.
		str_n = et_n.getText().toString();
		if (str_n.contains(","))
			str_n = str_n.replace(",", ".");
		try
		{
			n = Integer.valueOf(str_n);
			// Fewer than three sides gives no polygon. The rest of the code divides by sin(pi/n)
			// and tan(pi/n), which stay nonzero for n >= 3.
			if (n >= 3)
				bool_n = true;
		}
		catch (Exception e)
		{

		}
		if (bool_n)
		{

			str_a = et_a.getText().toString();
			if (str_a.contains(","))
				str_a = str_a.replace(",", ".");
			try
			{
				// An empty or non-numeric field throws, and the catch leaves the value at 0 with
				// its flag false. Zero or negative numbers also leave the flag false.
				a = Double.valueOf(str_a);
				if (a > 0)
					bool_a = true;
			}
			catch (Exception e)
			{

			}

			str_v = et_v.getText().toString();
			if (str_v.contains(","))
				str_v = str_v.replace(",", ".");
			try
			{
				v = Double.valueOf(str_v);
				if (v > 0)
					bool_v = true;
			}
			catch (Exception e)
			{

			}
			if (dataNezjisteny)
			{
				str_b = et_b.getText().toString();
				if (str_b.contains(","))
					str_b = str_b.replace(",", ".");
				try
				{
					b = Double.valueOf(str_b);
					if (b > 0)
						bool_b = true;
				}
				catch (Exception e)
				{

				}
				// a, b and v take precedence. When they are all valid, any c, S or V the user
				// typed is ignored and overwritten by the computed values.
				if (bool_a && bool_b && bool_v)
				{
					vypocet_abv();
					vypis_dat();
					dataNezjisteny = false;
				}

				if (dataNezjisteny)
				{
					str_c = et_c.getText().toString();
					if (str_c.contains(","))
						str_c = str_c.replace(",", ".");
					try
					{
						c = Double.valueOf(str_c);
						// c is accepted only if it pairs with two valid measures among a, b and v.
						// With just one of them valid, control falls through to the S check.
						if (c > 0)
						{
							if (bool_a && bool_b)
							{
								vypocet_abc();
								vypis_dat();
								dataNezjisteny = false;
							}
							else if (bool_a && bool_v)
							{
								vypocet_avc();
								vypis_dat();
								dataNezjisteny = false;
							}
							else if (bool_b && bool_v)
							{
								vypocet_bvc();
								vypis_dat();
								dataNezjisteny = false;
							}
						}
					}
					catch (Exception e)
					{

					}
				}
				if (dataNezjisteny)
				{
					str_S = et_S.getText().toString();
					if (str_S.contains(","))
						str_S = str_S.replace(",", ".");
					try
					{
						S = Double.valueOf(str_S);
						// S and V are used only together with both base edges. S alone with v or c
						// cannot be solved here.
						if (S > 0 && bool_a && bool_b)
						{
							vypocet_abS();
							vypis_dat();
							dataNezjisteny = false;
						}
					}
					catch (Exception e)
					{

					}
					if (dataNezjisteny)
					{
						str_V = et_V.getText().toString();
						if (str_V.contains(","))
							str_V = str_V.replace(",", ".");
						try
						{
							V = Double.valueOf(str_V);
							if (V > 0 && bool_a && bool_b)
							{
								vypocet_abV();
								vypis_dat();
								dataNezjisteny = false;
							}

						}
						catch (Exception e)
						{

						}
						if (dataNezjisteny)
						{
							Toast chyba_nedostatek_udaju = Toast.makeText(
									getApplicationContext(),
									getString(R.string.chyba_nedostatek_cisel),
									Toast.LENGTH_LONG);
							chyba_nedostatek_udaju.show();
						}
					}
				}
			}
		}
		else
		{
			Toast chyba_nedostatek_udaju = Toast.makeText(
					getApplicationContext(),
					getString(R.string.chyba_nedostatek_cisel),
					Toast.LENGTH_LONG);
			chyba_nedostatek_udaju.show();
		}
	}

	/**
	 * Lateral edge c is the hypotenuse over height v and the corner-radius difference r1 - r2. If
	 * c is shorter than that difference, Math.sqrt of a negative gives NaN. vyskaSteny is called
	 * only after v is set because it reads the field.
	 */
	private void vypocet_abc()
	{
		a /= jed_a;
		b /= jed_b;
		c /= jed_c;
		// promenne vypoctove
		double r1 = a / (2 * Math.sin(pi / n));
		double r2 = b / (2 * Math.sin(pi / n));
		double s1 = 0.25 * n * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double s2 = 0.25 * n * Math.pow(b, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		// vypocty
		v = Math.sqrt(Math.pow(c, 2) - Math.pow((r1 - r2), 2));
		V = 0.3333333333333 * v * (s1 + s2 + Math.sqrt(s1 * s2));
		S = s1 + s2 + 0.5 * ((a * n) + (b * n)) * vyskaSteny();
		prepocetJednotek();
	}

	/**
	 * Example with n=4, a=2, b=1, v=1: r1=1.4142, r2=0.7071, so c=sqrt(1+0.5)=1.2247. s1=4 and
	 * s2=1, so V=(1/3)*1*(4+1+2)=2.333. The face height is sqrt(1+0.25)=1.118, so
	 * S=5+0.5*12*1.118=11.708.
	 */
	private void vypocet_abv()
	{
		a /= jed_a;
		b /= jed_b;
		v /= jed_v;
		// promenne vypoctove
		double r1 = a / (2 * Math.sin(pi / n));
		double r2 = b / (2 * Math.sin(pi / n));
		double s1 = 0.25 * n * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double s2 = 0.25 * n * Math.pow(b, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		// vypocty
		c = Math.sqrt(Math.pow(v, 2) + Math.pow((r1 - r2), 2));
		V = 0.3333333333333 * v * (s1 + s2 + Math.sqrt(s1 * s2));
		S = s1 + s2 + 0.5 * ((a * n) + (b * n)) * vyskaSteny();
		prepocetJednotek();
	}

	private void vypocet_avc()
	{
		a /= jed_a;
		c /= jed_c;
		v /= jed_v;
		// promenne vypoctove
		double r = a / (2 * Math.sin(pi / n));
		// hr is the horizontal projection of the lateral edge, i.e. the corner-radius difference.
		double hr = Math.sqrt(Math.pow(c, 2) - Math.pow(v, 2));
		// b is normally taken as the smaller base (r2 = r - hr). When that would be negative, the
		// sign flips so that b becomes the larger base instead. Example: n=4, a=2, v=1, c=1.2247
		// gives r=1.4142 and hr=0.7071, so r2=0.7071 and b=1.
		if ((r - hr) < 0)
			hr *= (-1);
		double r2 = r - hr;
		b = 2 * Math.sin(pi / n) * r2;
		double s1 = 0.25 * n * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double s2 = 0.25 * n * Math.pow(b, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		// vypocty
		V = 0.3333333333333 * v * (s1 + s2 + Math.sqrt(s1 * s2));
		S = s1 + s2 + 0.5 * ((a * n) + (b * n)) * vyskaSteny();
		prepocetJednotek();
	}

	private void vypocet_bvc()
	{
		b /= jed_b;
		c /= jed_c;
		v /= jed_v;
		// promenne vypoctove
		double r2 = b / (2 * Math.sin(pi / n));
		double hr = Math.sqrt(Math.pow(c, 2) - Math.pow(v, 2));
		// Here a is always taken as the larger base, so a = b plus the projection of c, converted
		// back through 2*sin(pi/n).
		double r = r2 + hr;
		a = 2 * Math.sin(pi / n) * r;
		double s1 = 0.25 * n * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double s2 = 0.25 * n * Math.pow(b, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		// vypocty
		V = 0.3333333333333 * v * (s1 + s2 + Math.sqrt(s1 * s2));
		S = s1 + s2 + 0.5 * ((a * n) + (b * n)) * vyskaSteny();
		prepocetJednotek();
	}

	private void vypocet_abS()
	{
		b /= jed_b;
		a /= jed_a;
		S /= jed_S;
		// promenne vypoctove
		double s1 = 0.25 * n * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double s2 = 0.25 * n * Math.pow(b, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double r1 = a / (2 * Math.sin(pi / n));
		double r2 = b / (2 * Math.sin(pi / n));
		// vypocty
		double h = (((S - s1 - s2) / 0.5) / (a * n + b * n));
		v = Math.sqrt(Math.pow(h, 2) - Math.pow(rozdilVnitrnichPolomeru(), 2));
		c = Math.sqrt(Math.pow(v, 2) + Math.pow((r1 - r2), 2));
		V = 0.3333333333333 * v * (s1 + s2 + Math.sqrt(s1 * s2));
		prepocetJednotek();
	}

	private void vypocet_abV()
	{
		b /= jed_b;
		a /= jed_a;
		V /= jed_V;
		// promenne vypoctove
		double s1 = 0.25 * n * Math.pow(a, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double s2 = 0.25 * n * Math.pow(b, 2) * (Math.cos(pi / n) / Math.sin(pi / n));
		double r1 = a / (2 * Math.sin(pi / n));
		double r2 = b / (2 * Math.sin(pi / n));
		// vypocty
		v = ((V / 0.3333333333333) / (s1 + s2 + Math.sqrt(s1 * s2)));
		c = Math.sqrt(Math.pow(v, 2) + Math.pow((r1 - r2), 2));
		S = s1 + s2 + 0.5 * ((a * n) + (b * n)) * vyskaSteny();
		prepocetJednotek();
	}

	/**
	 * Height of a trapezoid side face, from v and the difference of the inner radii of the bases.
	 * The side edge c runs to the corners instead, over the difference of the corner radii.
	 */
	private double vyskaSteny()
	{
		return Math.sqrt(Math.pow(v, 2) + Math.pow(rozdilVnitrnichPolomeru(), 2));
	}

	/**
	 * Difference of the inner radii (apothems) of the two bases.
	 */
	private double rozdilVnitrnichPolomeru()
	{
		// For n=4, a=2, b=1 this gives (2-1)/(2*1)=0.5. When b > a the value is negative, but both
		// callers square it.
		return (a - b) / (2 * Math.tan(pi / n));
	}

	/**
	 * Converts every measure back to its own selected unit, including the ones that were just
	 * computed. It must run exactly once after each solver's division, otherwise the displayed
	 * values would be scaled twice or not at all.
	 */
	private void prepocetJednotek()
	{
		a *= jed_a;
		c *= jed_c;
		v *= jed_v;
		b *= jed_b;
		S *= jed_S;
		V *= jed_V;
	}

	/**
	 * n is not written back, so the side count stays as the user typed it.
	 */
	private void vypis_dat()
	{
		et_a.setText(Utily.vypisDat(a));
		et_c.setText(Utily.vypisDat(c));
		et_b.setText(Utily.vypisDat(b));
		et_v.setText(Utily.vypisDat(v));
		et_S.setText(Utily.vypisDat(S));
		et_V.setText(Utily.vypisDat(V));
	}
	
	
// menu	

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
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
		// Returns false for every item, including the info item it has just handled.
		return false;
	    
	}
}
