/*
 * Brings TestServer up, resolves the package's launch intent through the package manager and
 * builds that activity with it. It then walks the window's view tree depth first, skipping hidden
 * subtrees, and prints every TextView, buttons and edit fields included since they extend it, with
 * its text and any hint.
 */
package com.ixbeza.dralalio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the shipments stand-in and launches the manifest's launcher activity under
 * Robolectric, as Android would, then prints the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.up();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // The class named by the launch intent is loaded by reflection; asSubclass throws
        // ClassCastException if it is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The base URL is printed so the output shows which server address the app calls.
        System.out.println("Started " + launch.getComponent().getClassName() + " against " + com.dralalio.app.ApiConstants.httpsBaseUrl + ", showing:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with all its children, so a GONE or
        // INVISIBLE parent hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A hint is appended only when one is set.
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\"" + (text.getHint() == null ? "" : " hint \"" + text.getHint() + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent passes down unchanged, so nesting depth is not shown in the output.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
