/*
 * Shows a betting screen where the user enters points against a server-supplied list of digits for
 * one session and submits them as one bid. onCreate reads the market details from the launching
 * Intent, then starts two independent POST requests: one fills the wallet balance, the other fills
 * the shared showList that JodiDigitAdapter renders in a two-column grid. The Add button runs
 * add(), which checks the entered points, then bidDetailDialog() and setDialogList() show an
 * editable summary. Confirm sends the array through addApi(), and on success the screen relaunches
 * itself with the same Intent.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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

public class TripalPannaActivity extends AppCompatActivity {
    // SinglePannaActivity is this screen on its own layout, with tabs.
    int layoutId = R.layout.activity_tripal_panna, nameId = R.id.name_tp, dateId = R.id.date_tp, addId = R.id.add_btn_tp, rvId = R.id.rv_tp;
    Spinner spinneroc;
    List<String> oclist = new ArrayList<>();
    /**
     * selectedDate holds today as yyyy-MM-dd for the server, selectedShowDate the longer form
     * shown on screen; both are set once in onCreate.
     */
    String selectedDate = "";
    String selectedShowDate = "";
    /**
     * Taken from the "type" extra and sent as game_type; the spinner listener may overwrite it,
     * but only with the same single value.
     */
    String selectedSession = "";
    TextView addBtn, dateTv, nameTv, walletTv;
    UserLocalStore userLocalStore;
    RecyclerView rv;
    StaggeredGridLayoutManager manager;
    JodiDigitAdapter myAdapter;
    /**
     * Shared with myAdapter by reference, so getCategoryNumber changes this list in place and then
     * notifies the adapter instead of handing over a new list.
     */
    List<String> showList = new ArrayList<>();
    /**
     * All filled from Intent extras in onCreate; catId, bazId, resultId and selectedSession end up
     * in the request parameters.
     */
    String name, catId, bazId, open1, open2, close1, close2, resultId,startTime,endTime,isOpen,isClose;
    LoadingDialog loadingDialog;
    User user;
    /**
     * Reassigned to a fresh queue by getCategoryNumber and addApi; getbankdeatils uses its own
     * local queue instead.
     */
    RequestQueue mQueue;
    /**
     * Kept so addApi can restart this same screen, with identical extras, after a successful save.
     */
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        loadingDialog = new LoadingDialog(this);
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
        selectedSession = intent.getStringExtra("type");

        nameTv = findViewById(nameId);
        spinneroc = findViewById(R.id.spinner_oc);
        dateTv = findViewById(dateId);
        addBtn = findViewById(addId);
        walletTv = findViewById(R.id.wallet_tv);

        rv = findViewById(rvId);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setEnabled(false);
        myAdapter = new JodiDigitAdapter(this,showList);
        rv.setAdapter(myAdapter);
        // The wallet and digit requests run independently and may finish in any order; neither
        // reads the other's result.
        getbankdeatils();

        getCategoryNumber();

        //date
        SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE, MMM yyyy");
        // The display pattern has weekday, month name and year but no day-of-month number, while
        // the server pattern is full year-month-day.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf1.format(d);
        selectedDate = sdf2.format(d);
        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        // session is fixed by the caller, so the spinner only shows it
        if (selectedSession.equals("Open")){
            oclist.add("Open");
        }else {
            oclist.add("Close");
        }
        spinneroc.setEnabled( false );
        ArrayAdapter<String> ocarrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, oclist);
        spinneroc.setAdapter(ocarrayAdapter);
        // With a single item this fires for index 0 when the spinner is laid out, which writes
        // back the same session value already set above.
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
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });

    }

    /**
     * Fetches the user's profile and shows only the wallet amount; the account and bank fields are
     * read into locals as well. Failures are only logged, leaving the wallet text as the layout
     * had it.
     */
    private void getbankdeatils() {
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "getUserDetails";
        Log.e(url, "usr id  :" + user.getUserId());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("url", "onResponse :" + response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(TripalPannaActivity.this, jsonObject);

                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject user_data = data.getJSONObject("user_data");
                    Log.e("url", "data :" + user_data.getString("acc_num").toString());
                    // The server can send JSON null, which getString turns into the text "null";
                    // each check below treats that text as absent.
                    String Ac_name = null, bankName = null, AcNo = null, IFCS = null, walllet = "";
                    if (!TextUtils.equals(user_data.getString("account_name").toString(), "null")) {
                        Ac_name = user_data.getString("account_name").toString();
                    }

                    if (!TextUtils.equals(user_data.getString("bank_name").toString(), "null")) {
                        bankName = user_data.getString("bank_name").toString();
                    }

                    if (!TextUtils.equals(user_data.getString("acc_num").toString(), "null")) {
                        AcNo = user_data.getString("acc_num").toString();
                    }

                    if (!TextUtils.equals(user_data.getString("ifcs_code").toString(), "null")) {
                        IFCS = user_data.getString("ifcs_code").toString();
                    }

                    if (!TextUtils.equals(user_data.getString("wallet_amount").toString(), "null")) {
                        walllet = user_data.getString("wallet_amount").toString();
                    }
                    // For example wallet_amount "250" shows as ₹250; a "null" wallet leaves
                    // walllet empty, so only the rupee sign appears.
                    walletTv.setText("\u20B9" +walllet);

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
        // Caching is turned off and the queue cache cleared, so every screen open asks the server
        // again.
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);


    }

    /**
     * Loads the digits for catId into showList. The loading dialog opened here is dismissed on
     * every outcome: success, a non-1 status, a JSON error and a network error.
     */
    void getCategoryNumber(){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "get_category_number";
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(TripalPannaActivity.this,jsonObject);

                            // Cleared before the status check, so a failed or non-1 response
                            // leaves the grid empty rather than showing stale digits.
                            showList.clear();
                            myAdapter.notifyDataSetChanged();
                            if (jsonObject.getInt("status_code")==1){
                                loadingDialog.dismiss();

                                JSONArray mainarray = jsonObject.getJSONArray("category_num");

                                // The response nests arrays one level; for example category_num
                                // [{category_num:["111","222"]},{category_num:["333"]}] flattens
                                // to showList ["111","222","333"], in that order.
                                for (int m =0; m<mainarray.length();m++){
                                    JSONObject object = mainarray.getJSONObject(m);

                                    JSONArray array = object.getJSONArray("category_num");
                                    for (int i =0;i<array.length();i++){
                                        showList.add(array.getString(i));
                                        myAdapter.notifyDataSetChanged();
                                    }
                                }


                            }else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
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
                        Log.d("sendotp  error ", error.toString());
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("category_id", catId);
                return params;
            }
        };
        myReq.setShouldCache(false);
        mQueue.add(myReq);
    }

    /**
     * Validates the entries the adapter collected, each an object with "number" and "point",
     * before any dialog is shown. An empty array stops with a short toast.
     */
    void add(){
        Log.d("array ",myAdapter.getValue().toString());
        JSONArray jsonArray = new JSONArray();
        jsonArray = myAdapter.getValue();
        // Nothing is sent when no entry has been made; the adapter decides which rows count as
        // entered.
        if (myAdapter.getValue().length()==0){
            Toast.makeText(getApplicationContext(),"Please enter point",Toast.LENGTH_SHORT).show();
        }else {
            boolean isLess = false;
            // For example points "4" and "10" set isLess, as does "abc". An entry missing "point"
            // throws JSONException, which is only logged, so that entry alone does not block the
            // dialog.
            for (int i = 0; i < jsonArray.length();i++){
                try {
                    // A bid of exactly 5 passes; points below 5, or too long for an int, block
                    // the dialog.
                    int amount = Integer.parseInt(jsonArray.getJSONObject(i).getString("point"));
                    if (amount < 5){
                        isLess = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    isLess = true;
                }
            }
            // One failing entry is enough to block the whole submission; the valid entries are not
            // sent on their own.
            if (isLess){
                showToast();
            }else {
                bidDetailDialog(myAdapter.getValue());
            }
        }
    }

    /**
     * Inflates a custom layout so the warning appears centred and long, unlike the plain toasts
     * used elsewhere in the class.
     */
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_root));

        TextView toastMessage = layout.findViewById(R.id.toast_text);
        toastMessage.setText("Bidding point must be greater than 5");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();


    }

    /**
     * Builds a summary dialog for the given array. It is not cancelable, so back or an outside tap
     * does not close it; only Cancel, Confirm or removing the last bid does.
     */
    void bidDetailDialog(JSONArray array){
        Dialog dialog = new Dialog(this);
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
                Log.d("array  string ",array.toString());
                // Sends the array as it stands after any removals made in the dialog; dismissing
                // right after does not cancel the queued request.
                addApi(array);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the dialog rows and total from scratch on every call, which is why a removal calls
     * it again rather than removing one view.
     */
    void setDialogList(JSONArray array,Dialog dialog, LinearLayout ll,TextView totaltv){
        ll.removeAllViews();
        long total = 0;
        for (int i=0; i<array.length();i++){
            try {
                // Each row's click handler captures finalI, the index at build time; the rebuild
                // after a removal recaptures indices, so they keep matching the shortened array.
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout,null);
                final int finalI = i;
                TextView digitTv = view.findViewById(R.id.digit_tv);
                TextView pointTv = view.findViewById(R.id.point_tv);
                TextView amountTv = view.findViewById(R.id.amount_tv);
                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                // The amount column shows the point value itself, so one point equals one unit of
                // money here.
                amountTv.setText(array.getJSONObject(i).getString("point"));
                // Summed in a long; for example points 10 and 20 give 30, and after tapping the 10
                // row the rebuild shows 20.
                total = total + Integer.parseInt(array.getJSONObject(i).getString("point"));
                // tapping an amount removes that bid; removing the last one closes the dialog
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With one bid left the dialog closes without removing it, so nothing is
                        // sent.
                        if (array.length()==1){
                            dialog.dismiss();
                        }else {
                            array.remove(finalI);
                            setDialogList(array,dialog,ll,totaltv);
                        }
                    }
                });
                ll.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set after the loop, so a row that threw inside the loop is neither displayed nor
        // counted.
        totaltv.setText(String.valueOf(total));
    }

    /**
     * Posts the bid to save_game. The loading dialog is dismissed on every outcome, and the
     * server's message is shown for both success and rejection.
     */
    void addApi(JSONArray point){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "save_game";
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(TripalPannaActivity.this, jsonObject);
                            if (jsonObject.getInt("status_code")==1){
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                                // finish() followed by startActivity(intent) relaunches this
                                // screen with the same extras, so the wallet and an empty digit
                                // grid reload fresh.
                                finish();
                                startActivity(intent);
                            }else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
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
                        Log.d("sendotp  error ", error.toString());
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                params.put("bazar_id", bazId);
                params.put("game_type", selectedSession);
                params.put("game_date", selectedDate);
                params.put("category_id", catId);
                // The whole array goes as one JSON text parameter, for example
                // [{"number":"111","point":"10"}].
                params.put("number_point",point.toString());
                // game_date is today's date from onCreate; it is not recomputed if the screen
                // stays open past midnight.
                params.put("result_id",resultId);

                return params;
            }
        };
        myReq.setShouldCache(false);
        mQueue.add(myReq);
    }
}
