/*
 * Robolectric tests of the plane-shape screens for triangle, rhombus, parallelogram and regular
 * polygon, plus the static helpers type, shown and unit that the other test classes import.
 * Results are compared as displayed text, rounded to eight decimals with trailing zeros dropped,
 * so 12/5 shows as 2.4. The triangle cases check which fields a branch fills, which it leaves as
 * typed, and when the circles button becomes usable.
 */
package com.meldazo.mfvypocty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaneShapesTest {

    /**
     * Sets the text directly; the view must be an EditText, or the cast throws ClassCastException.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads back what an EditText shows, e.g. "" for a field the computation left untouched.
     */
    static String shown(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Spinner reports a new selection to its listener later through the main looper, not inside
     * setSelection, so SablonaTest.idle is called after it; tests that expect a unit or table
     * choice to take effect at once, such as water filling c in PhysicsTest, depend on that call.
     */
    static void unit(Activity screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
        SablonaTest.idle();
    }

    @Test
    public void triangleFromThreeSidesAndItsCircles() {
        // The circles button starts disabled; for the 3-4-5 right triangle the expected results
        // are α = asin(3/5) ≈ 36.87°, β ≈ 53.13°, γ = 90°, height to c 3·4/5 = 2.4, S = 6 and o =
        // 12.
        Trojuhelnik t = Robolectric.buildActivity(Trojuhelnik.class).setup().get();
        assertFalse(t.findViewById(R.id.but_trojuhelnik_but_kruznice).isEnabled());
        type(t, R.id.et_trojuhelnik_a, "3");
        type(t, R.id.et_trojuhelnik_b, "4");
        type(t, R.id.et_trojuhelnik_c, "5");
        t.findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc).performClick();
        assertEquals("36.86989765", shown(t, R.id.et_trojuhelnik_alfa));
        assertEquals("53.13010235", shown(t, R.id.et_trojuhelnik_beta));
        assertEquals("90", shown(t, R.id.et_trojuhelnik_gama));
        assertEquals("2.4", shown(t, R.id.et_trojuhelnik_v));
        assertEquals("6", shown(t, R.id.et_trojuhelnik_S));
        assertEquals("12", shown(t, R.id.et_trojuhelnik_o));

        // The dialog gets the triangle through the intent: the inradius is S/(o/2) = 6/6 = 1 and
        // the circumradius c/2 = 2.5; unit position 1 with the convert button shows 250, a factor
        // of 100.
        t.findViewById(R.id.but_trojuhelnik_but_kruznice).performClick();
        Intent circles = shadowOf(t).getNextStartedActivity();
        DialogKruzniceTroj dialog = Robolectric.buildActivity(DialogKruzniceTroj.class, circles).setup().get();
        assertEquals("1", shown(dialog, R.id.et_vepsana));
        assertEquals("2.5", shown(dialog, R.id.et_opsana));
        unit(dialog, R.id.sp_opsana, 1);
        dialog.findViewById(R.id.but_kruznice_konvert).performClick();
        assertEquals("250", shown(dialog, R.id.et_opsana));
        // OK finishes the dialog.
        dialog.findViewById(R.id.but_kruznice_ok).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void triangleBranchesFromHeightWriteOnlyWhatTheyCompute() {
        Trojuhelnik t = Robolectric.buildActivity(Trojuhelnik.class).setup().get();
        // c is typed as 600 in unit position 1, and the area shows it is taken as 6: S = c·v/2 =
        // 6·4/2 = 12. Typed fields keep their text, fields the branch does not reach stay empty,
        // and the circles button stays disabled.
        unit(t, R.id.sp_trojuhelnik_c, 1);
        type(t, R.id.et_trojuhelnik_c, "600");
        type(t, R.id.et_trojuhelnik_v, "4");
        type(t, R.id.et_trojuhelnik_alfa, "30");
        t.findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc).performClick();
        assertEquals("12", shown(t, R.id.et_trojuhelnik_S));
        assertEquals("600", shown(t, R.id.et_trojuhelnik_c));
        assertEquals("30", shown(t, R.id.et_trojuhelnik_alfa));
        assertEquals("", shown(t, R.id.et_trojuhelnik_a));
        assertEquals("", shown(t, R.id.et_trojuhelnik_beta));
        assertFalse(t.findViewById(R.id.but_trojuhelnik_but_kruznice).isEnabled());

        t = Robolectric.buildActivity(Trojuhelnik.class).setup().get();
        // From S and v alone c = 2S/v = 24/4 = 6; the perimeter stays empty, and no toast is shown
        // for a partial result.
        type(t, R.id.et_trojuhelnik_S, "12");
        type(t, R.id.et_trojuhelnik_v, "4");
        type(t, R.id.et_trojuhelnik_alfa, "30");
        t.findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc).performClick();
        assertEquals("6", shown(t, R.id.et_trojuhelnik_c));
        assertEquals("30", shown(t, R.id.et_trojuhelnik_alfa));
        assertEquals("", shown(t, R.id.et_trojuhelnik_o));
        assertFalse(t.findViewById(R.id.but_trojuhelnik_but_kruznice).isEnabled());
        assertEquals(0, ShadowToast.shownToastCount());

        t = Robolectric.buildActivity(Trojuhelnik.class).setup().get();
        // Two sides and the angle between them: a² = 16+25−2·4·5·cos 60° = 21, so a ≈ 4.58257569,
        // and S = ½·4·5·sin 60° ≈ 8.66025404; the typed v equals 4·sin 60°, the height to c.
        type(t, R.id.et_trojuhelnik_b, "4");
        type(t, R.id.et_trojuhelnik_c, "5");
        type(t, R.id.et_trojuhelnik_alfa, "60");
        type(t, R.id.et_trojuhelnik_v, "3.46410162");
        t.findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc).performClick();
        assertEquals("4.58257569", shown(t, R.id.et_trojuhelnik_a));
        assertEquals("49.10660535", shown(t, R.id.et_trojuhelnik_beta));
        assertEquals("8.66025404", shown(t, R.id.et_trojuhelnik_S));
    }

    @Test
    public void twoSidesAndTheAngleBetweenThemWithAnObtuseAngleOpposite() {
        // Each row gives the first side, the second side and the angle between them, then the
        // fields expected to hold the third side, the angle opposite the first side and the
        // remaining angle; the three rows rotate which sides and angles play these roles.
        int[][] cases = {
                {R.id.et_trojuhelnik_a, R.id.et_trojuhelnik_b, R.id.et_trojuhelnik_gama,
                        R.id.et_trojuhelnik_c, R.id.et_trojuhelnik_alfa, R.id.et_trojuhelnik_beta},
                {R.id.et_trojuhelnik_b, R.id.et_trojuhelnik_c, R.id.et_trojuhelnik_alfa,
                        R.id.et_trojuhelnik_a, R.id.et_trojuhelnik_beta, R.id.et_trojuhelnik_gama},
                {R.id.et_trojuhelnik_a, R.id.et_trojuhelnik_c, R.id.et_trojuhelnik_beta,
                        R.id.et_trojuhelnik_b, R.id.et_trojuhelnik_alfa, R.id.et_trojuhelnik_gama}};
        // sides 5 and 2 at 60°: third side √19, the angle opposite 5 is acos(-1/√76)
        for (int[] ids : cases) {
            Trojuhelnik t = Robolectric.buildActivity(Trojuhelnik.class).setup().get();
            type(t, ids[0], "5");
            type(t, ids[1], "2");
            type(t, ids[2], "60");
            // The remaining angle is 180 − 60 − 96.58677555 = 23.41322445; arcsine alone would
            // give 83.41° instead of the obtuse angle.
            t.findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc).performClick();
            assertEquals("4.35889894", shown(t, ids[3]));
            assertEquals("96.58677555", shown(t, ids[4]));
            assertEquals("23.41322445", shown(t, ids[5]));
        }
    }

    @Test
    public void triangleAngleSumWarningShowsTheDegreeSign() {
        // α + β = 200° leaves nothing for γ; the expected warning text ends with the degree sign.
        Trojuhelnik t = Robolectric.buildActivity(Trojuhelnik.class).setup().get();
        type(t, R.id.et_trojuhelnik_a, "1");
        type(t, R.id.et_trojuhelnik_alfa, "100");
        type(t, R.id.et_trojuhelnik_beta, "100");
        t.findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc).performClick();
        assertTrue(ShadowToast.showedToast("!! alfa + beta<180\u00b0 !!"));
    }

    @Test
    public void tooFewValuesShowTheToastAndChangeNothing() {
        // One side is too few: a toast appears, the typed a is kept, S stays empty, and the
        // circles button stays disabled.
        Trojuhelnik t = Robolectric.buildActivity(Trojuhelnik.class).setup().get();
        type(t, R.id.et_trojuhelnik_a, "3");
        t.findViewById(R.id.lay_tlacitko_trojuhelnik_vypoc).performClick();
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("3", shown(t, R.id.et_trojuhelnik_a));
        assertEquals("", shown(t, R.id.et_trojuhelnik_S));
        assertFalse(t.findViewById(R.id.but_trojuhelnik_but_kruznice).isEnabled());
    }

    @Test
    public void rhombusFromItsDiagonals() {
        Kosoctverec k = Robolectric.buildActivity(Kosoctverec.class).setup().get();
        // Diagonals 8 and 6 halve to 4 and 3, so the side is 5, S = 8·6/2 = 24 and o = 4·5 = 20.
        type(k, R.id.et_kosoctverec_u, "8");
        type(k, R.id.et_kosoctverec_u2, "6");
        k.findViewById(R.id.lay_tlacitko_kosoctverec_vypoc).performClick();
        assertEquals("5", shown(k, R.id.et_kosoctverec_a));
        assertEquals("24", shown(k, R.id.et_kosoctverec_S));
        assertEquals("20", shown(k, R.id.et_kosoctverec_o));
    }

    @Test
    public void parallelogramFromTwoSidesAndAnAngleInOtherUnits() {
        Kosodelnik k = Robolectric.buildActivity(Kosodelnik.class).setup().get();
        // a is in unit position 1, so 300 is read as 3 as in the triangle case, and α in position
        // 1 is read as radians, typed as π/2. That gives S = 3·4·sin 90° = 12, o = 2·(3+4) = 14
        // and, with a right angle, the diagonal u = √(9+16) = 5. The typed fields keep their text,
        // with π/2 shown to eight decimals.
        unit(k, R.id.sp_kosodelnik_a, 1);
        unit(k, R.id.sp_kosodelnik_alfa, 1);
        type(k, R.id.et_kosodelnik_a, "300");
        type(k, R.id.et_kosodelnik_b, "4");
        type(k, R.id.et_kosodelnik_alfa, String.valueOf(Math.PI / 2));
        k.findViewById(R.id.lay_tlacitko_kosodelnik_vypoc).performClick();
        assertEquals("12", shown(k, R.id.et_kosodelnik_S));
        assertEquals("14", shown(k, R.id.et_kosodelnik_o));
        assertEquals("300", shown(k, R.id.et_kosodelnik_a));
        assertEquals("1.57079633", shown(k, R.id.et_kosodelnik_alfa));
        assertEquals("5", shown(k, R.id.et_kosodelnik_u));
    }

    @Test
    public void regularPolygonNeedsAWholeNumberOfSides() {
        Mnoho m = Robolectric.buildActivity(Mnoho.class).setup().get();
        // A regular hexagon of side 1 has S = 6·√3/4 ≈ 2.59807621, o = 6 and r = 1, because its
        // circumradius equals the side.
        type(m, R.id.et_mnohouhelnik_n, "6");
        type(m, R.id.et_mnohouhelnik_a, "1");
        m.findViewById(R.id.lay_tlacitko_mnohouhelnik_vypoc).performClick();
        assertEquals("2.59807621", shown(m, R.id.et_mnohouhelnik_S));
        assertEquals("6", shown(m, R.id.et_mnohouhelnik_o));
        assertEquals("1", shown(m, R.id.et_mnohouhelnik_r));

        // Two sides make no polygon: after clearing, n = 2 gives the toast and S stays empty.
        m.findViewById(R.id.lay_mnohouhelnik_tlacitko_vym).performClick();
        type(m, R.id.et_mnohouhelnik_n, "2");
        type(m, R.id.et_mnohouhelnik_a, "1");
        m.findViewById(R.id.lay_tlacitko_mnohouhelnik_vypoc).performClick();
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(m, R.id.et_mnohouhelnik_S));
    }

    @Test
    public void barAndOptionsMenuOfAShapeScreen() {
        Kosoctverec k = Robolectric.buildActivity(Kosoctverec.class).setup().get();
        // The search icon starts DialogSearch, the options menu's info item starts Dialog_info,
        // and the back icon finishes the screen.
        k.findViewById(R.id.iv_hledat_kosoctverec).performClick();
        assertEquals(DialogSearch.class.getName(),
                shadowOf(k).getNextStartedActivity().getComponent().getClassName());
        shadowOf(k).clickMenuItem(R.id.menu_info);
        assertEquals(Dialog_info.class.getName(),
                shadowOf(k).getNextStartedActivity().getComponent().getClassName());
        k.findViewById(R.id.iv_kosoctverec_zpet).performClick();
        assertTrue(k.isFinishing());
    }
}
