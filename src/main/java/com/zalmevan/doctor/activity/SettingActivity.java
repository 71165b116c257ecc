/*
 * Settings screen that shows the stored nickname and phone number. Its rows open the about,
 * change-password and change-nickname screens, log out, or close the account. Butter Knife fills
 * the view fields and routes clicks during onCreate, so init and everything after it depend on
 * bind having run first. Logout only clears the local login preferences and finishes. Closing the
 * account asks for confirmation and sends the saved token to the server. On a "200" code it clears
 * the login data, posts an EventClose on the default EventBus and finishes.
 */
package com.zalmevan.doctor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.EventClose;
import com.zalmevan.doctor.model.SportHistory;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.CheckLogin;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.DialogUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {


    /**
     * These fields must not be private, because the generated binder in this package assigns them
     * directly.
     */
    RelativeLayout rlTop;
    TextView tvNickname;
    TextView tvTel;
    RelativeLayout rlAboutUs;
    /**
     * Opened in onCreate and read again in every onResume, so values written to these preferences
     * while another screen was in front appear on return.
     */
    SharedPreferences loginPreferences;
    private AlertDialog.Builder builder;
    /**
     * Built in onCreate; closeAccount's callbacks dismiss it if it is showing.
     */
    ProgressDialog dialog;


    private Subscription subscription;


    /**
     * Shared handler for the back button and the logout row; any other id falls through the switch
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.rl_logout:
                DialogUtil.showTwoBtnNoTitleDialog(this, "是否要退出您的账号", "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // commit writes synchronously, so the cleared login state is stored before
                        // finish closes the screen.
                        SharedPreferences loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor loginPrefsEditor = loginPreferences.edit();
                        loginPrefsEditor.clear();
                        loginPrefsEditor.commit();
                        finish();
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    public void changePassword(View view) {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }
    public void changeNickName(View view){
        startActivity(new Intent(this, ChangeNickNameActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // bind has to come before init, because init sets layout params on rlTop.
        ButterKnife.bind(this);
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("注销中...");
        dialog.setCanceledOnTouchOutside(true);
        loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty-string defaults make a missing key show a blank field.
        tvNickname.setText(loginPreferences.getString("NICKNAME",""));
        tvTel.setText(loginPreferences.getString("TEL",""));
    }

    private void init() {
        // The top margin equals the status bar height, so the header sits just below the bar; for
        // example, a 24 px bar gives a 24 px gap.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this),0,0);
        rlTop.setLayoutParams(params);
    }

    public void toAboutUs() {
        startActivity(new Intent(this,AboutUsActivity.class));
    }
    public void confirmCloseAccount(){
        showCloseAccountDialog();
    }
    private void showCloseAccountDialog(){
        // The positive button starts closeAccount, and the negative button only dismisses the
        // dialog.
        builder = new AlertDialog.Builder(this).setIcon(R.drawable.header_logo).setTitle("温馨提示").setMessage("您确定要注销账号么？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                closeAccount();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    private void closeAccount(){
        SharedPreferences preferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");
        // The body map is empty, so the request carries only the bearer token header.
        HashMap map = new HashMap();
        // The call runs on the io scheduler and its callbacks run on the main thread, so they can
        // dismiss dialogs, show toasts and finish.
        subscription = ApiManager.getInstence().getDailyService(this,"https://api.sample-clinic.example:8080/")
                .close("Bearer "+token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SportHistory>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only dismisses the progress dialog; no message is
                        // shown.
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SportHistory sportHistory) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // Only code "200" counts as success; any other code shows the server's
                        // message as a toast and keeps the screen open.
                        if(sportHistory.getCode().equals("200")){
                            CheckLogin.clearLoginData(SettingActivity.this);
                            // The event is posted on the default EventBus before this screen
                            // finishes.
                            EventBus.getDefault().post(new EventClose());
                            finish();
                        }else {
                            ToastUtil.show(SettingActivity.this,sportHistory.getMsg());
                        }
                    }
                });
    }
}
