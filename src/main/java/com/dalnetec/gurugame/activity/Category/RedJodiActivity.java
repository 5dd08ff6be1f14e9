package com.dalnetec.gurugame.activity.Category;

import com.dalnetec.gurugame.R;

/**
 * Red jodi betting screen: the jodi digit screen on the red jodi layout, with the red jodis that
 * get_category_number gives for its category.
 */
public class RedJodiActivity extends JodiDigitActivity {
    public RedJodiActivity() {
        layoutId = R.layout.activity_red_jodi;
        nameId = R.id.name_rj;
        dateId = R.id.date_rj;
        addId = R.id.add_btn_rj;
        rvId = R.id.rv_rj;
    }
}
