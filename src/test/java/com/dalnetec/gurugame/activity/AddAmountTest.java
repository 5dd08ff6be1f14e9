/*
 * Tests adding points: AddAmountActivity checks the amount and passes it to UPIPaymentAcitivty,
 * which loads payment methods from the server and then lists the UPI apps the package manager can
 * resolve. Tapping a row starts a upi: VIEW intent for result with request code 2323, and the test
 * answers it through receiveResult with an intent built by upiResult. installUpiApp registers one
 * such app; tests that skip it see an empty list. The wallet is checked by asking the server
 * directly, starting from the seeded 5000.
 */
package com.dalnetec.gurugame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.StandInCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Add points: amount screen, payment method by remaining limit, a UPI app installed by the test. */
public class AddAmountTest extends StandInCase {
    // One of the UPI apps the screen lists; installed only by this test's own call.
    private static final String UPI_APP = "com.phonepe.app";
    /**
     * Toast shown when no payment method has enough limit left today for the amount.
     */
    private static final String NO_METHOD = "No payment method can take this amount today, please enter a smaller amount";
    /**
     * The transaction id is appended to this text, as the last test checks with TXN501.
     */
    private static final String NOT_RECORDED = "Payment made but not confirmed by the server, please contact us with transaction id ";

    @Test
    public void emptyAmountRefusedElseUpiScreenGetsAmount() {
        AddAmountActivity activity = Robolectric.buildActivity(AddAmountActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.amt_et);

        // With the field empty the click only sets an error on it; no activity is started.
        activity.findViewById(R.id.amt_pay).performClick();
        assertNotNull(amount.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        amount.setText("250");
        activity.findViewById(R.id.amt_pay).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UPIPaymentAcitivty.class.getName(), next.getComponent().getClassName());
        // The amount travels unchanged as the string extra "amount".
        assertEquals("250", next.getStringExtra("amount"));
    }

    @Test
    public void noUpiAppInstalledListsNothing() {
        // Without installUpiApp nothing resolves the upi intent; open still returns because the
        // adapter is set once the methods have loaded.
        UPIPaymentAcitivty activity = open("500");
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void successCreditsWalletAndDialogGoesHome() throws Exception {
        installUpiApp();
        UPIPaymentAcitivty activity = open("500");
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the nonLocalizedLabel given in installUpiApp.
        assertEquals("PhonePe", ((TextView) row(list).findViewById(R.id.upi_tv)).getText().toString());

        ShadowActivity.IntentForResult sent = tapApp(activity);
        assertEquals(Intent.ACTION_VIEW, sent.intent.getAction());
        assertEquals(UPI_APP, sent.intent.getPackage());
        // The upi URI carries the amount in its "am" query parameter; "pa" carries the chosen
        // payment address.
        assertEquals("500", sent.intent.getData().getQueryParameter("am"));

        // receiveResult hands this intent to the activity's onActivityResult for the pending 2323
        // request.
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, upiResult("SUCCESS", "TXN500"));
        // Requiring the msgTv view means the wait ends only at a dialog that has the message view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.msgTv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("500 points successfully added into your wallet",
                ((TextView) dialog.findViewById(R.id.msgTv)).getText().toString());
        // Seeded 5000 plus the 500 just paid.
        assertEquals(5500, wallet());

        dialog.findViewById(R.id.dialogok_Button).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP makes home take the place of the payment screens above it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void cancelledPaymentSaysSoAndCreditsNothing() throws Exception {
        installUpiApp();
        UPIPaymentAcitivty activity = open("500");
        ShadowActivity.IntentForResult sent = tapApp(activity);

        // The app reads a result with no data as the user's cancel.
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
        // Idling runs the toast the result posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("User canceled the transaction", ShadowToast.getTextOfLatestToast());
        // The cancel leaves the seeded 5000 untouched.
        assertEquals(5000, wallet());
    }

