/*
 * Exercises the MORE APP menu entry and the exit screen under Robolectric, once with a local
 * python3 process serving the apps feed and once with nothing listening. serveFeed starts that
 * process on the port from the apps_feed_url string and blocks until the port accepts a
 * connection. stopFeed kills the process after each test, so a test that needs the feed must call
 * serveFeed before it launches the host activity. Loading is observed through FederalTerritories'
 * static lists, which loaded() checks for waitFor.
 */
package com.obbenia.rapidtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.obbenia.rapidtext.Kajan.Kinabalu;
import com.obbenia.rapidtext.KualaLumpur.JohorBahruTengah;
import com.obbenia.rapidtext.KualaLumpur.Kuantan;
import com.obbenia.rapidtext.Malacca.Kedah;
import com.obbenia.rapidtext.Malacca.Pahang.FederalTerritories;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;

/**
 * MORE APP and exit, with the promoted-apps feed stand-in of stubs/ serving or not.
 */
public class MoreAppsTest extends AppTestSupport {
    private Process feed;

    private void serveFeed() throws Exception {
        // The port is read from the feed URL resource so the server listens exactly where the app
        // fetches; a URL with no explicit port would give -1 here.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.apps_feed_url)).getPort();
        feed = new ProcessBuilder("python3", "stubs/apps_server.py", String.valueOf(port)).inheritIO().start();
        // Tries up to 100 times, 50 ms apart, so about five seconds; if the port never opens, the
        // loop just ends and the test carries on without a feed.
        for (int i = 0; i < 100; i++) {
            // A successful connect means the server is listening; try-with-resources closes the
            // probe socket at once.
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
    }

    @After
    public void stopFeed() {
        // Tests that never call serveFeed leave feed null.
        if (feed != null) {
            feed.destroy();
        }
    }

    private static boolean loaded() {
        // Two entries in allAppsArrayList and one in withoutBannersArrayList are the counts this
        // test expects from the served feed, so this turns true only after the feed is parsed.
        return FederalTerritories.allAppsArrayList.size() == 2 && FederalTerritories.withoutBannersArrayList.size() == 1;
    }

    @Test
    public void startLoadsTheFeedAndMoreAppListsIt() throws Exception {
        serveFeed();
        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        waitFor(MoreAppsTest::loaded);
        assertEquals("Photo Collage Maker", FederalTerritories.allAppsArrayList.get(0).name);
        assertEquals(1, FederalTerritories.commonAllAppsArrayList.size());

        // Item 6 of the navigation view is MORE APP; with apps loaded it starts another activity
        // with Exit Dialog set to OnClick instead of opening the market.
        click(home.findViewById(R.id.nav_view), 6);
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals("OnClick", more.getStringExtra("Exit Dialog"));
        Kedah kedah = launch(more);
        ListView apps = kedah.findViewById(R.id.apps);
        assertEquals(Arrays.asList("Photo Collage Maker", "Sticker Camera", "Quote Wallpapers", "Greeting Cards",
                "Font Keyboard"), rows(apps));
        // Opened with OnClick, the exit bar stays hidden; only the Exit variant shows it.
        assertEquals(View.GONE, kedah.findViewById(R.id.exit_bar).getVisibility());
        // Row 2 is Quote Wallpapers, so its market details link is expected.
        click(apps, 2);
        assertEquals("market://details?id=com.example.quotewallpapers", shadowOf(kedah).getNextStartedActivity().getDataString());

        // Back from the OnClick screen returns to the home activity on HomeFragment rather than
        // finishing.
        kedah.onBackPressed();
        Intent home2 = shadowOf(kedah).getNextStartedActivity();
        assertEquals(JohorBahruTengah.class.getName(), home2.getComponent().getClassName());
        assertEquals("HomeFragment", home2.getStringExtra("FragmentName"));
    }

    @Test
    public void backWithTheRatingAnsweredOffersExit() throws Exception {
        serveFeed();
        // With the rating flag stored as "false", back on home starts the exit screen with Exit
        // Dialog set to Exit.
        new Kinabalu(RuntimeEnvironment.getApplication()).setisRatingDialog("false");
        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        waitFor(MoreAppsTest::loaded);

        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals("Exit", exit.getStringExtra("Exit Dialog"));
        Kedah kedah = launch(exit);
        assertTrue(kedah.findViewById(R.id.exit_bar).isShown());
        // yes finishes and starts nothing, so the app closes; no, tried on a fresh launch of the
        // same intent, finishes and returns to HomeFragment.
        kedah.findViewById(R.id.yes).performClick();
        assertTrue(kedah.isFinishing());
        assertNull(shadowOf(kedah).getNextStartedActivity());

        kedah = launch(exit);
        kedah.findViewById(R.id.no).performClick();
        assertTrue(kedah.isFinishing());
        assertEquals("HomeFragment", shadowOf(kedah).getNextStartedActivity().getStringExtra("FragmentName"));
    }

    @Test
    public void withoutTheFeedMoreAppOpensTheMakersPageAndBackFinishes() throws Exception {
        // No serveFeed here, so the fetch fails; the sleep and idle give that attempt time to end
        // before allAppsArrayList is checked as empty.
        Kuantan host = launch(Kuantan.class, null);
        new Kinabalu(host).setisRatingDialog("false");
        Thread.sleep(500);
        idle();
        assertEquals(0, FederalTerritories.allAppsArrayList.size());

        // With no apps loaded, MORE APP falls back to the publisher search page on the market.
        click(host.findViewById(R.id.nav_view), 6);
        assertEquals("market://search?q=pub:Obbenia", shadowOf(host).getNextStartedActivity().getDataString());
        // Back then finishes the host directly, with no exit screen.
        host.onBackPressed();
        assertTrue(host.isFinishing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
