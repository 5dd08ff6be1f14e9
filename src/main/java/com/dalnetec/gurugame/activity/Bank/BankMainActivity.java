/*
 * Entry screen for the bank section. The bank details row opens AddBankDetailsActivity, the
 * withdrawal button opens WithdrawalScreenActivity and the back card closes this screen. It keeps
 * no state and sends no requests, because each child screen loads its own data when it is created.
 */
package com.dalnetec.gurugame.activity.Bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.dalnetec.gurugame.R;

public class BankMainActivity extends AppCompatActivity {
    LinearLayout bankdetails;
    Button withdrawalbutton;
    CardView backcv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_main);
        bankdetails=findViewById(R.id.bankdetail);
        withdrawalbutton=findViewById(R.id.withdrawalScreen);
        backcv=findViewById(R.id.backcv);
        backcv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bankdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new instance, and this activity stays on the back stack, so
                // finishing the child returns here.
                Intent bankdetailintent=new Intent(BankMainActivity.this,AddBankDetailsActivity.class);
                startActivity(bankdetailintent);
            }
        });

        withdrawalbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent withdrawallintent=new Intent(BankMainActivity.this,WithdrawalScreenActivity.class);
                startActivity(withdrawallintent);
            }
        });
    }
}
