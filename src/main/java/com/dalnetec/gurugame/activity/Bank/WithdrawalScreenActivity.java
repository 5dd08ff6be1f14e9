/*
 * Lets the signed-in user ask to withdraw money from their wallet. onCreate loads the user from
 * UserLocalStore and posts getUserDetails, whose reply sets walletAmount and shows the balance and
 * bank name. The withdraw button then checks the typed amount against that balance before posting
 * addWithdrawldetails. walletAmount is the only state the two requests share, so the balance check
 * depends on the first reply having arrived. A successful withdrawal closes the screen, and the
 * view link opens AddBankDetailsActivity.
 */
package com.dalnetec.gurugame.activity.Bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

public class WithdrawalScreenActivity extends AppCompatActivity {
    Button withdrawalButton;
    EditText withdrawalamount;
    CardView backcv;
    TextView viewbtn;
    TextView bank_name_tv;
    TextView reinvestment;
    TextView walletAmounttv;
    UserLocalStore userLocalStore;
    User user;
    LoadingDialog loadingDialog;
    /**
     * Balance parsed from the getUserDetails reply. It stays 0 until that reply arrives, and also
     * when wallet_amount comes back as JSON null.
     */
    double walletAmount=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_screen);
        loadingDialog = new LoadingDialog(this);
        userLocalStore =new UserLocalStore(this);
        user =userLocalStore.getLoggedInUser();
        withdrawalButton=findViewById(R.id.withdrawalButton);
        withdrawalamount=findViewById(R.id.withdrawalamount);
        bank_name_tv=findViewById(R.id.bank_name_tv);
        viewbtn=findViewById(R.id.viewbtn);
        walletAmounttv=findViewById(R.id.walletAmounttv);
        backcv=findViewById(R.id.backcv);
        backcv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This runs only from onCreate, so the balance and bank name are loaded once, when the
        // screen is created.
        getwalletdetail();

        viewbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AddBankDetailsActivity.class));
            }
        });

        withdrawalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Rs",withdrawalamount.getText().toString());
                // Three checks run in order: an empty field, an amount below 5, and a remaining
                // balance below 500. With walletAmount 1200, entering 600 leaves 600 and the
                // request is sent, while entering 800 leaves 400 and is refused. An amount of
                // exactly 5 passes the minimum check. Before the wallet reply arrives walletAmount
                // is 0, so 0 - 5 = -5 and every amount is refused.
                if (TextUtils.isEmpty(withdrawalamount.getText().toString()))
                {
                    withdrawalamount.setError("Please Enter Withdrawal Amount ");
                }
                else if (Double.parseDouble(withdrawalamount.getText().toString())<5)
                {
                    showToast("Withdrawal amount must be greater than 5");
                }
                else if (walletAmount-Double.parseDouble(withdrawalamount.getText().toString())<500)
                {
                    showToast("Wallet balance amount must be 500");

                }
                else {
                    addwalletdetail();
                }

            }
        });

    }

    /**
     * Inflates toast_layout into a centred long toast carrying msg. Here it shows the two
     * validation messages, while server replies use plain toasts.
     */
    public void showToast(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) findViewById(R.id.toast_root));

       TextView textView = layout.findViewById(R.id.toast_text);
        textView.setText(msg);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Posts user_id and the typed amount. On status 200 it shows the server's message and
     * finishes, which returns to the previous screen; any other status shows the message and
     * stays.
     */
    private void addwalletdetail() {
        loadingDialog.show();
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        final String url= getResources().getString(R.string.api) +"addWithdrawldetails";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url","onResponse :"+response.toString());
                        // The dialog is dismissed before parsing, so a JSONException cannot leave
                        // it on screen.
                        loadingDialog.dismiss();

                        try {
                            JSONObject obj = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(WithdrawalScreenActivity.this, obj);

                            Log.e("url","data :"+obj.getString("status").toString());
                            if (obj.getInt("status") == 200)
                            {
                                Toast.makeText(getApplicationContext(),obj.getString("message"),Toast.LENGTH_SHORT).show();
                                // finish() runs only for status 200, so after a refused request
                                // the typed amount is still there for another try.
                                finish();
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
                // Volley reads this when it builds the body, so the amount is sent as the field's
                // text at that moment, not as the parsed double that was checked.
                MyData.put("amount", withdrawalamount.getText().toString());

                return MyData;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }

    /**
     * Fetches the user record to set walletAmount and to show the balance and bank name. Of the
     * values read below, only wallet_amount and bank_name reach the screen.
     */
    private void getwalletdetail() {
        loadingDialog.show();
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.getCache().clear();
        final String url= getResources().getString(R.string.api) +"getUserDetails";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("url","onResponse :"+response.toString());
                        loadingDialog.dismiss();

                        try {
                            JSONObject obj = new JSONObject(response);
                            DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                            deleteAccountScreen.deleteAccountScreen(WithdrawalScreenActivity.this, obj);

                            // If data, user_data or any of the read keys is missing, a
                            // JSONException is thrown, so walletAmount keeps its previous value
                            // and neither label changes.
                            JSONObject data = obj.getJSONObject("data");
                            JSONObject user_data = data.getJSONObject("user_data");
                            Log.e("url","data :"+user_data.getString("acc_num").toString());

                            // JSON null arrives from getString as the text "null", so each value
                            // falls back to its default instead of showing that word.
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

                            // The default is "0" rather than an empty string, so parseDouble gets
                            // a number when wallet_amount is null. A null wallet_amount gives
                            // walletAmount 0 and the label "Wallet amount : ₹0".
                            String wallet_amount="0";
                            if (!TextUtils.equals(user_data.getString("wallet_amount").toString(), "null")) {
                                wallet_amount =user_data.getString("wallet_amount").toString();
                            }
                            // The label shows the server's text unchanged, for example "1200.50",
                            // while walletAmount keeps the parsed value 1200.5 for the check in
                            // the withdraw listener.
                            walletAmount=Double.parseDouble(wallet_amount);
                            walletAmounttv.setText("Wallet amount : \u20B9" + wallet_amount);
                            bank_name_tv.setText(bank_name);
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
                MyData.put("amount", withdrawalamount.getText().toString());

                return MyData;
            }
        };
        stringRequest.setShouldCache(false);
        mQueue.add(stringRequest);
    }
}
