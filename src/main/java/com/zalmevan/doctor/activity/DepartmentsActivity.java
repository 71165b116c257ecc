/*
 * Loads a hospital's departments in one request, lists the first level, and on a tap fills a
 * second list with that level's children. The whole reply is kept in data so showLevelTwo can
 * filter it without another request. A second-level tap opens a doctor picker for result; if that
 * picker ends with result code 404, this screen passes 404 to its own caller and closes, so the
 * close runs back up the chain.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.DepartMentModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择科室: the hospital's first-level departments, then the second level of the one chosen. A
 * second-level department opens the doctors of the hospital, or with from=video the video
 * doctors of that department; a 404 from them closes this screen too.
 */
public class DepartmentsActivity extends BaseActivity {

    private Subscription subscription;
    private DepartMentModel.DataBean data;
    private LinearLayout listTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_departments);
        initTop("选择科室");
        String hospitalName = getIntent().getStringExtra("hospital_name");
        ((TextView) findViewById(R.id.tv_info)).setText(hospitalName == null ? "视频问诊" : hospitalName);
        final LinearLayout listOne = findViewById(R.id.ll_list);
        listTwo = findViewById(R.id.ll_list2);
        SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // A missing hospital_id is sent as an empty hospitalid parameter instead of failing.
        map.put("hospitalid", "" + (getIntent().getStringExtra("hospital_id") == null ? "" : getIntent().getStringExtra("hospital_id")));
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/")
                .getDepartments("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DepartMentModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(DepartmentsActivity.this, "数据异常");
                    }

                    @Override
                    public void onNext(DepartMentModel result) {
                        if (!"200".equals(result.getCode())) {
                            ToastUtil.show(DepartmentsActivity.this, result.getMsg());
                            return;
                        }
                        // Stored before rows get listeners, since every first-level tap reads it.
                        data = result.getData();
                        for (final DepartMentModel.DataBean.HospitalDepartNameOneListBean one : data.getHospitalDepartNameOneList()) {
                            addRow(listOne, one.getDepartName()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLevelTwo(one);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Clears the second list and adds only the second-level rows whose DepartNameKeyId equals the
     * chosen first-level id; with id 3, rows keyed 3 show and all others are skipped.
     */
    private void showLevelTwo(final DepartMentModel.DataBean.HospitalDepartNameOneListBean one) {
        listTwo.removeAllViews();
        for (final DepartMentModel.DataBean.HospitalDepartNameTwoListBean two : data.getHospitalDepartNameTwoList()) {
            if (two.getDepartNameKeyId() != one.getId()) {
                continue;
            }
            addRow(listTwo, two.getDepartName()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // from=video opens VideoSelectDoctorActivity without hospital extras; any
                    // other value, or none, opens SelectDoctorActivity with the hospital id and
                    // name passed through.
                    if ("video".equals(getIntent().getStringExtra("from"))) {
                        intent = new Intent(DepartmentsActivity.this, VideoSelectDoctorActivity.class);
                    } else {
                        intent = new Intent(DepartmentsActivity.this, SelectDoctorActivity.class);
                        intent.putExtra("hospital_id", getIntent().getStringExtra("hospital_id"));
                        intent.putExtra("hospital_name", getIntent().getStringExtra("hospital_name"));
                    }
                    // Ids go out as text; both pickers get the two ids and the second-level name.
                    intent.putExtra("departOne", "" + one.getId());
                    intent.putExtra("departTwo", "" + two.getId());
                    intent.putExtra("departTwoName", two.getDepartName());
                    startActivityForResult(intent, 404);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a 404 from the picker ends this screen; other
        // results leave it open for another choice.
        if (resultCode == 404) {
            setResult(404);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending department request so it cannot touch views after destruction.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
