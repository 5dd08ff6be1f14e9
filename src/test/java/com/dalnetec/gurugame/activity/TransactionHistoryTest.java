/*
 * Checks the wallet history screen against the server. The first test posts one bid and one
 * payment, waits for the first page of 10 rows, newest first, and checks the two new rows' texts
 * and colours. It then scrolls to the end and expects 4 more rows. The second test, with only the
 * 12 rows the server already holds, checks that each page is asked for once and that the end of
 * the list is announced once. The third stops the server and expects the failure to be shown.
 */
package com.dalnetec.gurugame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** Wallet history: rows of earlier bids and payments, debit and credit apart, paged on scroll. */
public class TransactionHistoryTest extends StandInCase {

    @Test
    public void listsBidsAndPaymentsAndLoadsNextPageAtEnd() throws Exception {
        // The bids go out as a URL-encoded JSON array: one bid of 30 points on number 7.
        String bids = URLEncoder.encode("[{\"number\":\"7\",\"point\":\"30\"}]", StandardCharsets.UTF_8);
        // A status_code of 1 is how this server reports success; the screen is opened only after
        // both posts are accepted.
        assertEquals(1, post("save_game", "user_id=1&bazar_id=2&game_type=Open&game_date=" + LocalDate.now()
                + "&category_id=1&result_id=102&number_point=" + bids).getInt("status_code"));
        assertEquals(1, post("make_payment", "user_id=1&payment_method_id=2&amount=700&transaction_id=T700")
                .getInt("status_code"));

        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.bidHistoryll);
        // Ten rows is one full first page.
        waitFor(() -> list.getChildCount() == 10);

        // The payment was posted after the bid, so it is the newest row and comes first.
        View payment = list.getChildAt(0);
        assertEquals("Points added via UPI (txn T700)", text(payment, R.id.cat_name));
        assertEquals("₹700 (Credit)", text(payment, R.id.win_amount));
        assertEquals(activity.getResources().getColor(R.color.green_2), color(payment, R.id.win_amount));
        // Balances work backward from 5000: the bid leaves 5000 - 30 = 4970, and the payment of
        // 700 brings it to 4970 + 700 = 5670.
        assertEquals("₹5670", text(payment, R.id.balance));
        // Payment rows belong to no market, so the market name is blank.
        assertEquals("", text(payment, R.id.baz_name));

        View bid = list.getChildAt(1);
        assertEquals("MILAN DAY", text(bid, R.id.baz_name));
        assertEquals("Single Digit", text(bid, R.id.cat_name));
        assertEquals("(Open)", text(bid, R.id.game_type_tv));
        assertEquals("7 - ₹30", text(bid, R.id.numberAmount));
        assertEquals("₹30 (Debit)", text(bid, R.id.win_amount));
        assertEquals(activity.getResources().getColor(R.color.red_2), color(bid, R.id.win_amount));
        assertEquals("₹4970", text(bid, R.id.balance));

        // 12 seeded rows and the 2 above: the second page holds the last 4, the oldest a seeded payment.
        NestedScrollView scroll = activity.findViewById(R.id.nsd);
        // Scrolling has no effect until layout has made the list taller than the scroll view.
        waitFor(() -> list.getHeight() > scroll.getHeight());
        // Scrolling to the list's full height goes past the maximum, so the view stops at the end,
        // which should request the next page.
        scroll.scrollTo(0, list.getHeight());
        waitFor(() -> list.getChildCount() == 14);
        // Index 13 is the last of the 14 rows and so the oldest, as the comment above describes: a
        // seeded payment with no transaction id in its text.
        assertEquals("₹3000 (Credit)", text(list.getChildAt(13), R.id.win_amount));
        assertEquals("Points added via UPI", text(list.getChildAt(13), R.id.cat_name));
    }

    @Test
    public void scrollingToTheEndAsksForEachPageOnceAndStopsAfterTheLast() {
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.bidHistoryll);
        NestedScrollView scroll = activity.findViewById(R.id.nsd);
        // The test waits for both the full first page and a layout tall enough to scroll.
        waitFor(() -> list.getChildCount() == 10 && list.getHeight() > scroll.getHeight());

        // The end is reached twice before the second page arrives: the 12 seeded rows, each once.
        int end = list.getHeight() - scroll.getHeight();
        // Moving off the end by one pixel and back reaches the end a second time while the first
        // request may still be pending.
        scroll.scrollTo(0, end);
        scroll.scrollTo(0, end - 1);
        scroll.scrollTo(0, end);
        // The wait ends once the loading dialog is gone and the page has arrived. settle then
        // gives any duplicate request time to land before the count is checked.
        waitFor(() -> noDialogShowing() && list.getChildCount() >= 12);
        settle();
        // Exactly 12 rows means the two arrivals at the end added the second page only once.
        assertEquals(12, list.getChildCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Past the last page the stand-in says so once; later scrolls to the end ask for nothing more.
        end = list.getHeight() - scroll.getHeight();
        scroll.scrollTo(0, end - 1);
        scroll.scrollTo(0, end);
        waitFor(() -> "No more transactions".equals(ShadowToast.getTextOfLatestToast()) && noDialogShowing());
        scroll.scrollTo(0, end - 1);
        scroll.scrollTo(0, end);
        settle();
        // A single toast after two more arrivals at the end shows that, once the last page was
        // reported, nothing further was asked for or announced.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(12, list.getChildCount());
    }

    @Test
    public void failedLoadTakesTheSpinnerDownAndSaysSo() {
        // With the server stopped before the screen is built, the very first page load fails.
        server.stop();
        Robolectric.buildActivity(TransactionHistoryActivity.class).setup();
        waitForFailureShown();
    }

    /**
     * Both helpers read a TextView inside a row by id, one for its text and one for its current
     * text colour.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }
}
