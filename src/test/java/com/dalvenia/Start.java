/*
 * Test helper and runnable test that start the app as a launcher would and expose its screen.
 * launch asks the package manager for the package's launch intent, loads the class it names,
 * builds that activity through create, start and resume with the same intent, and then drains the
 * main looper. menu returns the menu of the action bar's Toolbar. The start test prints the bar
 * title, the numbered list rows and the menu titles, and asserts nothing.
 */
package com.dalvenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, as the launcher would, and prints what its screen shows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the activity that the manifest names as the launcher. */
    static AppCompatActivity launch() throws ClassNotFoundException {
        // This returns null if the manifest declares no launcher activity, and the next line then
        // throws NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // Running the main looper's queued tasks lets work posted during setup finish before
        // callers inspect views or the menu.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The menu that the action bar holds. */
    static Menu menu(Activity activity) {
        // AppCompat installs a Toolbar under this id as the action bar; if it is absent,
        // findViewById gives null and getMenu throws.
        Toolbar bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        return bar.getMenu();
    }

    @Test
    public void start() throws ClassNotFoundException {
        AppCompatActivity activity = launch();
        System.out.println("== " + activity.getSupportActionBar().getTitle() + " ==");
        ListView list = activity.findViewById(R.id.lv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // i + 1 makes the printed numbering start at 1.
            System.out.println((i + 1) + ". " + list.getAdapter().getItem(i));
        }
        Menu menu = menu(activity);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("[menu] " + menu.getItem(i).getTitle());
        }
    }
}
