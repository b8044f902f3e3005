/*
 * Static helpers shared by the app's screens: trimming formatted numbers, theme colors and
 * selectors, a programmatic action bar, and unit conversion tables. Colors come from the styles
 * row chosen by colorStyle, which every color getter and drawable builder reads at call time, so
 * the row must be set before views are built for it to show. addActionBar combines those colors
 * with resources to append a bar and a spacer to a caller's layout. Unit handling runs through the
 * jednotky array of PrevodJednotek entries, each mapping a spinner position to a factor relative
 * to its base position. The angle entry instead yields a code that prevedZnaRad and prevedZRadNa
 * turn into a conversion through radians.
 */
package com.meldazo.mfvypocty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * All members are static, so the whole app shares one colorStyle and one conversion table, and
 * nothing here needs an instance.
 */
public class Utily {

	// color style
	public static int colorStyle = 0;
	//              Action bar color                Cell Highlight color
	public static int styles[][] = new int [][]{ {Color.rgb(0, 47, 108), Color.rgb(80, 192, 233)},
		    {Color.rgb(70, 9, 45), Color.rgb(240, 98, 146)},
		    {Color.rgb(14, 20, 65), Color.rgb(92, 107, 192)},
		    {Color.rgb(35, 10, 70), Color.rgb(171, 71, 188)},
		    {Color.rgb(33, 33, 33), Color.rgb(117, 117, 117)} };
	
	public static Context context;
	
	
	/**
	 * Formats d with exactly eight decimals, then strips trailing zeros and a dangling separator.
	 * For example, 2.5 gives "2.50000000" and then "2.5", while 3.0 is cut down to "3." and
	 * returned as "3". 1.234567891 is rounded to "1.23456789" before any stripping happens.
	 */
	public static String vypisDat(Double d)
	{
		// The 0 before the separator guarantees at least one digit ahead of it, so the stripping
		// below always stops at the separator and never empties the string.
		NumberFormat formatter = new DecimalFormat("#0.00000000");
		String str_et_a;
		str_et_a = formatter.format(d);
	
		boolean continueLoopa = true;
		while(continueLoopa)
		{
			char char_a = str_et_a.charAt(str_et_a.length()-1);
			
			String str_a_la = String.valueOf(char_a);
			
			// A trailing zero is dropped and the loop checks the new last character. A point or
			// comma means every decimal was zero, so it is removed too and the integer part is
			// returned. DecimalFormat takes the separator from the default locale, which is why
			// both characters are accepted.
			if(str_a_la.equals("0"))
			{
				str_et_a = str_et_a.substring(0,str_et_a.length()-1);
			}
			else if(str_a_la.equals(".") || str_a_la.equals(","))
			{
				str_et_a = str_et_a.substring(0,str_et_a.length()-1);
				return str_et_a;
			}
			else
			{
				return str_et_a;
			}
		}
		
		// The loop leaves only through its returns, because continueLoopa is never set to false;
		// this line just gives the method a final return.
		return "";
	}

	/** Color functions **/
	private static int darker(int color)
	{
		// Subtracts 0x28 (40) from each channel and clamps at 0. For example, the highlight
		// Color.rgb(80, 192, 233) becomes (40, 152, 193). Color.rgb makes the result opaque, so
		// any alpha in the input is lost.
		int r = Color.red(color) - 0x28;
		int g = Color.green(color) - 0x28;
		int b = Color.blue(color) - 0x28;
		
		if(r < 0) r = 0;
		if(g < 0) g = 0;
		if(b < 0) b = 0;
		
		return Color.rgb(r, g, b);
	}
	private static int lighter(int color)
	{
		// Adds 0x3C (60) to each channel and clamps at 255. For example, the action bar color (0,
		// 47, 108) becomes (60, 107, 168), and (70, 9, 45) becomes (130, 69, 105).
		int r = Color.red(color) + 0x3C;
		int g = Color.green(color) + 0x3C;
		int b = Color.blue(color) + 0x3C;
		
		if(r > 255) r = 255;
		if(g > 255) g = 255;
		if(b > 255) b = 255;
		
		return Color.rgb(r, g, b);
	}
	
