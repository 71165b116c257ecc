/*
 * Shows, for 24 sport mode values, the total calories, the total duration and the average heart
 * rate of each mode. An EventYd on the EventBus runs init(), which shows a progress dialog,
 * registers this fragment as the BLE service's ICallback and asks WriteCommandToBLE to sync
 * multiple sports modes for the calendar value. In OnResultSportsModes, flag 90 starts a countdown
 * and each flag 88 lowers it. At zero, a worker thread reads the records from UTESQLOperate, sums
 * them into the modeX fields and messages mHandler, which writes the views and closes the dialog.
 * The views must be bound in onCreateView first.
 */
package com.zalmevan.doctor.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.EventYd;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.yc.pedometer.info.CustomTestStatusInfo;
import com.yc.pedometer.info.HeartRateHeadsetSportModeInfo;
import com.yc.pedometer.info.SportsModesInfo;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.ICallback;
import com.yc.pedometer.sdk.UTESQLOperate;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.utils.CalendarUtils;
import com.yc.pedometer.utils.GetFunctionList;
import com.yc.pedometer.utils.MultipleSportsModesUtils;
import com.yc.pedometer.utils.SPUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the SDK's ICallback so the BLE service can deliver results here once init() has
 * passed this fragment to setICallback.
 */
public class SportFragment extends BaseFragment implements ICallback {


    /**
     * Package-private so SportFragment$$ViewBinder can write and clear them. Each Calorie, Date
     * and Heart triple shows one mode's totals, and the Date view shows a duration formatted by
     * secToTime.
     */
    TextView tvTitle;
    RelativeLayout rlTop;
    LinearLayout ll1;
    TextView tvDgCalorie;
    TextView tvDgDate;
    TextView tvDgHeart;
    TextView tvQxCalorie;
    TextView tvQxDate;
    TextView tvQxHeart;
    TextView tvTsCalorie;
    TextView tvTsDate;
    TextView tvTsHeart;
    TextView tvYyCalorie;
    TextView tvYyDate;
    TextView tvYyHeart;
    TextView tvYmCalorie;
    TextView tvYmDate;
    TextView tvYmHeart;
    TextView tvPpCalorie;
    TextView tvPpDate;
    TextView tvPpHeart;
    TextView tvWqCalorie;
    TextView tvWqDate;
    TextView tvWqHeart;
    TextView tvDsCalorie;
    TextView tvDsDate;
    TextView tvDsHeart;
    TextView tvJzCalorie;
    TextView tvJzDate;
    TextView tvJzHeart;
    TextView tvLqCalorie;
    TextView tvLqDate;
    TextView tvLqHeart;
    TextView tvZqCalorie;
    TextView tvZqDate;
    TextView tvZqHeart;
    TextView tvBqCalorie;
    TextView tvBqDate;
    TextView tvBqHeart;
    TextView tvPqCalorie;
    TextView tvPqDate;
    TextView tvPqHeart;
    TextView tvAqCalorie;
    TextView tvAqDate;
    TextView tvAqHeart;
    TextView tvGlCalorie;
    TextView tvGlDate;
    TextView tvGlHeart;
    TextView tvQgCalorie;
    TextView tvQgDate;
    TextView tvQgHeart;
    TextView tvTwCalorie;
    TextView tvTwDate;
    TextView tvTwHeart;
    TextView tvYjCalorie;
    TextView tvYjDate;
    TextView tvYjHeart;
    TextView tvYwCalorie;
    TextView tvYwDate;
    TextView tvYwHeart;
    TextView tvSnCalorie;
    TextView tvSnDate;
    TextView tvSnHeart;
    TextView tvTcCalorie;
    TextView tvTcDate;
    TextView tvTcHeart;
    TextView tvHcCalorie;
    TextView tvHcDate;
    TextView tvHcHeart;
    TextView tvKhCalorie;
    TextView tvKhDate;
    TextView tvKhHeart;
    TextView tvHwCalorie;
    TextView tvHwDate;
    TextView tvHwHeart;

    /**
     * Root of the inflated fragment_sport layout; it is also the source the binder searches.
     */
    private View view;


