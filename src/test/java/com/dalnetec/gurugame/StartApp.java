/*
 * Drives a whole sign-in through the app against an in-process GameServer on port 18080 and saves
 * a picture of the home screen it reaches. Stored user data is cleared first, so SignInActivity
 * starts signed out and must reach the server to get through. The test types the seeded mobile and
 * password, clicks, then idles the main looper until the screen starts MainActivity. It builds
 * MainActivity from that captured intent, waits until wallet, markets and phone have loaded, draws
 * the decor view into a bitmap and writes it as target/home.png. The server is stopped in the
 * finally block whatever the outcome.
 */
package com.dalnetec.gurugame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetec.gurugame.activity.MainActivity;
import com.dalnetec.gurugame.activity.SignInActivity;
import com.dalnetec.gurugame.utils.UserLocalStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import standin.GameServer;

/**
 * Starts the app: the stand-in game server in-process, the launcher activity, a sign-in with the seeded user,
 * and the home screen it reaches, drawn to target/home.png. Run it by name:
 * {@code mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 18080 is the one StandInCase.BASE points at; the server must be up before the
        // activity sends its first request.
        GameServer server = GameServer.start(18080);
        try {
            // A stored user_id is what marks a user as signed in, so clearing it means only a
            // successful sign-in can store a user again; the getLoggedInUser().getName() call near
            // the end depends on that.
            new UserLocalStore(RuntimeEnvironment.getApplication()).clearUserData();
            SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
            ((TextView) signIn.findViewById(R.id.login_mobile_et)).setText("9876543210");
            ((TextView) signIn.findViewById(R.id.login_pass_et)).setText("secret123");
            signIn.findViewById(R.id.login_signin).performClick();
            Intent[] next = new Intent[1];
            // The one-element array lets the lambda hand the intent out, since a lambda can only
            // capture effectively final locals; getNextStartedActivity also removes the intent it
            // returns, so it must be kept on the first hit.
            waitFor(() -> (next[0] = shadowOf(signIn).getNextStartedActivity()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

            // Building from the captured intent gives MainActivity whatever extras sign-in put on
            // it.
            Activity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            TextView wallet = home.findViewById(R.id.wallet_tv);
            LinearLayout live = home.findViewById(R.id.livell);
            TextView phone = home.findViewById(R.id.call_tv);
            // Three signs that the home requests have answered: the wallet text has gained the
            // rupee sign, the markets layout has rows, and the phone text has left its "Phone"
            // placeholder.
            waitFor(() -> wallet.getText().toString().startsWith("\u20b9") && live.getChildCount() > 0
                    && !phone.getText().toString().equals("Phone"));
            // One more idle runs anything the last answers posted, so the drawing shows the
            // finished screen.
            shadowOf(Looper.getMainLooper()).idle();

            // The decor view's size comes from the w360dp-h780dp qualifiers, and NATIVE graphics
            // mode makes draw produce real pixels.
            View screen = home.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/home.png");
            // target may not exist yet, and FileOutputStream will not create parent folders.
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A non-empty file shows that compress wrote an image.
            assertTrue(png.length() > 0);
            System.out.println("Home screen of " + new UserLocalStore(home).getLoggedInUser().getName()
                    + " (wallet " + wallet.getText() + ", " + live.getChildCount() + " markets) written to "
                    + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * A private copy of StandInCase.waitFor, since this class does not extend it: it idles the
     * main looper, where Volley answers arrive, and checks the condition every 20 ms for up to 15
     * seconds before failing.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the app did not get there in time");
    }
}
