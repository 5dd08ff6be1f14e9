package com.dalnetec.gurugame.activity.Category;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.utils.DeleteAccountScreen;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single panna betting screen for one market and one fixed session: the triple panna screen on its
 * own layout, where each tab is one sub_category of the category numbers and the grid shows the
 * numbers of the selected tab. DoublePannaActivity is the same screen on its own layout.
 */
public class SinglePannaActivity extends TripalPannaActivity {
    TabLayout tabLayout;
    List<String> list = new ArrayList<>();
    List<JSONArray> catList = new ArrayList<>();

    public SinglePannaActivity() {
        layoutId = R.layout.activity_single_panna;
        nameId = R.id.name_sp;
        dateId = R.id.date_sp;
        addId = R.id.add_btn_sp;
        rvId = R.id.rv_jd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = findViewById(R.id.tabLayout);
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
    }

    @Override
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
}
