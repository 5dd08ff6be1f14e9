/*
 * Checks the Jodi Family screen on category 10. Once the family's numbers appear, low and
 * overflowing points are refused. A bid of 10 points is confirmed at a total of 80, saved, and
 * charged to the wallet. The second test stops the server with the confirm dialog open and expects
 * both the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class JodiFamilyActivityTest extends GameCase {
    @Test
    public void placesABidAndTheWalletFalls() throws Exception {
        JodiFamilyActivity game = start(JodiFamilyActivity.class, "10");
        TextView numbers = game.findViewById(R.id.bptv);
        EditText points = game.findViewById(R.id.enter_points_jf);
        // The numbers come from the server, so the test waits until some are shown before bidding.
        waitFor(() -> numbers.getText().length() > 0);
        int before = walletShown(game);

        points.setText("4");
        game.findViewById(R.id.add_btn_jf).performClick();
        assertRefused(MIN_POINTS);
        points.setText("99999999999");
        game.findViewById(R.id.add_btn_jf).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        game.findViewById(R.id.add_btn_jf).performClick();
        // Ten points come to 80, eight times the points typed.
        assertEquals("80", total(confirmDialog()));
        confirm(game);
        assertEquals(before - 80, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        JodiFamilyActivity game = start(JodiFamilyActivity.class, "10");
        TextView numbers = game.findViewById(R.id.bptv);
        // Bidding before the numbers arrive would not reach the confirm dialog this failure check
        // needs.
        waitFor(() -> numbers.getText().length() > 0);
        walletShown(game);
        ((EditText) game.findViewById(R.id.enter_points_jf)).setText("10");
        game.findViewById(R.id.add_btn_jf).performClick();
        confirmAndReopenFail(game);
    }
}
