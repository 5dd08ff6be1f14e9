/*
 * Screen for placing one half-sangam bid. onCreate reads the market details from the launching
 * Intent and starts two independent POST requests: one fills the pana suggestions and the
 * validation list, the other shows the wallet balance. The add button runs add(), which checks the
 * inputs and the points, builds a one-element JSONArray and opens bidDetailDialog. Confirming that
 * dialog calls addApi, which posts the array to save_game and, on success, relaunches this screen
 * with the same Intent. The isFlip flag only swaps the field labels and the order of the two
 * numbers in the bid; the autocomplete field always holds the pana.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class HalfSangamActivity extends AppCompatActivity {

    TextView nameTv, dateTv, flipGameBtn;
    AutoCompleteTextView openPanaAuto;
    EditText closeSingleEt, pointEt;
    TextView addBtn;
    /**
     * Filled from Intent extras in onCreate; getStringExtra returns null for any extra the caller
     * did not supply, and catId, bazId, selectedSession and resultId are sent to the server as
     * they are.
     */
    String catId, bazId, name, open1, open2, close1, close2, startTime, endTime, isOpen, isClose, resultId;
    LoadingDialog loadingDialog;
    /**
     * selectedDate (yyyy-MM-dd) is sent as game_date, selectedShowDate is only displayed, and
     * selectedSession comes from the "type" extra and is sent as game_type.
     */
    String selectedDate="", selectedShowDate="",selectedSession="";
    /**
     * Replaced with a new queue by each call to getCategoryNumber and addApi; getbankdeatils uses
     * its own local queue instead.
     */
    RequestQueue mQueue;
    UserLocalStore userLocalStore;
    User user;
    Intent intent;
    /**
     * false means the autocomplete holds the open pana and the text field the close single; true
     * relabels them as close pana and open single and swaps number and number2 in the bid.
     */
    boolean isFlip = false;
    /**
     * Flattened numbers from get_category_number; checkValue accepts a pana only if it is in here,
     * so every pana is rejected until that response arrives or if it failed.
     */
    List<String> list = new ArrayList<>();
    TextView title1,title2;
    TextView walletTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_sangam);

        loadingDialog = new LoadingDialog(this);
        userLocalStore = new UserLocalStore(this);
        // user is dereferenced without a check in both getbankdeatils and addApi, so a logged-in
        // user must be stored before this screen opens.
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

        nameTv = findViewById(R.id.name_hs);
        dateTv = findViewById(R.id.date_hs);
        openPanaAuto = findViewById(R.id.open_pana_hs_auto);
        closeSingleEt = findViewById(R.id.close_single_et);
        pointEt = findViewById(R.id.enter_points_hs);
        addBtn = findViewById(R.id.add_btn_hs);
        flipGameBtn = findViewById(R.id.flip_game_btn_hs);
        walletTv = findViewById(R.id.wallet_tv);
        title1 = findViewById(R.id.title_1);
        title2 = findViewById(R.id.title_2);

        // Suggestions appear as soon as one character is typed.
        openPanaAuto.setThreshold(1);

        // Shows the loading dialog, which stays up until the category response or error arrives.
        getCategoryNumber();

        // The display pattern gives the weekday name, abbreviated month and year with no day of
        // month; both formats use the device's default locale and time zone, so the bid date is
        // the device's current date.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf.format(d);
        selectedDate = sdf2.format(d);

        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        flipGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the pana field is cleared on each toggle; the single field keeps its text.
                openPanaAuto.setText("");
                isFlip = !isFlip;

                if (isFlip) {
                    title1.setText("Close Pana");
                    title2.setText("Open Single");
                } else {
                    title1.setText("Open Pana");
                    title2.setText("Close Single");
                }

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });

        getbankdeatils();
    }

    /**
     * Posts user_id to getUserDetails and puts the wallet amount into walletTv; failures are only
     * logged, so the label keeps whatever it showed before.
     */
    private void getbankdeatils() {
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        final String url = getResources().getString(R.string.api) + "getUserDetails";

        Log.e(url, "usr id  :" + user.getUserId());
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("url", "onResponse :" + response.toString());
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(HalfSangamActivity.this, object);

                    // getJSONObject throws if data or user_data is absent; the catch below only
                    // prints the trace, so nothing on screen changes.
                    JSONObject userobj = object.getJSONObject("data").getJSONObject("user_data");
                    Log.e("url", "data :" + userobj.getString("acc_num").toString());

                    String accName = "";
                    // org.json returns the text "null" for a JSON null, so each such field becomes
                    // an empty string; a null wallet_amount shows the rupee sign alone.
                    if (!TextUtils.equals(userobj.getString("account_name").toString(), "null")) {
                        accName = userobj.getString("account_name").toString();
                    }
                    String bName = "";
                    if (!TextUtils.equals(userobj.getString("bank_name").toString(), "null")) {
                        bName = userobj.getString("bank_name").toString();
                    }
                    String accNo = "";
                    if (!TextUtils.equals(userobj.getString("acc_num").toString(), "null")) {
                        accNo = userobj.getString("acc_num").toString();
                    }
                    String ifcsCode = "";
                    if (!TextUtils.equals(userobj.getString("ifcs_code").toString(), "null")) {
                        ifcsCode = userobj.getString("ifcs_code").toString();
                    }
                    String walletAmount = "";
                    if (!TextUtils.equals(userobj.getString("wallet_amount").toString(), "null")) {
                        walletAmount = userobj.getString("wallet_amount").toString();
                    }

                    walletTv.setText("\u20B9"+walletAmount);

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
                HashMap<String, String> map = new HashMap<>();
                map.put("user_id", user.getUserId());
                return map;
            }
        };
        // Together with the cache clear above, this sends every call to the network rather than
        // reusing an earlier response.
        request.setShouldCache(false);
        mQueue.add(request);
    }


    /**
     * Posts category_id and expects category_num to be an array of objects, each with its own
     * category_num string array; for example
     * [{"category_num":["123","124"]},{"category_num":["130"]}] flattens to a list of three
     * entries.
     */
    void getCategoryNumber() {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        final String url = getResources().getString(R.string.api) + "get_category_number";

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(url, response);
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(HalfSangamActivity.this, object);
                    // Cleared before the status check, so a non-success reply leaves the list
                    // empty and add() then rejects every pana.
                    list.clear();

                    // A missing status_code throws JSONException, which the catch turns into the
                    // generic error toast; the loading dialog is dismissed on every path.
                    if (object.getInt("status_code") == 1) {

                        loadingDialog.dismiss();

                        JSONArray mainarray = object.getJSONArray("category_num");
                        for (int m=0; m<mainarray.length();m++)
                        {
                            JSONArray array = mainarray.getJSONObject(m).getJSONArray("category_num");
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.getString(i));
                            }
                        }


                        // The adapter wraps the shared list and filters it by the typed prefix for
                        // the dropdown.
                        ArrayAdapter<String> adapter =
                                new ArrayAdapter<String>(HalfSangamActivity.this,
                                        android.R.layout.simple_dropdown_item_1line, list);
                        adapter.setNotifyOnChange(true);
                        adapter.notifyDataSetChanged();

                        openPanaAuto.setAdapter(adapter);

                        ArrayAdapter<String> adapter2 =
                                new ArrayAdapter<String>(HalfSangamActivity.this,
                                        android.R.layout.simple_dropdown_item_1line, list);
                        adapter2.setNotifyOnChange(true);
                        adapter2.notifyDataSetChanged();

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
                HashMap<String, String> map = new HashMap<>();
                map.put("category_id", catId);
                return map;
            }
        };
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * Validates the three inputs, builds a single bid object, rejects a pana not found in list,
     * and then shows either the low-points toast or the confirmation dialog.
     */
    void add() {
        String openPana = openPanaAuto.getText().toString();
        String closeSingle = closeSingleEt.getText().toString();
        String point = pointEt.getText().toString();

        // Both branches check the same two fields; only the toast wording follows the current
        // labels.
        if (isFlip) {
            if (openPana.length() == 0) {
                Toast.makeText(getApplicationContext(), "Enter Close Pana", Toast.LENGTH_SHORT).show();
                return;
            }

            if (closeSingle.length() == 0) {
                Toast.makeText(getApplicationContext(), "Enter Open Single", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (openPana.length() == 0) {
                Toast.makeText(getApplicationContext(), "Enter Open Pana", Toast.LENGTH_SHORT).show();
                return;
            }

            if (closeSingle.length() == 0) {
                Toast.makeText(getApplicationContext(), "Enter Close Single", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (point.length() == 0) {
            Toast.makeText(getApplicationContext(), "Enter Point", Toast.LENGTH_SHORT).show();
            return;
        }

        // Not flipped, pana "123", single "4", points "10" gives
        // [{"number":"123","number2":"4","point":"10"}]; flipped, the same inputs give number "4"
        // and number2 "123".
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            if (isFlip) {
                obj.put("number", closeSingle);
                obj.put("number2", openPana);

                // The autocomplete field holds the pana in both modes, so it is the one checked;
                // returning here happens before array.put, so nothing reaches the dialog.
                if (!checkValue(openPana)) {
                    Toast.makeText(getApplicationContext(), "Invalid close pana", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                obj.put("number", openPana);
                obj.put("number2", closeSingle);

                if (!checkValue(openPana)) {
                    Toast.makeText(getApplicationContext(), "Invalid open pana", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            obj.put("point", point);
            array.put(obj);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Points below 5 set isLess; so does any text parseInt rejects, such as a value too large
        // for an int, because the NumberFormatException catch sets it as well. "4" is refused and
        // "5" passes.
        boolean isLess = false;

        for (int i = 0; i < array.length(); i++) {
            try {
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
            bidDetailDialog(array);
        }

    }

    /**
     * Linear scan with exact, case-sensitive equals and no trimming, so "123 " does not match
     * "123"; it keeps scanning after a match but the result is the same.
     */
    boolean checkValue(String val) {
        boolean isAvaialable = false;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toString().equals(val)) {
                isAvaialable = true;
            }
        }

        return isAvaialable;
    }

    /**
     * Shows the low-points message in a custom view centred on screen for the long duration.
     */
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) findViewById(R.id.toast_root));

        TextView tv = layout.findViewById(R.id.toast_text);
        tv.setText("Bidding point must be greater than 5");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The dialog is not cancelable, so only the cancel and confirm views close it (or removing the
     * last row in setDialogList).
     */
    void bidDetailDialog(JSONArray point) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);

        // Same object as the parameter, so rows removed in setDialogList also disappear from what
        // confirm submits.
        JSONArray array = point;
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
                // The dialog closes right after the request is queued, before any reply arrives;
                // addApi's own loading dialog covers the wait.
                addApi(array);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Rebuilds every row from the array and writes the summed points to totaltv; bids of 10 and 20
     * show a total of 30. Each removal calls this again, so rows and totals stay in step with the
     * array.
     */
    void setDialogList(JSONArray array, Dialog dialog, LinearLayout ll, TextView totaltv) {
        ll.removeAllViews();
        long total_amount = 0;

        for (int i = 0; i < array.length(); i++) {
            try {
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);

                TextView digitTv = view.findViewById(R.id.digit_tv);
                TextView pointTv = view.findViewById(R.id.point_tv);
                TextView amountTv = view.findViewById(R.id.amount_tv);

                final int finalI = i;
                digitTv.setText(array.getJSONObject(i).getString("number") + "  |  " + array.getJSONObject(i).getString("number2"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                amountTv.setText(array.getJSONObject(i).getString("point"));
                // add() has already proved every point parses as an int; if one did not, the
                // exception would skip addView and leave that row out of the list and the total.
                total_amount = total_amount + Integer.parseInt(array.getJSONObject(i).getString("point"));

                // Tapping an amount removes that bid; removing the last one closes the dialog
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (array.length() == 1) {
                            dialog.dismiss();
                        } else {
                            // Rebuilding after the removal gives every row a fresh index, so
                            // finalI always matches the current array position.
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

        totaltv.setText(String.valueOf(total_amount));
    }

    /**
     * Posts the bid array to save_game along with the user, market, session, date, category and
     * result id.
     */
    void addApi(JSONArray point) {
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        final String url = getResources().getString(R.string.api) + "save_game";

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(HalfSangamActivity.this, object);


                    if (object.getInt("status_code") == 1) {
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();

                        // finish() followed by startActivity with the same Intent reopens the
                        // screen with the same extras, an empty form and a freshly fetched wallet
                        // balance.
                        finish();
                        startActivity(intent);

                    } else {
                        // On a non-success status the screen and its inputs stay as they are, so
                        // the user can fix the bid and confirm again.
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
                HashMap<String, String> map = new HashMap<>();
                map.put("user_id", user.getUserId());
                map.put("bazar_id", bazId);
                map.put("game_type", selectedSession);
                map.put("game_date", selectedDate);
                map.put("category_id", catId);
                // Sent as JSON text, for example [{"number":"123","number2":"4","point":"10"}].
                map.put("number_point", point.toString());
                map.put("result_id", resultId);

                Log.d("param", "game type  " + selectedSession);
                return map;
            }
        };
        request.setShouldCache(false);
        mQueue.add(request);
    }
}
