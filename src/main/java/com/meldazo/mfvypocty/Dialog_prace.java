/*
 * Computes work W = F·s from two text fields, dividing each value by a unit factor chosen in its
 * spinner before multiplying. The preview button only shows the result with a " J" suffix in tv_W.
 * OK also writes the trimmed number into Vykon.et_W, resets Vykon.spin_W to position 0 and closes,
 * but only when vypocitat set ok after parsing both fields.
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

public class Dialog_prace extends Activity implements View.OnClickListener {

	/**
	 * Unit factors that entered values are divided by, so a factor of 1 leaves the value as typed.
	 */
	double jed_F = 1, jed_s = 1, jed_W = 1;
	String str_F, str_s, str_W;
	double F = 0, s = 0, W = 0;
	/**
	 * Set by vypocitat; the Button named ok inside onCreate is a local variable and never touches
	 * this flag.
	 */
	boolean ok = false;

	TextView tv_W;
	EditText et_F, et_s;
	Spinner spin_F, spin_s;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_prace);

		Button ok = (Button) findViewById(R.id.but_vykonprace_dok);
		Button nahled = (Button) findViewById(R.id.but_vykonprace_nahled);
		ok.setOnClickListener(this);
		nahled.setOnClickListener(this);

		ImageButton vym_F = (ImageButton) findViewById(R.id.im_vykonprace_vF);
		ImageButton vym_s = (ImageButton) findViewById(R.id.im_vykonprace_vs);
		vym_F.setOnClickListener(this);
		vym_s.setOnClickListener(this);

		tv_W = (TextView) findViewById(R.id.tv_vykonprace_prace);
		et_F = (EditText) findViewById(R.id.et_vykonprace_F);
		et_s = (EditText) findViewById(R.id.et_vykonprace_s);
		spin_F = (Spinner) findViewById(R.id.sp_vykonprace_F);
		spin_s = (Spinner) findViewById(R.id.sp_vykonprace_s);

		// Napln Spinner Sila
		ArrayAdapter<CharSequence> adap_spin_sila = ArrayAdapter
				.createFromResource(this, R.array.jednotky_sila,
						android.R.layout.simple_spinner_item);
		adap_spin_sila
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Napln Spinner delka
		ArrayAdapter<CharSequence> adap_spin_a = ArrayAdapter
				.createFromResource(this, R.array.jednotky_delka,
						android.R.layout.simple_spinner_item);
		adap_spin_a
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spin_s.setAdapter(adap_spin_a);
		spin_F.setAdapter(adap_spin_sila);

		// Default spinner
		final Utily.PrevodJednotek sila_f = Utily.jednotky[4];

		// jed_F comes from the conversion object sila_f for whatever the force spinner shows; the
		// setSelection call below makes that object's getBasic position the default.
		spin_F.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				jed_F = sila_f.getValue(spin_F);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spin_F.setSelection(sila_f.getBasic());

		spin_s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				// Positions 0 to 4 give factors of about 1000, 100, 10, 1 and 0.001. For example,
				// 5000 entered at position 0 becomes 5, and 2 at position 4 becomes 2000. Position
				// 3, selected below, leaves s unchanged.
				if (spin_s.getSelectedItemPosition() == 0) {
					jed_s = 0.001 * 1e6;

				} else if (spin_s.getSelectedItemPosition() == 1) {
					jed_s = 0.001 * 1e5;

				} else if (spin_s.getSelectedItemPosition() == 2) {
					jed_s = 0.001 * 1e4;

				} else if (spin_s.getSelectedItemPosition() == 3) {
					jed_s = 0.001 * 1e3;

				} else if (spin_s.getSelectedItemPosition() == 4) {
					jed_s = 0.001;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spin_s.setSelection(3);

		et_F.setHint(getString(R.string.Sila));
		et_s.setHint(getString(R.string.Draha));

		nahled.setText(getString(R.string.Nahled));

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.im_vykonprace_vF: // vymaz F
			et_F.setText("");
			break;
		case R.id.im_vykonprace_vs: // vymaz s
			et_s.setText("");
			break;

		case R.id.but_vykonprace_dok: // OK
			vypocitat();
			// Writes back and closes only when vypocitat parsed both fields.
			if (ok) {
				vypis2();
				finish();
			}
			break;
		case R.id.but_vykonprace_nahled: // Nahled
			vypocitat();
			break;

		}

	}

	/**
	 * Same trimming as vypis, but the text goes to Vykon.et_W with no unit suffix.
	 */
	private void vypis2() {

		NumberFormat formatter = new DecimalFormat("#0.00000000");

		String str_et_w = formatter.format(W);

		boolean continueLoopt = true;

		while (continueLoopt) {
			char char_w = str_et_w.charAt(str_et_w.length() - 1);
			String str_w_la = String.valueOf(char_w);

			if (str_w_la.equals("0")) {
				str_et_w = str_et_w.substring(0, str_et_w.length() - 1);
			} else if (str_w_la.equals(".") || str_w_la.equals(",")) {
				str_et_w = str_et_w.substring(0, str_et_w.length() - 1);
				Vykon.et_W.setText(str_et_w);
				continueLoopt = false;
			} else {
				Vykon.et_W.setText(str_et_w);
				continueLoopt = false;
			}
		}

		Vykon.spin_W.setSelection(0);

	}

	private void vypocitat() {

		boolean udaje_F = false;
		boolean udaje_s = false;
		// Clears results so values from an earlier press do not carry over.
		F = 0;
		s = 0;
		W = 0;

		str_F = et_F.getText().toString();
		// Accepts a comma as decimal separator; an empty or malformed field makes Double.valueOf
		// throw, which leaves its flag false.
		if (str_F.contains(",")) {
			str_F = str_F.replace(",", ".");
		}
		try {
			F = Double.valueOf(str_F);
			udaje_F = true;
		} catch (Exception e) {

		}

		str_s = et_s.getText().toString();
		if (str_s.contains(",")) {
			str_s = str_s.replace(",", ".");
		}
		try {
			s = Double.valueOf(str_s);
			udaje_s = true;
		} catch (Exception e) {

		}

		// Both fields must parse; otherwise ok is cleared, so the OK button keeps the screen open.
		if (udaje_s && udaje_F) {

			F = F / jed_F;
			s = s / jed_s;

			W = F * s;

			ok = true;
			vypis();

		} else {
			ok = false;
			Toast.makeText(getApplicationContext(),
					getString(R.string.chyba_vice_cisel), Toast.LENGTH_SHORT)
					.show();
		}

	}

	/**
	 * Formats W with eight forced decimals, then strips trailing zeros and, once reached, the
	 * separator, which DecimalFormat takes from the default locale and may be a comma. For
	 * example, 12.5 gives "12.50000000" and then "12.5", and 3 gives "3.00000000" and then "3".
	 * The forced decimals mean the loop stops at the separator at the latest.
	 */
	private void vypis() {

		NumberFormat formatter = new DecimalFormat("#0.00000000");

		String str_et_W = formatter.format(W);

		boolean continueLoopW = true;

		while (continueLoopW) {
			char char_W = str_et_W.charAt(str_et_W.length() - 1);
			String str_W_la = String.valueOf(char_W);

			if (str_W_la.equals("0")) // Odstran 0 na konci
				str_et_W = str_et_W.substring(0, str_et_W.length() - 1);
			else if (str_W_la.equals(".") || str_W_la.equals(",")) {
				str_et_W = str_et_W.substring(0, str_et_W.length() - 1);
				tv_W.setText(str_et_W);
				continueLoopW = false;
			} else {
				tv_W.setText(str_et_W);
				continueLoopW = false;
			}
		}

		tv_W.setText(tv_W.getText() + " J");
	}

}
