// Stand-in for the ad service's SDK (com.google.ads), which is not rebuilt here: it serves no ad.
package com.google.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner's place in a layout. It stays empty: no ad is ever loaded into it.
 */
public class AdView extends View implements Ad {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Unlike the SDK, sends no request.
     */
    public void loadAd(AdRequest request) {
    }
}
