/*
 * Registration screen that takes a phone number, an SMS verification code and agreement to the
 * user and privacy terms. getCheckNum disables the code button and asks the server to send a code.
 * On a "200" reply a 60-second countdown shows the remaining seconds on the button and then
 * re-enables it; on a failure the button is re-enabled at once. sign checks the agreement flag,
 * the phone and the code in that order, shows a progress dialog and calls register. On "200" it
 * saves the token and user details to the login preferences, returns result 100 and finishes.
 * onDestroy cancels the timer and the latest request.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.CheckNum;
import com.zalmevan.doctor.model.Register;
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

public class SignUpActivity extends BaseActivity {
    private static final String TAG = "SignUpActivity";

    EditText etTelnum;
    EditText etCheckNum;
    TextView tvGetchecknum;
    TextView tvXieYi;
    TextView tvYsXieYi;
    ImageView ivCbRight;
    RelativeLayout rlTop;
    ProgressDialog dialog;
    /**
     * Starts false, and onCreate hides the tick image to match that state.
     */
    private boolean isChecked = false;

    /**
     * Holds only the latest request; sendCheckNum and signUp each overwrite it, so onDestroy can
     * cancel just the most recent one.
     */
    private Subscription subscription;
    private CountDownTimer mDownTimer;
    /**
     * The button is disabled before sending, so it cannot fire again while a request or a
     * countdown is running.
     */
    public void getCheckNum(View view){
        tvGetchecknum.setEnabled(false);
        tvGetchecknum.setTextColor(ContextCompat.getColor(this,R.color.c_D8D8D8));
        sendCheckNum();
    }

    public void back(){
        finish();
    }


    public void sign(View view) {
        // Checks run in a fixed order, agreement first, then phone, then code, and the first one
        // that fails shows a toast and returns. Only text that is exactly empty is rejected; the
        // formats are not checked here.
        if(!isChecked){
            ToastUtil.show(SignUpActivity.this, "请选择同意用户协议及隐私协议");
            return;
        }
        if( "".equals(etTelnum.getText().toString())){
            ToastUtil.show(SignUpActivity.this, "请输入手机号码");
            return;
        }

        if( "".equals(etCheckNum.getText().toString())){
            ToastUtil.show(SignUpActivity.this, "请输入验证码");
            return;
        }
        // Only show() depends on this if; signUp runs whenever the checks pass, even if the dialog
        // was already showing.
        if(!dialog.isShowing())
            dialog.show();
            signUp();
    }

    /**
     * Each tap flips the flag and shows or hides the tick image, so the image always mirrors
     * isChecked.
     */
    public void onViewClicked() {
        isChecked = !isChecked;
        if(isChecked){
            ivCbRight.setVisibility(View.VISIBLE);
        }else {
            ivCbRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        init();
        ivCbRight.setVisibility(View.INVISIBLE);
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching the button after the screen
        // is gone.
        if(mDownTimer!=null){
            mDownTimer.cancel();
        }
        // Unsubscribing keeps a reply that arrives late from reaching views or dialogs that no
        // longer exist.
        if(subscription!=null&&(!subscription.isUnsubscribed())){
            subscription.unsubscribe();
        }
    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this),0,0);
        rlTop.setLayoutParams(params);
    }

    private void signUp() {
        Map<String,String> map = new HashMap<>();
        map.put("phone" ,etTelnum.getText().toString())  ;
        map.put("vcode" ,etCheckNum.getText().toString());
        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // they can update views.
        subscription = ApiManager.getInstence().getDailyService(this,"https://api.sample-clinic.example:8080/")
                .register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Register>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only dismisses the progress dialog, with no message, so the
                        // user can tap sign again.
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Register register) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // The literal is written first so that a null code counts as failure
                        // rather than throwing.
                        if("200".equals(register.getCode())){
                            signUpSuccess(register);
                        }else {
                            ToastUtil.show(SignUpActivity.this, register.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves the token, the phone number as typed and the user details to the login preferences.
     * The "" + prefix turns a null value into the text "null"; for example, a null NICKNAME is
     * saved as "null".
     */
    private void signUpSuccess(Register register){
        if(register.getCode().equals("200")){
            SharedPreferences loginPref = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor loginPrefEdit = loginPref.edit();
            loginPrefEdit.putString("token",register.getData().getToken());
            loginPrefEdit.putString("TEL", "" + etTelnum.getText().toString());
            loginPrefEdit.putString("FROZENMONEY", "" + register.getData().getUserinfo().getFROZENMONEY());
            loginPrefEdit.putString("GRADENAME", "" + register.getData().getUserinfo().getGRADENAME());
            loginPrefEdit.putString("HEADIMG", "" + register.getData().getUserinfo().getHEADIMG());
            loginPrefEdit.putString("GRADINGSTARTTIME", "" + register.getData().getUserinfo().getGRADINGSTARTTIME());
            loginPrefEdit.putString("GRADINGENDTIME", "" + register.getData().getUserinfo().getGRADINGENDTIME());
            loginPrefEdit.putString("NICKNAME", "" + register.getData().getUserinfo().getNICKNAME());
            loginPrefEdit.putString("USERTYPE", "" + register.getData().getUserinfo().getUSERTYPE());
            loginPrefEdit.putString("ACCOUNTMONEY", "" + register.getData().getUserinfo().getACCOUNTMONEY());
            loginPrefEdit.putString("GRADEKEYID", "" + register.getData().getUserinfo().getGRADEKEYID());
            loginPrefEdit.putInt("REGISTERCOUNT", register.getData().getUserinfo().getREGISTERCOUNT());
            loginPrefEdit.putInt("VIDEOCOUNT", register.getData().getUserinfo().getVIDEOCOUNT());
            loginPrefEdit.putInt("ID", register.getData().getUserinfo().getID());
            // commit writes synchronously, so the data is stored before the caller receives result
            // 100.
            loginPrefEdit.commit();
            ToastUtil.show(this, register.getMsg());
            setResult(100);
            finish();
        }
    }
    /**
     * Sends only the phone number and asks the server for a verification code.
     */
    private void sendCheckNum(){
        Map<String ,String > map = new HashMap<>();
        map.put("phone",etTelnum.getText().toString());
        subscription = ApiManager.getInstence().getDailyService(this,"https://api.sample-clinic.example:8080/")
                .sendCheckNum(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckNum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors the error body is logged. Reading that body can throw
                        // IOException, which is caught so the button reset below still runs.
                        if( e instanceof HttpException){
                            HttpException response = (HttpException)e;
                            ResponseBody body = response.response().errorBody();
                            try {
                                Log.e(TAG,body.string());
                            } catch (IOException ioException) {
                                ioException.printStackTrace();
                            }
                        }
                        // Every failure shows a toast and puts the button back to its initial
                        // text, enabled and in the theme color.
                        ToastUtil.show(SignUpActivity.this,"获取验证码失败，请重试");
                        tvGetchecknum.setText("获取验证码");
                        tvGetchecknum.setEnabled(true);
                        tvGetchecknum.setTextColor(ContextCompat.getColor(SignUpActivity.this,R.color.theme_color));
                    }

                    @Override
                    public void onNext(CheckNum checkNum) {
                        // On "200" the button stays disabled until the countdown ends. Any other
                        // code shows the server message and re-enables the button at once.
                        if(checkNum.getCode().equals("200")){
                            startCountDownTime(60);
                        }else {
                            ToastUtil.show(SignUpActivity.this,checkNum.getMsg());
                            tvGetchecknum.setEnabled(true);
                            tvGetchecknum.setTextColor(ContextCompat.getColor(SignUpActivity.this,R.color.theme_color));
                        }
                    }
                });
    }
    private void startCountDownTime(long time) {
        // The total time is time × 1000 ms with a tick every 1000 ms; for example, 60 gives 60000
        // ms, so the button counts down from about 60.
        mDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 59400 ms left shows 59.
                long s = millisUntilFinished / 1000;
                Log.d(TAG, "onTick  " + s);
                tvGetchecknum.setText(""+s);
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish -- 倒计时结束");
                // Switches the button to the resend label and re-enables it in the theme color.
                tvGetchecknum.setText("重新发送");
                tvGetchecknum.setEnabled(true);
                tvGetchecknum.setTextColor(ContextCompat.getColor(SignUpActivity.this,R.color.theme_color));
            }
        }.start();
    }

    /**
     * Opens the web view screen, with the page address and title passed as the "url" and "title"
     * extras. The tapped view's id chooses between the user agreement and the privacy page.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xie_yi:
                Intent agreementIntent = new Intent(this,WebViewHomeActivity.class);
                agreementIntent.putExtra("url","https://ht.sample-clinic.example/lease-contract.html");
                agreementIntent.putExtra("title","用户协议");
                startActivity(agreementIntent);
                break;
            case R.id.tv_ys_xie_yi:
                Intent privacyIntent = new Intent(this,WebViewHomeActivity.class);
                privacyIntent.putExtra("url","https://ht.sample-clinic.example/privacy-rights.html");
                privacyIntent.putExtra("title","隐私协议");
                startActivity(privacyIntent);
                break;
        }
    }
}
