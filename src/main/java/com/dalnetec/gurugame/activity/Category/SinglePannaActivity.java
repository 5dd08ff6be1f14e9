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
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single panna betting screen for one market and one fixed session. Each tab is one sub_category
 * of the category numbers, and the grid shows the numbers of the selected tab. DoublePannaActivity
 * is the same screen on its own layout.
 */
public class SinglePannaActivity extends AppCompatActivity {
    int layoutId = R.layout.activity_single_panna, nameId = R.id.name_sp, dateId = R.id.date_sp, addId = R.id.add_btn_sp;
    Spinner spinneroc;
    TabLayout tabLayout;
    List<String> oclist = new ArrayList<>();
    String selectedDate = "";
    String selectedShowDate = "";
    String selectedSession = "";
    TextView addBtn, dateTv, nameTv, walletTv;
    UserLocalStore userLocalStore;
    RecyclerView rv;
    StaggeredGridLayoutManager manager;
    JodiDigitAdapter myAdapter;
    List<String> showList = new ArrayList<>();
    List<String> list = new ArrayList<>();
    List<JSONArray> catList = new ArrayList<>();
    String name, catId, bazId, open1, open2, close1, close2, resultId,startTime,endTime,isOpen,isClose;
    LoadingDialog loadingDialog;
    User user;
    RequestQueue mQueue;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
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

        nameTv = findViewById(nameId);
        spinneroc = findViewById(R.id.spinner_oc);
        tabLayout = findViewById(R.id.tabLayout);
        dateTv = findViewById(dateId);
        addBtn = findViewById(addId);
        walletTv = findViewById(R.id.wallet_tv);

        rv = findViewById(R.id.rv_jd);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setEnabled(false);
        myAdapter = new JodiDigitAdapter(this,showList);
        rv.setAdapter(myAdapter);
        getbankdeatils();

        getCategoryNumber();

        //date
        SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE, MMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        selectedShowDate = sdf1.format(d);
        selectedDate = sdf2.format(d);
        dateTv.setText(selectedShowDate);
        nameTv.setText(name);

        // session is fixed by the caller, so the spinner only shows it
        if (selectedSession.equals("Open")){
            oclist.add("Open");
        }else {
            oclist.add("Close");
        }
        spinneroc.setEnabled( false );
        ArrayAdapter ocarrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, oclist);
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
        // each tab is one sub_category; picking it shows that group's numbers in the grid
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("selected tab", list.get(tab.getPosition()));
                setCat(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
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
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "getUserDetails";
        Log.e(url, "usr id  :" + user.getUserId());
        StringRequest requestForQRCodes = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("url", "onResponse :" + response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(SinglePannaActivity.this, jsonObject);

                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject user_data = data.getJSONObject("user_data");
                    String walllet = "";
                    if (!TextUtils.equals(user_data.getString("wallet_amount").toString(), "null")) {
                        walllet = user_data.getString("wallet_amount").toString();
                    }
                    walletTv.setText("\u20B9" +walllet);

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
        requestForQRCodes.setShouldCache(false);
        mQueue.add(requestForQRCodes);


    }

    void getCategoryNumber(){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "get_category_number";
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(SinglePannaActivity.this,jsonObject);

                            list.clear();
                            catList.clear();
                            showList.clear();
                            myAdapter.notifyDataSetChanged();
                            if (jsonObject.getInt("status_code")==1){
                                loadingDialog.dismiss();

                                // one tab per {sub_category, category_num[]} group, its numbers
                                // kept in catList at the tab's position
                                JSONArray mainarray = jsonObject.getJSONArray("category_num");
                                for (int m =0; m<mainarray.length();m++){
                                    JSONObject object = mainarray.getJSONObject(m);
                                    list.add(object.getString("sub_category"));
                                    catList.add(object.getJSONArray("category_num"));
                                }

                                // adding the first tab selects it, which shows its numbers
                                tabLayout.removeAllTabs();
                                for (int m = 0; m < list.size(); m++){
                                    tabLayout.addTab(tabLayout.newTab().setText(list.get(m)));
                                }

                            }else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("sendotp  error ", error.toString());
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
        myReq.setShouldCache(false);
        mQueue.add(myReq);
    }

    /**
     * Shows the numbers of sub_category n in the grid. Points are kept by grid position, so the
     * points typed under the previous tab are dropped.
     */
    void setCat(int n){
        showList.clear();
        myAdapter.clearEdtList();
        for (int i = 0; i < catList.get(n).length(); i++){
            try {
                showList.add(catList.get(n).getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        myAdapter.notifyDataSetChanged();
    }

    void add(){
        Log.d("array ",myAdapter.getValue().toString());
        JSONArray jsonArray = new JSONArray();
        jsonArray = myAdapter.getValue();
        if (myAdapter.getValue().length()==0){
            Toast.makeText(getApplicationContext(),"Please enter point",Toast.LENGTH_SHORT).show();
        }else {
            boolean toast = false;
            for (int i = 0; i < jsonArray.length();i++){
                try {
                    int amount = Integer.parseInt(jsonArray.getJSONObject(i).getString("point"));
                    if (amount < 5){
                        toast = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (toast){
                showToast();
            }else {
                bidDetailDialog(myAdapter.getValue());
            }
        }
    }

    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_root));

        TextView toastMessage = layout.findViewById(R.id.toast_text);
        toastMessage.setText("Bidding point must be greater than 5");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();


    }

    void bidDetailDialog(JSONArray array){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bid_details_dialog_layout);
        LinearLayout ll = dialog.findViewById(R.id.bidDetailll);
        TextView cancel = dialog.findViewById(R.id.cancel_bid_detail);
        TextView confirm = dialog.findViewById(R.id.confirm_bid_detail);
        TextView total_amount = dialog.findViewById(R.id.total_amount);
        setDialogList(array,dialog,ll,total_amount);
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
                addApi(array);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    void setDialogList(JSONArray array,Dialog dialog, LinearLayout ll,TextView totaltv){
        ll.removeAllViews();
        long total = 0;
        for (int i=0; i<array.length();i++){
            try {
                View view = getLayoutInflater().inflate(R.layout.single_bid_detail_layout,null);
                final int finalI = i;
                TextView digitTv = view.findViewById(R.id.digit_tv);
                TextView pointTv = view.findViewById(R.id.point_tv);
                TextView amountTv = view.findViewById(R.id.amount_tv);
                digitTv.setText(array.getJSONObject(i).getString("number"));
                pointTv.setText(array.getJSONObject(i).getString("point"));
                amountTv.setText(array.getJSONObject(i).getString("point"));
                total = total + Integer.parseInt(array.getJSONObject(i).getString("point"));
                // tapping an amount removes that bid; removing the last one closes the dialog
                amountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (array.length()==1){
                            dialog.dismiss();
                        }else {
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

    void addApi(JSONArray point){
        loadingDialog.show();
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "save_game";
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(SinglePannaActivity.this, jsonObject);
                            if (jsonObject.getInt("status_code")==1){
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                                finish();
                                startActivity(intent);
                            }else {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("sendotp  error ", error.toString());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user.getUserId());
                params.put("bazar_id", bazId);
                params.put("game_type", selectedSession);
                params.put("game_date", selectedDate);
                params.put("category_id", catId);
                params.put("number_point",point.toString());
                params.put("result_id",resultId);

                return params;
            }
        };
        myReq.setShouldCache(false);
        mQueue.add(myReq);
    }
}
