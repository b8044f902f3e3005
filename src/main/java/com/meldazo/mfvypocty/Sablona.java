/*
 * Builds, entirely in code, the input screen for one calculation taken from Def by the index in
 * the launching Intent, in a portrait or landscape arrangement. Each Def entry becomes an Entryc
 * row in the shared entry array: an EditText with an optional unit spinner, a "tab" spinner bound
 * to another row, or a "but" button opening a SablonaDialog, and rows refer to each other by index
 * in that array. The compute button reads every row as a base-unit double (NaN when empty), passes
 * the array to Def.vypocitat and writes it back through the unit spinners. Values from a dialog
 * arrive through setText.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * <p>
 * Pometak zobrazenar struktury výpočtů. Jednotlivé výpočty z {@link Def} nemají žádnou strukturu a prezentují se pomocí objektu
 * třídy {@link Sablona}, który vytvoří GUI pro výpočet z objektu {@link Def}. GUI je přizpůsobeno velikost obrazovky i orientaci
 *
 */
public class Sablona extends Activity implements OnClickListener,EntryController{

    //Data výpočtů
    private Def def;
    //Pole prvků s daty
    private Entryc[] entry;

    /**
     * tf is used for labels and captions and tfMedium for buttons and the action bar title; both
     * are loaded in onCreate before any layout builder runs, because the builders read them.
     */
    private Typeface tf;
    private Typeface tfMedium;
    /**
     * Once onCreate has run this always refers to this activity; it is handed to each
     * SablonaDialog opened from a "but" row as its EntryController.
     */
    private  EntryController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Utily gets this activity as its static context before setData and the layout builders
        // run, since the builders call into Utily.
        Utily.context=this;
        //Nastavení fontu
        tf=Typeface.createFromAsset(getAssets(),"Roboto.ttf");
        tfMedium=Typeface.createFromAsset(getAssets(),"Roboto-medium.ttf");

