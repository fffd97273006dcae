/*
 * Downloads a JSON feed from the URL in the apps_feed_url string and copies four of its arrays
 * into FederalTerritories' static lists as Putrajaya entries built from name and package. The
 * constructor starts this work only when all four lists are empty. The download and JSON parse run
 * on a new thread, and the list writes are posted back to the activity's main thread. Because each
 * fill skips a list that already has entries, a second Jaya started before the first finishes adds
 * no duplicates.
 */
package com.obbenia.rapidtext.Kajan;

import android.app.Activity;

import com.obbenia.rapidtext.Malacca.Pahang.FederalTerritories;
import com.obbenia.rapidtext.Malacca.Pahang.Putrajaya;
import com.obbenia.rapidtext.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Loads the promoted-apps feed into FederalTerritories' four lists, when they are empty, on a
 * worker thread. The lists are filled on the main thread, where the hosts read them.
 */
public class Jaya {

    public Jaya(final Activity activity) {
        // This check runs on the caller's thread. If any one list has entries, nothing is
        // downloaded, so a partly filled set is not refilled by this constructor.
        if (FederalTerritories.allAppsArrayList.size() == 0 && FederalTerritories.withBannersArrayList.size() == 0
                && FederalTerritories.commonAllAppsArrayList.size() == 0 && FederalTerritories.withoutBannersArrayList.size() == 0) {
            // The URL string is read on the calling thread, and the worker uses only this captured
            // value.
            final String feedUrl = activity.getString(R.string.apps_feed_url);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A network, I/O or JSON failure here goes to the outer catch, and nothing
                        // is posted.
                        final JSONObject feed = new JSONObject(download(feedUrl));
                        // All four fills run in one posted message on the main thread, one after
                        // another.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The arrays are filled in this order. A missing key or a
                                    // malformed entry throws, so the later lists stay empty while
                                    // earlier ones, and the part of the list already filled, keep
                                    // their entries.
                                    fill(FederalTerritories.allAppsArrayList, feed.getJSONArray("allApps"));
                                    fill(FederalTerritories.withBannersArrayList, feed.getJSONArray("withBanners"));
                                    fill(FederalTerritories.commonAllAppsArrayList, feed.getJSONArray("commonAllApps"));
                                    fill(FederalTerritories.withoutBannersArrayList, feed.getJSONArray("withoutBanners"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Feed unreachable: the lists stay empty.
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Reads the whole response body into memory and decodes it as UTF-8. The finally block closes
     * the stream even when reading throws.
     */
    private static String download(String feedUrl) throws Exception {
        InputStream in = new URL(feedUrl).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and each pass writes only the n bytes actually
            // read. For example, a 10000-byte body takes at least three reads, such as 4096, 4096
            // and 1808.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Appends one Putrajaya per array element, in array order, from its "name" and "package"
     * strings. A list that already has entries is left untouched, and an empty array adds nothing.
     */
    private static void fill(ArrayList<Putrajaya> list, JSONArray apps) throws Exception {
        if (list.size() == 0) {
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                list.add(new Putrajaya(app.getString("name"), app.getString("package")));
            }
        }
    }
}
