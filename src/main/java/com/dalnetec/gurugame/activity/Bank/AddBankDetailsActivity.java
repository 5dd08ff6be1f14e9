/*
 * Lets the signed-in user view and edit the bank account details (holder name, bank name, account
 * number, IFSC) kept on the server. onCreate reads the logged-in User from UserLocalStore, binds
 * the views and posts getUserDetails right away to prefill the four fields. The save button checks
 * that no field is empty and then posts updateBankInformation with their current text. Both
 * requests use the shared LoadingDialog and the user field, so onCreate must set user before
 * either call is made. Each reply hides the dialog and passes the parsed JSON to
 * DeleteAccountScreen before any field of it is read.
 */
package com.dalnetec.gurugame.activity.Bank;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankDetailsActivity extends AppCompatActivity {
    Button addbamkdetailButton;

    EditText accountholdername;
    EditText bankname;
    EditText accountnumber;
    EditText ifsccode;

    /**
     * Set in onCreate before any request; user supplies the user_id that each request here posts.
     */
    UserLocalStore userLocalStore;
    User user;
    LoadingDialog loadingDialog;
    CardView backcv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_details);
        loadingDialog = new LoadingDialog(this);
        userLocalStore =new UserLocalStore(this);
        user =userLocalStore.getLoggedInUser();

        addbamkdetailButton=findViewById(R.id.addbankdetail);
        accountholdername=findViewById(R.id.accountholdername);
        bankname=findViewById(R.id.bankname);
        accountnumber=findViewById(R.id.accountnumber);
        ifsccode=findViewById(R.id.ifccode);
        backcv=findViewById(R.id.backcv);
        backcv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The prefill is posted before the save listener is attached, and the fields stay empty
        // until its reply arrives. If that reply lands after the user has started typing, setText
        // replaces what was typed.
        getbankdeatils();
        addbamkdetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order and stop at the first empty field, so each tap marks at
                // most one field. For example, if both the holder name and the bank name are
                // empty, only the holder name gets the error.
                if (TextUtils.isEmpty(accountholdername.getText().toString()))
                {
                    accountholdername.setError("Please Enter Account Holder Name");
                }

                else if (TextUtils.isEmpty(bankname.getText().toString()))
                {
                    bankname.setError("Please Enter Bank Name");
                }

                else if (TextUtils.isEmpty(accountnumber.getText().toString()))
                {
                    accountnumber.setError("Please Enter Account Number");
                }

                else if (TextUtils.isEmpty(ifsccode.getText().toString()))
                {
                    ifsccode.setError("Please Enter Ifsc Code");
                }

                else
                {
                    updateapicall();
                }
            }
        });

    }

    /**
     * Posts the four field values with the user id. Whether the status is 200 or not, the server's
     * message is shown as a toast and the screen stays open.
     */
    private void updateapicall() {

        loadingDialog.show();
        // A new queue is built for each call and its cache is cleared, and setShouldCache(false)
        // further down keeps the reply from being stored, so the answer comes from the network.
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        final String url= getResources().getString(R.string.api) +"updateBankInformation";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url","onResponse :"+response.toString());
                        // The dialog is dismissed before parsing, so a JSONException still leaves
                        // the screen usable.
                        loadingDialog.dismiss();

                        try {
                            JSONObject obj = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            // DeleteAccountScreen receives the parsed reply before status or
                            // message is read.
                            deleteAccountScreen.deleteAccountScreen(AddBankDetailsActivity.this, obj);

                            Log.e("url","data :"+obj.getString("status").toString());
                            // org.json's getInt also accepts a numeric string, so both 200 and
                            // "200" count as success.
                            if (obj.getInt("status") == 200)
                            {
                                Toast.makeText(getApplicationContext(),obj.getString("message"),Toast.LENGTH_SHORT).show();

                            }
                            else
                            {

                                Toast.makeText(getApplicationContext(), obj.getString("message"),Toast.LENGTH_SHORT).show();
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
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_id", user.getUserId());
                MyData.put("bank_name", bankname.getText().toString());
                MyData.put("account_number", accountnumber.getText().toString());
                MyData.put("account_holder_name", accountholdername.getText().toString());
                MyData.put("ifcs_code", ifsccode.getText().toString());

                return MyData;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    /**
     * Posts only user_id to getUserDetails and copies the four bank values from data.user_data
     * into the EditTexts.
     */
    private void getbankdeatils() {
        loadingDialog.show();
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        final String url= getResources().getString(R.string.api) +"getUserDetails";
        Log.e(url,"usr id  :"+user.getUserId());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url","onResponse :"+response.toString());
                        loadingDialog.dismiss();

                        try {
                            JSONObject obj = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(AddBankDetailsActivity.this, obj);

                            // If data, user_data or any of the read keys is missing, a
                            // JSONException is thrown and none of the setText calls below run, so
                            // every field keeps its current text.
                            JSONObject data = obj.getJSONObject("data");
                            JSONObject user_data = data.getJSONObject("user_data");
                            Log.e("url","data :"+user_data.getString("acc_num").toString());

                            // org.json returns the text "null" for a JSON null, so each value is
                            // compared with that and replaced by an empty string. For example,
                            // {"bank_name": null} leaves the bank name field blank instead of
                            // showing the word null.
                            String account_name="";
                            if (!TextUtils.equals(user_data.getString("account_name").toString(), "null")) {
                                account_name = user_data.getString("account_name").toString();
                            }

                            String bank_name="";
                            if (!TextUtils.equals(user_data.getString("bank_name").toString(), "null")) {
                                bank_name =user_data.getString("bank_name").toString();
                            }

                            String acc_num="";
                            if (!TextUtils.equals(user_data.getString("acc_num").toString(), "null")) {
                                acc_num =user_data.getString("acc_num").toString();
                            }

                            String ifcs_code="";
                            if (!TextUtils.equals(user_data.getString("ifcs_code").toString(), "null")) {
                                ifcs_code =user_data.getString("ifcs_code").toString();
                            }

                            accountholdername.setText(account_name);
                            bankname.setText(bank_name);
                            accountnumber.setText(acc_num);
                            ifsccode.setText(ifcs_code);
                        } catch (JSONException e) {
                            e.printStackTrace();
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
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_id", user.getUserId());

                return MyData;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }
}
