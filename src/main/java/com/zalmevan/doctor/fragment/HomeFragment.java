/*
 * Runs the home screen: it fills a news list and a horizontal video strip, resolves the user's
 * city, and turns taps into screens that need login, a resolved city or a connected BLE pedometer
 * device. The city reaches tvCity from Baidu location or an EventCity; getCity matches that text
 * against the server's city list, saves city_id and city_name in login_pref and opens the
 * requested screen. Device data comes through SDK listeners registered in onActivityResult, which
 * store values and post to mHandler for display and the next device command. onCreateView must run
 * before any click handler, since it binds the views and creates the dialogs used there.
 */
package com.zalmevan.doctor.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.utils.LogUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.activity.CitySelectActivity;
import com.zalmevan.doctor.activity.DepartmentsActivity;
import com.zalmevan.doctor.activity.DeviceScanActivity;
import com.zalmevan.doctor.activity.HealthHousekeeperActivity;
import com.zalmevan.doctor.activity.HomeSearchActivity;
import com.zalmevan.doctor.activity.InfoActivity;
import com.zalmevan.doctor.activity.LoginActivity;
import com.zalmevan.doctor.activity.MyFamilyInfoHomeActivity;
import com.zalmevan.doctor.activity.OverseasHealthActivity;
import com.zalmevan.doctor.activity.PersonalDataActivity;
import com.zalmevan.doctor.activity.RecommandDetailActivity;
import com.zalmevan.doctor.activity.SelectHospitalActivity;
import com.zalmevan.doctor.activity.SportFoodActivity;
import com.zalmevan.doctor.activity.SportRelatedActivity;
import com.zalmevan.doctor.activity.WebViewHomeActivity;
import com.zalmevan.doctor.adapter.RecomandAdapter;
import com.zalmevan.doctor.adapter.HomeCAdapter;
import com.zalmevan.doctor.model.CityModel;
import com.zalmevan.doctor.model.EventCity;
import com.zalmevan.doctor.model.EventLocation;
import com.zalmevan.doctor.model.RecommandNewsListModel;
import com.zalmevan.doctor.model.RecommandTypeListModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.CheckLogin;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ShareUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.zalmevan.doctor.views.CircleProgressView;
import com.zalmevan.doctor.views.GrayCircleProgressBottomView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.pedometer.info.CustomTestStatusInfo;
import com.yc.pedometer.info.HeartRateHeadsetSportModeInfo;
import com.yc.pedometer.info.OxygenInfo;
import com.yc.pedometer.info.SportsModesInfo;
import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.info.TemperatureInfo;
import com.yc.pedometer.listener.OxygenRealListener;
import com.yc.pedometer.listener.RateCalibrationListener;
import com.yc.pedometer.listener.TemperatureListener;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.DataProcessing;
import com.yc.pedometer.sdk.ICallback;
import com.yc.pedometer.sdk.RateChangeListener;
import com.yc.pedometer.sdk.ServiceStatusCallback;
import com.yc.pedometer.sdk.StepChangeListener;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered as the SDK's ICallback, rate-calibration and temperature listener in onActivityResult
 * and OnServiceStatuslt. Many interface methods below are empty; the screen acts only on step
 * sync, reconnect, temperature and service-ready events.
 */
public class HomeFragment extends BaseFragment implements ICallback, ServiceStatusCallback, RateCalibrationListener, TemperatureListener {
    private static final String TAG = "HomeFragment";
    /**
     * Static, so the value outlives this fragment instance; listRefreshView hands it to
     * restoreLastRefreshTime.
     */
    public static long lastRefreshTime;
    /**
     * These view fields are package-private so HomeFragment$$ViewBinder can assign them, and they
     * are null again after its unbind.
     */
    XRefreshView refreshView;// 刷新的view
    RecyclerView mContentView;
    TextView tvStep;
    TextView tvWeight;
    TextView tvTzl;
    TextView tvCity;
    TextView tvBloodHpa;
    TextView tvBloodLpa;

    /**
     * llFlase and llTure are always toggled as a pair. llFlase is visible when the saved BLE
     * connect status is false; llTure is visible once step data has been handled or the status is
     * true.
     */
    LinearLayout llFlase;//未连接
    LinearLayout llZD;
    LinearLayout ll_g_r;//个人资料
    TextView homeBS;//步数
    TextView homeTW;//体温
    TextView tvHomeJL;//距离
    TextView tvHomeKL;//卡路里
    TextView tvHomeXL;//心率
    LinearLayout llTure;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;

    TextView tvLT;//医生
    TextView tvYZ;//医院
    TextView tvGJ;//健康管家
    TextView tvHW;//海外
    TextView tvJD;//家属
    RecyclerView rvFMe;//健身视频
    LinearLayout llAddBle;//添加智能设备
    RelativeLayout rlTop;
    ImageView ivCardBg;
    TextView tvHealthStatus;
    CircleProgressView progressBar;
    GrayCircleProgressBottomView grayProgressBar;


