/*
 * An Android screen where the user builds an equation on a custom keypad and solves it. Each
 * keypad press edits the static string rovnice under input rules kept in onClick. The compute
 * button checks the text for '=' and passes the two sides to Solver, then shows the result.
 * Certain typed sequences set disabled instead. After that the keypad is ignored, and the compute
 * and reset buttons run EEexperiment, which closes the screen after two seconds. Because rovnice
 * is static, the text outlives this instance and onCreate shows it again.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Rovnice extends Activity implements OnClickListener, OnLongClickListener {
	/**
	 * Set to the current instance in onCreate, so it refers to the most recently created screen.
	 */
	static Context context;

	ImageView  hledat;
	ImageView zpet;
	TextView tv_rovn, tv_vypocitat, tv_reset, tv_vysl;
	HorizontalScrollView sc;
	RelativeLayout tlac_vypoc;
	RelativeLayout tlac_vym;
	
	String p;
	String l;
	
	/**
	 * When non-empty this always ends with three spaces. onClick strips them before looking at the
	 * last real character and appends them again on every path, including each rejected key.
	 */
	static String rovnice="";
	static int ia=0;
	
	/**
	 * Paired by index with butValues, so key i appends butValues[i]. For example index 7
	 * (but_rovnice_krat) appends "=", index 11 (but_rovnice_deleno) appends ".", 18
	 * (but_rovnice_nas) "*" and 19 (but_rovnice_del) "/". Index 15 (but_rovnice_rovnase) is
	 * handled as delete before its "<" could be appended.
	 */
	private final int buttonsIDs[] =new int[]{ R.id.but_rovnice_7, R.id.but_rovnice_8, R.id.but_rovnice_9, R.id.but_rovnice_x,
			R.id.but_rovnice_4, R.id.but_rovnice_5, R.id.but_rovnice_6, R.id.but_rovnice_krat,
			R.id.but_rovnice_1, R.id.but_rovnice_2, R.id.but_rovnice_3, R.id.but_rovnice_deleno,
			R.id.but_rovnice_plus, R.id.but_rovnice_0, R.id.but_rovnice_minus, R.id.but_rovnice_rovnase,
			R.id.but_rovnice_zavorka, R.id.but_rovnice_zavorka2, R.id.but_rovnice_nas, R.id.but_rovnice_del };
	
	/**
	 * Sixteen labels, one for each of the first sixteen keys, applied one by one by easterEgg.
	 */
	private String[] easterEggLabels=new String[]{"S","W","A","N","P","EA","R","L","FL","A","M","E","D","HA","RM","A"};
	
	/**
	 * Set to true only by the digit-sequence check in vypocet_dat. While true, keypad, back,
	 * search and long press do nothing.
	 */
	private boolean disabled=false;
	private Button[] but=new Button[buttonsIDs.length];
	
	private final String[] butValues=new String[]{"7","8","9","x","4","5","6","=","1","2","3",".","+","0","-","<",
			"(",")","*","/"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rovnice);
		context=this;
		 Typeface tfMed =Typeface.createFromAsset(getAssets(),"Roboto-medium.ttf");
		 
		 tv_vypocitat=(TextView) findViewById(R.id.tv_rovnice_vypocitat);
		 tv_reset=(TextView) findViewById(R.id.tv_rovnice_vymazat);
		 TextView tv_ctverec_nadpis = (TextView) findViewById(R.id.tv_Rovnice_nadpis);
		 tv_rovn=(TextView)findViewById(R.id.tv_funkce_displayas);
		 tv_vysl=(TextView)findViewById(R.id.tv_rovnice_vysledek);
		 tv_rovn.setText(rovnice);
		 sc=(HorizontalScrollView) findViewById(R.id.scrool_rovnice_display);
		 zpet=(ImageView)findViewById(R.id.iv_rovnice_zpet);
		 hledat=(ImageView)findViewById(R.id.iv_hledat_rovnice);
		 
		 tlac_vypoc=(RelativeLayout)findViewById(R.id.lay_tlacitko_rovnice_vypoc);
		 tlac_vym=(RelativeLayout)findViewById(R.id.lay_rovnice_tlacitko_vym);
		 
		   tlac_vym.setOnClickListener(this);		
		   tlac_vypoc.setOnClickListener(this);
		   zpet.setOnClickListener(this);
		   hledat.setOnClickListener(this);
		   
		   tv_ctverec_nadpis.setTypeface(tfMed);
		   tv_reset.setTypeface(tfMed);
		   tv_vypocitat.setTypeface(tfMed);
	        
	        // Only index 15, the delete key, also gets a long-press listener.
	        for(int i=0; i<buttonsIDs.length; i++) {
	        	but[i] = (Button)findViewById(buttonsIDs[i]);
	        	but[i].setOnClickListener(this);
	        	if(i==15){
	        	but[i].setOnLongClickListener(this);
	        	}
	        	but[i].setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	        }
	        LinearLayout ll =(LinearLayout)findViewById(R.id.linearLayout1);
	        ll.setBackgroundColor(Utily.getActionBarColor());
	        
	        LinearLayout lla =(LinearLayout)findViewById(R.id.action_bar_mezera);
	        lla.setBackgroundColor(Utily.getMezeraColor());
	        
	        ScrollView sv =(ScrollView) findViewById(R.id.sc);
	        sv.setBackgroundColor(Utily.getSelectColor());
	        LinearLayout llt =(LinearLayout) findViewById(R.id.cela_plocha_rovnice);
	        llt.setBackgroundColor(Utily.getSelectColor());
	        
	        tlac_vypoc.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	        tlac_vym.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
	}

	double x=0;
		
	//onClick - obsluha tlačítek
	@Override
	public void onClick(View v) {
		if(!disabled){
		for(int i=0; i<buttonsIDs.length; i++) {
        	if(v.getId()==buttonsIDs[i]){
        		//rovnice vzdy konci tremi mezerami, pred upravou se odstrani a pak znovu pridaji
        		if(rovnice.length()>0)
        			rovnice=rovnice.substring(0, rovnice.length()-3);
        		
        		// A second 'x' in a row is ignored.
        		if(v.getId()==R.id.but_rovnice_x){
            		if(rovnice.length()>0 && rovnice.charAt(rovnice.length()-1)=='x'){
            			rovnice+="   ";
            			break;
            		}
        		}
        		
        		// A sign straight after '+' or '-' is ignored: "3-" plus '+' stays "3-".
        		if(v.getId()==R.id.but_rovnice_plus){
            		if(rovnice.length()>0 && (rovnice.charAt(rovnice.length()-1)=='+' || rovnice.charAt(rovnice.length()-1)=='-')){
            			rovnice+="   ";
            			break;
            		}
        		}
        		
        		if(v.getId()==R.id.but_rovnice_minus){
            		if(rovnice.length()>0 && (rovnice.charAt(rovnice.length()-1)=='-' || rovnice.charAt(rovnice.length()-1)=='+')){
            			rovnice+="   ";
            			break;
            		}
        		}
        		
        		// This key appends '.', so a second '.' in a row is ignored.
        		if(v.getId()==R.id.but_rovnice_deleno){
            		if(rovnice.length()>0 && (rovnice.charAt(rovnice.length()-1)=='.' )){
            			rovnice+="   ";
            			break;
            		}
        		}
        		
        		// A '(' is allowed at the start or after an operator, '=' or another bracket. After
        		// a digit, x or '.' it is ignored.
        		if(v.getId()==R.id.but_rovnice_zavorka){
            		if(rovnice.length()>0 && (rovnice.charAt(rovnice.length()-1)!='+' && rovnice.charAt(rovnice.length()-1)!='=' && rovnice.charAt(rovnice.length()-1)!='-' && rovnice.charAt(rovnice.length()-1)!='*' && rovnice.charAt(rovnice.length()-1)!='/' && rovnice.charAt(rovnice.length()-1)!=')' && rovnice.charAt(rovnice.length()-1)!='(')){
            			rovnice+="   ";
            			break;
            		}
        		}
        		
        		// ')' is refused when it would outnumber '(' or would directly follow '('. For
        		// "(2": 0+1 > 1 is false, so the result is "(2)". On empty text 0+1 > 0 is true,
        		// so charAt is never reached.
        		if(v.getId()==R.id.but_rovnice_zavorka2){
            		if(RovniceUnits.pocetZnaku(rovnice, ')')+1>RovniceUnits.pocetZnaku(rovnice, '(') || rovnice.charAt(rovnice.length()-1)=='('){
            			rovnice+="   ";
            			break;
            		}
        		}
        		
        		// '*' or '/' is refused after an operator or '='. On empty text the length check
        		// lets it through.
        		if(v.getId()==R.id.but_rovnice_nas || v.getId()==R.id.but_rovnice_del){
            		if(rovnice.length()>0 && (rovnice.charAt(rovnice.length()-1)=='*' || rovnice.charAt(rovnice.length()-1)=='/' || rovnice.charAt(rovnice.length()-1)=='+' || rovnice.charAt(rovnice.length()-1)=='-' || rovnice.charAt(rovnice.length()-1)=='=')){
            			rovnice+="   ";
            			break;
            		}
        		}
        		
        		// Delete drops the last real character: "12+   " becomes "12+", then "12", then
        		// "12   ". On empty text it only appends the spaces, giving "   ", which the next
        		// key strips back to "".
        		if(v.getId()==R.id.but_rovnice_rovnase){
        			if(rovnice.length()>0)
        			rovnice=rovnice.substring(0, rovnice.length()-1);
        			rovnice+="   ";
        			tv_rovn.setText(rovnice);
        			break;
        		}
        		
        		// '=' is accepted only once, only when there is text, only when the text does not
        		// end in an operator, and only when brackets are balanced. For example "(2"
        		// refuses it.
        		if(v.getId()==R.id.but_rovnice_krat){
            		if(rovnice.contains("=") || rovnice.length()==0 || rovnice.charAt(rovnice.length()-1)=='-' || rovnice.charAt(rovnice.length()-1)=='+' || rovnice.charAt(rovnice.length()-1)=='*' || rovnice.charAt(rovnice.length()-1)=='/'
            				|| RovniceUnits.pocetZnaku(rovnice, ')')!=RovniceUnits.pocetZnaku(rovnice, '(')){
            			rovnice+="   ";
            			break;
            		}
        		}
    			
        		// After 'x' only operators, brackets and '=' are appended, so digits and '.' are
        		// dropped: "2x" plus '5' stays "2x   ".
        		if(rovnice.length()==0){
            				rovnice+=butValues[i];
            				rovnice+="   ";
        		}else if(rovnice.charAt(rovnice.length()-1)=='x'){           			
        			if(butValues[i].equals("+") || butValues[i].equals("(") || butValues[i].equals(")") || butValues[i].equals("*") || butValues[i].equals("/") || butValues[i].equals("-") || butValues[i].equals("=")){
        					rovnice+=butValues[i];
        					rovnice+="   ";
        			}else{
        				rovnice+="   ";
        			}
        		}else{
        			rovnice+=butValues[i];
        			rovnice+="   ";
        		}
        		
        		
        		tv_rovn.setText(rovnice);
        		// Scrolls the display to its right end so the newest input stays visible.
        		sc.scrollTo(tv_rovn.getMeasuredWidth()+tv_rovn.getLeft(), 0);
        		break;
        	}
		}
		}
		// Runs after the loop for every click. Keypad IDs match no case here.
		switch (v.getId()){
		case R.id.iv_rovnice_zpet:
			if(!disabled)
			finish();
			break;
		case R.id.iv_hledat_rovnice:
			if(!disabled){
				Intent i = new Intent(this, DialogSearch.class);
				startActivity(i);
			}
			break;
		case R.id.lay_tlacitko_rovnice_vypoc:
			if(!disabled){
			try {
				// Any exception from the check or from Solver, such as a failing split, ends up as
				// this short toast.
				vypocet_dat();
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
			}
			}else{
				EEexperiment();
			}
			sc.scrollTo(0, 0);
			break;
		
		case R.id.lay_rovnice_tlacitko_vym:
			if(!disabled){
				// Clears the result too, unlike the long press, which only clears the equation.
				rovnice="";
				tv_rovn.setText(rovnice);
				sc.scrollTo(0, 0);
				tv_vysl.setText("");
			}else{
				EEexperiment();
			}
			break;
		}
	}
	
	/**
	 * Two timers run from the same start. At 1 s the display changes, and at 2 s the static text
	 * is emptied and the screen closes, so the next instance starts with an empty equation.
	 * disabled is an instance field, so the next instance also starts enabled.
	 */
	private void EEexperiment() {
		tv_rovn.setText("THANK YOU");
		new CountDownTimer(1000,100) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				tv_rovn.setText("NAMASTE!");
			}
		}.start();
		
		new CountDownTimer(2000,100) {

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				rovnice="";
				finish();
			}
		}.start();
	}

	//onLongClick u tlacitka mazani - vymaze celou rovnici
	@Override
	public boolean onLongClick(View view) {
		if(!disabled){
		rovnice="";
		tv_rovn.setText(rovnice);
		sc.scrollTo(0, 0);
		}
		return false;
	}
	
	long startTime=0;
	/**
	 * konec means stop without solving, and o decides whether that stop shows the error toast. The
	 * result is always false, and callers ignore it.
	 */
	private boolean vypocet_dat() {
		startTime=System.currentTimeMillis();
		//KONTROLA SPRAVNOSTI VYRAZU
		boolean konec=false;
		boolean o=true;
		if(!rovnice.contains("=")){

			konec=true;
		}
		// Any of these sequences switches this instance into disabled mode. It skips both the
		// solve and the error toast, because o is false.
		if(rovnice.contains("4.8.15.16.23.42")||rovnice.contains("4815162342")||rovnice.contains("4+8+15+16+23+42")||rovnice.contains("4-8-15-16-23-42")||rovnice.contains("4x8x15x16x23x42")){
			o=false;
			ia=0;
			disabled=true;
			konec =true;
			easterEgg();
			
		}
		// This only swaps the icons. The text contains '=', so solving still goes ahead below.
		if(rovnice.contains("1+1=69")){
			easterEgg2();
		}
		
		if(konec){
			if(o)
			Toast.makeText(getApplicationContext(), getString(R.string.chyba_rovnice), Toast.LENGTH_LONG).show();
		}else{
			vypocet(rovnice);
		}
		return false;
	}
	
	private void easterEgg2() {
		zpet.setImageResource(R.drawable.ee2);
		hledat.setImageResource(R.drawable.ee2);
	}

	/**
	 * The experiment number is drawn from 1 to 98. Sixteen timers relabel the first sixteen keys,
	 * one every 250 ms, with the last at 4000 ms. The compute and reset labels change too.
	 */
	private void easterEgg() {
		zpet.setImageResource(R.drawable.easter_egg);
		hledat.setImageResource(R.drawable.easter_egg);
		Random r=new Random();
		tv_vysl.setText("Experiment #"+(r.nextInt(98)+1));
		tv_vypocitat.setText("True");
		tv_reset.setText("False");
		
		new CountDownTimer(250,100) {
			// Each timer looks up its key when it is created. The key at index n gets its label
			// after (n+1)*250 ms.
			Button b=(Button) findViewById(buttonsIDs[0]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[0]);
			}
		}.start();
		
		new CountDownTimer(500,100) {
			Button b=(Button) findViewById(buttonsIDs[1]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[1]);
			}
		}.start();
		
		new CountDownTimer(750,100) {
			Button b=(Button) findViewById(buttonsIDs[2]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[2]);
			}
		}.start();
		
		new CountDownTimer(1000,100) {
			Button b=(Button) findViewById(buttonsIDs[3]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[3]);
			}
		}.start();
		
		new CountDownTimer(1250,100) {
			Button b=(Button) findViewById(buttonsIDs[4]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[4]);
			}
		}.start();
		
		new CountDownTimer(1500,100) {
			Button b=(Button) findViewById(buttonsIDs[5]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[5]);
			}
		}.start();
		
		new CountDownTimer(1750,100) {
			Button b=(Button) findViewById(buttonsIDs[6]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[6]);
			}
		}.start();
		
		new CountDownTimer(2000,100) {
			Button b=(Button) findViewById(buttonsIDs[7]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[7]);
			}
		}.start();
		
		new CountDownTimer(2250,100) {
			Button b=(Button) findViewById(buttonsIDs[8]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[8]);
			}
		}.start();
		
		new CountDownTimer(2500,100) {
			Button b=(Button) findViewById(buttonsIDs[9]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[9]);
			}
		}.start();
		
		new CountDownTimer(2750,100) {
			Button b=(Button) findViewById(buttonsIDs[10]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[10]);
			}
		}.start();
		
		new CountDownTimer(3000,100) {
			Button b=(Button) findViewById(buttonsIDs[11]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[11]);
			}
		}.start();
		
		new CountDownTimer(3250,100) {
			Button b=(Button) findViewById(buttonsIDs[12]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[12]);
			}
		}.start();
		
		new CountDownTimer(3500,100) {
			Button b=(Button) findViewById(buttonsIDs[13]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[13]);
			}
		}.start();
		
		new CountDownTimer(3750,100) {
			Button b=(Button) findViewById(buttonsIDs[14]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[14]);
			}
		}.start();
		
		new CountDownTimer(4000,100) {
			Button b=(Button) findViewById(buttonsIDs[15]);
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				b.setText(easterEggLabels[15]);
			}
		}.start();
	}

	/**
	 * The '=' rule in onClick allows at most one '=' and never a leading one, and the trailing
	 * spaces keep a right side present. For example "2x=4   " splits into "2x" and "4   ", and
	 * trim strips the spaces before Solver gets them. Always returns 0.
	 */
	private int vypocet(String s){
		String[] sp=s.split("=");
		Solver solver = new Solver();
		print(solver.vyresitRovnici(sp[0].trim(), sp[1].trim()).getVysledek());
		
		return 0;
	}
	
	/**
	 * Shows the result and logs the milliseconds elapsed since vypocet_dat set startTime.
	 */
	public void print(String vysl){
		tv_vysl.setText(vysl);
		System.out.println("\u00c4\u015aas v\u0102\u02ddpo\u00c4\u0164tu="+(System.currentTimeMillis()-startTime));
	}
	
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);     
        getMenuInflater().inflate(R.menu.activity_menu, menu);
        return true;
    }
       

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the info screen for menu_info. It returns false even when the item is handled.
        switch (item.getItemId()) {
      	case R.id.menu_info:
  			Intent info = new Intent(this, Dialog_info.class);
  			startActivity(info);
  			break;
		}
        return false;
    }
}
