/*
 * Requests this user's system message on an IO thread and shows it as one row on the main thread;
 * a failed request or a non-200 code shows a toast instead. The subscription is cancelled in
 * onDestroy.
 */
package com.zalmevan.doctor.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.InfoDetailModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息中心: the system message for this user, or 暂无消息.
 */
public class InfoActivity extends BaseActivity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTop("消息中心");
        final LinearLayout list = findViewById(R.id.ll_list);
        SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic.example:8080/")
                .getInfoDetail("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfoDetailModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(InfoActivity.this, "数据异常");
                    }

                    @Override
                    public void onNext(InfoDetailModel result) {
                        // Three outcomes: a non-200 code toasts the server message, a 200 with no
                        // data shows the 暂无消息 row, and otherwise the message row is built.
                        if (!"200".equals(result.getCode())) {
                            ToastUtil.show(InfoActivity.this, result.getMsg());
                        } else if (result.getData() == null) {
                            addRow(list, "暂无消息");
                        } else {
                            // The row is the creation time, then 未读 only when ISREAD is 0, then
                            // the content on its own line; for example a time T, ISREAD 0 and
                            // content "复诊提醒" show as "T  未读" above "复诊提醒".
                            addRow(list, result.getData().getCREATETIME() + (result.getData().getISREAD() == 0 ? "  未读" : "")
                                    + "\n" + result.getData().getMESSAGECONTENT());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a late reply from adding a row to a destroyed screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
