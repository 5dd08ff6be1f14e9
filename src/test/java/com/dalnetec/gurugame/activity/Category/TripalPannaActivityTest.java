/*
 * Checks the Tripal Panna grid on category 5, whose first cell is 111. Points under 5 or too large
 * for an int are refused, and 10 points are confirmed, saved and taken from the wallet. The second
 * test stops the server with the dialog open and expects both the save and a relaunch to report
 * failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class TripalPannaActivityTest extends GameCase {
    @Test
    public void placesABidAndTheWalletFalls() throws Exception {
        TripalPannaActivity game = start(TripalPannaActivity.class, "5");
        RecyclerView rv = game.findViewById(R.id.rv_tp);
        assertEquals("111", gridNumber(rv, 0));
        int before = walletShown(game);

        type(rv, 0, "4");
        game.findViewById(R.id.add_btn_tp).performClick();
        assertRefused(MIN_POINTS);

        type(rv, 0, "99999999999");
        game.findViewById(R.id.add_btn_tp).performClick();
        assertRefused(MIN_POINTS);

        type(rv, 0, "10");
        game.findViewById(R.id.add_btn_tp).performClick();
        // One cell at 10 points gives a total of 10.
        assertEquals("10", total(confirmDialog()));
        confirm(game);
        assertEquals(before - 10, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        TripalPannaActivity game = start(TripalPannaActivity.class, "5");
        RecyclerView rv = game.findViewById(R.id.rv_tp);
        walletShown(game);
        type(rv, 0, "10");
        game.findViewById(R.id.add_btn_tp).performClick();
        confirmAndReopenFail(game);
    }
}
