/*
 * Tests DPActivity for category 9, using helpers inherited from GameCase. The spinner fills with
 * 10 entries, and picking entry 3 shows the numbers the server lists for that entry in
 * get_category_number. Points of 4 and 99999999999 are both refused with MIN_POINTS; 10 points
 * open a confirm dialog showing 3 and a total of 90, and confirming lowers the server wallet by
 * 90. The second test runs the same bid as far as confirmAndReopenFail.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class DPActivityTest extends GameCase {

    @Test
    public void refusesLowPointsThenSavesABidOnTheChosenDigitsDoublePannas() throws Exception {
        DPActivity game = start(DPActivity.class, "9");
        Spinner spinner = game.findViewById(R.id.spinner);
        TextView numbers = game.findViewById(R.id.bptv);
        EditText points = game.findViewById(R.id.enter_points_dp);
        waitFor(() -> spinner.getAdapter() != null);
        assertEquals(10, spinner.getAdapter().getCount());
        // Joining with ", " and dropping the quotes gives the text the screen is expected to show
        // for entry 3.
        String offered = post("get_category_number", "category_id=9").getJSONArray("category_num")
                .getJSONObject(3).getJSONArray("category_num").join(", ").replace("\"", "");
        spinner.setSelection(3);
        waitFor(() -> numbers.getText().toString().equals(offered));
        int before = walletShown(game);

        points.setText("4");
        game.findViewById(R.id.add_btn_dp).performClick();
        assertRefused(MIN_POINTS);

        // A value beyond int range is refused with the same message as a too-small one.
        points.setText("99999999999");
        game.findViewById(R.id.add_btn_dp).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        game.findViewById(R.id.add_btn_dp).performClick();
        Dialog dialog = confirmDialog();
        assertEquals("3", ((TextView) dialog.findViewById(R.id.bidDetailll).findViewById(R.id.digit_tv)).getText().toString());
        assertEquals("90", total(dialog));
        confirm(game);
        // The wallet drop equals the total the dialog showed.
        assertEquals(before - 90, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        DPActivity game = start(DPActivity.class, "9");
        Spinner spinner = game.findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null);
        walletShown(game);
        ((EditText) game.findViewById(R.id.enter_points_dp)).setText("10");
        game.findViewById(R.id.add_btn_dp).performClick();
        confirmAndReopenFail(game);
    }
}
