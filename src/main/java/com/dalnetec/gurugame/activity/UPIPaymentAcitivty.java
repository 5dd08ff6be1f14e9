/*
 * Lets the user pay the amount passed in the launching intent through an installed UPI app, then
 * records the payment with the server. onCreate starts getUPIOption, which asks the server for
 * payment methods and picks the first whose remaining daily limit exceeds the amount. It then
 * calls getAllUpiApps, which collects installed apps from a fixed list that can open a upi pay
 * link. Once a method is chosen, an adapter built from those apps and the method's ids is set on a
 * grid. A successful result for request code 2323 sends the transaction id to savePayment, which
 * posts it and shows successDialog once the server confirms.
 */
package com.dalnetec.gurugame.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.adapter.UPIAppAdapter;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.LoadingDialog;
import com.dalnetec.gurugame.utils.UserLocalStore;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UPIPaymentAcitivty extends AppCompatActivity {
    LoadingDialog loadingDialog;
    StaggeredGridLayoutManager manager;
    JsonObjectRequest request;
    RecyclerView rv;
    /**
     * Set when the first suitable payment method is found. Later entries in the loop can no longer
     * replace it.
     */
    boolean isMatched = false;
    /**
     * Remaining daily limit, as text, of the payment method last examined in the loop.
     */
    String price_limit = "";
    String upi_id = "";
    String merchant_id = "";
    String payment_id = "";
    /**
     * Replaced in onCreate by the "amount" extra. It is used for the limit check, sent to
     * make_payment and shown in the success dialog.
     */
    String amount = "0";
    RequestQueue mQueue;
    UPIAppAdapter myAdapter;
    User user;
    UserLocalStore userLocalStore;

    /**
     * Each map holds the keys "packageName", "name" and "icon", where icon is a Bitmap.
     */
    List<Map<String, Object>> packages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upipayment_acitivty);
        amount = getIntent().getStringExtra("amount");
        loadingDialog = new LoadingDialog(this);
        userLocalStore = new UserLocalStore(this);
        user = userLocalStore.getLoggedInUser();
        rv = findViewById(R.id.upiapp_rv);
        // Three-column vertical grid for the app choices.
        manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setEnabled(false);
        // getUPIOption only queues a request. getAllUpiApps runs synchronously right after on the
        // main thread, where Volley also delivers responses, so packages is filled before any
        // response builds the adapter.
        getUPIOption();
        getAllUpiApps();
    }

    void getUPIOption() {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        // The payment method list comes from the api_2 base URL, while make_payment uses api.
        String url = getResources().getString(R.string.api_2) + "payment_method";


        StringRequest stringRequest = new StringRequest(
                Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject js = null;
                        try {
                            js = new JSONObject(response);

                            Log.e("**data", "data " + response.toString());
                            if (js.getInt("status_code") == 1) {
                                loadingDialog.dismiss();
                                try {
                                    Log.e("**data", "data " + response.toString());
                                    if (js.getInt("status_code") == 1) {
                                        // Pick the first payment method whose remaining daily limit covers the amount
                                        for (int i = 0; i < js.getJSONArray("payment_method_data").length(); i++) {
                                            JSONObject js2 = js.getJSONArray("payment_method_data").getJSONObject(i);

                                            // Remaining limit is account_limit minus
                                            // todaysreceived. For example, 50000 and 48000 give
                                            // 2000.
                                            price_limit = String.valueOf(Integer.parseInt(js2.getString("account_limit").toString()) - Integer.parseInt(js2.getString("todaysreceived").toString()));

                                            if (!isMatched) {
                                                // The comparison is strict: with 2000 remaining, an
                                                // amount of 2000 is rejected and 1999.5 is accepted.
                                                if (Integer.parseInt(price_limit) > Double.parseDouble(amount)) {
                                                    upi_id = js2.getString("upi_id").toString().trim();
                                                    payment_id = js2.getString("id").toString().trim();
                                                    merchant_id = js2.getString("merchant_id").toString().trim();
                                                    isMatched = true;
                                                }
                                            }
                                        }
                                        // No method can take the amount, so the activity closes.
                                        // The return keeps the adapter from being created.
                                        if (!isMatched) {
                                            Toast.makeText(getApplicationContext(), "No payment method can take this amount today, please enter a smaller amount", Toast.LENGTH_SHORT).show();
                                            finish();
                                            return;
                                        }
                                        // The adapter receives the filtered app list together with
                                        // the chosen method's payment id, merchant id and upi id,
                                        // and the amount.
                                        myAdapter = new UPIAppAdapter(UPIPaymentAcitivty.this, packages, payment_id, amount, merchant_id, upi_id);
                                        rv.setAdapter(myAdapter);
                                        Log.e("**data " + upi_id, "data " + payment_id.toString());
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                loadingDialog.dismiss();
                            } else {
                                // On a non-1 status, only the server's message is shown, and no
                                // adapter is set.
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), js.getString("message"), Toast.LENGTH_SHORT)
                                        .show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();

                        }

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(" error ", error.toString());
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                return params;
            }
        };


        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);

    }

    /**
     * Posts the chosen payment_id, the amount and the UPI transaction id to make_payment. On
     * status 1 it shows the success dialog; on any other status it shows the message and closes.
     */
    void savePayment(String transactionId) {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "make_payment";


        StringRequest stringRequest = new StringRequest(
                Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject js = null;
                        try {
                            js = new JSONObject(response);

                            try {
                                if (js.getInt("status_code") == 1) {
                                    successDialog();
                                } else {
                                    Toast.makeText(UPIPaymentAcitivty.this, js.getString("message"), Toast.LENGTH_SHORT)
                                            .show();
                                    finish();

                                }

                                loadingDialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            loadingDialog.dismiss();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            // The transaction id is included in the message so the user can quote
                            // it, since the payment app already reported success.
                            Toast.makeText(getApplicationContext(), "Payment made but not confirmed by the server, please contact us with transaction id " + transactionId, Toast.LENGTH_LONG).show();

                        }

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(" error ", error.toString());
                        loadingDialog.dismiss();
                        // A network failure gets the same message with the transaction id.
                        Toast.makeText(getApplicationContext(), "Payment made but not confirmed by the server, please contact us with transaction id " + transactionId, Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                params.put("payment_method_id", payment_id);
                params.put("amount", amount);
                params.put("transaction_id", transactionId);
                return params;
            }
        };


        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);

    }

    /**
     * Shows a transparent-background dialog that ignores touches outside it. OK returns to
     * MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing
     * MainActivity in the task.
     */
    void successDialog() {
        //Custom dialog code
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_alert_dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnokay = dialog.findViewById(R.id.dialogok_Button);
        dialog.setCanceledOnTouchOutside(false);
        TextView msgTv = dialog.findViewById(R.id.msgTv);
        msgTv.setText(amount + " points successfully added into your wallet");
        btnokay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(UPIPaymentAcitivty.this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Asks the package manager which activities can view a sample upi pay link; the query only
     * lists handlers and makes no payment. Each installed handler becomes a map of package name,
     * label and icon bitmap, but only four fixed package names are added to packages.
     */
    private void getAllUpiApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String uriString = "upi://pay?pa=test@upi&pn=Test&tn=GetAllApps&am=10.00&cu=INR&mode=04";
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : resInfo) {
            try {
//                Get App Packagename
                String packageName = info.activityInfo.packageName;
//                Get Application Name
                String name = (String) pm.getApplicationLabel(pm.getApplicationInfo(info.activityInfo.packageName, PackageManager.GET_META_DATA));
//                get app icon
                Drawable dIcon = pm.getApplicationIcon(packageName);
                // The icon is turned into a Bitmap so the map holds a plain image rather than the
                // app's Drawable.
                Bitmap bIcon = getBitmapFromDrawable(dIcon);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.toByteArray();

                Map<String, Object> m = new HashMap<String, Object>();
                m.put("packageName", packageName);
                m.put("name", name);
                m.put("icon", bIcon);
                if (Objects.equals(packageName, "com.google.android.apps.nbu.paisa.user") || Objects.equals(packageName, "net.one97.paytm") || Objects.equals(packageName, "in.org.npci.upiapp") || Objects.equals(packageName, "com.phonepe.app")) {
                    packages.add(m);
                }

            } catch (Exception e) {
                // A failure for one app, such as its package not being found, skips only that app.
                e.printStackTrace();
                continue;
            }
        }
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no intrinsic size.
        // Clamping to 1 yields a 1x1 bitmap instead of an invalid size.
        final Bitmap bmp = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 2323 and RESULT_OK are handled. Other codes and cancelled
        // results are passed to the superclass only.
        if ((requestCode == 2323) && (resultCode == RESULT_OK)) {
            if (data != null) {
                try {
                    data.getStringExtra("response");
                    // Status is compared in lower case, so "SUCCESS" and "Success" both match. The
                    // txnId extra becomes the transaction_id that savePayment posts.
                    if (data.getStringExtra("Status").toString().toLowerCase().equals("success")) {
                        savePayment(data.getStringExtra("txnId"));
                    }
                } catch (Exception e) {
                    // Reached if reading the extras throws, for example when Status is absent.
                    Toast.makeText(getApplicationContext(), "No response received from app", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A RESULT_OK with no data intent is reported as a cancellation.
                Log.d("UPIRESPONSE", "Received NULL, User cancelled the transaction.");
                Toast.makeText(getApplicationContext(), "User canceled the transaction", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
