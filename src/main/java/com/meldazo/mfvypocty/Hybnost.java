/*
 * Momentum calculator screen with two modes that share one result routine: the first fills in
 * whichever of mass, velocity and momentum is missing (p = m·v), the second whichever of force,
 * time and momentum is missing (p = F·t). Each unit spinner stores a factor in a jed_ field. A
 * calculation divides the inputs by their factors into base units, solves, multiplies every value
 * of the active mode back by its factor and writes all three fields. isM picks the visible layout,
 * the solver the calculate button runs, and which set of fields is converted and written.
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
 * Acts as the click listener for every button and image on the screen; onClick tells them apart by
 * view id.
 */
public class Hybnost extends Activity implements View.OnClickListener {
	EditText et_m, et_v, et_p, et_F, et_t, et_p2; // textová pole
	Spinner spin_m, spin_v, spin_p, spin_F, spin_t, spin_p2; // spinner
														// rozbalovací
														// nabídky
	
	RelativeLayout tlac_vypoc; // layout tlacitka VYpočítat
	RelativeLayout tlac_vym; // layout tlačítka Vymazat
	LinearLayout l1, l2; // layout textových polí
	Button modeButton; 
	
	// explicitní koverze jednotek na základní jednotky
	double  jed_m = 1., jed_v = 1., jed_p = 1., jed_F = 1., jed_t = 1., jed_p2 = 1.;
	/**
	 * Working values of the six quantities. A calculation overwrites them in place, so afterwards
	 * they hold the displayed values in the selected units, not base units. An entered value
	 * divided by its jed_ factor gives the base value; a base value times the factor gives the
	 * displayed one.
	 */
	double  m = 0, v = 0, p = 0, F = 0, t = 0, p2 = 0;

