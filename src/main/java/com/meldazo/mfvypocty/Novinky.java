/*
 * Dialog-style activity with three buttons and five colour buttons. Two of the buttons open an
 * external view through ACTION_VIEW intents and the third closes the activity. The colour buttons
 * pick a style index. The index is written to Utily.colorStyle, which the rest of the app reads,
 * and persisted in the "Novinky" preferences under "Color". The current choice is marked with "+".
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Novinky extends Activity implements View.OnClickListener {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_novinky);
		
		Button rec = (Button)findViewById(R.id.but_nov_recenze);
		Button fb = (Button)findViewById(R.id.but_nov_fb);
		Button ok = (Button)findViewById(R.id.but_nov_ok);
		rec.setOnClickListener(this);
		fb.setOnClickListener(this);
		ok.setOnClickListener(this);
		
		addColorButton();
	}

	public void onClick(View view){
	      switch(view.getId()){
	         case R.id.but_nov_ok:
	            finish();
	        	break;
	         case R.id.but_nov_fb:
	        	String myUrl2 = "http://www.facebook.com/pages/Example-Apps/000000000000000";
	 			Intent ia = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl2));
	 			startActivity(ia);
	        	break;
	         case R.id.but_nov_recenze:
					String myUrl = "market://details?id=com.meldazo.mfvypocty";
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));
					startActivity(i);
		        break;
	      }
	}
	
	/**
	 * Wires the five buttons held in the ids array. The array order gives each button its style
	 * index, which is also the row used in Utily.styles.
	 */
	private void addColorButton(){
		SharedPreferences getPrefs2 = getSharedPreferences("Novinky", 
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor ed = getPrefs2.edit();
		final Button col[] = new Button[5];
		int[] ids = {R.id.but_01, R.id.but_02, R.id.but_03, R.id.but_04, R.id.but_05};
		for(int i = 0; i<col.length; i++){
			col[i] = (Button) findViewById(ids[i]);
			// The loop index is copied into a final local so that each anonymous listener keeps
			// its own button's index.
			final int a = i;
			col[i].setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	for(int i = 0; i < col.length; i++){
	            		// Every click repaints all five buttons from Utily.styles. Only the
	            		// clicked one is saved, committed and marked, and the marks on the others
	            		// are cleared.
	            		col[i].setBackgroundColor(Utily.styles[i][1]);
	            		if (i == a){
	            			ed.putInt("Color", a);
	            			Utily.colorStyle = a;
	            			ed.commit();
	            			col[i].setText("+");
	            		}else{
	            			col[i].setText("");
	            		}
	            	}
	            }
	        });
		}
		// Marks the button matching Utily.colorStyle when the screen opens. No button is marked if
		// that value is outside 0–4.
		for (int i = 0; i< col.length; i++){
     		if (i == Utily.colorStyle){
    			col[i].setText("+");
    		}else col[i].setText("");
		}
	}	
}
