/*
 * Checks the Full Sangam screen on category 7. There a bid pairs an open pana with a close pana,
 * typed into two suggestion boxes that offer 220 panas. A close pana not on the list is refused,
 * as are low and overflowing points. A valid pair is confirmed at its points figure, saved, and
 * charged. The second test stops the server with the dialog open and expects the save and a
 * relaunch to show failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class FullSangamActivityTest extends GameCase {

    @Test
    public void refusesAPanaNotOfferedAndLowPointsThenSavesAnOpenPanaClosePanaBid() throws Exception {
        FullSangamActivity game = start(FullSangamActivity.class, "7");
        AutoCompleteTextView openPana = game.findViewById(R.id.open_pana_fs_auto);
        AutoCompleteTextView closePana = game.findViewById(R.id.close_pana_fs_auto);
        EditText points = game.findViewById(R.id.enter_points_fs);
        // Both suggestion lists come from the server, so the test waits for the close box's
        // adapter before reading the open box's list.
        waitFor(() -> closePana.getAdapter() != null);
        assertEquals(220, openPana.getAdapter().getCount());
        int before = walletShown(game);

        openPana.setText("137");
        // 740 uses the same digits as 470 in another order, but only 470 is accepted, so the digit
        // set alone does not make a pana valid.
        closePana.setText("740");
        points.setText("10");
        game.findViewById(R.id.add_btn_fs).performClick();
        assertRefused("Invalid close pana");

        closePana.setText("470");
        points.setText("4");
        game.findViewById(R.id.add_btn_fs).performClick();
        assertRefused(MIN_POINTS);
        points.setText("99999999999");
        game.findViewById(R.id.add_btn_fs).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        game.findViewById(R.id.add_btn_fs).performClick();
        Dialog dialog = confirmDialog();
        // The dialog joins open and close pana with two spaces, a bar and two spaces.
        assertEquals("137  |  470", ((TextView) dialog.findViewById(R.id.bidDetailll).findViewById(R.id.digit_tv)).getText().toString());
        // One pair is one bid, so the total equals the 10 points typed.
        assertEquals("10", total(dialog));
        confirm(game);
        // The wallet falls by that single bid of 10.
        assertEquals(before - 10, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        FullSangamActivity game = start(FullSangamActivity.class, "7");
        AutoCompleteTextView closePana = game.findViewById(R.id.close_pana_fs_auto);
        waitFor(() -> closePana.getAdapter() != null);
        walletShown(game);
        ((AutoCompleteTextView) game.findViewById(R.id.open_pana_fs_auto)).setText("137");
        // Only a listed pair gets as far as the confirm dialog, which confirmAndReopenFail needs
        // to be open.
        closePana.setText("470");
        ((EditText) game.findViewById(R.id.enter_points_fs)).setText("10");
        game.findViewById(R.id.add_btn_fs).performClick();
        confirmAndReopenFail(game);
    }
}
