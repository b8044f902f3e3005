/*
 * Robolectric tests of the rule-of-three screen Trojclenka, the equation screen Rovnice driven key
 * by key through its on-screen keypad, and the quadratic screen Kvadra, using the type, shown and
 * unit helpers from PlaneShapesTest. Each test builds its screen once and reuses it. The solve and
 * kvadra helpers press the screen's lay_…_tlacitko_vym layout before every new input, so earlier
 * entries do not mix into the next case.
 */
package com.meldazo.mfvypocty;

import static com.meldazo.mfvypocty.PlaneShapesTest.shown;
import static com.meldazo.mfvypocty.PlaneShapesTest.type;
import static com.meldazo.mfvypocty.PlaneShapesTest.unit;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MathsTest {

    @Test
    public void ruleOfThreeDirectAndInverse() {
        // Direct proportion: 2 goes to 6, so 3 goes to 6·3/2 = 9.
        Trojclenka t = Robolectric.buildActivity(Trojclenka.class).setup().get();
        type(t, R.id.et_trojclenka_a, "2");
        type(t, R.id.et_trojclenka_b, "6");
        type(t, R.id.et_trojclenka_c, "3");
        t.findViewById(R.id.lay_tlacitko_trojclenka_vypoc).performClick();
        assertEquals("9", shown(t, R.id.et_trojclenka_d));

        // The switch flips to inverse proportion and swaps the description and button label to the
        // other mode's strings; the same inputs then give 2·6/3 = 4.
        t.findViewById(R.id.but_trojclenka_switch).performClick();
        assertEquals(t.getString(R.string.neprima_popis),
                ((TextView) t.findViewById(R.id.tv_trojclenka_popis)).getText().toString());
        assertEquals(t.getString(R.string.PrimaPrep),
                ((Button) t.findViewById(R.id.but_trojclenka_switch)).getText().toString());
        t.findViewById(R.id.lay_tlacitko_trojclenka_vypoc).performClick();
        assertEquals("4", shown(t, R.id.et_trojclenka_d));

        // After clearing, only a and d are given, which is too few: the toast appears and b stays
        // empty.
        t.findViewById(R.id.lay_trojclenka_tlacitko_vym).performClick();
        type(t, R.id.et_trojclenka_a, "2");
        type(t, R.id.et_trojclenka_d, "5");
        t.findViewById(R.id.lay_tlacitko_trojclenka_vypoc).performClick();
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(t, R.id.et_trojclenka_b));
    }

    /**
     * Characters and key ids are paired by position, not by the ids' names: '=' presses
     * but_rovnice_krat, '.' but_rovnice_deleno, '*' but_rovnice_nas and '/' but_rovnice_del. solve
     * asserts that each button's label equals its character, so a wrong pairing fails at once.
     */
    private static final String KEYS = "0123456789x=.+-()*/";
    private static final int[] KEY_IDS = {R.id.but_rovnice_0, R.id.but_rovnice_1, R.id.but_rovnice_2,
            R.id.but_rovnice_3, R.id.but_rovnice_4, R.id.but_rovnice_5, R.id.but_rovnice_6,
            R.id.but_rovnice_7, R.id.but_rovnice_8, R.id.but_rovnice_9, R.id.but_rovnice_x,
            R.id.but_rovnice_krat, R.id.but_rovnice_deleno, R.id.but_rovnice_plus, R.id.but_rovnice_minus,
            R.id.but_rovnice_zavorka, R.id.but_rovnice_zavorka2, R.id.but_rovnice_nas, R.id.but_rovnice_del};

    /**
     * Clears the display, types the equation key by key, checks that the display shows exactly
     * what was typed, solves, and returns the result label, e.g. "K={2}".
     */
    private static String solve(Rovnice r, String equation) {
        r.findViewById(R.id.lay_rovnice_tlacitko_vym).performClick();
        for (char ch : equation.toCharArray()) {
            Button key = r.findViewById(KEY_IDS[KEYS.indexOf(ch)]);
            assertEquals(String.valueOf(ch), key.getText().toString());
            key.performClick();
        }
        assertEquals(equation, ((TextView) r.findViewById(R.id.tv_funkce_displayas)).getText().toString().trim());
        r.findViewById(R.id.lay_tlacitko_rovnice_vypoc).performClick();
        return ((TextView) r.findViewById(R.id.tv_rovnice_vysledek)).getText().toString();
    }

    @Test
    public void equationsTypedOnTheKeypadAreSolved() {
        Rovnice r = Robolectric.buildActivity(Rovnice.class).setup().get();
        // 2x+3=7 gives x = 2; x·x−5x+6 = (x−2)(x−3); (x+1)/(x−1)=2 becomes x+1 = 2x−2, so x = 3.
        assertEquals("K={2}", solve(r, "2x+3=7"));
        assertEquals("K={2; 3}", solve(r, "x*x-5x+6=0"));
        assertEquals("K={3}", solve(r, "(x+1)/(x-1)=2"));
    }

    @Test
    public void bracketsAtTheStartAndAtTheEndOfASide() {
        Rovnice r = Robolectric.buildActivity(Rovnice.class).setup().get();
        // x = 2·(3·(x−1)) becomes x = 6x−6, so x = 6/5 = 1.2; the cases put a bracket first or
        // last on a side, including the nested (1).
        assertEquals("K={6}", solve(r, "x=(1+2)*2"));
        assertEquals("K={1.2}", solve(r, "x=2*(3*(x-1))"));
        assertEquals("K={3}", solve(r, "2*(x+(1))=8"));
    }

    @Test
    public void cubicWithThreeRootsAndAPowerEqualToZero() {
        Rovnice r = Robolectric.buildActivity(Rovnice.class).setup().get();
        // x³−7x+6 = (x−1)(x−2)(x+3), with the roots expected in the order 2, 1, −3; a power of x
        // equal to zero must list 0 only once.
        assertEquals("K={2; 1; -3}", solve(r, "x*x*x-7x+6=0"));
        assertEquals("K={0}", solve(r, "x*x*x*x=0"));
        assertEquals("K={0}", solve(r, "x*x*x=0"));
    }

    @Test
    public void fractionsAreClearedWithoutSharingSubtrees() {
        Rovnice r = Robolectric.buildActivity(Rovnice.class).setup().get();
        // 1/x+1/(x+1)=0 clears to 2x+1 = 0, giving −0.5; 1/(x+1)+1/(x−1)=0 clears to 2x = 0,
        // giving 0.
        assertEquals("K={-0.5}", solve(r, "1/x+1/(x+1)=0"));
        assertEquals("K={0}", solve(r, "1/(x+1)+1/(x-1)=0"));
    }

    @Test
    public void keypadEditingAndAnEquationWithoutEqualsSign() {
        Rovnice r = Robolectric.buildActivity(Rovnice.class).setup().get();
        r.findViewById(R.id.lay_rovnice_tlacitko_vym).performClick();
        TextView display = r.findViewById(R.id.tv_funkce_displayas);
        // The second plus, typed right after the first, is not added, so the display reads 2+x.
        for (int id : new int[]{R.id.but_rovnice_2, R.id.but_rovnice_plus, R.id.but_rovnice_plus, R.id.but_rovnice_x}) {
            r.findViewById(id).performClick();
        }
        assertEquals("2+x", display.getText().toString().trim());
        // Without an equals sign, solving stops at a toast.
        r.findViewById(R.id.lay_tlacitko_rovnice_vypoc).performClick();
        assertEquals("Rovnice musí obsahovat znaménko =", ShadowToast.getTextOfLatestToast());

        // A click on but_rovnice_rovnase removes the last character, and a long click empties the
        // display.
        r.findViewById(R.id.but_rovnice_rovnase).performClick();
        assertEquals("2+", display.getText().toString().trim());
        r.findViewById(R.id.but_rovnice_rovnase).performLongClick();
        assertEquals("", display.getText().toString().trim());
    }

    /**
     * Clears, types a, b and c, picks the relation by spinner position, computes, and returns the
     * first result line.
     */
    private static String kvadra(Kvadra k, String a, String b, String c, int relation) {
        k.findViewById(R.id.lay_kvadra_tlacitko_vym).performClick();
        type(k, R.id.et_kvadra_a, a);
        type(k, R.id.et_kvadra_b, b);
        type(k, R.id.et_kvadra_c, c);
        unit(k, R.id.sp_kvadra_znaminko, relation);
        k.findViewById(R.id.lay_tlacitko_kvadra_vypoc).performClick();
        return ((TextView) k.findViewById(R.id.tv_kvadra_line1)).getText().toString();
    }

    @Test
    public void quadraticEquationsAndInequalities() {
        Kvadra k = Robolectric.buildActivity(Kvadra.class).setup().get();
        // For x²−3x+2 = (x−1)(x−2) the positions give the roots, the open interval between them,
        // and the closed outer set; x²+1 > 0 holds for every x, hence R. The results match
        // positions 0 to 3 meaning =, >, ≥ and <.
        assertEquals("K= {1; 2}", kvadra(k, "1", "-3", "2", 0));
        assertEquals("K= (1; 2)", kvadra(k, "1", "-3", "2", 3));
        assertEquals("K= (-\u221e; 1\u27e9 U \u27e82; \u221e)", kvadra(k, "1", "-3", "2", 2));
        assertEquals("K= R", kvadra(k, "1", "0", "1", 1));
    }

    @Test
    public void linearInequalityTurnsRoundForANegativeB() {
        Kvadra k = Robolectric.buildActivity(Kvadra.class).setup().get();
        // With a left empty the input is linear: −2x+4 > 0 gives x < 2, with the interval turned
        // round because b is negative, while 2x−4 > 0 gives x > 2.
        assertEquals("K= (-\u221e; 2)", kvadra(k, "", "-2", "4", 1));
        assertEquals("K= (2; \u221e)", kvadra(k, "0", "2", "-4", 1));
    }
}
