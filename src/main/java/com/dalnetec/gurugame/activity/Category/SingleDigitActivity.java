/*
 * Lets a logged-in user enter points against a server-supplied list of numbers for one session and
 * submit them as a single game request. onCreate reads the bazar, category, result and session
 * values from the launching Intent and starts two POST requests: getbankdeatils fills the wallet
 * label, and getCategoryNumber fills showList, which JodiDigitAdapter renders in a two-column
 * grid. Pressing add runs add, which validates the adapter's entered points and opens
 * bidDetailDialog. There the user can drop rows before confirming, and addApi then posts the
 * remaining array. The Intent, user, session, date and category fields are shared state that
 * addApi reads when it builds its parameters.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class SingleDigitActivity extends AppCompatActivity {
    TextView nameTv, dateTv, addBtn,walletTv;
    RadioButton openRb, closeRb;
    RadioGroup radiogroup;

    StaggeredGridLayoutManager manager;
    RecyclerView rv;
    JodiDigitAdapter myAdapter;

    /**
     * All values are copied from Intent extras in onCreate and later sent unchanged as request
     * parameters, except selectedSession, which is kept in its own field.
     */
    String catId,bazId, name, open1, open2, close1, close2, resultId,startTime,endTime,isOpen,isClose;
    /**
     * Kept so that addApi can restart this screen with the same extras after a successful save.
     */
    Intent intent;

    /**
     * Reassigned with a fresh queue by addApi and getCategoryNumber on every call; getbankdeatils
     * uses its own local queue instead.
     */
    RequestQueue mQueue;
    String res = "{\"status_code\":1,\"message\":\"Data Found.\",\"category_num\":[{\"id\":\"9\",\"category_id\":\"2\",\"sub_category\":\"\",\"category_num\":[\"00\",\"01\",\"02\",\"03\",\"04\",\"05\",\"06\",\"07\",\"08\",\"09\"],\"created_at\":\"2022-11-28 18:59:52\"}]}";

    UserLocalStore userLocalStore;
    User user;
    LoadingDialog loadingDialog;

    /**
     * The date sent as game_date in yyyy-MM-dd form, set once in onCreate to the device's current
     * date.
     */
    String selectedDate = "";
    String selectedShowDate = "";
    String selectedSession = "";
    /**
     * selectedRadio is not written anywhere in the code shown, and the session choice is held in
     * selectedSession instead.
     */
    String selectedRadio = "";

    /**
     * Backing list shared with myAdapter. getCategoryNumber clears it and refills it in place, so
     * the adapter must be notified after each change.
     */
    List<String> showList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_digit);

        loadingDialog = new LoadingDialog(SingleDigitActivity.this);
        userLocalStore = new UserLocalStore(SingleDigitActivity.this);
        // The stored user must be non-null, because both requests call user.getUserId() while
        // building their parameters.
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
        // The "type" extra must be present, since selectedSession.equals is called on it below
        // without a null check. Its value is expected to be "Open" or "Close".
        selectedSession = intent.getStringExtra("type");


        nameTv = findViewById(R.id.name_sd);
        dateTv = findViewById(R.id.date_sd);
        openRb = findViewById(R.id.openrb);
        closeRb = findViewById(R.id.closerb);
        addBtn = findViewById(R.id.add_btn_sd);
        walletTv = findViewById(R.id.wallet_tv);

        radiogroup = findViewById(R.id.radiogroup);
        rv = findViewById(R.id.rv_sd);
        // Gives two columns. LinearLayout.VERTICAL has the same value as the grid manager's
        // vertical orientation constant, so the list scrolls vertically.
        manager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setEnabled(false);

        myAdapter = new JodiDigitAdapter(this, showList);
        rv.setAdapter(myAdapter);
        // Both requests are queued immediately and finish in either order. Only getCategoryNumber
        // shows and dismisses loadingDialog.
        getbankdeatils();
        getCategoryNumber();

        // The shown format holds weekday, month name and year but no day of month. The second
        // format is the one sent to the server.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf.format(d);
        selectedDate = sdf2.format(d);
        dateTv.setText(selectedShowDate);

        // Only the session passed in is offered. The other button is disabled and hidden, so the
        // user cannot switch sessions. Any value other than "Open", including "Close", takes the
        // else branch.
        if (selectedSession.equals("Open")) {
            openRb.setChecked(true);
            closeRb.setEnabled(false);
            closeRb.setVisibility(View.GONE);
        } else {
            openRb.setEnabled(false);
            closeRb.setChecked(true);
            openRb.setVisibility(View.GONE);

        }

        nameTv.setText(name);
        // Registered after the button is checked above, so that initial setChecked does not fire
        // this listener. With one button hidden, it mostly keeps selectedSession in line with the
        // visible button.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.openrb) {
                    Log.d("cheacked chanfge ", "open");
                    selectedSession = "Open";

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.closerb) {
                    Log.d("cheacked chanfge ", "close");
                    selectedSession = "Close";
                }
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
     * Posts the user id to getUserDetails and shows wallet_amount with a rupee sign. The bank
     * fields are read into locals but never reach the UI.
     */
    private void getbankdeatils() {

        RequestQueue mQueue = Volley.newRequestQueue(SingleDigitActivity.this.getApplicationContext());
        // Clearing the cache and turning off caching on the request make each call fetch fresh
        // data.
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api)+"getUserDetails";

        Log.e(url,"usr id  :"+ user.getUserId());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("url", "onResponse :" + response.toString());

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    // Every response is handed to DeleteAccountScreen before any field is read, so
                    // it sees error responses as well as good ones.
                    deleteAccountScreen.deleteAccountScreen(SingleDigitActivity.this,jsonObject);

                    JSONObject obj = jsonObject.getJSONObject("data");
                    JSONObject userobj = obj.getJSONObject("user_data");
                    String acc_name = "";
                    String bank_name = "";
                    String bank_acc = "";
                    String ifsc = "";
                    String wallet = "";
                    Log.e("url", "data :" + userobj.getString("acc_num").toString());
                    // JSONObject.getString turns a JSON null into the text "null", so each field
                    // stays empty unless the server sent a real value. For example, a null
                    // wallet_amount displays as just "₹".
                    if (!TextUtils.equals(userobj.getString("account_name").toString(), "null")){

                        acc_name = userobj.getString("account_name").toString();
                    }
                    if (!TextUtils.equals(userobj.getString("bank_name").toString(), "null")){

                        bank_name= userobj.getString("bank_name").toString();
                    }
                    if (!TextUtils.equals(userobj.getString("acc_num").toString(), "null")){

                        bank_acc =  userobj.getString("acc_num").toString();
                    }
                    if (!TextUtils.equals(userobj.getString("ifcs_code").toString(), "null")){

                        ifsc =userobj.getString("ifcs_code").toString();
                    }
                    if (!TextUtils.equals(userobj.getString("wallet_amount").toString(), "null")){

                        wallet =userobj.getString("wallet_amount").toString();
                    }

                    walletTv.setText("₹" +wallet);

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

        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    /**
     * Validates in a fixed order and stops at the first failure: no session, then no entered
     * points, then any point below 5 or non-numeric. Only input that passes all three reaches the
     * confirmation dialog.
     */
    void add() {
        JSONArray point = new JSONArray();


        // The array from the adapter is read again for the emptiness check and passed to the
        // dialog. Each entry is expected to hold "number" and "point" strings.
        point = myAdapter.getValue();


        if (selectedSession.length() == 0) {
            Toast.makeText(getApplicationContext(), "Select Open or Close", Toast.LENGTH_SHORT).show();
        } else if (myAdapter.getValue().length() == 0) {
            Toast.makeText(getApplicationContext(), "Please enter point", Toast.LENGTH_SHORT).show();
        } else {

            boolean check = false;
            for (int i = 0; i < point.length(); i++) {
                try {
                    // For example, points "10" and "3" set check because 3 < 5, and an empty or
                    // "abc" point sets it through the NumberFormatException branch. A value of
                    // exactly 5 passes.
                    if(Integer.parseInt(point.getJSONObject(i).getString("point")) < 5){

                        check = true;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    check = true;
                }
            }

            if (check){

                showToast();

            }else {
                bidDetailDialog(myAdapter.getValue());
            }

        }


    }

    /**
     * Builds a custom toast from toast_layout and centres it on screen, instead of using the
     * default bottom toast.
     */
    public void showToast()
    {
        LayoutInflater inflater = getLayoutInflater ();
        View layout = inflater.inflate (R.layout.toast_layout,
                (ViewGroup) findViewById (R.id.toast_root));
        TextView text =layout.findViewById(R.id.toast_text);
        text.setText ("Bidding point must be greater than 5");
        Toast toast = new Toast (getApplicationContext ());
        toast.setGravity (Gravity.CENTER, 0, 0);
        toast.setDuration (Toast.LENGTH_LONG);
        toast.setView (layout);
        toast.show ();
    }

    /**
     * The dialog cannot be cancelled by tapping outside it or pressing back, so only the Cancel
     * and Confirm buttons close it.
     */
    void bidDetailDialog(JSONArray point) {
        Dialog dialog = new Dialog(SingleDigitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);

        // setDialogList edits this same point array when rows are removed, so Confirm submits
        // whatever is left after removals.
        setDialogList(point,dialog, ll,total_amount);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("array  string ", point.toString());
                addApi(point);

                dialog.dismiss();
            }
        });

        dialog.create();
        dialog.show();
    }

    /**
     * Rebuilds every row from scratch and recomputes the total. For example, points "10" and "20"
     * produce two rows and a total of 30. The amount column shows the same value as the point
     * column.
     */
    void setDialogList(JSONArray point, Dialog dialogg, LinearLayout ll, TextView totaltv) {

        ll.removeAllViews();
        long total = 0;
        for(int i = 0 ; i < point.length(); i++){

            try {
                // Each row is added only after all its fields parse, so an entry that throws is
                // skipped entirely and adds nothing to the total.
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout,null);

                TextView digitTv = view.findViewById(R.id.digit_tv);
                TextView pointTv = view.findViewById(R.id.point_tv);
                TextView amountTv = view.findViewById(R.id.amount_tv);

                digitTv.setText(point.getJSONObject(i).getString("number"));
                pointTv.setText(point.getJSONObject(i).getString("point"));
                amountTv.setText(point.getJSONObject(i).getString("point"));

                total = total + Integer.parseInt(point.getJSONObject(i).getString("point"));
                // Captured per rebuild. Because each removal triggers a full rebuild, the captured
                // index always matches the row's current position in the array.
                int finalI = i;

                // Tapping an amount removes that bid; removing the last one closes the dialog
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // The last remaining row is never removed from the array. Tapping it just
                        // closes the dialog without submitting anything.
                        if(point.length() == 1){
                            dialogg.dismiss();
                        }else {
                            point.remove(finalI);
                            setDialogList(point,dialogg,ll,totaltv);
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
     * Posts the confirmed bids to save_game while loadingDialog is shown. Every outcome path
     * dismisses the dialog before showing a message.
     */
    void addApi(JSONArray point) {

        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = this.getResources().getString(R.string.api) + "save_game";
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(SingleDigitActivity.this,jsonObject);

                            if (jsonObject.getInt("status_code") == 1) {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                                // Finishing and then starting the saved Intent reloads this screen
                                // with the same extras. That clears the entered points and
                                // refetches the wallet and numbers.
                                SingleDigitActivity.this.finish();
                                startActivity(intent); // To reload current activity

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
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                params.put("bazar_id", bazId);
                params.put("game_type", selectedSession);
                params.put("game_date", selectedDate);
                params.put("category_id", catId);
                // The whole array is sent as one JSON string, for example
                // [{"number":"05","point":"10"}], rather than as separate form fields.
                params.put("number_point", point.toString());
                // resultId comes straight from the "result_id" extra and is sent even if it is
                // null.
                params.put("result_id", resultId);

                return params;
            }


        };


        stringRequest.setShouldCache(false);
        // Add the request to the RequestQueue.
        mQueue.add(stringRequest);

    }

    /**
     * Loads the selectable numbers for catId and flattens them into showList. A status other than
     * 1 leaves the grid empty and shows the server message.
     */
    void getCategoryNumber() {

        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = this.getResources().getString(R.string.api) + "get_category_number";
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(url, response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(SingleDigitActivity.this,jsonObject);

                            // The old numbers and the adapter's entered values are cleared before
                            // the status is checked, so even a failed reload empties the grid.
                            showList.clear();
                            myAdapter.clearEdtList();
                            myAdapter.notifyDataSetChanged();

                            if (jsonObject.getInt("status_code") == 1) {
                                loadingDialog.dismiss();
                                // Each entry in category_num holds its own nested category_num
                                // array, and all of them are appended in order. One entry with ten
                                // numbers gives ten cells, and two such entries give twenty.
                                JSONArray mainarray = jsonObject.getJSONArray("category_num");
                                for (int m = 0; m < mainarray.length(); m++) {
                                    JSONArray array = mainarray.getJSONObject(m).getJSONArray("category_num");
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("category_id", catId);

                return params;
            }


        };


        // Caching is off, like the other requests, so the numbers always come from the server.
        stringRequest.setShouldCache(false);
        // Add the request to the RequestQueue.
        mQueue.add(stringRequest);

    }
}
