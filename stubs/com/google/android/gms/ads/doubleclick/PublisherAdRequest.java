// Stand-in for the Google Mobile Ads SDK (no registry here serves it): only what the app calls.
package com.google.android.gms.ads.doubleclick;

/** An interstitial ad request. No ad server exists here, so it carries nothing. */
public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
