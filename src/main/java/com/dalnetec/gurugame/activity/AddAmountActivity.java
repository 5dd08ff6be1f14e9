/*
 * Takes an amount from one text box and, when it is not blank, opens the UPI payment screen with
 * that amount as the string extra "amount". A blank box only shows an error on the field and stays
 * on this screen.
 */
package com.dalnetec.gurugame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnetec.gurugame.R;

public class AddAmountActivity extends AppCompatActivity {
    EditText amt_et;
    Button amt_pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_amount);
        amt_et = findViewById(R.id.amt_et);
        amt_pay = findViewById(R.id.amt_pay);

        amt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a box holding only spaces counts as empty.
                if (TextUtils.isEmpty(amt_et.getText().toString().trim())) {
                    amt_et.setError("Please Enter Amount");
                } else {
                    Intent intent = new Intent(AddAmountActivity.this, UPIPaymentAcitivty.class);
                    // The same trimmed text is sent, not a parsed number, so " 50 " arrives as
                    // "50".
                    intent.putExtra("amount", amt_et.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });
    }
}
