/*
 * Lets the user type or pick the title of any menu entry and opens the screen that entry points
 * to. On create it flattens every DefMenu entry into parallel arrays of display titles, link
 * numbers and menu flags, and feeds the titles to an autocomplete field. Tapping the search icon
 * or a suggestion looks the text up by case-insensitive exact match. Negative links start their
 * calculator activity, flagged entries open SablonaMenu and other non-negative ones open Sablona,
 * and the dialog then closes. An unknown title shows a toast.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DialogSearch extends Activity implements View.OnClickListener{

	/**
	 * Entries in DefMenu declaration order; position i here matches position i in mozno, odkazy
	 * and menu.
	 */
	private List<MyMenuItem> moznosti = new ArrayList<MyMenuItem>();
	/**
	 * Parallel arrays filled by getStringArray; they stay null until naplnit runs.
	 */
	private String[] mozno;
	private int[] odkazy;
	private boolean[] menu;
	
	// widgety
	ImageView hledat;
	AutoCompleteTextView pole;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_dialog);
		
	    //init
	    hledat = (ImageView) findViewById(R.id.iv_search);
		hledat.setOnClickListener(this);
		pole = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
		// Suggestions start after one typed character, and the drop-down sizes to its entries.
		pole.setThreshold(1);
		pole.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// Must run before the adapter is built, since the adapter is given mozno.
		naplnit();
		
	    final ArrayAdapter<String> adapter = new ArrayAdapter<String>
	    (this, android.R.layout.simple_list_item_1, mozno);
	    pole.setAdapter(adapter);
	    pole.setClickable(true);
	
	    pole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	@Override
	    	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    		// The adapter filters as the user types, so position refers to the filtered list;
	    		// getItem resolves it where mozno[position] would not.
	    		String p = adapter.getItem(position);
	    		najit(p);
	    	}
	     });
	    
	    
	}

	@Override
	public void onClick(View v) {
		// The typed text must equal a whole title apart from case; a partial title shows the
		// not-found toast.
		najit(pole.getText().toString());
	}
	
	/**
	 * Returns s up to but excluding the first '('; "Kruh (x)" gives "Kruh " with its trailing
	 * space, and text without '(' is returned whole.
	 */
	private String vymazatZavorku(String s){
		int end = s.length();
		
		if(s.indexOf('(') != -1){
			end = s.indexOf('(');
		}
		
		return s.substring(0, end);
	}
	
	private void najit(String nazev){
		otevrit(nazev);
	}
	
	private void otevrit(String nazev){
		int index = getIndexOf(nazev);
		
		if(index == Integer.MIN_VALUE){
			Toast.makeText(getApplicationContext(),//
					getString(R.string.chyba_nanelezeno1) + nazev +
					getString(R.string.chyba_nenalezeno2),//
					Toast.LENGTH_LONG).show();
		}else{
			
			boolean menu = this.menu[index];
			Intent sablona = null;

			// Example: the Fyzika entry has link 3 with the flag set, so it opens SablonaMenu with
			// ID 3.
			if(odkazy[index] >= 0 && menu){	
				sablona = new Intent(this, SablonaMenu.class);
				sablona.putExtra("ID", odkazy[index]);		
			}else if(odkazy[index] >= 0 && !menu){
				sablona = new Intent(this, Sablona.class);
				sablona.putExtra("ID", odkazy[index]);	
			}
			
			// mensi nez nula = pro kalkulacku
			Intent intent = null;
			// Only -1 to -17 have cases; non-negative links leave intent null and fall back to
			// sablona.
			switch (odkazy[index]) {
				// trojuhelnik
				case -1:
					intent = new Intent(this, Trojuhelnik.class);
					break;
				// kosoctverec
				case -2:
					intent = new Intent(this, Kosoctverec.class);
					break;
				// kosodelnik
				case -3:
					intent = new Intent(this, Kosodelnik.class);
					break;
				case -4:
					intent = new Intent(this, Mnoho.class);
					break;
				case -5:
					intent = new Intent(this, Jehlan.class);
					break;
				case -6:
					intent = new Intent(this, KomolyJehlan.class);
					break;
				case -7: //hranol
					intent = new Intent(this, Hranol.class);
					break;
				case -8: //trojclenka
					intent = new Intent(this, Trojclenka.class);
					break;
				case -9:
					intent = new Intent(this, Rovnice.class);
					break;	
				case -10: //kvadra
					intent = new Intent(this, Kvadra.class);
					break;
				case -11: //funkce
					intent = new Intent(this, Funkce.class);
					break;
				case -12: //vektor
					intent = new Intent(this, Vektor.class);
					break;
				case -13: //frekvence
					intent = new Intent(this, Frekvence.class);
					break;
				case -14: //teplo
					intent = new Intent(this, Teplo.class);
					break;
				case -15: // vykon
					intent = new Intent(this, Vykon.class);
					break;
				case -16: // zrychleni
					intent = new Intent(this, Zrychleni.class);
					break;
				case -17: // hybnost
					intent = new Intent(this, Hybnost.class);
					break;
			}
			
			// At most one of intent and sablona is set, since one needs a negative link and the
			// other a non-negative link. The final toast appears only for a negative link with no
			// case.
			if(intent != null){
				startActivity(intent);
				finish();
			}else if(sablona != null){	
				startActivity(sablona);
				finish();
			}else{
				Toast.makeText(getApplicationContext(),
						getString(R.string.chyba_nanelezeno1) + nazev +
						getString(R.string.chyba_nenalezeno2),
						Toast.LENGTH_LONG).show();
			}
		}
		
	}
	
	//-----------------------------------------------------------------------------------------
	/*
	 * Naplni pole s moznostmi
	 */
	private void naplnit(){

		for(DefMenu m : DefMenu.values()){
			for(MyMenuItem menu : m.getMenuItems()){
				moznosti.add(menu);
			}
		}
		getStringArray();
	}
	
	private void getStringArray(){
		mozno = new String[moznosti.size()];
		odkazy = new int[moznosti.size()];
		menu = new boolean[moznosti.size()];
		for(int i=0; i < mozno.length; ++i){
			// Titles are resolved with getString, so matching uses the same text as the current
			// resources show.
			mozno[i] = getString(moznosti.get(i).getNazev());
			odkazy[i] = moznosti.get(i).getOdkaz();
			menu[i] = moznosti.get(i).isOdkazNaMenu();
		}
	}
	
	/*
	 * Ze zadaneho retezce vrati index do pole a nebo vraci Integer.MIN_VALUE, 
	 * tedy -2147483648 pokud nebyl odkaz nalezen.
	 */
	private int getIndexOf(String s){
		// Linear scan returning the first match, so the entry earliest in DefMenu order wins if
		// two titles read alike.
		for(int i=0; i < mozno.length; ++i){
			if(s.equalsIgnoreCase(mozno[i])){
				return i;
			}
		}
		return Integer.MIN_VALUE;
	}
}
