/*
 * Lets a logged-in user place one bid made of an open pana, a close pana and a point amount, for
 * the category and bazar passed in the launching Intent. onCreate reads the Intent extras and
 * fetches the category's allowed numbers into the shared list behind both dropdowns. It also
 * fetches the wallet balance. Tapping add checks the inputs against that list and a minimum of 5
 * points, then opens a confirmation dialog whose confirm button posts the bid through addApi. The
 * list must be filled by getCategoryNumber before add accepts any number, and a successful save
 * relaunches the screen with the same Intent.
 */
package com.dalnetec.gurugame.activity.Category;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

public class FullSangamActivity extends AppCompatActivity {

    /**
     * addBtn is a plain TextView that acts as the submit button through its click listener.
     */
    TextView dateTv,nameTv,walletTv,addBtn;
    /**
     * selectedDate (yyyy-MM-dd) is sent as game_date and selectedShowDate is only displayed;
     * selectedSession comes from the "type" extra and is sent as game_type.
     */
    String selectedDate="",selectedShowDate="",selectedSession="",startTime,endTime,isOpen,isClose;
    AutoCompleteTextView closePanaAuto, openPanaAuto;
    EditText pointEt;

    /**
     * Filled from Intent extras in onCreate; catId, bazId and resultId are later sent to the
     * server as request parameters.
     */
    String catId,bazId,name,open1,open2,close1,close2,resultId;

    UserLocalStore userLocalStore;
    LoadingDialog loadingDialog;
    RequestQueue mQueue;
    /**
     * Single backing list shared by both dropdown adapters and by checkValue, so a pana is valid
     * only if the server returned it for this category.
     */
    List<String> list = new ArrayList<>();
    User user;

