/*
 * Opens MainActivity and checks the header's user name. It then taps the drawer button and steps
 * the drawer until it is open. Each drawer row is tapped in turn: three must start their screens,
 * and logout must start none.
 */
package com.dalnetec.gurugame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;
import com.dalnetec.gurugame.activity.Bank.BankMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class MainActivityTest extends StandInCase {

    @Test
    public void drawerButtonOpensDrawerWhoseRowsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals("Ravi Kumar", ((TextView) activity.findViewById(R.id.username_tv)).getText().toString());

        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.drawer).performClick();
        // Nothing draws under Robolectric, so step the drawer's slide as drawing would.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            // computeScroll moves the drawer's slide one step, and the 16 ms idle stands in for
            // one frame passing. The 100-step cap ends the loop if the drawer never opens, so the
            // assertion below fails instead of the test hanging.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Each started intent is removed as it is read, so every row's check sees only the intent
        // from its own tap.
        activity.findViewById(R.id.transactionHistoryll).performClick();
        assertEquals(TransactionHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.withdrawRequestll).performClick();
        assertEquals(BankMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.addamountll).performClick();
        assertEquals(AddAmountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The null here depends on the three earlier intents already having been taken off the
        // queue.
        activity.findViewById(R.id.logoutll).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
