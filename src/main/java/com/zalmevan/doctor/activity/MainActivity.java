/*
 * Hosts the four-tab main screen and connects it to a pedometer Bluetooth SDK. onCreate binds
 * views, registers with EventBus, and stops early when BLE 4.0 is unsupported. Otherwise it
 * registers this activity for the SDK's service-status and result callbacks, attaches a step
 * listener, and calls init last to build the pager and tab bar. Tab changes pass through
 * onInterruptSelect, which sends users without a login to LoginActivity. Back presses and
 * EventClose both return to the first tab, and two back presses on that tab within two seconds end
 * the process.
 */
package com.zalmevan.doctor.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.fragment.HomeFragment;
import com.zalmevan.doctor.fragment.MyFragment;
import com.zalmevan.doctor.fragment.RecomandFragment;
import com.zalmevan.doctor.fragment.SportFragment;
import com.zalmevan.doctor.model.EventClose;
import com.zalmevan.doctor.model.EventYd;
import com.zalmevan.doctor.utils.CheckLogin;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.views.NoSlidingViewPager;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.pedometer.info.CustomTestStatusInfo;
import com.yc.pedometer.info.HeartRateHeadsetSportModeInfo;
import com.yc.pedometer.info.SportsModesInfo;
import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.listener.RateCalibrationListener;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.DataProcessing;
import com.yc.pedometer.sdk.ICallback;
import com.yc.pedometer.sdk.ServiceStatusCallback;
import com.yc.pedometer.sdk.StepChangeListener;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class MainActivity extends BaseActivity implements ICallback, ServiceStatusCallback, RateCalibrationListener {

    /**
     * JPTabBar reads tab labels and icons from these three annotated arrays; entries are indexed
     * by tab position and follow the fragment order in ViewPagerAdapter.getItem.
     */
    @Titles
    private static final String[] mTitles = {
            "首页", "运动", "发现", "我的"
    };
    @SeleIcons
    private static final int[] mSelectIcons = {
            R.mipmap.home_sel,
            R.mipmap.recommend_sel,
            R.mipmap.circle_sel,
            R.mipmap.me_sel

    };
    @NorIcons
    private static final int[] mNormalIcon = {
            R.mipmap.home_nor,
            R.mipmap.recommend_nor,
            R.mipmap.circle_nor,
            R.mipmap.me_nor

    };
    /**
     * Used both as getCount and as the offscreen limit; with 4 pages and a limit of 4, every
     * fragment stays alive once created.
     */
    private static final int ITEMPAGER = 4;

    @BindView(R.id.vp)
    NoSlidingViewPager mViewPager;
    @BindView(R.id.tabbar)
    JPTabBar mTabBar;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Static flag for the double-back exit: exit sets it and the handler clears it when the
     * delayed message arrives.
     */
    private static boolean isExit = false;
    /**
     * The only message sent here is the delayed one from exit, so its arrival ends the two-second
     * window.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * Same login_pref file that onDestroy edits; onTabSelect reads its token.
     */
    SharedPreferences loginPreferences;

    private BLEServiceOperate bleServiceOperate;
    private BluetoothLeService mBluetoothLeService;
    private DataProcessing mDataProcessing;
    private WriteCommandToBLE mWriteCommand;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registering before the BLE check gives the unregister in onDestroy a matching
        // registration even when the activity finishes early.
        EventBus.getDefault().register(this);

        bleServiceOperate = BLEServiceOperate.getInstance(getApplicationContext());
        // Without BLE 4.0 the activity closes before init runs, so the pager and tab bar are never
        // set up.
        if (!bleServiceOperate.isSupportBle4_0()) {
            Toast.makeText(this, "设备不支持蓝牙4.0", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mBluetoothLeService = bleServiceOperate.getBleService();
        // The service may be null here; OnServiceStatuslt fetches it again and registers the
        // callbacks when status 39 arrives.
        if (mBluetoothLeService != null) mBluetoothLeService.setICallback(this);
        bleServiceOperate.setServiceStatusCallback(this);
        //至此该sdk有关蓝牙的操作完成了；

        mDataProcessing = DataProcessing.getInstance(getApplicationContext());
        // The listener is a field initialised at construction, before onCreate runs, so it is
        // non-null here.
        mDataProcessing.setOnStepChangeListener(mOnStepChangeListener);

        // Used by OnResult to request a step-data sync.
        mWriteCommand = WriteCommandToBLE.getInstance(this);

        loginPreferences = this.getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        init();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The new layout params replace those from the XML, leaving rl_top wrap_content both ways,
     * with a top margin equal to the status bar height.
     */
    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);
        mViewPager.setOffscreenPageLimit(ITEMPAGER);
        // The legacy behavior, where fragments receive setUserVisibleHint calls.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mViewPager.setAdapter(adapter);
        // Links the tab bar to the pager so tab selection and the shown page stay in step.
        mTabBar.setContainer(mViewPager);
        mTabBar.setTabListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                // An empty or missing token both count as not set, since the default is an empty
                // string.
                Log.e("debug00", "token set=" + !loginPreferences.getString("token", "").isEmpty());


            }

            // Returning true blocks the switch: without a login the user goes to LoginActivity and
            // the current tab stays. With a login the switch proceeds, and choosing index 1, the
            // SportFragment tab, posts EventYd first.
            @Override
            public boolean onInterruptSelect(int index) {


                if (!CheckLogin.checkLogin(MainActivity.this)) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return true;
                }else{
                    if (index==1){
                        EventBus.getDefault().post(new EventYd());
                    }
                }
                return false;
            }
        });



    }
    /**
     * Called from the back key and from EventClose; moves both the tab bar and the pager so they
     * agree on tab 0.
     */
    public void resetItem() {
        mTabBar.setSelectTab(0);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Creates fragments on demand in getItem; positions 0 to 3 map to Home, Sport, Recomand and
     * My, matching the tab arrays' order.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position + 1);
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new SportFragment();
                case 2:
                    return new RecomandFragment();
                case 3:
                    return new MyFragment();
                // Unreached while getCount returns ITEMPAGER, since the pager asks only for
                // positions 0 to 3.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return ITEMPAGER;
        }
    }


    private void getPermission() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            Log.i("permissions", "获取成功");
                        } else {
                            Log.i("permissions", "获取失败");
                            getPermission();
                        }
                    }
                });
    }

    /**
     * Apart from OnResult and OnServiceStatuslt, the SDK callbacks in this class have empty
     * bodies.
     */
    @Override
    public void OnDataResult(boolean b, int i, byte[] bytes) {

    }

    /**
     * Only status codes 19 and 20 are acted on; 20 requests a full step-data sync through
     * WriteCommandToBLE, and any other code does nothing.
     */
    @Override
    public void OnResult(boolean b, int status) {
        switch (status) {
            case 19:
                // reconnect to the last connected device
                final String reconnectAddress = SPUtil.getInstance(this).getLastConnectDeviceAddress();

                bleServiceOperate.connect(reconnectAddress);
                break;
            case 20:

                mWriteCommand.syncAllStepData();
                break;

        }
    }



    @Override
    public void OnResultHeartRateHeadset(boolean b, int i, int i1, int i2, HeartRateHeadsetSportModeInfo heartRateHeadsetSportModeInfo) {

    }

    @Override
    public void OnResultSportsModes(boolean b, int i, int i1, int i2, SportsModesInfo sportsModesInfo) {

    }

    @Override
    public void OnResultCustomTestStatus(boolean b, int i, CustomTestStatusInfo customTestStatusInfo) {

    }

    @Override
    public void onCharacteristicWriteCallback(int i) {

    }

    /**
     * On status 39 this re-fetches the service and registers this activity for results and rate
     * calibration; rate calibration is registered nowhere else. getBleService must return a
     * service at that point, as the result is used without a null check.
     */
    @Override
    public void OnServiceStatuslt(int status) {
        switch (status) {
            case 39:
                mBluetoothLeService = bleServiceOperate.getBleService();
                mBluetoothLeService.setICallback(this);
                mBluetoothLeService.setRateCalibrationListener(this);
        }
    }

    @Override
    public void onControlDialCallback(boolean b, int i, int i1) {

    }

    @Override
    public void onSportsTimeCallback(boolean b, String s, int i, int i1) {

    }

    @Override
    public void onIbeaconWriteCallback(boolean b, int i, int i1, String s) {

    }

    @Override
    public void onRateCalibrationStatus(int i) {

    }

    private StepChangeListener mOnStepChangeListener = new StepChangeListener() {
        @Override
        public void onStepChange(StepOneDayAllInfo stepOneDayInfo) {
            if (stepOneDayInfo != null) {
                stepOneDayInfo.getStep();
                stepOneDayInfo.getDistance();
                stepOneDayInfo.getCalories();


            }
        }
    };

    @Override
    public void onQueryDialModeCallback(boolean b, int i, int i1, int i2) {

    }

    /**
     * Empties city_id and city_name in login_pref, so the stored city does not outlive this
     * activity; commit writes synchronously.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

            SharedPreferences.Editor editor = this.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit();
            editor.putString("city_id", "");
            editor.putString("city_name", "");
            editor.commit();

    }
    /**
     * Example: presses at 0 ms and 1500 ms finish and exit, while presses at 0 ms and 2500 ms just
     * show the toast twice, because the handler cleared isExit at 2000 ms.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再次点击返回键退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Back on any tab but the first returns to tab 0, and on tab 0 it goes through exit. Back
     * never reaches super.onKeyDown, so the activity's own back handling is bypassed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            if (mViewPager.getCurrentItem() != 0) {
                resetItem();
            } else {
                exit();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Subscribes with EventBus's default posting-thread mode, so resetItem runs on the thread that
     * posted EventClose and touches views there.
     */
    @Subscribe
    public void onEventClose(EventClose eventClose) {
        resetItem();
    }


}
