/*
 * Shows a withdrawable amount taken from the money intent extra in a read-only field and, when the
 * commit view is tapped, posts that amount as a withdrawal. A 200 reply chains into a profile
 * reload whose fields are written to the login_pref preferences before the screen closes with a
 * success toast. The progress dialog is shared: commit shows it, and whichever callback ends the
 * chain dismisses it. Each request replaces the subscription field, which onDestroy cancels.
 * onCreate must bind the views and build the dialog before any click arrives.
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
import com.zalmevan.doctor.model.EditFlowModel;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.model.SaveFlowModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashActivity extends BaseActivity {

    RelativeLayout rlTop;
    EditText etMoney;
    /**
     * Holds only the latest request, since each step in the chain overwrites it, so onDestroy
     * cancels just the step still pending.
     */
    private Subscription subscription;
    /**
     * Created in onCreate and left showing across the withdrawal and profile calls until a final
     * callback dismisses it.
     */
    ProgressDialog dialog;

    public void onViewClicked() {
        finish();
    }

    public void commit(View view) {
        // The field is disabled and filled from the money extra, so it is empty only when that
        // extra is missing or empty.
        if ("".equals(etMoney.getText().toString())) {
            ToastUtil.show(this, "请输入提现金额");
        } else {
            // a zero balance cannot be withdrawn
            if ("0".equals(getIntent().getStringExtra("money"))||"0.0".equals(getIntent().getStringExtra("money"))||"0.00".equals(getIntent().getStringExtra("money"))) {
                ToastUtil.show(this, "暂无可提现金额");
            } else {
                // The isShowing guard avoids calling show again while a request is still running.
                if (!dialog.isShowing())
                    dialog.show();
                postCash();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        // Binding must come before init, which sets layout params on rlTop.
        ButterKnife.bind(this);
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
        // Disabled so the amount sent is exactly the passed balance and the user cannot type a
        // different figure.
        etMoney.setEnabled(false);
        etMoney.setText(getIntent().getStringExtra("money"));
    }

    // keeps the title bar below the status bar
    private void init() {
        // New WRAP_CONTENT params replace whatever the layout gave rlTop, with the top margin set
        // to the status bar height; a 24 px status bar, for example, pushes the bar 24 px down.
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        topParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(topParams);
    }

    private void postCash() {
        // The token saved at login goes into a Bearer header, and if none is stored the header is
        // just "Bearer ".
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("money", etMoney.getText().toString());
        // The call runs on an IO thread and its callbacks run on the main thread, so they can
        // touch the dialog and show toasts.
        subscription = ApiManager.getInstence().getDailyService(CashActivity.this, "https://api.clinic.example:8080/").
                cash("Bearer " + sharedPreferences.getString("token",
                        ""), map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SaveFlowModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(CashActivity.this, "提现失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SaveFlowModel result) {
                        // On 200 the dialog stays up because getUserInfo takes over and dismisses
                        // it; any other code ends the flow here with the server's message.
                        if (result.getCode().equals("200")) {
                            getUserInfo();
                        } else {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            ToastUtil.show(CashActivity.this, result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a follow-up record built from a reply's FLOWID, SYSORDERNUM and KEY plus fixed values,
     * with the field's amount as refundprice; a 200 reply also chains into getUserInfo.
     */
    private void postEditFlow(SaveFlowModel result) {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("flowid", result.getData().getFLOWID());
        map.put("sysordernum", result.getData().getSYSORDERNUM());
        map.put("key", result.getData().getKEY());
        map.put("paytype", "0");
        map.put("wxordernum", "");
        map.put("isrefund", "0");
        map.put("refundprice", etMoney.getText().toString());
        map.put("refusereason", "");
        subscription = ApiManager.getInstence().getDailyService(CashActivity.this, "https://api.clinic.example:8080/").
                editFlow("Bearer " + sharedPreferences.getString("token",
                        ""), map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<EditFlowModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(EditFlowModel result) {
                        if (result.getCode().equals("200")) {
                            getUserInfo();
                        } else {
                            ToastUtil.show(CashActivity.this, result.getMsg());
                        }
                    }
                });
    }

    /**
     * Reloads the user profile with an empty form; it is reached only after a 200 reply, so both
     * of its callbacks end the flow.
     */
    private void getUserInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        subscription = ApiManager.getInstence().getDailyService(CashActivity.this, "https://api.clinic.example:8080/").
                getUserInfo("Bearer " + sharedPreferences.getString("token",
                        ""), map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // the withdrawal went through; only the balance refresh failed
                        ToastUtil.show(CashActivity.this, "提现成功");
                        finish();
                    }

                    @Override
                    public void onNext(Login login) {
                        // Dismissed before the code check so a non-200 reply also clears the
                        // dialog; such a reply leaves the screen open.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        if (login.getCode().equals("200")) {
                            SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Prefixing "" turns each value into text, so a null field is stored
                            // as the string "null".
                            editor.putString("FROZENMONEY", "" + login.getData().getUserinfo().getFROZENMONEY());
                            editor.putString("GRADENAME", "" + login.getData().getUserinfo().getGRADENAME());
                            editor.putString("HEADIMG", "" + login.getData().getUserinfo().getHEADIMG());
                            editor.putString("GRADINGSTARTTIME", "" + login.getData().getUserinfo().getGRADINGSTARTTIME());
                            editor.putString("GRADINGENDTIME", "" + login.getData().getUserinfo().getGRADINGENDTIME());
                            editor.putString("NICKNAME", "" + login.getData().getUserinfo().getNICKNAME());
                            editor.putString("USERTYPE", "" + login.getData().getUserinfo().getUSERTYPE());
                            editor.putString("ACCOUNTMONEY", "" + login.getData().getUserinfo().getACCOUNTMONEY());
                            editor.putString("GRADEKEYID", "" + login.getData().getUserinfo().getGRADEKEYID());
                            // The two counts are stored as ints, so readers must use getInt for
                            // these keys.
                            editor.putInt("REGISTERCOUNT", login.getData().getUserinfo().getREGISTERCOUNT());
                            editor.putInt("VIDEOCOUNT", login.getData().getUserinfo().getVIDEOCOUNT());
                            // commit writes to disk synchronously before the toast and finish.
                            editor.commit();
                            ToastUtil.show(CashActivity.this, "提现成功");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops any pending callback so it cannot show a toast or finish an activity
        // already destroyed.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
