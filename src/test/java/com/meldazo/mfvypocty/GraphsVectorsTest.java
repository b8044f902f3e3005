/*
 * Robolectric tests that drive the function-graph screen Funkce, its entry dialog
 * DialogZadavaniFunkci and the colour picker purely through clicks, then check the plot by reading
 * pixel colours from the bitmap in imageView1. They also run the Vektor screen through the field
 * helpers imported from PlaneShapesTest. The function list outlives each dialog: a dialog built
 * from an empty Intent still adds a row to an already running Funkce. The graph tests therefore
 * press lay_funkce_tlacitko_vym at their start and end, and their row counts and pixel checks rely
 * on starting from an empty list.
 */
package com.meldazo.mfvypocty;

import static com.meldazo.mfvypocty.PlaneShapesTest.shown;
import static com.meldazo.mfvypocty.PlaneShapesTest.type;
import static com.meldazo.mfvypocty.PlaneShapesTest.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Robolectric actually rasterise the Canvas drawing, so getPixel in
 * drawn sees the plotted colours; every pixel check here depends on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphsVectorsTest {

    /**
     * KEYS and KEY_IDS are paired by index, 19 entries each, so the character at position i
     * presses KEY_IDS[i]; for instance '/' presses buttonDel and 's' presses buttonSin. A new key
     * must go in at the same position in both.
     */
    private static final String KEYS = "0123456789x+-*/^()s";
    private static final int[] KEY_IDS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
            R.id.buttonX, R.id.buttonPlus, R.id.buttonMin, R.id.buttonMul, R.id.buttonDel,
            R.id.buttonExp, R.id.buttonZav1, R.id.buttonZav2, R.id.buttonSin};

    /**
     * Builds a fresh dialog activity, presses one key per character and then OK, and returns the
     * dialog so the caller can check whether it finished. A character missing from KEYS gives
     * indexOf -1 and so an ArrayIndexOutOfBoundsException; an empty string presses only OK.
     */
    private static DialogZadavaniFunkci enter(Intent intent, String keys) {
        DialogZadavaniFunkci dialog = Robolectric.buildActivity(DialogZadavaniFunkci.class, intent).setup().get();
        for (char ch : keys.toCharArray()) dialog.findViewById(KEY_IDS[KEYS.indexOf(ch)]).performClick();
        dialog.findViewById(R.id.buttonOK).performClick();
        return dialog;
    }

    /**
     * Presses the compute button so Funkce redraws, then takes the bitmap behind imageView1; the
     * cast throws ClassCastException if the view holds any other drawable type.
     */
    private static Bitmap graph(Funkce f) {
        f.findViewById(R.id.lay_tlacitko_funkce_vypoc).performClick();
        return ((BitmapDrawable) ((ImageView) f.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
    }

    /** Whether the pixel at (x; y) in graph units, placed as Funkce places it at scale 20, or one beside it, has the colour. */
    private static boolean drawn(Bitmap b, double x, double y, int colour) {
        // Graph units become pixels with the origin at the bitmap centre, w/20 pixels per unit and
        // y growing upwards; e.g. a 400×600 bitmap maps (1; 3) to px = 20 + 200 = 220 and py = 300
        // − 20·3 = 240.
        int w = b.getWidth();
        int px = (int) (w / 20.0 * x) + w / 2;
        int py = (int) (b.getHeight() / 2 - (w / 20) * y);
        // Checking the 3×3 block around the point absorbs one pixel of rounding from the int
        // casts. getPixel throws if px±1 or py±1 leaves the bitmap, so horizontally the points
        // must stay strictly inside the ±10 units that fit across.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                if (b.getPixel(px + dx, py + dy) == colour) return true;
            }
        }
        return false;
    }

    @Test
    public void functionsAreEnteredDrawnRecolouredEditedAndRemoved() {
        // Emptying the function list first means the two rows asserted below are only the
        // functions entered in this test.
        Funkce f = Robolectric.buildActivity(Funkce.class).setup().get();
        f.findViewById(R.id.lay_funkce_tlacitko_vym).performClick();
        LinearLayout rows = f.findViewById(R.id.lay_funkce_seznam);

        // The add button only starts the entry dialog; the assertion checks that the intent
        // targets DialogZadavaniFunkci before the same intent is used to build it.
        f.findViewById(R.id.but_funkce_add).performClick();
        Intent add = shadowOf(f).getNextStartedActivity();
        assertEquals(DialogZadavaniFunkci.class.getName(), add.getComponent().getClassName());
        // Confirming a valid function finishes the dialog.
        assertTrue(enter(add, "2*x+1").isFinishing());
        // This second dialog comes from an empty Intent rather than from Funkce, yet its function
        // still appears as a second row, so the entry reaches the list without an activity result.
        enter(new Intent(), "x^2-4");
        assertEquals(2, rows.getChildCount());
        // Each row is a LinearLayout whose child 0 is the y= text, child 1 opens the colour picker
        // and child 2 removes the row, as the clicks further down use them.
        LinearLayout line = (LinearLayout) rows.getChildAt(0);
        assertEquals("y=2*x+1", ((TextView) line.getChildAt(0)).getText().toString());
        assertEquals("y=x^2-4", ((TextView) ((LinearLayout) rows.getChildAt(1)).getChildAt(0)).getText().toString());

        // Both new functions are expected in blue: 2x+1 passes (0; 1) and (1; 3), x²−4 crosses
        // zero at ±2, and (0; 3) lies on neither, since there 2·0+1 = 1 and 0−4 = −4.
        Bitmap b = graph(f);
        assertTrue(drawn(b, 0, 1, Color.BLUE));
        assertTrue(drawn(b, 1, 3, Color.BLUE));
        assertTrue(drawn(b, 2, 0, Color.BLUE));
        assertTrue(drawn(b, -2, 0, Color.BLUE));
        assertFalse(drawn(b, 0, 3, Color.BLUE));

        // the line's colour button opens the picker; red is its second swatch
        line.getChildAt(1).performClick();
        // Built from the intent the colour button started, so any extras Funkce put in it reach
        // the picker.
        DialogColorPickUp picker = Robolectric.buildActivity(DialogColorPickUp.class,
                shadowOf(f).getNextStartedActivity()).setup().get();
        picker.findViewById(R.id.button2_col).performClick();
        picker.findViewById(R.id.but_col_ok).performClick();
        assertTrue(picker.isFinishing());
        // After red is confirmed, the redrawn point (1; 3) of 2x+1 must be red and no longer blue.
        b = graph(f);
        assertTrue(drawn(b, 1, 3, Color.RED));
        assertFalse(drawn(b, 1, 3, Color.BLUE));

        // tapping the text edits the function: 2*x+1 becomes 2*x+3
        line.getChildAt(0).performClick();
        DialogZadavaniFunkci edit = Robolectric.buildActivity(DialogZadavaniFunkci.class,
                shadowOf(f).getNextStartedActivity()).setup().get();
        // buttonVym is pressed once and then 3, turning 2*x+1 into 2*x+3, so the test expects one
        // press to drop only the last character.
        edit.findViewById(R.id.buttonVym).performClick();
        edit.findViewById(R.id.button3).performClick();
        edit.findViewById(R.id.buttonOK).performClick();
        assertEquals("y=2*x+3", ((TextView) line.getChildAt(0)).getText().toString());
        // The edited line keeps its red colour; it now passes (0; 3), and (1; 3) is off it because
        // 2·1+3 = 5.
        b = graph(f);
        assertTrue(drawn(b, 0, 3, Color.RED));
        assertFalse(drawn(b, 1, 3, Color.RED));

        // Child 2 removes the first row; only x²−4 is left, still blue at (2; 0), and nothing red
        // remains at (0; 3).
        line.getChildAt(2).performClick();
        assertEquals(1, rows.getChildCount());
        b = graph(f);
        assertFalse(drawn(b, 0, 3, Color.RED));
        assertTrue(drawn(b, 2, 0, Color.BLUE));
        // Emptying the list again keeps these functions out of the later tests.
        f.findViewById(R.id.lay_funkce_tlacitko_vym).performClick();
    }

    @Test
    public void sineOfASineAPowerOfAPowerAndSmallBracketValuesAreDrawn() {
        Funkce f = Robolectric.buildActivity(Funkce.class).setup().get();
        f.findViewById(R.id.lay_funkce_tlacitko_vym).performClick();
        enter(new Intent(), "sx-sx))"); // the sine key types "s("
        Bitmap b = graph(f);
        // The keys form s(x-s(x)), one sine nested in another, so at x = 2 the expected y is sin(2
        // − sin 2) ≈ sin(1.091) ≈ 0.887.
        assertTrue(drawn(b, 2, Math.sin(2 - Math.sin(2)), Color.BLUE));
        assertTrue(drawn(b, -2, Math.sin(-2 - Math.sin(-2)), Color.BLUE));

        f.findViewById(R.id.lay_funkce_tlacitko_vym).performClick();
        // x^2^2 equals x⁴ whichever way the powers group, so the check at (−1.5; 5.0625) tests
        // that a chained power is drawn, not which way it groups.
        enter(new Intent(), "x^2^2");
        b = graph(f);
        assertTrue(drawn(b, 1, 1, Color.BLUE));
        assertTrue(drawn(b, -1.5, 5.0625, Color.BLUE));

        // a bracket whose value is below 0.001
        f.findViewById(R.id.lay_funkce_tlacitko_vym).performClick();
        // 1/2000 = 0.0005 sits in its own bracket; at x = ±8 the expected y is 4096/2000 = 2.048,
        // the same on both sides because the power is even.
        enter(new Intent(), "(1/2000)*x^4");
        b = graph(f);
        assertTrue(drawn(b, 8, 4096 / 2000.0, Color.BLUE));
        assertTrue(drawn(b, -8, 4096 / 2000.0, Color.BLUE));
        f.findViewById(R.id.lay_funkce_tlacitko_vym).performClick();
    }

    @Test
    public void functionDialogRefusesEmptyInputAndOpenBrackets() {
        // Pressing OK with nothing typed shows a toast and leaves the dialog open.
        DialogZadavaniFunkci empty = enter(new Intent(), "");
        assertEquals("Funkce musí obsahovat číslo nebo x", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        // An unclosed bracket is refused with a different toast, and the typed text stays on the
        // display after y= for correcting.
        DialogZadavaniFunkci open = enter(new Intent(), "(x");
        assertEquals("Závorky nejsou správně uzavřené", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
        assertEquals("y=(x", ((TextView) open.findViewById(R.id.tv_zadavaniFunkci)).getText().toString().trim());
    }

    /**
     * Selects the operation by spinner position, types u = (1; 2; 3) and v = (4; 5; 6), and
     * computes. Field ids are looked up by name; a misspelt name gives id 0, findViewById returns
     * null and type fails with a NullPointerException.
     */
    private static Vektor vectors(int operation) {
        Vektor v = Robolectric.buildActivity(Vektor.class).setup().get();
        unit(v, R.id.spin_vektor, operation);
        String[] ids = {"u1", "u2", "u3", "v1", "v2", "v3"};
        String[] values = {"1", "2", "3", "4", "5", "6"};
        for (int i = 0; i < ids.length; i++) type(v, id(v, "et_vektor_" + ids[i]), values[i]);
        v.findViewById(R.id.lay_tlacitko_vektor_vypoc).performClick();
        return v;
    }

    private static int id(Vektor v, String name) {
        return v.getResources().getIdentifier(name, "id", v.getPackageName());
    }

    /**
     * Reads the result field et_vektor_w plus a suffix, so "1" reads et_vektor_w1 and "d" reads
     * et_vektor_wd.
     */
    private static String w(Vektor v, String part) {
        return shown(v, id(v, "et_vektor_w" + part));
    }

    @Test
    public void sumOfVectors() {
        // Position 0 gives u + v = (5; 7; 9), with magnitude √(25+49+81) = √155 ≈ 12.4498996,
        // shown to eight decimals with the trailing zero dropped.
        Vektor v = vectors(0);
        assertEquals("5", w(v, "1"));
        assertEquals("7", w(v, "2"));
        assertEquals("9", w(v, "3"));
        assertEquals("12.4498996", w(v, "d"));
    }

    @Test
    public void differenceOfVectors() {
        // Position 1 gives u − v, each component 1−4, 2−5 or 3−6.
        Vektor v = vectors(1);
        assertEquals("-3", w(v, "1"));
        assertEquals("-3", w(v, "2"));
        assertEquals("-3", w(v, "3"));
    }

    @Test
    public void crossProduct() {
        // Position 2 gives u × v = (2·6−3·5; 3·4−1·6; 1·5−2·4) = (−3; 6; −3).
        Vektor v = vectors(2);
        assertEquals("-3", w(v, "1"));
        assertEquals("6", w(v, "2"));
        assertEquals("-3", w(v, "3"));
    }

    @Test
    public void scalarProductAndAngle() {
        // Position 3 gives u·v = 4+10+18 = 32 and the angle acos(32/√(14·77)) ≈ 12.933 in degrees.
        Vektor v = vectors(3);
        assertEquals("32", shown(v, R.id.et_vektor_scal));
        assertEquals("12.93315449", shown(v, R.id.et_vektor_fi));
    }

    @Test
    public void magnitudesAloneGiveNoMagnitudeOfTheSum() {
        // Only the magnitudes 3 and 4 are typed; without components or an angle the magnitude of
        // the sum is not determined, and the test expects et_vektor_wd to stay empty.
        Vektor v = Robolectric.buildActivity(Vektor.class).setup().get();
        unit(v, R.id.spin_vektor, 0);
        type(v, id(v, "et_vektor_ud"), "3");
        type(v, id(v, "et_vektor_vd"), "4");
        v.findViewById(R.id.lay_tlacitko_vektor_vypoc).performClick();
        assertEquals("", w(v, "d"));
    }

    @Test
    public void noValuesShowTheToast() {
        // Computing with every field empty shows only the toast.
        Vektor v = Robolectric.buildActivity(Vektor.class).setup().get();
        v.findViewById(R.id.lay_tlacitko_vektor_vypoc).performClick();
        assertEquals("Zadejte více čísel", ShadowToast.getTextOfLatestToast());
    }
}
