/*
 * Checks rules other code depends on: the month list and past-day test of the date picker adapter,
 * the Sunday-first week grid of a month, turning a millisecond stamp string into a date string,
 * and the login state kept in shared preferences.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalmevan.doctor.utils.CheckLogin;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.views.calendar.DatePickerController;
import com.zalmevan.doctor.views.calendar.SimpleMonthAdapter;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** Rules the jobs rest on: the calendar's range and months, dates of stamps, the login state. */
public class RulesTest extends AppTestBase {

    /**
     * The controller only supplies the maximum year; its selection callbacks do nothing, since
     * these tests only read months and dates.
     */
    private static SimpleMonthAdapter adapter(int maxYear) {
        return new SimpleMonthAdapter(context(), new DatePickerController() {
            @Override
            public int getMaxYear() {
                return maxYear;
            }

            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {
            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
            }
        });
    }

    @Test
    public void calendarRunsFromThisMonthToTheEndOfTheLastYear() {
        Calendar now = Calendar.getInstance();
        SimpleMonthAdapter months = adapter(now.get(Calendar.YEAR) + 1);
        // Worked example: in March (MONTH 2) the count is 24 - 2 = 22, that is March to December
        // of this year (10) plus all 12 months of the next year.
        assertEquals(24 - now.get(Calendar.MONTH), months.getItemCount());
        // monthAt returns the year and the zero-based month, so position 0 is the current month.
        assertArrayEquals(new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH)}, months.monthAt(0));
        assertArrayEquals(new int[]{now.get(Calendar.YEAR) + 1, 11}, months.monthAt(months.getItemCount() - 1));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday counts as past and today does not, so the cut falls at the start of the
        // current day.
        assertTrue(months.isPast(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH)));
        assertFalse(months.isPast(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void monthLayoutStartsOnItsWeekday() {
        // December 2026 starts on a Tuesday and has 31 days: five weeks
        int[][] weeks = SimpleMonthAdapter.weeks(2026, Calendar.DECEMBER);
        assertEquals(5, weeks.length);
        // Rows start on Sunday and 0 marks a cell outside the month, so a Tuesday start leaves two
        // leading zeros.
        assertArrayEquals(new int[]{0, 0, 1, 2, 3, 4, 5}, weeks[0]);
        assertArrayEquals(new int[]{27, 28, 29, 30, 31, 0, 0}, weeks[4]);
        // February 2026 starts on a Sunday: exactly four weeks
        assertEquals(4, SimpleMonthAdapter.weeks(2026, Calendar.FEBRUARY).length);
    }

    @Test
    public void stampToDate() {
        TimeZone zone = TimeZone.getDefault();
        // The stamp is turned into a date in the default zone, so the zone is fixed here and the
        // old one restored in finally to keep other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2026-12-17", DeviceUtil.stampToDate("1797436800000"));
            // An empty stamp yields an empty string instead of throwing.
            assertEquals("", DeviceUtil.stampToDate(""));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void loginStateFollowsTheStoredToken() {
        // With nothing stored the user counts as logged out; storing a token and a nickname makes
        // checkLogin true.
        assertFalse(CheckLogin.checkLogin(context()));
        prefs().edit().putString("token", "t").putString("NICKNAME", "n").commit();
        assertTrue(CheckLogin.checkLogin(context()));
        assertTrue(CheckLogin.clearLoginData(context()));
        assertFalse(CheckLogin.checkLogin(context()));
        // clearLoginData empties every key in the preferences, not only the two written above.
        assertTrue(prefs().getAll().isEmpty());
    }
}
