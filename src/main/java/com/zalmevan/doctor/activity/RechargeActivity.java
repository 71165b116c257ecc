/*
 * Shows fixed recharge amounts as buttons and keeps the one the user taps as the selected amount.
 * Tapping the recharge row hands that amount to RechargeDetailActivity. The generated binder fills
 * the fields during onCreate, so the click handlers and init rely on bind having run first.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

public class RechargeActivity extends BaseActivity {

    RelativeLayout rlTop;
    TextView tv50;
    TextView tv100;
    TextView tv200;
    TextView tv300;
    TextView tv500;
    TextView tv1000;

    /**
     * Starts at 90, the amount of the tv_90 button, so pressing recharge without tapping a button
     * still sends a value.
     */
    private double money = 90d;

    /**
     * First resets every amount button to gray, then highlights the tapped one. An id not listed
     * in the switch leaves money unchanged. For example, tapping tv_300 sets money to 300.0.
     */
    public void onViewClicked(TextView view) {
        resetBtn();
        view.setTextColor(ContextCompat.getColor(this, R.color.c_FF4400));
        view.setBackgroundResource(R.drawable.red_button_round_corner_bg);
        switch (view.getId()) {
            case R.id.tv_90:
                money = 90d;
                break;
            case R.id.tv_100:
                money = 100;
                break;
            case R.id.tv_200:
                money = 200d;
                break;
            case R.id.tv_300:
                money = 300d;
                break;
            case R.id.tv_500:
                money = 500d;
                break;
            case R.id.tv_1000:
                money = 1000;
                break;
        }
    }

    private void resetBtn() {
        tv50.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tv100.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tv200.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tv300.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tv500.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tv1000.setBackgroundResource(R.drawable.gray_button_round_corner_bg);

        tv50.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tv100.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tv200.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tv300.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tv500.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tv1000.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
    }

    /**
     * Bound to the back arrow; closes this screen without passing anything on.
     */
    public void onViewClicked() {
        finish();
    }

    public void toRecharge(View view) {
        Intent intent = new Intent(this, RechargeDetailActivity.class);
        // Sent as a double extra under "money". Dividing by 1.0 leaves the value unchanged, so
        // 300.0 stays 300.0.
        intent.putExtra("money", money / 1.0);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Binding must come before init, because init uses rlTop.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // New WRAP_CONTENT params replace the ones from the layout. The top margin equals the
        // status bar height, so the header sits below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);
    }
}
