package com.obbenia.rapidtext.Kajan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obbenia.rapidtext.R;

/**
 * Store links: rating this app, the maker's other apps, and one app's page.
 */
public class Lumpur {

    /**
     * Asks the user to rate the app; the positive button opens this app's store page.
     */
    public static void ratingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage("Enjoying the app? Please rate it in the store.")
                .setPositiveButton("RATE NOW", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openStorePage(activity, activity.getPackageName());
                    }
                })
                .setNegativeButton("LATER", null)
                .show();
    }

    /**
     * Opens the maker's page in the store.
     */
    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + activity.getString(R.string.developer_name))));
    }

    /**
     * Opens the store page of the app with this package name.
     */
    public static void openStorePage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
