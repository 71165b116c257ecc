/*
 * Shows the member's nickname, phone, grade and grade end date from the login preferences, with a
 * button that opens ChangeNickNameActivity.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

/**
 * 会员资料: the member's nickname, phone, level and its validity; the nickname can be changed.
 */
public class UpdateInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        initTop("会员资料");
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UpdateInfoActivity.this, ChangeNickNameActivity.class));
            }
        });
    }

    /**
     * Reading in onResume refreshes the fields each time the screen returns, such as after
     * ChangeNickNameActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // GRADINGENDTIME is stored as a timestamp string that DeviceUtil.stampToDate turns into a
        // date for display; a missing nickname, phone or grade shows as empty after its label.
        SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);
        ((TextView) findViewById(R.id.tv_name)).setText("昵称：" + sp.getString("NICKNAME", ""));
        ((TextView) findViewById(R.id.tv_info)).setText("手机号：" + sp.getString("TEL", ""));
        ((TextView) findViewById(R.id.tv_content)).setText("会员等级：" + sp.getString("GRADENAME", "")
                + "\n有效期至：" + DeviceUtil.stampToDate(sp.getString("GRADINGENDTIME", "")));
    }
}
