/*
 * Checks the ready-text screens. Each of five host activities must show the category list in its
 * own list fragment class, and HOME must walk from categories to a category to one text and back.
 * The privacy entry must show the policy string, and Kulim's getAllReady must filter texts by
 * category. Every test launches a host with a FragmentName extra through the shared launch helper
 * and reads the shown fragment and its rows through shown, list and rows. The expected rows assume
 * the database holds three About Life texts, two Love texts and eleven texts in all.
 */
package com.obbenia.rapidtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.obbenia.rapidtext.KotaBharu.Kulim;
import com.obbenia.rapidtext.KualaLumpur.AmpangJaya;
import com.obbenia.rapidtext.KualaLumpur.JohorBahruTengah;
import com.obbenia.rapidtext.KualaLumpur.KotaKinabalu;
import com.obbenia.rapidtext.KualaLumpur.Kuantan;
import com.obbenia.rapidtext.KualaLumpur.SubangJaya;
import com.obbenia.rapidtext.Lahad.Batu;
import com.obbenia.rapidtext.Lahad.Datu;
import com.obbenia.rapidtext.Lahad.Kuala;
import com.obbenia.rapidtext.Lahad.Kubang;
import com.obbenia.rapidtext.Lahad.NegeriSembilan;
import com.obbenia.rapidtext.Lahad.Selangor;
import com.obbenia.rapidtext.Lahad.Sembilan;
import com.obbenia.rapidtext.Lahad.Sungai;
import com.obbenia.rapidtext.Lahad.Terengganu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The ready-text lists, HOME and its details, PRIVACY.
 */
public class ReadyTextTest extends AppTestSupport {
    /**
     * Rows for spinner position 0; LOVE matches spinner position 1 and the Love entry of the HOME
     * list.
     */
    private static final List<String> ABOUT_LIFE = Arrays.asList("Life is short, make every picture count.",
            "Slow down and enjoy the little things.", "Every day is a fresh start.");
    private static final List<String> LOVE = Arrays.asList("You are my favourite place to be.", "Home is wherever you are.");

    @Test
    public void eachHostListsTheCategoryInItsOwnListClass() {
        // Pairs of host activity and the list fragment class it must show when opened with the
        // extra "PMAin".
        Class<?>[][] hosts = {{JohorBahruTengah.class, Kuala.class}, {AmpangJaya.class, Kubang.class},
                {KotaKinabalu.class, Batu.class}, {Kuantan.class, NegeriSembilan.class}, {SubangJaya.class, Terengganu.class}};
        for (Class<?>[] host : hosts) {
            Activity activity = launch(host[0].asSubclass(Activity.class), "PMAin");
            assertEquals(host[1], shown(activity).getClass());
            assertEquals(ABOUT_LIFE, rows(list(activity)));

            ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
            // idle runs the selection callback posted by setSelection; the fragment class must
            // stay the same afterwards, so a category change refills the list rather than swapping
            // the fragment.
            idle();
            assertEquals(host[1], shown(activity).getClass());
            assertEquals(LOVE, rows(list(activity)));
        }
    }

    @Test
    public void homeOpensCategoriesAllTextsAndATextAndBackReturns() {
        JohorBahruTengah home = launch(JohorBahruTengah.class, "HomeFragment");
        assertTrue(shown(home) instanceof Datu);
        // "All" sits at position 0 ahead of the categories, so position 0 lists all eleven texts
        // and position 2 is Love.
        assertEquals(Arrays.asList("All", "About Life", "Love", "Friendship", "Motivation", "Good Morning"), rows(list(home)));

        click(list(home), 0);
        assertTrue(shown(home) instanceof Sembilan);
        assertEquals(11, list(home).getAdapter().getCount());
        // Back from the All list starts the host again on HomeFragment.
        home.onBackPressed();
        assertEquals("HomeFragment", shadowOf(home).getNextStartedActivity().getStringExtra("FragmentName"));

        // Relaunched, because back only recorded an intent and Robolectric does not start it.
        home = launch(JohorBahruTengah.class, "HomeFragment");
        click(list(home), 2);
        assertTrue(shown(home) instanceof Selangor);
        assertEquals(LOVE, rows(list(home)));

        // Row 1 of the Love list is the second Love text, which Sungai shows in picture_text.
        click(list(home), 1);
        assertTrue(shown(home) instanceof Sungai);
        assertEquals("Home is wherever you are.",
                ((TextView) shown(home).getView().findViewById(R.id.picture_text)).getText().toString());

        // Back from the text recreates Selangor without arguments, on the text's category.
        home.onBackPressed();
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals("HomeDetailfragment", back.getStringExtra("FragmentName"));
        home = launch(back);
        assertTrue(shown(home) instanceof Selangor);
        assertEquals(LOVE, rows(list(home)));
        // A second back leaves the category for the HOME list.
        home.onBackPressed();
        assertEquals("HomeFragment", shadowOf(home).getNextStartedActivity().getStringExtra("FragmentName"));
    }

    @Test
    public void aTextOpenedFromTheSpinnerListSetsTheDetailCategory() {
        // Kuantan is launched with no FragmentName; spinner position 3 picks the category whose
        // two texts are asserted at the end.
        Kuantan host = launch(Kuantan.class, null);
        ((Spinner) host.findViewById(R.id.spinner)).setSelection(3);
        idle();
        click(list(host), 0);
        // Back from the opened text records a host on the detail category; next starts it, so its
        // list shows the spinner's category rather than About Life.
        host.onBackPressed();
        host = next(host);
        assertEquals(Arrays.asList("Dream big, start small, act now.", "Progress, not perfection."), rows(list(host)));
    }

    @Test
    public void privacyShowsThePolicy() {
        SubangJaya host = launch(SubangJaya.class, "PMAin");
        // Item 5 of the navigation view is PRIVACY; the policy text is the first child of the
        // fragment's root view.
        click(host.findViewById(R.id.nav_view), 5);
        TextView policy = (TextView) ((android.view.ViewGroup) shown(host).getView()).getChildAt(0);
        assertEquals(host.getString(R.string.privacy_policy), policy.getText().toString());
    }

    @Test
    public void queriesTakeTheCategoryAsAValue() {
        // Kulim is built on the application context alone, with no activity.
        Kulim database = new Kulim(RuntimeEnvironment.getApplication());
        // null means no category filter, so every text comes back.
        assertEquals(11, database.getAllReady(null).size());
        // The category is matched as one literal value, so a string with quotes in it matches no
        // category and returns nothing.
        assertEquals(0, database.getAllReady("Love' OR '1'='1").size());
        assertEquals("Love", database.getAllReady("Love").get(0).getCategory());
    }
}
