/*
 * Lets the user pick a day on a calendar and a morning or afternoon half. It then either forwards
 * that choice, with the caller's hospital, doctor and department extras, to a department-selection
 * screen or returns it to the caller. onCreate binds the views and installs a controller whose day
 * callback fills selectDate, while the two toggles set timeOfDay and the OK button reads both. The
 * "from" extra picks the branch: "guahao" and "video" open a screen for result, and anything else
 * returns result 10000. A 404 result from the opened screen is passed on to this activity's
 * caller, and the dialog closes.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.ToastUtil;
import com.zalmevan.doctor.views.calendar.DatePickerController;
import com.zalmevan.doctor.views.calendar.DayPickerView;
import com.zalmevan.doctor.views.calendar.SimpleMonthAdapter;

import java.util.Calendar;

public class CalendarDialogActivity extends BaseActivity {

    DayPickerView daypickerview;
    TextView tvMorning;
    TextView tvAfternoon;
    TextView tvOk;

    /**
     * "0" means morning and "1" afternoon; it starts at "0", so confirming without touching either
     * toggle sends morning.
     */
    private String timeOfDay = "0";
    /**
     * It stays empty until a day is tapped, and the OK handler refuses to continue while it is
     * empty.
     */
    private String selectDate = "";

    public void back() {
        finish();
    }

    /**
     * Handles the two half-day toggles and the OK button; the close icon is routed to back
     * instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both views are restyled on every tap, so only the chosen half shows the highlight
            // colour and background.
            case R.id.tv_morning://上午
                tvMorning.setTextColor(ContextCompat.getColor(this, R.color.c_FF6C00));
                tvAfternoon.setTextColor(ContextCompat.getColor(this, R.color.c_999999));

                tvMorning.setBackgroundResource(R.drawable.morning_afternoon_sel_bg);
                tvAfternoon.setBackgroundResource(R.drawable.morning_afternoon_nor_bg);

                timeOfDay = "0";
                break;
            case R.id.tv_afternoon://下午
                tvMorning.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
                tvAfternoon.setTextColor(ContextCompat.getColor(this, R.color.c_FF6C00));

                tvAfternoon.setBackgroundResource(R.drawable.morning_afternoon_sel_bg);
                tvMorning.setBackgroundResource(R.drawable.morning_afternoon_nor_bg);

                timeOfDay = "1";
                break;
            case R.id.tv_ok://确定
                // With no day chosen, a toast prompts the user and nothing is sent or closed.
                if (selectDate.equals("")) {
                    ToastUtil.show(this, "请选择时间");
                    return;
                }

                // Calling equals on the constant handles a missing "from" extra, which falls
                // through to the plain return branch.
                if ("guahao".equals(getIntent().getStringExtra("from"))) {
                    //去到科室选择界面
                    Intent intent = new Intent(this, RegisterDepartmentActivity.class);
                    intent.putExtra("select_date", selectDate);
                    intent.putExtra("select_time", timeOfDay);
                    intent.putExtra("hospital_id", getIntent().getStringExtra("hospital_id"));
                    intent.putExtra("hospital_name", getIntent().getStringExtra("hospital_name"));
                    intent.putExtra("doctor_id", getIntent().getStringExtra("doctor_id"));

                    intent.putExtra("departOne", getIntent().getStringExtra("departOne"));
                    intent.putExtra("departTwo", getIntent().getStringExtra("departTwo"));
                    intent.putExtra("departTwoName", getIntent().getStringExtra("departTwoName"));
                    // price falls back to 0.00 when the caller supplied none.
                    intent.putExtra("price", getIntent().getDoubleExtra("price", 0.00));
                    // "doctors" is forwarded only when present.
                    if (getIntent().getSerializableExtra("doctors")!=null){
                        intent.putExtra("doctors", getIntent().getSerializableExtra("doctors"));
                    }

                    // onActivityResult checks only the result code, not this request code.
                    startActivityForResult(intent, 404);
                } else if ("video".equals(getIntent().getStringExtra("from"))){
                    //去到视频预约科室选择界面
                    Intent intent = new Intent(this, VideoRegisterDepartmentActivity.class);
                    intent.putExtra("select_date", selectDate);
                    intent.putExtra("select_time", timeOfDay);
                    intent.putExtra("hospital_id", getIntent().getStringExtra("hospital_id"));
                    intent.putExtra("hospital_name", getIntent().getStringExtra("hospital_name"));
                    intent.putExtra("doctor_id", getIntent().getStringExtra("doctor_id"));

                    intent.putExtra("departOne", getIntent().getStringExtra("departOne"));
                    intent.putExtra("departTwo", getIntent().getStringExtra("departTwo"));
                    intent.putExtra("departTwoName", getIntent().getStringExtra("departTwoName"));
                    intent.putExtra("price", getIntent().getDoubleExtra("price", 0.00));
                    if (getIntent().getSerializableExtra("doctors")!=null){
                        intent.putExtra("doctors", getIntent().getSerializableExtra("doctors"));
                    }

                    startActivityForResult(intent, 404);
                } else {
                    //返回时间
                    Intent intent = new Intent();
                    intent.putExtra("select_date", selectDate);
                    intent.putExtra("select_time", timeOfDay);
                    // The caller reads select_date as "year-month-day" and select_time as "0" or
                    // "1" from this result.
                    setResult(10000, intent);
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calendar_dialog);

        ButterKnife.bind(this);

        init();
    }

    private void init() {
        daypickerview.setController(new DatePickerController() {
            @Override
            public int getMaxYear() {
                Calendar mCalendar = Calendar.getInstance();
                // Adding one year to now makes the picker's last year the current year plus one.
                mCalendar.add(Calendar.YEAR, 1);
                return mCalendar.get(Calendar.YEAR);
            }

            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {
                Log.e("debug00", year + "||" + month + "||" + day);

                // The callback month is shifted by one, so month 0 and day 5 give "<year>-1-5".
                // Month and day are not zero-padded.
                selectDate = year + "-" + (month + 1) + "-" + day;

            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
                // Range selections are only logged and leave selectDate unchanged.
                Log.e("debug00", selectedDays.getFirst() + "||" + selectedDays.getLast());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 404 is handled: it is passed back to this activity's caller and the dialog
        // closes. Any other result leaves the dialog open.
        if (resultCode == 404) {
            setResult(404);
            finish();
        }
    }

}
