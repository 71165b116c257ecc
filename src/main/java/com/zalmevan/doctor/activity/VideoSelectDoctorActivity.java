/*
 * Shows the doctors available for a video consult in the department named by the launching intent.
 * onCreate binds the views, lays out the bar and list, shows a progress dialog and then starts the
 * fetch. The response refills the shared dataLists on the main thread and refreshes the adapter.
 * Tapping a row opens CalendarDialogActivity with that doctor's details. If that screen returns
 * result 404, this screen closes with the same result. onDestroy cancels any pending request and
 * closes the dialog.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.VideoSelectDoctorAdapter;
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

public class VideoSelectDoctorActivity extends BaseActivity {
    RecyclerView recyclerView;
    RelativeLayout rlTop;
    ProgressDialog dialog;
    private VideoSelectDoctorAdapter adapter;
    /**
     * The adapter and the click handler share this list. It is cleared and refilled in place, so
     * the adapter keeps the same instance.
     */
    private List<GuahaoDoctorModel.DataBean.DoctorListBean> dataLists = new ArrayList<>();
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_select_doctor);
        // Binding must happen before init, which reads rlTop and recyclerView.
        ButterKnife.bind(this);
        init();
        // The dialog is created before getVideoDoctor because both request callbacks and onDestroy
        // use it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getVideoDoctor();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked: a child result of 404 is passed up unchanged and this screen
        // closes, while any other result leaves it open.
        if (resultCode == 404) {
            setResult(404);
            finish();
        }
    }

    private void init() {
        // 顶部栏下移状态栏的高度
        RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,DeviceUtil.getStatusBarHeight(this),0,0);
        // Replacing the layout params with WRAP_CONTENT ones overrides any size or rules the
        // layout XML gave the bar.
        rlTop.setLayoutParams(layoutParams);

        RecyclerViewDivider dividerBtween = new RecyclerViewDivider(true);
        dividerBtween.setColor(getResources().getColor(R.color.c_F6F6F6));
        dividerBtween.setDividerHeight(1);
        recyclerView.addItemDecoration(dividerBtween);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // 创建adapter
        adapter = new VideoSelectDoctorAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new VideoSelectDoctorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view,int position) {
                Intent intent=new Intent(VideoSelectDoctorActivity.this,CalendarDialogActivity.class);
                intent.putExtra("from","video");
                // position indexes dataLists directly, which matches the rows because the adapter
                // holds the same list. The string concatenation turns the ids into String extras.
                intent.putExtra("hospital_id","" + dataLists.get(position).getHOSPITALKEYID());
                intent.putExtra("hospital_name", "");
                intent.putExtra("doctor_id","" + dataLists.get(position).getID());
                // Putting the model object in an Intent requires it to be Serializable or
                // Parcelable.
                intent.putExtra("doctors", dataLists.get(position));
                intent.putExtra("doctor_name",dataLists.get(position).getDOCTORNAME());
                // The department extras are copied from this activity's own launching intent and
                // are null if they were not supplied.
                intent.putExtra("departOne",VideoSelectDoctorActivity.this.getIntent().getStringExtra("departOne"));
                intent.putExtra("departTwo",VideoSelectDoctorActivity.this.getIntent().getStringExtra("departTwo"));
                intent.putExtra("departTwoName",VideoSelectDoctorActivity.this.getIntent().getStringExtra("departTwoName"));
                intent.putExtra("price",dataLists.get(position).getVIDEOPRICE());
                // requestCode is also 404, but onActivityResult ignores it.
                startActivityForResult(intent,404);
            }
        });

    }

    private void getVideoDoctor() {
        // The token saved under login_pref is sent as a Bearer authorization header.
        SharedPreferences preferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> params = new HashMap<>();
        params.put("p_docname", "");
        // Doctors are filtered only by the second-level department name; p_docname is left blank.
        params.put("p_depname2", getIntent().getStringExtra("departTwoName"));
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.example:8080/")
                .getVideoDoctor("Bearer " + preferences.getString("token", "")
                        , params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GuahaoDoctorModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(VideoSelectDoctorActivity.this, "数据获取失败，请重试");

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onNext(GuahaoDoctorModel guahaoDoctorModel) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The code is compared as the string "200". Any other code shows the
                        // server's msg and leaves the list unchanged.
                        if (guahaoDoctorModel.getCode().equals("200")) {
                            // Clearing first means a repeated response replaces the rows instead
                            // of appending to them.
                            dataLists.clear();
                            dataLists.addAll(guahaoDoctorModel.getData().getVarList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(VideoSelectDoctorActivity.this, guahaoDoctorModel.getMsg());
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops late callbacks from dismissing the dialog or updating the adapter of
        // a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Dismissing a dialog that is still showing avoids leaking its window when the activity is
        // destroyed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The view binder calls this when the back icon is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
