package com.zalmevan.doctor.views.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 日期选择: a list of months, from this one to the December of the controller's last year.
 */
public class DayPickerView extends RecyclerView {

    private SimpleMonthAdapter adapter;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setController(DatePickerController controller) {
        adapter = new SimpleMonthAdapter(getContext(), controller);
        setAdapter(adapter);
    }

    public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> getSelectedDays() {
        return adapter.getSelectedDays();
    }
}
