/*
 * Robolectric tests of the physics screens for frequency, heat, power, momentum and acceleration.
 * Each test types values with the PlaneShapesTest helpers, picks units by spinner position,
 * computes, and compares the shown results. Several screens open helper dialogs whose result is
 * written back into a field of the calling screen; opened builds each dialog from the intent the
 * caller started. The last tests check that a dialog with a missing value stays open and leaves
 * that field untouched, and that too few values only raise a toast.
 */
package com.meldazo.mfvypocty;

import static com.meldazo.mfvypocty.PlaneShapesTest.shown;
import static com.meldazo.mfvypocty.PlaneShapesTest.type;
import static com.meldazo.mfvypocty.PlaneShapesTest.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhysicsTest {

    /**
     * Reads the text of a TextView, for result labels that are not edit fields.
     */
    private static String label(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so each started dialog
     * can be opened once; if nothing was started it returns null and getComponent fails. Building
     * from the intent passes its extras to the dialog.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void frequencyOfSoundAndColourOfLight() {
        // With no speed typed, 440 Hz in sound mode is expected to give λ = 340/440 ≈ 0.77272727
        // and T = 1/440 ≈ 0.00227273.
        Frekvence f = Robolectric.buildActivity(Frekvence.class).setup().get();
        f.findViewById(R.id.but_frekvence_zvuk).performClick();
        type(f, R.id.et_frekvence_f, "440");
        f.findViewById(R.id.lay_tlacitko_frekvence_vypoc).performClick();
        assertEquals("0.77272727", shown(f, R.id.et_frekvence_lambda));
        assertEquals("0.00227273", shown(f, R.id.et_frekvence_T));
        assertEquals("Zvuk: slyšitelný zvuk", label(f, R.id.tv_frekvence_zvuk));
        assertEquals(View.VISIBLE, f.findViewById(R.id.tv_frekvence_zvuk).getVisibility());

        // Clearing λ and T lets them be recomputed from the new speed, 1000000/440 ≈
        // 2272.72727273; at this speed neither label is shown, though both still take space
        // (INVISIBLE, not GONE).
        type(f, R.id.et_frekvence_lambda, "");
        type(f, R.id.et_frekvence_T, "");
        type(f, R.id.et_frekvence_v, "1000000");
        f.findViewById(R.id.lay_tlacitko_frekvence_vypoc).performClick();
        assertEquals("2272.72727273", shown(f, R.id.et_frekvence_lambda));
        assertEquals(View.INVISIBLE, f.findViewById(R.id.tv_frekvence_zvuk).getVisibility());
        assertEquals(View.INVISIBLE, f.findViewById(R.id.tv_frekvence_svetlo).getVisibility());

        // After clearing, 600 nm in light mode gives the orange label, and the sound label is then
        // taken out of the layout (GONE).
        f.findViewById(R.id.lay_frekvence_tlacitko_vym).performClick();
        unit(f, R.id.sp_frekvence_lambda, 0); // nm
        type(f, R.id.et_frekvence_lambda, "600");
        f.findViewById(R.id.but_frekvence_svetlo).performClick();
        f.findViewById(R.id.lay_tlacitko_frekvence_vypoc).performClick();
        assertEquals("EM: oranžová", label(f, R.id.tv_frekvence_svetlo));
        assertEquals(View.GONE, f.findViewById(R.id.tv_frekvence_zvuk).getVisibility());
    }

    @Test
    public void heatOfWaterAndTheTemperatureDialog() {
        Teplo t = Robolectric.buildActivity(Teplo.class).setup().get();
        type(t, R.id.et_teplo_m, "2");
        // Picking water by position fills c = 4180 at once, which relies on unit's idle call; then
        // Q = m·c·Δt = 2·4180·10 = 83600.
        unit(t, R.id.sp_teplo_tab, 6); // voda
        assertEquals("4180", shown(t, R.id.et_teplo_c));
        type(t, R.id.et_teplo_t, "10");
        t.findViewById(R.id.lay_tlacitko_teplo_vypoc).performClick();
        assertEquals("83600", shown(t, R.id.et_teplo_Q));

        // The dialog turns 20 °C and 300 K (26.85 °C) into a difference of 6.85 °C; the preview
        // button only fills the label, while OK writes the value back and finishes.
        t.findViewById(R.id.but_teplo_t).performClick();
        Dialog_teplota d = opened(t, Dialog_teplota.class);
        type(d, R.id.et_teplo_t1, "20");
        type(d, R.id.et_teplo_t2, "300");
        unit(d, R.id.sp_teplo_t2, 1); // K
        d.findViewById(R.id.but_teplo_nahled).performClick();
        assertEquals("6.85 °C", label(d, R.id.tv_teplo_deltat));
        d.findViewById(R.id.but_teplo_dok).performClick();
        assertTrue(d.isFinishing());
        assertEquals("6.85", shown(t, R.id.et_teplo_t));
    }

    @Test
    public void powerFromWorkAndTimeAndTheWorkDialog() {
        Vykon v = Robolectric.buildActivity(Vykon.class).setup().get();
        // 1 kWh = 3 600 000 J over 2 h = 7200 s gives P = 500 W.
        unit(v, R.id.sp_vykon_W, 6); // kWh
        unit(v, R.id.sp_vykon_t, 2); // h
        type(v, R.id.et_vykon_W, "1");
        type(v, R.id.et_vykon_t, "2");
        v.findViewById(R.id.lay_tlacitko_vykon_vypoc).performClick();
        assertEquals("500", shown(v, R.id.et_vykon_P));

        // The work dialog computes W = F·s = 50·2 = 100 and writes it into et_vykon_W.
        v.findViewById(R.id.but_vykon_getprace).performClick();
        Dialog_prace d = opened(v, Dialog_prace.class);
        type(d, R.id.et_vykonprace_F, "50");
        type(d, R.id.et_vykonprace_s, "2");
        d.findViewById(R.id.but_vykonprace_dok).performClick();
        assertTrue(d.isFinishing());
        assertEquals("100", shown(v, R.id.et_vykon_W));
    }

    @Test
    public void momentumInBothGroups() {
        Hybnost h = Robolectric.buildActivity(Hybnost.class).setup().get();
        // 36 km/h = 10 m/s, so p = 5·10 = 50.
        unit(h, R.id.sp_hybnost_v, 1); // km/h
        type(h, R.id.et_hybnost_m, "5");
        type(h, R.id.et_hybnost_v, "36");
        h.findViewById(R.id.lay_tlacitko_hybnost_vypoc).performClick();
        assertEquals("50", shown(h, R.id.et_hybnost_p));

        // The switch hides the first group's fields and shows the force group; with 2 min = 120 s,
        // p = F·t = 10·120 = 1200.
        h.findViewById(R.id.but_hybnost_prep).performClick();
        assertEquals(View.GONE, h.findViewById(R.id.layout_hybnost_textova_pole).getVisibility());
        assertTrue(h.findViewById(R.id.et_hybnost_F).isShown());
        unit(h, R.id.sp_hybnost_t, 1); // min
        type(h, R.id.et_hybnost_F, "10");
        type(h, R.id.et_hybnost_t, "2");
        h.findViewById(R.id.lay_tlacitko_hybnost_vypoc).performClick();
        assertEquals("1200", shown(h, R.id.et_hybnost_p2));
    }

    @Test
    public void accelerationInBothGroupsAndTheSpeedDialog() {
        Zrychleni z = Robolectric.buildActivity(Zrychleni.class).setup().get();
        // a = v/t = 20/4 = 5.
        type(z, R.id.et_zrychleni_v, "20");
        type(z, R.id.et_zrychleni_t, "4");
        z.findViewById(R.id.lay_tlacitko_zrychleni_vypoc).performClick();
        assertEquals("5", shown(z, R.id.et_zrychleni_a));

        z.findViewById(R.id.but_zrychelni_get).performClick();
        // The speed dialog reuses the temperature dialog's ids; 36 km/h = 10 m/s and 20 m/s give a
        // change of 10, written into et_zrychleni_v.
        Dialog_rychlost d = opened(z, Dialog_rychlost.class);
        type(d, R.id.et_teplo_t1, "36");
        unit(d, R.id.sp_teplo_t1, 1); // km/h
        type(d, R.id.et_teplo_t2, "20");
        d.findViewById(R.id.but_teplo_dok).performClick();
        assertTrue(d.isFinishing());
        assertEquals("10", shown(z, R.id.et_zrychleni_v));

        // In the second group a = F/m = 10/2 = 5, shown in et_zrychleni_a2.
        z.findViewById(R.id.but_zrychleni_prep).performClick();
        assertFalse(z.findViewById(R.id.et_zrychleni_v).isShown());
        type(z, R.id.et_zrychleni_F, "10");
        type(z, R.id.et_zrychleni_m, "2");
        z.findViewById(R.id.lay_tlacitko_zrychleni_vypoc).performClick();
        assertEquals("5", shown(z, R.id.et_zrychleni_a2));
    }

    @Test
    public void aDialogWithAnEmptyFieldLeavesTheCallerAsItWas() {
        // Each dialog gets only part of its input: OK must not finish it, and the caller's field
        // keeps the value typed before the dialog opened.
        Teplo t = Robolectric.buildActivity(Teplo.class).setup().get();
        type(t, R.id.et_teplo_t, "5");
        t.findViewById(R.id.but_teplo_t).performClick();
        Dialog_teplota d = opened(t, Dialog_teplota.class);
        type(d, R.id.et_teplo_t1, "20");
        d.findViewById(R.id.but_teplo_dok).performClick();
        assertEquals("Zadejte více čísel", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing());
        assertEquals("5", shown(t, R.id.et_teplo_t));

        Vykon v = Robolectric.buildActivity(Vykon.class).setup().get();
        type(v, R.id.et_vykon_W, "7");
        v.findViewById(R.id.but_vykon_getprace).performClick();
        Dialog_prace p = opened(v, Dialog_prace.class);
        type(p, R.id.et_vykonprace_F, "50");
        p.findViewById(R.id.but_vykonprace_dok).performClick();
        assertFalse(p.isFinishing());
        assertEquals("7", shown(v, R.id.et_vykon_W));

        Zrychleni z = Robolectric.buildActivity(Zrychleni.class).setup().get();
        type(z, R.id.et_zrychleni_v, "3");
        z.findViewById(R.id.but_zrychelni_get).performClick();
        Dialog_rychlost r = opened(z, Dialog_rychlost.class);
        r.findViewById(R.id.but_teplo_dok).performClick();
        assertFalse(r.isFinishing());
        assertEquals("3", shown(z, R.id.et_zrychleni_v));
    }

    @Test
    public void tooFewValuesShowTheToast() {
        // Work without time is too few values, so a toast appears and the power field stays empty.
        Vykon v = Robolectric.buildActivity(Vykon.class).setup().get();
        type(v, R.id.et_vykon_W, "1");
        v.findViewById(R.id.lay_tlacitko_vykon_vypoc).performClick();
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(v, R.id.et_vykon_P));
    }
}
