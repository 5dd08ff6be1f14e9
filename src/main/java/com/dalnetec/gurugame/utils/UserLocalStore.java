package com.dalnetec.gurugame.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalnetec.gurugame.model.User;

/**
 * Keeps the signed-in user in SharedPreferences. A stored user_id is what marks someone as signed
 * in. The password is not kept on the device.
 */
public class UserLocalStore {
    public static final String SP_NAME = "userDetails";
    SharedPreferences userLocalDatabase;

    public UserLocalStore(Context context) {
        userLocalDatabase = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void storeUserData(User user) {
        SharedPreferences.Editor editor = userLocalDatabase.edit();
        editor.putString("user_id", user.getUserId());
        editor.putString("name", user.getName());
        editor.putString("mobile", user.getMobile());
        editor.remove("password");
        editor.putString("date", user.getDate());
        editor.apply();
    }

    /**
     * Returns null when no user is stored.
     */
    public User getLoggedInUser() {
        String userId = userLocalDatabase.getString("user_id", "");
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return new User(userId,
                userLocalDatabase.getString("name", ""),
                userLocalDatabase.getString("mobile", ""),
                "",
                userLocalDatabase.getString("date", ""));
    }

    public void clearUserData() {
        SharedPreferences.Editor editor = userLocalDatabase.edit();
        editor.clear();
        editor.apply();
    }
}
