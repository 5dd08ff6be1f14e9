/*
 * Checks CheckSession.checkSession against a clock held near noon by moving the default time zone,
 * so each "HH:mm" time falls clearly before or after now.
 */
package com.dalnetec.gurugame.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CheckSessionTest {
    private TimeZone saved;
    private final CheckSession checkSession = new CheckSession();

    // Picks a zone where it is now between 12:00 and 13:00, so "23:59" is ahead and "06:00" behind.
    @Before
    public void setNoon() {
        saved = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is 12 minus the UTC hour, e.g. at 20:xx UTC the zone is GMT-8 and local time
        // is 12:xx; offsets run from GMT+12 down to GMT-11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utcHour)));
    }

    @After
    public void restore() {
        // Restored so that the zone change does not reach later tests.
        TimeZone.setDefault(saved);
    }

    @Test
    public void openWhileOpenSessionIsOpenAndBeforeOpenTime() {
        assertEquals("Open", checkSession.checkSession("23:59", "23:59", "0", "0"));
        // The parse reads only the leading HH:mm, so "23:59:00" counts as 23:59.
        assertEquals("Open", checkSession.checkSession("23:59:00", "23:59:00", "0", "1"));
    }

    @Test
    public void closeOnceOpenSessionIsOverButCloseSessionIsNot() {
        // open time passed
        assertEquals("Close", checkSession.checkSession("06:00", "23:59", "0", "0"));
        // server closed the open session early
        assertEquals("Close", checkSession.checkSession("23:59", "23:59", "1", "0"));
    }

    @Test
    public void closedOtherwise() {
        assertEquals("Closed", checkSession.checkSession("06:00", "07:00", "0", "0"));
        assertEquals("Closed", checkSession.checkSession("23:59", "23:59", "1", "1"));
        // An empty or unreadable time and null flags or times make every check false, so the
        // answer falls through to Closed.
        assertEquals("Closed", checkSession.checkSession("", "bad", "0", "0"));
        assertEquals("Closed", checkSession.checkSession(null, null, null, null));
    }
}
