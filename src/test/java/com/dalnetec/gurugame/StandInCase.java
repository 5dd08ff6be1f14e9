package com.dalnetec.gurugame;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;


import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.UserLocalStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.GameServer;

/** Runs each test against a freshly seeded stand-in game server, with the seeded user signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInCase {
    protected static final String BASE = "http://127.0.0.1:18080/api/";
    /** What a screen says when a request to the server fails. */
    protected static final String FAILED = "Something went wrong, please try again";
    protected GameServer server;

    @Before
    public void startServer() {
        server = GameServer.start(18080);
        new UserLocalStore(RuntimeEnvironment.getApplication())
                .storeUserData(new User("1", "Ravi Kumar", "9876543210", "secret123", "2026-01-01"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: Volley answers on it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Runs the main looper for a second, so that any answer still on its way arrives. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** True once no dialog, the loading spinner included, is left showing. */
    protected static boolean noDialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** Waits until the screen has taken its spinner down and said that the request failed. */
    protected static void waitForFailureShown() {
        waitFor(() -> noDialogShowing() && FAILED.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Posts a form-encoded body to the stand-in, as Volley does, and parses its answer. */
    protected static JSONObject post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The wallet that the stand-in reports for the signed-in user. */
    protected static int wallet() throws Exception {
        return post("getUserDetails", "user_id=1").getJSONObject("data").getJSONObject("user_data").getInt("wallet_amount");
    }
}
