/*
 * Shows the game categories of one market as a two-column grid. onCreate titles the screen with
 * the "name" extra and calls getCategory. getCategory posts to get_category and turns each entry
 * of the "category" array into a CategoryData. It then hands that list to a CategoryAdapter, along
 * with the market extras this screen was started with (bazid, results, times, session flags,
 * type), passed on unchanged.
 */
package com.dalnetec.gurugame.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.adapter.CategoryAdapter;
import com.dalnetec.gurugame.model.CategoryData;
import com.dalnetec.gurugame.utils.DeleteAccountScreen;
import com.dalnetec.gurugame.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity {
    TextView nameCat;
    RecyclerView categoryRv;
    /**
     * Shown when the request starts and dismissed first on both the answer path and the error
     * path, so a failed parse never leaves it spinning.
     */
    LoadingDialog loadingDialog;
    /**
     * Reused across answers and cleared before refilling, so a repeated call replaces the tiles
     * instead of appending duplicates.
     */
    List<CategoryData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        loadingDialog = new LoadingDialog(this);
        nameCat = findViewById(R.id.name_cat);
        categoryRv = findViewById(R.id.category_rv);
        // Two columns, so five categories fill three rows and the last row holds one tile.
        categoryRv.setLayoutManager(new GridLayoutManager(this, 2));
        nameCat.setText(getIntent().getStringExtra("name"));
        getCategory();
    }

    /**
     * Sends no form parameters, so the server answers with the same category set for every market.
     * Volley delivers the answer or error on the main thread, where the views can be touched.
     */
    void getCategory() {
        loadingDialog.show();
        RequestQueue mQueue = Volley.newRequestQueue(this);
        // With the cache cleared here and setShouldCache(false) on the request, each call reaches
        // the server.
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "get_category";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("**category", "data " + response);
                loadingDialog.dismiss();
                try {
                    JSONObject js = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    // Runs before the status check, so a deleted-account answer covers the screen
                    // whatever status_code says.
                    deleteAccountScreen.deleteAccountScreen(CategoryActivity.this, js);
                    if (js.getInt("status_code") == 1) {
                        JSONArray arr = js.getJSONArray("category");
                        list.clear();
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject json = arr.getJSONObject(i);
                            list.add(new CategoryData(json.getString("id"), json.getString("name"), json.getString("cat_img")));
                        }
                        // A new adapter is built per answer, and each extra is read from the
                        // starting intent. An extra that intent lacks is passed as null.
                        categoryRv.setAdapter(new CategoryAdapter(CategoryActivity.this, list,
                                getIntent().getStringExtra("bazid"), getIntent().getStringExtra("name"),
                                getIntent().getStringExtra("open1"), getIntent().getStringExtra("open2"),
                                getIntent().getStringExtra("close1"), getIntent().getStringExtra("close2"),
                                getIntent().getStringExtra("result_id"), getIntent().getStringExtra("startTime"),
                                getIntent().getStringExtra("endTime"), getIntent().getStringExtra("isOpen"),
                                getIntent().getStringExtra("isClose"), getIntent().getStringExtra("type")));
                    } else {
                        // Any status_code other than 1 shows the server's message and leaves the
                        // grid as it was.
                        Toast.makeText(getApplicationContext(), js.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed answer only prints a stack trace; the spinner is already gone
                    // and the user sees no message.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error only logs, so the grid stays empty with no message
                // shown.
                loadingDialog.dismiss();
                Log.d("category error ", error.toString());
            }
        });
        request.setShouldCache(false);
        mQueue.add(request);
    }
}
