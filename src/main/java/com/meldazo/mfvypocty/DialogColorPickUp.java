/*
 * Shows a ten-button color palette for one graph, marks the button whose color equals the incoming
 * "Color" extra, and moves the marker to whichever button is tapped. On OK it hands the marked
 * color and the incoming "ID" extra to Funkce.setColor and closes. The colors, colorIds and plate
 * arrays are parallel and indexed by the same position.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Nastaveni barvy grafu.
 * 
 * @see Funkce
 *
 */
public class DialogColorPickUp extends Activity implements View.OnClickListener{
	
	// colors
	int[] colors = {Color.BLUE, Color.RED, Color.GREEN, Color.LTGRAY, Color.CYAN, 
			Color.YELLOW, Color.BLACK, Color.DKGRAY, Color.MAGENTA, Color.rgb(100, 180, 30)};
	
	// colorIds
	int[] colorIds = {R.id.button1_col, R.id.button2_col, R.id.button3_col, R.id.button4_col, 
			R.id.button5_col, R.id.button6_col, R.id.button7_col, R.id.button8_col, 
			R.id.button9_col, R.id.button10_col};
	
	/**
	 * Index into colors and plate; stays 0 (blue) when the incoming color matches no palette
	 * entry.
	 */
	private int choosen = 0; // barva
	private int id = 0; // id grafu
	
	/**
	 * Must have the same length as colors and colorIds, because the loops index all three with one
	 * counter.
	 */
	Button[] plate = new Button[10]; // barevna paleta
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_color);
		
		// intent
		Intent intent = getIntent();
		id = intent.getIntExtra("ID", 0);
		int myColor = intent.getIntExtra("Color", Color.BLUE);
		
		// defaultne
		for(int i=0; i < colors.length; ++i){
			if(myColor == colors[i]){
				choosen = i;
				break;
			}
		}
		
		// init
		for(int i=0; i < plate.length; ++i){
			plate[i] = (Button) findViewById(colorIds[i]);
			if(i == choosen)
				plate[i].setText("\u2022");
			plate[i].setTextColor(Color.WHITE);
			plate[i].setTextSize(36.0f);
			plate[i].setBackgroundColor(colors[i]);
			plate[i].setOnClickListener(this);
		}
		
		findViewById(R.id.but_col_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.but_col_ok){
			Funkce.setColor(id, colors[choosen]);
			finish();
		}
		//u vsech
		for(int i=0; i < plate.length; ++i){
			// Only the tapped button keeps the bullet, so exactly one palette entry is marked at a
			// time.
			if(v.getId() == colorIds[i]){
				plate[i].setText("\u2022");
				choosen = i;
			}else{
				plate[i].setText("");
			}
		}
	}

}
