/*
 * Covers band pairing, personal data, the sport tab and the training screens, with the band
 * reached through BLEServiceOperate at the fixed address BAND. Tests connect the band either
 * through the scan screen's result or directly with connect(). They then idle the main looper so
 * the connection status reaches the screen that is listening. The band.multisport system property
 * turns off the band's multi-sport support for one test and is cleared after each test.
 * SportTrainActivity's timer is advanced with Robolectric's idleFor instead of real time.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.utils.SPUtil;
import com.zalmevan.doctor.activity.BloodActivity;
import com.zalmevan.doctor.activity.DeviceScanActivity;
import com.zalmevan.doctor.activity.HealthHousekeeperActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.OverseasHealthActivity;
import com.zalmevan.doctor.activity.PersonalDataActivity;
import com.zalmevan.doctor.activity.SportFoodActivity;
import com.zalmevan.doctor.activity.SportHistoryActivity;
import com.zalmevan.doctor.activity.SportRelatedActivity;
import com.zalmevan.doctor.activity.SportSuccessActivity;
import com.zalmevan.doctor.activity.SportTrainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sections 8 and 11: the band (readings from stubs.properties), health data and sport. */
public class BandSportTest extends AppTestBase {

    /**
     * MAC address of the band; the scan list row is found by this text, and connect() passes it
     * straight to BLEServiceOperate.
     */
    private static final String BAND = "C4:7C:8D:6A:11:01";

    @After
    public void reset() {
        // Cleared so that a test which disables multi-sport support cannot affect the next one.
        System.clearProperty("band.multisport");
    }

    /** The band connects (its status 20 reaches whoever listens now). */
    private static void connect() {
        BLEServiceOperate.getInstance(context()).connect(BAND);
        // Idling the main looper delivers the connection callback queued on it before the caller
        // goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class));
        // Instead of waiting on a view, this only idles 50 ms so that MainActivity's posted
        // start-up work runs before the test clicks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return main;
    }

    @Test
    public void pairTheBandAndSeeLiveStats() {
        signIn();
        MainActivity main = main();
        click(main, R.id.ll_flase);
        Intent scan = next(main);
        DeviceScanActivity devices = open(DeviceScanActivity.class, scan);
        // Choosing the band row finishes the scan screen with code 200; that result is passed to
        // MainActivity with receiveResult, which connects and then shows the live readings.
        row(devices, R.id.ll_list, BAND).performClick();
        assertEquals(200, shadowOf(devices).getResultCode());
        shadowOf(main).receiveResult(scan, 200, shadowOf(devices).getResultIntent());
        // Steps and heart rate are awaited together since both arrive from the band
        // asynchronously; distance, calories and temperature are read straight after.
        await(() -> "6842".equals(text(main, R.id.home_b_s)) && "76".equals(text(main, R.id.tv_home_x_l)));
        assertEquals("4900", text(main, R.id.tv_home_j_l));
        assertEquals("213", text(main, R.id.tv_home_k_l));
        assertTrue(text(main, R.id.home_t_w).startsWith("36.4"));
        assertTrue(SPUtil.getInstance(context()).getBleConnectStatus());
    }

    @Test
    public void personalDataNeedsTheBand() {
        signIn();
        MainActivity main = main();
        // Without a connected band the entry only toasts; a direct connect without idling is
        // enough for the second click to start the personal-data screen.
        click(main, R.id.ll_g_r);
        assertEquals("蓝牙未连接", ShadowToast.getTextOfLatestToast());
        BLEServiceOperate.getInstance(context()).connect(BAND);
        click(main, R.id.ll_g_r);
        Intent data = next(main);
        assertEquals(PersonalDataActivity.class.getName(), data.getComponent().getClassName());
        // The test adds the step and heart extras itself before opening, so the screen's display
        // of bs is checked against a known value.
        PersonalDataActivity personal = open(PersonalDataActivity.class, data.putExtra("bs", "6842").putExtra("xl", "76"));
        assertTrue(text(personal, R.id.tv_bs).contains("6842"));
        click(personal, R.id.rl_blood);
        assertEquals(BloodActivity.class.getName(), next(personal).getComponent().getClassName());
    }

