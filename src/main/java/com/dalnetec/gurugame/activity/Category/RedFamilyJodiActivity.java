/*
 * Lets a user place a single points bid on one group of numbers within a category, then submit it
 * to the server. onCreate reads the game context from the launching Intent, shows today's date,
 * and starts two independent POST requests: one fetches the wallet balance and the other fetches
 * the category's groups for the spinner. Choosing a spinner entry shows that group's numbers
 * through setCat, which also keeps them in tempList. The add button checks the points and opens a
 * confirmation dialog, and confirming calls addApi. After a successful save the screen restarts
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

public class RedFamilyJodiActivity extends AppCompatActivity {
    LoadingDialog loadingDialog;
    User user;
    UserLocalStore userLocalStore;
    /**
     * Reassigned to a new queue by getCategoryNumber and addApi; getbankdeatils builds its own
     * local queue instead.
     */
    RequestQueue mQueue;
    /**
     * One JSONArray of number strings per group, appended in the same order as list, so spinner
     * position i picks catList.get(i).
     */
    List<JSONArray> catList = new ArrayList<>();
    /**
     * Numbers of the group last passed to setCat. It feeds both the bptv text and the sub_category
     * parameter in addApi, so the submitted numbers are whatever group was last shown.
     */
    List<String> tempList = new ArrayList<>();
    String catId,bazId;
    TextView nameTv,bptv,dateTv;
    String name,isClose,isOpen;
    /**
     * selectedShowDate is only displayed; selectedDate (yyyy-MM-dd) is sent as game_date. Both are
     * set once in onCreate and not refreshed.
     */
    String selectedShowDate = "",selectedDate = "",startTime,endTime;
    Intent intent;
    Spinner spinner;
    EditText pointEt;
    TextView addBtn;
    String open1,open2,close1,close2,resultId;
    /**
     * selectedBet stays "1" until the spinner reports a selection, then holds the group name.
     * selectedSession comes from the "type" extra and is sent as game_type.
     */
    String selectedBet = "1",selectedSession = "";
    TextView walletTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_family_jodi);
        loadingDialog = new LoadingDialog(this);
        userLocalStore = new UserLocalStore(this);
        user = userLocalStore.getLoggedInUser();
        // Kept as a field because addApi restarts this screen with it after a successful save, so
        // the new instance receives the same extras.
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

        bptv = findViewById(R.id.bptv) ;
        nameTv = findViewById(R.id.name_rfj) ;
        dateTv = findViewById(R.id.date_rfj) ;
        spinner = findViewById(R.id.spinner) ;
        pointEt = findViewById(R.id.enter_points_rfj) ;
        addBtn = findViewById(R.id.add_btn_rfj) ;
        walletTv = findViewById(R.id.wallet_tv) ;

        // The first pattern gives the weekday name, abbreviated month and year, with no day of
        // month. Both patterns use the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        selectedShowDate = simpleDateFormat.format(date);
        selectedDate = simpleDateFormat2.format(date);

        dateTv.setText(selectedShowDate);
        nameTv.setText(name);
        // Both requests are asynchronous and may complete in either order. The spinner stays empty
        // until the getCategoryNumber response sets its adapter.
        getbankdeatils();
        getCategoryNumber();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // list is the field declared further down, already initialised when the activity
                // is constructed. position indexes both list and catList, which getCategoryNumber
                // fills in step.
                Log.d("selected spinner",list.get(position));

                // The group name becomes both "number" and "paties" in the bid that add builds.
                selectedBet=list.get(position);

                setCat(position);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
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
     * Posts user_id to getUserDetails and writes the wallet balance into walletTv. As in every
     * request here, the parsed response is first handed to DeleteAccountScreen.
     */
    private void getbankdeatils() {
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "getUserDetails";

        Log.e(url, "usr id  :" + String.valueOf(user.getUserId()));

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url", "onResponse :" + response.toString());

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(RedFamilyJodiActivity.this, jsonObject);

                            // Expects data.user_data. A missing object or key makes getJSONObject
                            // or getString throw; the catch below then leaves walletTv unchanged.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data").getJSONObject("user_data");

                            Log.e("url", "data :" + jsonObject1.getString("acc_num").toString());

                            String bank_name="",ifcs_code="",acc_num="",acc_name="",wallet="";

                            // org.json returns the text "null" for a JSON null, so each check
                            // turns it into an empty string. For example, wallet_amount null
                            // displays just the rupee sign.
                            if(!TextUtils.equals(jsonObject1.getString("account_name").toString(), "null")) {
                                acc_name = jsonObject1.getString("account_name").toString();
                            }
                            if(!TextUtils.equals(jsonObject1.getString("bank_name").toString(), "null")) {
                                bank_name = jsonObject1.getString("bank_name").toString();

                            }

                            if(!TextUtils.equals(jsonObject1.getString("acc_num").toString(), "null")) {
                                acc_num = jsonObject1.getString("acc_num").toString();
                            }

                            if(!TextUtils.equals(jsonObject1.getString("ifcs_code").toString(), "null")) {
                                ifcs_code = jsonObject1.getString("ifcs_code").toString();
                            }

                            if(!TextUtils.equals(jsonObject1.getString("wallet_amount").toString(), "null")) {
                                wallet = jsonObject1.getString("wallet_amount").toString();
                            }

                            walletTv.setText("\u20B9"+ wallet);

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
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());

                return params;
            }
        };
        // Together with the cleared cache, this makes each call reach the server.
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    List<String> list = new ArrayList<>();
    /**
     * Posts category_id to get_category_number. On status_code 1 it fills list with group names
     * for the spinner and catList with each group's numbers, then attaches the adapter.
     */
    void getCategoryNumber(){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "get_category_number";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(RedFamilyJodiActivity.this, object);
                            // Only list is cleared here; catList is appended to below.
                            list.clear();
                            if(object.getInt("status_code")==1){

                                loadingDialog.dismiss();
                                JSONArray maniarray = object.getJSONArray("category_num");
                                // For example, an element
                                // {"sub_category":"A","category_num":["12","17"]} adds "A" to list
                                // and ["12","17"] to catList at the same index.
                                for(int m=0;m<maniarray.length();m++){
                                    list.add(maniarray.getJSONObject(m).getString("sub_category"));
                                    JSONArray array = maniarray.getJSONObject(m).getJSONArray("category_num");
                                    catList.add(array);
                                }
                                // Fills the number text for the first group, if any, before the adapter is
                                // set.
                                if(!catList.isEmpty()) setCat(0);
                                // Setting the adapter normally makes the spinner report its first
                                // item as selected. That runs the listener, which sets selectedBet
                                // and calls setCat(0) again.
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(RedFamilyJodiActivity.this,  android.R.layout.simple_spinner_dropdown_item, list);
                                spinner.setAdapter(adapter);

                            }
                            else {
                                loadingDialog.dismiss();
                                // Any other status_code shows the server's message and sets no
                                // adapter, so selectedBet stays "1" and tempList stays empty.
                                Toast.makeText(getApplicationContext(),object.getString("message"),Toast.LENGTH_SHORT).show();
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
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("category_id",catId);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }
    /**
     * Copies group position's numbers into tempList and shows them comma-separated in bptv.
     * position must be below catList.size(); the callers pass 0 only when catList is not empty, or
     * a spinner position.
     */
    void setCat(int position){
        tempList.clear();
        for(int i=0; i<catList.get(position).length();i++){
            try {
                // An element that getString rejects is skipped, so the shown and submitted numbers
                // omit it.
                tempList.add(catList.get(position).getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Strips the brackets from List.toString: ["12","17","21"] gives "[12, 17, 21]", shown as
        // "12, 17, 21"; an empty list gives "[]", shown as "".
        bptv.setText(tempList.toString().substring(1, tempList.toString().length()-1));
    }
    /**
     * Reads the points, builds a one-entry bid array and either shows the minimum-points toast or
     * opens the confirmation dialog.
     */
    void add(){
        String point = pointEt.getText().toString();
        if(point.length()==0){
            Toast.makeText(getApplicationContext(),"Enter Point",Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray array = new JSONArray();

        JSONObject object = new JSONObject();
        try {
            object.put("number",selectedBet);
            // put with a null value adds no mapping, so the serialized object has no number2 key.
            object.put("number2",null);
            object.put("point",point);
            object.put("paties",selectedBet);
            array.put(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // isless is set for points below 5 or points that don't parse: "4", "-3" and "abc" show
        // the toast, while "5" and "10" open the dialog.
        boolean isless = false;
        for(int i=0; i<array.length(); i++){
            try {
                if(Integer.parseInt(array.getJSONObject(i).getString("point"))<5) {
                    isless=true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                isless = true;
            }
        }
        if(isless){
            showToast();
        }
        else {
            bidDetailDialog(array);
        }
    }
    /**
     * Shows the minimum-points message in a long, centred toast built from the custom
     * toast_layout.
     */
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,(ViewGroup) findViewById(R.id.toast_root));
        TextView tv = layout.findViewById(R.id.toast_text);
        tv.setText("Bidding point must be greater than 5");
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    /**
     * Builds a confirmation dialog listing the bids in point, with a total. Confirm passes the
     * same array instance to addApi.
     */
    void bidDetailDialog(JSONArray point){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or outside taps don't close it; only Cancel, Confirm or removing
        // the last row do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        LinearLayout ll = dialog.findViewById(R.id.bidDetailll) ;
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail) ;
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView amount = dialog.findViewById(R.id.total_amount) ;
        setDialogList(point,dialog,ll,amount);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // point may be shorter than when the dialog opened, because setDialogList removes
                // entries from this same array.
                Log.d("array  string ", point.toString());
                addApi(point);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Rebuilds one row per bid, each with its number, points and points times four. It writes the
     * sum into totaltv, and is rerun after each removal.
     */
    void setDialogList(JSONArray array,Dialog dialog,LinearLayout ll,TextView totaltv){
        ll.removeAllViews();
        long total = 0;
        for (int i =0; i<array.length(); i++){
            try {
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout,null);
                TextView digitTv = view.findViewById(R.id.digit_tv) ;
                TextView pointTv = view.findViewById(R.id.point_tv) ;
                TextView amountTv = view.findViewById(R.id.amount_tv) ;
                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                // For point "10" the row shows 40 and total grows by 40. The total uses long
                // arithmetic, while the row uses int.
                amountTv.setText(String.valueOf(Integer.parseInt(array.getJSONObject(i).getString("point")) *4));
                total = total +Long.parseLong(array.getJSONObject(i).getString("point")) *4;
                final int finalI = i;
                // tapping an amount removes that bid; removing the last one closes the dialog
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The array built by add holds one entry, so tapping its amount dismisses
                        // the dialog without submitting.
                        if(array.length()==1){
                            dialog.dismiss();
                            return;
                        }
                        else {
                            // The rebuild gives every remaining row a listener with its new index,
                            // so earlier captured indices are not reused.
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
        totaltv.setText(String.valueOf(total));
    }
    /**
     * Posts the bid to save_game. On status_code 1 it shows the message and restarts the screen;
     * on any other status it shows the server message and stays.
     */
    void addApi(JSONArray array){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api) + "save_game";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(RedFamilyJodiActivity.this, object);
                            if(object.getInt("status_code")==1){
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),object.getString("message"),Toast.LENGTH_SHORT).show();
                                // finish followed by startActivity with the kept Intent reloads
                                // the screen with its original extras. The new instance fetches a
                                // fresh wallet balance and starts with empty points.
                                finish();
                                startActivity(intent);

                            }
                            else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),object.getString("message"),Toast.LENGTH_SHORT).show();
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
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("user_id",user.getUserId());
                params.put("bazar_id",bazId);
                params.put("game_type", selectedSession);
                params.put("game_date",selectedDate);
                params.put("category_id",catId);
                // Converts "[12, 17, 21]" to "12,17,21" by stripping the brackets and removing
                // spaces.
                params.put("sub_category", tempList.toString().substring(1, tempList.toString().length()-1).replaceAll(" ",""));
                // Sent as JSON text, for example [{"number":"A","point":"10","paties":"A"}].
                params.put("number_point",array.toString());
                params.put("result_id",resultId);
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }
}
