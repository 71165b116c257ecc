/*
 * Shows, for each of 24 sport modes, the day's total calories, total time and average heart rate,
 * read from a Bluetooth band through the yc.pedometer SDK. onCreate shows a progress dialog, and
 * init registers the activity as the service's ICallback. init then either sends a multi-sport
 * sync for the value in calendar or reconnects to the last band, in which case OnResult sends the
 * sync once connected. OnResultSportsModes counts down the announced records; at zero, a worker
 * thread reads the stored records and sums them into per-mode fields. The worker then messages
 * mHandler, which writes those fields into the views on the main thread and closes the dialog.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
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

/**
 * Registered with BluetoothLeService as its ICallback in init and removed in onDestroy. Of the
 * callbacks, only OnResult and OnResultSportsModes have bodies.
 */
public class SportRelatedActivity extends AppCompatActivity implements ICallback {
    /**
     * Bound by the view binder, which casts iv_back to RelativeLayout; init gives it the click
     * handler that closes the screen.
     */
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Each sport row has three TextViews: calories as a plain integer, total duration as HH:mm:ss
     * from secToTime, and average heart rate. handleMessage decides which sport mode fills which
     * row, so this Dg row shows mode 18.
     */
    @BindView(R.id.tv_dg_calorie)
    TextView tvDgCalorie;
    @BindView(R.id.tv_dg_date)
    TextView tvDgDate;
    /**
     * The heart views are written only when the row's mode has a nonzero count and a nonzero
     * heart-rate sum; otherwise they keep their layout text.
     */
    @BindView(R.id.tv_dg_heart)
    TextView tvDgHeart;
    @BindView(R.id.tv_qx_calorie)
    TextView tvQxCalorie;
    @BindView(R.id.tv_qx_date)
    TextView tvQxDate;
    @BindView(R.id.tv_qx_heart)
    TextView tvQxHeart;
    @BindView(R.id.tv_ts_calorie)
    TextView tvTsCalorie;
    @BindView(R.id.tv_ts_date)
    TextView tvTsDate;
    @BindView(R.id.tv_ts_heart)
    TextView tvTsHeart;
    @BindView(R.id.tv_yy_calorie)
    TextView tvYyCalorie;
    @BindView(R.id.tv_yy_date)
    TextView tvYyDate;
    @BindView(R.id.tv_yy_heart)
    TextView tvYyHeart;
    @BindView(R.id.tv_ym_calorie)
    TextView tvYmCalorie;
    @BindView(R.id.tv_ym_date)
    TextView tvYmDate;
    @BindView(R.id.tv_ym_heart)
    TextView tvYmHeart;
    @BindView(R.id.tv_pp_calorie)
    TextView tvPpCalorie;
    @BindView(R.id.tv_pp_date)
    TextView tvPpDate ;
    @BindView(R.id.tv_pp_heart)
    TextView tvPpHeart;
    @BindView(R.id.tv_wq_calorie)
    TextView tvWqCalorie;
    @BindView(R.id.tv_wq_date)
    TextView tvWqDate;
    @BindView(R.id.tv_wq_heart)
    TextView tvWqHeart;
    @BindView(R.id.tv_ds_calorie)
    TextView tvDsCalorie;
    @BindView(R.id.tv_ds_date)
    TextView tvDsDate;
    @BindView(R.id.tv_ds_heart)
    TextView tvDsHeart;
    @BindView(R.id.tv_jz_calorie)
    TextView tvJzCalorie;
    @BindView(R.id.tv_jz_date)
    TextView tvJzDate;
    @BindView(R.id.tv_jz_heart)
    TextView tvJzHeart;
    @BindView(R.id.tv_lq_calorie)
    TextView tvLqCalorie;
    @BindView(R.id.tv_lq_date)
    TextView tvLqDate;
    @BindView(R.id.tv_lq_heart)
    TextView tvLqHeart;
    @BindView(R.id.tv_zq_calorie)
    TextView tvZqCalorie;
    @BindView(R.id.tv_zq_date)
    TextView tvZqDate;
    @BindView(R.id.tv_zq_heart)
    TextView tvZqHeart;
    @BindView(R.id.tv_bq_calorie)
    TextView tvBqCalorie;
    @BindView(R.id.tv_bq_date)
    TextView tvBqDate;
    @BindView(R.id.tv_bq_heart)
    TextView tvBqHeart;
    @BindView(R.id.tv_pq_calorie)
    TextView tvPqCalorie;
    @BindView(R.id.tv_pq_date)
    TextView tvPqDate;
    @BindView(R.id.tv_pq_heart)
    TextView tvPqHeart;
    @BindView(R.id.tv_aq_calorie)
    TextView tvAqCalorie;
    @BindView(R.id.tv_aq_date)
    TextView tvAqDate;
    @BindView(R.id.tv_aq_heart)
    TextView tvAqHeart;
    @BindView(R.id.tv_gl_calorie)
    TextView tvGlCalorie;
    @BindView(R.id.tv_gl_date)
    TextView tvGlDate;
    @BindView(R.id.tv_gl_heart)
    TextView tvGlHeart;
    @BindView(R.id.tv_qg_calorie)
    TextView tvQgCalorie;
    @BindView(R.id.tv_qg_date)
    TextView tvQgDate;
    @BindView(R.id.tv_qg_heart)
    TextView tvQgHeart;
    @BindView(R.id.tv_tw_calorie)
    TextView tvTwCalorie;
    @BindView(R.id.tv_tw_date)
    TextView tvTwDate;
    @BindView(R.id.tv_tw_heart)
    TextView tvTwHeart;
    @BindView(R.id.tv_yj_calorie)
    TextView tvYjCalorie;
    @BindView(R.id.tv_yj_date)
    TextView tvYjDate;
    @BindView(R.id.tv_yj_heart)
    TextView tvYjHeart;
    @BindView(R.id.tv_yw_calorie)
    TextView tvYwCalorie;
    @BindView(R.id.tv_yw_date)
    TextView tvYwDate;
    @BindView(R.id.tv_yw_heart)
    TextView tvYwHeart;
    @BindView(R.id.tv_sn_calorie)
    TextView tvSnCalorie;
    @BindView(R.id.tv_sn_date)
    TextView tvSnDate;
    @BindView(R.id.tv_sn_heart)
    TextView tvSnHeart;
    @BindView(R.id.tv_tc_calorie)
    TextView tvTcCalorie;
    @BindView(R.id.tv_tc_date)
    TextView tvTcDate;
    @BindView(R.id.tv_tc_heart)
    TextView tvTcHeart;
    @BindView(R.id.tv_hc_calorie)
    TextView tvHcCalorie;
    @BindView(R.id.tv_hc_date)
    TextView tvHcDate;
    @BindView(R.id.tv_hc_heart)
    TextView tvHcHeart;
    @BindView(R.id.tv_kh_calorie)
    TextView tvKhCalorie;
    @BindView(R.id.tv_kh_date)
    TextView tvKhDate;
    @BindView(R.id.tv_kh_heart)
    TextView tvKhHeart;
    /**
     * The Hw row, declared last, is the one that sport mode 1 fills.
     */
    @BindView(R.id.tv_hw_calorie)
    TextView tvHwCalorie;
    @BindView(R.id.tv_hw_date)
    TextView tvHwDate;
    @BindView(R.id.tv_hw_heart)
    TextView tvHwHeart;
    /**
     * SDK singleton obtained in init; it supplies the BLE service and is used to reconnect to the
     * last known band address, both from init and from OnResult.
     */
    private BLEServiceOperate mBLEServiceOperate;
    /**
     * Can be null when getBleService has no service to return. init then registers no callback,
     * and onDestroy repeats the same null check before clearing it.
     */
    private BluetoothLeService mBluetoothLeService;
    /**
     * Sends the multi-sport sync request for the value in calendar; the answers come back through
     * OnResultSportsModes.
     */
    private WriteCommandToBLE mWriteCommand;
    /**
     * Set by status 90 and decremented by each status 88. The database query starts only on the
     * decrement that lands exactly on zero, so a count of 3 starts it on the third record.
     */
    private int sportTimes = 0;//多运动数据数量
    /**
     * These accumulators are indexed by sport mode number 1 to 24, and index N collects every
     * record whose mode is N. Each sync totals the day's records from zero.
     */
    private int sportCount1, sportCount2, sportCount3, sportCount4, sportCount5, sportCount6, sportCount7, sportCount8
            , sportCount9, sportCount10, sportCount11, sportCount12, sportCount13, sportCount14,
            sportCount15, sportCount16, sportCount17, sportCount18, sportCount19, sportCount20,
            sportCount21, sportCount22, sportCount23, sportCount24;
    /**
     * Seconds summed per sport mode N from each record's start and end times; long because the
     * parsed times are long values and secToTime takes a long.
     */
    private long duration1, duration2, duration3, duration4, duration5, duration6, duration7, duration8
            , duration9, duration10, duration11, duration12, duration13, duration14,
            duration15, duration16, duration17, duration18, duration19, duration20,
            duration21, duration22, duration23, duration24;
    /**
     * Sum of the per-record average rates for mode N. handleMessage divides it by the matching
     * sportCount, so two records averaging 100 and 121 show 221 / 2 = 110 by integer division,
     * unweighted by how long each ran.
     */
    private int heartRateSum1, heartRateSum2, heartRateSum3, heartRateSum4, heartRateSum5, heartRateSum6, heartRateSum7, heartRateSum8
            , heartRateSum9, heartRateSum10, heartRateSum11, heartRateSum12, heartRateSum13, heartRateSum14,
            heartRateSum15, heartRateSum16, heartRateSum17, heartRateSum18, heartRateSum19, heartRateSum20,
            heartRateSum21, heartRateSum22, heartRateSum23, heartRateSum24;
    /**
     * Sum of the band's calorie figures for mode N, shown unchanged as an integer string.
     */
    private int calories1, calories2, calories3, calories4, calories5, calories6, calories7, calories8
            , calories9, calories10, calories11, calories12, calories13, calories14,
            calories15, calories16, calories17, calories18, calories19, calories20,
            calories21, calories22, calories23, calories24;
    /**
     * Read once when the activity is constructed. The same string is sent with every sync request
     * and used as the database query key, so request and query use the same value for the whole
     * life of the screen.
     */
    String calendar = CalendarUtils.getCalendar();
    /**
     * Shown in onCreate and closed either by the handler once the rows are filled or by the worker
     * thread when the query finds nothing. If no sync result ever arrives, it stays up until the
     * user dismisses it.
     */
    ProgressDialog dialog ;
    /**
     * Order matters here: setContentView must come before ButterKnife.bind so the views exist, and
     * bind before init because init uses ivBack. The dialog is shown before init starts the sync
     * or the connect, so it is visible while data is awaited.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_related);
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("运动数据获取中...");
        // Tapping outside closes only the dialog; the sync or connection already under way keeps
        // running and still fills the rows.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        init();
    }

    /**
     * Detaches the activity from the service so later BLE results are not delivered to a destroyed
     * screen. mBluetoothLeService is only set in init, so this null check mirrors the one there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothLeService != null) {
            mBluetoothLeService.setICallback(null);
        }
    }

    /**
     * Wires the back button and registers this activity for BLE callbacks. It then either requests
     * the sync right away or starts a connection whose completion OnResult handles.
     */
    private void init() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //注册蓝牙协议栈中的回调函数
        mBLEServiceOperate = BLEServiceOperate.getInstance(getApplicationContext());
        // When getBleService returns null, no callback is registered here, so this activity is not
        // set as the service's ICallback.
        mBluetoothLeService = mBLEServiceOperate.getBleService();
        if (mBluetoothLeService != null) {
            mBluetoothLeService.setICallback(this);
        }
        mWriteCommand = WriteCommandToBLE.getInstance(getApplicationContext());

