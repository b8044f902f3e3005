/*
 * Shows a calculation form for one Def as an AlertDialog. Each Def entry becomes an Entryc row
 * with a label and, depending on its symbol, a number field, a unit spinner, a clear button, a
 * preset table spinner or a button that opens a nested dialog for another Def. The neutral button
 * reads every row into a double array, passes it to def.vypocitat and writes the results back. The
 * positive button does the same and, on success, hands one chosen element to the controller and
 * closes. Nested dialogs report back through this class's own setText.
 */
package com.meldazo.mfvypocty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class SablonaDialog implements EntryController{
    /**
     * One row per Def entry in the same order, so an index into def.getEntry() is also an index
     * here and into the array spocitat builds.
     */
    private Entryc[] entry;
    /**
     * Receives the positive button's result under the key id; for a nested dialog this is the
     * parent SablonaDialog.
     */
    private EntryController controller;
    private Typeface tf;
    private Typeface tfMed;
    private Def def;
    /**
     * Key passed back to controller.setText; in a nested dialog it is the index of the parent row
     * to fill.
     */
    private int id;
    private AlertDialog dialog;
    /**
     * Same object as this, stored so the anonymous listeners inside Entryc can pass this dialog as
     * the controller of a nested dialog.
     */
    private EntryController myController;
    private Activity activity;



    /**
     * whatIwant picks which element of the computed array goes to the controller on OK. Each row's
     * layout is built right after the row is stored, so a "tab" or "but" row whose hint names
     * another row needs that row at a lower index, otherwise entry[p] is still null.
     */
    public SablonaDialog (final Def def, Activity activity, EntryController controllers, final int id, final int whatIwant) {
        this.def = def;
        this.controller=controllers;
        this.id=id;
        this.myController=this;
        this.activity=activity;
        tf = Typeface.createFromAsset(activity.getAssets(), "Roboto.ttf");
        tfMed = Typeface.createFromAsset(activity.getAssets(), "Roboto-medium.ttf");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_template, null);
        ImageView imageView =(ImageView)view.findViewById(R.id.imageView1);
        TextView tvVzorec = (TextView)view.findViewById(R.id.textView1);
        TextView tvPocet = (TextView)view.findViewById(R.id.textView2);
        tvPocet.setText(activity.getString(def.getPocetUdaju()));
        tvPocet.setTypeface(tf);
        imageView.setVisibility(View.GONE);
        tvVzorec.setText(activity.getString(def.getVzorec()));
        tvVzorec.setTextColor(Color.WHITE);
        tvVzorec.setTypeface(tf);
        LinearLayout entryLayout = (LinearLayout) view.findViewById(R.id.ll_place_for_entry);
        LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.ll_place_info);
        infoLayout.setBackgroundColor(Utily.getActionBarColor());
        this.entry=new Entryc[def.getEntry().length];
        for(int i=0;i<entry.length;i++){
            Entry e=def.getEntry()[i];
            // For "tab" and "but" rows the hint is not a string resource but a row index kept as
            // text, so it is converted by string concatenation instead of getString.
            entry[i]=new Entryc(e.getZnacka(),e.getSymbol(),(e.getSymbol().equals("tab")||e.getSymbol().equals("but"))?""+e.getHint():activity.getString(e.getHint()),e.getJednotka(),activity,e.getWhatIWant());
            entryLayout.addView(entry[i].getLinearLayout());
        }
        // These listeners do nothing; the positive and neutral ones are replaced in onShow, and
        // the negative one relies on the default dismiss.
        builder.setView(view)
                .setNegativeButton(R.string.Zavrit,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {}
                        })
                .setNeutralButton(R.string.Nahled,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {}
                        })
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {}
                        });
        dialog = builder.create();
        // The buttons can be fetched only once the dialog is shown, and giving them View listeners
        // bypasses the automatic dismiss, so a failed calculation keeps the dialog open with the
        // user's input.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialo) {
                final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double[] d = spocitat();
                        if (d != null) {
                            // Example: with whatIwant 2 the third computed value is sent to the
                            // controller under this dialog's id.
                            controller.setText(id, d[whatIwant]);
                            dismiss();
                        }
                    }
                });
                final Button button2 =dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preview only: results are written into the fields, the dialog stays open
                        // and the returned array is ignored.
                        spocitat();
                    }
                });
            }
        });
    }
    public void show(){
        dialog.show();
    }
    public void dismiss(){
        dialog.dismiss();
    }
    /**
     * One input row: symbol "tab" marks a preset table whose spinner fills another row, "but"
     * marks a row whose button opens a nested dialog, any other symbol is a plain number field.
     */
    private class Entryc implements  View.OnClickListener{

        private TextView t;
        private EditText et;
        private Spinner spin;
        private int whatIWant;
        /**
         * Set only when typJednotek is not -1 and the row is not "but"; null means the number is
         * used without conversion and no spinner is shown.
         */
        private Utily.PrevodJednotek jednotka;
        /**
         * For "but" rows, the index into Def.values() of the nested dialog to open.
         */
        private int cisloDialogu;
        private String symbol;
        private String hint;
        private String znacka;
        /**
         * Preset table row that points at this row; set by that row's getLinearLayout and used to
         * reset or clear it together with this one.
         */
        private Entryc tab;
        private Context context;

        public Entryc(String znacka,String symbol,String hint,int typJednotek,Context context, int whatIWant) {
            this.whatIWant=whatIWant;
            this.context=context;
            this.symbol=symbol;
            // Drops " =" so the text fits as an EditText hint; for "tab" and "but" rows it is a
            // number and stays unchanged.
            this.hint=hint.replace(" =", "");
            this.znacka=znacka;
            if(typJednotek!=-1&&!symbol.equals("but")) {
                jednotka = Utily.jednotky[typJednotek];
            }
            else{cisloDialogu=typJednotek;}
        }
        /**
         * Returns the field value in the base unit, or NaN when parsing fails; any exception,
         * including the absent EditText on "tab" and "but" rows, leaves NaN, which spocitat passes
         * on to def.vypocitat. Commas count as decimal points. Example: "2,5" with a selected unit
         * whose getValue is 1000 gives 2.5 / 1000 = 0.0025.
         */
        public double getValue(){
            double d=Double.NaN;
            try {
                if(jednotka==null)
                    d = Double.valueOf(et.getText().toString().replace(",", "."));
                else {
                    // Unit type 5 is not a plain factor, so Utily.prevedZnaRad converts it; vypsat
                    // uses the matching Utily.prevedZRadNa.
                    if(jednotka==Utily.jednotky[5])d=Utily.prevedZnaRad(Double.valueOf(et.getText().toString().replace(",", ".")),jednotka.getValue(spin));
                    else d = Double.valueOf(et.getText().toString().replace(",", "."))/jednotka.getValue(spin);
                }
            }
            catch(Exception e){}
            return d;
        }
        /**
         * Builds the row's views and keeps them in t, et and spin; et stays null on "tab" and
         * "but" rows, spin stays null when there is no unit.
         */
        public LinearLayout getLinearLayout(){
            LinearLayout LayoutEntry = new LinearLayout(context);
            LinearLayout.LayoutParams LayoutEntriesParam = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutEntriesParam.setMargins(0,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()),0,0);
            LayoutEntry.setLayoutParams(LayoutEntriesParam);
            LayoutEntry.setOrientation(LinearLayout.HORIZONTAL);
            t = new TextView(context);
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams( (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 31, context.getResources().getDisplayMetrics()),LinearLayout.LayoutParams.WRAP_CONTENT);
            t.setTextAppearance(context, android.R.attr.textAppearanceMedium);
            t.setLayoutParams(textParam);
            t.setTypeface(tf);
            t.setText(symbol);
            t.setTextColor(context.getResources().getColor(R.color.black_87));
            t.setTextSize(18);
            // Symbols longer than three characters get a smaller font to fit the fixed 31 dp label
            // width.
            if(symbol.length()>3)t.setTextSize(13);
            if(symbol.equals("tab")||(symbol.equals("but")))t.setText("");
            LayoutEntry.addView(t);
            if(!symbol.equals("tab")&&!symbol.equals("but")) {
                et = new EditText(context);
                LinearLayout.LayoutParams ETparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ETparam.weight = 1.5f;
                ETparam.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()), 0, 0, 0);
                et.setLayoutParams(ETparam);
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                et.setEms(10);
                et.setHint(hint);
                LayoutEntry.addView(et);
            }
            if(jednotka!=null){
                ArrayAdapter<CharSequence> adap_spin = ArrayAdapter.createFromResource(context,jednotka.getResource(), android.R.layout.simple_spinner_item);
                adap_spin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin = new Spinner(context);
                LinearLayout.LayoutParams spinParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if(symbol.equals("tab"))spinParam.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()), 0, 0, 0);
                spinParam.weight=1.8f;
                spin.setLayoutParams(spinParam);
                spin.setAdapter(adap_spin);
                // Starts on the unit's basic entry, the same selection setText and vymazat return
                // to.
                spin.setSelection(jednotka.getBasic());
                LayoutEntry.addView(spin);
            }
            if(symbol.equals("but")){
                Button b=new Button(context);
                LinearLayout.LayoutParams butparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics()));
                butparam.rightMargin=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics())*10;
                butparam.leftMargin=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics())*2;
                b.setLayoutParams(butparam);
                b.setTypeface(tfMed);
                b.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button2));
                b.setTextColor(context.getResources().getColor(R.color.black_87));
                b.setTextSize(context.getResources().getDimension(R.dimen.button_size) / 2);
                // The caption names the symbol of the row at index hint, which the nested dialog
                // will fill.
                b.setText((context.getString(R.string.ZjistitNeutral) + " " + entry[Integer.valueOf(hint)].symbol.replace(" =", " ")).toUpperCase());
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This dialog is the nested dialog's controller, so its OK result comes
                        // back through setText into the row at index hint.
                        SablonaDialog dialog=new SablonaDialog(Def.values()[cisloDialogu], activity, myController,Integer.valueOf(hint),whatIWant);
                        dialog.show();
                    }
                });
                LayoutEntry.addView(b);
            }
            if(symbol.equals("tab")){
                // A "tab" row needs a unit type, because the listener below is set on its spinner.
                final int p=Integer.valueOf(hint);
                entry[p].tab=this;
                spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,int pos, long arg3) {
                        // Position 0 leaves the target row for manual input; any other position
                        // locks it and writes the table spinner's getValue into it as the preset.
                        if(pos==0)entry[p].odblokovat();
                        else{entry[p].zablokovat();entry[p].vypsat(jednotka.getValue(spin));}
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }
            if(!symbol.equals("tab")&&!symbol.equals("but")) {
                ImageButton vymazat = new ImageButton(context);
                vymazat.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button));
                LinearLayout.LayoutParams VYparam = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics()));
                vymazat.setLayoutParams(VYparam);
                // Id 0 is how onClick recognises this clear button.
                vymazat.setId(0);
                vymazat.setImageResource(R.drawable.ic_list_remove);
                vymazat.setOnClickListener(this);
                LayoutEntry.addView(vymazat);
            }
            t.setFocusableInTouchMode(true);
            // Every row moves focus to its label, so after all rows are built focus sits on the
            // last label rather than on a number field.
            t.requestFocus();
            return LayoutEntry;
        }
        public void zablokovat(){
            if(et!=null) {
                et.setEnabled(false);
            }
            if(spin!=null)spin.setEnabled(false);
        }
        public void odblokovat(){
            if(et!=null) {
                et.setEnabled(true);
            }
            if(spin!=null)spin.setEnabled(true);
        }
        /**
         * Writes d, given in the base unit, converted to the selected unit, the inverse of
         * getValue; example: 0.0025 with a factor of 1000 shows as 2.5. Rows without an EditText
         * ignore the call.
         */
        public void vypsat(double d){
            if(et!=null) {
                if (jednotka == null) et.setText(Utily.vypisDat(d));
                else{
                    if(!symbol.equals("tab")&&!symbol.equals("but")){
                        if(jednotka==Utily.jednotky[5])et.setText(Utily.vypisDat(Utily.prevedZRadNa(d,jednotka.getValue(spin))));
                        else et.setText(Utily.vypisDat(d*jednotka.getValue(spin)));
                    }
                    if(tab!=null){
                        // A value that differs from the current preset resets the linked table to
                        // its basic entry, so the table no longer shows a value the field does not
                        // hold.
                        if(tab.jednotka.getValue(tab.spin)!=d)tab.spin.setSelection(tab.jednotka.getBasic());
                    }
                }
            }

        }
        @Override
        public void onClick(View v) {
            if(v.getId()==0){
                vymazat();
            }
        }
        /**
         * Clears the field, the linked table, the lock and the unit choice; "tab" rows have no
         * EditText and skip the first step.
         */
        public void vymazat(){
            if(!symbol.equals("tab")) {
                et.setText("");
            }
            if(tab!=null)tab.vymazat();
            odblokovat();
            if(spin!=null)spin.setSelection(jednotka.getBasic());
        }
    }

    /**
     * Resetting the spinner first makes vypsat show the incoming base-unit value in the basic
     * unit.
     */
    @Override
    public void setText(int the_id, double value) {
        if(entry[the_id].spin!=null)entry[the_id].spin.setSelection(entry[the_id].jednotka.getBasic());
        entry[the_id].vypsat(value);
    }
    /**
     * Returns the array after def.vypocitat reports success and every value is written back into
     * its row; otherwise shows a short toast and returns null, which makes the OK handler keep the
     * dialog open.
     */
    private double[] spocitat(){
        double[] d= new double[entry.length];
        for (int i=0;i<d.length;i++)d[i]=entry[i].getValue();
        if(def.vypocitat(d)){
            for (int i=0;i<d.length;i++)entry[i].vypsat(d[i]);
            return d;
        }
        else Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.chyba_nedostatek_cisel), Toast.LENGTH_SHORT).show();
        return null;
    }
}
