/*
 * Inflates its layout, binds its views and moves the top bar down by
 * DeviceUtil.getStatusBarHeight(this). Tapping the back view finishes the screen.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

public class HealthyActivity extends BaseActivity {

    RelativeLayout rlTop;

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy);
        // init reads rlTop, so it only works after this bind has set the field.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this),0,0);
        rlTop.setLayoutParams(layoutParams);
    }
}
