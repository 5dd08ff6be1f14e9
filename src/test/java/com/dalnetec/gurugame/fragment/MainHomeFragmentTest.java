/*
 * Tests the home screen shown in MainActivity against the server. openHome builds the activity and
 * waits until the wallet, at least one market card and the contact number have loaded. market and
 * row then match a shown card with the server's row for that market by name or id. The tests
 * compare the cards, results and contact number with the server's answers. They also reload the
 * wallet by refresh card, pull and timer, and check that no timer is left after the screen closes.
 * Others cover a failed refresh, the play dialog and its intents, the contact intents, and an
 * account the server has deleted.
 */
package com.dalnetec.gurugame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;
import com.dalnetec.gurugame.activity.CategoryActivity;
import com.dalnetec.gurugame.activity.MainActivity;
import com.dalnetec.gurugame.databinding.ActivityDeleteAccountBinding;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.UserLocalStore;
import com.google.android.material.card.MaterialCardView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainHomeFragmentTest extends StandInCase {
    /**
     * openHome sets this field, and the helpers and tests read views from it.
     */
    private MainActivity activity;

    // Opens the home screen and waits for the wallet, the markets and the contact numbers.
    private ActivityController<MainActivity> openHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TextView wallet = activity.findViewById(R.id.wallet_tv);
        TextView phone = activity.findViewById(R.id.call_tv);
        // Three signs that loading has finished: the wallet starts with the rupee sign, at least
        // one market card is shown, and the call text no longer reads "Phone".
        waitFor(() -> wallet.getText().toString().startsWith("\u20b9") && live().getChildCount() > 0
                && !phone.getText().toString().equals("Phone"));
        return controller;
    }

    private LinearLayout live() {
        return activity.findViewById(R.id.livell);
    }

    private View market(String name) {
        // The card is found by the name it shows. If none matches, an AssertionError names the
        // missing market.
        for (int i = 0; i < live().getChildCount(); i++) {
            View card = live().getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.name_tv)).getText().toString())) {
                return card;
            }
        }
        throw new AssertionError("no market " + name);
    }

    private static JSONObject row(String id) throws Exception {
        // Each call posts to the server afresh and finds the row whose baz_id matches, or fails
        // with the id.
        JSONArray rows = post("get_allliveupdate", "").getJSONArray("bazar_details");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("baz_id").equals(id)) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError("no market " + id);
    }

    // Taps the card's play button: the result card's, or the waiting card's while no result is out.
    private static void play(View card) {
        // A visible loading_view means the card has no result yet, so its play button is the one
        // on the waiting view.
        if (card.findViewById(R.id.loading_view).getVisibility() == View.VISIBLE) {
            card.findViewById(R.id.load_play_now).performClick();
        } else {
            card.findViewById(R.id.play_now).performClick();
        }
    }

    @Test
    public void homeShowsWalletTodaysMarketsAndResults() throws Exception {
        openHome();

        assertEquals("\u20b9" + wallet(), ((TextView) activity.findViewById(R.id.wallet_tv)).getText().toString());
        // The stored preferences must hold no password.
        assertEquals("no password kept on the device", "", RuntimeEnvironment.getApplication()
                .getSharedPreferences(UserLocalStore.SP_NAME, 0).getString("password", ""));
        JSONArray rows = post("get_allliveupdate", "").getJSONArray("bazar_details");
        // The field is named after today's English day abbreviation in lower case; for example, on
        // a Monday it is "show_mon". A market is expected only when that field is not empty.
        String today = "show_" + new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date()).toLowerCase(Locale.ROOT);
        List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            if (!rows.getJSONObject(i).getString(today).isEmpty()) {
                expected.add(rows.getJSONObject(i).getString("name"));
            }
        }
        for (int i = 0; i < live().getChildCount(); i++) {
            shown.add(((TextView) live().getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        // The lists are compared as lists, so the cards must also follow the server's order.
        assertEquals(expected, shown);
        // At least one market must be hidden today, so the day filter is actually tested.
        assertTrue(expected.size() < rows.length());

        JSONObject done = row("3");
        View card = market(done.getString("name"));
        // A full result reads open1-open2close2-close1. For example, open results "123" and "4"
        // with close results "678" and "1" show as "123-41-678".
        assertEquals(done.getString("open_result1") + "-" + done.getString("open_result2") + done.getString("close_result2")
                + "-" + done.getString("close_result1"), ((TextView) card.findViewById(R.id.result_tv)).getText().toString());
        assertEquals("Bazar is Closed for Today", ((TextView) card.findViewById(R.id.BazarcloseOpen2)).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.green),
                ((MaterialCardView) card.findViewById(R.id.name_cv)).getCardBackgroundColor().getDefaultColor());

        // Market 1 has only its open result, so the card shows open1-open2 and the market is
        // running.
        JSONObject half = row("1");
        card = market(half.getString("name"));
        assertEquals(half.getString("open_result1") + "-" + half.getString("open_result2"),
                ((TextView) card.findViewById(R.id.result_tv)).getText().toString());
        assertEquals("Bazar is Running for Today", ((TextView) card.findViewById(R.id.BazarcloseOpen2)).getText().toString());

        // Market 2 has no result yet, so its card shows the waiting view instead of the result
        // view.
        card = market(row("2").getString("name"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.after_loading_view).getVisibility());

        LinearLayout results = activity.findViewById(R.id.resultll);
        JSONArray declared = post("get_datewiseallresultstartbazar", "").getJSONArray("bazarresult_details");
        int shownResults = 0;
        for (int i = 0; i < declared.length(); i++) {
            // Results are expected only for rows whose field for today is not empty, in the same
            // way as the markets.
            shownResults += declared.getJSONObject(i).getString(today).isEmpty() ? 0 : 1;
        }
        int wanted = shownResults;
        // The result list loads separately from the markets, so the test waits for its count.
        waitFor(() -> results.getChildCount() == wanted);
        // A zero count would let the wait pass without testing anything.
        assertTrue(shownResults > 0);
        assertEquals(post("get_media", "").getJSONArray("data").getJSONObject(0).getString("mobile"),
                ((TextView) activity.findViewById(R.id.call_tv)).getText().toString());
    }

    @Test
    public void refreshCardPullAndTimerReloadTheWalletWhileHomeIsOpen() throws Exception {
        ActivityController<MainActivity> home = openHome();
        TextView wallet = activity.findViewById(R.id.wallet_tv);
        // Each post of this bid stakes 100 points on number 5, so the wallet goes from 5000 to
        // 4900, then 4800, then 4700.
        String bid = "user_id=1&bazar_id=2&game_type=Open&category_id=1&result_id=102&game_date=x&number_point="
                + "%5B%7B%22number%22%3A%225%22%2C%22point%22%3A%22100%22%7D%5D";

        assertEquals(1, post("save_game", bid).getInt("status_code"));
        activity.findViewById(R.id.refresh_cv).performClick();
        waitFor(() -> wallet.getText().toString().equals("\u20b9" + (5000 - 100)));

        post("save_game", bid);
        SwipeRefreshLayout pull = activity.findViewById(R.id.pullToRefresh);
        // The pull gesture cannot be performed here, so SwipeRefreshLayout's private mListener is
        // read by reflection and onRefresh is called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        waitFor(() -> wallet.getText().toString().equals("\u20b9" + (5000 - 200)));

        post("save_game", bid);
        // Moving the main looper 15 minutes ahead lets the home screen's timer run its reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        waitFor(() -> wallet.getText().toString().equals("\u20b9" + (5000 - 300)));

        // Let the tick's other answers arrive before the screen closes; then the timer must not fire on a closed screen.
        settle();
        // The pause, stop and destroy steps are run in order, as the system would run them when
        // closing the screen.
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // A next scheduled time of zero means nothing is left waiting on the main looper.
        assertEquals("no timer left behind", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void answersArrivingAfterHomeClosedAreDropped() throws Exception {
        ActivityController<MainActivity> home = openHome();
        activity.findViewById(R.id.refresh_cv).performClick();
        Thread.sleep(1000); // the stand-in answers; the answers wait on the main looper
        // The screen is destroyed before the looper runs the queued answers, so they are handled
        // after it has closed. The test passes if handling them throws nothing.
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedRefreshTakesTheSpinnerDown() {
        openHome();
        // The test waits for the load's own dialogs to close first, so the check below sees only
        // the refresh's dialog.
        waitFor(StandInCase::noDialogShowing);
        server.stop();
        activity.findViewById(R.id.refresh_cv).performClick();
        // The spinner must be showing right after the tap, before the failed request comes back.
        assertFalse(noDialogShowing());
        waitFor(StandInCase::noDialogShowing);
    }

    @Test
    public void marketsShowWhateverTheDevicesLanguage() {
        Locale locale = Locale.getDefault();
        // Home is opened with a French default locale, and the test holds if openHome's waits are
        // met. The default is put back in finally so other tests keep theirs.
        Locale.setDefault(Locale.FRANCE);
        try {
            openHome();
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void playOnClosedMarketShowsBazarIsClosed() throws Exception {
        openHome();
        // Market 3 has both results in, so playing it must only show a toast.
        play(market(row("3").getString("name")));

        assertEquals("Bazar is closed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playDialogHidesOpenCardOnceOpenSessionIsOverAndCardsOpenCategories() throws Exception {
        openHome();
        JSONObject half = row("1");
        // Market 1's open session is over, so in the dialog the open card is invisible and only
        // the close card can be tapped.
        play(market(half.getString("name")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.open_cv).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_cv).getVisibility());

        dialog.findViewById(R.id.close_cv).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the close card passes the session type and the market's fields to
        // CategoryActivity; result_id comes from bazres_id and startTime from start_time.
        assertEquals("Close", intent.getStringExtra("type"));
        assertEquals(half.getString("baz_id"), intent.getStringExtra("bazid"));
        assertEquals(half.getString("name"), intent.getStringExtra("name"));
        assertEquals(half.getString("bazres_id"), intent.getStringExtra("result_id"));
        assertEquals(half.getString("start_time"), intent.getStringExtra("startTime"));

        // Market 2 has no result yet, so its dialog shows the open card and tapping it starts an
        // Open game.
        play(market(row("2").getString("name")));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.open_cv).getVisibility());
        dialog.findViewById(R.id.open_cv).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Open", intent.getStringExtra("type"));
        assertEquals("2", intent.getStringExtra("bazid"));
    }

    @Test
    public void contactLinksStartIntentsWithTheServersContacts() throws Exception {
        openHome();
        JSONObject media = post("get_media", "").getJSONArray("data").getJSONObject(0);

        activity.findViewById(R.id.whatsappll).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", intent.getComponent().getPackageName());
        // The chat is addressed by a jid made from "91", the server's number and
        // "@s.whatsapp.net".
        assertEquals("91" + media.getString("whatsapp") + "@s.whatsapp.net", intent.getStringExtra("jid"));

        activity.findViewById(R.id.phonell).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + media.getString("mobile"), intent.getDataString());

        activity.findViewById(R.id.telegramll).performClick();
        // The telegram link puts "+91" in front of the server's number.
        assertEquals("http://telegram.me/+91" + media.getString("telegram"),
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.fbll).performClick();
        assertEquals(media.getString("facebook"), shadowOf(activity).getNextStartedActivity().getDataString());

        // The view with id install opens the instagram address.
        activity.findViewById(R.id.install).performClick();
        assertEquals(media.getString("instagram"), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void linkTappedBeforeTheContactsArriveOpensNothing() {
        // With checkActivities on, starting an intent that no activity handles throws. Taps made
        // before the contacts load must therefore start nothing at all.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fbll).performClick();
        activity.findViewById(R.id.install).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deletedAccountIsSignedOutAndShownTheDeleteScreen() {
        UserLocalStore store = new UserLocalStore(RuntimeEnvironment.getApplication());
        // With user id 2 stored, the home screen's load must clear the stored user and show the
        // delete-account screen in a dialog.
        store.storeUserData(new User("2", "Suresh Patil", "9000000002", "gone1234", "2023-11-02"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitFor(() -> store.getLoggedInUser() == null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The delete-account layout is inflated separately to read the text its first child should
        // show, and that text is compared with the first text in the dialog.
        ViewGroup expected = (ViewGroup) ActivityDeleteAccountBinding.inflate(activity.getLayoutInflater()).getRoot();
        assertEquals(((TextView) expected.getChildAt(0)).getText().toString(),
                ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        assertNull(store.getLoggedInUser());
    }
}
