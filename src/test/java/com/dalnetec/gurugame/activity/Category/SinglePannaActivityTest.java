/*
 * Checks the Single Panna screen on category 3, and through the shared helper the Double Panna
 * screen as well. Its tabs come from the server's groups for the category, and selecting a tab
 * fills the grid with that group's numbers. Low points are refused. A bid typed after switching
 * tabs is confirmed, saved and charged. The other test stops the server with the dialog open and
 * expects both the save and a relaunch to report failure.
 */
package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.junit.Test;

public class SinglePannaActivityTest extends GameCase {
    @Test
    public void aTabPicksTheNumbersAndABidIsPlaced() throws Exception {
        aTabPicksTheNumbersAndABidIsPlaced(SinglePannaActivity.class, "3", R.id.add_btn_sp);
    }

    /** Also DoublePannaActivityTest's: that screen is this one on its own layout. */
    static void aTabPicksTheNumbersAndABidIsPlaced(Class<? extends SinglePannaActivity> screen, String catId, int addId)
            throws Exception {
        SinglePannaActivity game = start(screen, catId);
        RecyclerView rv = game.findViewById(R.id.rv_jd);
        TabLayout tabs = game.findViewById(R.id.tabLayout);
        // Expected tab count and numbers are read from the same server request the screen uses.
        JSONArray groups = post("get_category_number", "category_id=" + catId).getJSONArray("category_num");
        String first = gridNumber(rv, 0);
        assertEquals(groups.length(), tabs.getTabCount());
        // Before any tab is picked, the grid starts with the first group's first number.
        assertEquals(groups.getJSONObject(0).getJSONArray("category_num").getString(0), first);
        int before = walletShown(game);

        // Low points are refused on the first tab, before any switch.
        type(rv, 0, "4");
        game.findViewById(addId).performClick();
        assertRefused(MIN_POINTS);

        tabs.getTabAt(3).select();
        assertEquals(groups.getJSONObject(3).getString("sub_category"), tabs.getTabAt(3).getText().toString());
        String picked = groups.getJSONObject(3).getJSONArray("category_num").getString(0);
        // The fourth group must start with a different number, or the grid check after switching
        // could pass without any change.
        assertNotEquals(first, picked);
        // The grid now starts with the fourth group's first number.
        assertEquals(picked, gridNumber(rv, 0));
        type(rv, 0, "15");
        game.findViewById(addId).performClick();
        // One cell at 15 points gives a total of 15.
        assertEquals("15", total(confirmDialog()));
        confirm(game);
        assertEquals(before - 15, wallet());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDownAndSaySo() throws Exception {
        SinglePannaActivity game = start(SinglePannaActivity.class, "3");
        RecyclerView rv = game.findViewById(R.id.rv_jd);
        walletShown(game);
        type(rv, 0, "15");
        game.findViewById(R.id.add_btn_sp).performClick();
        confirmAndReopenFail(game);
    }
}
