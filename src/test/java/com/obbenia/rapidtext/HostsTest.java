/*
 * Checks the launcher host's start screen and where each drawer row leads. Also checks the rating
 * dialog that back on a top-level screen shows, the spinner that places a category list, and that
 * each host shows the screen its "FragmentName" extra names. The rating answer persists through
 * Kinabalu between launches, so the steps in the rating tests depend on their order.
 */
package com.obbenia.rapidtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.obbenia.rapidtext.Kajan.Kinabalu;
import com.obbenia.rapidtext.KualaLumpur.AmpangJaya;
import com.obbenia.rapidtext.KualaLumpur.JohorBahruTengah;
import com.obbenia.rapidtext.KualaLumpur.KotaKinabalu;
import com.obbenia.rapidtext.KualaLumpur.Kuantan;
import com.obbenia.rapidtext.KualaLumpur.PetalingJaya;
import com.obbenia.rapidtext.KualaLumpur.SubangJaya;
import com.obbenia.rapidtext.Lahad.Datu;
import com.obbenia.rapidtext.Lahad.Kota;
import com.obbenia.rapidtext.Lahad.Kuala;
import com.obbenia.rapidtext.Muar.KubangPasu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher's toolbar, drawer, spinner and rating dialog.
 */
public class HostsTest extends AppTestSupport {

    @Test
    public void startShowsToolbarDrawerAndCategories() {
        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        // A launch with no extra shows the start screen; the drawer has one header, which takes
        // adapter position 0.
        assertEquals("Textagram", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        ListView drawer = home.findViewById(R.id.nav_view);
        assertEquals(1, drawer.getHeaderViewsCount());
        List<String> names = new ArrayList<String>();
        // Starting at 1 skips the header, so names.get(0) is the row at position 1.
        for (int i = 1; i < drawer.getAdapter().getCount(); i++) {
            names.add(((KubangPasu) drawer.getAdapter().getItem(i)).getName());
        }
        assertEquals(Arrays.asList("HOME", "PICTURES", "TEXT", "MY WORK", "PRIVACY", "MORE APP", "RATE US"), names);
        assertEquals(Arrays.asList("About Life", "Love", "Friendship", "Motivation", "Good Morning"),
                rows((Spinner) home.findViewById(R.id.spinner)));
    }

    @Test
    public void drawerRowsGoWhereTheHostSays() {
        // Rows 1 to 4 each start a host with these class names and extras; the fourth row sends no
        // extra.
        String[][] expected = {
                {JohorBahruTengah.class.getName(), "HomeFragment"},
                {AmpangJaya.class.getName(), "PMAin"},
                {SubangJaya.class.getName(), "ABCMAin"},
                {PetalingJaya.class.getName(), null},
        };
        for (int position = 1; position <= 4; position++) {
            // Each of these rows finishes the home host, so a fresh host is launched for every
            // row.
            JohorBahruTengah home = launch(JohorBahruTengah.class, null);
            click(home.<ListView>findViewById(R.id.nav_view), position);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(expected[position - 1][0], started.getComponent().getClassName());
            assertEquals(expected[position - 1][1], started.getStringExtra("FragmentName"));
            assertTrue(home.isFinishing());
        }

        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        ListView drawer = home.findViewById(R.id.nav_view);
        // Row 5 places Kota in the same host without starting an activity.
        click(drawer, 5);
        assertTrue(shown(home) instanceof Kota);

        click(drawer, 6);
        // Row 6 starts a store search intent.
        assertEquals("market://search?q=pub:Obbenia", shadowOf(home).getNextStartedActivity().getDataString());

        click(drawer, 7);
        // Row 7 opens an alert dialog; its positive button starts a view intent for this app's
        // store page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obbenia.rapidtext", store.getDataString());
    }

    private static Dialog backToRatingDialog(JohorBahruTengah home) {
        // On a top-level screen, back shows a dialog instead of finishing.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        return dialog;
    }

    @Test
    public void backOnTopLevelScreenAsksForRatingUntilAnswered() {
        Kinabalu prefs = new Kinabalu(RuntimeEnvironment.getApplication());
        // With nothing stored yet, the value reads as the empty string.
        assertEquals("", prefs.getisRatingDialog());

        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        backToRatingDialog(home).findViewById(R.id.btncancel).performClick();
        // Cancel stores "true" and finishes, yet the next launch still shows the dialog, so "true"
        // does not stop the asking.
        assertEquals("true", prefs.getisRatingDialog());
        assertTrue(home.isFinishing());

        home = launch(JohorBahruTengah.class, null);
        // The other button stores "false" and also finishes.
        backToRatingDialog(home).findViewById(R.id.btnnaver).performClick();
        assertEquals("false", prefs.getisRatingDialog());
        assertTrue(home.isFinishing());

        // With "false" stored and no promoted apps, back just finishes.
        home = launch(JohorBahruTengah.class, null);
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void submitRatesInTheStoreFromFourStars() {
        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        Dialog dialog = backToRatingDialog(home);
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4);
        // At 4 stars, submit stores "false" and shows a new alert dialog.
        dialog.findViewById(R.id.btnsubmit).performClick();
        assertEquals("false", new Kinabalu(home).getisRatingDialog());
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());

        // Resetting to the empty string makes back show the rating dialog again.
        new Kinabalu(home).setisRatingDialog("");
        home = launch(JohorBahruTengah.class, null);
        dialog = backToRatingDialog(home);
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(3.5f);
        // At 3.5 stars, submit shows a toast instead. The latest alert dialog is still the one
        // from the 4-star run and the host stays open, so 3.5 does not lead to the store prompt.
        dialog.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Your Rating Submitted Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(rate == ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void spinnerCategoryPlacesTheHostsList() {
        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        Spinner spinner = home.findViewById(R.id.spinner);
        // Position 2 is the third category; idling lets the selection listener run and place Kuala
        // with that category name as its argument.
        spinner.setSelection(2);
        idle();
        assertTrue(shown(home) instanceof Kuala);
        assertEquals("Friendship", shown(home).getArguments().getString("CategoryName"));
        assertEquals(Arrays.asList("Good friends make the best memories.", "Side by side, or miles apart."),
                rows(list(home)));
    }

    @Test
    public void eachHostKeepsTheScreenItsExtraNames() {
        // Given "HomeFragment", each of these five hosts shows Datu.
        for (Class<? extends Activity> host : Arrays.asList(AmpangJaya.class, JohorBahruTengah.class,
                KotaKinabalu.class, Kuantan.class, SubangJaya.class)) {
            assertTrue(host.getSimpleName(), shown(launch(host, "HomeFragment")) instanceof Datu);
        }
    }

    @Test
    public void backOnPrivacyLeavesThePicturesHost() {
        AmpangJaya pictures = launch(AmpangJaya.class, "BackgroundFragment");
        // Row 5 shows the privacy screen inside the pictures host, and back from there finishes
        // that host.
        click(pictures.<ListView>findViewById(R.id.nav_view), 5);
        assertTrue(shown(pictures) instanceof Kota);
        pictures.onBackPressed();
        assertTrue(pictures.isFinishing());
    }
}
