/*
 * Lets the user pay for a membership upgrade with WeChat Pay or Alipay and then applies it. Price,
 * name and grade id come from the launching intent. commit checks the agreement flag and the
 * payment choice set by the click handlers, then starts a chain in which each step starts the next
 * only on success: create a server order, pass its data to the payment SDK, query the order by the
 * saved system order number, complete the membership, refresh the stored user profile, and finish.
 * Every request sends the token saved in the login_pref preferences and reports back on the main
 * thread, and the shared progress dialog is dismissed as each response arrives.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.AlipayModel;
import com.zalmevan.doctor.model.CompleteMemberModel;
import com.zalmevan.doctor.model.GetSysOrderNum;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.model.WechatModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipLevelUpPayActivity extends BaseActivity {
    RelativeLayout rlTop;
    ImageView ivCbRight;
    TextView tvPrice;
    TextView tvName;
    ImageView ivCbWechat;
    ImageView ivCbAlipay;
    private Subscription subscription;
    /**
     * Whether the purchase agreement is accepted; it starts true so the tick is shown, and commit
     * refuses to pay while it is false.
     */
    private boolean isChecked = true;
    /**
     * Chosen payment channel; it starts at 0, so WeChat is used if the user never taps a payment
     * row.
     */
    private int selectPosition = 0; // 0:微信 1:支付宝


    public void back() {
        finish();
    }

    /**
     * Toggles acceptance; INVISIBLE rather than GONE keeps the tick's space, so the layout does
     * not shift.
     */
    public void onViewClicked() {
        isChecked = !isChecked;
        if (isChecked) {
            ivCbRight.setVisibility(View.VISIBLE);
        } else {
            ivCbRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shared by both payment rows: the tapped view's id picks which checkbox image is checked and
     * sets selectPosition to match; any other id changes nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                ivCbWechat.setImageResource(R.drawable.vip_cb_checked);
                ivCbAlipay.setImageResource(R.drawable.vip_cb_unchecked);
                selectPosition = 0;
                break;
            case R.id.rl_ali:
                ivCbWechat.setImageResource(R.drawable.vip_cb_unchecked);
                ivCbAlipay.setImageResource(R.drawable.vip_cb_checked);
                selectPosition = 1;
                break;
        }
    }

    /**
     * Created in onCreate and reused by every step of the payment chain; it is shown before a
     * request and dismissed when that request's response or error arrives.
     */
    ProgressDialog dialog;

    public void commit(View view) {
        if (!isChecked) {
            ToastUtil.show(VipLevelUpPayActivity.this, "请同意购买协议");
            return;
        }
        // Shows the dialog only if it is not already up, so a repeated tap does not show it twice,
        // then starts the order request for the chosen channel.
        if(selectPosition == 0) {
            if(!dialog.isShowing()) {
                dialog.show();
            }
            getWechatPay(); //微信支付
        } else {
            if(!dialog.isShowing()) {
                dialog.show();
            }
            getAliPay(); // 支付宝支付
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_level_up_pay);
        // Binding must come after setContentView because the binder looks up required views in the
        // inflated layout.
        ButterKnife.bind(this);

        init();

        // The displayed price text is parsed again later as the amount to charge, so the money
        // extra has to be a plain number for the order request to go out.
        tvPrice.setText(getIntent().getStringExtra("money"));
        tvName.setText(getIntent().getStringExtra("name"));
        dialog = new ProgressDialog(VipLevelUpPayActivity.this);
        dialog.setMessage("信息获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Pushes the top bar down by the status bar height so the bar is not drawn underneath the
        // status bar.
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscription holds only the request started last, so this cancels whichever step of the
        // chain is still running.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Set from the order response of either channel and sent by getSysOrder after the SDK reports
     * success; it stays empty until an order request succeeds.
     */
    private String systemOrderNum = "";

    private void getWechatPay() {
        SharedPreferences share = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        map.put("mchname", "会员购买");
        // A price that fails to parse leaves 0.0, which the check below rejects; for example, the
        // text 99.00 parses to 99.0 and is sent as the string 99.0.
        double price = 0.00;
        try {
            price = Double.parseDouble(tvPrice.getText().toString());
        } catch (Exception e) {
        }
        if (price == 0.00) {
            ToastUtil.show(this, "金额有误");
            return;
        }
        map.put("money", "" + price);
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // touch the dialog and views directly.
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/")
                .getWxOrder("Bearer " + share.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WechatModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // An error only dismisses the dialog; no message is shown and the chain
                        // stops here.
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(WechatModel model) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On code 200 the order number is kept for the later status query and the
                        // prepay data goes to the SDK; any other code shows the server's message.
                        if (model.getCode().equals("200")) {
                            systemOrderNum = model.getData().getSysordernum();
                            wxpay(model);
                        } else {
                            ToastUtil.show(VipLevelUpPayActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Same validation and request as getWechatPay, but the response carries an order info string
     * that is handed to the Alipay SDK unchanged.
     */
    private void getAliPay() {
        SharedPreferences share = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        map.put("mchname", "会员购买");
        double price = 0.00;
        try {
            price = Double.parseDouble(tvPrice.getText().toString());
        } catch (Exception e) {
        }
        if (price == 0.00) {
            ToastUtil.show(this, "金额有误");
            return;
        }
        map.put("money", "" + price);

        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/")
                .getAlipay("Bearer " + share.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayModel>() {
                    @Override
                    public void onError(Throwable e) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(AlipayModel model) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (model.getCode().equals("200")) {
                            systemOrderNum = model.getData().getSysordernum();
                            alipay(model.getData().getOrderinfo());
                        } else {
                            ToastUtil.show(VipLevelUpPayActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 微信支付需要的7个参数:
     * appid, partnerid, prepayid, package, noncestr, timestamp, sign
     */
    private void wxpay(WechatModel model) {
        // Copies the seven prepay values from the server response one to one into the SDK's
        // request object, then launches payment; the callback reports success, failure or
        // cancellation.
        WXPay wxPay = WXPay.getInstance();
        //创建WXPayInfoImpli
        WXPayInfoImpli impli = new WXPayInfoImpli();
        impli.setTimestamp(model.getData().getTimeStamp());
        impli.setSign(model.getData().getPaySign());
        impli.setPrepayId(model.getData().getPrepayid());
        impli.setPartnerid(model.getData().getPartnerid());
        impli.setAppid(model.getData().getAppId());
        impli.setNonceStr(model.getData().getNonceStr());
        impli.setPackageValue(model.getData().getPackageX());
        EasyPay.pay(wxPay, VipLevelUpPayActivity.this, impli, new IPayCallback() {
            @Override
            public void success() {
                // The SDK result alone is not treated as final: the dialog comes back up while the
                // server is asked for the order's state.
                if(!dialog.isShowing()) {
                    dialog.show();
                }
                getSysOrder();
            }

            @Override
            public void failed(int errorcode, String errormsg) {
                // Failure is logged with its code and message and shown as a generic toast; no
                // further request follows, so the order is not queried.
                Log.e("debug00", errorcode + "||" + errormsg);
                ToastUtil.show(VipLevelUpPayActivity.this, "支付失败");
            }

            @Override
            public void cancel() {
                ToastUtil.show(VipLevelUpPayActivity.this, "支付取消");
            }
        });
    }

    /**
     * Alipay counterpart of wxpay: the whole order is the single string from the server, and
     * success leads to the same status query.
     */
    private void alipay(String orderInfo) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli impli = new AlipayInfoImpli();
        impli.setOrderInfo(orderInfo);
        EasyPay.pay(aliPay, VipLevelUpPayActivity.this, impli, new IPayCallback() {
            @Override
            public void success() {
                if(!dialog.isShowing()) {
                    dialog.show();
                }
                getSysOrder();
            }

            @Override
            public void failed(int errorCode, String errorMsg) {
                ToastUtil.show(VipLevelUpPayActivity.this, "支付失败");
                Log.e("debug00", errorCode + "||" + errorMsg);
            }

            @Override
            public void cancel() {
                ToastUtil.show(VipLevelUpPayActivity.this, "支付取消");
            }
        });
    }

    /**
     * 按系统订单号查询支付结果
     */
    private void getSysOrder() {
        SharedPreferences share = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        // Relies on systemOrderNum, which is saved when the order is created; it is the only key
        // sent.
        map.put("sysordernum", systemOrderNum);
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/")
                .getSysOrderNum("Bearer " + share.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSysOrderNum>() {
                    @Override
                    public void onError(Throwable e) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(GetSysOrderNum model) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (model.getCode().equals("200")) {
                            // An ISDEAL of 0 selects the toast about payment not yet credited; any
                            // other value shows plain success, and both cases go on to complete
                            // the membership.
                            if (model.getData().getFlow().getISDEAL() == 0) {
                                ToastUtil.show(VipLevelUpPayActivity.this, "支付成功, 尚未入账请稍候");
                            } else {
                                ToastUtil.show(VipLevelUpPayActivity.this, "支付成功");
                            }
                            completeMember();
                        } else {
                            ToastUtil.show(VipLevelUpPayActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void completeMember() {
        SharedPreferences share = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        // The grade being bought comes from the launching intent's id extra, which ties the
        // purchase to the chosen level.
        map.put("gradedeployid", getIntent().getStringExtra("id"));

        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/")
                .completeMember("Bearer " + share.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CompleteMemberModel>() {
                    @Override
                    public void onError(Throwable e) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(CompleteMemberModel model) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Only a successful completion goes on to refresh the profile; a failure
                        // shows the server's message and leaves the screen open.
                        if (model.getCode().equals("200")) {
                            getUserInfo();
                        } else {
                            ToastUtil.show(VipLevelUpPayActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void getUserInfo() {
        SharedPreferences share = getSharedPreferences("login_pref", MODE_PRIVATE);
        // Sends an empty parameter map; the user is identified by the token alone.
        HashMap map = new HashMap();
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/")
                .getUserInfo("Bearer " + share.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onError(Throwable e) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Login model) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (model.getCode().equals("200")) {
                            // Refreshes the cached profile fields in login_pref, such as the grade
                            // name and validity times. String values are built by concatenation,
                            // so a null field is stored as the text null. commit writes
                            // synchronously, before finish closes the screen.
                            SharedPreferences.Editor preferences = getSharedPreferences("login_pref", MODE_PRIVATE).edit();
                            preferences.putString("FROZENMONEY", "" + model.getData().getUserinfo().getFROZENMONEY());
                            preferences.putString("GRADENAME", "" + model.getData().getUserinfo().getGRADENAME());
                            preferences.putString("HEADIMG", "" + model.getData().getUserinfo().getHEADIMG());
                            preferences.putString("GRADINGSTARTTIME", "" + model.getData().getUserinfo().getGRADINGSTARTTIME());
                            preferences.putString("GRADINGENDTIME", "" + model.getData().getUserinfo().getGRADINGENDTIME());
                            preferences.putString("NICKNAME", "" + model.getData().getUserinfo().getNICKNAME());
                            preferences.putString("USERTYPE", "" + model.getData().getUserinfo().getUSERTYPE());
                            preferences.putString("ACCOUNTMONEY", "" + model.getData().getUserinfo().getACCOUNTMONEY());
                            preferences.putString("GRADEKEYID", "" + model.getData().getUserinfo().getGRADEKEYID());
                            preferences.putInt("REGISTERCOUNT", model.getData().getUserinfo().getREGISTERCOUNT());
                            preferences.putInt("VIDEOCOUNT", model.getData().getUserinfo().getVIDEOCOUNT());
                            preferences.commit();
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
