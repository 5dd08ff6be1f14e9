/*
 * Lets the user place one bid on a sub-category of a game category for today's date and send it to
 * a backend. On creation it reads the category, bazar, session and result identifiers from the
 * launching intent. It then sends two independent Volley POSTs: one fills the wallet label, and
 * the other loads sub-category names into the spinner and their number arrays into a parallel
 * list. Picking a spinner entry sets the bet and shows that entry's numbers. The add button checks
 * the points, builds a one-element JSON bid array and opens a confirmation dialog. Confirming
 * posts the bid to save_game, and on success the activity finishes and relaunches itself with the
 * same intent.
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

public class JodiFamilyActivity extends AppCompatActivity {
    /**
     * A new queue is assigned here each time getCategoryNumber or addApi runs; getbankdeatils uses
     * its own local queue instead.
     */
    RequestQueue mQueue;
    TextView bptv,dateTv,walletTv,addBtn;
    EditText pointEt;
    TextView nameTv;
    /**
     * Filled from intent extras in onCreate; catId and bazId are sent to the server and name is
     * shown in the header.
     */
    String catId,bazId,name,open1,open2,close1,close2;

    UserLocalStore userLocalStore;
    User user;
    Intent intent;
    /**
     * Sub-category names from get_category_number, in response order; they back the spinner
     * adapter, so a spinner position indexes this list.
     */
    List<String>list=new ArrayList<>();
    Spinner spinner;
    /**
     * Number arrays for each sub-category, added in step with list so that index i in both refers
     * to the same response entry.
     */
    List<JSONArray>catList=new ArrayList<>();
    /**
     * Numbers of the currently selected sub-category as strings; setCat refills it and addApi
     * sends it as the sub_category parameter.
     */
    List<String>tempList=new ArrayList<>();
    LoadingDialog loadingDialog;
    /**
     * The yyyy-MM-dd form of today's date, sent as game_date; selectedShowDate is the longer label
     * shown on screen.
     */
    String selectedDate="";
    String selectedShowDate="";
    /**
     * Overwritten in onCreate from the type extra and sent as game_type.
     */
    String selectedSession="";
    /**
     * Sent as both number and paties of the bid; it stays "1" only until the spinner reports a
     * selection.
     */
    String selectedBet = "1";
    /**
     * resultId is sent with the bid as result_id.
     */
    String resultId,startTime,endTime,isOpen,isClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_family);
        loadingDialog=new LoadingDialog(this);
        userLocalStore=new UserLocalStore(this);
        // Read once here; every request takes user_id from this object, so a null logged-in user
        // would make the later getUserId calls throw.
        user=userLocalStore.getLoggedInUser();
        intent=getIntent();
        catId =intent.getStringExtra("catid");
        bazId =intent.getStringExtra("bazid");
        name =intent.getStringExtra("name");
        open1 =intent.getStringExtra("open1");
        open2 =intent.getStringExtra("open2");
        close1 =intent.getStringExtra("close1");
        close2 =intent.getStringExtra("close2");
        resultId =intent.getStringExtra("result_id");
        startTime =intent.getStringExtra("startTime");
        endTime =intent.getStringExtra("endTime");
        isOpen =intent.getStringExtra("isOpen");
        isClose =intent.getStringExtra("isClose");
        // The session type comes from the caller and cannot be changed on this screen.
        selectedSession =intent.getStringExtra("type");

        bptv=findViewById(R.id.bptv);
        nameTv=findViewById(R.id.name_jf);
        dateTv=findViewById(R.id.date_jf);
        spinner=findViewById(R.id.spinner);
        pointEt=findViewById(R.id.enter_points_jf);
        addBtn=findViewById(R.id.add_btn_jf);
        walletTv=findViewById(R.id.wallet_tv);

        // Both formats use the device's default locale and time zone; the display pattern gives
        // weekday, short month and year, with no day of the month.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM yyyy");

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d=new Date();
      selectedShowDate= sdf.format(d);
      selectedDate= sdf2.format(d);
        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        // The two requests run independently and their responses may arrive in either order; only
        // getCategoryNumber shows and dismisses the loading dialog.
        getbankdeatils();
        getCategoryNumber();


        // Selections are reported only after getCategoryNumber sets the adapter, so position i is
        // valid for both list and catList.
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
     * Fetches the user's account record and shows only the wallet amount. Server fields holding
     * the literal string "null" are treated as empty, so a null wallet shows just the currency
     * sign. A missing key makes getString throw JSONException, which is caught and leaves the
     * wallet label unchanged; network errors are only logged.
     */
    private void getbankdeatils() {
        RequestQueue mQueue = Volley.newRequestQueue(this.getApplicationContext());

        // Clearing the cache of a new queue and turning off caching on the request make every call
        // go to the server.
        mQueue.getCache().clear();

        String url = this.getResources().getString(R.string.api)+"getUserDetails";

        Log.e(url,"usr id  :"+user.getUserId());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url","onResponse :"+response.toString());

                        try {
                            // Parsing json object response
                            // response will be a json object
                            JSONObject jsonObject = new JSONObject(response);
                            // The parsed response goes to DeleteAccountScreen before any field is
                            // read, as in the other two request handlers.
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(JodiFamilyActivity.this, jsonObject);
                            JSONObject jsonObject1= jsonObject.getJSONObject("data");
                            JSONObject user_data=jsonObject1.getJSONObject("user_data");
                            Log.e("url","data :"+user_data.getString("acc_num").toString());
                           String account_name="",bank_name="",acc_no="",ifcs_code="",wallet_balnce="";
                            if(!TextUtils.equals(user_data.getString("account_name").toString(),"null")){
                                account_name=user_data.getString("account_name").toString();
                            }
                            if(!TextUtils.equals(user_data.getString("bank_name").toString(),"null")){
                                bank_name=user_data.getString("bank_name").toString();
                            }
                            if(!TextUtils.equals(user_data.getString("acc_num").toString(),"null")){
                                acc_no=user_data.getString("acc_num").toString();
                            }
                            if(!TextUtils.equals(user_data.getString("ifcs_code").toString(),"null")){
                                ifcs_code=user_data.getString("ifcs_code").toString();
                            }
                            if(!TextUtils.equals(user_data.getString("wallet_amount").toString(),"null")){
                                wallet_balnce=user_data.getString("wallet_amount").toString();
                            }


                            walletTv.setText("\u20b9"+wallet_balnce);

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
            // Volley form-encodes this map as the POST body; the map is built when the request is
            // sent, so it reads user at that moment.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                return params;}
        };
        stringRequest.setShouldCache(false);
        // Adding request to request queue
        mQueue.add(stringRequest);

    }

    /**
     * Loads the sub-categories for catId and fills the spinner. On status_code 1, each entry of
     * category_num adds its sub_category name to list and its own category_num array to catList;
     * any other status shows the server's message. The loading dialog is dismissed on every path:
     * success, server failure, malformed JSON and network error.
     */
    void getCategoryNumber(){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(this.getApplicationContext());

        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api)+"get_category_number";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Parsing json object response
                            // response will be a json object
                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(JodiFamilyActivity.this, jsonObject);
                            // list is emptied before refilling so the adapter shows only this
                            // response's names.
                            list.clear();
                            if (jsonObject.getInt("status_code")==1){
                                loadingDialog.dismiss();
                                // The outer array and each entry's number array both use the key
                                // category_num.
                                JSONArray mainarray=jsonObject.getJSONArray("category_num");
                                for(int i=0;i<mainarray.length();i++){
                                    list.add(mainarray.getJSONObject(i).getString("sub_category"));
                                    JSONArray array=mainarray.getJSONObject(i).getJSONArray("category_num");
                                    catList.add(array);
                                }
                                // The first sub-category's numbers, if any, are shown before the adapter is
                                // set. The spinner then reports position 0 as selected, which also
                                // replaces the default selectedBet of "1".
                                if (!catList.isEmpty()) setCat(0);

                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(JodiFamilyActivity.this,
                                        android.R.layout.simple_spinner_dropdown_item, list);
                                spinner.setAdapter(dataAdapter);


                            }
                            else {
                                loadingDialog.dismiss();

                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();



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
                // catId comes straight from the launching intent.
                params.put("category_id", catId);
                return params;}
        };
        stringRequest.setShouldCache(false);
        // Adding request to request queue
        mQueue.add(stringRequest);
    }

    /**
     * Copies catList[pos] into tempList as strings and shows them comma-separated in bptv. The
     * text is List.toString() with its brackets cut off: numbers 12 and 21 give "[12, 21]" and
     * then "12, 21", and an empty array gives "[]" and then an empty label. An element getString
     * cannot read is logged and left out. pos must be below the size of catList, or get throws.
     */
    void setCat(int pos){
        tempList.clear();
        for(int i=0;i<catList.get(pos).length();i++){

            try {
                tempList.add(catList.get(pos).getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        bptv.setText(tempList.toString().substring(1, tempList.toString().length() - 1));
    }

    /**
     * Builds a one-element bid from the selected sub-category and the entered points, then either
     * rejects it with the custom toast or opens the confirmation dialog.
     */
    void add(){
        String point=pointEt.getText().toString();
        if (point.length()==0){
            Toast.makeText(getApplicationContext(),"Enter Point",Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray array = new JSONArray();

        JSONObject object = new JSONObject();
        try {
            object.put("number",selectedBet);
            // Android's JSONObject.put with a null value removes the key, so the bid has no
            // number2 field.
            object.put("number2",null);

            object.put("point",point);
            // paties repeats the selected sub-category name.
            object.put("paties",selectedBet);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean isLess=false;
        for(int i=0;i<array.length();i++){

            try {
                // Points below 5 or not a valid int are rejected: "4" sets isLess, and "abc" or an
                // overflowing "99999999999" set it through NumberFormatException, while "5" and
                // "10" pass.
                if(Integer.parseInt(array.getJSONObject(i).getString("point"))<5){
                    isLess=true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                isLess = true;
            }

        }

        if(isLess){
            showToast();
        }
        else {
            bidDetailDialog(array);
        }

    }
    /**
     * Inflates the custom toast layout and shows it centred for the long duration.
     */
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater
                ();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) findViewById(R.id.toast_root));

        TextView text = layout.findViewById(R.id.toast_text);
        text.setText("Bidding point must be greater than 5");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }



    /**
     * Shows the bids in a modal dialog that back presses and outside taps cannot close, so it ends
     * only through cancel, confirm or tapping the last remaining row. Confirm sends the array as
     * it stands, including any rows removed in the dialog, because setDialogList edits the same
     * array object.
     */
    void bidDetailDialog(JSONArray array){
        Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        LinearLayout ll=dialog.findViewById(R.id.bidDetailll);
        TextView cancel=dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm=dialog.findViewById(R.id.confirm_bid_detail);
        TextView totaltv=dialog.findViewById(R.id.total_amount);


        setDialogList(array,dialog,ll,totaltv);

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
                // addApi starts before this dialog is dismissed, so its loading dialog appears as
                // this one closes.
                addApi(array);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Rebuilds one row per bid, and the total, each time it is called, so it runs again after
     * every removal. Each row shows the number, the points and the points times 8, and the total
     * adds those products as a long: points 10 and 25 show 80 and 200 and a total of 280. A bid
     * whose points fail to parse throws before addView and is left out of both the rows and the
     * total.
     */
    void setDialogList(JSONArray array, Dialog dialog, LinearLayout ll,TextView totaltv){
        ll.removeAllViews();
       long total=0;

        for(int i=0;i<array.length();i++){
            try {

                View view=getLayoutInflater().inflate(R.layout.single_bid_detail_layout,null);

                TextView digittv=view.findViewById(R.id.digit_tv);
                TextView pointTV=view.findViewById(R.id.point_tv);
                // finalI holds this row's index for the click listener; indexes stay correct
                // because the whole list is rebuilt after each removal.
                final int finalI = i;
                TextView amountTv=view.findViewById(R.id.amount_tv);

                digittv.setText(array.getJSONObject(i).getString("number"));
                pointTV.setText(array.getJSONObject(i).getString("point"));

                amountTv.setText(String.valueOf(Integer.parseInt(array.getJSONObject(i).getString("point"))*8));
                total+=Long.parseLong(array.getJSONObject(i).getString("point"))*8;

                // tapping an amount removes that bid, or closes the dialog when it is the last one
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With one bid left, the array is kept and the dialog closes without
                        // sending anything.
                        if(array.length()==1){
                            dialog.dismiss();
                        }
                        else {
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
     * Posts the bid array to save_game together with the user, bazar, session, date, category and
     * result identifiers. On status_code 1 it shows the server message, then finishes and restarts
     * this activity with its original intent, which reloads the wallet and categories. On any
     * other status the message is shown and the screen stays as it is.
     */
    void addApi(JSONArray array){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(this.getApplicationContext());

        mQueue.getCache().clear();

        String url = getResources().getString(R.string.api)+"save_game";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(JodiFamilyActivity.this, jsonObject);
                            if (jsonObject.getInt("status_code")==1){
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                                // The new instance is built from the same extras, so it opens for
                                // the same category, bazar and session.
                                finish();
                                startActivity(intent);



                            }
                            else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();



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
                // The selected sub-category's numbers are sent comma-joined with spaces removed,
                // so "12, 21" becomes "12,21"; tempList is read when the request is sent.
                params.put("sub_category", tempList.toString().substring(1, tempList.toString().length() - 1).replaceAll(" ",""));
                // The whole bid array goes as JSON text: objects with number, point and paties
                // keys.
                params.put("number_point", array.toString());
                params.put("result_id", resultId);
                return params;}
        };
        stringRequest.setShouldCache(false);
        // Adding request to request queue
        mQueue.add(stringRequest);
    }

}
