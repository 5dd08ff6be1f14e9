/*
 * Tests the sign-in screen against the server. Before each test the stored user is cleared, and a
 * fresh SignInActivity and its two fields are set up. One test stores a user first and expects the
 * screen to go straight to MainActivity. The others type into the fields and tap sign-in,
 * expecting field errors, the server's failure message as a toast, or a stored user and a start of
 * MainActivity.
 */
package com.dalnetec.gurugame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.UserLocalStore;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInActivityTest extends StandInCase {
    private UserLocalStore store;
    private SignInActivity activity;
    private EditText mobile, password;

    @Before
    public void signOut() {
        store = new UserLocalStore(RuntimeEnvironment.getApplication());
        // The store is cleared before the activity is built because the screen reads the stored
        // user when it is created, as the next test shows.
        store.clearUserData();
        activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        mobile = activity.findViewById(R.id.login_mobile_et);
        password = activity.findViewById(R.id.login_pass_et);
    }

    @Test
    public void storedUserGoesStraightToMain() {
        // This user is stored after the shared activity was already built, so a second activity is
        // built to run the check made on creation.
        store.storeUserData(new User("1", "Ravi Kumar", "9876543210", "secret123", "2024-01-15"));
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The sign-in screen must also finish itself, not only start MainActivity.
        assertTrue(again.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedOnTheirField() {
        // With both fields empty, only the mobile field gets an error. Mobile is checked first,
        // and the password error appears only once mobile is filled.
        activity.findViewById(R.id.login_signin).performClick();
        assertNotNull(mobile.getError());
        assertNull(password.getError());

        mobile.setText("9876543210");
        activity.findViewById(R.id.login_signin).performClick();
        assertNotNull(password.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // The expected text is read from the server's own login answer for the same wrong
        // password, so the test holds whatever message the server sends.
        String message = post("login", "mobile=9876543210&password=wrong").getString("message");
        mobile.setText("9876543210");
        password.setText("wrong");
        activity.findViewById(R.id.login_signin).performClick();

        // The login answer arrives asynchronously, so the test waits for a toast before comparing
        // it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(store.getLoggedInUser());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rightPasswordStoresUserAndOpensMain() throws Exception {
        // The same login is posted directly to learn the user_data the screen should store.
        JSONObject data = post("login", "mobile=9876543210&password=secret123").getJSONObject("user_data");
        mobile.setText("9876543210");
        password.setText("secret123");
        activity.findViewById(R.id.login_signin).performClick();

        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes what it returns, so asking a second time would give null.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        User user = store.getLoggedInUser();
        assertEquals(data.getString("user_id"), user.getUserId());
        assertEquals(data.getString("cust_name"), user.getName());
        // The stored mobile must be the number that was typed, not a value taken from the server.
        assertEquals("9876543210", user.getMobile());
        assertEquals("no password kept on the device", "", user.getPassword());
        assertEquals(data.getString("date"), user.getDate());
    }
}
