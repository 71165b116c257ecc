/*
 * Login screen with two modes, SMS verification code or password, switched by tapping one of two
 * tabs. Clicks reach the handlers through ButterKnife bindings. A login is sent only after the
 * agreement checkbox is ticked and the phone number plus the mode's field are non-empty. Requests
 * run on the IO scheduler and report back on the main thread. A "200" response stores the token
 * and user profile in SharedPreferences and closes the screen. Requesting a code disables its
 * button until the request fails or a 60-second countdown ends. onDestroy cancels the timer and
 * the latest subscription.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.CheckNum;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_checknum_login)
    TextView tvChecknumLogin;
    @BindView(R.id.tv_ys_xie_yi)
    TextView tv_ys_xie_yi;
    @BindView(R.id.tv_xie_yi)
    TextView tv_xie_yi;
    @BindView(R.id.view_checknum_login)
    View viewChecknumLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.view_password_login)
    View viewPasswordLogin;
    @BindView(R.id.tv_getchecknum)
    TextView tvGetchecknum;
    @BindView(R.id.ll_edit_checknum)
    LinearLayout llEditChecknum;
    @BindView(R.id.ll_edit_password)
    LinearLayout llEditPassword;
    @BindView(R.id.iv_cb_right)
    ImageView ivCbRight;
    @BindView(R.id.et_telnum)
    EditText etTelnum;
    @BindView(R.id.et_checknum)
    EditText etChecknum;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Progress dialog whose message and outside-touch cancelling are set in onCreate. The login
     * error paths dismiss it only when it is showing.
     */
    ProgressDialog dialog;

    /**
     * Decides which field login() validates and which request it sends. It is changed only by the
     * two tab clicks.
     */
    private int loginType = 0; //0:验证码登录  1:密码登录
    /**
     * Mirrors the visibility of the tick image. Both start unchecked and invisible.
     */
    private boolean isChecked = false;
    /**
     * Holds only the most recent request, because each send or login call replaces it. onDestroy
     * can therefore cancel only that one.
     */
    private Subscription subscription;
    /**
     * Countdown for the resend button. It is created anew on each successful code request.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before init(), because init() uses rlTop.
        ButterKnife.bind(this);
        init();
        ivCbRight.setVisibility(View.INVISIBLE);

        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.iv_back, R.id.ll_checknum_login, R.id.ll_password_login, R.id.tv_xie_yi, R.id.tv_ys_xie_yi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_checknum_login:
                loginType = 0;
                // Both tabs are cleared first, then only the selected tab's indicator, label
                // colour and input row are shown.
                resetIndicator();
                viewChecknumLogin.setVisibility(View.VISIBLE);
                tvChecknumLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
                llEditChecknum.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_password_login:
                loginType = 1;
                resetIndicator();
                viewPasswordLogin.setVisibility(View.VISIBLE);
                tvPasswordLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
                llEditPassword.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_xie_yi:
                Intent intent = new Intent(this, WebViewHomeActivity.class);
                intent.putExtra("url", "https://ht.clinic.example/lease-contract.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_ys_xie_yi:
                Intent intent2 = new Intent(this, WebViewHomeActivity.class);
                intent2.putExtra("url", "https://ht.clinic.example/privacy-rights.html");
                intent2.putExtra("title", "隐私协议");
                startActivity(intent2);
                break;
        }
    }

    @OnClick(R.id.view_checkbox)
    public void onViewClicked() {
        // The assignment flips the flag first, and the if then tests the new value. From
        // unchecked, one tap sets it true and shows the tick.
        if (isChecked = !isChecked) {
            ivCbRight.setVisibility(View.VISIBLE);
        } else {
            ivCbRight.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.rl_login)
    public void login(View view) {
        // The agreement check comes before any field check, so an empty form still gets the
        // agreement message first.
        if (!isChecked) {
            ToastUtil.show(this, "请选择同意用户协议及隐私协议");
            return;
        }
        // Only an exactly empty string is rejected. A phone number made only of spaces passes and
        // is sent as typed.
        if (!"".equals(etTelnum.getText().toString())) {
            if (loginType == 0) {
                if (!"".equals(etChecknum.getText().toString())) {
                    loginCheckNum();
                } else {
                    ToastUtil.show(this, "请输入验证码");
                }
            } else if (loginType == 1) {
                if (!"".equals(etPassword.getText().toString())) {
                    loginPassword();
                } else {
                    ToastUtil.show(this, "请输入密码");
                }
            }
        } else {
            ToastUtil.show(this, "请输入手机号码");
        }
    }

    @OnClick(R.id.tv_signup)
    public void toSignUp(View view) {
        // Request code 1000 is matched in onActivityResult.
        startActivityForResult(new Intent(this, SignUpActivity.class), 1000);
    }

    @OnClick(R.id.tv_getchecknum)
    public void getCheckNum() {
        if (!"".equals(etTelnum.getText().toString())) {
            // The button is disabled before the request to stop duplicate sends. It is re-enabled
            // by the error path, by a non-200 reply, or by the countdown's onFinish.
            tvGetchecknum.setEnabled(false);
            tvGetchecknum.setTextColor(ContextCompat.getColor(this, R.color.c_D8D8D8));
            sendCheckNum();
        } else {
            ToastUtil.show(this, "请输入手机号码");
        }
    }

    private void resetIndicator() {
        viewPasswordLogin.setVisibility(View.INVISIBLE);
        viewChecknumLogin.setVisibility(View.INVISIBLE);
        tvChecknumLogin.setTextColor(ContextCompat.getColor(this, R.color.c_CCCCCC));
        tvPasswordLogin.setTextColor(ContextCompat.getColor(this, R.color.c_CCCCCC));
        llEditChecknum.setVisibility(View.GONE);
        llEditPassword.setVisibility(View.GONE);
    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Sets the top margin to the status bar height so that the header sits below the status
        // bar. The new params replace the old ones with wrap-content in both directions.
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 from the sign-up screen (request 1000) closes this screen as well. Any other
        // result leaves the user here.
        if (requestCode == 1000 && resultCode == 100) {
            finish();
        }
    }

    private static final String TAG = "LoginActivity";

    /*
     * 启动倒计时timer
     *
     * @param time 秒数
     */
    private void startCountDownTime(long time) {
        // Seconds are converted to milliseconds with a 1-second tick. An input of 60 gives 60000
        // ms.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. For example, 45700 ms left shows "45".
                long second = millisUntilFinished / 1000;
                Log.d(TAG, "onTick  " + second);
                tvGetchecknum.setText((second + ""));
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish -- 倒计时结束");
                // Once time runs out, the button offers a resend and is enabled again in the theme
                // colour.
                tvGetchecknum.setText("重新发送");
                tvGetchecknum.setEnabled(true);
                tvGetchecknum.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.theme_color));
            }
        };
        timer.start();
    }

    //发送验证码
    private void sendCheckNum() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etTelnum.getText().toString());
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // view updates below happen on the UI thread.
        subscription = ApiManager.getInstence().getDailyService(LoginActivity.this, "https://api.clinic.example:8080/")
                .sendCheckNum(map)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<CheckNum>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only HTTP error bodies are logged. Reading the body can throw
                        // IOException, which is caught here.
                        if (e instanceof HttpException) {     //HTTP错误
                            HttpException exception = (HttpException) e;
                            ResponseBody body = exception.response().errorBody();
                            try {
                                Log.e(TAG, body.string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                        ToastUtil.show(LoginActivity.this, "获取验证码失败，请重试");
                        // Restores the original label and re-enables the button, because no
                        // countdown was started.
                        tvGetchecknum.setText("获取验证码");
                        tvGetchecknum.setEnabled(true);
                        tvGetchecknum.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.theme_color));
                    }

                    @Override
                    public void onNext(CheckNum checkNum) {
                        // The server's code is compared as the string "200". Any other value is
                        // treated as a refusal.
                        if (checkNum.getCode().equals("200")) {
                            // On success the button stays disabled while the 60-second countdown
                            // shows the remaining seconds.
                            startCountDownTime(60);
                        } else {
                            ToastUtil.show(LoginActivity.this, checkNum.getMsg());
                            // A refusal shows the server's message and re-enables the button at
                            // once, with no countdown.
                            tvGetchecknum.setEnabled(true);
                            tvGetchecknum.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.theme_color));
                        }
                    }
                });
    }

    //登录
    private void loginCheckNum() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etTelnum.getText().toString());
        map.put("vcode", etChecknum.getText().toString());
        subscription = ApiManager.getInstence().getDailyService(LoginActivity.this, "https://api.clinic.example:8080/")
                .tLogin(map)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<Login>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show a generic retry message.
                        ToastUtil.show(LoginActivity.this, "登录失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Login login) {
                        // A non-200 reply shows the server's message and leaves the screen open
                        // for another try.
                        if (login.getCode().equals("200")) {
                            loginSuccess(login);
                        } else {
                            ToastUtil.show(LoginActivity.this, login.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as the code login, but it sends the password field to pLogin.
     */
    private void loginPassword() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etTelnum.getText().toString());
        map.put("password", etPassword.getText().toString());
        subscription = ApiManager.getInstence().getDailyService(LoginActivity.this, "https://api.clinic.example:8080/")
                .pLogin(map)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<Login>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(LoginActivity.this, "登录失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Login login) {
                        if (login.getCode().equals("200")) {
                            loginSuccess(login);
                        } else {
                            ToastUtil.show(LoginActivity.this, login.getMsg());
                        }
                    }
                });
    }

    //登录成功
    private void loginSuccess(Login data) {
        if (data.getCode().equals("200")) {
            // Profile values go into the private "login_pref" file. The "" + prefix turns each
            // value into text, and a null value is stored as the text "null".
            SharedPreferences sp = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("token", data.getData().getToken());
            editor.putString("TEL", "" + etTelnum.getText().toString());
            editor.putString("FROZENMONEY", "" + data.getData().getUserinfo().getFROZENMONEY());
            editor.putString("GRADENAME", "" + data.getData().getUserinfo().getGRADENAME());
            editor.putString("HEADIMG", "" + data.getData().getUserinfo().getHEADIMG());
            editor.putString("GRADINGSTARTTIME", "" + data.getData().getUserinfo().getGRADINGSTARTTIME());
            editor.putString("GRADINGENDTIME", "" + data.getData().getUserinfo().getGRADINGENDTIME());
            editor.putString("NICKNAME", "" + data.getData().getUserinfo().getNICKNAME());
            editor.putString("USERTYPE", "" + data.getData().getUserinfo().getUSERTYPE());
            editor.putString("ACCOUNTMONEY", "" + data.getData().getUserinfo().getACCOUNTMONEY());
            editor.putString("GRADEKEYID", "" + data.getData().getUserinfo().getGRADEKEYID());
            editor.putInt("REGISTERCOUNT", data.getData().getUserinfo().getREGISTERCOUNT());
            editor.putInt("VIDEOCOUNT", data.getData().getUserinfo().getVIDEOCOUNT());
            editor.putInt("ID", data.getData().getUserinfo().getID());
            // commit() writes to storage synchronously before finish() closes the screen.
            editor.commit();
            ToastUtil.show(this, "登录成功");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        // Unsubscribing stops a pending reply from reaching callbacks that touch this activity's
        // views.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
