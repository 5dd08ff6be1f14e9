/*
 * Checks DeleteAccountScreen on a bare activity with a user signed in before each test: a response
 * carrying is_deleted "1" must clear the stored user and show an uncancelable dialog holding
 * activity_delete_account, while responses without that mark must leave the user stored and show
 * no dialog.
 */
package com.dalnetec.gurugame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnetec.gurugame.databinding.ActivityDeleteAccountBinding;
import com.dalnetec.gurugame.model.User;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountScreenTest {
    private AppCompatActivity activity;
    private UserLocalStore store;

    @Before
    public void signIn() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        store = new UserLocalStore(activity);
        store.storeUserData(new User("1", "Ravi Kumar", "9876543210", "secret123", "2024-01-01"));
    }

    @Test
    public void markedResponseForgetsUserAndShowsDeleteScreen() throws Exception {
        new DeleteAccountScreen().deleteAccountScreen(activity,
                new JSONObject("{\"status_code\":0,\"message\":\"x\",\"is_deleted\":\"1\"}"));

        assertNull(store.getLoggedInUser());
        // A second store reads the same preferences, so the clear is seen beyond the instance that
        // signed the user in.
        assertNull(new UserLocalStore(activity).getLoggedInUser());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The expected tree is inflated fresh from the same layout and compared with the dialog's
        // content through describe, as class names and texts.
        View expected = ActivityDeleteAccountBinding.inflate(activity.getLayoutInflater()).getRoot();
        assertEquals(describe(expected), describe(content.getChildAt(0)));
    }

    @Test
    public void unmarkedResponsesChangeNothing() throws Exception {
        // No is_deleted key, "0" and an empty string; optString gives "" for the missing key, so
        // none of them equals "1".
        String[] responses = {"{\"status_code\":1,\"message\":\"ok\"}", "{\"is_deleted\":\"0\"}",
                "{\"is_deleted\":\"\"}"};
        for (String response : responses) {
            new DeleteAccountScreen().deleteAccountScreen(activity, new JSONObject(response));
        }

        User user = store.getLoggedInUser();
        assertNotNull(user);
        assertEquals("1", user.getUserId());
        assertEquals("2024-01-01", user.getDate());
        // Empty means no dialog was shown at all during the test, not only that none is showing
        // now.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    // The view tree as class names and texts, to tell which layout a dialog holds.
    private static String describe(View view) {
        // E.g. a LinearLayout holding one TextView "Hi" gives
        // android.widget.LinearLayout[android.widget.TextView"Hi",], with a comma after each
        // child.
        StringBuilder sb = new StringBuilder(view.getClass().getName());
        if (view instanceof TextView) {
            sb.append('"').append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            sb.append('[');
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(describe(group.getChildAt(i))).append(',');
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
