package com.dalnetec.gurugame.activity.Category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared bits of the game tests: a game opened as CategoryAdapter opens it, its grid, toast and confirm dialog. */
public abstract class GameCase extends StandInCase {
    /** The refusal every game shows, in its custom toast, for a bid under 5 points. */
    protected static final String MIN_POINTS = "Bidding point must be greater than 5";

    /** The extras CategoryAdapter sends, for the stand-in's market 2 (MILAN DAY), whose Open session takes bids. */
    protected static Intent gameIntent(Class<? extends Activity> game, String catId) throws Exception {
        JSONArray rows = post("get_allliveupdate", "").getJSONArray("bazar_details");
        JSONObject m = null;
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("baz_id").equals("2")) m = rows.getJSONObject(i);
        }
        assertNotNull("stand-in market 2", m);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), game);
        intent.putExtra("catid", catId);
        intent.putExtra("bazid", m.getString("baz_id"));
        intent.putExtra("name", m.getString("name"));
        intent.putExtra("open1", m.getString("open_result1"));
        intent.putExtra("open2", m.getString("open_result2"));
        intent.putExtra("close1", m.getString("close_result1"));
        intent.putExtra("close2", m.getString("close_result2"));
        intent.putExtra("result_id", m.getString("bazres_id"));
        intent.putExtra("startTime", m.getString("start_time"));
        intent.putExtra("endTime", m.getString("end_time"));
        intent.putExtra("isOpen", m.getString("is_open"));
        intent.putExtra("isClose", m.getString("is_close"));
        intent.putExtra("type", "Open");
        return intent;
    }

    protected static <T extends Activity> T start(Class<T> game, String catId) throws Exception {
        return Robolectric.buildActivity(game, gameIntent(game, catId)).setup().get();
    }

    /** Waits until the grid shows numbers, and answers the number at position. */
    protected static String gridNumber(RecyclerView rv, int position) {
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    /** Types points into the grid cell at position. */
    protected static void type(RecyclerView rv, int position, String points) {
        gridNumber(rv, position);
        ((EditText) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.value)).setText(points);
    }

    /** The text of the latest toast, the custom toast_layout one included. */
    protected static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast", toast);
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the game shows the wallet that the stand-in reports, and answers it. */
    protected static int walletShown(Activity game) throws Exception {
        String shown = "\u20B9" + wallet();
        TextView walletTv = game.findViewById(R.id.wallet_tv);
        waitFor(() -> walletTv.getText().toString().equals(shown));
        return wallet();
    }

    /** The game refused the bid with this message and opened no confirm dialog. */
    protected static void assertRefused(String message) {
        assertEquals(message, toastText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no confirm dialog", dialog == null || dialog.findViewById(R.id.confirm_bid_detail) == null);
    }

    /** The confirm dialog the game shows. */
    protected static Dialog confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("confirm dialog", dialog.findViewById(R.id.confirm_bid_detail));
        return dialog;
    }

    protected static String total(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.total_amount)).getText().toString();
    }

    /** Confirms the bids in the dialog and waits until the stand-in has saved them (the game then reopens itself). */
    protected static void confirm(Activity game) {
        int toasts = ShadowToast.shownToastCount();
        confirmDialog().findViewById(R.id.confirm_bid_detail).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue("saved, but the stand-in said: " + toastText(), game.isFinishing());
    }

    /**
     * With the stand-in stopped, confirming the bids in the open dialog fails, and so does opening the game
     * afresh: each time the game takes its spinner down and says that the request failed.
     */
    protected void confirmAndReopenFail(Activity game) {
        server.stop();
        confirmDialog().findViewById(R.id.confirm_bid_detail).performClick();
        waitForFailureShown();
        assertFalse("no bid saved, the game stays", game.isFinishing());
        ShadowToast.reset();
        Robolectric.buildActivity(game.getClass(), game.getIntent()).setup();
        waitForFailureShown();
    }
}
