/*
 * Shows a list fetched from a remote service through MyYuyueAdapter, filtered by four tabs whose
 * value is sent as the orderstatus parameter. onCreate binds the views, init sets up the header
 * margin, the list and item clicks, and loadOrders fetches the first tab. A tab click recolours
 * the tabs, replaces the single value in selectStatus and fetches again. The "from" intent extra
 * decides whether the video or the Guahao call is used, and which screen an item opens. The live
 * request is kept in subscription and cancelled before each new request and on destroy.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.MyYuyueAdapter;
import com.zalmevan.doctor.model.GuahaoListModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyYuyueActivity extends BaseActivity {
    RelativeLayout rlTop;
    RecyclerView recyclerView;
    TextView tvIndicator1;
    View viewIndicator1;
    LinearLayout llIndicator1;
    TextView tvIndicator2;
    View viewIndicator2;
    LinearLayout llIndicator2;
    TextView tvIndicator3;
    View viewIndicator3;
    LinearLayout llIndicator3;
    TextView tvIndicator4;
    View viewIndicator4;
    LinearLayout llIndicator4;

    private MyYuyueAdapter adapter;

    /**
     * Holds the request in flight, so a later request or onDestroy can cancel it.
     */
    private Subscription subscription;
    /**
     * This list object is the one handed to the adapter, and responses clear and refill it in
     * place rather than assigning a new list.
     */
    private List<GuahaoListModel.DataBean.VarListBean> mLists = new ArrayList<>();
    ProgressDialog dialog;

    // 当前选中状态
    private List<Integer> selectStatus = new ArrayList<>();

    /**
     * resetIndicator greys every tab first; then the clicked tab turns white, its indicator view
     * appears and selectStatus gets one new value. For example, tapping ll_indicator3 leaves
     * selectStatus as [99], so the reload sends orderstatus "99".
     */
    public void onViewClicked(View view) {
        resetIndicator();
        switch (view.getId()) {
            case R.id.ll_indicator1:
                tvIndicator1.setTextColor(ContextCompat.getColor(this,R.color.white));
                viewIndicator1.setVisibility(View.VISIBLE);
                // Clearing before adding keeps exactly one element, which the requests and the
                // item click read at index 0.
                selectStatus.clear();
                selectStatus.add(0);
                break;
            case R.id.ll_indicator2:
                tvIndicator2.setTextColor(ContextCompat.getColor(this,R.color.white));
                viewIndicator2.setVisibility(View.VISIBLE);
                selectStatus.clear();
                selectStatus.add(1);
                break;
            case R.id.ll_indicator3:
                tvIndicator3.setTextColor(ContextCompat.getColor(this,R.color.white));
                viewIndicator3.setVisibility(View.VISIBLE);
                selectStatus.clear();
                selectStatus.add(99);
                break;
            case R.id.ll_indicator4:
                tvIndicator4.setTextColor(ContextCompat.getColor(this, R.color.white));
                viewIndicator4.setVisibility(View.VISIBLE);
                selectStatus.clear();
                selectStatus.add(100);
                break;
        }
        // A fresh dialog replaces the previous one, and the request callbacks dismiss whichever
        // dialog the field holds when they run.
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
        loadOrders();
    }

    public void onViewClicked() {
        finish();
    }

    private void resetIndicator() {
        tvIndicator1.setTextColor(ContextCompat.getColor(this,R.color.c_CCCCCC));
        tvIndicator2.setTextColor(ContextCompat.getColor(this,R.color.c_CCCCCC));
        tvIndicator3.setTextColor(ContextCompat.getColor(this,R.color.c_CCCCCC));
        tvIndicator4.setTextColor(ContextCompat.getColor(this,R.color.c_CCCCCC));
        viewIndicator1.setVisibility(View.GONE);
        viewIndicator2.setVisibility(View.GONE);
        viewIndicator3.setVisibility(View.GONE);
        viewIndicator4.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up views in it; init then needs the
        // bound rlTop and recyclerView, and loadOrders needs the adapter that init creates.
        setContentView(R.layout.activity_my_yuyue);
        ButterKnife.bind(this);

        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
        loadOrders();
    }

    private void init() {
        // Replaces rlTop's layout params with wrap-content ones whose top margin equals the status
        // bar height, pushing the header below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);
        // selectStatus starts as [0], the same value the first tab sets.
        selectStatus.clear();
        selectStatus.add(0);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MyYuyueAdapter(this, mLists, selectStatus);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new MyYuyueAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A missing "from" extra makes equals return false. Only the video list on the tab
                // with value 1 opens VideoDoctorActivity; every other case opens the detail screen
                // and forwards "from".
                if ("video".equals(getIntent().getStringExtra("from")) && selectStatus.get(0) == 1) {
                    Intent intent = new Intent(MyYuyueActivity.this, VideoDoctorActivity.class);
                    intent.putExtra("id", mLists.get(position).getID() + "");
                    intent.putExtra("doctor_img", mLists.get(position).getDOCTORPHOTO() + "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyYuyueActivity.this, MyYuyueDetailActivity.class);
                    intent.putExtra("id", mLists.get(position).getID() + "");
                    intent.putExtra("from", getIntent().getStringExtra("from"));
                    intent.putExtra("doctor_img", mLists.get(position).getDOCTORPHOTO() + "");
                    startActivity(intent);
                }
            }
        });
    }


    private void loadOrders() {
        // Cancelling the earlier request keeps a slower response for a previously chosen tab from
        // overwriting the list after a new tab is picked.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Any "from" other than "video", including no extra at all, picks getGuahaoList.
        if ("video".equals(getIntent().getStringExtra("from"))) {
            getShipinList();
        } else {
            getGuahaoList();
        }
    }

    /**
     * 功能描述：获取挂号列表接口
     */
    private void getGuahaoList() {
        // The value stored under "token" in login_pref is sent with a "Bearer " prefix.
        SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> mapCom = new HashMap<>();
        mapCom.put("orderstatus", selectStatus.get(0) + "");
        // Network work runs on the io scheduler and callbacks on the main thread, so onNext can
        // touch the adapter and views.
        subscription = ApiManager.getInstence(). getDailyService(this, "https://api.app.example:8080/")
                .getGuahaoList("Bearer " + sp.getString("token", ""), mapCom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GuahaoListModel>() {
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
                    public void onNext(GuahaoListModel bean) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The code is compared as the string "200". On success the list is
                        // refilled and the adapter told that all rows changed; otherwise the
                        // server's message is shown as a toast.
                        if (bean.getCode().equals("200")) {
                            mLists.clear();
                            mLists.addAll(bean.getData().getVarList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(MyYuyueActivity.this, bean.getMsg());

                        }
                    }
                });

    }

    /**
     * 功能描述：获取视频列表接口
     */
    private void getShipinList() {
        SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);

        Map<String, String> mapCom = new HashMap<>();
        mapCom.put("orderstatus", selectStatus.get(0) + "");
        // Same request shape as getGuahaoList but through getVideoList, and its response uses the
        // same model and handling.
        subscription = ApiManager.getInstence(). getDailyService(this, "https://api.app.example:8080/")
                .getVideoList("Bearer " + sp.getString("token", ""), mapCom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GuahaoListModel>() {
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
                    public void onNext(GuahaoListModel bean) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (bean.getCode().equals("200")) {
                            mLists.clear();
                            mLists.addAll(bean.getData().getVarList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(MyYuyueActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops callbacks from updating the adapter and dialog of a destroyed
        // activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