	// obrázky tlačítek
	ImageView zpet, hledat;
	/**
	 * True while the mass–velocity fields (l1) are shown and false while the force–time fields
	 * (l2) are; it starts true to match l2 being hidden in onCreate.
	 */
	boolean isM = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hybnost);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		Typeface tfMed = Typeface
				.createFromAsset(getAssets(), "Roboto-medium.ttf");

		// nastavení focusu
		findViewById(R.id.tv_hybnost_m).setFocusableInTouchMode(true);
		// Focus goes to a label, not an EditText, so no input field is focused when the screen
		// opens.
		findViewById(R.id.tv_hybnost_m).requestFocus();
		
		TextView tv_vypocitat = (TextView) findViewById(R.id.tv_hybnost_vypocitat);
		TextView tv_reset = (TextView) findViewById(R.id.tv_hybnost_vymazat);
		TextView tv_pocet_udaju = (TextView) findViewById(R.id.tv_hybnost_pocetudaju);
		TextView tv_pocet_udaju2 = (TextView) findViewById(R.id.tv_hybnost_pocetudaju2);
		TextView tv_hybnost_nadpis = (TextView) findViewById(R.id.tv_Hybnost_nadpis);
		TextView tv_m = (TextView) findViewById(R.id.tv_hybnost_m);
		TextView tv_v = (TextView) findViewById(R.id.tv_hybnost_v);
		TextView tv_p = (TextView) findViewById(R.id.tv_hybnost_p);
		TextView tv_F = (TextView) findViewById(R.id.tv_hybnost_F);
		TextView tv_t = (TextView) findViewById(R.id.tv_hybnost_t);
		TextView tv_p2 = (TextView) findViewById(R.id.tv_hybnost_p2);

		tv_hybnost_nadpis.setTypeface(tfMed);
		tv_reset.setTypeface(tfMed);
		tv_m.setTypeface(tf);
		tv_v.setTypeface(tf);
		tv_p.setTypeface(tf);
		tv_F.setTypeface(tf);
		tv_t.setTypeface(tf);
		tv_p2.setTypeface(tf);
		tv_pocet_udaju.setTypeface(tf);
		tv_pocet_udaju2.setTypeface(tf);
		tv_vypocitat.setTypeface(tfMed);

		modeButton = (Button) findViewById(R.id.but_hybnost_prep);
		modeButton.setOnClickListener(this);

		// Each small image button clears one input field; onClick maps its id to that field.
		ImageButton vym_m = (ImageButton) findViewById(R.id.imv_hybnost_vm), vym_p = (ImageButton) findViewById(R.id.imv_hybnost_vp), vym_v = (ImageButton) findViewById(R.id.imv_hybnost_vv), vym_F = (ImageButton) findViewById(R.id.imv_hybnost_vF), vym_t = (ImageButton) findViewById(R.id.imv_hybnost_vt), vym_p2 = (ImageButton) findViewById(R.id.imv_hybnost_vp2);
		vym_m.setOnClickListener(this);
		vym_p.setOnClickListener(this);
		vym_v.setOnClickListener(this);
		vym_F.setOnClickListener(this);
		vym_t.setOnClickListener(this);
		vym_p2.setOnClickListener(this);
		zpet = (ImageView) findViewById(R.id.iv_hybnost_zpet);
		hledat = (ImageView) findViewById(R.id.iv_hledat_hybnost);

		tlac_vypoc = (RelativeLayout) findViewById(R.id.lay_tlacitko_hybnost_vypoc);
		tlac_vym = (RelativeLayout) findViewById(R.id.lay_hybnost_tlacitko_vym);

		l1 = (LinearLayout) findViewById(R.id.layout_hybnost_textova_pole);
		l2 = (LinearLayout) findViewById(R.id.layout_hybnost_textova_pole2);
		// Only the first mode's fields are visible at start, matching isM = true.
		l2.setVisibility(View.GONE);

		// kliknutí na tlačítka
		tlac_vym.setOnClickListener(this);
		tlac_vypoc.setOnClickListener(this);
		zpet.setOnClickListener(this);
		hledat.setOnClickListener(this);

		et_m = (EditText) findViewById(R.id.et_hybnost_m);
		et_p = (EditText) findViewById(R.id.et_hybnost_p);

		et_v = (EditText) findViewById(R.id.et_hybnost_v);
		et_F = (EditText) findViewById(R.id.et_hybnost_F);
		et_t = (EditText) findViewById(R.id.et_hybnost_t);
		et_p2 = (EditText) findViewById(R.id.et_hybnost_p2);

		spin_m = (Spinner) findViewById(R.id.sp_hybnost_m);
		spin_p = (Spinner) findViewById(R.id.sp_hybnost_p);
		spin_v = (Spinner) findViewById(R.id.sp_hybnost_v);
		spin_F = (Spinner) findViewById(R.id.sp_hybnost_F);
		spin_t = (Spinner) findViewById(R.id.sp_hybnost_t);
		spin_p2 = (Spinner) findViewById(R.id.sp_hybnost_p2);

		// implementace pole jednotek hmotnosti do adaptéru rozbalovací nabídky
		ArrayAdapter<CharSequence> adap_spin_m = ArrayAdapter
				.createFromResource(this, R.array.jednotky_hmotnost,
						android.R.layout.simple_spinner_item);
		adap_spin_m
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// implementace pole jednotek rychlosti do adaptéru rozbalovací nabídky
		ArrayAdapter<CharSequence> adap_spin_v = ArrayAdapter
				.createFromResource(this, R.array.jednotky_rychlost,
						android.R.layout.simple_spinner_item);
		adap_spin_v
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// implementace pole jednotek hybnosti I do adaptéru rozbalovací nabídky
		ArrayAdapter<CharSequence> adap_spin_hybnost = ArrayAdapter
				.createFromResource(this, R.array.jednotky_hybnost,
						android.R.layout.simple_spinner_item);
		adap_spin_hybnost
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// implementace pole jednotek síly do adaptéru rozbalovací nabídky
		ArrayAdapter<CharSequence> adap_spin_F = ArrayAdapter
				.createFromResource(this, R.array.jednotky_sila,
						android.R.layout.simple_spinner_item);
		adap_spin_F
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// implementace pole jednotek času do adaptéru rozbalovací nabídky
		ArrayAdapter<CharSequence> adap_spin_t = ArrayAdapter
				.createFromResource(this, R.array.jednotky_cas,
						android.R.layout.simple_spinner_item);
		adap_spin_t
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// nastavení adaptérů do rozbalovacích nabídek
		spin_m.setAdapter(adap_spin_m);
		// spin_p and spin_p2 share one adapter, so both list the same momentum units.
		spin_p.setAdapter(adap_spin_hybnost);
		spin_v.setAdapter(adap_spin_v);
		spin_p2.setAdapter(adap_spin_hybnost);
		spin_F.setAdapter(adap_spin_F);
		spin_t.setAdapter(adap_spin_t);

		// vybrání jednotek hmotnosti z rozbalovací nabídky
		spin_m.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// The selected position maps straight to a factor. Example: at position 1 (factor
				// 1e3), an entry of 500 becomes 500 / 1e3 = 0.5 in base units; at position 3 the
				// factor is 1, so the entry is used as is.
				if (spin_m.getSelectedItemPosition() == 0) {
					jed_m = 1e6;
				} else if (spin_m.getSelectedItemPosition() == 1) {
					jed_m = 1e3;
				} else if (spin_m.getSelectedItemPosition() == 2) {
					jed_m = 1e2;
				} else if (spin_m.getSelectedItemPosition() == 3) {
					jed_m = 1.;
				} else if (spin_m.getSelectedItemPosition() == 4) {
					jed_m = 1e-2;
				} else if (spin_m.getSelectedItemPosition() == 5) {
					jed_m = 1e-3;
				}

			}

		
			public void onNothingSelected(AdapterView<?> parent) {
				// ponechavám bez syntaxe
			}
		});

		// vybrání jednotek rychlosti z rozbalovací nabídky
		spin_v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Example: at position 1 (factor 3.6), an entered 36 becomes 36 / 3.6 = 10 in base
				// units before solving.
				if (spin_v.getSelectedItemPosition() == 0) {
					jed_v = 1.;
				} else if (spin_v.getSelectedItemPosition() == 1) {
					jed_v = 3.6;
				} else if (spin_v.getSelectedItemPosition() == 2) {
					jed_v = 2.23693629;
				} else if (spin_v.getSelectedItemPosition() == 3) {
					jed_v = 1.94384449;
				}
			}

		
			public void onNothingSelected(AdapterView<?> parent) {
				// ponechavám bez syntaxe

			}
		});

		// vybrání jednotek hybnosti z rozbalovací nabídky
		spin_p.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Position 0 gives factor 1, so a momentum entered there is used unchanged.
				if (spin_p.getSelectedItemPosition() == 0) {
					jed_p = 1.;
				} 
				
			}

		
			public void onNothingSelected(AdapterView<?> parent) {
				// ponechavám bez syntaxe

			}
		});
		
		// vybrání jednotek hybnosti z druhé rozbalovací nabídky
		spin_p2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    
		
		    public void onItemSelected(AdapterView<?> parent, View view,
		            int pos, long id) {
		        if (spin_p2.getSelectedItemPosition() == 0) {
		            jed_p2 = 1.;
		        } 
		        
		    }

		
		    public void onNothingSelected(AdapterView<?> parent) {
		        // ponechavám bez syntaxe

		    }
		});

		// vybrání jednotek času z rozbalovací nabídky
		spin_t.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Time factors below 1 enlarge the entry. Example: at position 2 (1/3600), an
				// entered 2 becomes 2 / (1/3600) = 7200 base units.
				if (spin_t.getSelectedItemPosition() == 0) {
					jed_t = 1.;
				} else if (spin_t.getSelectedItemPosition() == 1) {
					jed_t = 1. / 60;
				} else if (spin_t.getSelectedItemPosition() == 2) {
					jed_t = 1. / 3600;
				} else if (spin_t.getSelectedItemPosition() == 3) {
					jed_t = 1.15740741e-5;
				}
			}

	
			public void onNothingSelected(AdapterView<?> parent) {
				// ponechavám bez syntaxe

			}
		});

		// The force factor comes from the shared conversion entry at index 4 of Utily.jednotky,
		// not a local table. The same object supplies both the factor for the spinner's selection
		// and the starting position.
		final Utily.PrevodJednotek sila_f = Utily.jednotky[4];
		spin_F.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				jed_F = sila_f.getValue(spin_F);
			}

			
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});
		// Starts the force spinner at the position that sila_f.getBasic() returns.
		spin_F.setSelection(sila_f.getBasic());
		
		// vybrání výchozí jednotky hmotnosti
		spin_m.setSelection(3);
		
		//vybrání barev jednotlivých elementů
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		// Colours are read from Utily getters once at creation, so a change there shows the next
		// time this screen is created.
		ll.setBackgroundColor(Utily.getActionBarColor());
		LinearLayout lla = (LinearLayout) findViewById(R.id.action_bar_mezera);
		lla.setBackgroundColor(Utily.getMezeraColor());
		LinearLayout sv = (LinearLayout) findViewById(R.id.cela_plocha_hybnost);
		sv.setBackgroundColor(Utily.getSelectColor());
		// chyba při nastavení pozadí ScrollView se ignoruje
		try {
			ScrollView sva = (ScrollView) findViewById(R.id.sc);
			sva.setBackgroundColor(Utily.getSelectColor());
		} catch (Exception ex) {
		}
		tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
		tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	// po kliknutí na tlačítko se vykoná kód v závislosti na typu tlačítka
	
	public void onClick(View v) {
		// Dispatches on the clicked view's id; each case breaks after its action, so one action
		// runs per click.
		switch (v.getId()) {

		case R.id.iv_hybnost_zpet:
			finish();
			break;
		case R.id.iv_hledat_hybnost:
			Intent searchDialog = new Intent(this, DialogSearch.class);
			startActivity(searchDialog);
			break;
		case R.id.but_hybnost_prep:
			// Swaps which row of fields is visible. The button text then names the mode that a
			// further press switches to. The hidden fields keep their entries.
			if (isM) {
				isM = false;
				l1.setVisibility(View.GONE);
				l2.setVisibility(View.VISIBLE);
				modeButton.setText(getString(R.string.HybnostM));
				break;
			}
			isM = true;
			l2.setVisibility(View.GONE);
			l1.setVisibility(View.VISIBLE);
			modeButton.setText(getString(R.string.HybnostF));
			break;
		case R.id.imv_hybnost_vm:
			et_m.setText("");
			break;
		case R.id.imv_hybnost_vv:
			et_v.setText("");
			break;
		case R.id.imv_hybnost_vp:
			et_p.setText("");
			break;
		case R.id.imv_hybnost_vF:
			et_F.setText("");
			break;
		case R.id.imv_hybnost_vt:
			et_t.setText("");
			break;
		case R.id.imv_hybnost_vp2:
			et_p2.setText("");
			break;
		case R.id.lay_tlacitko_hybnost_vypoc:
			// Calculation reads only the fields of the visible mode.
			if (isM) {
				vypocet_dat();
				break;
			}
			vypocet_dat2();
			break;
		case R.id.lay_hybnost_tlacitko_vym:
			// Clearing touches only the visible mode's three fields; the hidden mode keeps its
			// entries.
			if (isM) {
				et_m.setText("");
				et_v.setText("");
				et_p.setText("");
				break;
			}
			et_F.setText("");
			et_t.setText("");
			et_p2.setText("");
			break;
		}

	}

	/**
	 * Raw field texts from the last calculation, with decimal commas turned into points.
	 */
	String str_m, str_v, str_p, str_F, str_t, str_p2; 
	/**
	 * Tries the pairs in a fixed order: mass with velocity, then mass with momentum, then velocity
	 * with momentum. It solves with the first pair that parses, overwriting the third field, and
	 * shows a toast if none works. Example: m = 2, v empty, p = 10, all factors 1, gives v = 10 /
	 * 2 = 5.
	 */
	private void vypocet_dat() {
		boolean dataNezjisteny = true;
		boolean udaje_m = false;
		boolean udaje_v = false;

		// Reset so that a field that fails to parse leaves 0, not the previous run's value.
		p = 0;
		v = 0;
		m = 0;

		str_m = et_m.getText().toString();
		// Double.valueOf accepts only '.' as the decimal separator, so a typed comma is converted
		// first.
		if (str_m.contains(",")) {
			str_m = str_m.replace(",", ".");
		}
		try {
			m = Double.valueOf(str_m);
			// Mass counts as given only when positive, which keeps it from being a zero divisor in
			// vypocet_mp. An empty or unparsable field throws, and the catch ignores it.
			if (m > 0) {
				udaje_m = true;
			}
		} catch (Exception e) {
		}
		str_v = et_v.getText().toString();
		if (str_v.contains(",")) {
			str_v = str_v.replace(",", ".");
		}
		try {
			v = Double.valueOf(str_v);
			// If mass is given but velocity fails to parse, dataNezjisteny stays true and momentum
			// is tried with mass next.
			if (udaje_m) {
				vypocet_mv();
				vypis_dat();
				dataNezjisteny = false;
			} else {
				udaje_v = true;
			}
		} catch (Exception e) {
		}

		// Reached only when mass and velocity did not solve; momentum is read at this point.
		if (dataNezjisteny) {
			str_p = et_p.getText().toString();
			if (str_p.contains(",")) {
				str_p = str_p.replace(",", ".");
			}
			try {
				p = Double.valueOf(str_p);

				// When both mass and velocity are known, mass takes precedence as the partner of
				// momentum.
				if (udaje_m) {
					vypocet_mp();
					vypis_dat();
					dataNezjisteny = false;
				} else if (udaje_v) {
					vypocet_vp();
					vypis_dat();
					dataNezjisteny = false;
				}
			} catch (Exception e) {
			}
			if (dataNezjisteny) {
				Toast chyba_nedostatek_udaju = Toast.makeText(
						getApplicationContext(),
						getString(R.string.chyba_nedostatek_cisel),
						Toast.LENGTH_LONG);
				chyba_nedostatek_udaju.show();
			}
		}
	}

	/**
	 * Same pairing scheme for force, time and momentum: force with time, then force with momentum,
	 * then time with momentum. Unlike mass, any parsable force counts as given, zero included.
	 */
	private void vypocet_dat2() {	    
	    boolean dataNezjisteny = true;
        boolean udaje_F = false;
        boolean udaje_t = false;

        p2 = 0;
        t = 0;
        F = 0;
  
	    str_F = et_F.getText().toString();
        if (str_F.contains(",")) {
            str_F = str_F.replace(",", ".");
        }
        try {
            F = Double.valueOf(str_F);
                udaje_F = true;
        } catch (Exception e) {
        }
        str_t = et_t.getText().toString();
        if (str_t.contains(",")) {
            str_t = str_t.replace(",", ".");
        }
        try {
            t = Double.valueOf(str_t);
            if (udaje_F) {
                vypocet_Ft();
                vypis_dat();
                dataNezjisteny = false;
            } else {
                udaje_t = true;
            }
        } catch (Exception e) {
        }

        if (dataNezjisteny) {
            str_p2 = et_p2.getText().toString();
            if (str_p2.contains(",")) {
                str_p2 = str_p2.replace(",", ".");
            }
            try {
                p2 = Double.valueOf(str_p2);

                if (udaje_F) {
                    vypocet_Fp();
                    vypis_dat();
                    dataNezjisteny = false;
                } else if (udaje_t) {
                    vypocet_tp();
                    vypis_dat();
                    dataNezjisteny = false;
                }
            } catch (Exception e) {
            }
            if (dataNezjisteny) {
                Toast chyba_nedostatek_udaju = Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.chyba_nedostatek_cisel),
                        Toast.LENGTH_LONG);
                chyba_nedostatek_udaju.show();
            }
        }
    
    }
	
	// převod hodnot v základní jednotky pro výpočet
	private void vypocet_mv() {
		// Inputs become base units before multiplying, so the product is in base momentum units;
		// prepocetJednotek then scales all three into the selected units. Example: m = 2 (factor
		// 1) and v = 36 (factor 3.6) give v = 10 and p = 20, then p × jed_p for display.
		m = m / jed_m;
		v = v / jed_v;
		p = m * v;

		prepocetJednotek();
	}

	private void vypocet_mp() {
		m = m / jed_m;
		p = p / jed_p;

		// m is positive here, because vypocet_dat calls this only when it is.
		v = p / m;

		prepocetJednotek();
	}

	private void vypocet_vp() {
		v = v / jed_v;
		p = p / jed_p;

		m = p / v;

		prepocetJednotek();
	}
	
	 /**
	  * Impulse form p = F·t, with the same base-unit round trip as vypocet_mv.
	  */
	 private void vypocet_Ft() {
	        F = F / jed_F;
	        t = t / jed_t;
	        p2 = F * t;
	        prepocetJednotek();
	}
	 
	 private void vypocet_Fp() {
	        F = F / jed_F;
	        p2 = p2 / jed_p2;

	        // Solves for time from momentum and force.
	        t = p2 / F;
	        prepocetJednotek();
	}
	  
	 private void vypocet_tp() {
	        t = t / jed_t;
	        p2 = p2 / jed_p2;

	        // Solves for force from momentum and time.
	        F = p2 / t;
	        prepocetJednotek();
	}
	/**
	 * Multiplies all three values of the active mode by their factors, the two entered ones
	 * included, so the fields are rewritten in the units they were typed in. Must run once per
	 * calculation, after the solver's division; a second run would scale the values again.
	 */
	private void prepocetJednotek() {
	    if(isM) {
	        m = m * jed_m;
	        v = v * jed_v;
	        p = p * jed_p;
	    } else {
	        F = F * jed_F;
	        t = t * jed_t;
	        p2 = p2 * jed_p2;
	    }
	       
	}

	/**
	 * Writes all three values of the active mode through Utily.vypisDat, so the entered fields are
	 * reformatted too.
	 */
	private void vypis_dat() {

	    if(isM) {
    		et_m.setText(Utily.vypisDat(m));
    		et_v.setText(Utily.vypisDat(v));
    		et_p.setText(Utily.vypisDat(p));
	    } else {
            et_F.setText(Utily.vypisDat(F));
            et_t.setText(Utily.vypisDat(t));
            et_p2.setText(Utily.vypisDat(p2));
	    }
	}

	
	/**
	 * Inflates the shared activity menu; returning true lets it be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.activity_menu, menu);
		return true;
	}

	
	/**
	 * Handles only the info item and returns false in every case, so normal menu processing
	 * continues.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_info:
			Intent info = new Intent(this, Dialog_info.class);
			startActivity(info);
			break;
		}
		return false;
	}

}
