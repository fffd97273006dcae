/*
 * Robolectric base class for the tests. Before each test it empties the four promoted-app lists.
 * launch builds an activity from an intent through its full start-up and then runs the main
 * looper. The other helpers read the fragment in the container, read its list rows and click rows.
 * next relaunches whatever an activity last started, so flows that restart a host can be followed
 * step by step.
 */
package com.obbenia.rapidtext;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obbenia.rapidtext.Malacca.Pahang.FederalTerritories;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: starting a host as the app starts it, and reading its screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * The lists are static and outlive each test, so entries left by an earlier test would
     * otherwise change what back and the more-apps list do.
     */
    @Before
    public void noPromotedApps() {
        FederalTerritories.allAppsArrayList.clear();
        FederalTerritories.withBannersArrayList.clear();
        FederalTerritories.commonAllAppsArrayList.clear();
        FederalTerritories.withoutBannersArrayList.clear();
    }

    static <T extends Activity> T launch(Class<T> host, String fragmentName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        // A null name leaves the extra out, as a launcher start would.
        if (fragmentName != null) {
            intent.putExtra("FragmentName", fragmentName);
        }
        return launch(intent);
    }

    /**
     * Starts the activity that the intent names, as Android would.
     */
    static <T extends Activity> T launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup moves the activity through create, start and resume.
            T started = Robolectric.buildActivity(activity, intent).setup().get();
            // Idling runs work already posted to the main looper, such as committed fragment
            // transactions.
            idle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts what the activity started last.
     */
    static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns; when nothing was started it gives
        // null, and launch then fails on getComponent.
        return launch(shadowOf(from).getNextStartedActivity());
    }

    static Fragment shown(Activity host) {
        return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static ListView list(Activity host) {
        return ((ListFragment) shown(host)).getListView();
    }

    static List<String> rows(AdapterView<?> listView) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            // String.valueOf uses toString, so ready texts appear as their text.
            rows.add(String.valueOf(listView.getAdapter().getItem(i)));
        }
        return rows;
    }

    static void click(ListView listView, int position) {
        listView.performItemClick(null, position, listView.getItemIdAtPosition(position));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for work that a worker thread hands back.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds, run before the final assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }
}
