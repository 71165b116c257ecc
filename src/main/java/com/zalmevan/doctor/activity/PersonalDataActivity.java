/*
 * Shows health readings passed in through the launching Intent and lets the user go back or open
 * the blood screen. onCreate binds the views, then init moves the header below the status bar and
 * fills the text fields from the extras.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bs)
    TextView tvBs;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_kl)
    TextView tvKl;
    @BindView(R.id.tv_tw)
    TextView tvTw;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_sm)
    TextView tvSm;

    /**
     * Back finishes the activity and the blood row opens BloodActivity. The other four rows match
     * a case but do nothing.
     */
    @OnClick({R.id.iv_back, R.id.rl_blood, R.id.rl_heart, R.id.rl_bloodoxy, R.id.rl_sleep, R.id.rl_tired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_blood:
                startActivity(new Intent(PersonalDataActivity.this, BloodActivity.class));
                break;
            case R.id.rl_heart:
                break;
            case R.id.rl_bloodoxy:
                break;
            case R.id.rl_sleep:
                break;
            case R.id.rl_tired:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // These new params replace the header's existing ones. They keep a wrap-content size and
        // add a top margin equal to the status bar height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);

        // getStringExtra returns null for a missing key. setText shows nothing for these plain
        // fields, but the suffixed fields below show "null" before the unit.
        tvBs.setText(getIntent().getStringExtra("bs"));
        tvJl.setText(getIntent().getStringExtra("jl"));
        tvKl.setText(getIntent().getStringExtra("kl"));
        // Appends a unit to each raw value; for example, an extra of 36.5 shows as 36.5度. tvTitle
        // and tvSm keep whatever the layout gave them.
        tvTw.setText(getIntent().getStringExtra("tw") + "度");
        tvXl.setText(getIntent().getStringExtra("xl") + "次/分");
        tvXy.setText(getIntent().getStringExtra("xy") + "%");
    }
}
