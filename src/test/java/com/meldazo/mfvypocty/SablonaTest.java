/*
 * Checks the generic calculator screen Sablona for Def entries: it opens the screen with the Def
 * ordinal in the "ID" extra, types into its EditTexts, presses the compute view (id 2) or the
 * reset view (id 3) and reads the results back as text. fields maps a Def's entries onto the shown
 * EditTexts, and SAMPLES holds one worked case per Def. Other tests cover unit spinners, a table
 * spinner that fixes a value, the too-few-values toast and the ΔΦ dialogs, where a second dialog
 * opens over the first and hands its result down. Spinner selections and dialog clicks post their
 * work, so the tests call idle before reading.
 */
package com.meldazo.mfvypocty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SablonaTest {

    /** Views of one class under root, in screen order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // isInstance also matches subclasses, and root itself is included when it matches.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    static void idle() {
        // Runs every task queued on the main looper, so callbacks posted by spinner selections,
        // dialog clicks or suggestion filtering have finished before a test reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Sablona open(int id) {
        // The "ID" extra is taken as a Def ordinal; setup goes through create, start and resume so
        // the rows exist.
        return Robolectric.buildActivity(Sablona.class, new Intent().putExtra("ID", id)).setup().get();
    }

    /** The value fields of a screen, indexed by the Def entry they belong to (null for rows without one). */
    private static EditText[] fields(Sablona screen, Def def) {
        List<EditText> shown = all(screen.findViewById(android.R.id.content), EditText.class);
        // The array has the entry array's length, so SAMPLES can index it by entry number; rows
        // without a field stay null.
        EditText[] out = new EditText[def.getEntry().length];
        int next = 0;
        for (int i = 0; i < out.length; i++) {
            String symbol = def.getEntry()[i].getSymbol();
            // Entries whose symbol is "tab" or "but" get no EditText, so only the other entries
            // consume the next shown field; this works only while the EditTexts appear in the same
            // order as the entries.
            if (!symbol.equals("tab") && !symbol.equals("but")) out[i] = shown.get(next++);
        }
        return out;
    }

    /** Def ordinal, then pairs of entry index and typed text, then pairs of entry index and expected text. */
    private static final Object[][] SAMPLES = {
            {0, new Object[]{0, "3"}, new Object[]{1, "12", 2, "9", 3, "4.24264069"}},
            {1, new Object[]{0, "2"}, new Object[]{1, "4", 2, "12.56637061", 3, "12.56637061"}},
            {2, new Object[]{0, "3", 1, "4"}, new Object[]{2, "12", 3, "14", 4, "5"}},
            {3, new Object[]{0, "2", 1, "90"}, new Object[]{1, "90", 2, "3.14159265", 3, "3.14159265"}},
            {4, new Object[]{0, "3", 1, "4"}, new Object[]{2, "37.69911184", 3, "22.21441469"}},
            {5, new Object[]{0, "1", 1, "2"}, new Object[]{2, "18.84955592", 3, "9.42477796"}},
            {6, new Object[]{0, "2", 1, "90"}, new Object[]{2, "2.82842712", 3, "5.97001978", 4, "1.14159265"}},
            {7, new Object[]{0, "2"}, new Object[]{1, "8", 2, "24", 3, "3.46410162"}},
            {8, new Object[]{0, "1"}, new Object[]{1, "2", 2, "12.56637061", 3, "4.1887902"}},
            {9, new Object[]{0, "1", 1, "2", 2, "3"}, new Object[]{3, "22", 4, "6", 5, "3.74165739"}},
            {10, new Object[]{0, "1", 2, "2"}, new Object[]{1, "2", 3, "18.84955592", 4, "6.28318531"}},
            {11, new Object[]{0, "3", 2, "4"}, new Object[]{1, "6", 3, "75.39822369", 4, "37.69911184"}},
            {12, new Object[]{0, "4", 1, "1", 3, "4"}, new Object[]{2, "5", 4, "131.94689145", 5, "87.9645943"}},
            {13, new Object[]{0, "2", 1, "10"}, new Object[]{2, "1024"}},
            {14, new Object[]{0, "30"}, new Object[]{0, "30", 1, "0.5"}},
            {15, new Object[]{0, "60"}, new Object[]{1, "0.5"}},
            {16, new Object[]{0, "45"}, new Object[]{1, "1"}},
            {17, new Object[]{0, "10", 1, "2"}, new Object[]{2, "5"}},
            {18, new Object[]{0, "2", 1, "10", 3, "5"}, new Object[]{4, "100"}},
            {19, new Object[]{0, "2", 1, "3"}, new Object[]{2, "9"}},
            {20, new Object[]{0, "10", 1, "3"}, new Object[]{2, "30"}},
            {21, new Object[]{0, "100", 1, "20"}, new Object[]{2, "5"}},
            {22, new Object[]{0, "2", 1, "3"}, new Object[]{2, "9"}},
            {23, new Object[]{0, "2", 1, "9.81"}, new Object[]{3, "19.62"}},
            {24, new Object[]{0, "100", 1, "2"}, new Object[]{2, "50"}},
            {25, new Object[]{0, "2", 1, "1000", 3, "10"}, new Object[]{5, "20000"}},
            {26, new Object[]{0, "2", 1, "1000", 3, "10"}, new Object[]{5, "20000"}},
            {27, new Object[]{0, "230", 1, "2"}, new Object[]{2, "460"}},
            {28, new Object[]{0, "12", 1, "2"}, new Object[]{2, "6"}},
            {29, new Object[]{0, "10", 1, "5"}, new Object[]{2, "2"}},
            {30, new Object[]{0, "6", 1, "3"}, new Object[]{2, "2"}},
            {31, new Object[]{0, "2", 1, "3"}, new Object[]{2, "9"}},
            {32, new Object[]{0, "3", 1, "4", 2, "1"}, new Object[]{3, "31.41592654", 4, "39.79350695"}},
            {33, new Object[]{0, "2", 1, "1"}, new Object[]{2, "78.95683521", 3, "39.4784176"}},
            {34, new Object[]{0, "1", 1, "1", 2, "1"}, new Object[]{3, "12.56637061", 4, "4.1887902"}},
            {35, new Object[]{0, "2", 1, "3", 2, "0"}, new Object[]{3, "6"}},
            {36, new Object[]{0, "0.5", 2, "0.1"}, new Object[]{3, "-5"}},
            {38, new Object[]{0, "2", 1, "3", 2, "2"}, new Object[]{3, "1", 5, "0.11936621"}},
    };

    @Test
    public void everyDefScreenComputesItsSample() {
        // 38 rows cover ordinals 0 to 36 and 38, with none for 37, so the count catches a row that
        // is dropped by mistake.
        assertEquals(38, SAMPLES.length);
        for (Object[] sample : SAMPLES) {
            int id = (Integer) sample[0];
            Sablona screen = open(id);
            // Def.values()[id] relies on the ID extra being the enum ordinal, so the Def order
            // decides which screen each row checks.
            Def def = Def.values()[id];
            EditText[] field = fields(screen, def);
            Object[] typed = (Object[]) sample[1];
            // Only the typed entries are filled and the compute works out the rest. Row 0, for
            // example, types 3 and expects 12, 9 and 4.24264069, which are 4 × 3, 3² and 3 × √2.
            for (int i = 0; i < typed.length; i += 2) field[(Integer) typed[i]].setText((String) typed[i + 1]);
            screen.findViewById(2).performClick();
            Object[] expected = (Object[]) sample[2];
            // Results show up to eight decimals with trailing zeros dropped, so 4.18879020 appears
            // as 4.1887902 and whole numbers such as 12 appear without a decimal point.
            for (int i = 0; i < expected.length; i += 2) {
                // The message names the Def and the entry, so a failure points at its sample row.
                assertEquals(def + " row " + expected[i], expected[i + 1],
                        field[(Integer) expected[i]].getText().toString());
            }
        }
    }

    @Test
    public void valuesAreConvertedFromAndToTheChosenUnits() {
        Sablona square = open(0);
        EditText[] field = fields(square, Def.CTVEREC);
        // The test treats spinner index 2 as the unit of entry 2, the area row.
        List<Spinner> units = all(square.findViewById(android.R.id.content), Spinner.class);
        units.get(0).setSelection(1); // a in cm
        field[0].setText("30");
        square.findViewById(2).performClick();
        // 30 cm is 0.3 m. The typed value keeps its unit, while the area 0.3² = 0.09 and the
        // perimeter 4 × 0.3 = 1.2 come out in the units still selected for their rows.
        assertEquals("30", field[0].getText().toString());
        assertEquals("0.09", field[2].getText().toString());
        assertEquals("1.2", field[1].getText().toString());

        units.get(2).setSelection(1); // S in cm²
        // Computing again with only entry 2's unit changed shows the same area in cm²: 0.09 × 10
        // 000 = 900.
        square.findViewById(2).performClick();
        assertEquals("900", field[2].getText().toString());
    }

    @Test
    public void aTableRowFillsAndLocksItsValueRow() {
        Sablona density = open(17);
        EditText[] field = fields(density, Def.HUSTOTA);
        // The fourth Spinner on this screen is the table.
        Spinner table = all(density.findViewById(android.R.id.content), Spinner.class).get(3);
        table.setSelection(15); // voda
        // idle lets the selection callback run before the value row is read.
        idle();
        // Table entry 15 puts 998 into entry 2 and disables that field so it cannot be typed over.
        assertEquals("998", field[2].getText().toString());
        assertFalse(field[2].isEnabled());

        field[0].setText("998");
        // Sample 17 shows entry 2 = entry 0 / entry 1 (10 / 2 = 5), so with entry 2 locked at 998,
        // typing 998 into entry 0 gives 998 / 998 = 1 in entry 1.
        density.findViewById(2).performClick();
        assertEquals("1", field[1].getText().toString());

        // Table index 0 releases the lock on entry 2.
        table.setSelection(0);
        idle();
        assertTrue(field[2].isEnabled());
    }

    @Test
    public void tooFewValuesShowATooltipAndChangeNothing() {
        Sablona rectangle = open(2);
        EditText[] field = fields(rectangle, Def.OBDELNIK);
        // Sample 2 needs two inputs. With only entry 2 filled, the compute stops at the toast and
        // leaves the typed field and the empty fields as they were.
        field[2].setText("12");
        rectangle.findViewById(2).performClick();
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("12", field[2].getText().toString());
        assertEquals("", field[0].getText().toString());
    }

    @Test
    public void resetClearsEveryRowAlsoBesideAButtonRow() {
        Sablona induction = open(36);
        EditText[] field = fields(induction, Def.ELEKTROMAGNETICKA_INDUKCE);
        field[0].setText("0.5");
        field[2].setText("0.1");
        // The compute first fills entry 3 with −0.5 / 0.1 = −5, so reset has results to clear as
        // well as inputs. The loop skips the null slots of rows that have no field.
        induction.findViewById(2).performClick();
        induction.findViewById(3).performClick();
        for (EditText e : field) if (e != null) assertEquals("", e.getText().toString());
    }

    private static List<EditText> dialogFields(AlertDialog dialog) {
        // Dialog contents sit in the dialog's own window, not under the activity's content view,
        // so the search starts at the dialog's decor view.
        return all(dialog.getWindow().getDecorView(), EditText.class);
    }

    private static Button dialogButton(AlertDialog dialog, String prefix) {
        for (Button b : all(dialog.getWindow().getDecorView(), Button.class)) {
            // Matches by prefix, so a label with more text after it still matches. Returns null
            // when no button matches, which makes the caller fail with a NullPointerException.
            if (b.getText().toString().startsWith(prefix)) return b;
        }
        return null;
    }

    @Test
    public void fluxDifferenceDialogsHandTheirResultsBack() {
        Sablona induction = open(36);
        EditText[] field = fields(induction, Def.ELEKTROMAGNETICKA_INDUKCE);
        // The first Button under content opens the ΔΦ dialog; trim drops the spaces around its
        // label.
        Button find = all(induction.findViewById(android.R.id.content), Button.class).get(0);
        assertEquals("ZJISTIT ΔΦ", find.getText().toString().trim());
        find.performClick();
        idle();
        AlertDialog difference = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(difference.isShowing());
        List<EditText> phi = dialogFields(difference);
        // Three fields: the nested dialog fills the first, the test types the second, and the
        // third receives the difference.
        assertEquals(3, phi.size());

        // Φ1 through a nested Def 35 dialog: Φ = B·S·cos α = 2 · 0.1 · cos 0
        dialogButton(difference, "ZJISTIT Φ1").performClick();
        idle();
        // The nested dialog is now the latest one; the ΔΦ dialog stays open underneath it.
        AlertDialog flux = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> fluxFields = dialogFields(flux);
        fluxFields.get(0).setText("2");
        fluxFields.get(1).setText("0.1");
        fluxFields.get(2).setText("0");
        flux.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(flux.isShowing());
        // Its positive button closes only the nested dialog and writes 0.2 into the first field of
        // the dialog below.
        assertEquals("0.2", phi.get(0).getText().toString());

        phi.get(1).setText("0.7");
        difference.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Neutral computes in place, 0.7 − 0.2 = 0.5, without closing the dialog.
        assertEquals("0.5", phi.get(2).getText().toString());
        assertTrue(difference.isShowing());

        difference.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(difference.isShowing());
        // Positive closes the ΔΦ dialog and copies its 0.5 into entry 0 of the screen.
        assertEquals("0.5", field[0].getText().toString());
    }

    @Test
    public void aDialogWithTooFewValuesStaysOpen() {
        Sablona induction = open(36);
        all(induction.findViewById(android.R.id.content), Button.class).get(0).performClick();
        idle();
        AlertDialog difference = ShadowAlertDialog.getLatestAlertDialog();
        dialogFields(difference).get(0).setText("0.2");
        // One value out of three cannot give the difference, so positive shows the toast and
        // leaves both the dialog and the screen's entry 0 unchanged.
        difference.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(difference.isShowing());
        assertEquals("Zadejte více údajů", ShadowToast.getTextOfLatestToast());
        assertEquals("", fields(induction, Def.ELEKTROMAGNETICKA_INDUKCE)[0].getText().toString());
    }
}
