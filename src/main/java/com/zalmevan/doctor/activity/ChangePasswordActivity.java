/*
 * Collects the old password, a new password and its confirmation, and checks locally that the new
 * one is not empty and matches the confirmation exactly. When both checks pass it shows the
 * progress dialog and sends the old and new passwords. A 200 reply closes the screen with a toast,
 * and any other reply or a failure dismisses the dialog and shows a message. The subscription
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
import com.zalmevan.doctor.model.ChangePassWord;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseActivity {

    private static final String TAG = "ChangePasswordActivity";
    RelativeLayout rlSave;
    RelativeLayout rlTop;
    EditText etOldPsw;
    EditText etNewPsw;
    EditText etCheckPsw;
    private Subscription subscription;
    /**
     * Created in onCreate; save shows it and each callback of changePassWord dismisses it.
     */
    ProgressDialog dialog;

    public void onViewClicked() {
        finish();
    }

    public void save(View view) {
            // Only the new password is checked for emptiness; the old one is sent as typed.
            if ("".equals(etNewPsw.getText().toString())) {
                ToastUtil.show(this, "请输入新密码");
            } else {
                // String equality is exact, so "abc1" against "abc1 " is a mismatch and nothing is
                // sent.
                if (!etCheckPsw.getText().toString().equals(etNewPsw.getText().toString())) {
                    ToastUtil.show(this, "两次输入的新密码不同");
                } else {
                    if (!dialog.isShowing())
                        dialog.show();
                    changePassWord();
                }
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding precedes init, which sets layout params on rlTop.
        ButterKnife.bind(this);
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    // keeps the title bar below the status bar
    private void init() {
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        topParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(topParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late reply from showing a toast or finishing a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    private void changePassWord() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // Only opass and npass go out; the confirmation is used solely for the local check in
        // save.
        map.put("opass", etOldPsw.getText().toString());
        map.put("npass", etNewPsw.getText().toString());
        // The request runs on an IO thread with callbacks on the main thread, using the Bearer
        // token saved at login or an empty one if none is stored.
        subscription = ApiManager.getInstence().getDailyService(ChangePasswordActivity.this, "https://api.clinic.example:8080/").
                changePassword("Bearer " + sharedPreferences.getString("token",
                        ""), map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ChangePassWord>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(ChangePasswordActivity.this, "密码修改失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(ChangePassWord result) {
                        // Dismissed before the code check so both outcomes clear it; the stored
                        // token is left unchanged either way.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        if (result.getCode().equals("200")) {
                            ToastUtil.show(ChangePasswordActivity.this,"密码修改成功");
                            finish();
                        } else {
                            ToastUtil.show(ChangePasswordActivity.this, result.getMsg());
                        }
                    }
                });
    }
}