	/** Colors */

	public static Drawable getDrawableSelectorHighLight()
	{
		// Builds a selector from the current highlight color: pressed or focused shows it
		// darkened, and any other state shows it unchanged. StateListDrawable uses the first entry
		// whose states match, so the empty set, which matches everything, has to be added last or
		// it would hide the other two.
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] {android.R.attr.state_pressed},
		    new ColorDrawable(Utily.darker(Utily.styles[Utily.colorStyle][1])));
		states.addState(new int[] {android.R.attr.state_focused},
			    new ColorDrawable(Utily.darker(Utily.styles[Utily.colorStyle][1])));
		states.addState(new int[] {},
		    new ColorDrawable(Utily.styles[Utily.colorStyle][1]));
		
		return states;
	}
	public static Drawable getDrawableButtonHighLight()
	{
		//buttonHighLight
		StateListDrawable states = new StateListDrawable();
		// Same structure as the highlight selector, but built from the action bar color and
		// lightened. A new drawable is returned on each call, so each view gets its own instance.
		states.addState(new int[] {android.R.attr.state_pressed},
		    new ColorDrawable(Utily.lighter(Utily.styles[Utily.colorStyle][0])));
		states.addState(new int[] {android.R.attr.state_focused},
			    new ColorDrawable(Utily.lighter(Utily.styles[Utily.colorStyle][0])));
		states.addState(new int[] {},
		    new ColorDrawable(Utily.styles[Utily.colorStyle][0]));
		
		return states;
	}

	public static int getActionBarColor()
	{
		return styles[colorStyle][0];
	}
	
	public static int getMezeraColor()
	{
		// Adds 15 to each channel of the action bar color without clamping. The first column of
		// every styles row has channels of at most 108, so the result stays in range; for example,
		// (0, 47, 108) becomes (15, 62, 123).
		return Color.rgb(Color.red(styles[colorStyle][0])+15, Color.green(styles[colorStyle][0])+15, Color.blue(styles[colorStyle][0])+15);
	}
	
	public static int getSelectColor()
	{
		return styles[colorStyle][1];
	}
	
	
	/**
	 * Returns a factor relative to the base at position 3, which is 1: 1000 at position 0, falling
	 * by ten per step to 0.001 at position 4. A position outside 0 to 4, such as -1 when nothing
	 * is selected, keeps the starting 1.0.
	 */
	public static double getSpinnerDelka(Spinner spin)
	{
		double jed_a = 1.0;
		
		if(spin.getSelectedItemPosition() == 0) // milimetry
		{
			jed_a = 1000.0;
		}
		else if(spin.getSelectedItemPosition() == 1) // centimetry
		{
			jed_a = 100.0;
		}
		else if(spin.getSelectedItemPosition() == 2) // decimetry
		{
			jed_a = 10.0;
		}
		else if(spin.getSelectedItemPosition() == 3) // metry
		{
			jed_a = 1.0;
		}
		else if(spin.getSelectedItemPosition() == 4) // kilometry
		{
			jed_a = 0.001;
		}
		
		return jed_a;
	}
	public static double getSpinnerObsah(Spinner spin)
	{
		// Where a matching length position exists, each factor is the square of the length factor;
		// for example, 1000 squared gives 1000000 at position 0. Positions 4 to 6 fall by 100 per
		// step, and unknown positions keep 1.0.
		double jed_S = 1.0;
		if(spin.getSelectedItemPosition() == 0) // mm
			jed_S = 1000000.0;
		else if(spin.getSelectedItemPosition() == 1) // cm
			jed_S = 10000.0;
		else if(spin.getSelectedItemPosition() == 2) // dm
			jed_S = 100.0;
		else if(spin.getSelectedItemPosition() == 3) // m
			jed_S = 1.0;
		else if(spin.getSelectedItemPosition() == 4) // are
			jed_S = 0.01;
		else if(spin.getSelectedItemPosition() == 5) // hectares
			jed_S = 0.0001;
		else if(spin.getSelectedItemPosition() == 6) // km
			jed_S = 0.000001;
		return jed_S;
	}
	public static double getSpinnerObjem(Spinner spin)
	{
		// Unlike the length and area tables, this one starts at 0, so a position outside 0 to 9
		// yields 0 rather than 1. Positions 1 and 2 share 1000000, positions 5 and 6 share 1000,
		// and position 8 is the factor-1 base that getBasic names.
		double jed_V = 0;
		
		if(spin.getSelectedItemPosition() == 0) // mm3
			jed_V = 1000000000.0;
		else if(spin.getSelectedItemPosition() == 1) // cm3
			jed_V = 1000000.0;
		else if(spin.getSelectedItemPosition() == 2) // ml
			jed_V = 1000000.0;
		else if(spin.getSelectedItemPosition() == 3)
			jed_V = 100000.0;
		else if(spin.getSelectedItemPosition() == 4)
			jed_V = 10000.0;
		else if(spin.getSelectedItemPosition() == 5)
			jed_V = 1000.0;
		else if(spin.getSelectedItemPosition() == 6)
			jed_V = 1000.0;
		else if(spin.getSelectedItemPosition() == 7)
			jed_V = 10.0;
		else if(spin.getSelectedItemPosition() == 8) // cubic meters
			jed_V = 1.0;
		else if(spin.getSelectedItemPosition() == 9) // cubic kilometers
			jed_V = 0.000000001;
		return jed_V;
	}
	
	/**
	 * Appends two children to layout: a 46dp bar holding a back image, the title and a search
	 * image, then a 2dp spacer after it. Both images get the same listener ock, with ids 0 and 1
	 * set on them, so getId() can tell them apart in that listener. Each dp size goes through
	 * TypedValue.applyDimension with the display metrics, and the int cast truncates the pixel
	 * count.
	 */
	public static void addActionBar(LinearLayout layout, Context context, String nazev, Typeface tf, View.OnClickListener ock)
	{
		// add action bar
		LinearLayout actionBar = new LinearLayout(context);
		actionBar.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams actionBarLay = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,  
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, context.getResources().getDisplayMetrics())   
				);
		actionBar.setLayoutParams(actionBarLay);
		// The bar color is read once here, so changing colorStyle later does not repaint an
		// existing bar.
		actionBar.setBackgroundColor(Utily.getActionBarColor());
		// Only the top padding is nonzero (6dp); the zero entries convert to 0 pixels.
		actionBar.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));
		
		// left image view
		ImageView imvZpet = new ImageView(context);
		imvZpet.setId(0);
		imvZpet.setBackgroundResource(R.drawable.highlight);
		imvZpet.setImageResource(R.drawable.undo);
		imvZpet.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics())));
		imvZpet.setFocusable(true);
		imvZpet.setClickable(true);
		imvZpet.setOnClickListener(ock);
		// Children are added in display order from left to right: back image, title, then search
		// image.
		actionBar.addView(imvZpet);
		
		// title bar
			TextView tv_nazev = new TextView(context);
			tv_nazev.setTextAppearance(context, android.R.attr.textAppearanceLarge);
			LinearLayout.LayoutParams actionTe = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The title is the only weighted child, which lets it absorb the width left between
			// the two images.
			actionTe.weight = 2f;
			tv_nazev.setLayoutParams(actionTe);
			tv_nazev.setTextColor(context.getResources().getColor(R.color.TextColorWhite78));
			tv_nazev.setTypeface(tf);
			tv_nazev.setText(nazev);
			tv_nazev.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));
			// setTextSize takes scaled pixels, and because it is called after the text appearance,
			// its 22 is the size that applies.
			tv_nazev.setTextSize(22);
	    actionBar.addView(tv_nazev);
	    
		// Search view
		ImageView imvSearch = new ImageView(context);
		imvSearch.setId(1);
		imvSearch.setBackgroundResource(R.drawable.highlight);
		imvSearch.setImageResource(R.drawable.search);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics()),
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics())
				);
		lParams.gravity = Gravity.RIGHT;
		imvSearch.setLayoutParams(lParams);
		imvSearch.setFocusable(true);
		imvSearch.setClickable(true);
		imvSearch.setOnClickListener(ock);
		actionBar.addView(imvSearch);
	    
		
	    // The bar is added before the spacer so the spacer follows it in layout's child order.
	    layout.addView(actionBar);
		
		// add space between actios bar and Content view
		LinearLayout actionBarSpace = new LinearLayout(context);
		actionBarSpace.setOrientation(LinearLayout.HORIZONTAL);
		actionBarSpace.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())));
		actionBarSpace.setBackgroundColor(Utily.getMezeraColor());
		
		layout.addView(actionBarSpace);
	}

	/**
	 * Each entry covers one kind of quantity. getValue maps the spinner's selected position to a
	 * factor (or, for angles, a code), getResource names the string array that spinner shows, and
	 * getBasic is the position of the base unit. In every entry of jednotky, getValue returns 1 at
	 * the getBasic position, so a value in the base unit needs no scaling.
	 */
	public interface PrevodJednotek
	{
		public double getValue(Spinner spin);
		
		public int getResource();
		
		public int getBasic();
	}
	
	/**
	 * Entries are distinguished only by their position in this array. The first three delegate to
	 * the spinner helpers above, and the rest hold their tables inline. The case numbers in each
	 * getValue must stay aligned with the item order of that entry's string array.
	 */
	public static PrevodJednotek[] jednotky = new PrevodJednotek[]{ new PrevodJednotek(){
		public double getValue(Spinner spin) { return Utily.getSpinnerDelka(spin); }
		public int getResource() { return R.array.jednotky_delka; }
		public int getBasic() {return 3;}
	}, new PrevodJednotek() {
		public double getValue(Spinner spin) { return Utily.getSpinnerObsah(spin);}
		public int getResource() { return R.array.jednotky_plocha; }
		public int getBasic() {return 3;}
	}, new PrevodJednotek() {
		public double getValue(Spinner spin) { return Utily.getSpinnerObjem(spin);}
		public int getResource() { return R.array.jednotky_objem; }
		public int getBasic() {return 8;}
	}, new PrevodJednotek() {
		public double getValue(Spinner spin) {
			// Positions not listed here, including the base position 3 and -1, keep the starting
			// 1.0.
			double jed_hm = 1.0;
			int s = spin.getSelectedItemPosition();
			switch(s)
			{
			    case 0: // tonny
			    	jed_hm = 1000000.0; 
			    	break;
			    case 1: // kilogramy
			    	jed_hm = 1000.0; 
			    	break;
			    case 2:
			    	jed_hm = 100.0; 
			    	break;
			    case 4:
			    	jed_hm = 0.01; 
			    	break;
			    case 5:
			    	jed_hm = 0.001; 
			    	break;
			}
		    return jed_hm;
		} 
		public int getResource() { return R.array.jednotky_hmotnost; }
		public int getBasic() {return 3;}
	}, new PrevodJednotek() {
		public double getValue(Spinner spin) {
			// Position 1 is the base and falls through to 1. Position 0 gives 1000, and positions
			// 2 to 5 fall from 0.001 to 0.000000001.
			double jed_rad = 1;
			int s = spin.getSelectedItemPosition();
			switch(s)
			{
			    case 0: // kilonewtony
			    	jed_rad = 1000.0;
			    	break;
			    case 2: // miliNewtons
			    	jed_rad = 0.001;
			    	break;
			    case 3:
			    	jed_rad = 0.00001;
			    	break;
			    case 4:
			    	jed_rad = 0.000001;
			    	break;
			    case 5:
			    	jed_rad = 0.000000001;
			    	break;
			}
		    return jed_rad;
		} 
		public int getResource() { return R.array.jednotky_sila; }
		public int getBasic() {return 1;}
	}, new PrevodJednotek() {
		public double getValue(Spinner spin) {
			// Returns a unit code rather than a factor: 1, 2 or 3 for positions 0 to 2, and 0 for
			// anything else. These are the codes that prevedZnaRad and prevedZRadNa switch on
			// after subtracting 1.
			double hodnota = 0;
			int s = spin.getSelectedItemPosition();
			switch(s)
			{
			    case 0: // stupne
			    	hodnota = 1.0; 
			    	break;
			    case 1: // radiany
			    	hodnota = 2.0; 
			    	break;
			    case 2: // gradianty
			    	hodnota = 3.0; 
			    	break;
			}
		    return hodnota;
		} 
		public int getResource() { return R.array.jednotky_uhlu; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
		public double getValue(Spinner spin) {
			// The base is position 1, which keeps 1.0. Position 0 gives 1000, and position 2 gives
			// 1/1000 = 0.001.
			double jed_hm = 1.0;
			int s = spin.getSelectedItemPosition();
			switch(s)
			{
			    case 0:
			    	jed_hm = 1000.0; 
			    	break;
			    case 2: // g/cm3
			    	jed_hm = 1.0/1000.0; 
			    	break;
			}
		    return jed_hm;
		} 
		public int getResource() { return  R.array.jednotky_hustota; }
		public int getBasic() {return 1;}
	}, new PrevodJednotek() {
		public double getValue(Spinner spin) {
			// Returns a fixed value for each listed position rather than a unit factor. Position
			// 0, the base, and any unlisted position give 1.
			double jed = 1;
			int s = spin.getSelectedItemPosition();
			switch(s)
			{
			    case 1:
			    	jed = 710;
			    	break;
			    case 2:
			    	jed = 455;
			    	break;
			    case 3:
			    	jed = 515;
			    	break;
			    case 4:
			    	jed = 0.179;
			    	break;
			    case 5:
			    	jed = 2700;
			    	break;
			    case 6: // iridium
			    	jed = 22650;
			    	break;
			    case 7: // kobalt
			    	jed = 8900;
			    	break;
			    case 8: // kremik
			    	jed = 2329;
			    	break;
			    case 9: // med
			    	jed = 8940;
			    	break;
			    case 10: // nafta
			    	jed = 840;
			    	break;
			    case 11: // nikl
			    	jed = 8900;
			    	break;
			    case 12: // platina
			    	jed = 21450;
			    	break;
			    case 13: // rtut
			    	jed = 13534;
			    	break;
			    case 14:
			    	jed = 19000;
			    	break;
			    case 15: // voda
			    	jed = 998;
			    	break;
			    case 16:
			    	jed = 1025;
			    	break;
			    case 17: // Hydrogen
			    	jed = 0.089;
			    	break;
			    case 18:
			    	jed = 1.29;
			    	break;
			    case 19: // zinek
			    	jed = 7140;
			    	break;
			    case 20: // zlato
			    	jed = 19300;
			    	break;
			    case 21: // zelezo
			    	jed = 7860;
			    	break;
			}
		    return jed;
		} 
		public int getResource() { return R.array.tab_hustota; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Every path returns 1.0, so the selection in this spinner never changes the result.
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0: // Metr za sekundu na druhou
	                return 1.0;
	        }
	        return 1.0;
	    }
	    public int getResource() { return R.array.jednotky_gravitace; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Per-position values, with 1 at base position 0. For example, position 1 gives
	        // 9.80665 and position 4 gives 1.622.
	        double s = 1;
	        int sel = spin.getSelectedItemPosition();
	        switch(sel)
	        {
	            case 1: // Země
	                s = 9.80665;
	                break;
	            case 2:
	                s = 9.78030;
	                break;
	            case 3:
	                s = 9.83200;
	                break;
	            case 4: // Měsíc
	                s = 1.622;
	                break;
	            case 5: // Mars
	                s = 3.69;
	                break;
	            case 6:
	                s = 8.87;
	                break;
	            
	        }
	        return s;
	    }
	    public int getResource() { return R.array.gravitace_tab; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Factors against base position 0. Position 3 is 1/3600 ≈ 0.000277778, and position 6,
	        // 2.7777777777777776e-07, equals 1/3600000, which is position 3's value divided by a
	        // further 1000.
	        double result = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 1: // calories
	                result = 0.239005736;
	                break;
	            case 2:
	                result = 0.001;
	                break;
	            case 3: // watthour
	                result = 1.0/3600.0;
	                break;
	            case 4:
	                result = 0.000239005736;
	                break;
	            case 5:
	                result = 0.000001;
	                break;
	            case 6: // KiloWattsHours
	                result = 2.7777777777777776e-07;
	                break;
	            case 7:
	                result = 0.000000001;
	                break;
	            
	        }
	        return result;
	    }
	    public int getResource() { return R.array.jednotky_prace; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Factors against base position 0, which keeps 1. Positions 1 to 3 give 3.6,
	        // 2.23693629 and 1.94384449.
	        double sp = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 1: // km/h
	                sp = 3.6;
	                break;
	            case 2: // mph
	                sp = 2.23693629;
	                break;
	            case 3: // uzly
	                sp = 1.94384449;
	                break;
	            
	        }
	        return sp;
	    }
	    public int getResource() { return R.array.jednotky_rychlost; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Position 3's 1.15740741e-05 is the rounded value of 1/86400, which is position 2's
	        // 1/3600 divided by 24.
	        double t = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 1: // minuty
	                t = 1.0/60.0;
	                break;
	            case 2: // hodiny
	                t = 1.0/3600.0;
	                break;
	            case 3: // dny
	                t = 1.15740741e-05;
	                break;
	            
	        }
	        return t;
	    }
	    public int getResource() { return R.array.jednotky_cas; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // The base is position 1. Position 0 gives 10, and positions 2 to 6 fall from 0.01 to
	        // 0.000001, with position 5 at 0.00000986923267.
	        double p = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0:
	                p = 10.0;
	                break;
	            case 2: // millibar
	                p = 1.0/100.0;
	                break;
	            case 3:
	                p = 1.0/1000.0;
	                break;
	            case 4: // bar
	                p = 0.00001;
	                break;
	            case 5: // Atmosphere
	                p = 0.00000986923267;
	                break;
	            case 6:
	                p = 0.000001;
	                break;
	            
	        }
	        return p;
	    }
	    public int getResource() { return R.array.jednotky_tlak; }
		public int getBasic() {return 1;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // As in the longer per-position table above, position 0 and any unlisted position give
	        // 1. The values 710, 840, 13534, 998 and 1025 repeat entries of that table, at
	        // different positions.
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 1:
	                hu = 710;
	                break;
	            case 2:
	                hu = 789;
	                break;
	            case 3:
	                hu = 791;
	                break;
	            case 4: // nafta
	                hu = 840;
	                break;
	            case 5: // rtut
	                hu = 13534;
	                break;
	            case 6: // voda
	                hu = 998;
	                break;
	            case 7:
	                hu = 1025;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.tab_hustota_kap; }
		public int getBasic() {return 0;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Base position 1 keeps 1. Position 0 gives 1000, and positions 2 and 3 give 1/1000
	        // and 1/1000000.
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0: // kilovolt
	                hu = 1000;
	                break;
	            case 2: // milivolt
	                hu = 1.0/1000.0;
	                break;
	            case 3: // mikrovolt
	                hu = 1.0/1000000;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_napeti; }
		public int getBasic() {return 1;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Base position 1 keeps 1. Position 0 gives 1000, position 2 gives 1/10, and position
	        // 3 gives 1/1000.
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0: // kiloampere
	                hu = 1000;
	                break;
	            case 2: // deciampere
	                hu = 1.0/10.0;
	                break;
	            case 3: // miliampere
	                hu = 1.0/1000.0;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_proud; }
		public int getBasic() {return 1;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Base position 1 keeps 1. Position 2 gives 0.00134102209, and positions 3 to 5 fall
	        // by a factor of 1000 at each step, from 1/1000 to 1/1000000000.
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0: // kiloWatts
	                hu = 1000;
	                break;
	            case 2: // horsepower
	                hu = 0.00134102209;
	                break;
	            case 3: // Milliwatts
	                hu = 1.0/1000;
	                break;
	            case 4: // Microwatts
	                hu = 1.0/1000000;
	                break;
	            case 5: // Nanowatts
	                hu = 1.0/1000000000;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_vykon; }
		public int getBasic() {return 1;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // Base position 1 keeps 1. Position 0 gives 1000, and positions 2 and 3 give 1/1000
	        // and 1/1000000.
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0: // kilohm
	                hu = 1000;
	                break;
	            case 2: // milihm
	                hu = 1.0/1000;
	                break;
	            case 3: // microhm
	                hu = 1.0/1000000;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_odpor; }
		public int getBasic() {return 1;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        // The base is position 3, which no case lists, so it keeps 1. Positions 0 to 2 give
	        // 1e9, 1e6 and 1e3, and the next three entries use the same table.
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0:
	                hu = 1000000000;
	                break;
	            case 1: // Megacoulombs
	                hu = 1000000;
	                break;
	            case 2: // Kilocoulombs
	                hu = 1000;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_naboj; }
		public int getBasic() {return 3;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0:
	                hu = 1000000000;
	                break;
	            case 1:
	                hu = 1000000;
	                break;
	            case 2:
	                hu = 1000;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_kapacita; }
		public int getBasic() {return 3;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0:
	                hu = 1000000000;
	                break;
	            case 1:
	                hu = 1000000;
	                break;
	            case 2:
	                hu = 1000;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_tesla; }
		public int getBasic() {return 3;}
	}, new PrevodJednotek() {
	    public double getValue(Spinner spin) {
	        double hu = 1;
	        int s = spin.getSelectedItemPosition();
	        switch(s)
	        {
	            case 0:
	                hu = 1000000000;
	                break;
	            case 1:
	                hu = 1000000;
	                break;
	            case 2:
	                hu = 1000;
	                break;
	            
	        }
	        return hu;
	    }
	    public int getResource() { return R.array.jednotky_weber; }
		public int getBasic() {return 3;}
	}
	};
	
	/**
	 * Converts hodnota to radians from the unit coded by basic, which is the code the angle entry
	 * of jednotky returns. The double is truncated to an int and shifted down by 1, so code 1 is
	 * case 0. For example, 90 with code 1 gives π/2 ≈ 1.5708, and 100 with code 3 gives 100·π/200
	 * ≈ 1.5708. Code 2 and any other code return hodnota unchanged.
	 */
	public static double prevedZnaRad(double hodnota, double basic)
	{
		int basi = (int)basic;
		
		switch(basi - 1)
		{
		    case 0: // stupne
		    {
		    	hodnota = Math.toRadians(hodnota);
		    	break;
		    }
		    case 1: // radiany
		    {
		    	break;
		    }
		    case 2: // gradianty
		    {
		    	hodnota = (hodnota*(Math.PI/200.0));
		    	break;
		    }
		}
		
		return hodnota;
	}
	
	/**
	 * Inverse of prevedZnaRad, using the same codes: π/2 gives 90 for code 1 and 100 for code 3.
	 * Code 2 and unknown codes, including the 0 from an unselected angle spinner, leave hodnota as
	 * it is.
	 */
	public static double prevedZRadNa(double hodnota, double basic)
	{
		int basi = (int)basic;
		
		switch(basi - 1)
		{
		    case 0: // stupne
		    {
		    	hodnota = Math.toDegrees(hodnota);
		    	break;
		    }
		    case 1: // radiany
		    {
		    	break;
		    }
		    case 2: // gradianty
		    {
		    	hodnota = (hodnota*(200.0/Math.PI));
		    	break;
		    }
		}
		
		return hodnota;
	}
}
