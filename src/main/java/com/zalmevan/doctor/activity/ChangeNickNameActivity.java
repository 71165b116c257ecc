/*
 * Lets the user submit a new nickname, rejecting an empty entry or one equal to the NICKNAME
 * stored in the login_pref preferences before any request is made. A valid entry shows the
 * progress dialog and is sent. A 200 reply saves the entered text as the new NICKNAME and closes
 * the screen, while other replies and errors dismiss the dialog and show a toast. The subscription
 * field lets onDestroy cancel a pending request.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.ChangeNickName;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeNickNameActivity extends BaseActivity {

    private static final String TAG = "ChangeNickNameActivity";
    EditText etNickname;
    RelativeLayout rlTop;
    private Subscription subscription;
    /**
     * Opened in onCreate and read by save to compare against the current nickname.
     */
    SharedPreferences loginPreferences;
    ProgressDialog dialog;

    public void onViewClicked() {
        finish();
    }

    public void save(View view) {
        if ("".equals(etNickname.getText().toString())) {
            ToastUtil.show(this, "请输入新昵称");
        } else {
            // The comparison is exact, with no trimming and case counted, so "Ann " against a
            // stored "Ann" counts as new and is sent.
            if (loginPreferences.getString("NICKNAME", "").equals(etNickname.getText().toString())) {
                ToastUtil.show(this, "与旧昵称相同");
            } else {
                if (!dialog.isShowing())
                    dialog.show();
                changeNickName();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nick_name);
        ButterKnife.bind(this);
        // Loaded before any click can reach save, which reads it.
        loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);


        // init needs rlTop, so it follows ButterKnife.bind.
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    // keeps the title bar below the status bar
    private void init() {
        // Replaces rlTop's layout params with WRAP_CONTENT ones whose top margin equals the status
        // bar height.
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        topParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(topParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a late reply from writing preferences or finishing a destroyed
        // activity.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    private void changeNickName() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // The text is read now, and the success callback reads the field again when storing it.
        map.put("nickName", etNickname.getText().toString());
        subscription = ApiManager.getInstence().getDailyService(ChangeNickNameActivity.this, "https://api.clinic.example:8080/").
                changeNickName("Bearer " + sharedPreferences.getString("token",
                        ""), map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ChangeNickName>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtil.show(ChangeNickNameActivity.this, "昵称修改失败，可能包含不合规符号");
                    }

                    @Override
                    public void onNext(ChangeNickName result) {
                        // Dismissed before the code check so both outcomes clear it.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        if (result.getCode().equals("200")) {
                            SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Stores the field's text rather than any value from the reply, so
                            // later checks in save compare against what was typed.
                            editor.putString("NICKNAME", etNickname.getText().toString());
                            editor.commit();
                            ToastUtil.show(ChangeNickNameActivity.this,"昵称成功");
                            finish();
                        } else {
                            ToastUtil.show(ChangeNickNameActivity.this, result.getMsg());
                        }
                    }
                });
    }
}
