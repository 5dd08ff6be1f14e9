/*
 * Checks that the category screen lists the server's categories and hands each tapped game
 * everything it was given. It starts CategoryActivity with an intent carrying every market extra,
 * then waits until the list shows as many tiles as the server's get_category answer. Next it binds
 * each tile in turn, checks the tile's label and taps it. Each tap must start the game activity
 * mapped to that category id and pass the id on as catid, along with every extra from the starting
 * intent.
 */
package com.dalnetec.gurugame.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;
import com.dalnetec.gurugame.activity.Category.CyclePattiActivity;
import com.dalnetec.gurugame.activity.Category.DPActivity;
import com.dalnetec.gurugame.activity.Category.DPMotorActivity;
import com.dalnetec.gurugame.activity.Category.DoublePannaActivity;
import com.dalnetec.gurugame.activity.Category.FamilyPanelActivity;
import com.dalnetec.gurugame.activity.Category.FullSangamActivity;
import com.dalnetec.gurugame.activity.Category.HalfSangamActivity;
import com.dalnetec.gurugame.activity.Category.JodiDigitActivity;
import com.dalnetec.gurugame.activity.Category.JodiFamilyActivity;
import com.dalnetec.gurugame.activity.Category.RedFamilyJodiActivity;
import com.dalnetec.gurugame.activity.Category.RedJodiActivity;
import com.dalnetec.gurugame.activity.Category.SPActivity;
import com.dalnetec.gurugame.activity.Category.SPMotorActivity;
import com.dalnetec.gurugame.activity.Category.SingleDigitActivity;
import com.dalnetec.gurugame.activity.Category.SinglePannaActivity;
import com.dalnetec.gurugame.activity.Category.TripalPannaActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class CategoryActivityTest extends StandInCase {
    /**
     * These are the extras the category screen receives and must pass on unchanged to whichever
     * game is tapped.
     */
    private static final String[] KEYS = {"bazid", "name", "open1", "open2", "close1", "close2", "result_id",
            "startTime", "endTime", "isOpen", "isClose", "type"};

    @Test
    public void tilesOfTheServersCategoriesOpenTheGameOfTheirIdWithTheMarket() throws Exception {
        Map<String, Class<?>> games = new HashMap<>();
        // The position in this array gives the category id as position + 1. For example, index 0
        // (SingleDigitActivity) is id "1" and index 13 (FamilyPanelActivity) is id "14".
        Class<?>[] byId = {SingleDigitActivity.class, JodiDigitActivity.class, SinglePannaActivity.class,
                DoublePannaActivity.class, TripalPannaActivity.class, HalfSangamActivity.class, FullSangamActivity.class,
                SPActivity.class, DPActivity.class, JodiFamilyActivity.class, RedJodiActivity.class,
                RedFamilyJodiActivity.class, CyclePattiActivity.class, FamilyPanelActivity.class};
        for (int i = 0; i < byId.length; i++) {
            games.put(String.valueOf(i + 1), byId[i]);
        }
        // Ids 21 and 22 fall outside the run 1 to 14, so they are added by hand. If the server
        // returns an id missing from the map, games.get returns null and the class-name check
        // throws.
        games.put("21", SPMotorActivity.class);
        games.put("22", DPMotorActivity.class);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class);
        for (String key : KEYS) {
            // Each key gets its own value, such as "bazid-value", so an extra forwarded under the
            // wrong key fails the comparison below.
            start.putExtra(key, key + "-value");
        }
        // The name is overwritten after the loop so the header check reads a real market name. The
        // forwarding checks compare against the intent's final values, so they expect this name
        // too.
        start.putExtra("name", "MILAN DAY");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, start).setup().get();
        RecyclerView rv = activity.findViewById(R.id.category_rv);
        // The list is fetched separately from the screen so the test knows how many tiles to
        // expect and which id and name belong at each position.
        JSONArray categories = post("get_category", "").getJSONArray("category");
        // The adapter is attached only after the screen's own request returns, so the wait checks
        // for null before comparing the count.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == categories.length());
        assertEquals("MILAN DAY", ((TextView) activity.findViewById(R.id.name_cat)).getText().toString());

        RecyclerView.Adapter adapter = rv.getAdapter();
        for (int i = 0; i < categories.length(); i++) {
            // Creating and binding a holder for each position checks every category, including
            // ones that were never laid out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            String id = categories.getJSONObject(i).getString("id");
            assertEquals(categories.getJSONObject(i).getString("name"),
                    ((TextView) holder.itemView.findViewById(R.id.category_name_tv)).getText().toString());

            holder.itemView.findViewById(R.id.main_cl_cv).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own tap.
            Intent game = shadowOf(activity).getNextStartedActivity();
            // The id is the assertion message, so a failure names the category whose tile opened
            // the wrong game.
            assertEquals(id, games.get(id).getName(), game.getComponent().getClassName());
            assertEquals(id, game.getStringExtra("catid"));
            for (String key : KEYS) {
                assertEquals(start.getStringExtra(key), game.getStringExtra(key));
            }
        }
    }
}
