/*
 * Signs the user in by mobile number and password. A user already in UserLocalStore skips the form
 * and goes straight to MainActivity. Otherwise the form checks both boxes and posts them to login.
 * On status_code 1 it stores a User built from user_data plus the typed password, then opens the
 * main screen. Every path into MainActivity finishes this screen, so Back does not return to the
 * form.
 */
package com.dalnetec.gurugame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends AppCompatActivity {
    EditText mobileEt, passEt;
    TextView signinTv;
    LoadingDialog loadingDialog;
    UserLocalStore userLocalStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userLocalStore = new UserLocalStore(this);
        // The return skips setContentView and all view setup, so loadingDialog and the views stay
        // null on this path; signIn cannot be reached without the form.
        if (userLocalStore.getLoggedInUser() != null) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_sign_in);
        loadingDialog = new LoadingDialog(this);
        mobileEt = findViewById(R.id.login_mobile_et);
        passEt = findViewById(R.id.login_pass_et);
        signinTv = findViewById(R.id.login_signin);

        signinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mobile is trimmed. The password is checked and sent exactly as typed,
                // so a single space passes as a password while an empty box is rejected.
                if (TextUtils.isEmpty(mobileEt.getText().toString().trim())) {
                    mobileEt.setError("Please Enter Mobile Number");
                } else if (TextUtils.isEmpty(passEt.getText().toString())) {
                    passEt.setError("Please Enter Password");
                } else {
                    signIn(mobileEt.getText().toString().trim(), passEt.getText().toString());
                }
            }
        });
    }

    /**
     * mobile and password are captured by the anonymous request. getParams therefore sends the
     * same values that the answer handler later stores.
     */
    void signIn(String mobile, String password) {
        loadingDialog.show();
        RequestQueue mQueue = Volley.newRequestQueue(this);
        mQueue.getCache().clear();
        String url = getResources().getString(R.string.api) + "login";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("**login", "data " + response);
                // Dismissed before parsing, so the spinner closes even when the answer is not
                // valid JSON.
                loadingDialog.dismiss();
                try {
                    JSONObject js = new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    // Runs before the status check, so an answer marking the account deleted
                    // forgets the stored user and covers the screen whatever status_code says.
                    deleteAccountScreen.deleteAccountScreen(SignInActivity.this, js);
                    if (js.getInt("status_code") == 1) {
                        JSONObject userobj = js.getJSONObject("user_data");
                        // The stored password is the one typed here, not anything from the answer.
                        // A missing key in user_data throws JSONException, which skips both
                        // storing and opening the main screen.
                        userLocalStore.storeUserData(new User(userobj.getString("user_id"), userobj.getString("cust_name"),
                                userobj.getString("mob_no"), password, userobj.getString("date")));
                        openMain();
                    } else {
                        Toast.makeText(getApplicationContext(), js.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed answer only prints a stack trace; the form stays open with no
                    // message shown.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error only logs, leaving the user on the form with no
                // feedback.
                loadingDialog.dismiss();
                Log.d("login error ", error.toString());
            }
        }) {
            // Volley sends these pairs as the form-encoded POST body.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("mobile", mobile);
                params.put("password", password);
                return params;
            }
        };
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * finish removes this screen from the back stack, so Back from MainActivity leaves the app
     * instead of returning to sign-in.
     */
    void openMain() {
        startActivity(new Intent(SignInActivity.this, MainActivity.class));
        finish();
    }
}