        //Načtení dat o výpočtu
        setData();
        controller=this;
        //Pokud je přístroj v orientaci na šířku
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            // The arrangement is chosen once per onCreate from the current orientation; both
            // builders end up calling getLayoutEntry, so the entry array is filled whichever
            // branch runs.
            setContentView(getHorizontalLayout());
        }else{
            setContentView(getVerticalLayout());
        }

    }

    //Načtení dat z Intentu týkající se výpočtu
    private void setData(){
        // getExtras returns null when the Intent carries no extras, so such a launch fails here;
        // if extras exist without "ID", getInt falls back to 0 and the first Def is shown.
        Bundle extras= getIntent().getExtras();
        int id = extras.getInt("ID");
        // An ID outside 0 to Def.values().length − 1 throws ArrayIndexOutOfBoundsException before
        // any view exists.
        def=Def.values()[id];
    }


    //Popisky pro portretové zobrazení
    private LinearLayout getVerticalLayout(){
        LinearLayout layout= new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

        //Popisek v akčním uhlu
        Utily.addActionBar(layout, this, getString(def.getNazev()), tfMedium, this);
        // Portrait stacks the action bar above getBody, which holds picture, description, entry
        // rows and the two buttons in one scrolling column.
        layout.addView(getBody());
        return layout;
    }
    //Pro orientaci na šířku
    private LinearLayout getHorizontalLayout(){
        LinearLayout layout= new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

        //Popisek v akčním uhlu
        Utily.addActionBar(layout, this, getString(def.getNazev()),tfMedium,this);

        // Cele splits the landscape screen into a picture-and-buttons column on the left and a
        // scrolling entry column on the right.
        LinearLayout Cele= new LinearLayout(this);
        Cele.setOrientation(LinearLayout.HORIZONTAL);
        Cele.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        // 6 dp converted to pixels for the current density, e.g. 12 px at density 2.0; it is
        // reused for Cele's padding, the picture's half padding and the right column's left
        // margin.
        int paddig=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getResources().getDisplayMetrics());
        Cele.setPadding(paddig,paddig,paddig,paddig);
        Cele.setBackgroundColor(Utily.getSelectColor());

        //Levá strana rozhraní s obrázky a tlačítky spocitat a reset
        LinearLayout left =new LinearLayout(this);
        left.setOrientation(LinearLayout.VERTICAL);
        left.setGravity(Gravity.TOP);
        LinearLayout.LayoutParams leftCele= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        left.setLayoutParams(leftCele);
        // The weight is set after setLayoutParams but still applies, because the view keeps this
        // same params object. Both columns have MATCH_PARENT width, so LinearLayout shares out
        // negative leftover space: with width W the left gets W − W·2.7/4.5 = 0.4W and the right W
        // − W·1.8/4.5 = 0.6W, less margins, so the larger weight gives the narrower column.
        leftCele.weight=2.7f;

        //Obrázek a název vzorce
        LinearLayout picAndVzorec =new LinearLayout(this);
        picAndVzorec.setOrientation(LinearLayout.VERTICAL);
        picAndVzorec.setBackgroundColor(Color.WHITE);
        picAndVzorec.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams picVzorecParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        // Weighted against the button row's weight 1, the picture block takes the height of the
        // left column that the buttons leave.
        picVzorecParam.weight=10;
        picAndVzorec.setLayoutParams(picVzorecParam);
        picAndVzorec.setPadding(0,0,0,paddig/2);

        ImageView pic= new ImageView(this);
        pic.setPadding(0,paddig/2,0,paddig/2);
        pic.setImageResource(def.getObrazek());
        LinearLayout.LayoutParams picParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        picParam.weight=4;
        pic.setLayoutParams(picParam);
        picAndVzorec.addView(pic);

        TextView vzorec= new TextView(this);
        vzorec.setText(getString(def.getVzorec()));
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        textParam.weight=0.4f;
        vzorec.setLayoutParams(textParam);
        vzorec.setGravity(Gravity.CENTER);
        vzorec.setTextAppearance(this, android.R.attr.textAppearanceLarge);
        // Called after setTextAppearance so the fixed 22 sp size replaces whatever size the
        // appearance would set.
        vzorec.setTextSize(22);
        picAndVzorec.addView(vzorec);

        left.addView(picAndVzorec);
        // In landscape the compute and reset buttons sit under the picture, not under the entry
        // rows as in portrait.
        left.addView(getTlacitka());
        Cele.addView(left);

        //Pravá strana s datovaými prvky
        ScrollView right= new ScrollView(this);
        LinearLayout.LayoutParams rightCele= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        right.setLayoutParams(rightCele);
        rightCele.weight=1.8f;
        rightCele.setMargins(paddig,0,0,0);
        right.setBackgroundColor(Color.WHITE);
        // getLayoutEntry is called only here in landscape, so the rows built here are the ones
        // spocitat, reset and setText work on.
        right.addView(getLayoutEntry());
        Cele.addView(right);

        layout.addView(Cele);
        //Nastavím scroll na začátek
        right.fullScroll(View.FOCUS_UP);
        right.scrollTo(0, 0);


        return layout;
    }

    //Hlavní část Popisky pro portretové zobrazení
    private ScrollView getBody(){
        ScrollView layout =new ScrollView(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Utily.getSelectColor());

        LinearLayout body=new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams bodyPar=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        body.setLayoutParams(bodyPar);
        // 16 dp left and right, 8 dp top and bottom, each converted to pixels separately.
        body.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16,getResources().getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16,getResources().getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics()));

        //Popisek a images
        LinearLayout textAndPic= new LinearLayout(this);
        textAndPic.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textAndPic.setBackgroundColor(Color.WHITE);
        textAndPic.setOrientation(LinearLayout.HORIZONTAL);

        ImageView pic = new ImageView(this);
        pic.setImageResource(def.getObrazek());
        LinearLayout.LayoutParams picParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        picParam.weight=1;
        pic.setLayoutParams(picParam);
        pic.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getResources().getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getResources().getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getResources().getDisplayMetrics()));

        ScrollView scrollView = new ScrollView(this);
        LinearLayout.LayoutParams scrollParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,150,getResources().getDisplayMetrics()));
        // Picture and description both have MATCH_PARENT width and weight 1, so each ends at half
        // the row width; the description scrolls inside its own fixed 150 dp height within the
        // outer scroll.
        scrollParam.weight=1;
        scrollView.setLayoutParams(scrollParam);

        LinearLayout scrollLayout= new LinearLayout(this);
        scrollLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        scrollLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView popisek= new TextView(this);
        popisek.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        popisek.setText(getString(def.getPopisek()));
        popisek.setTextColor(getResources().getColor(R.color.black_54));
        popisek.setTextSize(getResources().getDimension(R.dimen.caption_size)/2);
        scrollLayout.addView(popisek);
        scrollView.addView(scrollLayout);
        textAndPic.addView(pic);
        textAndPic.addView(scrollView);
        body.addView(textAndPic);

        // Order in portrait is description and picture, then entry rows, then the button pair.
        body.addView(getLayoutEntry());

        body.addView(getTlacitka());

        layout.addView(body);

        return layout;
    }

    //Zadávací řádky pro jednotlivé položky výpočtů podle definice výpočtu v Def
    private LinearLayout getLayoutEntry(){
        // Each call replaces the entry array, so only the rows from the latest call are read by
        // spocitat, reset and setText.
        LinearLayout LayoutEntries= new LinearLayout(this);
        LinearLayout.LayoutParams LayoutEntriesParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutEntriesParam.setMargins(0,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics()), 0, 0);
        LayoutEntries.setLayoutParams(LayoutEntriesParam);
        int padding=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics());
        LayoutEntries.setPadding(padding,padding,padding,padding);
        LayoutEntries.setBackgroundColor(Color.WHITE);
        LayoutEntries.setOrientation(LinearLayout.VERTICAL);

        //Popisek s počtem údajů
        TextView pocetUdaju = new TextView(this);
        // Caption above the rows with the text Def gives for the number of values.
        pocetUdaju.setText(getString(def.getPocetUdaju()));
        pocetUdaju.setGravity(Gravity.CENTER);
        pocetUdaju.setTextSize(getResources().getDimension(R.dimen.caption_size) / 2);
        pocetUdaju.setTextColor(getResources().getColor(R.color.black_54));
        pocetUdaju.setTypeface(tf);
        LayoutEntries.addView(pocetUdaju);

        //Plnění hodnot
        entry=new Entryc[def.getEntry().length];
        for(int i=0;i<entry.length;i++){
            Entry e=def.getEntry()[i];
            // For "tab" and "but" rows the Def hint is an integer row index turned into its
            // decimal string (0 becomes "0") and parsed back in Entryc; other rows get the hint
            // string resource text. Rows are built in order and a "tab" or "but" row reads
            // entry[index] while being laid out, so the row it names must have a smaller index.
            entry[i]=new Entryc(e.getZnacka(),e.getSymbol(),e.getSymbol().equals("tab") || e.getSymbol().equals("but")?e.getHint()+"":getString(e.getHint()),e.getJednotka(),e.getWhatIWant());
            LayoutEntries.addView(entry[i].getLinearLayout());
        }
        return  LayoutEntries;
    }

    //dvojíce tlačítek Spocitat a reset
    private LinearLayout getTlacitka(){
        LinearLayout tlacitka= new LinearLayout(this);
        // Button row is 36 dp high with an 8 dp gap above it.
        LinearLayout.LayoutParams tlacitkaParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,36,getResources().getDisplayMetrics()));
        tlacitkaParam.setMargins(0,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics()), 0, 0);
        tlacitkaParam.weight=1;
        tlacitka.setLayoutParams(tlacitkaParam);
        tlacitka.setOrientation(LinearLayout.HORIZONTAL);

        Button spocitat=new Button(this);
        spocitat.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
        spocitat.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0, 0);
        LinearLayout.LayoutParams spocitatParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        spocitatParam.weight=1;
        spocitat.setLayoutParams(spocitatParam);
        spocitat.setTextColor(getResources().getColor(R.color.TextColorButton));
        spocitat.setOnClickListener(this);
        spocitat.setText(getString(R.string.Spocitat));
        spocitat.setTextAppearance(this, android.R.attr.textAppearanceLarge);
        spocitat.setTextSize(getResources().getDimension(R.dimen.button_size)/2);
        spocitat.setTypeface(tfMedium);
        // onClick dispatches on these ids, so 2 for compute and 3 for reset must stay distinct
        // from 0 and 1, which have other meanings there.
        spocitat.setId(2);

        Button reset=new Button(this);
        reset.setBackgroundDrawable(Utily.getDrawableButtonHighLight());
        reset.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0, 0, 0);
        LinearLayout.LayoutParams resetParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        resetParam.weight=1;
        // Both buttons have weight 1 and split the row equally; the 4 dp left margin keeps them
        // apart.
        resetParam.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4, getResources().getDisplayMetrics()),0,0,0);
        reset.setLayoutParams(resetParam);
        reset.setTextColor(getResources().getColor(R.color.TextColorButton));
        reset.setText(getString(R.string.Reset));
        reset.setTextAppearance(this, android.R.attr.textAppearanceLarge);
        reset.setTextSize(getResources().getDimension(R.dimen.button_size)/2 );
        reset.setTypeface(tfMedium);
        reset.setOnClickListener(this);
        reset.setId(3);
        tlacitka.addView(spocitat);
        tlacitka.addView(reset);
        return tlacitka;
    }


    @Override
    public void onClick(View v) {
		// Id 0 closes the screen and id 1 opens DialogSearch. Row remove buttons also carry id 0,
		// but their listener is their own Entryc, so they clear their row instead of reaching this
		// branch.
		if (v.getId() == 0) {
			finish();
		} else if (v.getId() == 1) {
			Intent dialog = new Intent(this, DialogSearch.class);
			startActivity(dialog);
		} else if (v.getId() == 2) {//spočitat
			spocitat();
		} else if (v.getId() == 3) {//vymazat všechno
			reset();
		}
	}

    //POmocná třída dynamicky vytvořeného prvku s daty
    private class Entryc implements View.OnClickListener{

        //Prvky
        private EditText et;
        /**
         * Created only when jednotka is set; null for plain number rows and "but" rows.
         */
        private Spinner spin;
        /**
         * Set on the row that a "tab" row names, pointing back to that tab row; vypsat and vymazat
         * reach the table's spinner through it.
         */
        private Entryc tab;
        //Jednotky
        private Utily.PrevodJednotek jednotka;
        //parametr a zdvojenosti tlačítek Přejít na DIalog
        private int cisloDialogu;
        /**
         * Hint text for EditText rows, or the decimal index of the linked row for "tab" and "but"
         * rows.
         */
        private String hint;
        private  String symbol;
        private TextView symbolLabel;
        /**
         * Passed unchanged to the SablonaDialog opened from a "but" row.
         */
        private int whatIwant;
        private String znacka;

        /**
         * typJednotek is either an index into Utily.jednotky or, for "but" rows, a Def index; -1
         * on any other row means a bare number with no spinner.
         */
        public  Entryc(String zn, String sy, String hi, int typJednotek, int w){
            whatIwant=w;
            symbol=sy;
            // Every " =" is removed, so a hint "v =" becomes "v".
            hint=hi.replace(" =","");
            znacka=zn;
            if(typJednotek!=-1 && !sy.equals("but")){
                jednotka=Utily.jednotky[typJednotek];
            }else{
                cisloDialogu=typJednotek;
            }
        }

        //Získání dat
        public double getValue(){
            // Parses the text with a comma read as a decimal point ("2,5" becomes 2.5) and divides
            // by the selected spinner factor to reach the base unit, e.g. 2.5 with factor 1000
            // gives 0.0025; the unit table at index 5 goes through Utily.prevedZnaRad instead.
            // Empty or unparsable text, and "tab" or "but" rows whose et is null, end in the
            // caught exception and return NaN.
            double d=Double.NaN;
            try{
                if(jednotka==null){
                    d=Double.valueOf(et.getText().toString().replace(",","."));
                }else{
                    if(jednotka==Utily.jednotky[5]){
                        d=Utily.prevedZnaRad(Double.valueOf(et.getText().toString().replace(",",".")), jednotka.getValue(spin));
                    }else
                        d=Double.valueOf(et.getText().toString().replace(",","."))/ jednotka.getValue(spin);
                }
            }catch (Exception e){}
            return d;
        }

        //Definice rozhraní insatnce
        public LinearLayout getLinearLayout(){
            LinearLayout LayoutEntry= new LinearLayout(Sablona.this);
            LinearLayout.LayoutParams LayoutEntriesParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutEntriesParam.setMargins(0,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics()), 0, 0);
            LayoutEntry.setLayoutParams(LayoutEntriesParam);
            LayoutEntry.setOrientation(LinearLayout.HORIZONTAL);

            //Symbol veliink
            symbolLabel = new TextView(Sablona.this);
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,31,getResources().getDisplayMetrics()), LinearLayout.LayoutParams.WRAP_CONTENT);
            symbolLabel.setTextAppearance(Sablona.this, android.R.attr.textAppearanceMedium);
            symbolLabel.setLayoutParams(textParam);
            symbolLabel.setTypeface(tf);
            symbolLabel.setText(symbol);
            symbolLabel.setTextColor(getResources().getColor(R.color.black_87));
            symbolLabel.setTextSize(18);
            // Symbols longer than three characters drop from 18 to 13 sp to fit the fixed 31 dp
            // label width.
            if(symbol.length()>3){
                symbolLabel.setTextSize(13);
            }
            // For "tab" and "but" rows the symbol is only a kind marker, so the label stays blank.
            if(symbol.equals("tab") || symbol.equals("but")){
                symbolLabel.setText("");
            }
            LayoutEntry.addView(symbolLabel);

            //Prvek pro ukládání
            if(!symbol.equals("tab") && !symbol.equals("but")) {
                et = new EditText(Sablona.this);
                LinearLayout.LayoutParams ETparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ETparam.weight = 1.5f;
                ETparam.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 0, 0, 0);
                et.setLayoutParams(ETparam);
                // Numeric keyboard that allows a decimal separator and a sign.
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                et.setEms(10);
                et.setHint(hint);
                LayoutEntry.addView(et);
            }

            //Spinner s Jednotkou
            if(jednotka!=null){
                ArrayAdapter<CharSequence> adap_spin =  ArrayAdapter.createFromResource(Sablona.this, jednotka.getResource(), android.R.layout.simple_spinner_item);
                adap_spin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin = new Spinner(Sablona.this);
                LinearLayout.LayoutParams spinParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                if(symbol.equals("tab")){
                    spinParam.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4,getResources().getDisplayMetrics()),0,0,0);
                }
                spinParam.weight=1.8f;
                spin.setLayoutParams(spinParam);
                spin.setAdapter(adap_spin);
                // Starts at the basic item, the same item vymazat and setText later restore.
                spin.setSelection(jednotka.getBasic());
                LayoutEntry.addView(spin);
            }

            //Tlačítko pro přejít do jiného výpočtu, Kvůli zdvojenosti parametrů existují zvlášt tlačítko je na neutrální polivi
            if(symbol.equals("but")) {
                Button b= new Button(Sablona.this);
                LinearLayout.LayoutParams butparam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics()));
                int marg=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                // 4 dp step gives a 40 dp right margin and an 8 dp left margin.
                butparam.rightMargin=10*marg;
                butparam.leftMargin=2*marg;
                b.setLayoutParams(butparam);
                b.setTypeface(tfMedium);
                b.setBackgroundDrawable(getResources().getDrawable(R.drawable.button2));
                b.setTextColor(getResources().getColor(R.color.black_87));
                b.setTextSize(getResources().getDimension(R.dimen.button_size) / 2);
                // Label is the ZjistitNeutral text plus the symbol of the row whose index is in
                // hint, with " =" turned into a space, in upper case; that row must already be in
                // entry.
                b.setText((getString(R.string.ZjistitNeutral) + " " + entry[Integer.valueOf(hint)].symbol.replace(" =", " ")).toUpperCase());
                b.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the dialog for the Def at cisloDialogu with this activity as
                        // controller, the linked row index and whatIwant; setText on this activity
                        // writes a value into a row by index.
                        SablonaDialog dialog = new SablonaDialog(Def.values()[cisloDialogu], Sablona.this, controller, Integer.valueOf(hint), whatIwant);
                        dialog.show();
                    }
                });
                LayoutEntry.addView(b);
            }
            //Tabular pro jednotlivé pořadatelné hodnoty
            if(symbol.equals("tab")){
                //Nastavím reaguj při výběru nejaké jedntoky
                final int p = Integer.valueOf(hint);
                //Nastavím prvku šablony tabular
                entry[p].tab=this;
                // Item 0 unlocks the linked row for typing; any other item locks it and writes
                // that item's factor into it through vypsat, so the table picks a fixed value.
                // vypsat then finds the table factor equal to the written value and leaves this
                // spinner where it is.
                spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        //Pokud je vybraná první položka, prvek je zpřístupněn
                        if(i==0){
                            entry[p].odblokovat();
                        }else{
                            //Zablokuji prvek
                            entry[p].zablokovat();
                            //A vypíšu data edittextu
                            entry[p].vypsat(jednotka.getValue(spin));
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
            //Tlačítko pro vymazání hodnoty
            if(!symbol.equals("tab") && !symbol.equals("but")) {
                // Remove button clears only this row, plus its table row if one is linked.
                ImageButton vymazat= new ImageButton(Sablona.this);
                vymazat.setBackgroundDrawable(getResources().getDrawable(R.drawable.button));
                LinearLayout.LayoutParams VYparam=new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,36,getResources().getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,36,getResources().getDisplayMetrics()));
                vymazat.setLayoutParams(VYparam);
                // Id 0 is what this Entryc's onClick checks for.
                vymazat.setId(0);
                vymazat.setImageResource(R.drawable.ic_list_remove);
                vymazat.setOnClickListener(this);
                LayoutEntry.addView(vymazat);
            }
            // The label is made focusable and asks for focus, keeping focus off the row's EditText
            // when the row is built.
            symbolLabel.setFocusableInTouchMode(true);
            symbolLabel.requestFocus();
            return LayoutEntry;
        }

        //Odblokování prvku s hodnotou
        public void odblokovat(){
            // Null checks are needed because "tab" and "but" rows have no EditText and plain rows
            // have no spinner.
            if(et!=null) {
                et.setEnabled(true);
            }
            if(spin!=null){
                spin.setEnabled(true);
            }
        }
        //Zablokování prvku s hodnotou
        public void zablokovat(){
            if(et!=null) {
                et.setEnabled(false);
            }
            if(spin!=null){
                spin.setEnabled(false);
            }
        }
        //PŘidání textu do prvku
        public void vypsat(double value){
            // Reverses getValue: the base value is multiplied by the selected factor, e.g. 0.0025
            // × 1000 shows 2.5, with the index-5 table using Utily.prevedZRadNa; rows without an
            // EditText are left unchanged.
            if(et!=null) {
                if (jednotka == null) {
                    //vypiš hodnotu
                    et.setText(Utily.vypisDat(value));
                } else {
                    if (!symbol.equals("tab") && !symbol.equals("but")) {
                        //Pokud je použita značka X rad nemůže se pracovat s jednotkami
                        if (jednotka == Utily.jednotky[5]) {
                            et.setText(Utily.vypisDat(Utily.prevedZRadNa(value, jednotka.getValue(spin))));
                        } else {
                            et.setText(Utily.vypisDat(value * jednotka.getValue(spin)));
                        }
                    }
                    //Pokud je editext navázán pomocí jedntoky s nejakou tabulkou
                    if (tab != null) {
                        //Zjistím, jestli hodnota odpovídá hodnotě ve spinneru
                        if (tab.jednotka.getValue(tab.spin) != value) {
                            //Jestli ne, nastavím základní jednotku
                            tab.spin.setSelection(tab.jednotka.getBasic());
                        }
                    }
                }
            }
        }
        @Override
        public void onClick(View v) {
            // Only the remove button, id 0, is routed here.
            if(v.getId()==0){
                vymazat();
            }
        }
        public void vymazat() {
            // Clearing a row also clears its linked table row, which unlocks it and returns its
            // spinner to the basic item. "tab" and "but" rows have no EditText.
            if(et!=null){
                et.setText("");
            }
            if(tab!=null){
                tab.vymazat();
            }
            odblokovat();
            if(spin!=null){
                spin.setSelection(jednotka.getBasic());
            }
        }
    }



    //Akce tlačítek
    private void spocitat(){
        // vals[i] is row i in base units, NaN for empty rows and for every "tab" or "but" row.
        double[] vals=new double[entry.length];
        for(int i=0;i<vals.length;i++){
            vals[i]=entry[i].getValue();
        }
        // vypocitat receives the array itself; on true the same array is written back row by row,
        // so whatever it left in each slot is shown, and on false a short toast appears and the
        // fields stay as typed.
        if(! def.vypocitat(vals)){
            Toast.makeText(getApplicationContext(),getString(R.string.chyba_nedostatek_cisel),Toast.LENGTH_SHORT).show();
        }else{
            for(int i=0;i<vals.length;i++){
                entry[i].vypsat(vals[i]);
            }
        }
    }
    private  void reset(){
        // Clears every row in turn; rows with a linked table also reset that table through
        // vymazat.
        for(int i=0;i<entry.length;i++){
            entry[i].vymazat();
        }
    }

    //Implementuje rozhraní pro Dialogy a metoda slouží jenk předání hodnot. Nastavi value hodnotu prvky s zadaným indexem
    @Override
    public void setText(int i, double value) {
        // Selecting the basic item first makes vypsat express the value in that unit; rows without
        // units have no spinner, and i must be a valid index into entry.
        if(entry[i].spin!=null) {
            entry[i].spin.setSelection(entry[i].jednotka.getBasic());
        }
        entry[i].vypsat(value);
    }
}
