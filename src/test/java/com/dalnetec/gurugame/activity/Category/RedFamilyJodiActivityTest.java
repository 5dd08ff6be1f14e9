/*
 * Checks the Red Family Jodi screen on category 12. Once its numbers are shown, low and
 * overflowing points are refused. A bid of 10 points is confirmed at a total of 40, saved, and
 * charged to the wallet. The second test stops the server with the confirm dialog open and expects
 * both the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class RedFamilyJodiActivityTest extends GameCase {
    @Test
    public void placesABidAndTheWalletFalls() throws Exception {
        RedFamilyJodiActivity game = start(RedFamilyJodiActivity.class, "12");
        TextView numbers = game.findViewById(R.id.bptv);
        EditText points = game.findViewById(R.id.enter_points_rfj);
        // The numbers arrive from the server, so the test waits until some are shown.
        waitFor(() -> numbers.getText().length() > 0);
        int before = walletShown(game);

        points.setText("4");
        game.findViewById(R.id.add_btn_rfj).performClick();
        assertRefused(MIN_POINTS);
        points.setText("99999999999");
        game.findViewById(R.id.add_btn_rfj).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        game.findViewById(R.id.add_btn_rfj).performClick();
        // Ten points come to 40, four times the points typed.
        assertEquals("40", total(confirmDialog()));
        confirm(game);
        assertEquals(before - 40, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        RedFamilyJodiActivity game = start(RedFamilyJodiActivity.class, "12");
        TextView numbers = game.findViewById(R.id.bptv);
        // The confirm dialog opens only after the numbers are loaded.
        waitFor(() -> numbers.getText().length() > 0);
        walletShown(game);
        ((EditText) game.findViewById(R.id.enter_points_rfj)).setText("10");
        game.findViewById(R.id.add_btn_rfj).performClick();
        confirmAndReopenFail(game);
    }
}
