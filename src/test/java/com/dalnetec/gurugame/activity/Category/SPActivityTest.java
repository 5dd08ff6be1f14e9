/*
 * Checks the SP screen on category 8. Its spinner offers 10 digits, and choosing one shows that
 * digit's single pannas exactly as the server lists them. Low and overflowing points are refused.
 * A valid bid is confirmed, saved and charged. The second test stops the server with the confirm
 * dialog open and expects both the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class SPActivityTest extends GameCase {

    @Test
    public void refusesLowPointsThenSavesABidOnTheChosenDigitsSinglePannas() throws Exception {
        SPActivity game = start(SPActivity.class, "8");
        Spinner spinner = game.findViewById(R.id.spinner);
        TextView numbers = game.findViewById(R.id.bptv);
        EditText points = game.findViewById(R.id.enter_points_sp);
        waitFor(() -> spinner.getAdapter() != null);
        assertEquals(10, spinner.getAdapter().getCount());
        // Expected text is the server's fourth group joined with commas and stripped of JSON
        // quotes, matching how the screen shows it.
        String offered = post("get_category_number", "category_id=8").getJSONArray("category_num")
                .getJSONObject(3).getJSONArray("category_num").join(", ").replace("\"", "");
        spinner.setSelection(3);
        // The numbers are filled in only after the selection is handled, so the test waits for the
        // exact text.
        waitFor(() -> numbers.getText().toString().equals(offered));
        int before = walletShown(game);

        points.setText("4");
        game.findViewById(R.id.add_btn_sp).performClick();
        assertRefused(MIN_POINTS);

        points.setText("99999999999");
        game.findViewById(R.id.add_btn_sp).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        game.findViewById(R.id.add_btn_sp).performClick();
        Dialog dialog = confirmDialog();
        // The confirm row shows the chosen digit, 3, rather than each panna.
        assertEquals("3", ((TextView) dialog.findViewById(R.id.bidDetailll).findViewById(R.id.digit_tv)).getText().toString());
        // Ten points across the digit's pannas come to 120, twelve times the points typed.
        assertEquals("120", total(dialog));
        confirm(game);
        assertEquals(before - 120, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        SPActivity game = start(SPActivity.class, "8");
        Spinner spinner = game.findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null);
        walletShown(game);
        ((EditText) game.findViewById(R.id.enter_points_sp)).setText("10");
        game.findViewById(R.id.add_btn_sp).performClick();
        confirmAndReopenFail(game);
    }
}
