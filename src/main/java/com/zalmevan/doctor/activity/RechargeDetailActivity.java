/*
 * Lets the user pay the amount chosen on the previous screen with WeChat Pay or Alipay, then
 * checks the order with the server. Tapping a payment row sets payType. toPay shows a progress
 * dialog and requests a payment order. A reply with code "200" stores the system order number and
 * launches the payment SDK through EasyPay. On SDK success, getSysOrder asks the server for that
 * order's state. Each request sends the token saved in "login_pref" and is stored in the shared
 * subscription field, which onDestroy unsubscribes.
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
import com.zalmevan.doctor.model.GetSysOrderNum;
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

public class RechargeDetailActivity extends BaseActivity {

    RelativeLayout rlTop;
    TextView tvMoney;
    ImageView ivWechatCb;
    RelativeLayout rlSelectWechat;
    ImageView ivAlipayCb;
    RelativeLayout rlSelectAlipay;

    /**
     * Holds only the most recent request. Each new call overwrites it, so onDestroy can cancel
     * only that one.
     */
    private Subscription subscription;

    private final static String mchname = "示例商户充值";

    /**
     * Set from the order reply before the SDK is launched, and read by getSysOrder after payment,
     * so the status query uses the order created last.
     */
    private String systemOrderNum = "";

    /**
     * 0 selects WeChat Pay, which is the default. toPay treats any other value as Alipay.
     */
    private int payType = 0;

    /**
     * Created in onCreate, so toPay and the request callbacks can use it only after onCreate has
     * run.
     */
    ProgressDialog dialog;

    /**
     * Sets payType and the two check images together, so the icons show which method toPay will
     * use. Ids other than the two rows change nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_wechat:
                payType = 0;
                ivWechatCb.setImageResource(R.drawable.pay_check_sel);
                ivAlipayCb.setImageResource(R.drawable.pay_check_nor);
                break;
            case R.id.rl_select_alipay:
                payType = 1;
                ivWechatCb.setImageResource(R.drawable.pay_check_nor);
                ivAlipayCb.setImageResource(R.drawable.pay_check_sel);
                break;
        }
    }

    public void back() {
        finish();
    }

    public void toPay(View view) {
        // The dialog is shown only if it is not already visible. It stays up until the order reply
        // or an error arrives.
        if (payType == 0) {
            if (!dialog.isShowing()) dialog.show();
            getWechatPay();
        } else {
            if (!dialog.isShowing()) dialog.show();
            getAliPay();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);
        ButterKnife.bind(this);
        init();
        // Tapping outside closes the dialog but does not cancel the request. Its callbacks then
        // find the dialog hidden and skip dismiss.
        dialog = new ProgressDialog(this);
        dialog.setMessage("信息获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);

        // The amount arrives as a double, so 300 displays as "300.0". A missing extra displays
        // "0.0".
        tvMoney.setText("" + getIntent().getDoubleExtra("money", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops callbacks from reaching this finished activity. Only the request
        // held in subscription is cancelled.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    private void getWechatPay() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("mchname", mchname);
        // The amount is sent as text in the same double form shown on screen, for example "90.0".
        map.put("money", "" + getIntent().getDoubleExtra("money", 0));
        // The network call runs on an IO thread, and results come back on the main thread, where
        // the dialog and toasts are touched.
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.recharge-service.example:8080/")
                .getWxOrder("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WechatModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the dialog. No message is shown, and the
                        // user can tap pay again.
                        if (dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onNext(WechatModel wechatModel) {
                        if (dialog.isShowing()) dialog.dismiss();

                        // The server code is compared as the string "200". Any other code shows
                        // the server's message, and no payment starts.
                        if (wechatModel.getCode().equals("200")) {
                            // The order number must be saved before wxpay, because the later
                            // success callback reads it in getSysOrder.
                            systemOrderNum = wechatModel.getData().getSysordernum();
                            wxpay(wechatModel);
                        } else {
                            ToastUtil.show(RechargeDetailActivity.this, wechatModel.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request as getWechatPay but against the Alipay order call. Its reply carries a ready
     * order string instead of separate signing fields.
     */
    private void getAliPay() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("mchname", mchname);
        map.put("money", "" + getIntent().getDoubleExtra("money", 0));
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.recharge-service.example:8080/")
                .getAlipay("Bearer " + sharedPreferences.getString("token", ""), map)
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
                            systemOrderNum = alipayModel.getData().getSysordernum();
                            alipay(alipayModel.getData().getOrderinfo());
                        } else {
                            ToastUtil.show(RechargeDetailActivity.this, alipayModel.getMsg());
                        }
                    }
                });
    }

    private void wxpay(WechatModel wechatModel) {
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        // Each field of the server's prepay reply is copied unchanged into the WeChat pay request
        // that EasyPay hands to the SDK.
        wxPayInfoImpli.setTimestamp(wechatModel.getData().getTimeStamp());
        wxPayInfoImpli.setSign(wechatModel.getData().getPaySign());
        wxPayInfoImpli.setPrepayId(wechatModel.getData().getPrepayid());
        wxPayInfoImpli.setPartnerid(wechatModel.getData().getPartnerid());
        wxPayInfoImpli.setAppid(wechatModel.getData().getAppId());
        wxPayInfoImpli.setNonceStr(wechatModel.getData().getNonceStr());
        wxPayInfoImpli.setPackageValue(wechatModel.getData().getPackageX());
        EasyPay.pay(wxPay, this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtil.show(RechargeDetailActivity.this, "支付成功");
                // The dialog reappears while the order state is fetched, since the SDK result
                // alone does not show whether the server has booked the payment.
                if (!dialog.isShowing()) dialog.show();
                getSysOrder();
            }

            @Override
            public void failed(int errCode, String errInfo) {
                // Failure details go only to the log; the user sees a generic message.
                Log.e("debug00", errCode + "||" + errInfo);
                ToastUtil.show(RechargeDetailActivity.this, "支付失败");
            }

            @Override
            public void cancel() {
                ToastUtil.show(RechargeDetailActivity.this, "支付取消");
            }
        });
    }

    private void alipay(String orderInfo) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli aliPayInfoImpli = new AlipayInfoImpli();
        aliPayInfoImpli.setOrderInfo(orderInfo);
        EasyPay.pay(aliPay, this, aliPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                // Unlike the WeChat path, no success toast is shown before the order query here.
                if (!dialog.isShowing()) dialog.show();
                getSysOrder();
            }

            @Override
            public void failed(int errCode, String errInfo) {
                ToastUtil.show(RechargeDetailActivity.this, "支付失败");
                Log.e("debug00", errCode + "||" + errInfo);
            }

            @Override
            public void cancel() {
                ToastUtil.show(RechargeDetailActivity.this, "支付取消");
            }
        });
    }

    /**
     * Queries the server for the order saved in systemOrderNum. Every outcome closes the screen
     * except a reply whose code is not "200".
     */
    private void getSysOrder() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("sysordernum", systemOrderNum);
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.recharge-service.example:8080/")
                .getSysOrderNum("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSysOrderNum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) dialog.dismiss();
                        // paid, but the order could not be read back yet
                        ToastUtil.show(RechargeDetailActivity.this, "支付成功, 尚未入账请稍候");
                        finish();
                    }

                    @Override
                    public void onNext(GetSysOrderNum getSysOrderNum) {
                        if (dialog.isShowing()) dialog.dismiss();

                        if (getSysOrderNum.getCode().equals("200")) {
                            // An ISDEAL of 0 shows the same pending message as the error path. Any
                            // other value shows the plain success message.
                            if (getSysOrderNum.getData().getFlow().getISDEAL() == 0) {
                                ToastUtil.show(RechargeDetailActivity.this, "支付成功, 尚未入账请稍候");
                            } else {
                                ToastUtil.show(RechargeDetailActivity.this, "支付成功");
                            }

                            finish();
                        } else {
                            // A reply whose code is not "200" keeps the screen open and shows the
                            // server's message.
                            ToastUtil.show(RechargeDetailActivity.this, getSysOrderNum.getMsg());
                        }
                    }
                });
    }
}