    /**
     * Built in onCreateView and shown by init(). It is closed by the handler after a full sync, by
     * init() when not connected, by the worker when the query is empty, or by a touch outside it.
     */
    ProgressDialog dialog;

    /**
     * These three are assigned in init(), so they are null until the first EventYd arrives.
     */
    private BLEServiceOperate mBLEServiceOperate;
    private BluetoothLeService mBluetoothLeService;
    private WriteCommandToBLE mWriteCommand;


    /**
     * Countdown for one sync: flag 90 sets it to times, each flag 88 subtracts one, and the worker
     * starts on the callback that brings it to 0. With times 3, three flag-88 callbacks give 2, 1,
     * 0 and start one query.
     */
    private int sportTimes = 0;
    /**
     * Evaluated once when the fragment object is built. The sync requests in init() and OnResult,
     * and the database query, all use this one value for the fragment's lifetime.
     */
    String calendar = CalendarUtils.getCalendar();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment machinery adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_sport, container, false);
        // Fills the view fields. It must come before initTitle, which reads rlTop, and before any
        // handler message writes the TextViews.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView. Greenrobot EventBus throws if an object is
        // registered while it is already registered, so this pairing lets a view created again
        // after onDestroyView register cleanly.
        EventBus.getDefault().register(this);
        initTitle();
        // The dialog is only built here; init() is what shows it.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("运动数据获取中...");
        // A touch outside closes the dialog, so the user can dismiss it while a sync is pending.
        dialog.setCanceledOnTouchOutside(true);
        return view;
    }

    /**
     * Unregistering here stops later EventYd events from running init() once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Starts a load. It shows the dialog, points the BLE service's callback at this fragment, and
     * requests a sync when both the connection flag and the function check pass. It returns at
     * once; the data comes back later through OnResultSportsModes.
     */
    private void init() {

        dialog.show();

        mBLEServiceOperate = BLEServiceOperate.getInstance(getActivity().getApplicationContext());
        mBluetoothLeService = mBLEServiceOperate.getBleService();
        // If the service is not available yet, the callback is not set and this fragment receives
        // no results from it.
        if (mBluetoothLeService != null) {
            mBluetoothLeService.setICallback(this);
        }
        mWriteCommand = WriteCommandToBLE.getInstance(getActivity().getApplicationContext());
        boolean isConnected = SPUtil.getInstance(getActivity()).getBleConnectStatus();
        // isSupport gates the sync request; when it is false, only a toast is shown.
        boolean isSupport = GetFunctionList.isSupportFunction_Third(getActivity(), 1);
        if (isConnected) {
            if (isSupport) {
                // This is only a request. The records arrive later through OnResultSportsModes,
                // and the dialog stays up meanwhile.
                mWriteCommand.syncMultipleSportsModes(calendar);

            } else {
                Toast.makeText(getActivity(), "手环不支持多运动心率功能", Toast.LENGTH_SHORT).show();
            }

        } else {

            // With no connection nothing will answer, so the dialog is closed here before the
            // toast.
            dialog.dismiss();
            Toast.makeText(getActivity(), "蓝牙未连接", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Adds nothing to the base class; loading starts only from an EventYd event, not from
     * resuming.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe
    public void onEventMainThread(EventYd event) {//定义处理接收的方法
        init();
    }

    /**
     * Only flag 20 is acted on. It repeats init()'s function check and sync request, without
     * showing the dialog or going through init()'s connection branch. Every other flag falls
     * through the switch unhandled.
     */
    @Override
    public void OnResult(boolean isSuccess, int flag) {
        switch (flag) {
            case 20:
                SPUtil.getInstance(getActivity()).getBleConnectStatus();
                boolean isSupport = GetFunctionList.isSupportFunction_Third(getActivity(), 1);
                if (isSupport) {

                    // Sends the same request init() sends, so its records also come back through
                    // the flag 90 / 88 countdown.
                    mWriteCommand.syncMultipleSportsModes(calendar);

                } else {
                    Toast.makeText(getActivity(), "手环不支持多运动心率功能", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * This and the other empty ICallback overrides below ignore their results; the screen reacts
     * only to OnResult and OnResultSportsModes.
     */
    @Override
    public void onControlDialCallback(boolean is, int status, int dialId) {

    }

    @Override
    public void onIbeaconWriteCallback(boolean success, int type, int status, String mac) {

    }

    @Override
    public void onQueryDialModeCallback(boolean success, int watchMainId, int dialId, int watchVersionType) {

    }

    @Override
    public void onCharacteristicWriteCallback(int type) {

    }

    @Override
    public void OnDataResult(boolean isSuccess, int typeValue, byte[] value) {

    }

    @Override
    public void OnResultCustomTestStatus(boolean isSuccess, int typeValue, CustomTestStatusInfo customTestStatusInfo) {

    }

    @Override
    public void OnResultHeartRateHeadset(boolean isSuccess, int typeValue, int value1, int value2, HeartRateHeadsetSportModeInfo heartRateHeadsetSportModeInfo) {

    }

    @Override
    public void onSportsTimeCallback(boolean isSuccess, String sportsTime, int sportsModes, int totalSize) {

    }

    /**
     * Drives the countdown in sportTimes; every other typeValue is only logged.
     */
    @Override
    public void OnResultSportsModes(boolean isSuccess, int typeValue, int switchStatus, int times, SportsModesInfo sportsModesInfo) {
        // Every callback is logged with all its arguments before the switch, whatever the flag.
        MultipleSportsModesUtils.LLogI("OnResultSportsModes  result =" + isSuccess + ",status =" + typeValue + ",switchStatus =" + switchStatus +
                ",sportsModes =" + times + ",info =" + sportsModesInfo);
        switch (typeValue) {
            case 90:
                // A new flag 90 overwrites any countdown still running and restarts it at times.
                this.sportTimes = times;
                break;
            case 88:
                // Only the callback that brings the count to exactly 0 starts the worker, so one
                // countdown yields one query.
                this.sportTimes--;
                if (this.sportTimes == 0) {
                    // The query and the summing run on a new thread. The results go back through
                    // mHandler, because only the thread that owns the views may write them.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // querySportsModes reads the records stored for the calendar value;
                            // the log line below prints 0 for a null list.
                            List<SportsModesInfo> sportsModesInfos = UTESQLOperate.getInstance(getActivity()).querySportsModes(calendar);
                            MultipleSportsModesUtils.LLogI("saveSportsModesData 查询 list.size() =" + (sportsModesInfos == null ? 0 : sportsModesInfos.size()));
                            // With no records, the dialog is closed and the modeX fields and views
                            // keep their earlier values.
                            if (sportsModesInfos == null || sportsModesInfos.size() == 0) {
                                dialog.dismiss();
                                return;
                            }
                            // The band returns all of the day's records on every sync, so the totals start again.
                            modeDuration1 = modeDuration2 = modeDuration3 = modeDuration4 = modeDuration5 = modeDuration6 =
                                    modeDuration7 = modeDuration8 = modeDuration9 = modeDuration10 = modeDuration11 = modeDuration12 =
                                    modeDuration13 = modeDuration14 = modeDuration15 = modeDuration16 = modeDuration17 = modeDuration18 =
                                    modeDuration19 = modeDuration20 = modeDuration21 = modeDuration22 = modeDuration23 = modeDuration24 = 0;
                            // After this reset, a mode that had records on an earlier sync and has
                            // none now shows 0 calories and 00:00:00.
                            modeCalories1 = modeCalories2 = modeCalories3 = modeCalories4 = modeCalories5 = modeCalories6 =
                                    modeCalories7 = modeCalories8 = modeCalories9 = modeCalories10 = modeCalories11 = modeCalories12 =
                                    modeCalories13 = modeCalories14 = modeCalories15 = modeCalories16 = modeCalories17 = modeCalories18 =
                                    modeCalories19 = modeCalories20 = modeCalories21 = modeCalories22 = modeCalories23 = modeCalories24 = 0;
                            modeCount1 = modeCount2 = modeCount3 = modeCount4 = modeCount5 = modeCount6 =
                                    modeCount7 = modeCount8 = modeCount9 = modeCount10 = modeCount11 = modeCount12 =
                                    modeCount13 = modeCount14 = modeCount15 = modeCount16 = modeCount17 = modeCount18 =
                                    modeCount19 = modeCount20 = modeCount21 = modeCount22 = modeCount23 = modeCount24 = 0;
                            modeHeartSum1 = modeHeartSum2 = modeHeartSum3 = modeHeartSum4 = modeHeartSum5 = modeHeartSum6 =
                                    modeHeartSum7 = modeHeartSum8 = modeHeartSum9 = modeHeartSum10 = modeHeartSum11 = modeHeartSum12 =
                                    modeHeartSum13 = modeHeartSum14 = modeHeartSum15 = modeHeartSum16 = modeHeartSum17 = modeHeartSum18 =
                                    modeHeartSum19 = modeHeartSum20 = modeHeartSum21 = modeHeartSum22 = modeHeartSum23 = modeHeartSum24 = 0;
                            // Each record adds to exactly one group, chosen by its mode value; a
                            // value outside 0x01 to 0x18 matches no case and the record is
                            // skipped.
                            for (int i = 0; i < sportsModesInfos.size(); i++) {
                                SportsModesInfo info = sportsModesInfos.get(i);
                                int type = info.getCurrentSportsModes();

                                // A new formatter is made for each record inside the worker, so no
                                // SimpleDateFormat instance is shared between threads.
                                final SimpleDateFormat sdfTime = new SimpleDateFormat("yyyyMMddHHmmss");
                                // Start and end are yyyyMMddHHmmss times; the duration is the
                                // seconds between them.
                                long start = sdfTime.parse(info.getStartDateTime(), new java.text.ParsePosition(0)).getTime() / 1000;
                                // Dividing by 1000 turns both millisecond times into seconds
                                // before they are subtracted.
                                long end = sdfTime.parse(info.getEndDateTime(), new java.text.ParsePosition(0)).getTime() / 1000;
                                // A record that ends 45 min 30 s after it starts gives
                                // durationTime 2730.
                                long durationTime = (end - start);
                                // rate is the record's own average; it is summed here and divided
                                // by the count in the handler.
                                int rate = info.getBleAverageRate();
                                int calorie = info.getBleSportsCalories();
                                // A record with mode 0x0a, for example, raises modeCount10 and
                                // adds its seconds, rate and calories to the group-10 totals,
                                // which the handler writes to the Lq views.
                                switch (type) {
                                    case 0x01:
                                        modeCount1++;
                                        modeDuration1 = modeDuration1 + durationTime;
                                        modeHeartSum1 = modeHeartSum1 + rate;
                                        modeCalories1 = modeCalories1 + calorie;
                                        break;
                                    case 0x02:
                                        modeCount2++;
                                        modeDuration2 = modeDuration2 + durationTime;
                                        modeHeartSum2 = modeHeartSum2 + rate;
                                        modeCalories2 = modeCalories2 + calorie;
                                        break;
                                    case 0x03:
                                        modeCount3++;
                                        modeDuration3 = modeDuration3 + durationTime;
                                        modeHeartSum3 = modeHeartSum3 + rate;
                                        modeCalories3 = modeCalories3 + calorie;
                                        break;
                                    case 0x04:
                                        modeCount4++;
                                        modeDuration4 = modeDuration4 + durationTime;
                                        modeHeartSum4 = modeHeartSum4 + rate;
                                        modeCalories4 = modeCalories4 + calorie;

                                        break;
                                    case 0x05:
                                        modeCount5++;
                                        modeDuration5 = modeDuration5 + durationTime;
                                        modeHeartSum5 = modeHeartSum5 + rate;
                                        modeCalories5 = modeCalories5 + calorie;

                                        break;
                                    case 0x06:
                                        modeCount6++;
                                        modeDuration6 = modeDuration6 + durationTime;
                                        modeHeartSum6 = modeHeartSum6 + rate;
                                        modeCalories6 = modeCalories6 + calorie;

                                        break;
                                    case 0x07:
                                        modeCount7++;
                                        modeDuration7 = modeDuration7 + durationTime;
                                        modeHeartSum7 = modeHeartSum7 + rate;
                                        modeCalories7 = modeCalories7 + calorie;

                                        break;
                                    case 0x08:
                                        modeCount8++;
                                        modeDuration8 = modeDuration8 + durationTime;
                                        modeHeartSum8 = modeHeartSum8 + rate;
                                        modeCalories8 = modeCalories8 + calorie;

                                        break;
                                    case 0x09:
                                        modeCount9++;
                                        modeDuration9 = modeDuration9 + durationTime;
                                        modeHeartSum9 = modeHeartSum9 + rate;
                                        modeCalories9 = modeCalories9 + calorie;

                                        break;
                                    case 0x0a:
                                        modeCount10++;
                                        modeDuration10 = modeDuration10 + durationTime;
                                        modeHeartSum10 = modeHeartSum10 + rate;
                                        modeCalories10 = modeCalories10 + calorie;

                                        break;
                                    case 0x0b:
                                        modeCount11++;
                                        modeDuration11 = modeDuration11 + durationTime;
                                        modeHeartSum11 = modeHeartSum11 + rate;
                                        modeCalories11 = modeCalories11 + calorie;

                                        break;
                                    case 0x0c:
                                        modeCount12++;
                                        modeDuration12 = modeDuration12 + durationTime;
                                        modeHeartSum12 = modeHeartSum12 + rate;
                                        modeCalories12 = modeCalories12 + calorie;

                                        break;
                                    case 0x0d:
                                        modeCount13++;
                                        modeDuration13 = modeDuration13 + durationTime;
                                        modeHeartSum13 = modeHeartSum13 + rate;
                                        modeCalories13 = modeCalories13 + calorie;

                                        break;
                                    case 0x0e:
                                        modeCount14++;
                                        modeDuration14 = modeDuration14 + durationTime;
                                        modeHeartSum14 = modeHeartSum14 + rate;
                                        modeCalories14 = modeCalories14 + calorie;

                                        break;
                                    case 0x0f:
                                        modeCount15++;
                                        modeDuration15 = modeDuration15 + durationTime;
                                        modeHeartSum15 = modeHeartSum15 + rate;
                                        modeCalories15 = modeCalories15 + calorie;

                                        break;
                                    case 0x10:
                                        modeCount16++;
                                        modeDuration16 = modeDuration16 + durationTime;
                                        modeHeartSum16 = modeHeartSum16 + rate;
                                        modeCalories16 = modeCalories16 + calorie;

                                        break;
                                    case 0x11:
                                        modeCount17++;
                                        modeDuration17 = modeDuration17 + durationTime;
                                        modeHeartSum17 = modeHeartSum17 + rate;
                                        modeCalories17 = modeCalories17 + calorie;

                                        break;
                                    case 0x12:
                                        modeCount18++;
                                        modeDuration18 = modeDuration18 + durationTime;
                                        modeHeartSum18 = modeHeartSum18 + rate;
                                        modeCalories18 = modeCalories18 + calorie;

                                        break;
                                    case 0x13:
                                        modeCount19++;
                                        modeDuration19 = modeDuration19 + durationTime;
                                        modeHeartSum19 = modeHeartSum19 + rate;
                                        modeCalories19 = modeCalories19 + calorie;

                                        break;
                                    case 0x14:
                                        modeCount20++;
                                        modeDuration20 = modeDuration20 + durationTime;
                                        modeHeartSum20 = modeHeartSum20 + rate;
                                        modeCalories20 = modeCalories20 + calorie;

                                        break;
                                    case 0x15:
                                        modeCount21++;
                                        modeDuration21 = modeDuration21 + durationTime;
                                        modeHeartSum21 = modeHeartSum21 + rate;
                                        modeCalories21 = modeCalories21 + calorie;

                                        break;
                                    case 0x16:
                                        modeCount22++;
                                        modeDuration22 = modeDuration22 + durationTime;
                                        modeHeartSum22 = modeHeartSum22 + rate;
                                        modeCalories22 = modeCalories22 + calorie;

                                        break;
                                    case 0x17:
                                        modeCount23++;
                                        modeDuration23 = modeDuration23 + durationTime;
                                        modeHeartSum23 = modeHeartSum23 + rate;
                                        modeCalories23 = modeCalories23 + calorie;

                                        break;
                                    case 0x18:
                                        modeCount24++;
                                        modeDuration24 = modeDuration24 + durationTime;
                                        modeHeartSum24 = modeHeartSum24 + rate;
                                        modeCalories24 = modeCalories24 + calorie;

                                        break;

                                }


                            }
                            // All totals are written before this send, and the handler reads them
                            // only after it receives the message; this code matches the case in
                            // mHandler.
                            mHandler.sendEmptyMessage(1500336);

                        }
                    }).start();
                }
                break;
        }
    }


    /**
     * Created with the fragment object, so it uses the looper of the thread that constructs the
     * fragment; handleMessage runs there and writes the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // Mode 1 goes to the Hw views and mode 18 to the Dg views. Modes 2 to 17 go to Qx
                // through Tw, and modes 19 to 24 go to Yj through Kh.
                case 1500336:
                    // Concatenating an empty string turns the int total into text, so 250 calories
                    // show as 250.
                    tvHwCalorie.setText(modeCalories1 + "");
                    tvHwDate.setText(secToTime(modeDuration1));
                    // The heart view shows the integer mean, sum / count: rates 120, 141 and 130
                    // sum to 391 and show 130. When the count or the sum is 0, the heart view
                    // keeps whatever text it had.
                    if (modeCount1 != 0 && modeHeartSum1 != 0) {
                        tvHwHeart.setText((modeHeartSum1 / modeCount1) + "");
                    }

                    // Mode 2 goes to the Qx views; the same calorie, duration and heart pattern
                    // repeats for every mode below.
                    tvQxCalorie.setText(modeCalories2 + "");
                    tvQxDate.setText(secToTime(modeDuration2));
                    if (modeCount2 != 0 && modeHeartSum2 != 0) {
                        tvQxHeart.setText((modeHeartSum2 / modeCount2) + "");
                    }

                    tvTsCalorie.setText(modeCalories3 + "");
                    tvTsDate.setText(secToTime(modeDuration3));
                    if (modeCount3 != 0 && modeHeartSum3 != 0) {
                        tvTsHeart.setText((modeHeartSum3 / modeCount3) + "");
                    }


                    tvYyCalorie.setText(modeCalories4 + "");
                    tvYyDate.setText(secToTime(modeDuration4));
                    if (modeCount4 != 0 && modeHeartSum4 != 0) {
                        tvYyHeart.setText((modeHeartSum4 / modeCount4) + "");
                    }


                    tvYmCalorie.setText(modeCalories5 + "");
                    tvYmDate.setText(secToTime(modeDuration5));
                    if (modeCount5 != 0 && modeHeartSum5 != 0) {
                        tvYmHeart.setText((modeHeartSum5 / modeCount5) + "");
                    }


                    tvPpCalorie.setText(modeCalories6 + "");
                    tvPpDate.setText(secToTime(modeDuration6));
                    if (modeCount6 != 0 && modeHeartSum6 != 0) {
                        tvPpHeart.setText((modeHeartSum6 / modeCount6) + "");
                    }


                    tvWqCalorie.setText(modeCalories7 + "");
                    tvWqDate.setText(secToTime(modeDuration7));
                    if (modeCount7 != 0 && modeHeartSum7 != 0) {
                        tvWqHeart.setText((modeHeartSum7 / modeCount7) + "");
                    }


                    tvDsCalorie.setText(modeCalories8 + "");
                    tvDsDate.setText(secToTime(modeDuration8));
                    if (modeCount8 != 0 && modeHeartSum8 != 0) {
                        tvDsHeart.setText((modeHeartSum8 / modeCount8) + "");
                    }


                    tvJzCalorie.setText(modeCalories9 + "");
                    tvJzDate.setText(secToTime(modeDuration9));
                    if (modeCount9 != 0 && modeHeartSum9 != 0) {
                        tvJzHeart.setText((modeHeartSum9 / modeCount9) + "");
                    }


                    tvLqCalorie.setText(modeCalories10 + "");
                    tvLqDate.setText(secToTime(modeDuration10));
                    if (modeCount10 != 0 && modeHeartSum10 != 0) {
                        tvLqHeart.setText((modeHeartSum10 / modeCount10) + "");
                    }


                    tvZqCalorie.setText(modeCalories11 + "");
                    tvZqDate.setText(secToTime(modeDuration11));
                    if (modeCount11 != 0 && modeHeartSum11 != 0) {
                        tvZqHeart.setText((modeHeartSum11 / modeCount11) + "");
                    }


                    tvBqCalorie.setText(modeCalories12 + "");
                    tvBqDate.setText(secToTime(modeDuration12));
                    if (modeCount12 != 0 && modeHeartSum12 != 0) {
                        tvBqHeart.setText((modeHeartSum12 / modeCount12) + "");
                    }


                    tvPqCalorie.setText(modeCalories13 + "");
                    tvPqDate.setText(secToTime(modeDuration13));
                    if (modeCount13 != 0 && modeHeartSum13 != 0) {
                        tvPqHeart.setText((modeHeartSum13 / modeCount13) + "");
                    }


                    tvAqCalorie.setText(modeCalories14 + "");
                    tvAqDate.setText(secToTime(modeDuration14));
                    if (modeCount14 != 0 && modeHeartSum14 != 0) {
                        tvAqHeart.setText((modeHeartSum14 / modeCount14) + "");
                    }


                    tvGlCalorie.setText(modeCalories15 + "");
                    tvGlDate.setText(secToTime(modeDuration15));
                    if (modeCount15 != 0 && modeHeartSum15 != 0) {
                        tvGlHeart.setText((modeHeartSum15 / modeCount15) + "");
                    }


                    tvQgCalorie.setText(modeCalories16 + "");
                    tvQgDate.setText(secToTime(modeDuration16));
                    if (modeCount16 != 0 && modeHeartSum16 != 0) {
                        tvQgHeart.setText((modeHeartSum16 / modeCount16) + "");
                    }


                    tvTwCalorie.setText(modeCalories17 + "");
                    tvTwDate.setText(secToTime(modeDuration17));
                    if (modeCount17 != 0 && modeHeartSum17 != 0) {
                        tvTwHeart.setText((modeHeartSum17 / modeCount17) + "");
                    }


                    // Mode 18 is written to the Dg views, the first triple in the layout binding
                    // order.
                    tvDgCalorie.setText(modeCalories18 + "");
                    tvDgDate.setText(secToTime(modeDuration18));
                    if (modeCount18 != 0 && modeHeartSum18 != 0) {
                        tvDgHeart.setText((modeHeartSum18 / modeCount18) + "");
                    }


                    tvYjCalorie.setText(modeCalories19 + "");
                    tvYjDate.setText(secToTime(modeDuration19));
                    if (modeCount19 != 0 && modeHeartSum19 != 0) {
                        tvYjHeart.setText((modeHeartSum19 / modeCount19) + "");
                    }


                    tvYwCalorie.setText(modeCalories20 + "");
                    tvYwDate.setText(secToTime(modeDuration20));
                    if (modeCount20 != 0 && modeHeartSum20 != 0) {
                        tvYwHeart.setText((modeHeartSum20 / modeCount20) + "");
                    }


                    tvSnCalorie.setText(modeCalories21 + "");
                    tvSnDate.setText(secToTime(modeDuration21));
                    if (modeCount21 != 0 && modeHeartSum21 != 0) {
                        tvSnHeart.setText((modeHeartSum21 / modeCount21) + "");
                    }


                    tvTcCalorie.setText(modeCalories22 + "");
                    tvTcDate.setText(secToTime(modeDuration22));
                    if (modeCount22 != 0 && modeHeartSum22 != 0) {
                        tvTcHeart.setText((modeHeartSum22 / modeCount22) + "");
                    }


                    tvHcCalorie.setText(modeCalories23 + "");
                    tvHcDate.setText(secToTime(modeDuration23));
                    if (modeCount23 != 0 && modeHeartSum23 != 0) {
                        tvHcHeart.setText((modeHeartSum23 / modeCount23) + "");
                    }


                    // Mode 24, the last switch case 0x18, fills the Kh views.
                    tvKhCalorie.setText(modeCalories24 + "");
                    tvKhDate.setText(secToTime(modeDuration24));
                    if (modeCount24 != 0 && modeHeartSum24 != 0) {
                        tvKhHeart.setText((modeHeartSum24 / modeCount24) + "");
                    }

                    // Closed only after all 24 groups have been written.
                    dialog.dismiss();


                    break;
            }

        }

    };


    /**
     * Per-mode totals of durations in seconds, indexed 1 to 24 by mode value.
     */
    private long modeDuration1;
    private long modeDuration2;
    private long modeDuration3;
    private long modeDuration4;
    private long modeDuration5;
    private long modeDuration6;
    private long modeDuration7;
    private long modeDuration8;
    private long modeDuration9;
    private long modeDuration10;
    private long modeDuration11;
    private long modeDuration12;
    private long modeDuration13;
    private long modeDuration14;
    private long modeDuration15;
    private long modeDuration16;
    private long modeDuration17;
    private long modeDuration18;
    private long modeDuration19;
    private long modeDuration20;
    private long modeDuration21;
    private long modeDuration22;
    private long modeDuration23;
    private long modeDuration24;

    /**
     * Per-mode sums of getBleSportsCalories, indexed like the durations and shown as plain
     * integers.
     */
    private int modeCalories1;
    private int modeCalories2;
    private int modeCalories3;
    private int modeCalories4;
    private int modeCalories5;
    private int modeCalories6;
    private int modeCalories7;
    private int modeCalories8;
    private int modeCalories9;
    private int modeCalories10;
    private int modeCalories11;
    private int modeCalories12;
    private int modeCalories13;
    private int modeCalories14;
    private int modeCalories15;
    private int modeCalories16;
    private int modeCalories17;
    private int modeCalories18;
    private int modeCalories19;
    private int modeCalories20;
    private int modeCalories21;
    private int modeCalories22;
    private int modeCalories23;
    private int modeCalories24;

    /**
     * Number of records seen per mode in the current sync; this is the divisor for the heart
     * average.
     */
    private int modeCount1;
    private int modeCount2;
    private int modeCount3;
    private int modeCount4;
    private int modeCount5;
    private int modeCount6;
    private int modeCount7;
    private int modeCount8;
    private int modeCount9;
    private int modeCount10;
    private int modeCount11;
    private int modeCount12;
    private int modeCount13;
    private int modeCount14;
    private int modeCount15;
    private int modeCount16;
    private int modeCount17;
    private int modeCount18;
    private int modeCount19;
    private int modeCount20;
    private int modeCount21;
    private int modeCount22;
    private int modeCount23;
    private int modeCount24;


    /**
     * Per-mode sums of each record's getBleAverageRate; only the handler's division by the count
     * turns them into an average. Like the other totals, they are written by the worker and read
     * in mHandler after its message.
     */
    private int modeHeartSum1;
    private int modeHeartSum2;
    private int modeHeartSum3;
    private int modeHeartSum4;
    private int modeHeartSum5;
    private int modeHeartSum6;
    private int modeHeartSum7;
    private int modeHeartSum8;
    private int modeHeartSum9;
    private int modeHeartSum10;
    private int modeHeartSum11;
    private int modeHeartSum12;
    private int modeHeartSum13;
    private int modeHeartSum14;
    private int modeHeartSum15;
    private int modeHeartSum16;
    private int modeHeartSum17;
    private int modeHeartSum18;
    private int modeHeartSum19;
    private int modeHeartSum20;
    private int modeHeartSum21;
    private int modeHeartSum22;
    private int modeHeartSum23;
    private int modeHeartSum24;


    /**
     * Formats a number of seconds as "HH:mm:ss": 3750 gives "01:02:30".
     */
    public static String secToTime(long seconds) {
        // Hours are not wrapped at 24: 90061 seconds gives 25:01:01. Minutes are seconds / 60 %
        // 60, so 3599 gives 00:59:59.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }


    /**
     * Replaces rlTop's layout params with WRAP_CONTENT in both directions and a top margin equal
     * to the status bar height from DeviceUtil, so the top bar starts below the status bar. rlTop
     * must be bound first, which onCreateView ensures.
     */
    private void initTitle() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(getActivity()), 0, 0);
        rlTop.setLayoutParams(layoutParams);
    }
}
