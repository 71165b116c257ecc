/*
 * Lists months from the current one through December of the controller's last year, building each
 * month's cells in code on every bind. weeks lays the days out in a grid, isPast disables cells
 * before today, and a cell tap goes to onDayClick. That method updates the one shared SelectedDays
 * and rebinds every item so that the highlight follows the selection.
 */
package com.zalmevan.doctor.views.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One item a month. A month is drawn as its title and rows of seven days from Sunday; days before
 * today can't be picked. A tap picks a day; a second tap closes a range from the first.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> {

    private final Context mContext;
    private final DatePickerController mController;
    /**
     * Captured once in the constructor, so the item count, month mapping and past-day checks all
     * refer to the moment the adapter was made.
     */
    private final Calendar today;
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();

    public SimpleMonthAdapter(Context context, DatePickerController controller) {
        mContext = context;
        mController = controller;
        today = Calendar.getInstance();
    }

    @Override
    public int getItemCount() {
        // The months left this year plus twelve for each later year up to the last one. With the
        // month index at 2 and a last year one later: 1 * 12 + 12 - 2 = 22 items, which reach
        // December of the next year.
        return (mController.getMaxYear() - today.get(Calendar.YEAR)) * 12 + 12 - today.get(Calendar.MONTH);
    }

    /**
     * Year and zero-based month of an item.
     */
    public int[] monthAt(int position) {
        int months = today.get(Calendar.MONTH) + position;
        // Months are counted from the current one and then split into year and month. With today's
        // month at 2, position 11 gives 13, which is the next year, month 1.
        return new int[]{today.get(Calendar.YEAR) + months / 12, months % 12};
    }

    /**
     * The days of a month in rows of seven from Sunday; 0 is a blank cell.
     */
    public static int[][] weeks(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        // The number of blank cells before day 1, from 0 for Sunday to 6 for Saturday.
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds (offset + days) up to whole weeks. A 31-day month with offset 3 gives 40 / 7 = 5
        // rows, and day 31 lands at index 33, which is row 4, column 5.
        int[][] rows = new int[(offset + days + 6) / 7][7];
        for (int day = 1; day <= days; day++) {
            rows[(offset + day - 1) / 7][(offset + day - 1) % 7] = day;
        }
        return rows;
    }

    public boolean isPast(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Both calendars were cleared, so only dates are compared, at midnight; today itself
        // counts as not past.
        c.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        Calendar d = Calendar.getInstance();
        d.clear();
        d.set(year, month, day);
        return d.before(c);
    }

    public void onDayClick(CalendarDay day) {
        // The controller hears of every tap, whether it starts a range or closes one.
        mController.onDayOfMonthSelected(day.year, day.month, day.day);
        if (selectedDays.getFirst() != null && selectedDays.getLast() == null) {
            // A second tap closes the range with the tapped day as last, without reordering, so
            // last can fall before first.
            selectedDays.setLast(day);
            mController.onDateRangeSelected(selectedDays);
        } else {
            // The first tap, or any tap after a closed range, starts a new range with no end.
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
        }
        // Every item is rebound, because the cells that show the old selection may sit in other
        // months.
        notifyDataSetChanged();
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(mContext);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(month);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinearLayout month = (LinearLayout) holder.itemView;
        // Holders are reused, so the cells of the month bound before are dropped before the rows
        // are rebuilt.
        month.removeAllViews();
        final int[] ym = monthAt(position);
        TextView title = new TextView(mContext);
        title.setText(ym[0] + "年" + (ym[1] + 1) + "月");
        title.setGravity(Gravity.CENTER);
        month.addView(title);
        for (int[] week : weeks(ym[0], ym[1])) {
            LinearLayout row = new LinearLayout(mContext);
            for (final int day : week) {
                TextView cell = new TextView(mContext);
                cell.setGravity(Gravity.CENTER);
                if (day > 0) {
                    cell.setText(String.valueOf(day));
                    final CalendarDay calendarDay = new CalendarDay(ym[0], ym[1], day);
                    boolean past = isPast(ym[0], ym[1], day);
                    cell.setEnabled(!past);
                    // Past days are light grey. Only the two ends of the selection are orange, and
                    // the days between them keep the normal colour.
                    cell.setTextColor(past ? Color.LTGRAY : calendarDay.equals(selectedDays.getFirst()) || calendarDay.equals(selectedDays.getLast())
                            ? Color.rgb(255, 108, 0) : Color.DKGRAY);
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDayClick(calendarDay);
                        }
                    });
                }
                // Blank cells are added too, each with weight 1 and width 0, so the seven columns
                // stay the same width in every row.
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            month.addView(row);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CalendarDay implements Serializable {
        public final int year;
        public final int month;
        public final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public boolean equals(Object o) {
            // Days are equal when year, zero-based month and day all match, which is what the
            // selection colouring relies on.
            return o instanceof CalendarDay && ((CalendarDay) o).year == year && ((CalendarDay) o).month == month && ((CalendarDay) o).day == day;
        }

        @Override
        public int hashCode() {
            // Kept in step with equals. For example, year 1, month 0, day 5 gives (12 + 0) * 31 +
            // 5 = 377.
            return (year * 12 + month) * 31 + day;
        }

        @Override
        public String toString() {
            // The month is printed one-based.
            return year + "-" + (month + 1) + "-" + day;
        }
    }

    /**
     * A plain holder of the two ends of a range. getSelectedDays returns this same instance, so
     * callers see later taps.
     */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
