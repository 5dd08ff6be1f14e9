/*
 * Tests the bank screens for seeded user 1: BankMainActivity opening its two screens,
 * AddBankDetailsActivity loading, checking and saving details, WithdrawalScreenActivity refusing
 * bad amounts and recording a valid one, and both screens when the server is down. Saved results
 * are checked by posting to getUserDetails and get_transaction_history directly. The seeded wallet
 * is 5000 and the seeded bank is State Bank of India.
 */
package com.dalnetec.gurugame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;
import com.dalnetec.gurugame.activity.Bank.AddBankDetailsActivity;
import com.dalnetec.gurugame.activity.Bank.BankMainActivity;
import com.dalnetec.gurugame.activity.Bank.WithdrawalScreenActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Bank details and withdrawal, against the stand-in. */
public class BankTest extends StandInCase {

    @Test
    public void bankScreenOpensDetailsAndWithdrawal() {
        // Each click records its started intent, and getNextStartedActivity takes them off in
        // order.
        BankMainActivity activity = Robolectric.buildActivity(BankMainActivity.class).setup().get();
        activity.findViewById(R.id.bankdetail).performClick();
        assertEquals(AddBankDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.withdrawalScreen).performClick();
        assertEquals(WithdrawalScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bankDetailsShownEmptyFieldsRefusedInOrderUpdateReadBack() throws Exception {
        AddBankDetailsActivity activity = Robolectric.buildActivity(AddBankDetailsActivity.class).setup().get();
        EditText[] fields = {activity.findViewById(R.id.accountholdername), activity.findViewById(R.id.bankname),
                activity.findViewById(R.id.accountnumber), activity.findViewById(R.id.ifccode)};
        // Waits on the IFSC field and then checks all four values loaded from the server.
        waitFor(() -> fields[3].getText().length() > 0);
        assertEquals("Ravi Kumar", fields[0].getText().toString());
        assertEquals("State Bank of India", fields[1].getText().toString());
        assertEquals("30001234567", fields[2].getText().toString());
        assertEquals("SBIN0001234", fields[3].getText().toString());

        String[] typed = {"Ravi K", "HDFC Bank", "50100012345678", "HDFC0000123"};
        // Emptying every field means each click below meets an empty one.
        for (EditText field : fields) {
            field.setText("");
        }
        // Each click must flag field i and none after it, then field i is filled; this proves the
        // fields are checked in order and checking stops at the first empty one.
        for (int i = 0; i < fields.length; i++) {
            activity.findViewById(R.id.addbankdetail).performClick();
            assertNotNull("field " + i + " refused", fields[i].getError());
            for (int j = i + 1; j < fields.length; j++) {
                assertNull(fields[j].getError());
            }
            fields[i].setText(typed[i]);
        }
        // With all four filled the click sends the update to the server.
        activity.findViewById(R.id.addbankdetail).performClick();
        waitFor(() -> "Bank details updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the saved details back from the server rather than from the screen.
        JSONObject user = post("getUserDetails", "user_id=1").getJSONObject("data").getJSONObject("user_data");
        assertEquals("Ravi K", user.getString("account_name"));
        assertEquals("HDFC Bank", user.getString("bank_name"));
        assertEquals("50100012345678", user.getString("acc_num"));
        assertEquals("HDFC0000123", user.getString("ifcs_code"));
        // A fresh screen loads the saved values, showing the update was persisted.
        AddBankDetailsActivity again = Robolectric.buildActivity(AddBankDetailsActivity.class).setup().get();
        EditText bank = again.findViewById(R.id.bankname);
        waitFor(() -> bank.getText().length() > 0);
        assertEquals("HDFC Bank", bank.getText().toString());
    }

    @Test
    public void withdrawalRefusesBadAmountsAndRecordsValidOne() throws Exception {
        WithdrawalScreenActivity activity = Robolectric.buildActivity(WithdrawalScreenActivity.class).setup().get();
        TextView walletTv = activity.findViewById(R.id.walletAmounttv);
        EditText amount = activity.findViewById(R.id.withdrawalamount);
        // The wallet text shows the seeded 5000 once loaded.
        waitFor(() -> walletTv.getText().toString().contains("5000"));
        assertEquals("State Bank of India", ((TextView) activity.findViewById(R.id.bank_name_tv)).getText().toString());

        // An empty amount sets an error on the field.
        activity.findViewById(R.id.withdrawalButton).performClick();
        assertNotNull(amount.getError());

        // 4 falls under the minimum and gets the minimum message.
        amount.setText("4");
        activity.findViewById(R.id.withdrawalButton).performClick();
        assertEquals("Withdrawal amount must be greater than 5", latestToastText());

        // 99999999999 is more than an int can hold and is refused with the balance message.
        amount.setText("99999999999");
        activity.findViewById(R.id.withdrawalButton).performClick();
        assertEquals("Wallet balance amount must be 500", latestToastText());

        // 5000 minus 4600 would leave 400, under the 500 that must stay, so this is refused too;
        // 1000 below leaves 4000 and passes.
        amount.setText("4600");
        activity.findViewById(R.id.withdrawalButton).performClick();
        assertEquals("Wallet balance amount must be 500", latestToastText());
        // Refusals keep the screen open and take nothing from the wallet.
        assertFalse(activity.isFinishing());
        assertEquals(5000, wallet());

        amount.setText("1000");
        activity.findViewById(R.id.withdrawalButton).performClick();
        // A submitted request finishes the screen.
        waitFor(activity::isFinishing);
        assertEquals("Withdrawal request of 1000 submitted", ShadowToast.getTextOfLatestToast());
        // The 1000 is taken off at once, and the first row of history page 0 is the request, still
        // Pending.
        assertEquals(4000, wallet());
        JSONObject row = post("get_transaction_history", "user_id=1&page_index=0").getJSONArray("category_arr").getJSONObject(0);
        assertEquals("Pending", row.getString("wallet_type"));
        assertEquals("1000", row.getString("amount"));
    }

    @Test
    public void bankDetailsFailedRequestsTakeTheSpinnerDownAndSaySo() {
        // The first load must finish before the server stops, so that only the save fails; the
        // fresh screen at the end then checks a failed load.
        AddBankDetailsActivity activity = Robolectric.buildActivity(AddBankDetailsActivity.class).setup().get();
        EditText ifsc = activity.findViewById(R.id.ifccode);
        waitFor(() -> ifsc.getText().length() > 0);
        server.stop();
        activity.findViewById(R.id.addbankdetail).performClick();
        waitForFailureShown();
        // Reset so the second wait sees only the new screen's toast.
        ShadowToast.reset();
        Robolectric.buildActivity(AddBankDetailsActivity.class).setup();
        waitForFailureShown();
    }

    @Test
    public void withdrawalFailedRequestsTakeTheSpinnerDownAndSaySo() {
        // As above, the wallet must load before the server stops, then the submit fails, then a
        // fresh screen's load fails.
        WithdrawalScreenActivity activity = Robolectric.buildActivity(WithdrawalScreenActivity.class).setup().get();
        TextView walletTv = activity.findViewById(R.id.walletAmounttv);
        waitFor(() -> walletTv.getText().toString().contains("5000"));
        ((EditText) activity.findViewById(R.id.withdrawalamount)).setText("1000");
        server.stop();
        activity.findViewById(R.id.withdrawalButton).performClick();
        waitForFailureShown();
        // A failed submit leaves the screen open.
        assertFalse(activity.isFinishing());
        ShadowToast.reset();
        Robolectric.buildActivity(WithdrawalScreenActivity.class).setup();
        waitForFailureShown();
    }

    // The withdrawal screen's toasts carry their own view (toast_layout).
    private static String latestToastText() {
        // getTextOfLatestToast does not see text held in a custom view, so the toast's own
        // toast_text view is read instead.
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast != null && toast.getView() != null);
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
