/*
 * Shows a two-column grid of numbers for one category, lets the user enter points against them and
 * submits those bids to the server. onCreate reads the bazaar, category, session and result ids
 * from the launching intent, then starts two independent POST requests: one fills showList, which
 * JodiDigitAdapter also holds, and one shows the wallet balance. Tapping add reads the adapter's
 * entered bids, checks each point and opens a confirmation dialog; confirming posts them through
 * addApi, which on success restarts this activity with the same intent. Each server reply is
 * passed to DeleteAccountScreen before its other fields are read.
 */
package com.dalnetec.gurugame.activity.Category;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.adapter.JodiDigitAdapter;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.DeleteAccountScreen;
import com.dalnetec.gurugame.utils.LoadingDialog;
import com.dalnetec.gurugame.utils.UserLocalStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JodiDigitActivity extends AppCompatActivity {
    // RedJodiActivity is this screen on its own layout.
    int layoutId = R.layout.activity_jodi_digit, nameId = R.id.name_jd, dateId = R.id.date_jd, addId = R.id.add_btn_jd, rvId = R.id.rv_jd;
    RecyclerView rv;
    StaggeredGridLayoutManager manager;
    /**
     * selectedDate (yyyy-MM-dd) is sent as game_date, selectedShowDate is only displayed, and
     * selectedSession comes from the "type" extra and is sent as game_type.
     */
    String selectedDate = "", selectedShowDate = "", selectedSession = "";
    TextView nameTv, dateTv, addBtn, walletTv;

    /**
     * Filled from intent extras in onCreate; catId, bazId and resultId later go into request
     * parameters, and name is shown in the header.
     */
    String open1, open2, close1, close2, catId, bazId, name, resultId, startTime, endTime, isOpen, isClose;
    /**
     * Replaced by getCategoryNumber and addApi each time they run; getbankdeatils uses its own
     * local queue instead.
     */
    RequestQueue mQueue;
    LoadingDialog loadingDialog;
    Intent intent;
    User user;
    UserLocalStore userLocalStore;

    /**
     * The activity owns this list and hands the same reference to the adapter, so
     * getCategoryNumber must call notifyDataSetChanged after clearing or adding to it.
     */
    List<String> showList = new ArrayList<>();
    JodiDigitAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        loadingDialog = new LoadingDialog(JodiDigitActivity.this);

        userLocalStore = new UserLocalStore(this);
        user = userLocalStore.getLoggedInUser();

        // Kept as a field because addApi relaunches the screen with this exact intent after a
        // successful save.
        intent = getIntent();
        catId = intent.getStringExtra("catid");
        bazId = intent.getStringExtra("bazid");
        name = intent.getStringExtra("name");
        open1 = intent.getStringExtra("open1");
        open2 = intent.getStringExtra("open2");
        close1 = intent.getStringExtra("close1");
        close2 = intent.getStringExtra("close2");
        resultId = intent.getStringExtra("result_id");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");

        isOpen = intent.getStringExtra("isOpen");
        isClose = intent.getStringExtra("isClose");

        selectedSession = intent.getStringExtra("type");

        nameTv = findViewById(nameId);
        dateTv = findViewById(dateId);
        addBtn = findViewById(addId);

        walletTv = findViewById(R.id.wallet_tv);

        rv = findViewById(rvId);
        // Two columns laid out top to bottom, so numbers fill the grid in pairs.
        manager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setEnabled(false);
        myAdapter = new JodiDigitAdapter(this, showList);
        rv.setAdapter(myAdapter);

        // The request only reads catId, which is already set, so starting it before the dates are
        // formatted is fine; the dates are read only later, when addApi builds its parameters.
        getCategoryNumber();

        // Both strings come from the same Date, so the displayed text and the submitted game_date
        // always agree; the display pattern has weekday, month and year but no day number.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf.format(d);
        selectedDate = sdf2.format(d);
        dateTv.setText(selectedShowDate);

        nameTv.setText(name);

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });

        getbankdeatils();
    }

    /**
     * Posts user_id to getUserDetails and reads data.user_data from the reply; of the fields
     * parsed there, only wallet_amount reaches the screen.
     */
    private void getbankdeatils(){
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "getUserDetails";
        Log.e(url, "usr id  :" + user.getUserId());

        StringRequest mRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url", "onResponse :" + response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(JodiDigitActivity.this,jsonObject);

                            // A reply without data or user_data throws JSONException here, which
                            // is caught below, leaving the wallet text as it was.
                            JSONObject obj = jsonObject.getJSONObject("data");
                            JSONObject data = obj.getJSONObject("user_data");

                            String account_name = "";
                            String bankName = "";
                            String account_number = "";
                            String ifsc_code = "";
                            String wallet_amount = "";
                            Log.e("url", "data :" + data.getString("acc_num").toString());

                            // Each field that comes back as the text "null" stays an empty string
                            // instead of showing that word.
                            if(!TextUtils.equals(data.getString("account_name").toString(),"null")){
                                account_name=data.getString("account_name").toString();
                            }
                            if(!TextUtils.equals(data.getString("bank_name").toString(),"null")){
                                bankName=data.getString("bank_name").toString();
                            }
                            if(!TextUtils.equals(data.getString("acc_num").toString(),"null")){
                                account_number=data.getString("acc_num").toString();
                            }
                            if(!TextUtils.equals(data.getString("ifcs_code").toString(),"null")){
                                ifsc_code=data.getString("ifcs_code").toString();
                            }
                            if(!TextUtils.equals(data.getString("wallet_amount").toString(),"null")){
                                wallet_amount=data.getString("wallet_amount").toString();
                            }
                            // With a null wallet_amount this shows just the currency sign.
                            walletTv.setText("₹" + wallet_amount);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, so the wallet view keeps whatever the layout gave it.
                Log.d("sendotp  error ", error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_id", user.getUserId());


                return MyData;
            }
        };
        mRequest.setShouldCache(false);
        mQueue.add(mRequest);
    }

    /**
     * Shows the loading dialog, and every path below dismisses it: success, a non-1 status_code, a
     * parse error and a network error.
     */
    void getCategoryNumber() {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "get_category_number";

        StringRequest mRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(url, response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(JodiDigitActivity.this,jsonObject);
                            // Clearing happens before the status check, so a reply with a failing
                            // status leaves an empty grid rather than stale numbers.
                            showList.clear();
                            myAdapter.notifyDataSetChanged();
                            if (jsonObject.getInt("status_code") == 1) {
                                loadingDialog.dismiss();


                                // The reply nests arrays: each outer element holds its own
                                // category_num array, and all of them are flattened in order; for
                                // example [{category_num:["00","01"]},{category_num:["02"]}] gives
                                // showList ["00","01","02"].
                                JSONArray mainarray = jsonObject.getJSONArray("category_num");
                                for (int m = 0; m < mainarray.length(); m++) {
                                    JSONObject jsonObject1 = mainarray.getJSONObject(m);
                                    JSONArray array = jsonObject1.getJSONArray("category_num");
                                    for (int i = 0; i < array.length(); i++) {
                                        showList.add(array.getString(i));
                                        myAdapter.notifyDataSetChanged();

                                    }
                                }


                            } else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("sendotp  error ", error.toString());
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("category_id", catId);


                return MyData;
            }
        };
        mRequest.setShouldCache(false);
        mQueue.add(mRequest);
    }

    /**
     * Validates the adapter's entered bids before anything is shown or sent: no bids gives a
     * toast, any bad point gives the custom toast, otherwise the confirmation dialog opens.
     */
    void add() {
        Log.d("array ", myAdapter.getValue().toString());
        JSONArray array = new JSONArray();

        array = myAdapter.getValue();
        if (myAdapter.getValue().length() == 0) {
            Toast.makeText(getApplicationContext(), "Please enter point", Toast.LENGTH_SHORT).show();


        } else {
            boolean isLess = false;
            for (int i = 0; i < array.length(); i++) {
                try {
                    // A point of "4" sets isLess, "5" passes, and text that is not an integer,
                    // such as "" or "abc", also sets isLess through the NumberFormatException
                    // branch; a JSONException only prints, so that entry does not block the bid.
                    if (Integer.parseInt(array.getJSONObject(i).getString("point")) < 5) {
                        isLess = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    isLess = true;
                }

            }
            if (isLess) {
                showToast();
            } else {
                bidDetailDialog(myAdapter.getValue());
            }
        }


    }

    /**
     * Inflates toast_layout into a custom view and shows it centred for the long duration, giving
     * the minimum-point message more room than a plain toast.
     */
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_root));
        TextView toast_text = layout.findViewById(R.id.toast_text);
        toast_text.setText("Bidding point must be greater than 5");
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it closes only through cancel,
     * confirm or removing the last row. The same array object is edited by row removal in
     * setDialogList and later posted by confirm, so what gets submitted is whatever rows remain.
     */
    void bidDetailDialog(JSONArray point) {
        final Dialog dialog = new Dialog(JodiDigitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);

        final JSONArray array = point;
        setDialogList(array, dialog, ll, total_amount);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("array  string ", array.toString());
                addApi(array);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Rebuilds the whole list from scratch on each call and recomputes the total, so after a
     * removal the row indexes and the sum always match the current array; for example points "10"
     * and "20" give a total of 30.
     */
    void setDialogList(JSONArray array, Dialog dialog, LinearLayout ll, TextView totaltv) {
        ll.removeAllViews();
        long total = 0l;

        for (int i = 0; i < array.length(); i++) {
            try {
                // A row whose point fails to parse throws before addView, so it is left out of
                // both the list and the total.
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);

                TextView digitTv = view.findViewById(R.id.digit_tv);
                TextView pointTv = view.findViewById(R.id.point_tv);
                TextView amountTv = view.findViewById(R.id.amount_tv);

                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));

                amountTv.setText(array.getJSONObject(i).getString("point"));
                total = total + Integer.parseInt(array.getJSONObject(i).getString("point"));

                // The captured index is valid only because every removal rebuilds all rows, giving
                // each remaining row its new position.
                int finalI = i;
                // Tapping an amount removes that bid; removing the last one closes the dialog
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With one bid left the dialog is closed instead of removing it, so the
                        // array still holds that entry and nothing is submitted.
                        if (array.length() == 1) {
                            dialog.dismiss();
                        } else {
                            // For three bids, tapping the second removes index 1 and redraws two
                            // rows indexed 0 and 1 with the reduced total.
                            array.remove(finalI);
                            setDialogList(array, dialog, ll, totaltv);

                        }
                    }
                });

                ll.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        totaltv.setText(String.valueOf(total));
    }

    /**
     * Posts the confirmed bids to save_game together with the user, bazaar, session, date,
     * category and result ids, behind the loading dialog.
     */
    void addApi(JSONArray point) {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "save_game";

        StringRequest mRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("resposne", response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(JodiDigitActivity.this,jsonObject);
                            if (jsonObject.getInt("status_code") == 1) {

                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                // Finishing and then starting the saved intent relaunches the
                                // screen with the same extras, which reloads the grid and wallet
                                // and clears the entered points.
                                finish();
                                startActivity(intent);
                            } else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley leaves networkResponse null when no HTTP response arrived, such as on a
                // timeout, so the status code is logged only when one exists.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.d("---  error ", error.toString() + "  " + networkResponse.statusCode);
                }
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_id", user.getUserId());
                MyData.put("bazar_id", bazId);
                MyData.put("game_type", selectedSession);
                MyData.put("game_date", selectedDate);
                MyData.put("category_id", catId);
                // The bids go as the JSON text of the array, whose elements carry the number and
                // point keys read in setDialogList.
                MyData.put("number_point", point.toString());
                MyData.put("result_id", resultId);

                return MyData;
            }
        };
        // Caching is switched off so a repeated save or refresh always reaches the server.
        mRequest.setShouldCache(false);
        mQueue.add(mRequest);
    }
}