    RelativeLayout rlMR;
    RelativeLayout rlYD;//运动档案
    RelativeLayout rlJK;//健康资讯
    RelativeLayout rlJS;//健身课程

    /**
     * Root view from onCreateView; setUserVisibleHint checks it so it does nothing before the
     * layout exists.
     */
    private View view;
    /**
     * Four drawables handed to HomeCAdapter, which supplies the tiles of the horizontal video
     * strip.
     */
    private int[] imageResIds = {R.drawable.vo_3, R.drawable.vo_4, R.drawable.vo_1, R.drawable.vo_2};
    /**
     * Filled in place by getNewsList and indexed by adapter position in the item-click handler, so
     * its order must stay the order the adapter shows.
     */
    private List<RecommandNewsListModel.DataBean.VarListBean> mContents = new ArrayList<>();
    RecomandAdapter adapter;
    HomeCAdapter homeCAdapter;
    Typeface mtypeface;
    //百度定位
    private LocationClient locationClient;
    /**
     * Written only by MyLocationListener when Baidu returns a non-empty city. While it is empty,
     * toLocation passes "定位失败" to the city picker instead.
     */
    private String locationCity = "";
    /**
     * Guards getCity against overlapping runs started from selectHospital or the tv_l_t case,
     * which check and set it. getCity's onError and the end of its onNext clear it again.
     */
    private boolean isGetting = false;
    private List<CityModel.DataBean.CityListBean> cityDatas = new ArrayList<>();
    /**
     * Each network call stores its Subscription here, replacing the previous one, so onDestroyView
     * cancels only the request started last.
     */
    private Subscription subscription;
    SharedPreferences loginPreferences;
    /**
     * Shown by the city-dependent click paths and dismissed by the network callbacks. It is
     * created in onCreateView, so those paths need the view created first.
     */
    ProgressDialog dialog;
    //蓝牙设置
    BluetoothLeService mBluetoothLeService;
    private BLEServiceOperate bleServiceOperate;
    private WriteCommandToBLE mWriteCommand;
    private DataProcessing mDataProcessing;
    ProgressDialog syncDialog;
    int countNum = 1;
    /**
     * mDistance, mCalories and mSteps are written by mOnStepChangeListener and read by mHandler
     * when it handles MSG_UPDATE_STEP.
     */
    float mDistance;
    int mCalories;
    int mSteps;
    /**
     * Receives the first argument of onRateChange (mRateType), which MSG_UPDATE_RATE writes into
     * tvHomeXL.
     */
    int tempRate;
    /**
     * Set to 1 after a refused request in onResume. From then on onResume stops asking for the
     * rest of this fragment instance's life, even after the two-day wait has passed.
     */
    int permissionDenied = 0;

    /**
     * Requires login; without it the user goes to LoginActivity.
     */
    public void toInfo(View view) {
        if (CheckLogin.checkLogin(getActivity())) {
            startActivity(new Intent(getActivity(), InfoActivity.class));
        } else {
            toLogin();
        }
    }

