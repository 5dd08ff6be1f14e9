/*
 * Checks the SP Motor screen on category 21. Typing digits lists the single pannas whose digits
 * all lie among them. Too few digits, low points and overflowing points are each refused by toast.
 * A valid motor bid is confirmed, saved and taken from the wallet. The second test stops the
 * server with the dialog open and expects both the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class SPMotorActivityTest extends GameCase {

    @Test
    public void refusesFewDigitsAndLowPointsThenSavesAMotorBid() throws Exception {
        SPMotorActivity game = start(SPMotorActivity.class, "21");
        EditText digits = game.findViewById(R.id.enter_number_sp);
        EditText points = game.findViewById(R.id.enter_points_sp);
        TextView matches = game.findViewById(R.id.bptv);
        // Matching uses the server's numbers in tempList, so the test waits for them before
        // typing.
        waitFor(() -> !game.tempList.isEmpty());

        // The pannas whose digits all lie in the typed ones, from the numbers the stand-in sent.
        digits.setText("1234");
        // For digits 1234 four pannas match, in the server's order.
        assertEquals("123, 124, 134, 234", matches.getText().toString());
        int before = walletShown(game);

        digits.setText("123");
        points.setText("10");
        game.findViewById(R.id.add_btn_sp).performClick();
        // Three digits are refused even with valid points.
        assertRefused("Enter Min 4 digit");

        digits.setText("1234");
        points.setText("4");
        game.findViewById(R.id.add_btn_sp).performClick();
        assertRefused(MIN_POINTS);

        points.setText("99999999999");
        game.findViewById(R.id.add_btn_sp).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        // The running total is shown before adding: 4 pannas times 10 points gives 40.
        assertEquals("40", ((TextView) game.findViewById(R.id.total_sp)).getText().toString());
        game.findViewById(R.id.add_btn_sp).performClick();
        Dialog dialog = confirmDialog();
        // The dialog shows the typed digits, not each panna.
        assertEquals("1234", ((TextView) dialog.findViewById(R.id.bidDetailll).findViewById(R.id.digit_tv)).getText().toString());
        assertEquals("40", total(dialog));
        confirm(game);
        assertEquals(before - 40, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        SPMotorActivity game = start(SPMotorActivity.class, "21");
        waitFor(() -> !game.tempList.isEmpty());
        walletShown(game);
        ((EditText) game.findViewById(R.id.enter_number_sp)).setText("1234");
        ((EditText) game.findViewById(R.id.enter_points_sp)).setText("10");
        game.findViewById(R.id.add_btn_sp).performClick();
        confirmAndReopenFail(game);
    }
}
