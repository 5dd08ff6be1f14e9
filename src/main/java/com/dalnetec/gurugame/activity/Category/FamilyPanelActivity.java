/*
 * Shows a bid form for one sub-category of numbers and submits a single bid. The launching intent
 * supplies the category, bazar, session and result ids, and two POST requests run at once: one
 * fetches the wallet balance and one fetches the sub-categories with their number arrays. Choosing
 * a sub-category fills tempList, the shared list of numbers that is displayed, multiplied into the
 * bid amount and sent with the bid. Clicking add checks the point value, then opens a confirmation
 * dialog whose confirm button posts the bid to save_game.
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

public class FamilyPanelActivity extends AppCompatActivity {
    TextView addBtn, bptv, nameTv, dateTv,walletTv;
    EditText pointEt;
    Spinner spinneroc, spinner;
    RequestQueue mQueue;
    LoadingDialog loadingDialog;
    User user;
    UserLocalStore userLocalStore;
    Intent intent;
    /**
     * Always holds exactly one entry, Open or Close, taken from the "type" extra.
     */
    List<String> oclist = new ArrayList<>();
    /**
     * Sub-category names from the server; index m here matches index m in catList, so a spinner
     * position can be used on both.
     */
    List<String> list = new ArrayList<>();
    /**
     * Number arrays, one per sub-category; setCat reads from it by spinner position.
     */
    List<JSONArray> catList = new ArrayList<>();
    /**
     * Numbers of the current sub-category; setCat rewrites it, setDialogList uses its size as the
     * multiplier and addApi sends its contents.
     */
    List<String> tempList = new ArrayList<>();
    /**
     * selectedBet starts as "1" and takes the chosen sub-category name once the spinner reports a
     * selection.
     */
    String catId = "", bazId = "", isOpen = "", isClose = "",
            name = "", resultId = "", selectedDate = "", selectedShowDate = "",
            open1 = "", open2 = "", close1 = "", close2 = "", selectedSession = "", selectedBet = "1", startTime = "", endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panna_family);

        loadingDialog = new LoadingDialog(FamilyPanelActivity.this);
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
        // selectedSession decides the fixed session shown below, and addApi sends it as game_type.
        selectedSession = intent.getStringExtra("type");

        bptv = findViewById(R.id.bptv);
        nameTv = findViewById(R.id.name_pf);
        dateTv = findViewById(R.id.date_pf);
        spinneroc = findViewById(R.id.spinner_oc);
        spinner = findViewById(R.id.spinner);
        pointEt = findViewById(R.id.enter_points_pf);
        addBtn = findViewById(R.id.add_btn_pf);
        walletTv = findViewById(R.id.wallet_tv);

        // sdf gives the on-screen date only, while sdf2 gives the yyyy-MM-dd form sent as
        // game_date; both use the current time in the device's default locale and zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf.format(d);
        selectedDate = sdf2.format(d);
        dateTv.setText(selectedShowDate);
        nameTv.setText(name);
        // The "type" extra must be present, because equals on null throws; any value other than
        // "Open" gives Close.
        if (selectedSession.equals("Open")) {
            oclist.add("Open");
        } else oclist.add("Close");
        // The session cannot be changed here because it is fixed by the intent.
        spinneroc.setEnabled(false);
        // Both requests are asynchronous, so the order of their responses is not fixed; the
        // spinner gets its adapter only when the category response arrives.
        getbankdeatils();
        getCategoryNumber();

        ArrayAdapter<String> ocarrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, oclist);
        spinneroc.setAdapter(ocarrayAdapter);
        spinneroc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("selected spinner", oclist.get(position));
                // With a single entry, this only re-stores the same session value.
                selectedSession = oclist.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("selected spinner", list.get(position));
                // The sub-category name becomes the bid's number and paties in add, so the bid
                // names the whole group, not one digit.
                selectedBet = list.get(position);
                // The same position indexes catList because getCategoryNumber fills list and
                // catList together.
                setCat(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
    }
    /**
     * Posts user_id to getUserDetails and shows the returned wallet_amount in walletTv.
     */
    private void getbankdeatils() {
        // This queue is local and is not the mQueue field used by the other requests.
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "getUserDetails";
        Log.e( url, "usr id  :" + user.getUserId());
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url,        new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e( "url", "onResponse :"+response.toString());
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(FamilyPanelActivity.this, object);
                    JSONObject userobj = object.getJSONObject("data").getJSONObject("user_data");
                    Log.e( "url", "data :" + userobj.getString("acc_num").toString());
                    if (!TextUtils.equals(userobj.getString("account_name").toString(), "null")) {
                        userobj.getString("account_name").toString();
                    }
                    if (!TextUtils.equals(userobj.getString("bank_name").toString(), "null")) {
                        userobj.getString("bank_name").toString();
                    }
                    if (!TextUtils.equals(userobj.getString("acc_num").toString(), "null")) {
                        userobj.getString("acc_num").toString();
                    }
                    if (!TextUtils.equals(userobj.getString("ifcs_code").toString(), "null")) {
                        userobj.getString("ifcs_code").toString();
                    }
                    String walletamount = "";
                    // org.json returns the text "null" for a JSON null, so that case leaves
                    // walletamount empty and the view shows only the rupee sign.
                    if (!TextUtils.equals(userobj.getString("wallet_amount").toString(), "null")) {
                        walletamount = userobj.getString("wallet_amount").toString();
                    }
                    walletTv.setText("₹" + walletamount);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged; the wallet text stays unchanged and no message
                // is shown.
                Log.d("sendotp  error ",error.toString());
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("user_id", user.getUserId());

                return parms;
            }

        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    /**
     * Posts category_id to get_category_number and fills list and catList from the category_num
     * array, showing the loading dialog until a result arrives.
     */
    void getCategoryNumber() {
        loadingDialog.show();
        // Stores the new queue in the mQueue field; addApi later replaces it with another queue.
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "get_category_number";
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(FamilyPanelActivity.this, object);
                    list.clear();
                    // The loading dialog is dismissed on both status branches and in the error
                    // listener.
                    if (object.getInt("status_code") == 1) {
                        loadingDialog.dismiss();
                        JSONArray mainarray = object.getJSONArray("category_num");
                        // Each entry gives one spinner label and one number array; for example,
                        // two entries produce list [A, B] and two arrays in catList at positions 0
                        // and 1.
                        for (int m = 0; m < mainarray.length(); m++) {
                            list.add(mainarray.getJSONObject(m).getString("sub_category"));
                            JSONArray array = mainarray.getJSONObject(m).getJSONArray("category_num");
                            catList.add(array);
                        }
                        // Fills bptv for the first sub-category, if any, before the adapter is set. The
                        // spinner listener calls setCat again when its selection fires.
                        if (!catList.isEmpty()) setCat(0);
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(FamilyPanelActivity.this, android.R.layout.simple_spinner_dropdown_item, list);
                        spinner.setAdapter(arrayAdapter);
                    } else {
                        loadingDialog.dismiss();
                        // A non-success status shows the server's message and leaves the spinner
                        // without items.
                        Toast.makeText(getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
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
                Map<String, String> map = new HashMap<String, String>();
                map.put("category_id", catId);
                return map;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    /**
     * Copies the number array at selectedposition into tempList and shows it in bptv; the position
     * must exist in catList or get throws.
     */
    void setCat(int selectedposition) {
        tempList.clear();
        for (int i = 0; i < catList.get(selectedposition).length(); i++) {
            try {
                tempList.add(catList.get(selectedposition).getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Strips the brackets from List.toString: ["1","2","3"] becomes "[1, 2, 3]" and then "1,
        // 2, 3"; an empty list gives "[]" and then an empty string.
        bptv.setText(tempList.toString().substring(1, tempList.toString().length() - 1));
    }

    /**
     * Builds a one-bid array from the entered point and the selected sub-category, then shows
     * either an error toast or the confirmation dialog.
     */
    void add() {
        final String point = pointEt.getText().toString();

        // Empty input stops here with a prompt and no dialog.
        if (point.length() == 0) {
            Toast.makeText(getApplicationContext(), "Enter Point", Toast.LENGTH_SHORT).show();
        } else {
            final JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            try {
                obj.put("number", selectedBet);
                // With org.json, putting a null value removes the key, so the sent object has no
                // number2 field.
                obj.put("number2", null);
                obj.put("point", point);
                obj.put("paties", selectedBet);
                array.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            boolean isLess = false;
            // The array always holds one bid here, so this loop checks a single point.
            for (int i = 0; i < array.length(); i++) {
                try {
                    // Only a point below 5, or one too large for an int, blocks the bid, so a point
                    // of exactly 5 passes.
                    if (Integer.parseInt(array.getJSONObject(i).getString("point")) < 5) {
                        isLess = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    // Non-numeric text such as "ab" also counts as too low and shows the error
                    // toast.
                    isLess = true;
                }
            }
            if (isLess) {
                showToast();
            } else {
                bidDetailDialog(array);
            }
        }
    }
    /**
     * Inflates toast_layout into a long toast centred on screen with a fixed message.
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
     * The dialog cannot be cancelled by back or an outside tap, so it closes only through cancel,
     * confirm or the single-row case in setDialogList.
     */
    void bidDetailDialog(final JSONArray array) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);
        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);
        setDialogList(array, dialog, ll, total_amount);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("array  string ", array.toString());
                // The request is queued before the dialog closes, and its response is handled
                // later on the main thread.
                addApi(array);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the rows for every bid in array and sums their amounts into totaltv.
     */
    void setDialogList(final JSONArray array, final Dialog dialog, final LinearLayout ll, final TextView totaltv) {
        // Clearing first lets the method run again after a removal without leaving duplicate rows.
        ll.removeAllViews();
        long total = 0;
        for (int i = 0; i < array.length(); i++) {
            try {

                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);
                TextView digit = view.findViewById(R.id.digit_tv);
                TextView point = view.findViewById(R.id.point_tv);
                TextView amount = view.findViewById(R.id.amount_tv);
                digit.setText(array.getJSONObject(i).getString("number"));
                point.setText(array.getJSONObject(i).getString("point"));
                // Each row's amount is the point multiplied by the count of numbers in tempList;
                // for example, a point of 10 with 6 numbers shows 60.
                amount.setText(String.valueOf(Integer.parseInt(array.getJSONObject(i).getString("point")) * tempList.size()));
                // The total is summed as a long, so for the same 10 × 6 it adds 60.
                total += Long.parseLong(array.getJSONObject(i).getString("point")) * tempList.size();
                final int finalI = i;
                // Tapping an amount removes that bid and redraws; finalI holds the index this row
                // had when the rows were built.
                amount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The last remaining bid is never removed; the dialog simply closes and
                        // nothing is submitted.
                        if (array.length() == 1) {
                            dialog.dismiss();
                        } else {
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
     * Posts the bid to save_game with the session, date, ids and current numbers, and shows the
     * server's message when a response is parsed.
     */
    void addApi(final JSONArray point) {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "save_game";
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(FamilyPanelActivity.this, object);
                    if (object.getInt("status_code") == 1) {
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
                        // On success the screen closes and the same intent starts it again, so the
                        // form reloads with the same extras and a fresh wallet and category fetch.
                        finish();
                        startActivity(intent);
                    } else {
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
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
                Map<String, String> map = new HashMap<String, String>();
                map.put("user_id", user.getUserId());
                map.put("bazar_id", bazId);
                map.put("game_type", selectedSession);
                map.put("game_date", selectedDate);
                map.put("category_id", catId);
                // Sends the numbers as one comma-separated string with spaces removed: [1, 2, 3]
                // becomes "1,2,3".
                map.put("sub_category", tempList.toString().substring(1, tempList.toString().length() - 1).replaceAll(" ", ""));
                // The bid array goes as JSON text, for example
                // [{"number":"A","point":"10","paties":"A"}].
                map.put("number_point", point.toString());
                map.put("result_id", resultId);
                Log.d("params 111", new JSONObject(map).toString());
                return map;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }
}
