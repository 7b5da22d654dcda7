/*
 * Tests LoginActivity's empty-field errors, its exit dialog and login results against TestServer.
 * Each test starts with the server up, no stored email and a fresh activity. login() fills both
 * fields and clicks the button; results from the server arrive asynchronously and are waited for
 * before the toast, stored preferences and next started activity are checked.
 */
package com.ixbeza.dralalio;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.dralalio.app.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.up();
        // Removes an email stored by an earlier successful login, since the wrong-password test
        // expects none to be stored.
        PrefsHelper.clearPreference("email");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    void login(String email, String password) {
        activity.emailField.setText(email);
        activity.passwordField.setText(password);
        activity.loginButton.performClick();
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        login("", "");
        assertEquals(activity.getString(R.string.erro_username), activity.emailField.getError().toString());
        // Only the first empty field is marked: with the email empty, the password gets no error.
        assertNull(activity.passwordField.getError());
        login("driver@cargo.test", "");
        assertEquals(activity.getString(R.string.erro_password), activity.passwordField.getError().toString());
        // No request is made while either field is empty.
        assertNull(activity.request);
    }

    @Test
    public void exitDialogNoKeepsTheAppOpen() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs pending main-looper work so the dialog's dismissal has taken effect before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void knownAccountLogsInSavesItAndOpensOptionMenu() throws Exception {
        login("driver@cargo.test", "secret");
        // The activity finishes once a successful reply is handled, which is what the wait looks
        // for.
        TestServer.await(() -> activity.isFinishing());
        assertEquals("Login Success", ShadowToast.getTextOfLatestToast());
        assertEquals("driver@cargo.test", PrefsHelper.getString("email"));
        assertEquals("secret", PrefsHelper.getString("password"));
        assertEquals(OptionMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordFailsAndServerDownIsAServerError() throws Exception {
        login("driver@cargo.test", "wrong");
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Login fail", ShadowToast.getTextOfLatestToast());
        // A failed login stores no email.
        assertNull(PrefsHelper.getString("email"));
        // With the server down, the same correct credentials end in a Server Error toast and the
        // activity stays open.
        TestServer.down();
        try {
            login("driver@cargo.test", "secret");
            TestServer.await(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        } finally {
            // Restored in finally so later tests get a working server even if an assert fails.
            TestServer.up();
        }
    }
}
