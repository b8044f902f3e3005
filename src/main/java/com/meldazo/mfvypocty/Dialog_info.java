/*
 * Shows an information screen with one button that opens a web page in the browser, one that shows
 * a dialog built by MyAlertDialogs, and five buttons that pick the colour style index.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Dialog_info extends Activity{

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		
		Button but = (Button)findViewById(R.id.but_web);
		but.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://calc-apps.example/mf.html"));
				startActivity(browserIntent);				
			}
		});
		
		Button but2 = (Button)findViewById(R.id.but_info_novinky);
		but2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				AlertDialog d = MyAlertDialogs.createAlertDialogInfo(Dialog_info.this);
				d.show();				
			}
		});
		
		addColorButton();
		
	}
	
	/**
	 * Choosing button a stores a under "Color" in the "Novinky" preferences and in
	 * Utily.colorStyle, resets all five backgrounds from Utily.styles and marks only the chosen
	 * button with "+"; commit writes the preference synchronously.
	 */
	private void addColorButton(){
		SharedPreferences getPrefs2 = getSharedPreferences("Novinky", Context.MODE_PRIVATE);
		final SharedPreferences.Editor ed = getPrefs2.edit();
		final Button[] col = new Button[5];
		final int[] ids = new int[]{R.id.but_01, R.id.but_02, R.id.but_03, R.id.but_04, R.id.but_05};
		
		for(int i = 0; i<col.length; i++){
			col[i] = (Button)findViewById(ids[i]);
			final int a = i;
			col[i].setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					for(int i = 0; i< col.length; i++){
						col[i].setBackgroundColor(Utily.styles[i][1]);
						
						if(i == a){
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
		
		// Marks the style already held in Utily.colorStyle when the screen opens; an index outside
		// 0 to 4 leaves every button unmarked.
		for(int i = 0; i<col.length; i++){
			if(i == Utily.colorStyle)
				col[i].setText("+");
			else
				col[i].setText("");
		}
		
		
	}

	
	
	
}
