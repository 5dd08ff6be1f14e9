/*
 * Places a single point bid on one sub-category of a category for today's date and a session fixed
 * by the launching Intent. onCreate reads the category, bazar, result and session values from the
 * Intent and shows today's date. It then sends two independent Volley POSTs: one fills the wallet
 * balance, the other loads sub-category names into the spinner and their number arrays into
 * catList. Picking a spinner entry stores its name in selectedBet and, through setCat, copies that
 * entry's numbers into tempList and bptv. add validates the points, bidDetailDialog asks for
 * confirmation, and addApi posts the bid and relaunches the screen on success.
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

public class SPActivity extends AppCompatActivity {
    TextView dateTv, addBtn, bptv,walletTv;
    EditText pointEt;
    LoadingDialog loadingDialog;
    /**
     * One JSONArray per sub-category, in the same order as list, so a spinner position indexes
     * both; responses append to it, while list is cleared first.
     */
    List<JSONArray> catList = new ArrayList<>();
    /**
     * Numbers of the selected sub-category, rebuilt by setCat; addApi sends them joined by commas.
     */
    List<String> tempList = new ArrayList<>();

    Spinner spinner,spinneroc;
    String resultId;
    Intent intent;
    UserLocalStore userLocalStore;
    User user;
    TextView nameTv;
    /**
     * selectedDate is the yyyy-MM-dd form sent to the server; selectedShowDate is the label form.
     */
    String catId, bazId, selectedDate = "", selectedShowDate = "";
    /**
     * selectedBet stays "1" until the first spinner selection replaces it with a sub-category
     * name.
     */
    String selectedSession = "", name, startTime, endTime, isOpen, isClose, selectedBet = "1";
    String open1, open2, close1, close2;
    RequestQueue mQueue;

    /**
     * Holds exactly one entry, the session taken from the Intent, so the disabled session spinner
     * can only display it.
     */
    List<String> oclist=new ArrayList<>();

    /**
     * Sub-category names shown in the main spinner.
     */
    List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spactivity);

        loadingDialog = new LoadingDialog(SPActivity.this);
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
        selectedSession =intent.getStringExtra("type");

        bptv = findViewById(R.id.bptv);


        nameTv = findViewById(R.id.name_sp);
        dateTv = findViewById(R.id.date_sp);
        spinneroc = findViewById(R.id.spinner_oc);

        spinner = findViewById(R.id.spinner);
        pointEt = findViewById(R.id.enter_points_sp);
        addBtn = findViewById(R.id.add_btn_sp);
        walletTv=findViewById(R.id.wallet_tv);


        // Shows weekday, short month and year with no day of month, in the device's default
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date yourDate = new Date();

        selectedShowDate = dateFormat.format(yourDate);
        selectedDate = dateFormat2.format(yourDate);
        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        // The "type" extra must be present, because equals is called on it; any value other than
        // exactly "Open" puts "Close" in the list.
        if (selectedSession.equals("Open"))
        {
            oclist.add("Open");
        }
        else
        {
            oclist.add("Close");
        }

        // Users cannot change the session, but the listener below still copies the single entry
        // into selectedSession, so a value such as "open" reaches the server as "Close".
        spinneroc.setEnabled(false);
       // Both requests run on their own queues, so the wallet label and the spinner can fill in
       // either order.
       getbankdeatils();

        getCategoryNumber();

        ArrayAdapter<String> ocarrayAdapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,oclist);
        spinneroc.setAdapter(ocarrayAdapter);

        spinneroc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("selected spinner", oclist.get(i));

                selectedSession=oclist.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The first call comes after getCategoryNumber sets the adapter; position i indexes list
        // and catList alike.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("selected spinner", list.get(i));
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
     * Posts user_id to getUserDetails and shows the returned wallet amount; failures are only
     * logged and leave the label unchanged.
     */
    private void getbankdeatils() {
        RequestQueue requestQueue=  Volley.newRequestQueue(getApplicationContext());
        // Clearing the cache here and setShouldCache(false) below make every call fetch fresh
        // data.
        requestQueue.getCache().clear();
        String Url=getResources().getString(R.string.api)+"getUserDetails";
        Log.e(Url,"usr id  :"+user.getUserId());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("url", "onResponse :" + response.toString());
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen=new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(SPActivity.this,jsonObject);

                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject userData = data.getJSONObject("user_data");

                        Log.e("url", "data :" + userData.getString("acc_num").toString());

                        String accName = "";
                        // getString reads a JSON null as the text "null", so that text becomes an
                        // empty string; a missing key throws JSONException and skips the rest of
                        // the handler.
                        if (!TextUtils.equals(userData.getString("account_name").toString(),"null")){
                            accName = userData.getString("account_name").toString();
                        }
                        String bankName = "";
                        if (!TextUtils.equals(userData.getString("bank_name").toString(),"null")){
                             bankName = userData.getString("bank_name").toString();
                        }

                        String achNum = "";
                        if (!TextUtils.equals(userData.getString("acc_num").toString(),"null")){
                            achNum = userData.getString("acc_num").toString();
                        }

                        String ifscCode = "";
                        if (!TextUtils.equals(userData.getString("ifcs_code").toString(),"null")){
                            ifscCode = userData.getString("ifcs_code").toString();
                        }
                        String walletamount = "";
                        if (!TextUtils.equals(userData.getString("wallet_amount").toString(),"null")){
                            walletamount = userData.getString("wallet_amount").toString();
                        }

                        // For example, a wallet_amount of "250" shows "₹250"; a null amount shows
                        // just "₹".
                        walletTv.setText("\u20B9"+walletamount);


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
                Map<String, String> map = new HashMap<>();
                map.put("user_id", user.getUserId());


                return map;
            }


        };
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }


    /**
     * Fetches the sub-categories of catId, filling list and catList and binding the spinner; the
     * loading dialog shown here is dismissed in every branch below.
     */
    void getCategoryNumber() {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "get_category_number";


        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen=new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(SPActivity.this,jsonObject);

                            // Only list is cleared; catList is not, so the two match position for
                            // position only while this runs once.
                            list.clear();

                            // A status_code of 1 means success; any other value shows the server's
                            // message and leaves the spinner empty.
                            if (jsonObject.getInt("status_code") == 1) {

                                loadingDialog.dismiss();

                                // Each entry carries a name and its own number array, e.g.
                                // {"sub_category":"A","category_num":["1","2"]} adds "A" to list
                                // and ["1","2"] to catList.
                                JSONArray mainarray=jsonObject.getJSONArray("category_num");
                                for (int m=0;m<mainarray.length();m++)
                                {
                                    JSONObject ob= mainarray.getJSONObject(m);
                                    list.add(ob.getString("sub_category"));

                                   JSONArray array= mainarray.getJSONObject(m).getJSONArray("category_num");
                                    catList.add(array);
                                }

                                // When the response held an entry, setCat(0) fills
                                // tempList and bptv before the spinner's first selection event
                                // calls it again for position 0.
                                if (!catList.isEmpty()) setCat(0);

                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SPActivity.this, android.R.layout.simple_spinner_dropdown_item, list);

                                // Setting the adapter makes the spinner select position 0, which
                                // runs the listener and sets selectedBet.
                                spinner.setAdapter(arrayAdapter);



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
                Map<String, String> map = new HashMap<>();
                // Only the category id is sent; the bazar and session play no part in this lookup.
                map.put("category_id", catId);


                return map;
            }


        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    /**
     * Copies sub-category n's numbers into tempList and shows them without brackets, e.g.
     * ["12","34"] gives "[12, 34]" and then "12, 34"; an empty array shows an empty string, and n
     * must be below catList.size().
     */
    void setCat(int n)
    {
        tempList.clear();
        for (int i=0;i<catList.get(n).length();i++)
        {
            try {
                tempList.add(catList.get(n).getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        bptv.setText(tempList.toString().substring(1, tempList.toString().length() - 1));
    }

    /**
     * Builds a one-bid array from the points field and the selected sub-category, then either
     * warns or opens the confirmation dialog.
     */
    void add() {

        String point = pointEt.getText().toString();
        if (point.length() == 0) {
            Toast.makeText(getApplicationContext(), "Enter Point", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            // number and paties both carry the sub-category name; org.json removes a key put with
            // null, so number2 is absent from the sent JSON.
            obj.put("number", selectedBet);
            obj.put("number2", null);
            obj.put("point", point);
            obj.put("paties", selectedBet);
            array.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Checks every bid even though only one is built, so the same check covers arrays with
        // more entries.
        boolean isLess = false;
        for (int i = 0; i < array.length(); i++) {

            try {
                // Points below 5, or too long for an int, are rejected, so 5 itself passes.
                if (Integer.parseInt(array.getJSONObject(i).getString("point")) < 5) {
                    isLess = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                isLess = true;
            }
        }
        // A rejected bid shows the custom toast and sends nothing.
        if (isLess) {
            showToast();
        } else {
            bidDetailDialog(array);
        }
    }

    /**
     * Inflates toast_layout so the warning appears as a long custom toast centred on the screen.
     */
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) findViewById(R.id.toast_root));
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText("Bidding point must be greater than 5");
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Shows a dialog that the user cannot cancel by tapping outside it, listing the bids and their
     * total; confirm sends the array as it stands after any rows were removed.
     */
    void bidDetailDialog(JSONArray point) {

        Dialog dialog = new Dialog(SPActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        // Container that setDialogList fills with one row per bid.
        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);

        setDialogList(point, dialog, ll, total_amount);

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

        dialog.show();
    }

    /**
     * Rebuilds every row from the array and totals point × 12, e.g. bids of 10 and 20 show amounts
     * 120 and 240 and a total of 360.
     */
    void setDialogList(JSONArray array, Dialog dialog, LinearLayout ll, TextView totaltv) {
        ll.removeAllViews();

        long total = 0;
        for (int i = 0; i < array.length(); i++) {
            try {
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);
                TextView digitTv, pointTv, amountTv;

                digitTv = view.findViewById(R.id.digit_tv);
                pointTv = view.findViewById(R.id.point_tv);
                amountTv = view.findViewById(R.id.amount_tv);


                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                // The row amount is computed in int, while the total below is accumulated in long.
                amountTv.setText(String.valueOf(Integer.parseInt(array.getJSONObject(i).getString("point")) * 12));

                total += Long.parseLong(array.getJSONObject(i).getString("point")) * 12;

                // Captures the index for the listener; after a removal the whole list is rebuilt,
                // so the indices match the array again.
                int finalI = i;
                // Tapping an amount removes that bid; removing the last one closes the dialog
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (array.length() == 1) {
                            dialog.dismiss();
                        } else {
                            // Removes the bid from the same array that confirm will send, then
                            // redraws the rows and total.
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
     * Posts the bid to save_game along with the user, bazar, session, date, category and result
     * ids.
     */
    void addApi(JSONArray point) {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "save_game";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen=new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(SPActivity.this,jsonObject);

                            if (jsonObject.getInt("status_code") == 1) {

                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    // Closing and restarting with the original Intent reloads the
                                    // screen, refreshing the wallet and clearing the form.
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
                Log.d("sendotp  error ", error.toString());
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", user.getUserId());
                map.put("bazar_id", bazId);
                // Holds the value set by the session spinner listener, either "Open" or "Close".
                map.put("game_type", selectedSession);
                map.put("game_date", selectedDate);
                map.put("category_id", catId);
                // tempList [12, 34] is sent as "12,34": the brackets are stripped and the spaces
                // removed.
                map.put("sub_category", tempList.toString().substring(1, tempList.toString().length() - 1).replaceAll(" ", ""));
                // The bids as JSON text, e.g. [{"number":"A","point":"10","paties":"A"}].
                map.put("number_point", point.toString());
                map.put("result_id", resultId);

                return map;
            }


        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }
}
