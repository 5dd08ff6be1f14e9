package com.dalnetec.gurugame.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Tells which session of a market still takes bids. Times are the market's "HH:mm" open and close
 * times for today; isOpen and isClose are "0" while the server keeps that session open.
 * Returns "Open" while the open session takes bids, "Close" while only the close session does,
 * and "Closed" otherwise.
 */
public class CheckSession {

    public String checkSession(String startTime, String endTime, String isOpen, String isClose) {
        if (TextUtils.equals(isOpen, "0") && isBeforeNow(startTime)) {
            return "Open";
        } else if (TextUtils.equals(isClose, "0") && isBeforeNow(endTime)) {
            return "Close";
        }
        return "Closed";
    }

    // True while the time of day now is before the given "HH:mm" time (seconds after it are ignored).
    boolean isBeforeNow(String time) {
        if (time == null) {
            return false;
        }
        Calendar at = Calendar.getInstance();
        try {
            at.setTime(new SimpleDateFormat("HH:mm").parse(time.trim()));
        } catch (ParseException e) {
            Log.e("CheckSession", "unreadable time: " + time);
            return false;
        }
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int atMinutes = at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE);
        return nowMinutes < atMinutes;
    }
}
