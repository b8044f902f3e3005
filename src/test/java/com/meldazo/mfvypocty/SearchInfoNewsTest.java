/*
 * Tests the search screen DialogSearch, the info screen Dialog_info and the news screen Novinky,
 * together with the colour style chosen on the last two. A search is driven by typing into the
 * AutoCompleteTextView and then either pressing the search icon or completing from the drop-down;
 * the started intent's class and "ID" extra are then read. Link buttons are checked only by intent
 * action and URI scheme. The colour test goes through the static Utily.colorStyle and
 * Utily.styles, which the screens share, and puts colorStyle back to 0 afterwards.
 */
package com.meldazo.mfvypocty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchInfoNewsTest {

    private static DialogSearch search(String query) {
        // The activity is built and resumed before typing, so the query is set without pressing
        // search.
        DialogSearch search = Robolectric.buildActivity(DialogSearch.class).setup().get();
        ((AutoCompleteTextView) search.findViewById(R.id.autoCompleteTextView1)).setText(query);
        return search;
    }

    private static Intent searchFor(String query) {
        DialogSearch search = search(query);
        search.findViewById(R.id.iv_search).performClick();
        // A name that is found closes the search screen after starting its target.
        assertTrue(search.isFinishing());
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void searchOpensWhatTheTypedNameNames() {
        Intent circle = searchFor("kruh");
        assertEquals(Sablona.class.getName(), circle.getComponent().getClassName());
        // A calculation name opens Sablona with its Def id, 1 here.
        assertEquals(1, circle.getIntExtra("ID", -1));

        // Upper case still finds the category, so the matching ignores case; a category opens
        // SablonaMenu with its menu id.
        Intent physics = searchFor("FYZIKA");
        assertEquals(SablonaMenu.class.getName(), physics.getComponent().getClassName());
        assertEquals(3, physics.getIntExtra("ID", -1));

        // Some names open a dedicated activity instead of Sablona.
        assertEquals(Trojuhelnik.class.getName(), searchFor("Trojúhelník").getComponent().getClassName());
    }

    @Test
    public void aPickFromTheDropDownOpensIt() {
        DialogSearch search = search("Kvá");
        AutoCompleteTextView field = search.findViewById(R.id.autoCompleteTextView1);
        // Filtering the suggestions is posted work, so idle runs both before and after the
        // drop-down is shown.
        SablonaTest.idle();
        field.showDropDown();
        SablonaTest.idle();
        // "Kvá" leaves a single suggestion, and completing it starts Sablona with Def id 9 without
        // the search icon being pressed.
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Kvádr", field.getAdapter().getItem(0));
        field.setListSelection(0);
        field.performCompletion();
        SablonaTest.idle();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(Sablona.class.getName(), opened.getComponent().getClassName());
        assertEquals(9, opened.getIntExtra("ID", -1));
    }

    @Test
    public void anEmptyOrUnknownQueryIsReportedAndTheDialogStays() {
        // "kru" is only the start of "kruh", so a partial name counts as unknown, the same as an
        // empty query.
        for (String query : new String[]{"", "kru"}) {
            DialogSearch search = search(query);
            search.findViewById(R.id.iv_search).performClick();
            // The query is placed inside the message whether it is empty or not.
            assertEquals("Položka " + query + " nebyla nalezena.", ShadowToast.getTextOfLatestToast());
            assertFalse(search.isFinishing());
            assertNull(shadowOf(search).getNextStartedActivity());
        }
    }

    @Test
    public void infoScreenOpensTheWebAndTheNews() {
        Dialog_info info = Robolectric.buildActivity(Dialog_info.class).setup().get();
        info.findViewById(R.id.but_web).performClick();
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http", web.getData().getScheme());

        info.findViewById(R.id.but_info_novinky).performClick();
        AlertDialog news = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(news.isShowing());
        assertEquals("Novinky", shadowOf(news).getTitle().toString());
    }

    @Test
    public void newsScreenButtons() {
        Novinky news = Robolectric.buildActivity(Novinky.class).setup().get();
        news.findViewById(R.id.but_nov_fb).performClick();
        Intent fb = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fb.getAction());
        assertEquals("http", fb.getData().getScheme());

        news.findViewById(R.id.but_nov_recenze).performClick();
        Intent rate = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating button uses the market: scheme rather than http.
        assertEquals("market", rate.getData().getScheme());

        assertFalse(news.isFinishing());
        news.findViewById(R.id.but_nov_ok).performClick();
        assertTrue(news.isFinishing());
    }

    private static void chooseStyle(Activity screen, int index) {
        // The five style buttons, in the same order as the rows of Utily.styles.
        int[] ids = {R.id.but_01, R.id.but_02, R.id.but_03, R.id.but_04, R.id.but_05};
        screen.findViewById(ids[index]).performClick();
        for (int i = 0; i < ids.length; i++) {
            Button b = screen.findViewById(ids[i]);
            // Only the clicked button shows "+"; each button keeps column 1 of its own style row
            // as its background, whatever style is chosen.
            assertEquals(i == index ? "+" : "", b.getText().toString());
            assertEquals(Utily.styles[i][1], ((ColorDrawable) b.getBackground()).getColor());
        }
    }

    private static int mainMenuBarColour() {
        SablonaMenu main = Robolectric.buildActivity(SablonaMenu.class).setup().get();
        // The bar is the first child of the first layout under content, and its background is
        // column 0 of the active style.
        LinearLayout content = (LinearLayout) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void chosenColourStyleIsKeptAndApplied() {
        try {
            assertEquals(Utily.styles[0][0], mainMenuBarColour());

            chooseStyle(Robolectric.buildActivity(Dialog_info.class).setup().get(), 2);
            Utily.colorStyle = 0; // as after a restart: only the preferences remember it
            assertEquals(Utily.styles[2][0], mainMenuBarColour());

            chooseStyle(Robolectric.buildActivity(Novinky.class).setup().get(), 4);
            Utily.colorStyle = 0;
            assertEquals(Utily.styles[4][0], mainMenuBarColour());
            // A choice made on Novinky shows as selected on a later Dialog_info, so both screens
            // read the same stored choice.
            assertEquals("+", ((Button) Robolectric.buildActivity(Dialog_info.class).setup().get()
                    .findViewById(R.id.but_05)).getText().toString());
        } finally {
            // Resets the static even when an assertion fails, so the tests that run later start
            // from style 0.
            Utily.colorStyle = 0;
        }
    }
}
