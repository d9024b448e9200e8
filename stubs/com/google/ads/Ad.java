// Stand-in for the ad service's SDK (com.google.ads), which is not rebuilt here: it serves no ad.
package com.google.ads;

/**
 * Something that shows ads, as handed to an AdListener.
 */
public interface Ad {
}
