/*
 * Activity that lists the items of one DefMenu, chosen by the "ID" intent extra, and starts the
 * matching screen when a row is tapped. onCreate runs setData first to pick the menu and compute
 * dp sizes, then builds the view tree with getLayout, and only then looks up view id 0; getLayout
 * and the lookup depend on those earlier steps. Each row's view id encodes its target and onClick
 * decodes it, while ids 0 and 1 are handled separately.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class SablonaMenu extends Activity implements View.OnClickListener {
    private DefMenu def;
    private Typeface tf;
    private Typeface tfMedium;
    /**
     * True only for DefMenu index 0, which shows the logo, handles first-start preferences and
     * turns id 0 into an info action instead of closing.
     */
    private boolean mainMenu=false;
    /**
     * Pixel sizes of 4 dp and 48 dp, set in setData; they are 0 until then.
     */
    private int dp4=0;
    private int dp48=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Static context in Utily, overwritten by each new menu activity.
        Utily.context=this;
		tf = Typeface.createFromAsset(getAssets(), "Roboto.ttf");
		tfMedium = Typeface.createFromAsset(getAssets(), "Roboto-medium.ttf");
        setData();
		setContentView(getLayout());
        // The view with id 0 exists only after setContentView and is cast to ImageView here.
        if(mainMenu)((ImageView) findViewById(0)).setImageResource(R.drawable.matlogopetit);
	}
    private void setData(){
        Bundle extra = this.getIntent().getExtras();
        int index=0;
        // A missing extras bundle throws here and index stays 0, so a launch without "ID" opens
        // the main menu.
        try{index = extra.getInt("ID");}catch(Exception e){}
        def=DefMenu.values()[index];
        if(index==0){
            mainMenu=true;
            SharedPreferences getPrefs = this.getSharedPreferences("Novinky", Context.MODE_PRIVATE);
            Utily.colorStyle = getPrefs.getInt("Color", 0);
            // The flag defaults to true, so the info dialog appears only while the key is absent
            // and is suppressed once it is stored as false.
            boolean firstStart = getPrefs.getBoolean("novinky1.2.2", true);
            if (firstStart) {
                SharedPreferences.Editor ed = getPrefs.edit();
                // Clearing drops every other key in this preferences file; the color is written
                // back so the chosen style survives.
                ed.clear();
                ed.putBoolean("novinky1.2.2", false);
                ed.putInt("Color", Utily.colorStyle);
                ed.commit();
                AlertDialog alert = MyAlertDialogs.createAlertDialogInfo(this);
                alert.show();
            }
        }
        dp4=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,getResources().getDisplayMetrics());
        dp48=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,getResources().getDisplayMetrics());
    }
    private LinearLayout getLayout(){
        LinearLayout layout=new LinearLayout(this);
        layout.setBackgroundColor(getResources().getColor(R.color.BackgroundColor));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Utily.addActionBar(layout, this, getString(def.getNazev()),tfMedium,this);
        ScrollView cele=new ScrollView(this);
        cele.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout body=new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams bodyPar=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        body.setLayoutParams(bodyPar);
        body.setPadding(2*dp4,dp4,2*dp4,2*dp4);
        layout.addView(cele);
        cele.addView(body);
        // Each row uses this activity as its click listener; its target travels only in the row's
        // view id.
        for(MyMenuItem menu:def.getMenuItems()){
            LinearLayout ll=getItem(menu);
            ll.setOnClickListener(this);
            body.addView(ll);
        }
        return layout;
    }
    private LinearLayout getItem(MyMenuItem item){
        LinearLayout layout=new LinearLayout(this);
        // Packs target and kind into one id: odkaz*2+100, plus 1 for a submenu. Example: submenu 3
        // gives 107, screen 3 gives 106, screen -5 gives 90; an odd id means submenu.
        layout.setId((item.isOdkazNaMenu()?1:0)+(item.getOdkaz()*2+100));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lP=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dp48);
        lP.setMargins(0,dp4,0,0);
        layout.setLayoutParams(lP);
        layout.setFocusable(true);
        layout.setClickable(true);
        layout.setBackgroundDrawable(Utily.getDrawableSelectorHighLight());
        ImageView imv=new ImageView(this);
        imv.setImageResource(item.getObrazek());
        LinearLayout.LayoutParams lParams=new LinearLayout.LayoutParams(dp48,dp48);
        imv.setLayoutParams(lParams);
        imv.setPadding(2*dp4,2*dp4,2*dp4,2*dp4);
        layout.addView(imv);
        // A 4 dp strip in the background color that separates the icon from the title.
        LinearLayout car=new LinearLayout(this);
        car.setOrientation(LinearLayout.HORIZONTAL);
        car.setLayoutParams(new LinearLayout.LayoutParams(dp4,dp48));
        car.setBackgroundColor(getResources().getColor(R.color.BackgroundColor));
        layout.addView(car);
        TextView tv_nazev=new TextView(this);
        tv_nazev.setTextAppearance(this, android.R.attr.textAppearanceSmall);
        LinearLayout.LayoutParams actionTe=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_nazev.setLayoutParams(actionTe);
        tv_nazev.setTypeface(tf);
        tv_nazev.setText(getString(item.getNazev()));
        tv_nazev.setTextSize(22);
        tv_nazev.setTextColor(Color.WHITE);
        // Top padding (dp4/2)*5 is roughly 10 dp, slightly less when dp4 is odd because of integer
        // division.
        tv_nazev.setPadding(2*dp4,(dp4/2)*5,0,0);
        layout.addView(tv_nazev);
        return layout;
    }

    /**
     * Id 0 shows the info dialog on the main menu and closes the activity elsewhere, id 1 opens
     * DialogSearch, and any other id is a row decoded from getItem's scheme.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==0){
            if(mainMenu)MyAlertDialogs.createAlertDialogInfo(this).show();
            else finish();
        }
        else if(v.getId()==1){
            Intent dialog = new Intent(this, DialogSearch.class);
            startActivity(dialog);
        }
        else{
            int id=v.getId();
            boolean isMenu=(id%2==1);
            // Example: 107 is odd, so a submenu with (107-100)/2 = 3; 90 is even, so a screen with
            // (90-100)/2 = -5, exact because the difference is even.
            int od=(id-100)/2;
            if(isMenu){
                Intent mInt = new Intent(this, SablonaMenu.class);
                mInt.putExtra("ID",od);
                startActivity(mInt);
            }
            else {
                // Non-negative targets open Sablona with the index as "ID"; negative ones pick a
                // dedicated activity in the switch.
                if (od >= 0) {
                    Intent mInt = new Intent(this, Sablona.class);
                    mInt.putExtra("ID", od);
                    startActivity(mInt);
                } else {
                    Intent intent=null;
                    switch (od) {
                        case -17:
                            intent = new Intent(this, Hybnost.class);
                            break;
                        case -16:
                            intent = new Intent(this, Zrychleni.class);
                            break;
                        case -15:
                            intent = new Intent(this, Vykon.class);
                            break;
                        case -14:
                            intent = new Intent(this, Teplo.class);
                            break;
                        case -13:
                            intent = new Intent(this, Frekvence.class);
                            break;
                        case -12:
                            intent = new Intent(this, Vektor.class);
                            break;
                        case -11:
                            intent = new Intent(this, Funkce.class);
                            break;
                        case -10:
                            intent = new Intent(this, Kvadra.class);
                            break;
                        case -9:
                            intent = new Intent(this, Rovnice.class);
                            break;
                        case -8:
                            intent = new Intent(this, Trojclenka.class);
                            break;
                        case -7:
                            intent = new Intent(this, Hranol.class);
                            break;
                        case -6:
                            intent = new Intent(this, KomolyJehlan.class);
                            break;
                        case -5:
                            intent = new Intent(this, Jehlan.class);
                            break;
                        case -4:
                            intent = new Intent(this, Mnoho.class);
                            break;
                        case -3:
                            intent = new Intent(this, Kosodelnik.class);
                            break;
                        case -2:
                            intent = new Intent(this, Kosoctverec.class);
                            break;
                        case -1:
                            intent = new Intent(this, Trojuhelnik.class);
                            break;
                    }
                    // A negative code without a case leaves intent null, so the tap does nothing.
                    if (intent != null) startActivity(intent);
                }
            }
        }
    }
}
