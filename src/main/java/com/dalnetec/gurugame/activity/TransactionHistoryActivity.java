/*
 * Shows the logged-in user's transaction history as a list that is fetched from the server one
 * page at a time. onCreate requests page 0. On API 23 and above, a scroll listener raises
 * page_index and requests the next page when the scroll view reaches its bottom.
 * getTransactionHistory posts user_id and page_index, and on status_code 1 passes the
 * "category_arr" array to JSON_PARSE_DATA_AFTER_WEBCALL, which inflates one row per entry and
 * appends it to the LinearLayout. The listener and the response handlers share the isLoading and
 * isLastPage flags, which prevent overlapping requests and stop paging once the server returns a
 * status other than 1.
 */
package com.dalnetec.gurugame.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.model.TransactionHistoryData;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.DeleteAccountScreen;
import com.dalnetec.gurugame.utils.LoadingDialog;
import com.dalnetec.gurugame.utils.UserLocalStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryActivity extends AppCompatActivity {
    LoadingDialog loadingDialog;
    LinearLayout ll;
    User user;
    UserLocalStore userLocalStore;
    RequestQueue mQueue;
    JsonObjectRequest request;
    NestedScrollView nsd;
    /**
     * Zero-based page number sent to the server. It is raised before each scroll-triggered request
     * and lowered again when a request fails.
     */
    int page_index = 0;
    /**
     * True from the moment a request is sent until its success or error handler runs. The scroll
     * listener ignores the bottom of the list while it is set.
     */
    boolean isLoading = false;
    /**
     * Set once the server answers with a status_code other than 1. From then on the listener never
     * requests another page.
     */
    boolean isLastPage = false;
    View loaderView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        loaderView = getLayoutInflater().inflate(R.layout.loader, null);
        loadingDialog = new LoadingDialog(this);
        userLocalStore = new UserLocalStore(this);
        user = userLocalStore.getLoggedInUser();
        ll = findViewById(R.id.bidHistoryll);
        nsd = findViewById(R.id.nsd);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices only the
        // first page is ever loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Load the next page once the list is scrolled to its end
            nsd.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The last child of the scroll view holds the content. diff is how far its
                    // bottom lies below the visible bottom edge. For example, a child bottom of
                    // 2400, view height 1800 and scrollY 600 give 0, which counts as reaching the
                    // end.
                    View view = nsd.getChildAt(nsd.getChildCount() - 1);
                    int diff = (view.getBottom() - (nsd.getHeight() + nsd.getScrollY()));
                    Log.d("NSD #####", " END  DDDDDDDD    ||  " + String.valueOf(diff));
                    if (diff <= 0 && !isLoading && !isLastPage) {
                        Log.d("NSD #####", " END  DDDDDDDD    ||  ");
                        // The index is raised before the call because getParams reads page_index
                        // when the request is sent.
                        page_index = page_index + 1;

                        getTransactionHistory();
                    }
                }
            });
        }

        // Initial load with page_index still 0.
        getTransactionHistory();

    }

    /**
     * Shows the loading dialog, marks a load in progress and posts the current page request.
     * Results are handled asynchronously in the listeners below.
     */
    void getTransactionHistory() {
        loadingDialog.show();
        isLoading = true;

        // Each call builds a new Volley queue and clears its cache, and the request is also marked
        // not cacheable, so every page comes from the network.
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "get_transaction_history";


        StringRequest stringRequest = new StringRequest(
                Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Cleared before parsing, so even a malformed response lets a later scroll
                        // send another request.
                        isLoading = false;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(response);
                            // Every parsed response goes to DeleteAccountScreen before the status
                            // check, whatever the status.
                            DeleteAccountScreen dc = new DeleteAccountScreen();
                            dc.deleteAccountScreen(TransactionHistoryActivity.this, js);
                            if (js.getInt("status_code") == 1) {
                                loadingDialog.dismiss();
                                try {
                                    Log.e("**data", "data " + response.toString());
                                    if (js.getInt("status_code") == 1) {


                                        JSONArray js2 = null;
                                        try {
                                            js2 = js.getJSONArray("category_arr");

                                            // Rows are appended to the existing ones, so each page
                                            // extends the list rather than replacing it.
                                            JSON_PARSE_DATA_AFTER_WEBCALL(js2, page_index);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                loadingDialog.dismiss();
                            } else {
                                // Any non-1 status is treated as the end of the data: paging stops
                                // for good and the server's message is shown.
                                isLastPage = true;
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), js.getString("message"), Toast.LENGTH_SHORT)
                                        .show();
                            }


                        } catch (JSONException e) {
                            // On unparseable JSON, page_index keeps its raised value, so the next
                            // scroll asks for the following index.
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();

                        }

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("sendotp  error ", error.toString());
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                        isLoading = false;
                        // Undoes the increment so the next scroll retries the same page. If the
                        // first load fails, the index drops to -1 and the next scroll raises it
                        // back to 0.
                        page_index = page_index - 1;
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                params.put("page_index", String.valueOf(page_index));
                return params;
            }
        };


        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);

    }

    /**
     * Builds a TransactionHistoryData from 19 string fields for each array entry and fills one
     * inflated row from it. A JSONException, for example a missing key, skips only that entry, and
     * the loop continues with the next one.
     */
    void JSON_PARSE_DATA_AFTER_WEBCALL(JSONArray array, int pageIndex) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject js = array.getJSONObject(i);
                Log.e("**data", "data " + js.toString());
                TransactionHistoryData transactionHistoryData = new TransactionHistoryData(
                        js.getString("id"),
                        js.getString("status"),
                        js.getString("winning_amount"),
                        js.getString("created_at"),
                        js.getString("game_type"),
                        js.getString("amount"),
                        js.getString("number"),
                        js.getString("number2"),
                        js.getString("category_name"),
                        js.getString("bazar_name"),
                        js.getString("open_result1"),
                        js.getString("open_result2"),
                        js.getString("close_result1"),
                        js.getString("close_result2"),
                        js.getString("is_reverse"),
                        js.getString("balance"),
                        js.getString("wallet_type"),
                        js.getString("showamount"),
                        js.getString("comment")

                );

                // Each row is inflated without a parent and then added to ll at the end of the
                // iteration.
                View layutvalue = getLayoutInflater().inflate(R.layout.transaction_history_layout, null);
                TextView winAmountTv = layutvalue.findViewById(R.id.win_amount);
                TextView catNameTv = layutvalue.findViewById(R.id.cat_name);
                TextView numberAmountTv = layutvalue.findViewById(R.id.numberAmount);
                TextView dateTimeTv = layutvalue.findViewById(R.id.date_time);
                TextView balanceTv = layutvalue.findViewById(R.id.balance);
                TextView bazNametv = layutvalue.findViewById(R.id.baz_name);
                TextView game_type_tv = layutvalue.findViewById(R.id.game_type_tv);


                dateTimeTv.setText(getFiormatedDate(transactionHistoryData.getCreatedAt()));
                catNameTv.setText(transactionHistoryData.getCategoryName());

                // For reversed entries, Credit shows the bazar name alone, and every other wallet
                // type gets " Result Change Debit" appended.
                if (transactionHistoryData.getIsReverse().equals("1")) {
                    if (TextUtils.equals(transactionHistoryData.getWalletType(), "Credit")) {
                        bazNametv.setText("" + transactionHistoryData.getBazarName());
                    } else {
                        bazNametv.setText(transactionHistoryData.getBazarName() + " Result Change Debit");
                    }

                } else {
                    bazNametv.setText(transactionHistoryData.getBazarName());

                }

                // getString turns a JSON null into the text "null", so this compares with that
                // text. Entries without a number show their comment in place of the category name
                // and leave the amount line empty.
                if (transactionHistoryData.getNumber().toString().equals("null")) {
                    catNameTv.setText(transactionHistoryData.getComment());
                    numberAmountTv.setText("");

                } else {
                    // An empty number2 gives "number - ₹amount", for example "12 - ₹50". Otherwise
                    // both numbers are shown, as in "12  |  34 - ₹50".
                    if (transactionHistoryData.getNumber2().equals("") || transactionHistoryData.getNumber2() == null) {
                        numberAmountTv.setText(transactionHistoryData.getNumber() + " - ₹" + transactionHistoryData.getAmount());
                    } else {
                        numberAmountTv.setText(transactionHistoryData.getNumber() + "  |  " + transactionHistoryData.getNumber2() + " - ₹" + transactionHistoryData.getAmount());
                    }
                }

                if (transactionHistoryData.getGameType().toString().equals("null")) {
                    game_type_tv.setText("");
                } else {
                    game_type_tv.setText("(" + transactionHistoryData.getGameType() + ")");
                }
                balanceTv.setText("₹" + transactionHistoryData.getBalance());

                // Pending and Debit both display as Debit in red_2, and Credit displays in
                // green_2. Any other wallet type leaves the layout's own text and colour.
                if (TextUtils.equals(transactionHistoryData.getWalletType(), "Pending")) {
                    winAmountTv.setText("₹" + transactionHistoryData.getShowAmount() + " (Debit)");
                    winAmountTv.setTextColor(getResources().getColor(R.color.red_2));
                } else if (TextUtils.equals(transactionHistoryData.getWalletType(), "Debit")) {
                    winAmountTv.setText("₹" + transactionHistoryData.getShowAmount() + " (Debit)");
                    winAmountTv.setTextColor(getResources().getColor(R.color.red_2));
                } else if (TextUtils.equals(transactionHistoryData.getWalletType(), "Credit")) {
                    winAmountTv.setText("₹" + transactionHistoryData.getShowAmount() + " (Credit)");
                    winAmountTv.setTextColor(getResources().getColor(R.color.green_2));

                }

                // Runs after the reverse branch, so a "null" bazar name also clears the " Result
                // Change Debit" text that branch may have set.
                if (transactionHistoryData.getBazarName().toString().equals("null")) {

                    bazNametv.setText("");
                }

                ll.addView(layutvalue);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and reformats it as day - month - year / 12-hour time
     * with an AM/PM marker, so 18:05:00 becomes 06:05 PM. Both formatters use the default locale
     * and time zone. If parsing fails, it returns an empty string.
     */
    String getFiormatedDate(String dDate) {
        String convertedDate = "";
        try {
            //Change the date String to Date object
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(dDate);
            //Change the Date format
            SimpleDateFormat formatter = new SimpleDateFormat("dd - MM - yyyy / hh:mm a");
            convertedDate = formatter.format(date);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return convertedDate;
    }
}
