/*
 * Builds a bet-entry screen for one category, one session and today's date, reading the game
 * context from the launching Intent. On start it fires two independent POST requests: one shows
 * the wallet balance, the other loads every number of the category into a flat list. Typing at
 * least four distinct characters filters that list to the entries made only of those characters,
 * and the live total is the match count times the typed points. Add validates the input and opens
 * a confirmation dialog. Confirm posts the bet and, on success, relaunches the activity with the
 * same Intent.
 */
package com.dalnetec.gurugame.activity.Category;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class DPMotorActivity extends AppCompatActivity {


    UserLocalStore userLocalStore;
    User user;

    TextView bptv;
    /**
     * Holds a single session label, chosen in onCreate from the "type" extra, so the disabled
     * spinner only ever shows one choice.
     */
    List<String> oclist = new ArrayList<>();
    String isOpen, isClose;
    String catId, bazId, name, open1, open2, close1, close2, resultId, startTime, endTime;
    Intent intent;


    TextView totalTv, nameTv, dateTv, addBtn, walletTv;
    Spinner spinneroc;

    EditText pointEt, numberEt;

    LoadingDialog loadingDialog;
    RequestQueue mQueue;
    /**
     * selectedDate (yyyy-MM-dd) is what the server gets as game_date; selectedShowDate is only for
     * display; selectedSession becomes game_type.
     */
    String selectedDate = "", selectedShowDate = "", selectedSession = "";

    /**
     * Filled from the category response: list gets each sub_category name, catList each nested
     * number array, and tempList all those numbers flattened. sortList is the subset of tempList
     * matching the typed number, and it drives the shown matches, every total and the submitted
     * sub_category.
     */
    List<String> list = new ArrayList<>();
    List<JSONArray> catList = new ArrayList<>();
    List<String> tempList = new ArrayList<>();
    List<String> sortList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpmotor);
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
        // The "type" extra must be present, since selectedSession.equals below would throw on
        // null.
        selectedSession = intent.getStringExtra("type");

        bptv = findViewById(R.id.bptv);
        totalTv = findViewById(R.id.total_sp);
        nameTv = findViewById(R.id.name_sp);
        dateTv = findViewById(R.id.date_sp);
        spinneroc = findViewById(R.id.spinner_oc);
        pointEt = findViewById(R.id.enter_points_sp);
        numberEt = findViewById(R.id.enter_number_sp);
        addBtn = findViewById(R.id.add_btn_sp);
        walletTv = findViewById(R.id.wallet_tv);


        // Both formats use the device's default locale and time zone, so the sent game_date is the
        // device's current local day.
        SimpleDateFormat showsdf = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        selectedShowDate = showsdf.format(date);
        selectedDate = sdf.format(date);

        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        // Exactly "Open" gives an "Open" entry; any other value, including other casing, gives
        // "Close".
        if (selectedSession.equals("Open")) {
            oclist.add("Open");
        } else {
            oclist.add("Close");
        }
        spinneroc.setEnabled(false);

        // Both requests run asynchronously, so tempList stays empty until the category response
        // arrives and typing before then matches nothing.
        getbankdeatils();
        getCategoryNumber();


        ArrayAdapter<String> ocarrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, oclist);
        spinneroc.setAdapter(ocarrayAdapter);

        spinneroc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("selected spinner", oclist.get(i));

                // When the spinner reports its initial selection, this overwrites selectedSession
                // with the spinner's only label. A "type" of "open", for example, is then sent as
                // "Close".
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

        // Filter to prevent entering the same character
        numberEt.setFilters(new InputFilter[]{new NoRepeatedCharactersFilter()});

        numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering starts at four characters, the same minimum add() enforces; shorter
                // input clears the matches through an empty filter string.
                if (s.length() > 3) {
                    getSortList(s.toString().trim());
                } else {
                    getSortList("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pointEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the total in sync with the points; getSortList also calls getTotal, so
                // changing either field updates it.
                getTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    // Custom InputFilter to prevent entering the same character
    private static class NoRepeatedCharactersFilter implements InputFilter {
        /**
         * Rejects a whole insertion if any inserted character already appears anywhere in the
         * current text, including a range being replaced. With "12" typed, entering "2" is
         * dropped, while "3" is kept. Returning "" discards the insertion; null keeps it
         * unchanged. Duplicates inside one pasted chunk are not compared with each other.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (dest.toString().contains(String.valueOf(source.charAt(i)))) {
                    return ""; // Prevent entering the same character
                }
            }
            return null; // Accept the change
        }
    }


    // current balance get api

    private void getbankdeatils() {

        // A local queue that hides the mQueue field, so this balance request and the category
        // request never share a queue.
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "getUserDetails";

        Log.e(url, "usr id  :" + user.getUserId());
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("url", "onResponse :" + response.toString());
                try {
                    // Every parsed response is handed to DeleteAccountScreen before its fields are
                    // read, here and in the other two requests.
                    JSONObject jsonObject = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(DPMotorActivity.this, jsonObject);
                    JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                    JSONObject jsonObject1 = dataJSONObject.getJSONObject("user_data");
                    // getString throws if acc_num or any later key is missing. The catch then
                    // skips the rest, leaving the wallet text unchanged.
                    Log.e("url", "data :" + jsonObject1.getString("acc_num").toString());
                    String account_holder_name = "", bank_name = "", account_number = "", ifsc_code = "", wallet_amount = "";

                    // A JSON null comes back from getString as the text "null", so each field
                    // falls back to empty instead. Only wallet_amount is shown.
                    if (!TextUtils.equals(jsonObject1.getString("account_name").toString(), "null")) {
                        account_holder_name = jsonObject1.getString("account_name").toString();
                    }
                    if (!TextUtils.equals(jsonObject1.getString("bank_name").toString(), "null")) {
                        bank_name = jsonObject1.getString("bank_name").toString();
                    }
                    if (!TextUtils.equals(jsonObject1.getString("acc_num").toString(), "null")) {
                        account_number = jsonObject1.getString("acc_num").toString();
                    }
                    if (!TextUtils.equals(jsonObject1.getString("ifcs_code").toString(), "null")) {
                        ifsc_code = jsonObject1.getString("ifcs_code").toString();
                    }
                    if (!TextUtils.equals(jsonObject1.getString("wallet_amount").toString(), "null")) {
                        wallet_amount = jsonObject1.getString("wallet_amount").toString();
                    }
                    walletTv.setText("₹" + wallet_amount);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Balance failures are only logged, and the wallet view keeps its layout text.
                Log.d("sendotp  error ", error.toString());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("user_id", user.getUserId());
                return map;
            }
        };
        sr.setShouldCache(false);
        mQueue.add(sr);

    }

    void getCategoryNumber() {
        // The loading dialog opened here is dismissed on every path: success, error status, parse
        // failure and network error.
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "get_category_number";
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(DPMotorActivity.this, jsonObject);
                    // Only list is cleared; catList and tempList are appended to, so entries would
                    // build up if this ran more than once for an instance.
                    list.clear();
                    int status = jsonObject.getInt("status_code");

                    if (status == 1) {
                        loadingDialog.dismiss();
                        JSONArray jsonArray = jsonObject.getJSONArray("category_num");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            list.add(jsonArray.getJSONObject(i).getString("sub_category"));
                            JSONArray jsonArray1 = jsonArray.getJSONObject(i).getJSONArray("category_num");
                            catList.add(jsonArray1);
                        }


                        // Flattens all sub-categories in order. For example, arrays ["123","124"]
                        // and ["136"] give tempList "123", "124", "136", which is the pool
                        // getSortList filters.
                        for (int i = 0; i < catList.size(); i++) {
                            for (int j = 0; j < catList.get(i).length(); j++) {
                                try {
                                    tempList.add(catList.get(i).getString(j));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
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
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("category_id", catId);

                return map;
            }
        };
        sr.setShouldCache(false);
        mQueue.add(sr);

    }


    /**
     * Validation runs in order: at least four characters, non-empty points, points parse as an
     * int, then points of at least 5. Each failure shows a message and stops before the dialog.
     */
    void add() {
        String number = numberEt.getText().toString();
        String points = pointEt.getText().toString().trim();

        // The number is not trimmed here, unlike in the filter path, but the input filter keeps
        // its characters distinct.
        if (number.length() < 4) {
            Toast.makeText(getApplicationContext(), "Enter Min 4 digit", Toast.LENGTH_SHORT).show();
            return;
        }

        if (points.length() == 0) {
            Toast.makeText(getApplicationContext(), "Enter Point", Toast.LENGTH_SHORT).show();
            return;
        }


        int p = 0;
        if (points.length() < 1) {
            p = 0;
        } else {
            try {
                // Text too long for an int, or otherwise unparsable, is reported with the same
                // custom toast as a low bid.
                p = Integer.parseInt(points);
            } catch (NumberFormatException e) {
                showToast();
                return;
            }
        }

        String finalPoints = String.valueOf(p);

        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("number", number);
            // org.json removes a key when it is put with a null value, so "number2" is absent from
            // the sent object.
            jsonObject.put("number2", null);
            jsonObject.put("point", finalPoints);
            // "paties" repeats the typed number, so each bet object carries it twice.
            jsonObject.put("paties", number);
            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // check if any incoming point are less tan 5
        boolean less = false;
        // The array holds only the one object built above. Its "point" came from
        // String.valueOf(int), so parsing it back cannot fail.
        for (int i = 0; i < array.length(); i++) {
            try {
                if (Integer.parseInt(array.getJSONObject(i).getString("point")) < 5) {
                    less = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        // A value of exactly 5 passes; 4 or a negative number shows the toast and stops.
        if (less) {
            showToast();
            return;
        }


        bidDetailDialog(array);


    }

    /**
     * Inflates a custom layout into a centered, long-duration toast. Its fixed text appears both
     * for low points and for unparsable points.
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


    void bidDetailDialog(JSONArray array) {

        // Not cancelable, so the back key or an outside tap cannot close it; only cancel, confirm,
        // or tapping the amount on the last remaining row does.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);


        LinearLayout mainLayout = dialog.findViewById(R.id.bidDetailll);
        TextView cancel, confirm, total_amount;

        cancel = dialog.findViewById(R.id.cancel_bid_detail);
        confirm = dialog.findViewById(R.id.confirm_bid_detail);
        total_amount = dialog.findViewById(R.id.total_amount);

        // Fills the rows and the total before the dialog is shown. The same array object is later
        // sent by confirm, so rows removed in the dialog are not submitted.
        setDialogList(array, dialog, mainLayout, total_amount);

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
                // The request runs asynchronously while the dialog closes at once; the result
                // arrives later through addApi's listeners.
                addApi(array);

                dialog.dismiss();
            }
        });

        dialog.show();


    }

    /**
     * Rebuilds the dialog's rows from the array each time, clearing old views first so repeated
     * calls never duplicate rows.
     */
    void setDialogList(JSONArray array, Dialog dialog, LinearLayout mainLayout, TextView total_amount) {
        mainLayout.removeAllViews();
        long total = 0;
        for (int i = 0; i < array.length(); i++) {
            try {
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);

                TextView digitTv = view.findViewById(R.id.digit_tv);
                TextView pointTv = view.findViewById(R.id.point_tv);
                final TextView amountTv = view.findViewById(R.id.amount_tv);

                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                // Each row's amount is its points times the number of matched entries. For
                // example, 10 points with 3 matches shows 30.
                amountTv.setText(String.valueOf(Integer.parseInt(array.getJSONObject(i).getString("point")) * sortList.size()));

                // Sums raw points as a long; the match count is applied once to the sum below.
                total += Long.parseLong(array.getJSONObject(i).getString("point"));

                final int finalI = i;
                // Tapping an amount removes that row and redraws the list. With one row left, it
                // closes the dialog without submitting.
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (array.length() == 1) {
                            dialog.dismiss();
                            return;
                        } else {
                            array.remove(finalI);
                            setDialogList(array, dialog, mainLayout, total_amount);
                        }
                    }
                });

                mainLayout.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The displayed total is the match count times the summed points. For example, rows of 10
        // and 20 with 3 matches give 90.
        total_amount.setText(String.valueOf(sortList.size() * total));

    }


    void addApi(final JSONArray array) {
        loadingDialog.show();

        // The field queue is replaced with a fresh one for each submission.
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "save_game";
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(DPMotorActivity.this, jsonObject);
                    int status = jsonObject.getInt("status_code");

                    if (status == 1) {
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        // On success the activity finishes and restarts with the original Intent,
                        // so the balance, matches and inputs all reload from scratch.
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
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("user_id", user.getUserId());
                map.put("bazar_id", bazId);
                map.put("game_type", selectedSession);
                map.put("game_date", selectedDate);
                map.put("category_id", catId);
                // Drops the list's brackets and spaces. For example, matches [123, 124] are sent
                // as "123,124", and an empty list sends an empty value.
                map.put("sub_category", sortList.toString().substring(1, sortList.toString().length() - 1).replaceAll(" ", ""));
                // Sends the JSON text of the dialog's array after any row removals, for example
                // [{"number":"1234","point":"10","paties":"1234"}].
                map.put("number_point", array.toString());
                map.put("result_id", resultId);


                return map;
            }
        };
        sr.setShouldCache(false);
        mQueue.add(sr);

    }


    /**
     * Rebuilds sortList from the full pool on every call, so matches never carry over from earlier
     * input, then updates the visible list and the total.
     */
    void getSortList(String result) {
        sortList.clear();
        for (String s : tempList) {
            if (areAllCharactersContained(s, result)) {
                sortList.add(s);
            }
        }
        // Shows the matches as comma-separated text without brackets; no matches leave the view
        // empty.
        bptv.setText(sortList.toString().substring(1, sortList.toString().length() - 1));
        getTotal();
    }

    /**
     * Returns true when every character of input occurs somewhere in characters, regardless of
     * order or repeats. "123" against "1234" passes, "125" fails, and "112" passes. An empty input
     * passes, so an empty filter string matches only empty entries.
     */
    public static boolean areAllCharactersContained(String input, String characters) {
        for (char c : input.toCharArray()) {
            if (characters.indexOf(c) == -1) {
                return false; // Character not found in the list
            }
        }
        return true; // All characters found in the list
    }

    /**
     * Shown total is the number of matching entries times the typed points. With 3 matches and 10
     * points it shows 30; empty points, or too many digits for an int, give 0.
     */
    public void getTotal() {
        String points = pointEt.getText().toString().trim();


        int p = 0;
        if (points.length() < 1) {
            p = 0;
        } else {
            try {
                p = Integer.parseInt(points);
            } catch (NumberFormatException e) {
                p = 0;
            }
        }


        // Uses the same match count as the dialog; with no matches, the total is 0 whatever points
        // are typed.
        totalTv.setText(String.valueOf(sortList.size() * p));
    }



}
