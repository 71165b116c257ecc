/*
 * Lets the user top up an amount through WeChat Pay or Alipay. A button click shows a progress
 * dialog and posts the typed amount, with the stored login token, to the server on an IO thread.
 * The reply comes back on the main thread, where the dialog is closed and, on code "200", the
 * returned order data is handed to EasyPay. The payment callbacks show a toast, and success also
 * closes the screen. One Subscription field holds the latest request so that onDestroy can cancel
 * it.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.AlipayModel;
import com.zalmevan.doctor.model.WechatModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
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

public class PayActivity extends AppCompatActivity {

    /**
     * Only the most recent request is kept. A second click replaces the reference, and onDestroy
     * cancels just that one.
     */
    private Subscription subscription;

    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.btn_wx)
    Button btnWx;
    @BindView(R.id.btn_ali)
    Button btnAli;
    /**
     * Created in onCreate, so clicks depend on onCreate having run. It is shown before each
     * request and dismissed by both the success and the error path.
     */
    ProgressDialog dialog;

    @OnClick({R.id.btn_wx, R.id.btn_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wx:
                // The isShowing check stops a repeated click from calling show on a dialog that is
                // already visible.
                if (!dialog.isShowing()) dialog.show();
                getWechatPay();
                break;
            case R.id.btn_ali:
                if (!dialog.isShowing()) dialog.show();
                getAliPay();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("信息获取中...");
        //相应区域触摸取消
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the reply from reaching a subscriber that would touch the dialog and
        // toasts of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    //---------------获取微信订单号并支付
    private void getWechatPay() {
        SharedPreferences loginPref = getSharedPreferences("login_pref", MODE_PRIVATE);
        // The body carries a fixed merchant label and the amount. Writing "" + et.getText() turns
        // the field's Editable into a String, so typing 12.5 sends "12.5" and an empty field sends
        // an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("mchname", "示例商户充值");
        map.put("money", "" + et.getText());

        // The token is read from login_pref and sent as a Bearer header. The call runs on the IO
        // scheduler and results are observed on the main thread, so the subscriber can safely use
        // the dialog and show toasts.
        subscription = ApiManager.getInstence().getDailyService(PayActivity.this, "https://api.clinic.example:8080/")
                .getWxOrder("Bearer " + loginPref.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WechatModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // An error only closes the dialog; the user sees no message.
                        if (dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onNext(WechatModel wechatModel) {
                        if (dialog.isShowing()) dialog.dismiss();

                        // Only code "200" goes on to the WeChat payment; any other code shows the
                        // server's msg as a toast.
                        if (wechatModel.getCode().equals("200")) {
                            wxpay(wechatModel);
                        } else {
                            ToastUtil.show(PayActivity.this, wechatModel.getMsg());
                        }
                    }
                });
    }

    //---------------获取支付宝订单号并支付
    private void getAliPay() {
        // Same request shape as getWechatPay but sent to the Alipay endpoint. On success, only the
        // order info string is passed on.
        SharedPreferences loginPref = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        map.put("mchname", "示例商户充值");
        map.put("money", "" + et.getText());

        subscription = ApiManager.getInstence().getDailyService(PayActivity.this, "https://api.clinic.example:8080/")
                .getAlipay("Bearer " + loginPref.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onNext(AlipayModel alipayModel) {
                        if (dialog.isShowing()) dialog.dismiss();

                        if (alipayModel.getCode().equals("200")) {
                            alipay(alipayModel.getData().getOrderinfo());
                        } else {
                            ToastUtil.show(PayActivity.this, alipayModel.getMsg());
                        }
                    }
                });
    }

    private void wxpay(WechatModel wechatModel) {
        WXPay weixinPay = WXPay.getInstance();
        WXPayInfoImpli weixin = new WXPayInfoImpli();
        // Copies each signing field from the server reply into the WeChat request object; the
        // client computes none of these values here.
        weixin.setTimestamp(wechatModel.getData().getTimeStamp());
        weixin.setSign(wechatModel.getData().getPaySign());
        weixin.setPrepayId(wechatModel.getData().getPrepayid());
        weixin.setPartnerid(wechatModel.getData().getPartnerid());
        weixin.setAppid(wechatModel.getData().getAppId());
        weixin.setNonceStr(wechatModel.getData().getNonceStr());
        weixin.setPackageValue(wechatModel.getData().getPackageX());
        // Success shows a toast and finishes the activity. Failure logs the code and message and
        // shows a toast. Cancel only shows a toast, which leaves the screen open for another try.
        EasyPay.pay(weixinPay, PayActivity.this,weixin, new IPayCallback() {
            @Override
            public void success() {
                ToastUtil.show(PayActivity.this, "支付成功");
                finish();
            }

            @Override
            public void failed(int code, String message) {
                Log.e("debug00", code + "||" + message);
                ToastUtil.show(PayActivity.this, "支付失败");
            }

            @Override
            public void cancel() {
                ToastUtil.show(PayActivity.this, "支付取消");
            }
        });
    }

    private void alipay(String orderinfo) {
        AliPay mAliPay = new AliPay();
        AlipayInfoImpli mAlipayInfoImpli = new AlipayInfoImpli();
        // 设置返回的订单信息
        mAlipayInfoImpli.setOrderInfo(orderinfo);

        // Uses the same callbacks as wxpay, so only success closes the screen.
        EasyPay.pay(mAliPay, PayActivity.this,mAlipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtil.show(PayActivity.this, "支付成功");
                finish();
            }

            @Override
            public void failed(int code, String message) {
                ToastUtil.show(PayActivity.this, "支付失败");
                Log.e("debug00", code + "||" + message);
            }

            @Override
            public void cancel() {
                ToastUtil.show(PayActivity.this, "支付取消");
            }
        });
    }
}
