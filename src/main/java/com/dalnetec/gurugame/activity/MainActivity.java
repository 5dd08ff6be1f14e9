/*
 * Home shell: a drawer showing the stored user's name and mobile, and a MainHomeFragment in
 * nav_host_fragment. Three drawer rows each close the drawer and open the add amount, transaction
 * history or bank withdraw screen. onStart wires the fragment's drawer button to open the drawer.
 */
package com.dalnetec.gurugame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.activity.Bank.BankMainActivity;
import com.dalnetec.gurugame.fragment.MainHomeFragment;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.UserLocalStore;

public class MainActivity extends AppCompatActivity {
    DrawerLayout drawerLayout;
    MainHomeFragment mainHomeFragment;
    LinearLayout addamountll, transactionHistoryll, withdrawRequestll;
    TextView usernameTv, mobileTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        addamountll = findViewById(R.id.addamountll);
        transactionHistoryll = findViewById(R.id.transactionHistoryll);
        withdrawRequestll = findViewById(R.id.withdrawRequestll);
        usernameTv = findViewById(R.id.username_tv);
        mobileTv = findViewById(R.id.mobile_tv);

        // With no stored user, the two drawer text views keep whatever the layout gives them.
        User user = new UserLocalStore(this).getLoggedInUser();
        if (user != null) {
            usernameTv.setText(user.getName());
            mobileTv.setText(user.getMobile());
        }

        // Only a fresh start adds the fragment. After recreation the fragment manager has already
        // restored it, so it is looked up rather than a second copy being stacked on top.
        if (savedInstanceState == null) {
            mainHomeFragment = new MainHomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, mainHomeFragment).commit();
        } else {
            mainHomeFragment = (MainHomeFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        }

        addamountll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before starting the next screen means the drawer is shut when the user
                // comes back with Back.
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(MainActivity.this, AddAmountActivity.class));
            }
        });

        transactionHistoryll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(MainActivity.this, TransactionHistoryActivity.class));
            }
        });

        // Withdraw requests go through the bank screens, not a separate withdraw screen.
        withdrawRequestll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(MainActivity.this, BankMainActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view, and so its drawer button, exists once the activity has started.
        if (mainHomeFragment != null && mainHomeFragment.drawerbtn != null) {
            // This runs on every onStart and setOnClickListener replaces the previous listener, so
            // returning to this screen keeps a single handler.
            mainHomeFragment.drawerbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            });
        }
    }
}
