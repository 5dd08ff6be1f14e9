package com.dalnetec.gurugame.activity.Category;

import com.dalnetec.gurugame.R;

/**
 * Double panna betting screen: the single panna screen on the double panna layout. Each tab is one
 * sub_category of the category numbers, and the grid shows the numbers of the selected tab.
 */
public class DoublePannaActivity extends SinglePannaActivity {
    public DoublePannaActivity() {
        layoutId = R.layout.activity_double_panna;
        nameId = R.id.name_dp;
        dateId = R.id.date_dp;
        addId = R.id.add_btn_dp;
    }
}
