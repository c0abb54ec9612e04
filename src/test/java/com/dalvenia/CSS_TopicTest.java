/*
 * Robolectric tests for the topic screen. One builds it with an intent whose "data" bundle holds a
 * "path" URL. It then checks that the WebView loaded exactly that URL, with JavaScript on and a
 * WebViewClient set. The other builds it with no extras and checks that nothing was loaded.
 */
package com.dalvenia;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CSS_TopicTest {

    @Test
    public void loadsThePathInItsWebView() {
        // The URL goes inside a Bundle stored under "data", not as a plain string extra;
        // MainActivityTest reads the started intent back in the same shape.
        Bundle bundle = new Bundle();
        bundle.putString("path", "https://www.w3schools.com/css/css_syntax.asp");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CSS_Topic.class);
        intent.putExtra("data", bundle);
        // setup() drives create, start and resume, so the load has been requested before any
        // assertion runs.
        CSS_Topic topic = Robolectric.buildActivity(CSS_Topic.class, intent).setup().get();
        WebView webview = topic.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webview);
        // ShadowWebView records the URL passed to loadUrl instead of fetching it, so no network is
        // touched.
        assertEquals("https://www.w3schools.com/css/css_syntax.asp", shadow.getLastLoadedUrl());
        assertTrue(webview.getSettings().getJavaScriptEnabled());
        assertNotNull(shadow.getWebViewClient());
    }

    @Test
    public void staysEmptyWithoutExtras() {
        CSS_Topic topic = Robolectric.buildActivity(CSS_Topic.class).setup().get();
        // With no extras at all, the activity must cope with a missing "data" bundle and load
        // nothing.
        assertNull(shadowOf((WebView) topic.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
