/*
 * Collects one points bid for a single category and sends it to the game API. On start it reads
 * the market and category ids and the session type from the launching intent, then fetches the
 * wallet balance and the category's subcategories in two independent requests. The subcategory
 * labels and their number lists arrive as two aligned lists. Picking a label copies its numbers
 * into a shared list that is shown on screen and later sent with the bid. Entered points are
 * checked, shown in a confirmation dialog, and posted to save_game, after which the screen
 * restarts from the same intent.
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

public class CyclePattiActivity extends AppCompatActivity {
    /**
     * Of the intent values, catId, bazId and resultId are forwarded to the API as category_id,
     * bazar_id and result_id. name is shown as the heading.
     */
    String catId, bazId, name, open1, open2, close1, close2, endTime, startTime;
    String resultId, isOpen, isClose;
    Intent intent;
    UserLocalStore userLocalStore;
    User user;
    RequestQueue mQueue;

    /**
     * Always holds exactly one entry: "Open" when the "type" extra equals "Open", and "Close" for
     * any other value.
     */
    List<String> oclist = new ArrayList<>();
    /**
     * list and catList are filled together from the same response, so index m in list names the
     * subcategory whose numbers sit at index m in catList. The spinner position relies on this
     * alignment.
     */
    List<String> list = new ArrayList<>();
    List<JSONArray> catList = new ArrayList<>();
    /**
     * Numbers of the currently selected subcategory. setCat shows them, and addApi sends them as
     * sub_category, so both always use the last selection.
     */
    List<String> tempList = new ArrayList<>();
    TextView nameTv, dateTv, bptv,walletTv;
    String selectedShowDate = "";
    String selectedDate = "";
    String selectedSession = "";
    /**
     * Keeps "1" until the subcategory spinner reports a selection, and is then the chosen label.
     */
    String selectedBet = "1";
    Spinner spinner;
    Spinner spinneroc;
    EditText pointEt;
    TextView addBtn;
    LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cycle_patti);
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
        selectedSession= intent.getStringExtra("type");
        bptv = findViewById(R.id.bptv);
        nameTv = findViewById(R.id.name_cp);
        dateTv = findViewById(R.id.date_cp);
        spinneroc = findViewById(R.id.spinner_oc);
        spinner = findViewById(R.id.spinner);
        pointEt = findViewById(R.id.enter_points_cp);
        addBtn = findViewById(R.id.add_btn_cp);
        walletTv=findViewById(R.id.wallet_tv);


        // The first pattern is only for display. The yyyy-MM-dd form is the one sent as game_date,
        // so bids are always for the current day.
        SimpleDateFormat format = new SimpleDateFormat(
                "EEEE, MMM yyyy");
        SimpleDateFormat format2 = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date c = new Date();
        selectedShowDate = format.format(c);
        selectedDate = format2.format(c);
        dateTv.setText(selectedShowDate);

        nameTv.setText(name);

        if (selectedSession.equals("Open")) {
            oclist.add("Open");
        } else {
            oclist.add("Close");
        }

        // Disabled so the session sent with the bid stays the one the caller passed in.
        spinneroc.setEnabled(false);
        // Both requests run asynchronously, and their responses may come back in either order.
        // Only the category request shows the loading dialog.
        getbankdeatils();
        getCategoryNumber();
        ArrayAdapter<String> ocarrayAdapter = new ArrayAdapter<String>(CyclePattiActivity.this,
                android.R.layout.simple_spinner_dropdown_item, oclist);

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

        // Selecting position i sets the bet label from list and loads the matching numbers from
        // catList through setCat.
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
    private void getbankdeatils() {
        // Uses a local queue, separate from the mQueue field that the other requests reassign.
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "getUserDetails";
        Log.e(url,"usr id  :"+   user.getUserId() );
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("url","onResponse :"+   response.toString()  );

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen=new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(CyclePattiActivity.this,jsonObject);

                            // A missing key here or in any getString below throws JSONException,
                            // so the wallet text is then left unchanged.
                            JSONObject userobj=  jsonObject.getJSONObject("data").getJSONObject("user_data");
                            Log.e("url","data :"+   userobj.getString("acc_num").toString());


                            String walletAmount="";
                            // bank fields are read but not shown on this screen
                            if (!TextUtils.equals(userobj.getString("account_name").toString(),"null")) {
                                userobj.getString("account_name").toString();
                            }
                            if (!TextUtils.equals(userobj.getString("bank_name").toString(),"null")) {
                                userobj.getString("bank_name").toString();
                            }
                            if (!TextUtils.equals(userobj.getString("acc_num").toString(),"null")) {
                                userobj.getString("acc_num").toString();
                            }
                            if (!TextUtils.equals(userobj.getString("ifcs_code").toString(),"null")) {
                                userobj.getString("ifcs_code").toString();
                            }
                            // A JSON null is read back as the text "null". In that case
                            // walletAmount stays empty and the view shows only the rupee sign.
                            if (!TextUtils.equals(userobj.getString("wallet_amount").toString(),"null")) {
                                walletAmount = userobj.getString("wallet_amount").toString() ;
                            }
                            walletTv.setText("₹"+walletAmount);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("sendotp  error ", error.toString());

            }
        }
        )

        {

            @Override
            protected Map<String, String> getParams() {

                // Posting params to an api url
                HashMap<String, String> params = new HashMap<>();

                // The request body is built when Volley sends the request, so it uses the user
                // loaded in onCreate.
                params.put("user_id",user.getUserId());
                return params;
            }

        };

        request.setShouldCache(false);
        mQueue.add(request);
    }

    void getCategoryNumber() {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "get_category_number";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen=new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(CyclePattiActivity.this,jsonObject);
                            // Clears the labels before refilling, so a repeated response does not
                            // duplicate entries in the spinner.
                            list.clear();
                            if (jsonObject.getInt("status_code") == 1) {
                                loadingDialog.dismiss();
                                JSONArray mainarray = jsonObject.getJSONArray("category_num");
                                // Each element gives one spinner label (sub_category) and its own
                                // inner array of numbers.
                                for (int m = 0; m < mainarray.length(); m++) {
                                    list.add(mainarray.getJSONObject(m).getString("sub_category"));
                                    JSONArray array = mainarray.getJSONObject(m).getJSONArray("category_num");
                                    catList.add(array);
                                }
                                // The first subcategory, if any, is shown before the spinner is filled.
                                if (!catList.isEmpty()) setCat(0);

                                // Setting the adapter fills the spinner. Later selections are then
                                // handled by the listener set in onCreate.
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CyclePattiActivity.this,
                                        android.R.layout.simple_spinner_dropdown_item, list);

                                spinner.setAdapter(arrayAdapter);
                            } else {
                                loadingDialog.dismiss();
                                // Any status_code other than 1 shows the server's message and
                                // leaves the spinner empty.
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
        }
        )

        {

            @Override
            protected Map<String, String> getParams() {

                // Posting params to an api url
                HashMap<String, String> params = new HashMap<>();

                params.put("category_id", catId);
                return params;
            }

        };

        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * Builds a one-item bet array from the selected subcategory and the entered points. It stops
     * on empty input, fewer than 5 points or too many digits for an int, and otherwise opens the
     * confirmation dialog.
     */
    void add() {
        // The raw text is used as is. It is parsed only by the checks below, not trimmed or
        // normalised.
        String point = pointEt.getText().toString();

        if (point.length() == 0) {
            Toast.makeText(getApplicationContext(), "Enter Point", Toast.LENGTH_SHORT).show();
            return;
        }

        // Always a one-element array, so the dialog and the API receive a single bid per
        // submission.
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();

        try {
            // Both "number" and "paties" carry the selected subcategory label, not an individual
            // number.
            obj.put("number", selectedBet);
            obj.put("number2", null);
            obj.put("point", point);
            obj.put("paties", selectedBet);
            array.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean isLess = false;
        for (int i = 0; i < array.length(); i++) {
            try {
                // Points below 5 are rejected and exactly 5 is accepted. A point with too many
                // digits for an int is rejected the same way.
                if (Integer.parseInt(array.getJSONObject(i).getString("point")) < 5) {
                    isLess = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                isLess = true;
            }
        }

        // A rejected point shows the custom toast and never opens the dialog.
        if (isLess) {

            showToast();

            return;
        }

        // Nothing is sent yet. The dialog's confirm button triggers the request.
        bidDetailDialog(array);
    }

    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) findViewById(R.id.toast_root));

        TextView text = layout.findViewById(R.id.toast_text);
        text.setText("Bidding point must be greater than 5");

        // Built from the inflated custom layout and shown centred for the long duration.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Rebuilds tempList from the numbers stored at index n of catList. It is called with 0 after
     * loading and with the spinner position on each selection, so n must be a valid index into
     * catList.
     */
    void setCat(int n) {
        tempList.clear();
        for (int i = 0; i < catList.get(n).length(); i++) {
            try {
                tempList.add(catList.get(n).getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Strips the brackets from the list's text form. For example, numbers 123 and 456 give
        // "[123, 456]" and show "123, 456". An empty list gives "[]" and shows nothing.
        bptv.setText(tempList.toString().substring(1, tempList.toString().length() - 1));
    }

    void bidDetailDialog(final JSONArray array) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps do not close it. Only cancel, confirm, or tapping the last
        // remaining amount does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);
        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);
        setDialogList(array, dialog, ll, total_amount);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // addApi only queues the request, so the dialog closes before the response arrives.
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
     * Rebuilds every row from the current array contents and recomputes the total, so it can be
     * called again after an entry is removed.
     */
    void setDialogList(final JSONArray array, final Dialog dialog, final LinearLayout ll, final TextView totaltv) {
        ll.removeAllViews();
        long total = 0;
        for (int i = 0; i < array.length(); i++) {
            try {
                View v = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);
                TextView digitTv = v.findViewById(R.id.digit_tv);
                TextView pointTv = v.findViewById(R.id.point_tv);
                TextView amountTv = v.findViewById(R.id.amount_tv);
                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                // Each row's amount is the point times 10. For example, point "12" shows 120, and
                // two rows of 12 and 5 give a total of 170. The total is summed as a long.
                amountTv.setText(String.valueOf(Integer.parseInt(array.getJSONObject(i).getString("point")) * 10));
                total += Long.parseLong(array.getJSONObject(i).getString("point")) * 10;

                final int finalI = i;
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the amount of the only row closes the dialog without sending
                        // anything.
                        if (array.length() == 1) {
                            dialog.dismiss();
                        } else {
                            // Removes the entry from the same array the confirm handler submits,
                            // then redraws the rows so the indices match again.
                            array.remove(finalI);
                            setDialogList(array, dialog, ll, totaltv);
                        }
                    }
                });
                ll.addView(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        totaltv.setText(String.valueOf(total));
    }

    /**
     * Posts the bid to save_game. The parameter values are read when Volley builds the request
     * body, so they reflect the state at send time.
     */
    void addApi(final JSONArray point) {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "save_game";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen=new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(CyclePattiActivity.this,jsonObject);
                            if (jsonObject.getInt("status_code") == 1) {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                // On success, the activity closes and is relaunched with the
                                // original intent. This resets the form and fetches the wallet
                                // balance again.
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
        }
        )

        {

            @Override
            protected Map<String, String> getParams() {

                // Posting params to an api url
                HashMap<String, String> params = new HashMap<>();

                params.put("user_id", user.getUserId());
                params.put("bazar_id", bazId);
                // Always the single value from oclist, because the session spinner is disabled.
                params.put("game_type", selectedSession);
                params.put("game_date", selectedDate);
                params.put("category_id", catId);
                // The selected numbers joined by commas with spaces removed. For example, 123 and
                // 456 become "123,456".
                params.put("sub_category", tempList.toString().substring(1, tempList.toString().length() - 1).replaceAll(" ", ""));
                // The bid array as JSON text, for example
                // [{"number":label,"point":"10","paties":label}], where label is the selected
                // subcategory.
                params.put("number_point", point.toString());
                params.put("result_id", resultId);

                Log.d("param", "game type  " + selectedSession);
                return params;
            }

        };

        request.setShouldCache(false);
        mQueue.add(request);
    }
}
