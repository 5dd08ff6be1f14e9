/*
 * Drives the DP Motor screen, opened on category 22 for the Open session, through its checks.
 * Typing digits lists the pannas whose digits all lie among them. A bid with too few digits, too
 * few points or an overflowing point count is refused by toast, and a valid one is confirmed,
 * saved, and taken from the wallet. The second test stops the test server with the confirm dialog
 * open and expects both the save and a fresh launch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DPMotorActivityTest extends GameCase {

    @Test
    public void refusesFewDigitsAndLowPointsThenSavesAMotorBid() throws Exception {
        DPMotorActivity game = start(DPMotorActivity.class, "22");
        EditText digits = game.findViewById(R.id.enter_number_sp);
        EditText points = game.findViewById(R.id.enter_points_sp);
        TextView matches = game.findViewById(R.id.bptv);
        // The matches are drawn from the server's numbers held in tempList, so the test waits for
        // them before typing any digits.
        waitFor(() -> !game.tempList.isEmpty());

        // The pannas whose digits all lie in the typed ones, from the numbers the stand-in sent.
        digits.setText("1234");
        // For digits 1234 the screen lists twelve pannas, in the order the server sent them.
        assertEquals("244, 334, 344, 112, 113, 122, 114, 133, 223, 224, 233, 144", matches.getText().toString());
        // The wallet is read only once the screen shows the server's figure, so the later drop of
        // 120 is measured from the true start.
        int before = walletShown(game);

        digits.setText("123");
        points.setText("10");
        game.findViewById(R.id.add_btn_sp).performClick();
        // Three digits are refused even though the points are valid.
        assertRefused("Enter Min 4 digit");

        digits.setText("1234");
        points.setText("4");
        game.findViewById(R.id.add_btn_sp).performClick();
        assertRefused(MIN_POINTS);

        // Eleven nines are beyond the range of an int, yet they get the low-points refusal rather
        // than being taken as a large bid.
        points.setText("99999999999");
        game.findViewById(R.id.add_btn_sp).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        // The running total is shown before the add button is pressed: 12 matching pannas times 10
        // points gives 120.
        assertEquals("120", ((TextView) game.findViewById(R.id.total_sp)).getText().toString());
        game.findViewById(R.id.add_btn_sp).performClick();
        Dialog dialog = confirmDialog();
        assertEquals("1234", ((TextView) dialog.findViewById(R.id.bidDetailll).findViewById(R.id.digit_tv)).getText().toString());
        assertEquals("120", total(dialog));
        // Counting toasts first stops the earlier refusal toasts from satisfying the wait for the
        // save's answer.
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.confirm_bid_detail).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Bid placed successfully", toastText());
        // Like its siblings, DP Motor closes and reopens itself after the save.
        assertEquals(DPMotorActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // One motor bid of 120 leaves the wallet 120 lower.
        assertEquals(before - 120, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        DPMotorActivity game = start(DPMotorActivity.class, "22");
        waitFor(() -> !game.tempList.isEmpty());
        walletShown(game);
        ((EditText) game.findViewById(R.id.enter_number_sp)).setText("1234");
        ((EditText) game.findViewById(R.id.enter_points_sp)).setText("10");
        game.findViewById(R.id.add_btn_sp).performClick();
        // The test server stays stopped after this call, so it must come last, with the confirm
        // dialog already open.
        confirmAndReopenFail(game);
    }
}
