/*
 * Shows the badge screen: onCreate inflates activity_my_badge, binds views, then init moves rl_top
 * down by the status-bar height. A tap on iv_back finishes the activity through back(), and
 * onViewClicked, bound to the same view, runs after it with an empty body.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

public class MyBadgeActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_badge);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The new params replace any from the layout XML, leaving rl_top wrap_content in both
     * directions.
     */
    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);
    }
    @OnClick({R.id.iv_back})
    public void back(){
        finish();
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
    }
}
