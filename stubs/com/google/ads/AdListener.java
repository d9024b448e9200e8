// Stand-in for the ad service's SDK (com.google.ads), which is not rebuilt here: it serves no ad.
package com.google.ads;

/**
 * Told what becomes of an ad request.
 */
public interface AdListener {

    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);
}
