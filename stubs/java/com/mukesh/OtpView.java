package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the OtpView of the com.mukesh OTP-view library, which no package registry here
 * serves. It is a plain one-line EditText that layout activity_forgot_password_otp can inflate;
 * the library's per-digit boxes and its own attributes are not reproduced.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