    /**
     * Proceeds only when no getCity is running and tvCity holds a real city name, neither empty
     * nor the placeholders "定位中" and "定位失败". The actual screen change happens in getCity's onNext
     * after the city list is matched.
     */
    public void selectHospital(View view) {
        if (!isGetting) {
            if (CheckLogin.checkLogin(getActivity())) {
                if (!"定位中".equals(tvCity.getText().toString()) && !"".equals(tvCity.getText().toString())&&!"定位失败".equals(tvCity.getText().toString())) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    isGetting = true;
                    getCity(tvCity.getText().toString(), "selectHospital");
                } else {
                    ToastUtil.show(getActivity(), "定位失败，请选择城市");
                }
            } else {
                toLogin();
            }
        }
    }

    /**
     * Passes "toDepartment", which getCity treats as its fallback branch, so it opens
     * DepartmentsActivity with from=video.
     */
    public void toVideo(View view) {
        if (CheckLogin.checkLogin(getActivity())) {
            if (!"定位中".equals(tvCity.getText().toString()) && !"".equals(tvCity.getText().toString())&&!"定位失败".equals(tvCity.getText().toString())) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                getCity(tvCity.getText().toString(), "toDepartment");
            } else {
                ToastUtil.show(getActivity(), "定位失败，请选择城市");
            }
        } else {
            toLogin();
        }
    }

    public void toSrdz(View view) {
        if (CheckLogin.checkLogin(getActivity())) {
            startActivity(new Intent(getActivity(), SportFoodActivity.class));
        } else {
            toLogin();
        }
    }

    /**
     * Unlike its neighbours, this handler needs neither login nor a city.
     */
    public void toHealthy(View view) {
        startActivity(new Intent(getActivity(), PersonalDataActivity.class));
    }

    /**
     * Only shows a toast; tapping llAddBle never starts a device scan, which goes through ll_flase
     * in onClick.
     */
    public void addBLE(View view) {
        ToastUtil.show(getActivity(), "暂无设备");
    }

    public void toSearch(View view) {
        if (CheckLogin.checkLogin(getActivity())) {
            if (!"定位中".equals(tvCity.getText().toString()) && !"".equals(tvCity.getText().toString())&&!"定位失败".equals(tvCity.getText().toString())) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                getCity(tvCity.getText().toString(), "toSearch");
            } else {
                ToastUtil.show(getActivity(), "定位失败，请选择城市");
            }
        } else {
            toLogin();
        }
    }

    /**
     * Offers the last located city to CitySelectActivity. onActivityResult below acts only on
     * request code 100, so request code 1000 gets no handling there.
     */
    public void toLocation(View view) {
        if (CheckLogin.checkLogin(getActivity())) {
            Intent i = new Intent(getActivity(), CitySelectActivity.class);
            if ("".equals(locationCity)) {
                i.putExtra("location", "定位失败");
            } else {
                i.putExtra("location", locationCity);
            }
            startActivityForResult(i, 1000);
        } else {
            toLogin();
        }
    }

    /**
     * The null check keeps this harmless when the hint arrives before onCreateView; when the
     * fragment is visible it only logs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断布局文件是否被加载
        if (view == null) {
            return;
        }
        // 如果可见
        if (isVisibleToUser) {
            Log.e(TAG, "InOutFragment");
        }
    }

    private void toLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: binding must precede init, which configures rlTop, rvFMe, refreshView,
        // mContentView and progressBar. The EventBus registration here is undone in onDestroyView.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // login_pref is the store read throughout for token, city_id and city_name.
        loginPreferences = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        init();
        ShareUtil.init(getContext());
        // Starts from the connect status saved by the SDK's SPUtil, so the panel reflects the last
        // saved connection state.
        if (SPUtil.getInstance(getActivity().getApplicationContext()).getBleConnectStatus()) {
            llFlase.setVisibility(View.GONE);
            llTure.setVisibility(View.VISIBLE);
        } else {
            llFlase.setVisibility(View.VISIBLE);
            llTure.setVisibility(View.GONE);
        }
        //打开监听
        bleServiceOperate = BLEServiceOperate.getInstance(getActivity().getApplicationContext());
        // bleServiceOperate, fetched just above, is kept for onClick's isSupportBle4_0 checks.
        // Both dialogs can be dismissed by touching outside, so a callback may find them already
        // hidden; the callbacks check isShowing or simply dismiss.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("信息获取中...");
        dialog.setCanceledOnTouchOutside(true);
        syncDialog = new ProgressDialog(getActivity());
        syncDialog.setMessage("数据同步中...");
        syncDialog.setCanceledOnTouchOutside(true);
        return view;
    }

    /**
     * Replaces tvCity with the chosen city. With EventBus's default thread mode, it runs on the
     * posting thread.
     */
    @Subscribe
    public void onEventMainThread(EventCity eventCity) {
        tvCity.setText(eventCity.getCityName());
    }

    /**
     * Pushes rlTop below the status bar by using the bar's height as a top margin, then sets up
     * the video strip, the refresh view and the news list.
     */
    private void init() {
        RelativeLayout.LayoutParams lvtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lvtParams.setMargins(0, DeviceUtil.getStatusBarHeight(getActivity()), 0, 0);
        rlTop.setLayoutParams(lvtParams);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerview 布局方式为横向布局
        rvFMe.setLayoutManager(lm);
        homeCAdapter = new HomeCAdapter(getContext(), imageResIds);
        rvFMe.setAdapter(homeCAdapter);
        // Every video tile opens the same page, whatever the position.
        homeCAdapter.setOnItemClickLitener(new HomeCAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), WebViewHomeActivity.class);
                intent.putExtra("url", "https://h5.clinic-app.example/H5CenterPages/fitness-skills.html");
                intent.putExtra("title", "健身视频");
                startActivity(intent);
            }
        });
        listRefreshView();
        setContentData();
        progressBar.setProgress(100, false, true);
    }

    /**
     * Both pull gestures are turned off. The listener's onRefresh repeats onResume's
     * permission-then-locate step, with READ_PHONE_STATE added.
     */
    private void listRefreshView() {
        // 设置是否可以下拉刷新
        refreshView.setPullRefreshEnable(false);
        // 设置是否可以上拉加载
        refreshView.setPullLoadEnable(false);
        // 设置上次刷新的时间
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        refreshView.setMoveHeadWhenDisablePullRefresh(true);
        refreshView.setAutoRefresh(false);
        refreshView.setAutoLoadMore(true);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // RxPermissions emits a single true only when every listed permission is granted.
                RxPermissions.getInstance(getActivity())
                        .request(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE
                        ).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Log.i("permissions", "获取成功");
                            // Location starts only when tvCity has no real city and no city_id is
                            // saved. getString with default "" returns "" for a missing key, so
                            // the first test covers the unset case.
                            if ("".equals(tvCity.getText().toString())||"定位中".equals(tvCity.getText().toString())||"定位失败".equals(tvCity.getText().toString())) {
                                if ("".equals(loginPreferences.getString("city_id", "")) || loginPreferences.getString("city_id", "") == null) {
                                    //百度定位
                                    Log.e(TAG, "开始定位");
                                    // A new LocationClient is built on every start, with
                                    // MyLocationListener registered on it.
                                    initLocationOption();
                                    locationClient.start();
                                }
                            }
                        } else {
                            Log.i("permissions", "获取失败");
                        }
                    }
                });
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Both branches stop loading immediately, so load-more never fetches anything.
                if (isSilence) {
                    refreshView.stopLoadMore();
                } else {
                    refreshView.stopLoadMore();
                }
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });

        refreshView.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                LogUtils.i("onScrollStateChanged");
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                LogUtils.i("onScroll");
            }
        });
    }

    /**
     * Vertical list over mContents; a tap sends the item's ID, turned into a string, to
     * RecommandDetailActivity.
     */
    private void setContentData() {
        //垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mContentView.setLayoutManager(linearLayoutManager);
        adapter = new RecomandAdapter(getActivity(), mContents);
        mContentView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new RecomandAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), RecommandDetailActivity.class);
                intent.putExtra("id", "" + mContents.get(position).getID());
                startActivity(intent);
            }
        });
    }

    /**
     * Returns false at the first permission not granted and true otherwise, including for an empty
     * array.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Re-asks for location and storage at most once per fragment instance, and after a refusal at
     * most once every two days across launches. The "permissions" preference holds the refusal
     * time in milliseconds; empty or 0 means never refused. The news list is reloaded on every
     * resume regardless.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "HomeFragmentResume");
        long permissions;
        if (ShareUtil.getValue("permissions", "").equals("")) {
            permissions = 0;
        } else {
            // The value is written below with Long.toString, so parseLong reads back a millisecond
            // count.
            permissions = Long.parseLong((String) ShareUtil.getValue("permissions", ""));
        }
        if (permissions == 0) {
            if (permissionDenied == 0) {
                RxPermissions.getInstance(getActivity())
                        .request(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Log.i("permissions", "获取成功");
                            if ("".equals(tvCity.getText().toString())||"定位中".equals(tvCity.getText().toString())||"定位失败".equals(tvCity.getText().toString())) {
                                if ("".equals(loginPreferences.getString("city_id", "")) || loginPreferences.getString("city_id", "") == null) {
                                    //百度定位
                                    Log.e(TAG, "开始定位");
                                    initLocationOption();
                                    locationClient.start();
                                }
                            }
                        } else {
                            // Records when the refusal happened, which starts the two-day wait for
                            // later launches.
                            ShareUtil.setValue("permissions", Long.toString(System.currentTimeMillis()));
                            permissionDenied = 1;
                            Log.e(TAG, "shibai");
                        }
                    }
                });
            }
        } else {
            //大于两天 再次询问
            if (permissions + 172800000 <= System.currentTimeMillis()) {
                // 172800000 ms is 48 hours. A refusal stored at time T allows the next request on
                // the first resume at or after T + 172800000, provided this instance has not
                // itself seen a refusal.
                if (permissionDenied == 0) {
                    RxPermissions.getInstance(getActivity())
                            .request(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            ).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                Log.i("permissions", "获取成功");
                                if ("".equals(tvCity.getText().toString())||"定位中".equals(tvCity.getText().toString())||"定位失败".equals(tvCity.getText().toString())) {
                                    if ("".equals(loginPreferences.getString("city_id", "")) || loginPreferences.getString("city_id", "") == null) {
                                        //百度定位
                                        Log.e(TAG, "开始定位");
                                        initLocationOption();
                                        locationClient.start();
                                    }
                                }
                            } else {
                                ShareUtil.setValue("permissions", Long.toString(System.currentTimeMillis()));
                                permissionDenied = 1;
                                Log.e(TAG, "shibai");
                            }
                        }
                    });
                }
            }
        }
        // Loads the news types, and through them the news list, on each resume.
        getTypeListData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView so events no longer reach a fragment
        // without views.
        EventBus.getDefault().unregister(this);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    //配置定位SDK参数
    private void initLocationOption() {
        // Configures a one-shot, high-accuracy bd09ll request with address details, whose result
        // goes to MyLocationListener. The permission callbacks call start, and getCity stops the
        // client.
        locationClient = new LocationClient(getContext());
        LocationClientOption mOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听器
        locationClient.registerLocationListener(myLocationListener);
        //设置定位模式：高精度
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型：bd09ll（百度经纬度坐标）
        mOption.setCoorType("bd09ll");
        //设置发起定位请求的间隔，0代表单次定位
        mOption.setScanSpan(0);
        //需要地址信息
        mOption.setIsNeedAddress(true);
        mOption.setIsNeedLocationDescribe(true);
        mOption.setNeedDeviceDirect(false);
        //GPS有效时输出GPS结果
        mOption.setLocationNotify(true);
        //stop的时候不杀死定位进程
        mOption.setIgnoreKillProcess(true);
        mOption.setIsNeedLocationDescribe(true);
        mOption.setIsNeedLocationPoiList(true);
        mOption.SetIgnoreCacheException(false);
        //使用gps
        mOption.setOpenGps(true);
        mOption.setIsNeedAltitude(false);
        mOption.setOpenAutoNotifyMode();
        mOption.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(mOption);
    }

    /**
     * Reads the BLE connect status once per tap. The ll_g_r, rl_m_r and rl_y_d cases use it and
     * fall back to the llFlase panel when it is false.
     */
    public void onClick(View v) {
        boolean isConnected = SPUtil.getInstance(getActivity().getApplicationContext()).getBleConnectStatus();
        switch (v.getId()) {
            // ll_z_d opens SportFoodActivity, the same screen as toSrdz, but first requires BLE
            // 4.0 support and then login.
            case R.id.ll_z_d:
                if (bleServiceOperate.isSupportBle4_0()) {
                    if (CheckLogin.checkLogin(getActivity())) {
                        Intent intent = new Intent(getActivity(), SportFoodActivity.class);
                        startActivity(intent);
                    } else {
                        toLogin();
                    }
                } else {
                    ToastUtil.show(getActivity(), "不支持4.0");
                }
                break;
            // ll_g_r and rl_m_r share this case and pass each on-screen reading as text. They also
            // pass oxygenValue, which stays 0 until the oxygen listener reports a test.
            case R.id.ll_g_r://个人资料
            case R.id.rl_m_r:
                if (bleServiceOperate.isSupportBle4_0()) {
                    if (isConnected) {
                        Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
                        intent.putExtra("bs", homeBS.getText().toString());
                        intent.putExtra("tw", homeTW.getText().toString());
                        intent.putExtra("jl", tvHomeJL.getText().toString());
                        intent.putExtra("kl", tvHomeKL.getText().toString());
                        intent.putExtra("xl", tvHomeXL.getText().toString());
                        intent.putExtra("xy", oxygenValue + "");
                        startActivity(intent);
                    } else {
                        // Without a connection the screen reverts to the llFlase panel, from which
                        // a scan can be started.
                        llFlase.setVisibility(View.VISIBLE);
                        llTure.setVisibility(View.GONE);
                        ToastUtil.show(getActivity(), "蓝牙未连接");
                    }
                } else {
                    ToastUtil.show(getActivity(), "不支持4.0");
                }
                break;
            case R.id.rl_y_d://运动档案
                if (isConnected) {
                    Intent intent = new Intent(getActivity(), SportRelatedActivity.class);
                    startActivity(intent);
                } else {
                    llFlase.setVisibility(View.VISIBLE);
                    llTure.setVisibility(View.GONE);
                    ToastUtil.show(getActivity(), "蓝牙未连接");
                }
                break;
            // Starts the device scan with request code 100; onActivityResult continues only when
            // the scan returns result code 200.
            case R.id.ll_flase://未连接
                if (bleServiceOperate.isSupportBle4_0()) {
                    startActivityForResult(new Intent(getActivity(), DeviceScanActivity.class), 100);
                } else {
                    ToastUtil.show(getActivity(), "不支持4.0");
                }
                break;
            // rl_j_k and rl_j_s open the same web page and differ only in the title passed.
            case R.id.rl_j_k://健康资讯
                Intent intent = new Intent(getActivity(), WebViewHomeActivity.class);
                intent.putExtra("url", "https://h5.clinic-app.example/H5CenterPages/content-select.html");
                intent.putExtra("title", "健康资讯");
                startActivity(intent);
                break;
            case R.id.rl_j_s://健身课程
                Intent mintent = new Intent(getActivity(), WebViewHomeActivity.class);
                mintent.putExtra("url", "https://h5.clinic-app.example/H5CenterPages/content-select.html");
                mintent.putExtra("title", "健身课程");
                startActivity(mintent);
                break;
            // Same steps as selectHospital, including the isGetting guard.
            case R.id.tv_l_t://在线医生
                if (!isGetting) {
                    if (CheckLogin.checkLogin((getActivity()))) {
                        if (!"定位中".equals(tvCity.getText().toString()) && !"".equals(tvCity.getText().toString())&&!"定位失败".equals(tvCity.getText().toString())) {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                            isGetting = true;
                            getCity(tvCity.getText().toString(), "selectHospital");
                        } else {
                            ToastUtil.show(getActivity(), "定位失败，请选择城市");
                        }
                    } else {
                        toLogin();
                    }
                }
                break;
            // Same steps as toVideo, with no isGetting guard.
            case R.id.tv_y_z://就医资源
                if (CheckLogin.checkLogin((getActivity()))) {
                    if (!"定位中".equals(tvCity.getText().toString()) && !"".equals(tvCity.getText().toString())&&!"定位失败".equals(tvCity.getText().toString())) {
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        getCity(tvCity.getText().toString(), "toDepartment");
                    } else {
                        ToastUtil.show(getActivity(), "定位失败，请选择城市");
                    }
                } else {
                    toLogin();
                }
                break;
            case R.id.tv_g_j://健康管家
                startActivity(new Intent(getActivity(), HealthHousekeeperActivity.class));
                break;
            case R.id.tv_h_w://海外
                Intent hIntent = new Intent(getActivity(), OverseasHealthActivity.class);
                startActivity(hIntent);
                break;
            case R.id.tv_j_d://家属
                startActivity(new Intent(getActivity(), MyFamilyInfoHomeActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Fetches the whole city list with the saved token, finds the city shown in tvCity and saves
     * its id, then opens the screen named by from. "selectHospital" opens SelectHospitalActivity,
     * "toSearch" opens HomeSearchActivity with city_id, and anything else opens
     * DepartmentsActivity.
     */
    private void getCity(String cityName, String from) {
        Map params = new HashMap<>();
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the callbacks below touch views directly.
        subscription = ApiManager.getInstence().getDailyService(getActivity(), "https://api.clinic-app.example:8080/")
                .getCityList("Bearer " + loginPreferences.getString("token", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CityModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog and the isGetting flag are reset; no screen
                        // opens and no message is shown.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        isGetting = false;
                    }

                    @Override
                    public void onNext(CityModel cityModel) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A 403 clears the saved login and opens LoginActivity, or exits the
                        // process if clearing fails. In the first case the rest of onNext still
                        // runs.
                        if (cityModel.getCode().equals("403")) {
                            if (CheckLogin.clearLoginData(getActivity())) {
                                toLogin();
                            } else {
                                System.exit(0);
                            }
                        }
                        // Only a 200 replaces cityDatas; any other code keeps the previous list
                        // and matches against it.
                        if (cityModel.getCode().equals("200")) {
                            cityDatas.clear();
                            cityDatas.addAll(cityModel.getData().getCityList());
                        }
                        for (int i = 0; i < cityDatas.size(); i++) {
                            // Matches by substring in either direction, and the first hit wins. If
                            // tvCity shows "AB" and a city is named "ABC", the first indexOf finds
                            // it; "ABC" shown against a city "AB" is caught by the second.
                            if (cityDatas.get(i).getCITYNAME().indexOf(tvCity.getText().toString()) != -1 || tvCity.getText().toString().indexOf(cityDatas.get(i).getCITYNAME()) != -1) {
                                SharedPreferences.Editor editor = loginPreferences.edit();
                                // Both the id and the name are stored as strings.
                                editor.putString("city_id", "" + cityDatas.get(i).getID());
                                editor.putString("city_name", "" + cityDatas.get(i).getCITYNAME());
                                editor.commit();
                                break;
                            }
                        }
                        // Navigation relies on the stored city_id, not on a match in this
                        // response. An id saved by an earlier call therefore still lets it proceed
                        // when nothing matched now.
                        if (!"".equals(loginPreferences.getString("city_id", "")) && loginPreferences.getString("city_id", "") != null) {
                            if (from.equals("selectHospital")) {
                                Intent intent = new Intent(getActivity(), SelectHospitalActivity.class);
                                startActivity(intent);
                            } else if (from.equals("toSearch")) {
                                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                                intent.putExtra("city_id", loginPreferences.getString("city_id", ""));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), DepartmentsActivity.class);
                                intent.putExtra("from", "video");
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.show(getActivity(), "当前城市未开通服务 请切换至其他城市");
                        }
                        // Stops the location client whenever a city response has been handled,
                        // matched or not.
                        if (locationClient != null && locationClient.isStarted()) {
                            locationClient.stop();
                        }
                        isGetting = false;
                    }
                });
    }

    /**
     * Gets the recommendation types with type=1 and chains into getNewsList with the first type's
     * ID. A 200 with an empty type list throws at get(0).
     */
    private void getTypeListData() {
        SharedPreferences sp = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map params = new HashMap<>();
        params.put("type", "1");
        subscription = ApiManager.getInstence().getDailyService(getActivity(), "https://api.clinic-app.example:8080/")
                .getRecommandTypeList("Bearer " + sp.getString("token", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommandTypeListModel>() {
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
                    public void onNext(RecommandTypeListModel result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (result.getCode().equals("200")) {
                            getNewsList(result.getData().getVarList().get(0).getID());
                        } else if (result.getCode().equals("403")) {
                            if (CheckLogin.clearLoginData(getActivity())) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            // Any code other than 200 or 403 shows the server's msg.
                            ToastUtil.show(getActivity(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the news of one type, sorts it by NUMSORT and replaces mContents before notifying the
     * adapter; errors show a generic toast.
     */
    private void getNewsList(int typeId) {
        SharedPreferences sp = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map params = new HashMap<>();
        params.put("typekeyid", typeId + "");
        subscription = ApiManager.getInstence().getDailyService(getActivity(), "https://api.clinic-app.example:8080/")
                .getNewsList("Bearer " + sp.getString("token", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommandNewsListModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtil.show(getActivity(), "数据异常");
                    }

                    @Override
                    public void onNext(RecommandNewsListModel result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (result.getCode().equals("200")) {
                            mContents.clear();
                            // Sorting happens before mContents is refilled, and it reorders the
                            // response's own list.
                            mContents.addAll(sortByNumSort(result.getData().getVarList()));
                            adapter.notifyDataSetChanged();
                        } else if (result.getCode().equals("403")) {
                            if (CheckLogin.clearLoginData(getActivity())) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.show(getActivity(), result.getMsg());
                        }
                    }
                });
    }

    // 按 NUMSORT 升序冒泡排序
    private List<RecommandNewsListModel.DataBean.VarListBean> sortByNumSort(List<RecommandNewsListModel.DataBean.VarListBean> list) {
        // Sorts the given list in place and returns the same object. The strict > comparison never
        // swaps equal NUMSORT values, so items with equal keys keep their server order. Example:
        // keys [3, 1, 2] become [1, 3, 2] and then [1, 2, 3] in the first pass, and the second
        // pass swaps nothing.
        RecommandNewsListModel.DataBean.VarListBean sortModel;
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                if (list.get(j).getNUMSORT() > list.get(j + 1).getNUMSORT()) {
                    sortModel = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, sortModel);
                }
            }
        }
        return list;
    }

    //获取蓝牙返回信息
    @Override
    public void OnResult(boolean success, int requestCode) {
        // Request 20 starts the full step sync and 19 reconnects to the address the SDK saved
        // last. Case 20 needs mWriteCommand, which only onActivityResult assigns.
        switch (requestCode) {
            case 20: {//0x14，开始同步步数数据
                mWriteCommand.syncAllStepData();
            }
            break;
            case 19://0x13，连接上次连接的设备
                String address = SPUtil.getInstance(getActivity()).getLastConnectDeviceAddress();
                bleServiceOperate.connect(address);
                break;
        }
    }

    @Override
    public void OnServiceStatuslt(int status) {
        // On status 39 the service is fetched and this fragment registers for its callbacks and
        // rate calibration; other statuses are ignored.
        if (status == 39) {
            mBluetoothLeService = bleServiceOperate.getBleService();
            mBluetoothLeService.setICallback(this);
            mBluetoothLeService.setRateCalibrationListener(this);
        }
    }

    @Override
    public void OnDataResult(boolean success, int requestCode, byte[] data) {

    }

    /**
     * Written by oxygenRealListener and read only when onClick builds the PersonalDataActivity
     * intent.
     */
    private int oxygenValue;//血氧
    private OxygenRealListener oxygenRealListener = new OxygenRealListener() {
        @Override
        public void onTestResult(int status, OxygenInfo oxygenInfo) {
            oxygenValue = oxygenInfo.getOxygenValue();
        }
    };

    @Override
    public void onCharacteristicWriteCallback(int status) {

    }

    @Override
    public void OnResultCustomTestStatus(boolean success, int requestCode, CustomTestStatusInfo status) {

    }

    @Override
    public void OnResultSportsModes(boolean success, int requestCode, int size, int current, SportsModesInfo info) {

    }

    @Override
    public void OnResultHeartRateHeadset(boolean success, int requestCode, int size, int current, HeartRateHeadsetSportModeInfo info) {

    }

    @Override
    public void onSportsTimeCallback(boolean success, String sportStatus, int sportTime, int status) {

    }

    @Override
    public void onControlDialCallback(boolean success, int errorCode, int command) {

    }

    @Override
    public void onQueryDialModeCallback(boolean success, int errorCode, int dialPlateSupportedNumber, int dialPlateInUseNumber) {

    }

    @Override
    public void onIbeaconWriteCallback(boolean success, int errorCode, int command, String message) {

    }

    @Override
    public void onRateCalibrationStatus(int status) {

    }

    @Override
    public void onSamplingResult(TemperatureInfo temperatureInfo) {

    }

    /**
     * Overwrites tvCity only while it holds a placeholder or nothing, so a city already shown, for
     * example one set by EventCity, survives later fixes. A null or empty city shows "定位失败" and
     * leaves locationCity unchanged.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (tvCity.getText().toString().equals("定位失败") || tvCity.getText().toString().equals("") || tvCity.getText().toString().equals("定位中")) {
                if ("".equals(location.getCity()) || location.getCity() == null) {
                    tvCity.setText("定位失败");
                } else {
                    tvCity.setText(location.getCity());
                    locationCity = location.getCity();
                }
            }
        }
    }

    //获取设备传来的通知返回的数据
    private StepChangeListener mOnStepChangeListener = new StepChangeListener() {//走步情况
        @Override
        public void onStepChange(StepOneDayAllInfo stepOneDayAllInfo) {//走步更新
            // The listeners only record values and post a message, leaving view changes to
            // mHandler. A null report posts MSG_GET_STEP_FAIL, which shows zeros and hides the
            // sync dialog.
            if (stepOneDayAllInfo != null) {
                mSteps = stepOneDayAllInfo.getStep();
                mDistance = stepOneDayAllInfo.getDistance();
                mCalories = (int) stepOneDayAllInfo.getCalories();
                mHandler.sendEmptyMessage(MSG_UPDATE_STEP);
            } else {
                mHandler.sendEmptyMessage(MSG_GET_STEP_FAIL);
            }
        }
    };
    private RateChangeListener mOnRateListener = new RateChangeListener() {//心率及测试返回
        @Override
        public void onRateChange(int mRateType, int rateResult) {
            tempRate = mRateType;
            mHandler.sendEmptyMessage(MSG_UPDATE_RATE);
        }
    };

    /**
     * Accepts EventLocation posts and ignores them.
     */
    @Subscribe
    public void onEventMainThread(EventLocation eventLocation) {
    }

    /**
     * Private message codes for mHandler; each only needs to differ from the others.
     */
    private static final int MSG_UPDATE_STEP = 120;
    private static final int MSG_GET_STEP_FAIL = 130;
    private static final int MSG_UPDATE_RATE_TEST = 180;
    private static final int MSG_UPDATE_RATE = 190;
    float temperature = 0;

    /**
     * Runs on the Looper of the thread that built the fragment, because the no-argument Handler
     * constructor binds to it. The cases form a chain of device commands: a step update queries
     * temperature, the temperature result from onTestResult leads to the rate test command, and a
     * rate result starts the oxygen test.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_STEP://刷新数据
                    mWriteCommand.queryCurrentTemperatureData();
                    if (mSteps <= 0) {
                        homeBS.setText("0");
                    } else {
                        homeBS.setText("" + mSteps);
                    }
                    if (mDistance <= 0) {
                        tvHomeJL.setText("0");
                    } else {
                        // Shown as the integer part of mDistance times 1000; for example, 1.2345
                        // becomes 1234.
                        tvHomeJL.setText("" + (int) (mDistance * 1000));
                    }
                    if (mCalories <= 0) {
                        tvHomeKL.setText("0");
                    } else {
                        tvHomeKL.setText("" + mCalories);
                    }
                    // Ends the sync started in onActivityResult and switches to the data panel.
                    syncDialog.dismiss();
                    llFlase.setVisibility(View.GONE);
                    llTure.setVisibility(View.VISIBLE);
                    break;
                case MSG_UPDATE_RATE_TEST://体温
                    mWriteCommand.sendRateTestCommand(2);
                    homeTW.setText("" + temperature);
                    break;
                case MSG_UPDATE_RATE://心率
                    // Shows the stored rate, then starts the oxygen test, whose result lands in
                    // oxygenValue through oxygenRealListener.
                    tvHomeXL.setText(tempRate + "");
                    mWriteCommand.startOxygenTest();
                    break;
                case MSG_GET_STEP_FAIL:
                    mWriteCommand.queryCurrentTemperatureData();
                    homeBS.setText("0");
                    tvHomeKL.setText("0");
                    tvHomeJL.setText("0");
                    syncDialog.dismiss();
                    llFlase.setVisibility(View.GONE);
                    llTure.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Acts only on a device chosen by DeviceScanActivity (request 100, result 200), whose data
     * must carry "address". All listeners and callbacks are registered before connect, so they are
     * in place when the device starts reporting. The sync dialog stays up until mHandler handles a
     * step message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            bleServiceOperate = BLEServiceOperate.getInstance(getActivity().getApplicationContext());
            mBluetoothLeService = bleServiceOperate.getBleService();
            if (mBluetoothLeService != null) {
                mBluetoothLeService.setICallback(this);
            }
            bleServiceOperate.setServiceStatusCallback(this);
            mDataProcessing = DataProcessing.getInstance(getActivity().getApplicationContext());
            mDataProcessing.setOnStepChangeListener(mOnStepChangeListener);
            mDataProcessing.setOnRateListener(mOnRateListener);
            if (mBluetoothLeService != null) {
                mBluetoothLeService.setOxygenListener(oxygenRealListener);
                mBluetoothLeService.setTemperatureListener(this);
            }
            mWriteCommand = WriteCommandToBLE.getInstance(getActivity());
            String address = data.getStringExtra("address");
            syncDialog.show();
            bleServiceOperate.connect(address);
            // Syncs straight away only if the saved status already says connected; otherwise step
            // sync waits for OnResult to receive request code 20.
            if (SPUtil.getInstance(getActivity()).getBleConnectStatus()) {
                mWriteCommand.syncAllStepData();
            }
        }
    }

    @Override
    public void onTestResult(TemperatureInfo temperatureInfo) {
        // Stores the body temperature and posts MSG_UPDATE_RATE_TEST, which displays it and sends
        // the next test command.
        temperature = temperatureInfo.getBodyTemperature();
        mHandler.sendEmptyMessage(MSG_UPDATE_RATE_TEST);
    }
}
