/*
 * Takes a bid of points on a set of digits for one session on today's date, with the category,
 * market and session passed in through the launching intent. onCreate fills the header, then fires
 * two POST requests in parallel: one puts the wallet balance in walletTv, the other loads the
 * category's candidate numbers into tempList. As the user types distinct digits, getSortList keeps
 * the candidates made up only of those digits in sortList, and getTotal shows sortList's size
 * times the entered points. add checks the input and builds a one-entry JSONArray, bidDetailDialog
 * asks for confirmation, and addApi sends the bid; on success the activity restarts with the same
 * intent.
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

public class SPMotorActivity extends AppCompatActivity {

    /**
     * Supplies the logged-in user whose id is sent as user_id by getbankdeatils and addApi.
     */
    UserLocalStore userLocalStore;
    User user;
    /**
     * Filled from intent extras in onCreate; catId, bazId and resultId go out in the requests, and
     * selectedSession below comes from the "type" extra.
     */
    String catId,bazId,name,open1,open2,close1,close2,resultId,startTime,endTime,isOpen,isClose;
    Intent intent;
    TextView bptv,totalTv,nameTv,dateTv;
    Spinner spinneroc;
    EditText pointEt,numberEt;
    RequestQueue mQueue;
    /**
     * Holds exactly one entry, "Open" or "Close", so the disabled spinner can only show the
     * session passed in.
     */
    List<String> oclist = new ArrayList<>();
    List<String> list = new ArrayList<>();
    /**
     * Each nested number array from the category response is appended here, then flattened into
     * tempList.
     */
    List<JSONArray> catList = new ArrayList<>();
    /**
     * Every candidate number of the category, the pool that getSortList filters on each keystroke.
     */
    List<String> tempList = new ArrayList<>();
    /**
     * Candidates whose every digit was typed; its size multiplies the points for all totals, and
     * its contents are sent as sub_category.
     */
    List<String> sortList = new ArrayList<>();
    /**
     * selectedDate uses yyyy-MM-dd and is sent as game_date, while selectedShowDate is only
     * displayed.
     */
    String selectedDate="",selectedShowDate="",selectedSession="";
    LoadingDialog loadingDialog;
    TextView walletTv;
    TextView addBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spmotor);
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

        bptv = findViewById(R.id.bptv);
        totalTv= findViewById(R.id.total_sp);
        nameTv= findViewById(R.id.name_sp);
        dateTv= findViewById(R.id.date_sp);
        spinneroc = findViewById(R.id.spinner_oc);
        pointEt = findViewById(R.id.enter_points_sp);
        numberEt = findViewById(R.id.enter_number_sp);
        addBtn = findViewById(R.id.add_btn_sp);
        walletTv = findViewById(R.id.wallet_tv);

        // This pattern shows the weekday name, the abbreviated month and the year, with no day of
        // month. Both formatters use the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf.format(d);
        selectedDate = sdf2.format(d);

        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        // Any "type" value other than exactly "Open" gives the "Close" entry.
        if (selectedSession.equals("Open")) {
            oclist.add("Open");
        }else {
            oclist.add("Close");
        }

        // Disabled so the session cannot change, yet setting the adapter still fires
        // onItemSelected for position 0, which writes the same value back into selectedSession.
        spinneroc.setEnabled(false);

        // Both requests run at once; only the category request shows the loading dialog, and the
        // screen only becomes usable after it returns.
        getbankdeatils();

        getCategoryNumber();

        ArrayAdapter<String> ocarrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, oclist);
        spinneroc.setAdapter(ocarrayAdapter);
        spinneroc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("selected spinner",oclist.get(position));
                selectedSession = oclist.get(position);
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

        // The filter stops a digit from being entered twice, so the key handed to getSortList
        // holds distinct characters.
        numberEt.setFilters(new InputFilter[]{new NoRepeatedCharactersFilter()});

        numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching only starts after more than three characters. With candidates "123",
                // "124" and "356", typing "1234" keeps "123" and "124" but drops "356" because of
                // '5'. An empty key matches no non-empty candidate, so a shorter entry empties the
                // list and the total.
                if (s.length() > 3){
                    getSortList(s.toString().trim());
                }else {
                    getSortList("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pointEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Points change only the multiplier, so the match list is kept and just the total
                // is recalculated.
                getTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Posts user_id to getUserDetails on its own local queue and shows only wallet_amount, with a
     * rupee sign, in walletTv. The parsed response is passed to DeleteAccountScreen before any
     * field is read.
     */
    private void getbankdeatils() {

        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        // Clearing the cache and disabling caching on the request below make the balance come from
        // the server on every call.
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api)+ "getUserDetails";


        Log.e(url,"usr id  :"+user.getUserId());

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                Log.e("url","onResponse :" + response.toString());
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();

                    deleteAccountScreen.deleteAccountScreen(SPMotorActivity.this,object);

                    final JSONObject userobj = object.getJSONObject("data").getJSONObject("user_data");

                    Log.e("url","data :" + userobj.getString("acc_num").toString());

                    String ac_name = "";
                    String ba_name = "";
                    String acc_num = "";
                    String ifcs_code = "";
                    String wallet_amount = "";

                    // org.json returns the text "null" for a JSON null, so each of these checks
                    // turns a null field into an empty string rather than showing the word.
                    if (!TextUtils.equals(userobj.getString("account_name").toString(), "null")) {
                        ac_name = userobj.getString("account_name").toString();
                    }

                    if (!TextUtils.equals(userobj.getString("bank_name").toString(), "null")) {
                        ba_name = userobj.getString("bank_name").toString();
                    }

                    if (!TextUtils.equals(userobj.getString("acc_num").toString(), "null")) {
                        acc_num = userobj.getString("acc_num").toString();
                    }

                    if (!TextUtils.equals(userobj.getString("ifcs_code").toString(), "null")) {
                        ifcs_code = userobj.getString("ifcs_code").toString();
                    }

                    if (!TextUtils.equals(userobj.getString("wallet_amount").toString(), "null")) {
                        wallet_amount = userobj.getString("wallet_amount").toString();
                    }


                    walletTv.setText("₹"+wallet_amount);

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
                Map<String, String> params = new HashMap<>();

                params.put("user_id", user.getUserId());

                return params;
            }
        };
        mStringRequest.setShouldCache(false);
        mQueue.add(mStringRequest);
    }

    /**
     * Shows the loading dialog, stores a new queue in the mQueue field, and posts category_id. The
     * handlers below dismiss the dialog on every path.
     */
    void getCategoryNumber(){

        loadingDialog.show();

        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api)+ "get_category_number";


        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();

                    deleteAccountScreen.deleteAccountScreen(SPMotorActivity.this,object);

                    // Only the sub_category names are reset here; catList and tempList keep
                    // whatever they already held.
                    list.clear();

                    // A status_code of 1 means success. Each element of category_num supplies a
                    // sub_category name and its own nested category_num array of candidate
                    // numbers.
                    if (object.getInt("status_code") == 1) {

                        loadingDialog.dismiss();

                        JSONArray mainarray = object.getJSONArray("category_num");
                        for (int m = 0; m < mainarray.length(); m++) {
                            list.add(mainarray.getJSONObject(m).getString("sub_category"));
                            JSONArray array = mainarray.getJSONObject(m).getJSONArray("category_num");
                            catList.add(array);
                        }
                        // Flattens every stored array, in order, into the single candidate list
                        // that getSortList searches.
                        for (int n=0;n<catList.size();n++){
                            for (int i=0;i<catList.get(n).length();i++){
                                try {
                                    // A bad entry is logged and skipped, so the rest of that array
                                    // is still read.
                                    tempList.add(catList.get(n).getString(i));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        loadingDialog.dismiss();
                        // On any other status the server's message is shown, and tempList keeps
                        // its earlier contents.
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
                Map<String, String> params = new HashMap<>();

                params.put("category_id", catId);

                return params;
            }
        };
        mStringRequest.setShouldCache(false);
        mQueue.add(mStringRequest);
    }

    /**
     * Checks run in order: fewer than four typed characters, then empty points, then points that
     * will not parse, then points below 5. Only input that passes all four reaches the
     * confirmation dialog.
     */
    void add(){
        String number = numberEt.getText().toString();
        final String point = pointEt.getText().toString().trim();

        if (number.length()<4){
            Toast.makeText(getApplicationContext(), "Enter Min 4 digit", Toast.LENGTH_SHORT).show();
        }else if (point.length()==0){
            Toast.makeText(getApplicationContext(), "Enter Point", Toast.LENGTH_SHORT).show();
        }else {

            int x;

            if (point.length() < 1) {
                x = 0;
            }else {
                // A point with too many digits for an int is refused like one under 5.
                try {
                    x = Integer.parseInt(point);
                } catch (NumberFormatException e) {
                    showToast();
                    return;
                }
            }

            // Re-formatting the parsed int normalises the text, so "007" is sent as "7".
            String pt = String.valueOf(x);

            JSONArray array = new JSONArray();

            // Builds the single bid entry, with number and paties both set to the typed digits.
            // org.json's put with a null value removes the key, so number2 does not appear in the
            // serialised array.
            JSONObject object = new JSONObject();
            try {
                object.put("number", number);
                object.put("number2", null);
                object.put("point", pt);
                object.put("paties", number);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Any entry under 5 points triggers the warning: 4 is refused and 5 goes through.
            boolean isLess = false;
            for (int i=0;i<array.length();i++){
                try {

                    // This parse cannot fail, because pt was made from an int.
                    int pointValue = Integer.parseInt(array.getJSONObject(i).getString("point"));

                    if (pointValue < 5){
                        isLess = true;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (isLess){
                showToast();
            }else {
                bidDetailDialog(array);
            }
        }
    }

    /**
     * Shows the custom point warning inflated from toast_layout as a long toast centred on the
     * screen. add uses it both for points under 5 and for points too long to parse.
     */
    public void showToast(){
        // Inflate the Layout
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,(ViewGroup) findViewById(R.id.toast_root));

        // Set the Text for the Layout Component
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText("Bidding point must be greater than 5");


        // Create the Toast Object
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0); // Set the position of the Toast on the screen
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Opens a dialog that cannot be dismissed by back or an outside tap. The same JSONArray is
     * used for the rows and for the confirm action, so rows removed in setDialogList are not sent.
     */
    void bidDetailDialog(final JSONArray point){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);

        setDialogList(point,dialog,ll,total_amount);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("array  string ",point.toString());

                // The request is queued before the dialog closes, and the loading dialog then
                // covers the screen until the response arrives.
                addApi(point);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Rebuilds the row list from scratch, one row per array entry, so it can call itself again
     * after a removal. Each row's amount is its points times the number of matches, and the total
     * is the sum of the points times that same count. For example, 10 points with 3 matches gives
     * 30 in both places.
     */
    void setDialogList(final JSONArray point, final Dialog dialog, final LinearLayout ll, final TextView totaltv){
        ll.removeAllViews();
        long totalPt = 0;
        for (int i=0;i<point.length();i++) {
            try {
                // Rows are inflated without a parent and then added to ll, so their layout params
                // come from ll when added.
                final View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);

                TextView digit_tv = view.findViewById(R.id.digit_tv);
                TextView point_tv = view.findViewById(R.id.point_tv);
                final TextView amount_tv = view.findViewById(R.id.amount_tv);

                digit_tv.setText(point.getJSONObject(i).getString("number"));
                point_tv.setText(point.getJSONObject(i).getString("point"));
                amount_tv.setText(String.valueOf(Integer.parseInt(point.getJSONObject(i).getString("point")) * sortList.size()));

                totalPt = totalPt+Long.parseLong(point.getJSONObject(i).getString("point"));

                final int finalI = i;
                amount_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an amount removes that entry from the shared array and redraws
                        // the list. When it is the last entry, the dialog closes instead so that
                        // an empty bid cannot be confirmed.
                        if (point.length()==1){
                            dialog.dismiss();
                        }else {
                            point.remove(finalI);
                            setDialogList(point,dialog,ll,totaltv);
                        }
                    }
                });

                ll.addView(view);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        totaltv.setText(String.valueOf(totalPt*sortList.size()));
    }

    /**
     * Posts the bid to save_game on a new queue stored in mQueue. On success it shows the server
     * message, finishes this screen and starts it again with the original intent, so the form
     * reloads empty with the same extras. On failure the screen stays as it is.
     */
    void addApi(final JSONArray point){

        loadingDialog.show();

        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api)+ "save_game";


        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();

                    deleteAccountScreen.deleteAccountScreen(SPMotorActivity.this,object);

                    if (object.getInt("status_code") == 1) {
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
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
                Map<String, String> params = new HashMap<>();

                params.put("user_id", user.getUserId());
                params.put("bazar_id", bazId);
                // selectedSession always holds the single spinner entry, because the spinner is
                // disabled.
                params.put("game_type", selectedSession);
                params.put("game_date", selectedDate);
                params.put("category_id", catId);
                // List.toString gives "[123, 124]", so cutting the brackets and removing spaces
                // sends "123,124". An empty match list sends an empty string.
                params.put("sub_category", sortList.toString().substring(1,sortList.toString().length()-1).replaceAll(" ",""));
                // Sent as JSON array text, listing only the entries still present after any
                // removals in the dialog.
                params.put("number_point",point.toString());
                params.put("result_id", resultId);

                return params;
            }
        };
        mStringRequest.setShouldCache(false);
        mQueue.add(mStringRequest);
    }

    /**
     * Rebuilds sortList from tempList, keeping each candidate whose characters all appear in key,
     * and then refreshes the total.
     */
    void getSortList(String key){
        sortList.clear();
        for (String item : tempList) {
            if (areAllCharactersContained(item,key)) {
                sortList.add(item);
            }
        }
        // Shows the matches comma-separated, for example "123, 124", with the brackets removed.
        bptv.setText(sortList.toString().substring(1,sortList.toString().length()-1));

        getTotal();
    }

    // True when every character of the first string appears in the second.
    public static boolean areAllCharactersContained(String first, String second) {
        // An empty first string returns true. Repeated characters in the first string are each
        // checked alone, so "112" counts as contained in "12".
        for (char c : first.toCharArray()) {
            if (second.indexOf(c) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called by the points watcher and by getSortList, so a change to either the points or the
     * digits refreshes the total.
     */
    public void getTotal(){

        String point =pointEt.getText().toString().trim();

        int x;

        if (point.length() < 1) {
            x = 0;
        }else {
            try {
                x = Integer.parseInt(point);
            } catch (NumberFormatException e) {
                x = 0;
            }
        }
        // Recomputed on each point or digit change, e.g. 3 matches at 10 points shows 30. Empty
        // points, or too many digits for an int, count as 0.
        totalTv.setText(String.valueOf(sortList.size()*x));
    }

    // Rejects input that contains a character already present in the field.
    private static class NoRepeatedCharactersFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only characters already in the field are checked, not repeats inside the inserted
            // text itself, so pasting "11" into an empty field is accepted. Text being replaced
            // still counts as present. Returning "" drops the whole insertion, and returning null
            // accepts it unchanged.
            for (int i = start; i < end; i++) {
                if (dest.toString().contains(String.valueOf(source.charAt(i)))) {
                    return "";
                }
            }
            return null;
        }
    }
}
