/*
 * Checks the Half Sangam screen on category 6, where a bid pairs an open pana, chosen from 220
 * suggestions, with a single close digit. An open pana the screen rejects is refused, as are low
 * and overflowing points. A valid pair opens the confirm dialog at its points figure, is saved,
 * and is charged to the wallet. The second test stops the server with the dialog open and expects
 * the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class HalfSangamActivityTest extends GameCase {

    @Test
    public void refusesAPanaNotOfferedAndLowPointsThenSavesAnOpenPanaCloseSingleBid() throws Exception {
        HalfSangamActivity game = start(HalfSangamActivity.class, "6");
        AutoCompleteTextView openPana = game.findViewById(R.id.open_pana_hs_auto);
        EditText closeSingle = game.findViewById(R.id.close_single_et);
        EditText points = game.findViewById(R.id.enter_points_hs);
        // The suggestions come from the server, so the test waits for the adapter before counting
        // them.
        waitFor(() -> openPana.getAdapter() != null);
        assertEquals(220, openPana.getAdapter().getCount());
        int before = walletShown(game);

        // 012 is refused as an open pana, while 137 is accepted.
        openPana.setText("012");
        closeSingle.setText("5");
        points.setText("10");
        game.findViewById(R.id.add_btn_hs).performClick();
        assertRefused("Invalid open pana");

        openPana.setText("137");
        points.setText("4");
        game.findViewById(R.id.add_btn_hs).performClick();
        assertRefused(MIN_POINTS);
        points.setText("99999999999");
        game.findViewById(R.id.add_btn_hs).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        game.findViewById(R.id.add_btn_hs).performClick();
        Dialog dialog = confirmDialog();
        // The dialog shows the open pana and the close digit joined by two spaces, a bar and two
        // spaces.
        assertEquals("137  |  5", ((TextView) dialog.findViewById(R.id.bidDetailll).findViewById(R.id.digit_tv)).getText().toString());
        // One pair costs just its 10 points.
        assertEquals("10", total(dialog));
        confirm(game);
        assertEquals(before - 10, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        HalfSangamActivity game = start(HalfSangamActivity.class, "6");
        AutoCompleteTextView openPana = game.findViewById(R.id.open_pana_hs_auto);
        waitFor(() -> openPana.getAdapter() != null);
        walletShown(game);
        openPana.setText("137");
        ((EditText) game.findViewById(R.id.close_single_et)).setText("5");
        ((EditText) game.findViewById(R.id.enter_points_hs)).setText("10");
        game.findViewById(R.id.add_btn_hs).performClick();
        confirmAndReopenFail(game);
    }
}