    @Test
    public void paymentMethodIsFirstWhoseRemainingLimitCoversAmount() throws Exception {
        // 200 against 200 left goes to the second method while 199 stays on the first, so an
        // amount equal to the remaining limit does not count as covered.
        installUpiApp();
        // Seeded: 200 left today on gurugame.one@okaxis, 48800 on gurugame.two@ybl.
        assertEquals("gurugame.two@ybl", tapApp(open("200")).intent.getData().getQueryParameter("pa"));

        UPIPaymentAcitivty activity = open("199");
        ShadowActivity.IntentForResult sent = tapApp(activity);
        assertEquals("gurugame.one@okaxis", sent.intent.getData().getQueryParameter("pa"));
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, upiResult("SUCCESS", "TXN199"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.msgTv) != null);
        // 5000 plus 199.
        assertEquals(5199, wallet());
    }

    @Test
    public void amountNoPaymentMethodCoversIsRefusedAndNothingPaid() {
        installUpiApp();
        // Seeded: at most 48800 left today on any payment method.
        for (String amount : new String[]{"50000", "99999999999"}) {
            // Cleared each round, so the wait cannot be met by the previous round's toast.
            ShadowToast.reset();
            // Built directly rather than through open, which would wait for an adapter that is
            // never set here; 99999999999 is also larger than an int can hold and is refused the
            // same way.
            UPIPaymentAcitivty activity = Robolectric.buildActivity(UPIPaymentAcitivty.class,
                    new Intent(RuntimeEnvironment.getApplication(), UPIPaymentAcitivty.class).putExtra("amount", amount)).setup().get();
            waitFor(() -> NO_METHOD.equals(ShadowToast.getTextOfLatestToast()) && noDialogShowing());
            // Refusing the amount finishes the screen.
            assertTrue(activity.isFinishing());
            assertNull(list(activity).getAdapter());
        }
    }

    @Test
    public void failedPaymentMethodsLoadTakesTheSpinnerDownAndSaysSo() {
        // Stopped before the activity is built, so its payment-methods request fails.
        server.stop();
        Robolectric.buildActivity(UPIPaymentAcitivty.class,
                new Intent(RuntimeEnvironment.getApplication(), UPIPaymentAcitivty.class).putExtra("amount", "500")).setup();
        waitForFailureShown();
    }

    @Test
    public void paidButNotRecordedTakesTheSpinnerDownAndNamesTheTransaction() {
        installUpiApp();
        UPIPaymentAcitivty activity = open("500");
        ShadowActivity.IntentForResult sent = tapApp(activity);
        // Stopped after the tap and before the result, so the payment counts as made but recording
        // it on the server fails.
        server.stop();
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, upiResult("SUCCESS", "TXN501"));
        waitFor(() -> noDialogShowing() && (NOT_RECORDED + "TXN501").equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits for the adapter, which is set only after the payment methods have loaded, so callers
     * can read the list at once.
     */
    private static UPIPaymentAcitivty open(String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UPIPaymentAcitivty.class).putExtra("amount", amount);
        UPIPaymentAcitivty activity = Robolectric.buildActivity(UPIPaymentAcitivty.class, intent).setup().get();
        waitFor(() -> list(activity).getAdapter() != null);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.upiapp_rv);
    }

    /**
     * RecyclerView creates view holders only during layout; measure and layout to 320x400 give
     * position 0 a holder, otherwise findViewHolderForAdapterPosition would return null.
     */
    private static android.view.View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Taps the first app row and checks that it started a upi: intent for result with request code
     * 2323, which receiveResult later answers.
     */
    private static ShadowActivity.IntentForResult tapApp(UPIPaymentAcitivty activity) {
        row(list(activity)).findViewById(R.id.upill).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2323, sent.requestCode);
        assertEquals("upi", sent.intent.getData().getScheme());
        return sent;
    }

    /** A UPI app whose activity answers the upi://pay VIEW intent, as a phone would have installed. */
    private static void installUpiApp() {
        // Registers the package, then an activity whose filter takes VIEW intents with the upi
        // scheme, so the screen's lookup finds exactly this app.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = UPI_APP;
        app.nonLocalizedLabel = "PhonePe";
        PackageInfo info = new PackageInfo();
        info.packageName = UPI_APP;
        info.applicationInfo = app;
        pm.installPackage(info);

        ComponentName pay = new ComponentName(UPI_APP, UPI_APP + ".PayActivity");
        pm.addActivityIfNotPresent(pay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents resolved for starting an activity match only filters that include
        // CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        pm.addIntentFilterForActivity(pay, filter);
        // Gives the package an icon, so an icon lookup by package name finds one.
        pm.setApplicationIcon(UPI_APP, new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

    /** What a UPI app gives back: the "response" string plus the same fields as extras. */
    private static Intent upiResult(String status, String txnId) {
        // The fields go both into the query-style "response" string and as separate extras, so the
        // activity finds them whichever form it reads; responseCode is always "00".
        return new Intent()
                .putExtra("response", "txnId=" + txnId + "&responseCode=00&Status=" + status + "&txnRef=" + txnId)
                .putExtra("txnId", txnId)
                .putExtra("responseCode", "00")
                .putExtra("Status", status)
                .putExtra("txnRef", txnId);
    }
}
