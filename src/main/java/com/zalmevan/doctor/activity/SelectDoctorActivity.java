/*
 * Lists the doctors of one hospital department and lets the user pick one to book. onCreate binds
 * the views and builds the list and its click handler in init. It then shows a progress dialog and
 * calls getDoctor. That request combines the hospital and department from the launching intent
 * with the city and token from the "login_pref" preferences. It runs on an io thread and delivers
 * to the main thread, appending results to dataLists, the list the adapter reads. Picking a doctor
 * opens CalendarDialogActivity for a result, and a result code of 404 from it is passed upward and
 * closes this screen.
 */
package com.zalmevan.doctor.activity;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.SelectDoctorAdapter;
import com.zalmevan.doctor.model.GuahaoDoctorModel;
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

public class SelectDoctorActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null until that call.
     */
    RelativeLayout rlTop;
    RecyclerView recyclerView;
    private SelectDoctorAdapter adapter;
    private Subscription subscription;
    /**
     * The adapter holds this same list instance, so it must be changed in place and followed by a
     * notify call; assigning a new list would leave the adapter showing the old one.
     */
    private List<GuahaoDoctorModel.DataBean.DoctorListBean> dataLists = new ArrayList<>();
    ProgressDialog dialog;

    /**
     * Invoked by the back icon's click listener set up during binding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_doctor);
        // Must run before init, which dereferences rlTop and recyclerView.
        ButterKnife.bind(this);
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        // Touching outside only hides the dialog, while the request keeps running, so the
        // callbacks check isShowing before dismissing.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        getDoctor();
    }

    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Moves the top bar down by the status bar height.
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);

        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(true);
        itemDecoration.setColor(getResources().getColor(R.color.c_F6F6F6));
        itemDecoration.setDividerHeight(1);
        recyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The hospital name from the launching intent is handed to the adapter along with the
        // shared list.
        adapter = new SelectDoctorAdapter(this, dataLists, getIntent().getStringExtra("hospital_name"));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new SelectDoctorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SelectDoctorActivity.this, CalendarDialogActivity.class);
                intent.putExtra("from", "guahao");
                intent.putExtra("hospital_id", getIntent().getStringExtra("hospital_id"));
                intent.putExtra("hospital_name", getIntent().getStringExtra("hospital_name"));
                // Appending "" turns the id into a String whatever its type. The position indexes
                // dataLists directly, which matches the adapter rows because both use the same
                // list.
                intent.putExtra("doctor_id", dataLists.get(position).getID() + "");
                // Passes the whole doctor object as an extra, which compiles only if
                // DoctorListBean is Serializable or Parcelable.
                intent.putExtra("doctors", dataLists.get(position));
                intent.putExtra("doctor_name", dataLists.get(position).getDOCTORNAME());
                intent.putExtra("departOne", getIntent().getStringExtra("departOne"));
                intent.putExtra("departTwo", getIntent().getStringExtra("departTwo"));
                intent.putExtra("departTwoName", getIntent().getStringExtra("departTwoName"));
                intent.putExtra("price", dataLists.get(position).getREGISTERPRICE());
                // onActivityResult tests only the result code, not this request code.
                startActivityForResult(intent, 404);
            }
        });
    }

    private void getDoctor() {
        // Missing preference values become empty strings, so the request is still sent; with no
        // token, the header is just "Bearer ".
        SharedPreferences sp = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("p_hosid", getIntent().getStringExtra("hospital_id"));
        map.put("p_cityid", sp.getString("city_id", ""));
        // The doctor name and p_isvod filters are left empty, and p_isreg is fixed at "1".
        map.put("p_docname", "");
        map.put("p_depid2", getIntent().getStringExtra("departTwo"));
        map.put("p_isvod", "");
        map.put("p_isreg", "1");
        // The subscription is kept so that onDestroy can cancel the call.
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.clinic-app.example:8080/")
                .getGuahaoDoctor("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GuahaoDoctorModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(SelectDoctorActivity.this, "数据获取失败，请重试");
                        if(dialog.isShowing())dialog.dismiss();
                    }

                    @Override
                    public void onNext(GuahaoDoctorModel model) {
                        if(dialog.isShowing())dialog.dismiss();
                        if (model.getCode().equals("200")) {
                            // Results are appended without clearing, so each call adds to the
                            // existing rows; getDoctor runs once, from onCreate.
                            dataLists.addAll(model.getData().getDoctorList());
                            adapter.notifyDataSetChanged();
                        }else {
                            // On any code other than "200", the server's message is shown and the
                            // list stays unchanged.
                            ToastUtil.show(SelectDoctorActivity.this,model.getMsg());
                        }

                    }


                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps the callbacks, which touch dialog and adapter, from running after
        // the activity is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sets 404 as its own result before finishing, so its caller can close in turn.
        if (resultCode == 404) {
            setResult(404);
            finish();
        }
    }

}
