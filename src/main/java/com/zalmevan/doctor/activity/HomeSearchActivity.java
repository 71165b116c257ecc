/*
 * Shows a search screen with a hospital tab and a doctor tab that share one RecyclerView; pressing
 * the keyboard's search key queries the server for the active tab using the typed text plus the
 * city and token saved in login_pref. selectIndicator records the active tab (0 hospital, 1
 * doctor): tab clicks recolour the tabs, swap the list's adapter and empty the other tab's
 * results, and the editor action uses it to pick getHospital or getDoctor. Each request runs on
 * the io scheduler and delivers on the main thread, where it closes the progress dialog and
 * refills the matching list. The latest request's Subscription is kept for onDestroy.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.SelectDoctorAdapter;
import com.zalmevan.doctor.adapter.SelectHospitalAdapter;
import com.zalmevan.doctor.model.GuahaoDoctorModel;
import com.zalmevan.doctor.model.HospitalModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.RecyclerViewDivider;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeSearchActivity extends BaseActivity {

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    RelativeLayout rlTop;
    EditText etSearch;
    TextView tvSelectHospital;
    View viewSelectHospital;
    LinearLayout llSelectHospital;
    TextView tvSelectDoctor;
    View viewSelectDoctor;
    LinearLayout llSelectDoctor;
    RecyclerView recyclerView;

    /**
     * Holds only the most recent request; a new search overwrites it, so onDestroy can cancel only
     * that one.
     */
    private Subscription subscription;
    private int selectIndicator = 0;    //0 选择医院  1 选择医生
    /**
     * These lists back the adapters directly: they are cleared and refilled in place, then
     * notified, and never replaced, so the adapters keep seeing the same objects.
     */
    private List<HospitalModel.DataBean.HospitalListBean> hospitalDataLists = new ArrayList<>();
    private List<GuahaoDoctorModel.DataBean.DoctorListBean> doctorDataLists = new ArrayList<>();
    SelectHospitalAdapter hospitalAdapter;
    private SelectDoctorAdapter doctorAdapter;
    ProgressDialog dialog;

    /**
     * Tapping the tab that is already active does nothing. Example: with selectIndicator 0,
     * tapping the doctor tab sets 1, highlights the doctor text and underline, attaches
     * doctorAdapter and empties the hospital results, so going back shows an empty list until a
     * new search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_hospital:
                if (selectIndicator == 1) {
                    selectIndicator = 0;
                    tvSelectHospital.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    tvSelectDoctor.setTextColor(ContextCompat.getColor(this, R.color.c_C1C5CC));
                    viewSelectHospital.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
                    viewSelectDoctor.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    recyclerView.setAdapter(hospitalAdapter);
                    doctorDataLists.clear();
                    // The emptied list is announced to its adapter so it stays consistent with the
                    // data when it is attached again.
                    doctorAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_select_doctor:
                if (selectIndicator == 0) {
                    selectIndicator = 1;
                    tvSelectHospital.setTextColor(ContextCompat.getColor(this, R.color.c_C1C5CC));
                    tvSelectDoctor.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    viewSelectHospital.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    viewSelectDoctor.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
                    recyclerView.setAdapter(doctorAdapter);
                    hospitalDataLists.clear();
                    hospitalAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Back button handler; bound without a view argument.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView so the views exist, and init must follow bind because it
        // uses them.
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);
        init();

        // The dialog is created after init, but the search listener set there reads it only when
        // the search key is pressed, by which time it exists.
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        // Touching outside closes the dialog without cancelling the request, which is why the
        // callbacks check isShowing before dismissing.
        dialog.setCanceledOnTouchOutside(true);
    }

    private void init() {
        // Gives the top bar a top margin equal to the status bar height, e.g. a 72px status bar
        // puts the bar's top at y=72.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);// 4个参数按顺序分别是左上右下
        rlTop.setLayoutParams(params);

        //搜索框监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other action returns
                // false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    // 先隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // The query follows the active tab; the search text itself is read inside
                    // getHospital or getDoctor when the request is built.
                    if (selectIndicator == 0){
                        getHospital();
                    }else{
                        getDoctor();
                    }
                    return true;
                }
                return false;
            }
        });

        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(true);
        recyclerViewDivider.setColor(getResources().getColor(R.color.c_F6F6F6));
        recyclerViewDivider.setDividerHeight(1);
        // Adds a height-1 divider between rows.
        recyclerView.addItemDecoration(recyclerViewDivider);

        //这里用线性显示 类似于listview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The hospital adapter is attached at start to match selectIndicator's initial 0; the
        // doctor adapter is built now but attached only when the doctor tab is chosen.
        hospitalAdapter = new SelectHospitalAdapter(this, hospitalDataLists);
        recyclerView.setAdapter(hospitalAdapter);
        doctorAdapter = new SelectDoctorAdapter(this, doctorDataLists, "");
    }

    /**
     * 获取医院
     */
    private void getHospital() {
        // Missing city or token fall back to empty strings, so the request is still sent with
        // those values blank.
        final SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("p_cityid", sharedPreferences.getString("city_id", ""));
        map.put("p_name", etSearch.getText().toString());
        // Only city and name narrow the hospital search; p_level is sent empty.
        map.put("p_level", "");
        // The call runs on an io thread and results arrive on the main thread, so the callbacks
        // can touch views and adapters directly.
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.doctor.example:8080/")
                .getHospital("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HospitalModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps whatever results it showed before.
                        ToastUtil.show(HomeSearchActivity.this, "数据获取失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(HospitalModel model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Any code other than "200" shows the server message and leaves the list
                        // as is; a success replaces its whole content.
                        if (model.getCode().equals("200")) {
                            hospitalDataLists.clear();
                            hospitalDataLists.addAll(model.getData().getHospitalList());
                            hospitalAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(HomeSearchActivity.this, model.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取医生
     */
    private void getDoctor() {
        final SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("p_cityid", sharedPreferences.getString("city_id", ""));
        // Filters on city and doctor name, with p_depid2 empty and p_isvod and p_isreg fixed to
        // "1".
        map.put("p_docname", etSearch.getText().toString());
        map.put("p_depid2", "");
        map.put("p_isvod", "1");
        map.put("p_isreg", "1");   //是否可预约
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.doctor.example:8080/")
                .getGuahaoDoctor("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GuahaoDoctorModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(HomeSearchActivity.this, "数据获取失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(GuahaoDoctorModel model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Same handling as the hospital reply: "200" replaces the doctor list,
                        // anything else shows the server message.
                        if (model.getCode().equals("200")) {
                            doctorDataLists.clear();
                            doctorDataLists.addAll(model.getData().getDoctorList());
                            doctorAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(HomeSearchActivity.this, model.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscription is null if no search ran; a pending request is cancelled so its callbacks
        // do not touch this destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }
}
