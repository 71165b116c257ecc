package com.zalmevan.doctor.views.calendar;

public interface DatePickerController {

    /**
     * The last year that can be picked, up to its December.
     */
    int getMaxYear();

    /**
     * month is zero-based, as in Calendar.
     */
    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(final SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
