// Stand-in for the ad service's SDK (com.google.ads), which is not rebuilt here: it serves no ad.
package com.google.ads;

import android.app.Activity;

/**
 * A full-screen ad. Every request goes unfilled, so its listener never hears of an ad and
 * nothing is shown.
 */
public class InterstitialAd implements Ad {

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    /**
     * Unlike the SDK, no request is ever sent.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }

    public void stopLoading() {
    }
}
