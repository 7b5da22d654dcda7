/*
 * Tests the option menu screen after sign-in: its two buttons start the add and view trip screens,
 * and logout removes the stored account entries, leaves other preferences, opens LoginActivity and
 * finishes.
 */
package com.ixbeza.dralalio;

import com.dralalio.app.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptionMenuActivityTest {
    OptionMenuActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.signIn();
        activity = Robolectric.buildActivity(OptionMenuActivity.class).setup().get();
    }

    String next() {
        // Removes and returns the next started intent, so each assert sees only the start caused
        // by the click just before it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenAddTripAndViewTrip() {
        activity.addTripButton.performClick();
        assertEquals(AddTripActivity.class.getName(), next());
        activity.viewTripButton.performClick();
        assertEquals(ViewTripActivity.class.getName(), next());
    }

    @Test
    public void logoutClearsTheAccountAndReturnsToLogin() {
        // An unrelated key shows that logout removes only the account entries, not every
        // preference.
        PrefsHelper.putString("kept", "yes");
        assertTrue(shadowOf(activity).clickMenuItem(R.id.nav_logout));
        assertNull(PrefsHelper.getString("email"));
        assertNull(PrefsHelper.getString("password"));
        assertEquals("yes", PrefsHelper.getString("kept"));
        assertEquals(LoginActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }
}
