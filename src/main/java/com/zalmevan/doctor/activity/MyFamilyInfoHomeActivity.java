/*
 * Lists the user's family persons and shows an empty-state panel instead of the list when there
 * are none. From here the user can add a person, select one to return to the caller, or toggle the
 * default. onCreate binds the views and configures the RecyclerView and its callbacks before
 * creating the progress dialog. onResume shows the dialog and reloads, so the list is current
 * after a person is added. getFamilyPerson and setDefault both send the stored token as a Bearer
 * header and report on the main thread. A successful setDefault calls getFamilyPerson again, and a
 * failed fetch also shows a toast.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.FamilyAdapter;
import com.zalmevan.doctor.model.FamilyPerson;
import com.zalmevan.doctor.model.FamilyPersonEdit;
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

/**
 * 我的就诊人信息
 */
public class MyFamilyInfoHomeActivity extends BaseActivity {


    RelativeLayout rlTop;
    RecyclerView recyclerView;
    RelativeLayout rlAddFamily;
    /**
     * Shown in place of recyclerView whenever a successful fetch returns no persons.
     */
    LinearLayout ll_no_date;
    private FamilyAdapter adapter;
    /**
     * Passed to the adapter at construction, so updates clear and refill this same object.
     */
    private List<FamilyPerson.DataBean.UserpatientListBean> dataLists = new ArrayList<>();
    ProgressDialog dialog;


    public void back() {
        finish();
    }


    public void onViewClicked() {
        startActivity(new Intent(this, AddPersonActivity.class));
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_family_info_home);
        // The binder must fill rlTop and recyclerView before init uses them.
        ButterKnife.bind(this);
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a fetch, and the dialog is shown only if an earlier one is not still
        // open.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getFamilyPerson();
    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header gets a top margin of the status bar height. The new WRAP_CONTENT params
        // replace whatever it had from the layout.
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);

        rlTop.setLayoutParams(params);

        RecyclerViewDivider divider = new RecyclerViewDivider(true);
        divider.setColor(getResources().getColor(R.color.c_F6F6F6));
        divider.setDividerHeight(1);
        recyclerView.addItemDecoration(divider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FamilyAdapter(MyFamilyInfoHomeActivity.this, dataLists);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new FamilyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // With no "from" extra the comparison fails, so tapping a row returns that person
                // with result code 10000 and closes the screen. Passing "myFragment" turns taps
                // into no-ops.
                if (!"myFragment".equals(getIntent().getStringExtra("from"))) {
                    Intent intent = new Intent();
                    intent.putExtra("list", dataLists.get(position));
                    setResult(10000, intent);
                    finish();
                }
            }
        });
        adapter.setOnDefaultClickLitener(new FamilyAdapter.OnDefaultClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's position indexes straight into dataLists, which must match what
                // the adapter shows.
                setDefault(dataLists.get(position));
            }
        });

    }


    /**
     * Only the most recent request is kept here, so onDestroy cancels just that one.
     */
    private Subscription subscription;

    private void getFamilyPerson() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        HashMap<String, String> map = new HashMap<>();
        subscription = ApiManager
                .getInstence()
                .getDailyService(this, "https://api.clinic-service.example:8080/")
                .getFamilyPerson("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FamilyPerson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures reach this method, which tells the user and
                        // then closes the dialog.
                        ToastUtil.show(MyFamilyInfoHomeActivity.this, "数据获取失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(FamilyPerson familyPerson) {
                        // Closing first means the dialog goes away whatever code the server
                        // returns.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The status code arrives as a string and only "200" counts as success.
                        // Otherwise the server's message is shown and the rows stay as they were.
                        if (familyPerson.getCode().equals("200")) {
                            dataLists.clear();
                            dataLists.addAll(familyPerson.getData().getUserpatientList());

                            // An empty result, for example zero persons, hides the list and shows
                            // the panel. One or more persons reverses that, so the two views are
                            // never both visible after a successful fetch.
                            if (dataLists.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                ll_no_date.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                ll_no_date.setVisibility(View.GONE);
                            }
                            // Needed because the adapter's list was changed in place.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(MyFamilyInfoHomeActivity.this, familyPerson.getMsg());
                        }
                    }
                });
    }


    /**
     * 切换默认就诊人状态
     */
    private void setDefault(FamilyPerson.DataBean.UserpatientListBean bean) {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // All fields are sent back unchanged except isdefault. Numbers are turned into strings by
        // appending an empty string.
        map.put("id", bean.getID() + "");
        map.put("name", bean.getNAME());
        map.put("age", bean.getAGE() + "");
        map.put("idcard", bean.getIDCARD());
        map.put("sexes", bean.getSEXES() + "");
        map.put("address", bean.getADDRESS());
        map.put("telphones", bean.getTELPHONES());
        // A flag of 0 is sent as "1"; any other value, including 1, is sent as "0".
        if (bean.getISDEFAULT() == 0) {
            map.put("isdefault", "1");
        } else {
            map.put("isdefault", "0");
        }


        subscription = ApiManager
                .getInstence()
                .getDailyService(this, "https://api.clinic-service.example:8080/")
                .getPersonEdit("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FamilyPersonEdit>() {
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
                    public void onNext(FamilyPersonEdit familyPersonEdit) {
                        if (familyPersonEdit.getCode().equals("200")) {
                            // Reloads so the list reflects the server's default choice.
                            getFamilyPerson();
                        } else {
                            ToastUtil.show(MyFamilyInfoHomeActivity.this, familyPersonEdit.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing prevents late callbacks from using the dialog or views of a destroyed
        // activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