    @Test
    public void sportTabShowsTodaysModes() {
        signIn();
        MainActivity main = main();
        connect();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(1).performClick();
        // Opening the sport tab with the band connected fills both mode rows from the band's
        // records.
        await(() -> "00:30:15".equals(text(main, R.id.tv_qx_date)));
        assertEquals("00:47:30", text(main, R.id.tv_hw_date));
        assertEquals("246", text(main, R.id.tv_hw_calorie));
        assertEquals("114", text(main, R.id.tv_hw_heart));
        // A second visit syncs again and shows the same totals.
        ((TextView) main.findViewById(R.id.tv_hw_date)).setText("");
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(0).performClick();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(1).performClick();
        // The blanked time field can only be filled again by the second visit, so the await proves
        // the values were rewritten and not left over.
        await(() -> !text(main, R.id.tv_hw_date).isEmpty());
        assertEquals("00:47:30", text(main, R.id.tv_hw_date));
        assertEquals("246", text(main, R.id.tv_hw_calorie));
        assertEquals("114", text(main, R.id.tv_hw_heart));
    }

    @Test
    public void sportArchiveAndBandsWithoutTheFunction() {
        signIn();
        connect();
        // Built with a controller rather than open() so the test can later pause, stop and destroy
        // this exact screen.
        org.robolectric.android.controller.ActivityController<SportRelatedActivity> screen =
                org.robolectric.Robolectric.buildActivity(SportRelatedActivity.class, new Intent(context(), SportRelatedActivity.class)).setup();
        SportRelatedActivity related = screen.get();
        await(() -> "00:30:15".equals(text(related, R.id.tv_qx_date)));
        assertEquals("240", text(related, R.id.tv_qx_calorie));
        // the band reconnects: the same records sync again and the totals stay
        ((TextView) related.findViewById(R.id.tv_qx_calorie)).setText("");
        // The calorie field is blanked before OnResult is called with true and 20, so the await
        // can only pass on a new write from the resync.
        related.OnResult(true, 20);
        await(() -> !text(related, R.id.tv_qx_calorie).isEmpty());
        assertEquals("240", text(related, R.id.tv_qx_calorie));
        assertEquals("00:30:15", text(related, R.id.tv_qx_date));
        // once left, the screen gets no more band events
        screen.pause().stop().destroy();
        ((TextView) related.findViewById(R.id.tv_qx_calorie)).setText("");
        // connect() idles the looper itself and 200 ms more are allowed; the field blanked above
        // must still be empty because the destroyed screen no longer listens.
        connect();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("", text(related, R.id.tv_qx_calorie));
        // With multi-sport support off, a fresh screen reports the missing function with a toast.
        System.setProperty("band.multisport", "false");
        open(SportRelatedActivity.class, new Intent(context(), SportRelatedActivity.class));
        awaitToast("手环不支持多运动心率功能");
    }

    @Test
    public void planByGradeThenTrainAndHistory() {
        signIn();
        SportFoodActivity plan = open(SportFoodActivity.class, new Intent(context(), SportFoodActivity.class));
        // The plan lists three items at first and two once the sport view is chosen; its first
        // sport item opens training with that item's title.
        await(() -> count(plan, R.id.recyclerView) == 3);
        click(plan, R.id.ll_sport);
        await(() -> count(plan, R.id.recyclerView) == 2);
        item(plan.findViewById(R.id.recyclerView), 0).performClick();
        Intent toTrain = next(plan);
        assertEquals("快走", toTrain.getStringExtra("title"));
        SportTrainActivity train = open(SportTrainActivity.class, toTrain);
        click(train, R.id.tv_commit);
        // After the first commit starts the timer, idling 65 s shows 00:01:05; the second commit
        // stops it, finishes the screen and passes 65 as the time extra.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(65));
        assertEquals("00:01:05", text(train, R.id.tv_time));
        click(train, R.id.tv_commit);
        await(train::isFinishing);
        Intent success = next(train);
        assertEquals(SportSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(65, success.getLongExtra("time", 0));

        // Back on the plan, the history screen counts one finished session, the training just
        // completed.
        click(plan, R.id.tv_tohistory);
        SportHistoryActivity history = open(SportHistoryActivity.class, next(plan));
        await(() -> "1".equals(text(history, R.id.tv_overcount)));
        assertEquals(1, count(history, R.id.recyclerview));
    }

    @Test
    public void staticScreensOpen() {
        // No sign-in: these two entries open their static screens without a session.
        MainActivity main = main();
        click(main, R.id.tv_g_j);
        assertEquals(HealthHousekeeperActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.tv_h_w);
        assertEquals(OverseasHealthActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