    /**
     * Kept so addApi can restart this screen with the same extras after a successful save.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_sangam);
        loadingDialog = new LoadingDialog(this);
        userLocalStore =new UserLocalStore(this);
        user=userLocalStore.getLoggedInUser();

        intent=getIntent();
        catId=intent.getStringExtra("catid");
        bazId=intent.getStringExtra("bazid");
        name=intent.getStringExtra("name");

        open1=intent.getStringExtra("open1");
        open2=intent.getStringExtra("open2");
        close1=intent.getStringExtra("close1");
        close2=intent.getStringExtra("close2");
        resultId=intent.getStringExtra("result_id");

        startTime=intent.getStringExtra("startTime");
        endTime=intent.getStringExtra("endTime");

        isOpen=intent.getStringExtra("isOpen");
        isClose=intent.getStringExtra("isClose");
        selectedSession=intent.getStringExtra("type");

        nameTv=findViewById(R.id.name_fs);
        dateTv=findViewById(R.id.date_fs);
        openPanaAuto=findViewById(R.id.open_pana_fs_auto);
        closePanaAuto=findViewById(R.id.close_pana_fs_auto);
        pointEt =findViewById(R.id.enter_points_fs);
        addBtn =findViewById(R.id.add_btn_fs);
        walletTv=findViewById(R.id.wallet_tv);

        // A threshold of 1 makes the dropdown suggestions appear as soon as one character is
        // typed.
        openPanaAuto.setThreshold(1);
        closePanaAuto.setThreshold(1);

        // The request runs asynchronously, so list stays empty, and every pana is rejected, until
        // its response arrives.
        getCategoryNumber();
        // Shows the weekday, abbreviated month and year without a day of month, in the device's
        // default locale; both formats read the same Date so display and sent value agree.
        SimpleDateFormat showdateFormat = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        selectedShowDate=showdateFormat.format(date);
        selectedDate=dateFormat.format(date);
        dateTv.setText(selectedShowDate);
        nameTv.setText(name);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               add();
            }
        });

        // Runs in parallel with getCategoryNumber; the wallet text stays as laid out until this
        // response arrives.
        getbankdeatils();
    }

    // Loads the user's details and shows the wallet balance.
    private void getbankdeatils() {

        // Each call builds a new queue in a local that hides the mQueue field, and the cache is
        // cleared so the balance is fetched fresh rather than served from the cache.
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api)+"getUserDetails";
        Log.e(url, "usr id  :" + user.getUserId());


        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("url", "onResponse :" + response.toString());
                        try {
                            JSONObject json = new JSONObject(response);
                            // The parsed response is handed to DeleteAccountScreen before any
                            // field of it is read.
                            DeleteAccountScreen accountScreen=new DeleteAccountScreen();
                            accountScreen.deleteAccountScreen(FullSangamActivity.this,json);
                            JSONObject data = json.getJSONObject("data");
                            JSONObject user_data = data.getJSONObject("user_data");
                            Log. e("url", "data :" + user_data.getString("acc_num").toString());
                            // A server value of the literal text "null" becomes an empty string,
                            // so a missing balance shows only the rupee sign in walletTv.
                            String account_name = user_data.getString("account_name").equals("null") ? "" : user_data.getString("account_name").toString();
                            String bank_name = user_data.getString("bank_name").equals("null") ? "" : user_data.getString("bank_name").toString();
                            String acc_num = user_data.getString("acc_num").equals("null") ? "" : user_data.getString("acc_num").toString();
                            String ifcs_code = user_data.getString("ifcs_code").equals("null") ? "" : user_data.getString("ifcs_code").toString();
                            String wallet_amount = user_data.getString("wallet_amount").equals("null") ? "" : user_data.getString("wallet_amount").toString();

                            walletTv.setText("\u20b9" + wallet_amount);


                        } catch (JSONException e) {
                            // If data or user_data is absent, the exception lands here and the
                            // wallet text is left unchanged with no message to the user.
                            e.printStackTrace();
                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are only logged; this request shows no loading dialog, so
                        // there is nothing to dismiss.
                        Log.d("sendotp  error ", error.toString());

                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                // The server identifies the account only by the user_id form field.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                return params;
            }

        };

        mStringRequest.setShouldCache(false);
        mQueue.add(mStringRequest);
    }

    // Loads the valid pana numbers for this category into both dropdowns.
    void getCategoryNumber(){
        // The loading dialog is dismissed on every path below: success, non-1 status, parse
        // failure and network error.
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api)+"get_category_number";


        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(url,response);
                        try {
                            JSONObject json = new JSONObject(response);
                            DeleteAccountScreen accountScreen=new DeleteAccountScreen();
                            accountScreen.deleteAccountScreen(FullSangamActivity.this,json);
                            // Cleared before the status check, so a response with a status other
                            // than 1 leaves the list empty and blocks all bids.
                            list.clear();
                            int status_code=json.getInt("status_code");
                            if(status_code==1){
                                loadingDialog.dismiss();
                                // The response nests arrays: each element of category_num holds
                                // its own category_num array, and all are flattened into one list.
                                // For example
                                // [{category_num:["123","124"]},{category_num:["789"]}] yields
                                // three entries.
                                JSONArray mainarray=json.getJSONArray("category_num");
                                for (int m = 0; m < mainarray.length(); m++) {
                                    JSONObject jsonObject=mainarray.getJSONObject(m);
                                    JSONArray array=jsonObject.getJSONArray("category_num");
                                    for(int i=0;i<array.length();i++){
                                        list.add(array.getString(i));
                                    }
                                }
                                // Two adapters are built over the same list object, so both
                                // dropdowns offer identical suggestions.
                                ArrayAdapter<String> ltAdapter = new ArrayAdapter<String>(FullSangamActivity.this, android.R.layout.simple_dropdown_item_1line, list);
                                ltAdapter.setNotifyOnChange(true);
                                ltAdapter.notifyDataSetChanged();
                                openPanaAuto.setAdapter(ltAdapter);
                                ArrayAdapter<String> ltAdapter2 = new ArrayAdapter<String>(FullSangamActivity.this, android.R.layout.simple_dropdown_item_1line, list);
                                ltAdapter2.setNotifyOnChange(true);
                                ltAdapter2.notifyDataSetChanged();
                                closePanaAuto.setAdapter(ltAdapter2);
                            }else{
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),json.getString("message"),Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            // A parse error part way through the loop leaves the list holding only
                            // the numbers read so far, and no adapters are set.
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

        mStringRequest.setShouldCache(false);
        mQueue.add(mStringRequest);
    }

    /**
     * Checks run in a fixed order: empty open pana, empty close pana, empty points, then open and
     * close membership in list, then the point minimum. The first failure shows its toast and
     * stops.
     */
    void add(){
        String openPana=openPanaAuto.getText().toString();
        String closePana=closePanaAuto.getText().toString();
        String points=pointEt.getText().toString();

        if(openPana.length()==0){
            Toast.makeText(getApplicationContext(),"Enter Open Pana",Toast.LENGTH_SHORT).show();
            return;
        }
        if(closePana.length()==0){
            Toast.makeText(getApplicationContext(),"Enter Close Pana",Toast.LENGTH_SHORT).show();
            return;
        }
        if(points.length()==0){
            Toast.makeText(getApplicationContext(),"Enter Point",Toast.LENGTH_SHORT).show();
            return;
        }

        // The bid is wrapped in an array because bidDetailDialog, setDialogList and addApi all
        // work on a JSONArray of bid objects.
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("number",openPana);
            obj.put("number2",closePana);
            obj.put("point",points);
            // Returning here from inside the try means the object was built but never added to the
            // array, so nothing reaches the dialog.
            boolean isavailOpen=checkValue(openPana);
            if(isavailOpen==false){
                Toast.makeText(getApplicationContext(),"Invalid open pana",Toast.LENGTH_SHORT).show();
                return;
            }
            boolean isavailClose=checkValue(closePana);
            if(isavailClose==false){
                Toast.makeText(getApplicationContext(),"Invalid close pana",Toast.LENGTH_SHORT).show();
                return;
            }


            array.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The flag is set when any point is below 5 or too large for an int. A value of 4 shows the
        // toast, while 5 and above open the confirmation dialog.
        boolean isLess = false;
        // Points must parse as an int; text such as "abc" or "99999999999" throws
        // NumberFormatException and is treated like a value under 5.
        for(int i=0; i<array.length(); i++){
            try {
                int point = Integer.parseInt(array.getJSONObject(i).getString("point"));
                if(point<5){
                    isLess = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                isLess = true;
            }
        }

        // Only the minimum-point check leads to the custom toast; every other failure uses a plain
        // toast.
        if(isLess){
            showToast();
        }else{
            bidDetailDialog(array);
        }
    }

    /**
     * Linear scan with exact, case- and whitespace-sensitive comparison, so " 123" does not match
     * "123". With an empty list it returns false.
     */
    boolean checkValue(String val){
        boolean isAvaialable=false;
        for(int i=0;i<list.size();i++){
            if(list.get(i).toString().equals(val)){
                isAvaialable=true;
            }

        }
        return isAvaialable;
    }

    /**
     * Inflates a custom layout into the toast and centres it on screen, rather than using the
     * plain text toast used elsewhere.
     */
    public void showToast() {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,(ViewGroup) findViewById(R.id.toast_root));
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText("Bidding point must be greater than 5");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The dialog is not cancelable, so back and outside taps do nothing; only the cancel or
     * confirm text closes it. Confirm sends the array as it stands after any rows were removed.
     */
    void bidDetailDialog(JSONArray point){
        Dialog dialog = new Dialog(FullSangamActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);

        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount =dialog.findViewById(R.id.total_amount);

        // Builds the rows and the total before the dialog is shown, and is called again on each
        // row removal.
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
                Log.d("array  string ", point.toString());

                // The post is asynchronous; the dialog closes at once and the result arrives later
                // as a toast.
                addApi(point);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    // Fills the dialog with one row per bid; tapping an amount removes that bid.
    void setDialogList(JSONArray point,Dialog dialog,LinearLayout ll,TextView totaltv){
        View v;
        // Old rows are cleared first because this method is re-run after each removal and would
        // otherwise append duplicates.
        ll.removeAllViews();
        TextView digitTv,pointTv,amountTv;
        // A long holds the running sum; one bid of 10 points gives a total of 10.
        long total=0;
        for(int i=0; i< point.length(); i++){
            try {
                v = getLayoutInflater().inflate(R.layout.single_bid_detail_layout, null);
                digitTv = v.findViewById(R.id.digit_tv);
                pointTv = v.findViewById(R.id.point_tv);
                amountTv = v.findViewById(R.id.amount_tv);
                digitTv.setText(point.getJSONObject(i).getString("number")+"  |  "+ point.getJSONObject(i).getString("number2"));
                pointTv.setText(point.getJSONObject(i).getString("point"));
                amountTv.setText(point.getJSONObject(i).getString("point"));

                // The row is added only after its point parses; if any lookup or parse throws,
                // that row is skipped and the total excludes it.
                total = total+ Integer.parseInt(point.getJSONObject(i).getString("point"));


                int finalI = i;
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the last remaining bid closes the dialog instead of removing it,
                        // so the array is never emptied and add can build a new one.
                        if(point.length()==1){
                            dialog.dismiss();
                        }else{
                            // Removing shifts later bids down one index; the full rebuild gives
                            // every row a fresh finalI matching its new position.
                            point.remove(finalI);
                            setDialogList(point,dialog,ll,totaltv);
                        }
                    }
                });

                ll.addView(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Shows the sum of points over the rows that were added.
        totaltv.setText(String.valueOf(total));
    }

    // Submits the bids and restarts this screen on success.
    void addApi(JSONArray point){
        loadingDialog.show();
        // Reassigns the mQueue field with a new queue for this request; caching is turned off so
        // repeated saves are not served from the cache.
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api)+"save_game";

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject json = new JSONObject(response);
                            DeleteAccountScreen accountScreen=new DeleteAccountScreen();
                            accountScreen.deleteAccountScreen(FullSangamActivity.this,json);
                            int status_code = json.getInt("status_code");
                            if (status_code == 1) {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),json.getString("message"),Toast.LENGTH_SHORT).show();
                                // finish followed by startActivity relaunches this screen with the
                                // original extras, which clears the inputs and refetches the
                                // numbers and balance.
                                finish();
                                startActivity(intent);
                            } else {

                                loadingDialog.dismiss();
                                // A non-1 status keeps the screen and its inputs as they are and
                                // shows the server's message.
                                Toast.makeText(getApplicationContext(),json.getString("message"),Toast.LENGTH_SHORT).show();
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
                params.put("bazar_id",bazId);
                params.put("game_type", selectedSession);
                // selectedDate is fixed when onCreate runs, so the sent game_date is the date the
                // screen was opened.
                params.put("game_date",selectedDate);
                params.put("category_id", catId);
                // The bids travel as JSON text in one form field, for example
                // [{"number":"123","number2":"456","point":"10"}].
                params.put("number_point", point.toString());
                params.put("result_id",resultId);
                Log.d("param","game type  "+selectedSession);
                return params;
            }
        };

        mStringRequest.setShouldCache(false);
        mQueue.add(mStringRequest);
    }
}
