package com.dalnetec.gurugame.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import com.dalnetec.gurugame.R;

import org.json.JSONObject;

/**
 * Every server answer passes through here. An answer that marks the account deleted
 * ("is_deleted":"1") forgets the stored user and covers the screen with activity_delete_account;
 * any other answer changes nothing.
 */
public class DeleteAccountScreen {

    public void deleteAccountScreen(Context context, JSONObject json) {
        if (json == null || context == null || !"1".equals(json.optString("is_deleted"))) {
            return;
        }
        Log.d("DeleteAccountScreen", "account deleted, user forgotten");
        new UserLocalStore(context).clearUserData();

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Not cancelable: with the account gone there is nothing left to go back to.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_delete_account);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }
}
