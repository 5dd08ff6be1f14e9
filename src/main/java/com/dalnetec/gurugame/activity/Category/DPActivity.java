/*
 * Lets the user place one bid for one market session. It reads the market and the session from the
 * launching Intent, loads the wallet balance and the category's sub-categories from the server,
 * and posts the bid. Both requests start in onCreate. The category reply fills list and catList,
 * whose positions line up. Setting the spinner adapter then drives setCat, which stores the chosen
 * sub-category's numbers in tempList and shows them in bptv. Tapping add runs add, which checks
 * the points and opens a confirmation dialog; confirming calls addApi, which sends the bid and, on
 * success, restarts this screen from the same Intent.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalnetec.gurugame.R;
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

public class DPActivity extends AppCompatActivity {
    LoadingDialog loadingDialog;
    TextView bptv,nameTv,dateTv,addBtn,walletTv;
    Spinner spinneroc,spinner;
    EditText pointEt;
    /**
     * Holds exactly one entry, "Open" or "Close", added in onCreate from the "type" extra.
     */
    List<String>  oclist = new ArrayList<>();
    /**
     * Sub-category names from the category reply; position i here matches position i of catList
     * because both are added in the same loop.
     */
    List<String> list = new ArrayList<>();
    /**
     * One array of numbers per sub-category, in the same order as list.
     */
    List<JSONArray> catList = new ArrayList<>();
    /**
     * Numbers of the sub-category that is currently chosen, rebuilt by setCat; addApi reads it
     * when it builds its request parameters.
     */
    List<String> tempList = new ArrayList<>();
    /**
     * selectedDate is sent to the server as yyyy-MM-dd, while selectedShowDate is only shown on
     * screen. selectedSession starts from the "type" extra, and selectedBet stays "1" until the
     * spinner reports a choice.
     */
    String catId,bazId,name,open1,open2,close1,close2,resultId,startTime,endTime,isOpen,isClose,selectedDate ="",selectedShowDate ="",selectedSession = "",selectedBet = "1";
    Intent intent;
    User user;
    UserLocalStore userLocalStore;
    /**
     * Given a new queue by getCategoryNumber and by addApi.
     */
    RequestQueue mQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpactivity);
         loadingDialog = new LoadingDialog(DPActivity.this);
        userLocalStore = new UserLocalStore(this);
        user = userLocalStore.getLoggedInUser();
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
        // The type extra decides the single session entry below: "Open" gives Open, and any other
        // value gives Close.
        selectedSession =  intent.getStringExtra("type");
        bptv = findViewById(R.id.bptv);
        nameTv = findViewById(R.id.name_dp);
        dateTv = findViewById(R.id.date_dp);
        spinneroc = findViewById(R.id.spinner_oc);
        spinner = findViewById(R.id.spinner);
        pointEt = findViewById(R.id.enter_points_dp);
        addBtn = findViewById(R.id.add_btn_dp);
        walletTv = findViewById(R.id.wallet_tv);
        // The shown date has the weekday name, short month name and year, with no day of the
        // month; the date that is sent uses today's date in yyyy-MM-dd form.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf.format(d);
        selectedDate = sdf2.format(d);
        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        if (selectedSession.equals("Open")) {
            oclist.add("Open");
        }else{
            oclist.add("Close");
        }
        // With one entry and the spinner disabled, the session can't be changed; setting the
        // adapter still reports position 0 to the listener below.
        spinneroc.setEnabled(false);
        // Volley delivers these replies on the main thread, and they can only run after onCreate
        // returns. The spinner listeners set below are therefore in place when the category reply
        // sets the adapter.
        getbankdeatils();
        getCategoryNumber();

        ArrayAdapter<String> ocarrayAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_dropdown_item,
                        oclist);
        spinneroc.setAdapter(ocarrayAdapter);
        spinneroc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("selected spinner", oclist.get(i));
                selectedSession = oclist.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("selected spinner", list.get(i));
                // Keeps the chosen sub-category name as the bid value and refreshes tempList and
                // bptv for the same position.
                selectedBet = list.get(i);
                setCat(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });
    }

    /**
     * Posts the user id to getUserDetails and shows the wallet amount in walletTv. Unlike
     * getCategoryNumber, it shows no loading dialog and only logs a failure.
     */
    private void getbankdeatils() {

        // This local queue is separate from the mQueue field.
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url  = getResources().getString(R.string.api)+"getUserDetails";
        Log.e(url, "usr id  :" + user.getUserId());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url", "onResponse :" + response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(DPActivity.this,jsonObject);
                            // A missing data or user_data key throws JSONException, which is only
                            // logged, so walletTv keeps its old text.
                            JSONObject dataobj = jsonObject.getJSONObject("data");
                            JSONObject userobj = dataobj.getJSONObject("user_data");

                            Log.e("url", "data :" + userobj.getString("acc_num").toString());

                            String acc_name = "", bankname = "", acc_no = "", ifsc = "",wallet_amount="";


                            // A value that reads as the text "null" is replaced by an empty
                            // string, so that text never appears on screen.
                            if (!TextUtils.equals(userobj.getString("account_name").toString(), "null")) {
                                acc_name = userobj.getString("account_name").toString();
                             }
                             if (!TextUtils.equals(userobj.getString("bank_name").toString(), "null")) {
                                          bankname = userobj.getString("bank_name").toString();

                            }
                            if (!TextUtils.equals(userobj.getString("acc_num").toString(), "null")) {
                                      acc_no = userobj.getString("acc_num").toString();
                               }
                             if (!TextUtils.equals(userobj.getString("ifcs_code").toString(), "null")) {
                                           ifsc = userobj.getString("ifcs_code").toString();

                            }
                            if (!TextUtils.equals(userobj.getString("wallet_amount").toString(), "null")) {
                                   wallet_amount = userobj.getString("wallet_amount").toString();
                            }

                            // Only the wallet amount is put on screen; for example, "250" shows as
                            // ₹250, and an amount of "null" shows only the rupee sign.
                            walletTv.setText("\u20b9" + wallet_amount);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("sendotp  error ", error.toString());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                return params;
            }
        };
        // Caching is off and the cache was cleared first, so each call goes to the server.
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);


    }

    /**
     * Posts catId to get_category_number and fills the sub-category spinner from the reply; the
     * loading dialog shown here is dismissed on each outcome.
     */
    void getCategoryNumber(){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url  = getResources().getString(R.string.api)+"get_category_number";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(DPActivity.this,jsonObject);

                            // list is emptied on every reply that parses, before status_code is
                            // checked.
                            list.clear();
                            if (jsonObject.getInt("status_code")  == 1) {
                                loadingDialog.dismiss();
                                // Each element gives one sub_category name for the spinner and its
                                // own category_num array of numbers.
                                JSONArray mainarray = jsonObject.getJSONArray("category_num");

                                for (int i = 0; i < mainarray.length(); i++){
                                    list.add(mainarray.getJSONObject(i).getString("sub_category"));
                                    JSONArray array = mainarray.getJSONObject(i).getJSONArray("category_num");
                                    catList.add(array);

                                }

                                // Fills bptv with the first sub-category's numbers, if any, before the
                                // adapter is set. Setting the adapter then triggers
                                // onItemSelected, which calls setCat again for the initial
                                // position.
                                if (!catList.isEmpty()) setCat(0);

                                ArrayAdapter<String> arrayAdapter =
                                        new ArrayAdapter<>(DPActivity.this,
                                                android.R.layout.simple_spinner_dropdown_item,
                                                list);
                                spinner.setAdapter(arrayAdapter);
                            }else{
                                loadingDialog.dismiss();
                                // Any status other than 1 leaves the spinner without an adapter
                                // and shows the server's message.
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

                Map<String, String> params = new HashMap<String, String>();
                params.put("category_id",catId);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    /**
     * Copies the numbers at position i of catList into tempList and shows them separated by
     * commas. For ["128","137"], tempList prints as "[128, 137]", and the substring drops the
     * brackets to give "128, 137"; an empty array gives an empty string. i must be a valid index
     * into catList.
     */
    void setCat(int i){
        tempList.clear();
        for (int j = 0; j < catList.get(i).length();j++){
            try {
                // A number that getString can't read is skipped, and the rest are still added.
                tempList.add(catList.get(i).getString(j));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        bptv.setText(tempList.toString().substring(1, tempList.toString().length() - 1));
    }

    /**
     * Builds a one-entry bid array from the chosen sub-category and the entered points, checks the
     * points, and opens the confirmation dialog; nothing is sent yet.
     */
    void add(){
        String point = pointEt.getText().toString();
        // Only empty input is caught here; text that is not a number is caught by the parse below.
        if (point.length() == 0){
            Toast.makeText(getApplicationContext(), "Enter Point", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            // selectedBet holds the sub_category name chosen in the spinner. It starts as "1" until
            // the spinner first reports a selection. The same value fills
            // both "number" and "paties".
            obj.put("number", selectedBet);
            obj.put("number2", null);
            obj.put("point", point);
            obj.put("paties", selectedBet);
            array.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean isLess = false;
        for (int i = 0; i < array.length();i++){
            try {
                // Points below 5, or too long for an int, are rejected; exactly 5 passes.
                if ((Integer.parseInt(array.getJSONObject(i).getString("point")) < 5)){
                    isLess = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                isLess = true;
            }
        }

        if(isLess) {
            showToast();
            return;
        }

        bidDetailDialog(array);
    }

    /**
     * Shows the rejection message in the custom toast layout, centred on screen and kept for the
     * long duration.
     */
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_root));

        TextView text = layout.findViewById(R.id.toast_text);
        text.setText("Bidding point must be greater than 5");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The dialog can't be closed by back or by a tap outside it, so it closes only through cancel,
     * confirm, or removing its last row. confirm sends the same JSONArray that setDialogList
     * edits, so any rows removed there are not sent.
     */
    void bidDetailDialog(JSONArray array) {
        final Dialog dialog = new Dialog(DPActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);
        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);

        setDialogList(array,dialog,ll,total_amount);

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
                // The dialog closes at once; addApi reports the outcome of the request with
                // toasts.
                addApi(array);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Rebuilds one row per bid plus the total, where each row's amount is its points times 9;
     * points "10" show as 90, and the total is 90. Tapping a row's amount removes that bid and
     * rebuilds the rows by calling this method again. When only one bid is left, the tap closes
     * the dialog instead, so the array is never emptied here.
     */
    void setDialogList(JSONArray array, Dialog dialog, LinearLayout ll,TextView totaltv){
        ll.removeAllViews();
        long total = 0;
        for (int i = 0 ; i < array.length();i++){
            try {
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);
                TextView digitTv = view.findViewById(R.id.digit_tv);
                TextView pointTv = view.findViewById(R.id.point_tv);
                TextView amountTv = view.findViewById(R.id.amount_tv);
                // finalI is the row's index in this build; after a removal, the rebuild gives
                // every row a new index.
                final int finalI = i;
                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                amountTv.setText(String.valueOf(Integer.parseInt(array.getJSONObject(i).getString("point")) * 9));
                // The total is summed as a long; a row whose code throws is left out of both the
                // list and the total.
                total += Long.parseLong(array.getJSONObject(i).getString("point")) * 9;
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (array.length() == 1){
                            dialog.dismiss();
                            return;
                        }
                        array.remove(finalI);
                        setDialogList(array,dialog,ll,totaltv);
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
     * Posts the bid to save_game. getParams runs when Volley builds the request body, so it reads
     * selectedSession, selectedDate and tempList as they are then, not as they were when add was
     * tapped.
     */
    void addApi(JSONArray point){
        // The loading dialog is dismissed on every reply and on a failed request.
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url  = getResources().getString(R.string.api)+"save_game";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(DPActivity.this,jsonObject);

                            if (jsonObject.getInt("status_code")  == 1) {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                // On success, the screen finishes and relaunches with the original
                                // Intent, which clears the points field and reloads the wallet and
                                // the categories.
                                finish();
                                startActivity(intent);
                            }else{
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

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id",user.getUserId());
                params.put("bazar_id",bazId);
                params.put("game_type",selectedSession);
                params.put("game_date",selectedDate);
                params.put("category_id",catId);
                // Sends the chosen sub-category's numbers without spaces, so "128, 137" becomes
                // "128,137".
                params.put("sub_category",tempList.toString().substring(1, tempList.toString().length() - 1).replaceAll(" ",""));
                // The bid array, including any removals made in the dialog, is sent as its JSON
                // text.
                params.put("number_point",point.toString());
                params.put("result_id",resultId);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }
}
