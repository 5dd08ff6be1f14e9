package com.dalnetec.gurugame.model;

/**
 * The signed-in user as UserLocalStore keeps it. All fields are strings as the server sends them;
 * password is the decoded text and date the sign-up date.
 */
public class User {
    String userId, name, mobile, password, date;

    public User(String userId, String name, String mobile, String password, String date) {
        this.userId = userId;
        this.name = name;
        this.mobile = mobile;
        this.password = password;
        this.date = date;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getDate() {
        return date;
    }
}
