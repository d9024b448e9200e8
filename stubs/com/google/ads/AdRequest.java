// Stand-in for the ad service's SDK (com.google.ads), which is not rebuilt here: it serves no ad.
package com.google.ads;

/**
 * A request for an ad.
 */
public class AdRequest {

    /**
     * Why a request got no ad.
     */
    public enum ErrorCode {
    }
}
