/*
 * Checks the Jodi Digit grid on category 2, whose first cell is 00. Points typed into a cell are
 * refused when under 5 or too large for an int, and accepted ones are confirmed, saved and
 * charged. A second test bids on two cells, drops one row in the confirm dialog, and checks that
 * only the remaining bid is charged. The third stops the server with the dialog open and expects
 * the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class JodiDigitActivityTest extends GameCase {
    @Test
    public void placesABidAndTheWalletFalls() throws Exception {
        JodiDigitActivity game = start(JodiDigitActivity.class, "2");
        RecyclerView rv = game.findViewById(R.id.rv_jd);
        assertEquals("00", gridNumber(rv, 0));
        int before = walletShown(game);

        // Three points, under the minimum, are refused for the second cell.
        type(rv, 1, "3");
        game.findViewById(R.id.add_btn_jd).performClick();
        assertRefused(MIN_POINTS);

        type(rv, 1, "99999999999");
        game.findViewById(R.id.add_btn_jd).performClick();
        assertRefused(MIN_POINTS);

        type(rv, 1, "25");
        game.findViewById(R.id.add_btn_jd).performClick();
        // A single cell of 25 points gives a total of 25.
        assertEquals("25", total(confirmDialog()));
        confirm(game);
        assertEquals(before - 25, wallet());
    }

    @Test
    public void aBidDroppedInTheConfirmDialogIsNotSent() throws Exception {
        JodiDigitActivity game = start(JodiDigitActivity.class, "2");
        RecyclerView rv = game.findViewById(R.id.rv_jd);
        int before = walletShown(game);
        type(rv, 0, "10");
        type(rv, 1, "20");
        game.findViewById(R.id.add_btn_jd).performClick();
        Dialog dialog = confirmDialog();
        // Two cells of 10 and 20 give a total of 30.
        assertEquals("30", total(dialog));

        LinearLayout rows = dialog.findViewById(R.id.bidDetailll);
        // Tapping the second row's amount removes that row, so the total falls from 30 to 10.
        rows.getChildAt(1).findViewById(R.id.amount_tv).performClick();
        assertEquals(1, rows.getChildCount());
        assertEquals("10", total(dialog));
        confirm(game);
        // Only the remaining 10 leaves the wallet, so the dropped bid is never sent.
        assertEquals(before - 10, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        JodiDigitActivity game = start(JodiDigitActivity.class, "2");
        RecyclerView rv = game.findViewById(R.id.rv_jd);
        walletShown(game);
        type(rv, 0, "10");
        game.findViewById(R.id.add_btn_jd).performClick();
        confirmAndReopenFail(game);
    }
}
