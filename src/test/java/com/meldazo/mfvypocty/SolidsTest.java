/*
 * Checks three solid calculators, Jehlan, KomolyJehlan and Hranol, by typing into their EditTexts,
 * clicking the compute layout and comparing the shown text. The helpers type, shown and unit come
 * from PlaneShapesTest and take a view id. Each test builds its own activities; the frustum test
 * runs two passes on one activity, with a click on its other button in between.
 */
package com.meldazo.mfvypocty;

import static com.meldazo.mfvypocty.PlaneShapesTest.shown;
import static com.meldazo.mfvypocty.PlaneShapesTest.type;
import static com.meldazo.mfvypocty.PlaneShapesTest.unit;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolidsTest {

    @Test
    public void pyramidFromBaseEdgeAndHeight() {
        Jehlan j = Robolectric.buildActivity(Jehlan.class).setup().get();
        type(j, R.id.et_jehlan_n, "4");
        type(j, R.id.et_jehlan_a, "2");
        type(j, R.id.et_jehlan_v, "1");
        j.findViewById(R.id.lay_tlacitko_jehlan_vypoc).performClick();
        // n = 4, a = 2, v = 1 give √3 = √(1² + (2/√2)²) ≈ 1.73205081, S = 2² + 4 × 2 × √2 / 2 ≈
        // 9.65685425 with √2 = √(1² + 1²), and V = 2² × 1 / 3 ≈ 1.33333333.
        assertEquals("1.73205081", shown(j, R.id.et_jehlan_b));
        assertEquals("9.65685425", shown(j, R.id.et_jehlan_S));
        assertEquals("1.33333333", shown(j, R.id.et_jehlan_V));
    }

    @Test
    public void pyramidSurfaceBelowTheBaseShowsTheToast() {
        Jehlan j = Robolectric.buildActivity(Jehlan.class).setup().get();
        type(j, R.id.et_jehlan_n, "4");
        type(j, R.id.et_jehlan_a, "2");
        type(j, R.id.et_jehlan_S, "3");
        // S = 3 is less than the base area 2² = 4 alone, so no height fits, and V stays empty
        // while S stays as typed.
        j.findViewById(R.id.lay_tlacitko_jehlan_vypoc).performClick();
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(j, R.id.et_jehlan_V));
        assertEquals("3", shown(j, R.id.et_jehlan_S));
    }

    @Test
    public void frustumSurfaceUsesTheFaceHeightBothWays() {
        KomolyJehlan k = Robolectric.buildActivity(KomolyJehlan.class).setup().get();
        type(k, R.id.et_komolyjehlan_n, "4");
        type(k, R.id.et_komolyjehlan_a, "4");
        type(k, R.id.et_komolyjehlan_b, "2");
        type(k, R.id.et_komolyjehlan_v, "1");
        k.findViewById(R.id.lay_tlacitko_komolyjehlan_vypoc).performClick();
        // S = 4² + 2² + 4 × (4 + 2) / 2 × √2 ≈ 36.97056275 and V = (16 + 4 + √(16 × 4)) / 3 = 28 /
        // 3. Also √3 = √(1² + (√2)²), where √2 is half the difference of the base diagonals 4√2
        // and 2√2.
        assertEquals("36.97056275", shown(k, R.id.et_komolyjehlan_S));
        assertEquals("9.33333333", shown(k, R.id.et_komolyjehlan_V));
        assertEquals("1.73205081", shown(k, R.id.et_komolyjehlan_c));

        k.findViewById(R.id.lay_komolyjehlan_tlacitko_vym).performClick();
        type(k, R.id.et_komolyjehlan_n, "4");
        type(k, R.id.et_komolyjehlan_a, "4");
        type(k, R.id.et_komolyjehlan_b, "2");
        type(k, R.id.et_komolyjehlan_S, "36.97056275");
        // The second pass gives S instead of v and gets v = 1 back.
        k.findViewById(R.id.lay_tlacitko_komolyjehlan_vypoc).performClick();
        assertEquals("1", shown(k, R.id.et_komolyjehlan_v));
        assertEquals("1.73205081", shown(k, R.id.et_komolyjehlan_c));
    }

    @Test
    public void prismInOtherUnits() {
        Hranol h = Robolectric.buildActivity(Hranol.class).setup().get();
        type(h, R.id.et_hranol_n, "4");
        type(h, R.id.et_hranol_a, "2");
        type(h, R.id.et_hranol_v, "3");
        h.findViewById(R.id.lay_tlacitko_hranol_vypoc).performClick();
        // S = 2 × 2² + 4 × 2 × 3 = 32 and V = 2² × 3 = 12 in the default units.
        assertEquals("32", shown(h, R.id.et_hranol_S));
        assertEquals("12", shown(h, R.id.et_hranol_V));

        unit(h, R.id.sp_hranol_S, 1); // cm²
        unit(h, R.id.sp_hranol_V, 5); // l
        h.findViewById(R.id.lay_tlacitko_hranol_vypoc).performClick();
        // The same results rescaled by 10 000 and 1 000, the factors from m² to cm² and from m³ to
        // litres.
        assertEquals("320000", shown(h, R.id.et_hranol_S));
        assertEquals("12000", shown(h, R.id.et_hranol_V));
    }

    @Test
    public void missingOrBrokenSideCountShowsTheToast() {
        // An empty side count and a fractional one, 4.5, are both refused.
        for (String n : new String[]{"", "4.5"}) {
            Jehlan j = Robolectric.buildActivity(Jehlan.class).setup().get();
            type(j, R.id.et_jehlan_n, n);
            type(j, R.id.et_jehlan_a, "2");
            type(j, R.id.et_jehlan_v, "1");
            j.findViewById(R.id.lay_tlacitko_jehlan_vypoc).performClick();
            assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
            assertEquals("", shown(j, R.id.et_jehlan_S));
        }
        KomolyJehlan k = Robolectric.buildActivity(KomolyJehlan.class).setup().get();
        type(k, R.id.et_komolyjehlan_n, "4");
        type(k, R.id.et_komolyjehlan_a, "4");
        type(k, R.id.et_komolyjehlan_v, "1");
        // Without b the frustum has too few values.
        k.findViewById(R.id.lay_tlacitko_komolyjehlan_vypoc).performClick();
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(k, R.id.et_komolyjehlan_S));
    }
}
