/*
 * Walks video consultations against the test backend. It covers booking from the home screen
 * through departments, doctors, a calendar day and the booking screen, and listing orders by
 * status. It also covers joining the call room. videoOrder books directly through the API after
 * topping up the wallet. backend.setOrderStatus and backend.openRoom play the doctor's side
 * between app steps. resetCity clears the location.city system property after every test, so a
 * city set in one test cannot leak into the next.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.tencent.trtc.TRTCCloud;
import com.xgr.easypay.PaidPayments;
import com.zalmevan.doctor.activity.CalendarDialogActivity;
import com.zalmevan.doctor.activity.DepartmentsActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.MyYuyueActivity;
import com.zalmevan.doctor.activity.MyYuyueDetailActivity;
import com.zalmevan.doctor.activity.VideoDoctorActivity;
import com.zalmevan.doctor.activity.VideoRegisterDepartmentActivity;
import com.zalmevan.doctor.activity.VideoSelectDoctorActivity;
import com.zalmevan.doctor.model.GuahaoDetailModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Section 5: video consultations. */
public class VideoTest extends AppTestBase {

    @After
    public void resetCity() {
        System.clearProperty("location.city");
    }

    @Test
    public void bookAVideoConsultation() {
        signIn();
        // The booking screen fills its name field from this patient, as the wait at the booking
        // step expects "张三".
        BookingTest.addPatient("张三", "1");
        MainActivity main = BookingTest.homeWithCity("杭州市");
        click(main, R.id.ll_video);
        Intent toDeparts = awaitNext(main);
        assertEquals("video", toDeparts.getStringExtra("from"));
        DepartmentsActivity departs = open(DepartmentsActivity.class, toDeparts);
        // Department rows are picked by their text, first-level then second-level, and the second
        // tap starts the doctor list.
        row(departs, R.id.ll_list, "内科").performClick();
        row(departs, R.id.ll_list2, "心内科").performClick();
        Intent toDoctors = next(departs);
        assertEquals(VideoSelectDoctorActivity.class.getName(), toDoctors.getComponent().getClassName());
        assertEquals("心内科", toDoctors.getStringExtra("departTwoName"));
        VideoSelectDoctorActivity doctors = open(VideoSelectDoctorActivity.class, toDoctors);
        item(doctors.findViewById(R.id.recyclerView), 1);
        assertEquals(2, count(doctors, R.id.recyclerView));
        item(doctors.findViewById(R.id.recyclerView), 0).performClick();
        CalendarDialogActivity calendar = open(CalendarDialogActivity.class, next(doctors));
        BookingTest.pickDayAhead(calendar, 5);
        click(calendar, R.id.tv_ok);
        // A controller is kept here, unlike the other screens, so the booking screen can be paused
        // and resumed after the wallet changes.
        org.robolectric.android.controller.ActivityController<VideoRegisterDepartmentActivity> screen =
                org.robolectric.Robolectric.buildActivity(VideoRegisterDepartmentActivity.class, next(calendar)).setup();
        VideoRegisterDepartmentActivity book = screen.get();
        // Both the patient name and the commit label arrive after setup, so the test polls until
        // both are present.
        await(() -> "张三".equals(text(book, R.id.tv_name)) && !text(book, R.id.tv_commit).isEmpty());
        click(book, R.id.cb);
        // The member-benefit option is refused with a toast because a new account has no remaining
        // counts.
        assertEquals("暂无会员权益", ShadowToast.getTextOfLatestToast());
        click(book, R.id.cb_pay);
        // With the wallet chosen and a zero balance, the commit button offers a top-up instead of
        // booking.
        assertEquals("充值", text(book, R.id.tv_commit));

        PaidPayments.set(true);
        recharge(100);
        // The pause and resume callbacks run after the top-up, and the wait polls the stored
        // ACCOUNTMONEY preference until it reads "100.0".
        screen.pause().resume();
        await(() -> "100.0".equals(prefs().getString("ACCOUNTMONEY", "")));
        click(book, R.id.cb_pay);
        assertEquals("预约", text(book, R.id.tv_commit));
        click(book, R.id.tv_commit);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent detail = next(book);
        assertEquals(MyYuyueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("video", detail.getStringExtra("from"));
        GuahaoDetailModel order = call(api().getVideoDetail(auth(), map("id", detail.getStringExtra("id"))));
        assertEquals("王明", order.getData().getDOCTORNAME());
        // 100.0 topped up minus the doctor's 80.0 video price leaves 20.0, which shows the booking
        // was paid from the wallet.
        assertEquals(20.0, call(api().getUserInfo(auth(), map())).getData().getUserinfo().getACCOUNTMONEY(), 0.001);
    }

    /**
     * Tops up 80, exactly the video price seen in the booking test, then books doctor 501 with
     * paysource 1 so the wallet pays. It returns the new order's id as a string.
     */
    private static String videoOrder() {
        PaidPayments.set(true);
        recharge(80);
        return call(api().addShipin(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-5", "appointmentscope", "上午",
                "paysource", "1", "patientname", "张三"))).getData().getORDERVIDEOKEYID();
    }

    @Test
    public void videoOrdersByStatus() {
        signIn();
        String id = videoOrder();
        MyYuyueActivity list = open(MyYuyueActivity.class, new Intent(context(), MyYuyueActivity.class).putExtra("from", "video"));
        item(list.findViewById(R.id.recyclerView), 0).performClick();
        assertEquals(MyYuyueDetailActivity.class.getName(), next(list).getComponent().getClassName());
        // Status 1 moves the order to the second tab. Opening it there starts the call screen with
        // the order id instead of the detail screen.
        backend.setOrderStatus(Integer.parseInt(id), 1);
        click(list, R.id.ll_indicator2);
        await(() -> count(list, R.id.recyclerView) == 1);
        item(list.findViewById(R.id.recyclerView), 0).performClick();
        Intent call = next(list);
        assertEquals(VideoDoctorActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(id, call.getStringExtra("id"));
    }

    @Test
    public void theVideoCall() {
        String phone = signIn();
        String id = videoOrder();
        VideoDoctorActivity call = open(VideoDoctorActivity.class, new Intent(context(), VideoDoctorActivity.class).putExtra("id", id));
        await(() -> "王明".equals(text(call, R.id.tv_name)));
        click(call, R.id.tv_ready);
        // Before the permissions are granted, tapping ready only asks for the camera.
        assertEquals("请允许获取摄像头权限", ShadowToast.getTextOfLatestToast());

        shadowOf(context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        click(call, R.id.tv_ready);
        // No room has been opened for the order yet, so the screen reports that the doctor is not
        // ready.
        awaitToast("医生尚未准备好");

        // The room number comes from the order id, 100000 plus the id, and the call must join
        // exactly that room.
        int room = backend.openRoom(Integer.parseInt(id));
        click(call, R.id.tv_ready);
        TRTCCloud cloud = TRTCCloud.sharedInstance(context());
        await(() -> cloud.getLocalView() != null);
        assertEquals(room, cloud.getRoom().roomId);
        // The call's user id must be the phone number that signIn returned.
        assertEquals(phone, cloud.getRoom().userId);
        assertTrue(cloud.isLocalAudio());
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.rl_video_mine)).getChildCount());

        // A remote user joining adds the doctor's view to rl_video and shows the exit button.
        // Exiting leaves the room, so getRoom turns null.
        cloud.remoteUserJoins("doctor501");
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.rl_video)).getChildCount());
        assertEquals(View.VISIBLE, call.findViewById(R.id.btn_exit).getVisibility());
        click(call, R.id.btn_exit);
        assertNull(cloud.getRoom());
    }
}
