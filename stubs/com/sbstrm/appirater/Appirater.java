// Small replacement for the Appirater rating-prompt library, which no package registry serves.
package com.sbstrm.appirater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches and, from a set count on, asks the user to rate the app: Rate opens
 * the store page of the app's package, Later starts the count again, No thanks is remembered and
 * the prompt never comes back.
 */
public class Appirater {

    /**
     * This is a fixed launch count with no wait in days, unlike the library, which reads both
     * thresholds from app resources.
     */
    public static final int LAUNCHES_UNTIL_PROMPT = 5;

    private static final String PREFS = "appirater";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String DONT_SHOW_AGAIN = "dont_show_again";

    public static void appLaunched(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }
        int launches = prefs.getInt(LAUNCH_COUNT, 0) + 1;
        prefs.edit().putInt(LAUNCH_COUNT, launches).commit();
        if (launches < LAUNCHES_UNTIL_PROMPT) {
            return;
        }
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        new AlertDialog.Builder(context)
                .setTitle("Rate " + appName)
                .setMessage("If you enjoy using " + appName + ", would you mind taking a moment to rate it?")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putInt(LAUNCH_COUNT, 0).commit();
                    }
                })
                .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                    }
                })
                .show();
    }
}