        // Uses the connection state saved by SPUtil rather than asking the service. true sends the
        // sync at once; false reconnects and leaves the sync to OnResult.
        boolean bleConnectStatus = SPUtil.getInstance(this).getBleConnectStatus();
        // Feature check for multi-sport data. Without it, no sync is sent and only a toast is
        // shown, so nothing reaches the code that closes the dialog.
        boolean isSupportMultipleSportsModes = GetFunctionList.isSupportFunction_Third(this, 1);
        if(bleConnectStatus){
            if (isSupportMultipleSportsModes) {
                //同步多运动数据
                mWriteCommand.syncMultipleSportsModes(calendar);
            } else {
                Toast.makeText(this, "手环不支持多运动心率功能", Toast.LENGTH_SHORT).show();
            }
        }else {
            // Reconnects to the address of the last connected band; the sync request follows from
            // OnResult once the service reports the connection finished.
            String address = SPUtil.getInstance(this).getLastConnectDeviceAddress();
            mBLEServiceOperate.connect(address);
        }


    }


    /**
     * This and the other empty overrides exist only to satisfy ICallback; this screen takes no
     * action on dial, beacon, sports-time, test-status, characteristic-write, headset or raw-data
     * results.
     */
    @Override
    public void onControlDialCallback(boolean result, int status, int data) {

    }

    @Override
    public void onIbeaconWriteCallback(boolean result, int status, int dataStatus, String keyConfigDataRead) {

    }

    @Override
    public void onSportsTimeCallback(boolean result, String calCytles, int introduceCytles, int version) {

    }

    /**
     * Only stateCode is read. 20 repeats init's connected path, 19 repeats its reconnect path, and
     * every other code is ignored.
     */
    @Override
    public void OnResult(boolean isComplete, int stateCode) {
        switch (stateCode) {
            case 20:
                //连接成功，读取数据完成
                boolean isSupportMultipleSportsModes = GetFunctionList.isSupportFunction_Third(this, 1);
                if (isSupportMultipleSportsModes) {
                    //同步多运动数据
                    mWriteCommand.syncMultipleSportsModes(calendar);
                } else {
                    Toast.makeText(this, "手环不支持多运动心率功能", Toast.LENGTH_SHORT).show();
                }
                break;
            case 19:
                //断开，重新连接
                String address = SPUtil.getInstance(this).getLastConnectDeviceAddress();
                // Each reported disconnect triggers another connect, for as long as this activity
                // is the registered callback.
                mBLEServiceOperate.connect(address);
                break;
        }
    }

    @Override
    public void OnResultCustomTestStatus(boolean isComplete, int stateCode, CustomTestStatusInfo customTestStatusInfo) {

    }

    @Override
    public void onCharacteristicWriteCallback(int state) {

    }

    @Override
    public void onQueryDialModeCallback(boolean result, int status, int curScreen, int unused) {

    }

    @Override
    public void OnResultHeartRateHeadset(boolean isComplete, int stateCode, int sportState, int recordID, HeartRateHeadsetSportModeInfo heartRateHeadsetSportModeInfo) {

    }

    @Override
    public void OnDataResult(boolean isComplete, int stateCode, byte[] data) {

    }

    /**
     * Tracks how many sport records are still due and, when the last one arrives, totals them off
     * the main thread; result and countMax are only logged.
     */
    @Override
    public void OnResultSportsModes(boolean result, int status, int countMax, int currentNumber, SportsModesInfo sportsModesInfo) {
        // The log labels countMax as switchStatus and currentNumber as sportsModes.
        MultipleSportsModesUtils.LLogI("OnResultSportsModes  result =" + result + ",status =" + status + ",switchStatus =" + countMax + ",sportsModes =" + currentNumber + ",info =" + sportsModesInfo);
        switch (status) {
            case 90:  //记录待接收的多运动数据条数
                // For this status, currentNumber carries the record count to expect and replaces
                // any count left from an earlier sync.
                sportTimes = currentNumber;
                break;
            case 88:  //每收到一条计数减一，全部收到后查询数据库

                // The SportsModesInfo passed with status 88 is only logged. The records are read
                // back from the SDK database by the calendar value once the count runs out.
                sportTimes--;
                if (sportTimes == 0) {
                    // The database query and totalling run on a new thread. The results reach the
                    // views only through mHandler, because views must be changed on the main
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            UTESQLOperate uteSQLOperate = UTESQLOperate.getInstance(SportRelatedActivity.this);
                            // Queried with the same calendar value the sync request used.
                            List<SportsModesInfo> list = uteSQLOperate.querySportsModes(calendar);
                            MultipleSportsModesUtils.LLogI("saveSportsModesData 查询 list.size() =" + (list == null ? 0 : list.size()));
                            // A null or empty result skips the reset and the loop. It leaves any
                            // totals from an earlier run untouched and only closes the dialog.
                            if (null != list && list.size() != 0) {
                                // The band returns all of the day's records on every sync, so the totals start again.
                                sportCount1 = sportCount2 = sportCount3 = sportCount4 = sportCount5 = sportCount6 =
                                        sportCount7 = sportCount8 = sportCount9 = sportCount10 = sportCount11 = sportCount12 =
                                        sportCount13 = sportCount14 = sportCount15 = sportCount16 = sportCount17 = sportCount18 =
                                        sportCount19 = sportCount20 = sportCount21 = sportCount22 = sportCount23 = sportCount24 = 0;
                                duration1 = duration2 = duration3 = duration4 = duration5 = duration6 =
                                        duration7 = duration8 = duration9 = duration10 = duration11 = duration12 =
                                        duration13 = duration14 = duration15 = duration16 = duration17 = duration18 =
                                        duration19 = duration20 = duration21 = duration22 = duration23 = duration24 = 0;
                                heartRateSum1 = heartRateSum2 = heartRateSum3 = heartRateSum4 = heartRateSum5 = heartRateSum6 =
                                        heartRateSum7 = heartRateSum8 = heartRateSum9 = heartRateSum10 = heartRateSum11 = heartRateSum12 =
                                        heartRateSum13 = heartRateSum14 = heartRateSum15 = heartRateSum16 = heartRateSum17 = heartRateSum18 =
                                        heartRateSum19 = heartRateSum20 = heartRateSum21 = heartRateSum22 = heartRateSum23 = heartRateSum24 = 0;
                                calories1 = calories2 = calories3 = calories4 = calories5 = calories6 =
                                        calories7 = calories8 = calories9 = calories10 = calories11 = calories12 =
                                        calories13 = calories14 = calories15 = calories16 = calories17 = calories18 =
                                        calories19 = calories20 = calories21 = calories22 = calories23 = calories24 = 0;
                                // Each record adds to the four fields of its mode, and records of
                                // one mode are summed: three records of mode 2 give sportCount2 =
                                // 3.
                                for (int i = 0; i < list.size(); i++) {
                                    SportsModesInfo sportsModesInfo = list.get(i);
                                    // A mode outside 1 to 24 matches no case below, and that
                                    // record is skipped without any trace.
                                    int sportsMode = sportsModesInfo.getCurrentSportsModes();
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                                    String startTimeStr = sportsModesInfo.getStartDateTime();
                                    String endTimeStr = sportsModesInfo.getEndDateTime();
                                    // Both are yyyyMMddHHmmss times; the duration is the seconds
                                    // between them.
                                    long end = formatter.parse(endTimeStr, new java.text.ParsePosition(0)).getTime() / 1000;
                                    // A record from 08:15:00 to 08:47:30 gives 1950 seconds.
                                    // Dividing both millisecond values by 1000 loses nothing,
                                    // since the pattern has no milliseconds.
                                    long start = formatter.parse(startTimeStr, new java.text.ParsePosition(0)).getTime() / 1000;
                                    long during = (end - start);
                                    // The band's average for this one record; handleMessage
                                    // averages these again per mode.
                                    int averageRate = sportsModesInfo.getBleAverageRate();
                                    int calories = sportsModesInfo.getBleSportsCalories();
                                    // Every case performs the same four updates on its own mode's
                                    // fields. A new mode needs new fields, a reset entry, a case
                                    // here and a block in handleMessage.
                                    switch (sportsMode) {
                                        case 1:
                                            sportCount1++;
                                            duration1 = duration1 + during;
                                            heartRateSum1 = heartRateSum1 + averageRate;
                                            calories1 = calories1 + calories;
                                            break;
                                        case 2:
                                            sportCount2++;
                                            duration2 = duration2 + during;
                                            heartRateSum2 = heartRateSum2 + averageRate;
                                            calories2 = calories2 + calories;
                                            break;
                                        case 3:
                                            sportCount3++;
                                            duration3 = duration3 + during;
                                            heartRateSum3 = heartRateSum3 + averageRate;
                                            calories3 = calories3 + calories;
                                            break;
                                        case 4:
                                            sportCount4++;
                                            duration4 = duration4 + during;
                                            heartRateSum4 = heartRateSum4 + averageRate;
                                            calories4 = calories4 + calories;
                                            break;
                                        case 5:
                                            sportCount5++;
                                            duration5 = duration5 + during;
                                            heartRateSum5 = heartRateSum5 + averageRate;
                                            calories5 = calories5 + calories;
                                            break;
                                        case 6:
                                            sportCount6++;
                                            duration6 = duration6 + during;
                                            heartRateSum6 = heartRateSum6 + averageRate;
                                            calories6 = calories6 + calories;
                                            break;
                                        case 7:
                                            sportCount7++;
                                            duration7 = duration7 + during;
                                            heartRateSum7 = heartRateSum7 + averageRate;
                                            calories7 = calories7 + calories;
                                            break;
                                        case 8:
                                            sportCount8++;
                                            duration8 = duration8 + during;
                                            heartRateSum8 = heartRateSum8 + averageRate;
                                            calories8 = calories8 + calories;
                                            break;
                                        case 9:
                                            sportCount9++;
                                            duration9 = duration9 + during;
                                            heartRateSum9 = heartRateSum9 + averageRate;
                                            calories9 = calories9 + calories;
                                            break;
                                        case 10:
                                            sportCount10++;
                                            duration10 = duration10 + during;
                                            heartRateSum10 = heartRateSum10 + averageRate;
                                            calories10 = calories10 + calories;
                                            break;
                                        case 11:
                                            sportCount11++;
                                            duration11 = duration11 + during;
                                            heartRateSum11 = heartRateSum11 + averageRate;
                                            calories11 = calories11 + calories;
                                            break;
                                        case 12:
                                            sportCount12++;
                                            duration12 = duration12 + during;
                                            heartRateSum12 = heartRateSum12 + averageRate;
                                            calories12 = calories12 + calories;
                                            break;
                                        case 13:
                                            sportCount13++;
                                            duration13 = duration13 + during;
                                            heartRateSum13 = heartRateSum13 + averageRate;
                                            calories13 = calories13 + calories;
                                            break;
                                        case 14:
                                            sportCount14++;
                                            duration14 = duration14 + during;
                                            heartRateSum14 = heartRateSum14 + averageRate;
                                            calories14 = calories14 + calories;
                                            break;
                                        case 15:
                                            sportCount15++;
                                            duration15 = duration15 + during;
                                            heartRateSum15 = heartRateSum15 + averageRate;
                                            calories15 = calories15 + calories;
                                            break;
                                        case 16:
                                            sportCount16++;
                                            duration16 = duration16 + during;
                                            heartRateSum16 = heartRateSum16 + averageRate;
                                            calories16 = calories16 + calories;
                                            break;
                                        case 17:
                                            sportCount17++;
                                            duration17 = duration17 + during;
                                            heartRateSum17 = heartRateSum17 + averageRate;
                                            calories17 = calories17 + calories;
                                            break;
                                        case 18:
                                            sportCount18++;
                                            duration18 = duration18 + during;
                                            heartRateSum18 = heartRateSum18 + averageRate;
                                            calories18 = calories18 + calories;
                                            break;
                                        case 19:
                                            sportCount19++;
                                            duration19 = duration19 + during;
                                            heartRateSum19 = heartRateSum19 + averageRate;
                                            calories19 = calories19 + calories;
                                            break;
                                        case 20:
                                            sportCount20++;
                                            duration20 = duration20 + during;
                                            heartRateSum20 = heartRateSum20 + averageRate;
                                            calories20 = calories20 + calories;
                                            break;
                                        case 21:
                                            sportCount21++;
                                            duration21 = duration21 + during;
                                            heartRateSum21 = heartRateSum21 + averageRate;
                                            calories21 = calories21 + calories;
                                            break;
                                        case 22:
                                            sportCount22++;
                                            duration22 = duration22 + during;
                                            heartRateSum22 = heartRateSum22 + averageRate;
                                            calories22 = calories22 + calories;
                                            break;
                                        case 23:
                                            sportCount23++;
                                            duration23 = duration23 + during;
                                            heartRateSum23 = heartRateSum23 + averageRate;
                                            calories23 = calories23 + calories;
                                            break;
                                        case 24:
                                            sportCount24++;
                                            duration24 = duration24 + during;
                                            heartRateSum24 = heartRateSum24 + averageRate;
                                            calories24 = calories24 + calories;
                                            break;
                                    }
                                }
                                // Sent only after the loop finishes, so the handler reads complete
                                // totals; the code 1500336 only has to match the case in
                                // handleMessage.
                                mHandler.sendEmptyMessage(1500336);
                            } else {
                                dialog.dismiss();
                            }

                        }
                    }).start();

                }

                break;
        }

    }

    /**
     * Created by the field initializer while the activity is constructed on the main thread. The
     * no-argument Handler is therefore tied to the main looper, and handleMessage can touch the
     * views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1500336://数据库执行完成后刷新UI

                    // Mode 1 fills the Hw row. Modes 2 to 17 fill Qx through Tw, 18 fills Dg, and
                    // 19 to 24 fill Yj through Kh.
                    tvHwCalorie.setText(calories1+"");
                    tvHwDate.setText(SportRelatedActivity.secToTime(duration1));
                    // The two zero checks guard the division and keep a zero average from
                    // replacing the layout text. With sportCount1 = 2 and heartRateSum1 = 250, the
                    // row shows 125.
                    if (sportCount1 != 0&&heartRateSum1!=0) {
                        tvHwHeart.setText((heartRateSum1/sportCount1) + "");
                    }
                    tvQxCalorie.setText(calories2+"");
                    tvQxDate.setText(SportRelatedActivity.secToTime(duration2));
                    if (sportCount2!= 0&&heartRateSum2!=0) {
                        tvQxHeart.setText((heartRateSum2/sportCount2) + "");
                    }
                    tvTsCalorie.setText(calories3+"");
                    tvTsDate.setText(SportRelatedActivity.secToTime(duration3));
                    if (sportCount3 != 0&&heartRateSum3!=0) {
                        tvTsHeart.setText((heartRateSum3/sportCount3) + "");
                    }
                    tvYyCalorie.setText(calories4+"");
                    tvYyDate.setText(SportRelatedActivity.secToTime(duration4));
                    if (sportCount4 != 0&&heartRateSum4!=0) {
                        tvYyHeart.setText((heartRateSum4/sportCount4) + "");
                    }
                    tvYmCalorie.setText(calories5+"");
                    tvYmDate.setText(SportRelatedActivity.secToTime(duration5));
                    if (sportCount5 != 0&&heartRateSum5!=0) {
                        tvYmHeart.setText((heartRateSum5/sportCount5) + "");
                    }
                    tvPpCalorie.setText(calories6+"");
                    tvPpDate.setText(SportRelatedActivity.secToTime(duration6));
                    if (sportCount6 != 0&&heartRateSum6!=0) {
                        tvPpHeart.setText((heartRateSum6/sportCount6) + "");
                    }
                    tvWqCalorie.setText(calories7+"");
                    tvWqDate.setText(SportRelatedActivity.secToTime(duration7));
                    if (sportCount7 != 0&&heartRateSum7!=0) {
                        tvWqHeart.setText((heartRateSum7/sportCount7) + "");
                    }
                    tvDsCalorie.setText(calories8+"");
                    tvDsDate.setText(SportRelatedActivity.secToTime(duration8));
                    if (sportCount8 != 0&&heartRateSum8!=0) {
                        tvDsHeart.setText((heartRateSum8/sportCount8) + "");
                    }
                    tvJzCalorie.setText(calories9+"");
                    tvJzDate.setText(SportRelatedActivity.secToTime(duration9));
                    if (sportCount9 != 0&&heartRateSum9!=0) {
                        tvJzHeart.setText((heartRateSum9/sportCount9) + "");
                    }
                    tvLqCalorie.setText(calories10+"");
                    tvLqDate.setText(SportRelatedActivity.secToTime(duration10));
                    if (sportCount10 != 0&&heartRateSum10!=0) {
                        tvLqHeart.setText((heartRateSum10/sportCount10) + "");
                    }
                    tvZqCalorie.setText(calories11+"");
                    tvZqDate.setText(SportRelatedActivity.secToTime(duration11));
                    if (sportCount11 != 0&&heartRateSum11!=0) {
                        tvZqHeart.setText((heartRateSum11/sportCount11) + "");
                    }
                    tvBqCalorie.setText(calories12+"");
                    tvBqDate.setText(SportRelatedActivity.secToTime(duration12));
                    if (sportCount12 != 0&&heartRateSum12!=0) {
                        tvBqHeart.setText((heartRateSum12/sportCount12) + "");
                    }
                    tvPqCalorie.setText(calories13+"");
                    tvPqDate.setText(SportRelatedActivity.secToTime(duration13));
                    if (sportCount13 != 0&&heartRateSum13!=0) {
                        tvPqHeart.setText((heartRateSum13/sportCount13) + "");
                    }
                    tvAqCalorie.setText(calories14+"");
                    tvAqDate.setText(SportRelatedActivity.secToTime(duration14));
                    if (sportCount14 != 0&&heartRateSum14!=0) {
                        tvAqHeart.setText((heartRateSum14/sportCount14) + "");
                    }
                    tvGlCalorie.setText(calories15+"");
                    tvGlDate.setText(SportRelatedActivity.secToTime(duration15));
                    if (sportCount15 != 0&&heartRateSum15!=0) {
                        tvGlHeart.setText((heartRateSum15/sportCount15) + "");
                    }
                    tvQgCalorie.setText(calories16+"");
                    tvQgDate.setText(SportRelatedActivity.secToTime(duration16));
                    if (sportCount16 != 0&&heartRateSum16!=0) {
                        tvQgHeart.setText((heartRateSum16/sportCount16) + "");
                    }
                    tvTwCalorie.setText(calories17+"");
                    tvTwDate.setText(SportRelatedActivity.secToTime(duration17));
                    if (sportCount17 != 0&&heartRateSum17!=0) {
                        tvTwHeart.setText((heartRateSum17/sportCount17) + "");
                    }
                    // Mode 18 goes to the Dg row, which comes first in the binder's lookup order.
                    tvDgCalorie.setText(calories18+"");
                    tvDgDate.setText(SportRelatedActivity.secToTime(duration18));
                    if (sportCount18 != 0&&heartRateSum18!=0) {
                        tvDgHeart.setText((heartRateSum18/sportCount18) + "");
                    }
                    tvYjCalorie.setText(calories19+"");
                    tvYjDate.setText(SportRelatedActivity.secToTime(duration19));
                    if (sportCount19 != 0&&heartRateSum19!=0) {
                        tvYjHeart.setText((heartRateSum19/sportCount19) + "");
                    }
                    tvYwCalorie.setText(calories20+"");
                    tvYwDate.setText(SportRelatedActivity.secToTime(duration20));
                    if (sportCount20 != 0&&heartRateSum20!=0) {
                        tvYwHeart.setText((heartRateSum20/sportCount20) + "");
                    }
                    tvSnCalorie.setText(calories21+"");
                    tvSnDate.setText(SportRelatedActivity.secToTime(duration21));
                    if (sportCount21 != 0&&heartRateSum21!=0) {
                        tvSnHeart.setText((heartRateSum21/sportCount21) + "");
                    }
                    tvTcCalorie.setText(calories22+"");
                    tvTcDate.setText(SportRelatedActivity.secToTime(duration22));
                    if (sportCount22 != 0&&heartRateSum22!=0) {
                        tvTcHeart.setText((heartRateSum22/sportCount22) + "");
                    }
                    tvHcCalorie.setText(calories23+"");
                    tvHcDate.setText(SportRelatedActivity.secToTime(duration23));
                    if (sportCount23 != 0&&heartRateSum23!=0) {
                        tvHcHeart.setText((heartRateSum23/sportCount23) + "");
                    }
                    // Mode 24, the last case, fills the Kh row; the Hw row was already written
                    // from mode 1.
                    tvKhCalorie.setText(calories24+"");
                    tvKhDate.setText(SportRelatedActivity.secToTime(duration24));
                    if (sportCount24 != 0&&heartRateSum24!=0) {
                        tvKhHeart.setText((heartRateSum24/sportCount24) + "");
                    }
                    // Closed only after all 24 rows are written.
                    dialog.dismiss();
                    break;
            }
        }
    };
    /**
     * Formats a number of seconds as "HH:mm:ss": 3750 gives "01:02:30".
     */
    public static String secToTime(long time) {
        // Hours are not wrapped at 24, and %02d only sets a minimum width, so 90000 gives
        // "25:00:00" and 360000 gives "100:00:00".
        return String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60);
    }
}
