/*
 * Shows the current location as the first row of a list, then asks the server for its city list on
 * an IO thread and adds a row for each city on the main thread. Tapping a city saves its id and
 * name in the login preferences, broadcasts the name on the default EventBus and closes the
 * screen. The subscription is kept so onDestroy can cancel a request still running.
 */
package com.zalmevan.doctor.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.CityModel;
import com.zalmevan.doctor.model.EventCity;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择城市: the cities the server serves; the choice is stored as city_id / city_name and posted
 * as EventCity.
 */
public class CitySelectActivity extends BaseActivity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTop("选择城市");
        final LinearLayout list = findViewById(R.id.ll_list);
        // The location row is added before the request starts, so it stays above every city row
        // the response appends.
        addRow(list, "当前定位：" + getIntent().getStringExtra("location"));
        final SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/")
                .getCityList("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CityModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(CitySelectActivity.this, "数据异常");
                    }

                    @Override
                    public void onNext(CityModel result) {
                        // A reply whose code is not "200" shows the server's message and adds no
                        // rows.
                        if (!"200".equals(result.getCode())) {
                            ToastUtil.show(CitySelectActivity.this, result.getMsg());
                            return;
                        }
                        for (final CityModel.DataBean.CityListBean city : result.getData().getCityList()) {
                            addRow(list, city.getCITYNAME()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // commit writes the choice synchronously, so it is stored
                                    // before the event is posted and the screen closes; the id is
                                    // turned into text with an empty-string prefix.
                                    sp.edit().putString("city_id", "" + city.getID()).putString("city_name", city.getCITYNAME()).commit();
                                    EventBus.getDefault().post(new EventCity(city.getCITYNAME()));
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a late reply from adding rows to a destroyed screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
