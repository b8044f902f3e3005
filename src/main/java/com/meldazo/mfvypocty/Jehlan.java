/*
 * Solves a regular pyramid with n base sides: the user enters n plus two of base edge a, lateral
 * edge b, height v, surface S or volume V, and pressing the compute button fills in the rest.
 * onCreate wires the views, unit spinners and click handling, and the spinner listeners store one
 * unit factor per quantity in the jed_ fields. onClick sends the compute button to vypocet_dat,
 * which parses the fields, picks the first usable pair and calls one vypocet_ method. That method
 * divides its inputs by their factors, derives the other values, and calls prepocetJednotek before
 * vypis_dat writes the five results back into the fields.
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Jehlan extends Activity implements View.OnClickListener
{
	/**
	 * Unit factors for a, b, v, S and V, read from the matching spinner by its listener; each
	 * stays 1 until a listener sets it.
	 */
	double jed_a = 1;
	double jed_b = 1;
	double jed_v = 1;
	double jed_S = 1;
	double jed_V = 1;

	/**
	 * Working values shared by vypocet_dat, the vypocet_ methods and vypis_dat: in user units
	 * after parsing, in base units inside a vypocet_ method, and in user units again after
	 * prepocetJednotek.
	 */
	double a = 0;
	double b = 0;
	double v = 0;
	double S = 0;
	double V = 0;
	/**
	 * Number of base sides; vypocet_dat accepts only 3 or more.
	 */
	int n = 0;
	double pi = Math.PI;

	/**
	 * Raw field text, with commas turned into dots before parsing.
	 */
	String str_a;
	String str_S;
	String str_V;
	String str_b;
	String str_n;
	String str_v;

	EditText et_a;
	EditText et_b;
	EditText et_v;
	EditText et_S;
	EditText et_V;
	EditText et_n;

	Spinner spin_a;
	Spinner spin_b;
	Spinner spin_v;
	Spinner spin_S;
	Spinner spin_V;

	RelativeLayout tlac_vypoc;
	RelativeLayout tlac_vym;
	ImageView zpet;
	ImageView hledat;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jehlan);


		Typeface tf = Typeface.createFromAsset(this.getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface.createFromAsset(this.getAssets(),
                "Roboto-medium.ttf");

		// Gives first focus to the n label, so no input field holds focus when the screen opens.
		findViewById(R.id.tv_jehlan_n).setFocusableInTouchMode(true);
		findViewById(R.id.tv_jehlan_n).requestFocus();

		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_jehlan_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_jehlan_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_jehlan_pocetudaju);
		TextView tv_jehlan_nadpis = (TextView) findViewById(R.id.tv_Jehlan_nadpis);
		TextView tv_a = (TextView) findViewById(R.id.tv_jehlan_a);
		TextView tv_b = (TextView) findViewById(R.id.tv_jehlan_b);
		TextView tv_v = (TextView) findViewById(R.id.tv_jehlan_v);
		TextView tv_S = (TextView) findViewById(R.id.tv_jehlan_S);
		TextView tv_V = (TextView) findViewById(R.id.tv_jehlan_V);
		TextView tv_n = (TextView) findViewById(R.id.tv_jehlan_n);

		tv_jehlan_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_a.setTypeface(tf);
		tv_b.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_S.setTypeface(tf);
		tv_V.setTypeface(tf);
		tv_n.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);

		ImageButton vym_a = (ImageButton) findViewById(R.id.imv_jehlan_va);
		ImageButton vym_b = (ImageButton) findViewById(R.id.imv_jehlan_vb);
		ImageButton vym_v = (ImageButton) findViewById(R.id.imv_jehlan_vv);
		ImageButton vym_S = (ImageButton) findViewById(R.id.imv_jehlan_vS);
		ImageButton vym_V = (ImageButton) findViewById(R.id.imv_jehlan_vV);
		ImageButton vym_n = (ImageButton) findViewById(R.id.imv_jehlan_vn);


		vym_a.setOnClickListener(this);
		vym_b.setOnClickListener(this);
		vym_v.setOnClickListener(this);
		vym_S.setOnClickListener(this);
		vym_V.setOnClickListener(this);
		vym_n.setOnClickListener(this);

		zpet = (ImageView) findViewById(R.id.iv_jehlan_zpet);

		hledat = (ImageView) findViewById(R.id.iv_hledat_jehlan);

		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_jehlan_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_jehlan_tlacitko_vym);


		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);

		et_a = (EditText) findViewById(R.id.et_jehlan_a);
		et_b = (EditText) findViewById(R.id.et_jehlan_b);
		et_v = (EditText) findViewById(R.id.et_jehlan_v);
		et_S = (EditText) findViewById(R.id.et_jehlan_S);
		et_V = (EditText) findViewById(R.id.et_jehlan_V);
		et_n = (EditText) findViewById(R.id.et_jehlan_n);


		spin_a = (Spinner) findViewById(R.id.sp_jehlan_a);
		spin_b = (Spinner) findViewById(R.id.sp_jehlan_b);
		spin_v = (Spinner) findViewById(R.id.sp_jehlan_v);
		spin_S = (Spinner) findViewById(R.id.sp_jehlan_S);
		spin_V = (Spinner) findViewById(R.id.sp_jehlan_V);


		// One length adapter serves the a, b and v spinners; S and V get area and volume lists.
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

		spin_a.setAdapter(adap_spin_a);
		spin_b.setAdapter(adap_spin_a);
		spin_v.setAdapter(adap_spin_a);
		spin_V.setAdapter(adap_spin_objem);
		spin_S.setAdapter(adap_spin_plocha);

		// Each listener copies the selected unit's factor from Utily into its jed_ field:
		// getSpinnerDelka for a, b and v, getSpinnerObsah for S and getSpinnerObjem for V.
		spin_a.setOnItemSelectedListener(new OnItemSelectedListener()
		{

			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id)
			{
				jed_a = Utily.getSpinnerDelka(spin_a);

			}

			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});

		spin_b.setOnItemSelectedListener(new OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id)
			{
				jed_b = Utily.getSpinnerDelka(spin_b);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});

		spin_v.setOnItemSelectedListener(new OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id)
			{
				jed_v = Utily.getSpinnerDelka(spin_v);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});

		spin_V.setOnItemSelectedListener(new OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id)
			{
				jed_V = Utily.getSpinnerObjem(spin_V);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});

		spin_S.setOnItemSelectedListener(new OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id)
			{
				jed_S = Utily.getSpinnerObsah(spin_S);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});

		// Initial unit choices, given as indices into the unit arrays.
		spin_a.setSelection(3);
		spin_v.setSelection(3);
		spin_b.setSelection(3);
		spin_S.setSelection(3);
		spin_V.setSelection(8);

		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		// Background colors and button drawables come from Utily rather than from the layout.
		ll.setBackgroundColor(Utily.getActionBarColor());

		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());

		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_jehlan);
		sv.setBackgroundColor(Utily.getSelectColor());


		tlac_vypoc
				.setBackgroundDrawable(Utily.getDrawableButtonHighLight());

		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}
	@Override
	public void onClick(View v)
	{
		// One listener for every clickable view, chosen by view id: back closes the screen, search
		// opens DialogSearch, each small button clears its own field, the compute layout runs
		// vypocet_dat and the clear layout empties all six fields.
		switch (v.getId())
		{
		case R.id.iv_jehlan_zpet:
			finish();
			break;

		case R.id.iv_hledat_jehlan:

			Intent searchDialog = new Intent(this, DialogSearch.class);
			startActivity(searchDialog);
			break;


		case R.id.imv_jehlan_vn:
			et_n.setText("");
			break;
		case R.id.imv_jehlan_va:
			et_a.setText("");
			break;

		case R.id.imv_jehlan_vv:
			et_v.setText("");
			break;
		case R.id.imv_jehlan_vb:
			et_b.setText("");
			break;

		case R.id.imv_jehlan_vS:
			et_S.setText("");
			break;

		case R.id.imv_jehlan_vV:
			et_V.setText("");
			break;

		case R.id.lay_tlacitko_jehlan_vypoc:
			vypocet_dat();
			break;

		case R.id.lay_jehlan_tlacitko_vym:
			et_a.setText("");
			et_b.setText("");
			et_v.setText("");
			et_S.setText("");
			et_V.setText("");
			et_n.setText("");
			break;
		default:
			break;
		}

	}

	/**
	 * Tries input pairs in a fixed order: a with v, then a with b, else b with v, then S with a,
	 * then V with a, else V with v. A value counts only if it parses and is above zero; blank or
	 * bad text is swallowed by the empty catch blocks. The first pair that gives a positive result
	 * is written out and ends the search; if none does, or n is invalid, a toast asks for more
	 * numbers.
	 */
	private void vypocet_dat()
	{

		boolean bool_a = false;
		boolean bool_b = false;
		boolean bool_n = false;
		boolean bool_v = false;

		// Zeroing the shared values keeps results from an earlier compute out of the checks below.
		V = 0;
		S = 0;
		v = 0;
		b = 0;
		a = 0;
		n = 0;
		boolean dataNezjisteny = true;

		str_n = et_n.getText().toString();
		// Commas become dots so both decimal marks parse; for n, "3,5" becomes "3.5", which
		// Integer.valueOf rejects, so n stays 0 and bool_n stays false.
		if (str_n.contains(","))
		{
			str_n = str_n.replace(",", ".");
		}
		try
		{
			n = Integer.valueOf(str_n);
			// A base needs at least three sides; otherwise the toast in the else branch shows.
			if (n >= 3)
			{
				bool_n = true;
			}

		} 
		catch (Exception e)
		{
		}


		if (bool_n)
		{

			str_a = et_a.getText().toString();
			if (str_a.contains(","))
			{
				str_a = str_a.replace(",", ".");
			}
			try
			{
				a = Double.valueOf(str_a);
				if (a > 0)
				{
					bool_a = true;
				}
			}
			catch (Exception e)
			{
			}

			str_v = et_v.getText().toString();
			if (str_v.contains(","))
			{
				str_v = str_v.replace(",", ".");
			}
			try
			{
				v = Double.valueOf(str_v);
				if (v > 0)
				{
					bool_v = true;
				}
			} 
			catch (Exception e)
			{
			}

			// a and v fix the pyramid directly, so the results are written with no sign check.
			if (bool_a && bool_v)
			{
				vypocet_av();
				vypis_dat();

				dataNezjisteny = false;
			}

			// b is read only when the a and v pair was not used.
			if (dataNezjisteny)
			{

				str_b = et_b.getText().toString();
				if (str_b.contains(","))
				{
					str_b = str_b.replace(",", ".");
				}
				try
				{
					b = Double.valueOf(str_b);
					if (b > 0)
					{
						bool_b = true;
					}
				}

				catch (Exception e)
				{
				}


				// An edge b not longer than the circumradius (a + b) or the height (b + v) gives
				// no pyramid, so nothing is written and the toast below shows.
				if (bool_a && bool_b)
				{
					vypocet_ab();
					// A negative b² − r² gives NaN for v, and NaN > 0 is false, which is how this
					// check rejects the case.
					if (v > 0)
					{
						vypis_dat();
						dataNezjisteny = false;
					}

				}
				else if (bool_b && bool_v)
				{

					vypocet_bv();
					// When b is shorter than v, r and so a become NaN; b equal to v gives a = 0;
					// both fail this check.
					if (a > 0)
					{
						vypis_dat();
						dataNezjisteny = false;
					}

				}

				if (dataNezjisteny)
				{

					str_S = et_S.getText().toString();
					if (str_S.contains(","))
					{
						str_S = str_S.replace(",", ".");
					}
					try
					{
						S = Double.valueOf(str_S);
						// S is solved only together with a; S with b or v alone falls through to
						// the volume step.
						if (S > 0 && bool_a)
						{
							vypocet_Sa();
							// A surface too small for the base and its side faces gives a NaN height.
							if (v > 0)
							{
								vypis_dat();
								dataNezjisteny = false;
							}
						}
					} 
					catch (Exception e)
					{

					}

					if (dataNezjisteny)
					{
						str_V = et_V.getText().toString();
						if (str_V.contains(","))
						{
							str_V = str_V.replace(",", ".");
						}
						try
						{
							V = Double.valueOf(str_V);
							if (V > 0)
							{

								// With a known, vypocet_aV derives v from V; otherwise vypocet_vV
								// derives a from V and v.
								if (bool_a)
								{
									vypocet_aV();
									vypis_dat();
									dataNezjisteny = false;
								}
								else if (bool_v)
								{
									vypocet_vV();
									vypis_dat();
									dataNezjisteny = false;

								}

							}
						}
						catch (Exception e)
						{

						}

						if (dataNezjisteny)
						{
							// Same message as for an invalid n, shown when no pair produced a
							// result.
							Toast chyba_nedostatek_udaju = Toast
									.makeText(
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
	 * Circumradius r = a / (2 sin(pi/n)), lateral edge b = sqrt(v² + r²), base area n a² cot(pi/n)
	 * / 4, V = base · v / 3, and S = base + n times the Heron area of a face with sides a, b, b.
	 * With all factors 1, n = 4, a = 2, v = 3: r = 1.4142, b = sqrt(11) = 3.3166, base 4, V = 4,
	 * each face 3.1623, S = 16.649.
	 */
	private void vypocet_av()
	{
		// Converts the inputs to base units; prepocetJednotek at the end multiplies them back.
		a = a / jed_a;
		v = v / jed_v;
		Double r = (a / (2 * Math.sin((pi / n))));
		Double v2 = Math.pow(v, 2);
		Double r2 = Math.pow(r, 2);
		b = Math.sqrt(v2 + r2);
		// Semiperimeter of the isosceles face triangle; s(s−a)(s−b)(s−b) below is that face's
		// squared area.
		Double s = ((a + b + b) / 2);
		V = (((0.25) * n * (Math.pow(a, 2)) * (Math.cos(pi / n) / Math.sin(pi / n)) * v) / 3);
		S = (((0.25) * n * (Math.pow(a, 2))
				* (Math.cos(pi / n) / Math.sin(pi / n)) + (n * ((Math
				.sqrt((s * (s - a) * (s - b) * (s - b))))))));
		prepocetJednotek();
	}

	/**
	 * Height comes from the lateral edge and circumradius, v = sqrt(b² − r²); the rest follows as
	 * in vypocet_av. With n = 4, a = 2, b = 3.3166 this gives v = 3, V = 4, S = 16.649.
	 */
	private void vypocet_ab()
	{
		a = a / jed_a;
		b = b / jed_b;
		Double r = (a / (2 * Math.sin((pi / n))));
		Double b2 = Math.pow(b, 2);
		Double r2 = Math.pow(r, 2);
		v = Math.sqrt(b2 - r2);
		Double s = ((a + b + b) / 2);
		V = (((0.25) * n * (Math.pow(a, 2)) * (Math.cos(pi / n) / Math.sin(pi / n)) * v) / 3);
		S = (((0.25) * n * (Math.pow(a, 2))
				* (Math.cos(pi / n) / Math.sin(pi / n)) + (n * ((Math
				.sqrt((s * (s - a) * (s - b) * (s - b))))))));
		prepocetJednotek();
	}

	/**
	 * Height, lateral edge and circumradius form a right triangle, so r = sqrt(b² − v²), and the
	 * base edge is a = 2 r sin(pi/n). With n = 4, b = 3.3166, v = 3: r = 1.4142, a = 2.
	 */
	private void vypocet_bv()
	{
		v = v / jed_v;
		b = b / jed_b;
		Double b2 = Math.pow(b, 2);
		Double v2 = Math.pow(v, 2);
		Double r = Math.sqrt(b2 - v2);
		a = r * 2 * Math.sin(pi / n);
		Double s = ((a + b + b) / 2);
		V = (((0.25) * n * (Math.pow(a, 2)) * (Math.cos(pi / n) / Math.sin(pi / n)) * v) / 3);
		S = (((0.25) * n * (Math.pow(a, 2))
				* (Math.cos(pi / n) / Math.sin(pi / n)) + (n * ((Math
				.sqrt((s * (s - a) * (s - b) * (s - b))))))));
		prepocetJednotek();
	}

	/**
	 * Turns V = base · v / 3 into v = 3V / base, then finds b and S as in vypocet_av. With n = 4,
	 * a = 2, V = 4: base 4, v = 3.
	 */
	private void vypocet_aV()
	{
		V = V / jed_V;
		a = a / jed_a;
		v = ((V * 3) / ((0.25) * n * (Math.pow(a, 2)) * (Math.cos(pi / n) / Math
				.sin(pi / n))));
		Double r = (a / (2 * Math.sin((pi / n))));
		Double v2 = Math.pow(v, 2);
		Double r2 = Math.pow(r, 2);
		b = Math.sqrt(v2 + r2);
		Double s = ((a + b + b) / 2);
		S = (((0.25) * n * (Math.pow(a, 2))
				* (Math.cos(pi / n) / Math.sin(pi / n)) + (n * ((Math
				.sqrt((s * (s - a) * (s - b) * (s - b))))))));
		prepocetJednotek();
	}

	/**
	 * Solves the same volume formula for the edge: a = sqrt(3V / v / cot(pi/n) / 0.25 / n). With n
	 * = 4, v = 3, V = 4: a² = 12 / 3 / 1 / 0.25 / 4 = 4, so a = 2.
	 */
	private void vypocet_vV()
	{
		v = v / jed_v;
		V = V / jed_V;
		a = (((Math.sqrt((V * 3) / v / ((Math.cos(pi / n) / Math.sin(pi / n))) / 0.25 / n))));
		Double r = (a / (2 * Math.sin((pi / n))));
		Double v2 = Math.pow(v, 2);
		Double r2 = Math.pow(r, 2);
		b = Math.sqrt(v2 + r2);
		Double s = ((a + b + b) / 2);
		S = (((0.25) * n * (Math.pow(a, 2))
				* (Math.cos(pi / n) / Math.sin(pi / n)) + (n * ((Math
				.sqrt((s * (s - a) * (s - b) * (s - b))))))));
		prepocetJednotek();

	}

	/**
	 * z is the area of one side face, (S − base) / n; that face's slant height is 2z / a, and b is
	 * the hypotenuse of the slant height and a/2. The height then follows as in vypocet_ab. With n
	 * = 4, a = 2, S = 16.649: z = 3.1623, slant height 3.1623, b = 3.3166, v = 3, V = 4.
	 */
	private void vypocet_Sa()
	{
		S = S / jed_S;
		a = a / jed_a;
		double z = ((S - (0.25 * n * (Math.pow(a, 2))
				* (Math.cos(pi / n) / Math.sin(pi / n)))) / n);

		b = Math.sqrt(Math.pow(((2 * (z / a))), 2) + Math.pow((a / 2), 2));
		Double r = (a / (2 * Math.sin((pi / n))));
		Double b2 = Math.pow(b, 2);
		Double r2 = Math.pow(r, 2);
		v = Math.sqrt(b2 - r2);
		V = (((0.25) * n * (Math.pow(a, 2)) * (Math.cos(pi / n) / Math.sin(pi / n)) * v) / 3);
		prepocetJednotek();

	}

	/**
	 * Runs last in each vypocet_ method, after every value is derived in base units, and
	 * multiplies each value by its own spinner's factor so the result shows in that spinner's
	 * unit.
	 */
	private void prepocetJednotek()
	{
		a = a * jed_a;
		v = v * jed_v;
		b = b * jed_b;
		S = S * jed_S;
		V = V * jed_V;
	}

	/**
	 * Writes the five values, formatted by Utily.vypisDat, over the input fields; n is left as
	 * typed.
	 */
	private void vypis_dat()
	{
		et_a.setText(Utily.vypisDat(a));
		et_v.setText(Utily.vypisDat(v));
		et_b.setText(Utily.vypisDat(b));
		et_S.setText(Utily.vypisDat(S));
		et_V.setText(Utily.vypisDat(V));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		// Inflates the shared menu; returning true lets it show.
		getMenuInflater().inflate(R.menu.activity_menu, menu);

		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only the info item is handled, opening Dialog_info; the method returns false in every
		// case.
		switch (item.getItemId())
		{
		case R.id.menu_info:

			Intent info = new Intent(this, Dialog_info.class);
			startActivity(info);
			break;
		}

		return false;
	}

}
