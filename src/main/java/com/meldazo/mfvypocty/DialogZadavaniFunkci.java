/*
 * Runs an on-screen keypad for typing a function of x, held in the static string funkce and shown
 * after the fixed prefix "y=". Each key press strips a three-space padding from funkce, asks
 * canBeWritten whether the key may follow the last real character, appends it if allowed and
 * restores the padding before redrawing. On OK, send trims the text with opravit and checks it
 * with checkValiable. If it passes, it either adds a new entry to Funkce or changes entry id,
 * depending on whether the launching intent carried extras.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class DialogZadavaniFunkci extends Activity implements View.OnClickListener,
		View.OnLongClickListener {

	/**
	 * Parallel to butValues: index n of both arrays is one key, and onClick and canBeWritten
	 * identify keys by these indices, with 22 being the delete key.
	 */
	private final int[] BUTTON_IDS = { R.id.button7, R.id.button8, R.id.button9,
			R.id.buttonExp, R.id.button4, R.id.button5, R.id.button6, R.id.buttonDec,
			R.id.button1, R.id.button2, R.id.button3, R.id.buttonX, R.id.buttonPlus,
			R.id.button0, R.id.buttonMin, R.id.buttonAbs, R.id.buttonZav1, R.id.buttonZav2,
			R.id.buttonMul, R.id.buttonDel, R.id.buttonCos, R.id.buttonSin, R.id.buttonVym };
	private final String[] butValues = { "7", "8", "9", "^", "4", "5", "6", ".", "1", "2", "3",
			"x", "+", "0", "-", "|", "(", ")", "*", "/", "c(", "s(", "<<" };
	String base = "y=";
	private int id = 0;
	Button[] but = new Button[BUTTON_IDS.length];
	TextView tv_zadavani;
	HorizontalScrollView sc;
	boolean change = false;
	static String funkce = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_zadavani_funkci);

		Intent i = getIntent();

		change = false;

		// Without extras getExtras returns null and the call throws, so the catch switches to
		// adding a new function; with extras the text is loaded, change marks edit mode for entry
		// ID, and the three appended spaces are the padding onClick removes.
		try {
			funkce = i.getExtras().getString("Funkce") + "   ";
			id = i.getExtras().getInt("ID");
			change = true;

		} catch (Exception e) {
			change = false;
			funkce = "";
		}

		if (funkce == null)
			funkce = "";

		Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");

		Button ok = (Button) findViewById(R.id.buttonOK);
		tv_zadavani = (TextView) findViewById(R.id.tv_zadavaniFunkci);
		tv_zadavani.setText(base + funkce);

		sc = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);

		ok.setOnClickListener(this);
		ok.setTypeface(tf);

		for (int n = 0; n < BUTTON_IDS.length; n++) {
			but[n] = (Button) findViewById(BUTTON_IDS[n]);
			but[n].setTypeface(tf);
			but[n].setOnClickListener(this);
			if (n == 22) {
				but[n].setOnLongClickListener(this);
			}
		}

	}

	@Override
	public void onClick(View v) {
		String b4 = "";

		for (int i = 0; i < BUTTON_IDS.length; i++) {
			if (BUTTON_IDS[i] == v.getId()) {
				b4 = " ";

				// Strips the padding and takes the last real character as b4; an empty function
				// leaves b4 as a space, which canBeWritten treats as the start of input. Example:
				// "2+   " becomes "2+" with b4 "+".
				if (funkce.length() >= 3
						&& funkce.charAt(funkce.length() - 1) == ' ') {
					funkce = funkce.substring(0, funkce.length() - 3);

					if (funkce.length() > 0)
						b4 = funkce.substring(funkce.length() - 1);
				}

				if (i == 22) {
					if (funkce.length() > 0) {
						funkce = funkce.substring(0, funkce.length() - 1);
						tv_zadavani.setText(base + funkce);
					}
					sc.scrollTo(tv_zadavani.getMeasuredWidth(), 0);
					funkce += "   ";
				} else {

					if (canBeWritten(b4, i)) {
						funkce += butValues[i];
					}
					funkce += "   ";
					tv_zadavani.setText(base + funkce);
					sc.scrollTo(tv_zadavani.getMeasuredWidth(), 0);
				}

				break;
			}
		}

		switch (v.getId()) {
		case R.id.buttonOK:

			send();
			break;
		}
	}

	private void send() {

		// opravit drops every space, including the padding, plus trailing operators, so "3*(+   "
		// is saved as "3"; the padding re-added at the end lets editing continue after an error
		// message.
		funkce = opravit(funkce);
		int test = checkValiable(funkce);
		
		System.out.println("Test = " + test + ", " + funkce);

		if (test == 0) {
			if (change == false) {
				Funkce.add(funkce);
			} else {
				System.out.println("Change");
				Funkce.change(funkce, id);
			}
			finish();
		} else if (test == 1) {
			Toast.makeText(getApplicationContext(), getString(R.string.chyba_noDigits), Toast.LENGTH_SHORT).show();
		} else if (test == 2 || test == 3|| test == 5){
			Toast.makeText(getApplicationContext(), getString(R.string.chyba_zavorky), Toast.LENGTH_SHORT).show();
		} else if (test == 4){
			Toast.makeText(getApplicationContext(), "Error c(s(x))", Toast.LENGTH_SHORT).show();
		}
		
		funkce += "   ";

	}

	@Override
	public boolean onLongClick(View arg0) {
		funkce = "";
		tv_zadavani.setText(base + funkce);
		sc.scrollTo(0, 0);

		// Returning false leaves the long click unconsumed; funkce is left without padding, which
		// onClick tolerates because it strips only when the last character is a space.
		return false;
	}

	/**
	 * Key t may not follow d in these cases: digits after ")" or x; a sign after a sign; "*", "/",
	 * "^" or ")" at the start or after an operator or c/s; "." after x, ".", c, s or ")"; x, "("
	 * or a function after a digit, x, "." or ")". Other keys, such as "|", always pass.
	 */
	private boolean canBeWritten(String d, int t) {

		boolean b = true;

		if (t == 0 || t == 1 || t == 2 || t == 4 || t == 5 || t == 6 || t == 8
				|| t == 9 || t == 10 || t == 13) { // Numbers
			if (d.equals(")") || d.equals("x")) {
				b = false;
			}
		} else if (t == 12 || t == 14) { // + and -
			if (d.equals("+") || d.equals("-")) {
				b = false;
			}
		} else if (t == 18 || t == 19) { // * and /
			if (d.equals("*") || d.equals("/") || d.equals("+")
					|| d.equals("-") || d.equals("c") || d.equals("s")
					|| d.equals("^") || d.equals(" ")) {
				b = false;
			}
		} else if (t == 3) { // ^
			if (d.equals("*") || d.equals("/") || d.equals("c") || d.equals("s")
					|| d.equals("^") || d.equals("+") || d.equals("-")
					|| d.equals(" ")) {
				b = false;
			}
		} else if (t == 7) { // .
			if (d.equals("x") || d.equals(".") || d.equals("c")
					|| d.equals("s") || d.equals(")")) {
				b = false;
			}
		} else if (t == 17) { // )
			if (d.equals("*") || d.equals("/") || d.equals("c") || d.equals("s")
					|| d.equals("^") || d.equals("+") || d.equals("-")
					|| d.equals(" ")) {
				b = false;
			}
		} else if (t == 11 || t == 16 || t == 20 || t == 21) { // x, ( and functions
			if (Character.isDigit(d.charAt(0)) || d.equals("x") || d.equals(".")
					|| d.equals(")")) {
				b = false;
			}
		}

		return b;

	}

	/**
	 * Drops trailing +, -, (, *, / and ^ one at a time but keeps at least one character, so a lone
	 * "-" survives.
	 */
	public String opravit(String s) {
		String a = s;
		
		if(a.length() == 0) return a;
		
		a = a.replace(" ", "");

		while (a.length() > 1) {
			char d = a.charAt(a.length() - 1);

			if (d == '+' || d == '-' || d == '(' || d == '*' || d == '/'
					|| d == '^')
				a = a.substring(0, a.length() - 1);
			else
				break;
		}

		return a;

	}

	/**
	 * Returns the first failing check: 1 when there is no digit or x, 2 for unequal bracket
	 * counts, 3 for an odd number of "|", 4 when letters c and s touch, 5 when a ")" comes before
	 * its "(" as in ")x(". 0 means every check passed.
	 */
	public int checkValiable(String s) {
		boolean ok = false;

		for (int i = 0; i < s.length() && !ok; i++) {
			if (Character.isDigit(s.charAt(i)) || s.charAt(i) == 'x') {
				ok = true;
			}
		}

		if (!ok)
			return 1;
		else {
			if (getNumberOfChar(s, '(') != getNumberOfChar(s, ')'))
				return 2;
			if (getNumberOfChar(s, '|') % 2 != 0)
				return 3;
			if (s.contains("cs") || s.contains("cc") || s.contains("ss")
					|| s.contains("sc"))
				return 4;
			if (uzaviraniZavorek(s) == false)
				return 5;
		}

		return 0;
	}

	/**
	 * Tracks bracket depth left to right; true only if it never drops below zero and ends at zero.
	 */
	private boolean uzaviraniZavorek(String a) {
		boolean ok = false;
		int z = 0;

		for (int i = 0; i < a.length(); i++) {
			if (a.charAt(i) == '(') {
				z++;
			} else if (a.charAt(i) == ')') {
				z--;

				if (z < 0)
					return ok;
			}
		}

		if (z == 0)
			ok = true;

		return ok;
	}

	private int getNumberOfChar(String s, char r) {
		int a = 0;

		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == r)
				a++;
		}

		return a;

	}

}
