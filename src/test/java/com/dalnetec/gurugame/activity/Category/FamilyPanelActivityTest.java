/*
 * Checks the Family Panel screen on category 14. Its spinner lists 35 families, and choosing one
 * shows that family's numbers exactly as the server sends them. Low and overflowing points are
 * refused. A valid bid is confirmed, saved and charged to the wallet. The second test stops the
 * server with the confirm dialog open and expects both the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class FamilyPanelActivityTest extends GameCase {

    @Test
    public void refusesLowPointsThenSavesABidOnTheChosenFamily() throws Exception {
        FamilyPanelActivity game = start(FamilyPanelActivity.class, "14");
        Spinner spinner = game.findViewById(R.id.spinner);
        TextView numbers = game.findViewById(R.id.bptv);
        EditText points = game.findViewById(R.id.enter_points_pf);
        // The spinner only gets its adapter once the server's families arrive.
        waitFor(() -> spinner.getAdapter() != null);
        assertEquals(35, spinner.getAdapter().getCount());
        // Builds the expected text from the server's second family by joining its numbers with
        // commas and dropping the JSON quotes, which is how the screen shows them.
        String offered = post("get_category_number", "category_id=14").getJSONArray("category_num")
                .getJSONObject(1).getJSONArray("category_num").join(", ").replace("\"", "");
        spinner.setSelection(1);
        // The numbers appear only after the selection is handled, so the test waits for the exact
        // text instead of reading it at once.
        waitFor(() -> numbers.getText().toString().equals(offered));
        int before = walletShown(game);

        points.setText("4");
        game.findViewById(R.id.add_btn_pf).performClick();
        assertRefused(MIN_POINTS);
        points.setText("99999999999");
        game.findViewById(R.id.add_btn_pf).performClick();
        assertRefused(MIN_POINTS);

        points.setText("10");
        game.findViewById(R.id.add_btn_pf).performClick();
        Dialog dialog = confirmDialog();
        // The confirm row names the family by 112.
        assertEquals("112", ((TextView) dialog.findViewById(R.id.bidDetailll).findViewById(R.id.digit_tv)).getText().toString());
        // Ten points on this family cost 60 in all, six times the points typed.
        assertEquals("60", total(dialog));
        confirm(game);
        assertEquals(before - 60, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        FamilyPanelActivity game = start(FamilyPanelActivity.class, "14");
        Spinner spinner = game.findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null);
        walletShown(game);
        ((EditText) game.findViewById(R.id.enter_points_pf)).setText("10");
        game.findViewById(R.id.add_btn_pf).performClick();
        confirmAndReopenFail(game);
    }
}
