/*
 * Drives the menu activity SablonaMenu in Robolectric and checks what its rows show and what they
 * start. Rows are found by view id alone: id 0 is the left bar icon, id 1 opens the search, and an
 * item row for a Def id uses 100 + 2 × that id. Each click is read back as the next intent the
 * shadow recorded, and the intent's "ID" extra carries the target. The news test relies on the
 * first start leaving state behind that a second activity in the same test can see.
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
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SablonaMenuTest {

    /**
     * Collects the text of every TextView under view, buttons included, depth first, with a parent
     * before its children and children in index order; the first entry is therefore the title at
     * the top.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Runs a SablonaMenu through create, start and resume with the menu id in the "ID" extra, the
     * same form the row clicks put into their intents.
     */
    private static SablonaMenu menu(int id) {
        return Robolectric.buildActivity(SablonaMenu.class,
                new Intent().putExtra("ID", id)).setup().get();
    }

    @Test
    public void mainMenuOpensCategoriesAndTheirItems() {
        SablonaMenu main = Robolectric.buildActivity(SablonaMenu.class).setup().get();
        // The main menu's content shows exactly these six texts in this order, so any added
        // TextView breaks the equality.
        assertEquals(Arrays.asList("Školní výpočty", "Rovinné obrazce", "Tělesa", "Fyzika",
                "Elektřina", "Matematika"), texts(main.findViewById(android.R.id.content)));

        // the physics row: menu 3, encoded as 100 + 2 * 3 + 1
        main.findViewById(107).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each later click is
        // checked against its own intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SablonaMenu.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("ID", -1));

        SablonaMenu physics = menu(3);
        List<String> shown = texts(physics.findViewById(android.R.id.content));
        assertEquals("Fyzika", shown.get(0));
        // Sixteen texts under content: the title first, then every text of the physics rows.
        assertEquals(16, shown.size());
        assertTrue(shown.contains("Frekvence"));

        // 134 = 100 + 2 × 17 opens the generic screen Sablona for Def id 17.
        physics.findViewById(100 + 2 * 17).performClick();
        opened = shadowOf(physics).getNextStartedActivity();
        assertEquals(Sablona.class.getName(), opened.getComponent().getClassName());
        assertEquals(17, opened.getIntExtra("ID", -1));

        // 74 = 100 + 2 × −13; this negative id opens the dedicated Frekvence screen instead of
        // Sablona.
        physics.findViewById(100 + 2 * -13).performClick();
        assertEquals(Frekvence.class.getName(),
                shadowOf(physics).getNextStartedActivity().getComponent().getClassName());

        physics.findViewById(1).performClick();
        assertEquals(DialogSearch.class.getName(),
                shadowOf(physics).getNextStartedActivity().getComponent().getClassName());

        // In a submenu the left bar icon closes the screen, unlike on the main menu below.
        physics.findViewById(0).performClick();
        assertTrue(physics.isFinishing());
    }

    @Test
    public void newsDialogShowsOnTheFirstStartOnly() {
        SablonaMenu first = Robolectric.buildActivity(SablonaMenu.class).setup().get();
        AlertDialog news = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(news.isShowing());
        assertEquals("Novinky", shadowOf(news).getTitle().toString());

        news.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs the work that the dialog click posts to the main looper, such as the dismiss,
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Novinky.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertFalse(news.isShowing());

        // Clears the latest-dialog record so that the null check below sees only dialogs made by
        // the second start.
        ShadowAlertDialog.reset();
        SablonaMenu again = Robolectric.buildActivity(SablonaMenu.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // on the main menu the left bar icon brings the news back; it does not close the menu
        again.findViewById(0).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(again.isFinishing());
    }
}
