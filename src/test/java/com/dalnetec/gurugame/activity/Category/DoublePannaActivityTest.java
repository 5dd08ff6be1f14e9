/*
 * Runs the shared Single Panna tab-and-bid check against the Double Panna screen, on category 4
 * with its own add button.
 */
package com.dalnetec.gurugame.activity.Category;

import com.dalnetec.gurugame.R;

import org.junit.Test;

public class DoublePannaActivityTest extends GameCase {
    @Test
    public void aTabPicksTheNumbersAndABidIsPlaced() throws Exception {
        SinglePannaActivityTest.aTabPicksTheNumbersAndABidIsPlaced(DoublePannaActivity.class, "4", R.id.add_btn_dp);
    }
}
