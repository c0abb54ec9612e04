/*
 * Displays one topic page in a WebView, alongside a banner ad and an interstitial ad. The address
 * comes in as the string "path" inside a Bundle stored under the extra "data"; when the launching
 * intent has no extras, nothing is loaded.
 */
package com.melvetia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class CSS_Topic extends AppCompatActivity {
    String path;
    WebView webview;

    private AdView mAdView;
    private PublisherInterstitialAd mPublisherInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_css__topic);
        webview=findViewById(R.id.webview);

        MobileAds.initialize(getApplicationContext(), getString(R.string.bannerid));


        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        mPublisherInterstitialAd=new PublisherInterstitialAd(this);
        mPublisherInterstitialAd.setAdUnitId(getString(R.string.PublisherinterstitialAd));


        // loadAd is asynchronous, so the isLoaded check right after it shows the interstitial only
        // when it is already ready, else it just logs.
        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        if (mPublisherInterstitialAd.isLoaded()) {
            mPublisherInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");

        }


        Intent intent=getIntent();
        if (intent.getExtras()!=null){
            Bundle bundle=intent.getBundleExtra("data");
            path=bundle.getString("path");
            Log.d("EPATH",path);
            // The default WebViewClient keeps followed links in this WebView, and JavaScript is
            // turned on before loadUrl so scripts run on first load.
            webview.setWebViewClient(new WebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);
            webview.loadUrl(path);
        }


    }

}
