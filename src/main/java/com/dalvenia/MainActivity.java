/*
 * Lists CSS tutorial topics and opens the chosen one in CSS_Topic, showing ads along the way.
 * onCreate fills a ListView from the title array and wires a click listener. The listener looks up
 * the address at the same index in the path array and passes it on in a nested Bundle. The
 * action-bar menu offers sharing a store link to the app and opening its store page. A banner is
 * loaded once, and one interstitial request is started in onCreate; the click and menu handlers
 * show that interstitial only when it has finished loading, then carry on either way.
 */
package com.dalvenia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends AppCompatActivity {

    ListView lv;
    /**
     * Row labels, read by index: row i shows title[i] and opens path[i], so both arrays must keep
     * the same length and order (each holds 73 entries). Some labels repeat, such as "CSS Colors"
     * at positions 3 and 41, yet each position has its own address.
     */
    String title[] = {
            "CSS Introduction",
            "CSS Syntax",
            "CSS How To",
            "CSS Colors",
            "CSS Backgrounds",
            "CSS Borders",
            "CSS Margins",
            "CSS Padding",
            "CSS Height/Width",
            "CSS Box Model",
            "CSS Outline",
            "CSS Text",
            "CSS Fonts",
            "CSS Icons",
            "CSS Links",
            "CSS Lists",
            "CSS Tables",
            "CSS Display",
            "CSS Max-width",
            "CSS Position",
            "CSS Overflow",
            "CSS Float",
            "CSS Inline-block",
            "CSS Align",
            "CSS Combinators",
            "CSS Pseudo-class",
            "CSS Pseudo-element",
            "CSS Opacity",
            "CSS Navigation Bar",
            "CSS Dropdowns",
            "CSS Image Gallery",
            "CSS Image Sprites",
            "CSS Attr Selectors",
            "CSS Forms",
            "CSS Counters",
            "CSS Website Layout",
            "CSS Units",
            "CSS Specificity",
            "CSS Rounded Corners",
            "CSS Border Images",
            "CSS Backgrounds",
            "CSS Colors",
            "CSS Gradients",
            "CSS Shadows",
            "CSS Text Effects",
            "CSS Web Fonts",
            "CSS 2D Transforms",
            "CSS 3D Transforms",
            "CSS Transitions",
            "CSS Animations",
            "CSS Tooltips",
            "CSS Style Images",
            "CSS object-fit",
            "CSS Buttons",
            "CSS Pagination",
            "CSS Multiple Columns",
            "CSS User Interface",
            "CSS Variables",
            "CSS Box Sizing",
            "CSS Flexbox",
            "CSS Media Queries",
            "CSS MQ Examples",
            "RWD Intro",
            "RWD Viewport",
            "RWD Grid View",
            "RWD Media Queries",
            "RWD Images",
            "RWD Videos",
            "RWD Frameworks",
            "RWD Templates",
            "Grid Intro",
            "Grid Container",
            "Grid Item"
    };

    /**
     * Page addresses matched to title by position. The click listener only reads path[i] for a row
     * position i, so an entry added here without a matching label can never be reached. A label
     * added without an address would make path[i] throw an index exception on click.
     */
    String path[] = {
            "https://www.w3schools.com/css/css_intro.asp",
            "https://www.w3schools.com/css/css_syntax.asp",
            "https://www.w3schools.com/css/css_howto.asp",
            "https://www.w3schools.com/css/css_colors.asp",
            "https://www.w3schools.com/css/css_background.asp",
            "https://www.w3schools.com/css/css_border.asp",
            "https://www.w3schools.com/css/css_margin.asp",
            "https://www.w3schools.com/css/css_padding.asp",
            "https://www.w3schools.com/css/css_dimension.asp",
            "https://www.w3schools.com/css/css_boxmodel.asp",
            "https://www.w3schools.com/css/css_outline.asp",
            "https://www.w3schools.com/css/css_text.asp",
            "https://www.w3schools.com/css/css_font.asp",
            "https://www.w3schools.com/css/css_icons.asp",
            "https://www.w3schools.com/css/css_link.asp",
            "https://www.w3schools.com/css/css_list.asp",
            "https://www.w3schools.com/css/css_table.asp",
            "https://www.w3schools.com/css/css_display_visibility.asp",
            "https://www.w3schools.com/css/css_max-width.asp",
            "https://www.w3schools.com/css/css_positioning.asp",
            "https://www.w3schools.com/css/css_overflow.asp",
            "https://www.w3schools.com/css/css_float.asp",
            "https://www.w3schools.com/css/css_inline-block.asp",
            "https://www.w3schools.com/css/css_align.asp",
            "https://www.w3schools.com/css/css_combinators.asp",
            "https://www.w3schools.com/css/css_pseudo_classes.asp",
            "https://www.w3schools.com/css/css_pseudo_elements.asp",
            "https://www.w3schools.com/css/css_image_transparency.asp",
            "https://www.w3schools.com/css/css_navbar.asp",
            "https://www.w3schools.com/css/css_dropdowns.asp",
            "https://www.w3schools.com/css/css_image_gallery.asp",
            "https://www.w3schools.com/css/css_image_sprites.asp",
            "https://www.w3schools.com/css/css_attribute_selectors.asp",
            "https://www.w3schools.com/css/css_form.asp",
            "https://www.w3schools.com/css/css_counters.asp",
            "https://www.w3schools.com/css/css_website_layout.asp",
            "https://www.w3schools.com/css/css_units.asp",
            "https://www.w3schools.com/css/css_specificity.asp",
            "https://www.w3schools.com/css/css3_borders.asp",
            "https://www.w3schools.com/css/css3_border_images.asp",
            "https://www.w3schools.com/css/css3_backgrounds.asp",
            "https://www.w3schools.com/css/css3_colors.asp",
            "https://www.w3schools.com/css/css3_gradients.asp",
            "https://www.w3schools.com/css/css3_shadows.asp",
            "https://www.w3schools.com/css/css3_text_effects.asp",
            "https://www.w3schools.com/css/css3_fonts.asp",
            "https://www.w3schools.com/css/css3_2dtransforms.asp",
            "https://www.w3schools.com/css/css3_3dtransforms.asp",
            "https://www.w3schools.com/css/css3_transitions.asp",
            "https://www.w3schools.com/css/css3_animations.asp",
            "https://www.w3schools.com/css/css_tooltip.asp",
            "https://www.w3schools.com/css/css3_images.asp",
            "https://www.w3schools.com/css/css3_object-fit.asp",
            "https://www.w3schools.com/css/css3_buttons.asp",
            "https://www.w3schools.com/css/css3_pagination.asp",
            "https://www.w3schools.com/css/css3_multiple_columns.asp",
            "https://www.w3schools.com/css/css3_user_interface.asp",
            "https://www.w3schools.com/css/css3_variables.asp",
            "https://www.w3schools.com/css/css3_box-sizing.asp",
            "https://www.w3schools.com/css/css3_flexbox.asp",
            "https://www.w3schools.com/css/css3_mediaqueries.asp",
            "https://www.w3schools.com/css/css3_mediaqueries_ex.asp",
            "https://www.w3schools.com/css/css_rwd_intro.asp",
            "https://www.w3schools.com/css/css_rwd_viewport.asp",
            "https://www.w3schools.com/css/css_rwd_grid.asp",
            "https://www.w3schools.com/css/css_rwd_mediaqueries.asp",
            "https://www.w3schools.com/css/css_rwd_images.asp",
            "https://www.w3schools.com/css/css_rwd_videos.asp",
            "https://www.w3schools.com/css/css_rwd_frameworks.asp",
            "https://www.w3schools.com/css/css_rwd_templates.asp",
            "https://www.w3schools.com/css/css_grid.asp",
            "https://www.w3schools.com/css/css_grid_container.asp",
            "https://www.w3schools.com/css/css_grid_item.asp",
    };
    /**
     * Banner view from the layout; it gets a single ad request in onCreate.
     */
    private AdView mAdView;
    /**
     * One interstitial shared by the list click and both menu items; its only load request is made
     * in onCreate.
     */
    private PublisherInterstitialAd mPublisherInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        lv = findViewById(R.id.lv);

        // Initializes the Mobile Ads SDK with an id read from string resources before any ad is
        // requested below.
        MobileAds.initialize(getApplicationContext(), getString(R.string.bannerid));


        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());


        // The ad unit id must be set before loadAd; the request then completes in the background,
        // so isLoaded may still be false on the first clicks.
        mPublisherInterstitialAd = new PublisherInterstitialAd(this);
        mPublisherInterstitialAd.setAdUnitId(getString(R.string.PublisherinterstitialAd));


        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());


        // simple_list_item_1 shows each string in one text row, and the adapter keeps array order,
        // so a row's position equals its index in title.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_list_item_1, title);
        lv.setAdapter(adapter);


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the interstitial only if it has finished loading; either way the code
                // below still opens the topic screen.
                if (mPublisherInterstitialAd.isLoaded()) {
                    mPublisherInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");

                }
                // The address is wrapped in a Bundle under "path" and attached as the extra
                // "data", the exact two keys CSS_Topic reads back with getBundleExtra and
                // getString.
                Bundle bundle = new Bundle();
                bundle.putString("path", path[i]);
                Intent intent = new Intent(MainActivity.this, CSS_Topic.class);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated items visible; they are told apart later only by their
        // ids.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Share branch: it returns true to mark the selection as handled, so the superclass is not
        // consulted.
        if (id == R.id.share) {
            if (mPublisherInterstitialAd.isLoaded()) {
                mPublisherInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            try {
                // Builds a plain-text share with the app name as subject and a store link built
                // from getPackageName(); for a package name p the link ends in details?id=p.
                // createChooser makes the system show an app picker titled "choose one" each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + storeLink);
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
            }
            return true;
        } else if (id == R.id.rateus) {
            if (mPublisherInterstitialAd.isLoaded()) {
                mPublisherInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        // Any other item id, and the rate item, fall through to the default AppCompatActivity
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
