// Stand-in for the Google Mobile Ads SDK (no registry here serves it): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Nothing to set up: no ad server exists here. */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
