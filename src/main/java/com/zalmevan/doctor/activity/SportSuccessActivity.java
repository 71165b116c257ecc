/*
 * Confirmation screen that shows a sport's name and a duration passed in through the launching
 * Intent. onCreate binds the views and moves the header below the status bar. It fills both the
 * title and sport labels from the "title" extra. It fills the time label from the "time" extra
 * after timeConversion formats it as hours, minutes and seconds.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

public class SportSuccessActivity extends BaseActivity {
    TextView tvTitle;
    RelativeLayout rlTop;
    TextView tvSport;
    TextView tvTime;

    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_success);
        ButterKnife.bind(this);
        init();
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvSport.setText(getIntent().getStringExtra("title"));
        // A missing time extra defaults to 0, which is shown as 00:00:00.
        tvTime.setText(timeConversion(getIntent().getLongExtra("time",0)));
    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this),0,0);
        rlTop.setLayoutParams(params);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds: 3725 gives hour 1, remainder 125,
     * minute 2 and second 5, shown as 01:02:05.
     */
    private String timeConversion(long second) {
        long hour = 0, minute = 0;
        long other;
        if (second >= 3600) {//满1小时，转化为小时
            hour = second / 3600;
            other = second % 3600;
            if (other != 0) {
                if (other >= 60) {//满1分钟，转化为分钟
                    minute = other / 60;
                    other = other % 60;
                    if (other != 0) {
                        second = other;
                    } else {
                        second = 0;
                    }
                } else {
                    second = other;
                }
            } else {
                minute = 0;
                second = 0;
            }

        } else {
            // Under an hour, 59 seconds gives minute 0 and second 59, shown as 00:00:59.
            minute = second / 60;
            other = second % 60;
            if (other != 0) {
                second = other;
            } else {
                second = 0;
            }
        }
        // Each part below 10 gets a leading zero; hours of 100 or more print all their digits, so
        // 360000 seconds gives 100:00:00.
        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }
}
