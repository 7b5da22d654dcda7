/*
 * Walks the home screen's navigation drawer through three entries, checking for each the title
 * text, the fragment in content_frame and which activity, if any, that fragment starts. The first
 * entry is the state shown at launch, so only the later ones are selected through the menu.
 */
package com.ixbeza.dralalio;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fragments.AddTransportFragment;
import com.fragments.AddTripFragment;
import com.fragments.ViewTripFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    @Test
    public void drawerSwitchesTitleAndFragment() {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.txt_Titlename);
        NavigationView navigation = (NavigationView) activity.findViewById(R.id.nav_view);
        String[] titles = {"Add New Trips", "View Trip", "Add Transport"};
        // Parallel arrays by index; index 0 is the launch state and its item is never selected.
        int[] items = {R.id.nav_logout, R.id.nav_viewTrip, R.id.nav_AddTransport};
        Class<?>[] fragments = {AddTripFragment.class, ViewTripFragment.class, AddTransportFragment.class};
        Class<?>[] screens = {AddTripActivity.class, ViewTripActivity.class, null};
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                assertTrue(navigation.getMenu().performIdentifierAction(items[i], 0));
                // Runs pending main-looper work so the fragment transaction and the fragment's own
                // activity start happen before the checks.
                shadowOf(Looper.getMainLooper()).idle();
            }
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(fragments[i], shown.getClass());
            // getNextStartedActivity removes the intent it returns, so each step sees only the
            // start caused by its own selection; the Add Transport entry must start none.
            if (screens[i] == null) {
                assertNull(shadowOf(activity).getNextStartedActivity());
            } else {
                assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
