/*
 * Covers city location, home search, family patients and the hospital booking flow. It checks the
 * screens and then the server's records through direct api() calls. Screens are opened with
 * open(), and the Intents they start are read with next(). Where one screen answers another, the
 * result is passed back by hand with receiveResult. The location.city property sets the located
 * city and is cleared after each test, and the backend-address property sends requests to a
 * failing port. Some tests start their own answering() server to return fixed replies or to delay
 * one. Paid bookings need PaidPayments.set(true) and a recharge() top-up. bookingScreen() walks
 * the whole selection path, so each booking test starts from the same doctor and afternoon slot.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xgr.easypay.PaidPayments;
import com.zalmevan.doctor.activity.AddPersonActivity;
import com.zalmevan.doctor.activity.CalendarDialogActivity;
import com.zalmevan.doctor.activity.CitySelectActivity;
import com.zalmevan.doctor.activity.DepartmentsActivity;
import com.zalmevan.doctor.activity.DoctorIntroduceActivity;
import com.zalmevan.doctor.activity.HomeSearchActivity;
import com.zalmevan.doctor.activity.HospitalIntroduceActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.MapActivity;
import com.zalmevan.doctor.activity.MyFamilyInfoActivity;
import com.zalmevan.doctor.activity.MyFamilyInfoHomeActivity;
import com.zalmevan.doctor.activity.MyYuyueActivity;
import com.zalmevan.doctor.activity.MyYuyueDetailActivity;
import com.zalmevan.doctor.activity.RegisterDepartmentActivity;
import com.zalmevan.doctor.activity.SeekDataActivity;
import com.zalmevan.doctor.activity.SelectDoctorActivity;
import com.zalmevan.doctor.activity.SelectHospitalActivity;
import com.zalmevan.doctor.model.FamilyPerson;
import com.zalmevan.doctor.model.GuahaoDetailModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Sections 1 (S3, S7), 3 and 4: family patients and hospital bookings. */
public class BookingTest extends AppTestBase {

    /**
     * Clears the city set by homeWithCity so no test inherits another's location.
     */
    @After
    public void resetCity() {
        System.clearProperty("location.city");
    }

    /**
     * Adds a family patient through the API with fixed details; isDefault is sent as the isdefault
     * flag, which the toggle test shows as 1 when set and 0 when not.
     */
    static void addPatient(String name, String isDefault) {
        call(api().addFamilyPerson(auth(), map("name", name, "age", "30", "idcard", "330100199001011234", "sexes", "1",
                "address", "杭州", "telphones", "13800000000", "isdefault", isDefault)));
    }

    static MainActivity homeWithCity(String city) {
        // Location and storage permissions are granted before MainActivity starts, and the wait
        // ends only once the header shows the city taken from the property.
        System.setProperty("location.city", city);
        shadowOf(context())
                .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class));
        await(() -> city.equals(text(main, R.id.tv_city)));
        return main;
    }

    @Test
    public void locatedCityIsMatchedAgainstTheServer() {
        signIn();
        MainActivity main = homeWithCity("杭州市");
        // The hospital entry looks the located city up on the server and stores its id 1 in
        // preferences before it starts the hospital list.
        click(main, R.id.ll_select_hospital);
        await(() -> "1".equals(prefs().getString("city_id", "")));
        assertEquals(SelectHospitalActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void cityTheServerLacksIsRefused() {
        signIn();
        MainActivity main = homeWithCity("北京市");
        // A city the server does not list is refused with a toast, and no city id is stored.
        click(main, R.id.ll_select_hospital);
        awaitToast("当前城市未开通服务 请切换至其他城市");
        assertEquals("", prefs().getString("city_id", ""));
    }

    @Test
    public void citySelectSetsAnotherCity() {
        signIn();
        MainActivity main = homeWithCity("杭州市");
        click(main, R.id.ll_location);
        Intent pick = next(main);
        assertEquals("杭州市", pick.getStringExtra("location"));
        CitySelectActivity select = open(CitySelectActivity.class, pick);
        // Choosing a city stores its id 2, finishes the picker and updates the header of the
        // MainActivity still open behind it.
        row(select, R.id.ll_list, "上海市").performClick();
        assertEquals("2", prefs().getString("city_id", ""));
        assertTrue(select.isFinishing());
        assertEquals("上海市", text(main, R.id.tv_city));
    }

    @Test
    public void homeSearchFindsHospitalsAndDoctorsByName() {
        signIn();
        // Searches are scoped to the city id in preferences, so it is set before the search screen
        // opens.
        prefs().edit().putString("city_id", "1").commit();
        HomeSearchActivity search = open(HomeSearchActivity.class, new Intent(context(), HomeSearchActivity.class));
        type(search, R.id.et_search, "西湖");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action runs the query; once the doctor tab is selected the same field
        // searches doctors, and the single match opens the doctor introduction.
        await(() -> count(search, R.id.recyclerView) == 1);
        click(search, R.id.ll_select_doctor);
        type(search, R.id.et_search, "王");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(search, R.id.recyclerView) == 1);
        item(search.findViewById(R.id.recyclerView), 0).performClick();
        Intent intro = next(search);
        assertEquals(DoctorIntroduceActivity.class.getName(), intro.getComponent().getClassName());
    }

    @Test
    public void familyListsFromBothEntries() {
        signIn();
        MyFamilyInfoHomeActivity home = open(MyFamilyInfoHomeActivity.class, new Intent(context(), MyFamilyInfoHomeActivity.class));
        // The empty placeholder shows first; a patient then added through the API appears in the
        // list opened from the profile entry, where tapping a row leaves that screen open.
        await(() -> home.findViewById(R.id.ll_no_date).getVisibility() == View.VISIBLE);
        addPatient("李四", "0");
        MyFamilyInfoActivity mine = open(MyFamilyInfoActivity.class, new Intent(context(), MyFamilyInfoActivity.class).putExtra("from", "myFragment"));
        await(() -> count(mine, R.id.recyclerView) == 1);
        item(mine.findViewById(R.id.recyclerView), 0).performClick();
        assertTrue(!mine.isFinishing());
    }

    @Test
    public void addPatientNeedsEveryField() {
        signIn();
        AddPersonActivity add = open(AddPersonActivity.class, new Intent(context(), AddPersonActivity.class));
        type(add, R.id.et_name, "王五");
        // With only the name filled the form is refused; with every field set and the woman option
        // chosen, submitting finishes the screen, and the server stores sex 0 and age 40.
        click(add, R.id.rl_commit);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_yearsold, "40");
        type(add, R.id.et_cardNum, "330100198001011234");
        type(add, R.id.et_tel, "13700000000");
        type(add, R.id.et_address, "杭州市");
        click(add, R.id.ll_woman);
        click(add, R.id.rl_commit);
        await(add::isFinishing);
        FamilyPerson.DataBean.UserpatientListBean p = call(api().getFamilyPerson(auth(), map())).getData().getUserpatientList().get(0);
        assertEquals("王五", p.getNAME());
        assertEquals(0, p.getSEXES());
        assertEquals(40, p.getAGE());
    }

    @Test
    public void defaultPatientTogglesAndIsChosenForBooking() {
        signIn();
        addPatient("赵六", "0");
        MyFamilyInfoActivity list = open(MyFamilyInfoActivity.class, new Intent(context(), MyFamilyInfoActivity.class));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Each tap on the default icon flips the flag on the server and swaps the icon drawable;
        // the icon is awaited because the change goes through a server request.
        item(rv, 0).findViewById(R.id.iv_default).performClick();
        await(() -> shadowOf(((android.widget.ImageView) item(rv, 0).findViewById(R.id.iv_default)).getDrawable()).getCreatedFromResId() == R.drawable.default_family_open);
        assertEquals(1, call(api().getFamilyPerson(auth(), map())).getData().getUserpatientList().get(0).getISDEFAULT());
        item(rv, 0).findViewById(R.id.iv_default).performClick();
        await(() -> shadowOf(((android.widget.ImageView) item(rv, 0).findViewById(R.id.iv_default)).getDrawable()).getCreatedFromResId() == R.drawable.default_family_close);
        assertEquals(0, call(api().getFamilyPerson(auth(), map())).getData().getUserpatientList().get(0).getISDEFAULT());
        // Tapping the row itself returns the patient to the caller with result code 10000, under
        // the list extra.
        item(rv, 0).performClick();
        assertEquals(10000, shadowOf(list).getResultCode());
        assertEquals("赵六", ((FamilyPerson.DataBean.UserpatientListBean) shadowOf(list).getResultIntent().getSerializableExtra("list")).getNAME());
    }

    /** Walks hospital, department, doctor and calendar to the booking screen. */
    private static RegisterDepartmentActivity bookingScreen() {
        // The city id selects the hospitals; the path then takes the first hospital, a named
        // department and sub-department, and the first doctor, checking each Intent on the way.
        prefs().edit().putString("city_id", "1").commit();
        SelectHospitalActivity hospitals = open(SelectHospitalActivity.class, new Intent(context(), SelectHospitalActivity.class));
        item(hospitals.findViewById(R.id.recyclerView), 0).performClick();
        Intent toDeparts = next(hospitals);
        assertEquals("西湖人民医院", toDeparts.getStringExtra("hospital_name"));
        DepartmentsActivity departs = open(DepartmentsActivity.class, toDeparts);
        row(departs, R.id.ll_list, "内科").performClick();
        row(departs, R.id.ll_list2, "心内科").performClick();
        Intent toDoctors = next(departs);
        assertEquals(SelectDoctorActivity.class.getName(), toDoctors.getComponent().getClassName());
        SelectDoctorActivity doctors = open(SelectDoctorActivity.class, toDoctors);
        item(doctors.findViewById(R.id.recyclerView), 0).performClick();
        CalendarDialogActivity calendar = open(CalendarDialogActivity.class, next(doctors));
        // OK without a day is refused; after the day ten ahead and the afternoon are picked, the
        // booking screen receives select_time 1 and the doctor's price of 50.
        click(calendar, R.id.tv_ok);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        pickDayAhead(calendar, 10);
        click(calendar, R.id.tv_afternoon);
        click(calendar, R.id.tv_ok);
        Intent toBook = next(calendar);
        assertEquals("1", toBook.getStringExtra("select_time"));
        assertEquals(50.0, toBook.getDoubleExtra("price", 0), 0.001);
        return open(RegisterDepartmentActivity.class, toBook);
    }

    /** Taps the calendar cell of the day that many days from today. */
    static void pickDayAhead(Activity calendar, int days) {
        // The day may fall in a later month or year, so the index into the month list is the month
        // difference: from 25 December, ten days ahead is 4 January, giving 1 × 12 + 0 − 11 = 1,
        // the second month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        int months = (day.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH)
                - Calendar.getInstance().get(Calendar.MONTH);
        ViewGroup month = (ViewGroup) item(calendar.findViewById(R.id.daypickerview), months);
        // Row 0 of a month view is skipped, and the first cell whose text equals the day number is
        // tapped; if no cell matches, nothing is clicked.
        for (int r = 1; r < month.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) month.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++) {
                if (((android.widget.TextView) week.getChildAt(c)).getText().toString().equals("" + day.get(Calendar.DAY_OF_MONTH))) {
                    week.getChildAt(c).performClick();
                    return;
                }
            }
        }
    }

    @Test
    public void bookByWalletThenOpenTheOrder() {
        signIn();
        // Payments succeed, the wallet is topped up to 90, and the patient added is the default,
        // so the booking screen fills in that patient's name.
        PaidPayments.set(true);
        recharge(90);
        addPatient("张三", "1");
        RegisterDepartmentActivity book = bookingScreen();
        await(() -> "张三".equals(text(book, R.id.tv_name)));
        // Choosing the wallet turns the button into the booking action once the balance covers the
        // price; the confirmation dialog's positive button then places the order.
        click(book, R.id.cb_pay);
        await(() -> "预约".equals(text(book, R.id.tv_commit)));
        click(book, R.id.tv_commit);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent detail = next(book);
        assertEquals(MyYuyueDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The booking screen sets result code 404 and starts the new order's detail; the wallet
        // drops from 90 to 40, the 50 price.
        assertEquals(404, shadowOf(book).getResultCode());
        assertEquals(40.0, call(api().getUserInfo(auth(), map())).getData().getUserinfo().getACCOUNTMONEY(), 0.001);
        GuahaoDetailModel order = call(api().getGuahaoDetail(auth(), map("id", detail.getStringExtra("id"))));
        assertEquals("王明", order.getData().getDOCTORNAME());
        assertEquals("下午", order.getData().getAPPOINTMENTSCOPE());
        assertEquals("张三", order.getData().getPATIENTNAME());
    }

    @Test
    public void bookingRules() {
        signIn();
        RegisterDepartmentActivity book = bookingScreen();
        await(() -> !text(book, R.id.tv_commit).isEmpty());
        // With no benefit left the member option is refused; with an empty wallet the wallet
        // option makes the button a top-up that opens the recharge screen.
        click(book, R.id.cb);
        assertEquals("会员权益已用完", ShadowToast.getTextOfLatestToast());
        click(book, R.id.cb_pay);
        assertEquals("充值", text(book, R.id.tv_commit));
        click(book, R.id.tv_commit);
        assertEquals("com.zalmevan.doctor.activity.RechargeActivity", next(book).getComponent().getClassName());

        // After a 100 top-up, booking without a patient is refused before any charge, so the
        // balance stays 100.
        PaidPayments.set(true);
        recharge(100);
        RegisterDepartmentActivity again = bookingScreen();
        await(() -> "预约".equals(text(again, R.id.tv_commit)) || "充值".equals(text(again, R.id.tv_commit)));
        click(again, R.id.cb_pay);
        click(again, R.id.tv_commit);
        assertEquals("请选择一位就诊人", ShadowToast.getTextOfLatestToast());
        assertEquals(100.0, call(api().getUserInfo(auth(), map())).getData().getUserinfo().getACCOUNTMONEY(), 0.001);
        // the server holds the same rules: no way to pay, a short wallet, no benefit left
        assertEquals("请选择支付方式", call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-1",
                "patientname", "甲", "paysource", ""))).getMsg());
        assertEquals("会员权益已用完", call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-1",
                "patientname", "甲", "paysource", "2"))).getMsg());
        // Two wallet bookings at 50 each empty the 100 wallet, so the third is refused for lack of
        // funds.
        call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-1", "patientname", "甲", "paysource", "1")));
        call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-1", "patientname", "甲", "paysource", "1")));
        assertEquals("余额不足，请充值", call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-1",
                "patientname", "甲", "paysource", "1"))).getMsg());
    }

    /**
     * Tops up 50 and books a morning slot the given number of days ahead straight through the API,
     * returning the new order's id; the date is formatted as year-month-day without zero padding.
     */
    private static String bookAhead(int days) {
        PaidPayments.set(true);
        recharge(50);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", new SimpleDateFormat("yyyy-M-d").format(day.getTime()),
                "appointmentscope", "上午", "paysource", "1", "patientname", "张三"))).getData().getORDERREGKEYID();
    }

    @Test
    public void appointmentsByStatusTab() {
        signIn();
        String id = bookAhead(10);
        // The first row of the default tab opens the booked order; the fourth tab lists nothing
        // until the server sets the order's status to 100, after which a fresh tap lists it.
        MyYuyueActivity list = open(MyYuyueActivity.class, new Intent(context(), MyYuyueActivity.class).putExtra("from", "guahao"));
        item(list.findViewById(R.id.recyclerView), 0).performClick();
        assertEquals(id, next(list).getStringExtra("id"));
        click(list, R.id.ll_indicator4);
        await(() -> count(list, R.id.recyclerView) == 0);
        backend.setOrderStatus(Integer.parseInt(id), 100);
        click(list, R.id.ll_indicator4);
        await(() -> count(list, R.id.recyclerView) == 1);
    }

    @Test
    public void lateAnswerForAnEarlierTabIsDropped() throws Exception {
        // The slow server holds the default tab's request (orderstatus=0) until the fourth tab has
        // been requested, then waits 300 ms more, so the earlier tab's answer arrives last.
        java.util.concurrent.CountDownLatch tabSwitched = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();
        com.sun.net.httpserver.HttpServer slow = answering((path, form) -> {
            if (!form.contains("orderstatus=0")) {
                tabSwitched.countDown();
                return "{\"code\":\"200\",\"data\":{\"varList\":[]}}";
            }
            try {
                tabSwitched.await();
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            answered.set(true);
            return "{\"code\":\"200\",\"data\":{\"varList\":[{\"ID\":1,\"DOCTORNAME\":\"王明\"}]}}";
        });
        try {
            MyYuyueActivity list = open(MyYuyueActivity.class, new Intent(context(), MyYuyueActivity.class).putExtra("from", "guahao"));
            click(list, R.id.ll_indicator4);
            // Once the late answer is sent, another 300 ms and a looper idle let it be delivered;
            // the list must stay empty because that answer belongs to a tab no longer shown.
            await(answered::get);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, count(list, R.id.recyclerView));
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void detailShowsTheOrderAndReschedules() {
        signIn();
        String id = bookAhead(10);
        MyYuyueDetailActivity detail = open(MyYuyueDetailActivity.class, new Intent(context(), MyYuyueDetailActivity.class)
                .putExtra("id", id).putExtra("from", "guahao"));
        // An order number starting with G marks the loaded detail; an order ten days ahead shows
        // the reschedule button.
        await(() -> text(detail, R.id.tv_dingdanbianhao).startsWith("G"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_change_time).getVisibility());
        click(detail, R.id.tv_change_time);
        Intent toCalendar = next(detail);
        CalendarDialogActivity calendar = open(CalendarDialogActivity.class, toCalendar);
        pickDayAhead(calendar, 20);
        click(calendar, R.id.tv_ok);
        assertEquals(10000, shadowOf(calendar).getResultCode());
        // The calendar's result is handed to the detail screen, which sends the change; the server
        // then holds the new date in the morning slot, and the screen shows that date.
        shadowOf(detail).receiveResult(toCalendar, 10000, shadowOf(calendar).getResultIntent());
        await(() -> call(api().getGuahaoDetail(auth(), map("id", id))).getData().getNEWAPPOINTMENTDATE() != null);
        assertEquals("上午", call(api().getGuahaoDetail(auth(), map("id", id))).getData().getNEWAPPOINTMENTSCOPE());
        String newDate = call(api().getGuahaoDetail(auth(), map("id", id))).getData().getNEWAPPOINTMENTDATE();
        await(() -> newDate.equals(text(detail, R.id.tv_xiugaiyuyueriqi)) && detail.findViewById(R.id.ll_xiugaiyuyue).getVisibility() == View.VISIBLE);

        // An order only two days ahead hides the reschedule button.
        String soon = bookAhead(2);
        MyYuyueDetailActivity near = open(MyYuyueDetailActivity.class, new Intent(context(), MyYuyueDetailActivity.class)
                .putExtra("id", soon).putExtra("from", "guahao"));
        await(() -> text(near, R.id.tv_dingdanbianhao).startsWith("G"));
        assertTrue(near.findViewById(R.id.tv_change_time).getVisibility() != View.VISIBLE);
    }

    @Test
    public void failedDoctorListsAndRescheduleAreReported() {
        // Every request goes to a local port that fails, so both doctor lists report a failure
        // toast, and the reschedule fails too.
        System.setProperty(com.zalmevan.doctor.retrofitinterface.ApiManager.BACKEND, "http://127.0.0.1:1/");
        open(SelectDoctorActivity.class, new Intent(context(), SelectDoctorActivity.class).putExtra("hospital_id", "11").putExtra("departTwo", "1012"));
        awaitToast("数据获取失败，请重试");
        ShadowToast.reset();
        open(com.zalmevan.doctor.activity.VideoSelectDoctorActivity.class, new Intent(context(), com.zalmevan.doctor.activity.VideoSelectDoctorActivity.class));
        awaitToast("数据获取失败，请重试");
        MyYuyueDetailActivity detail = open(MyYuyueDetailActivity.class, new Intent(context(), MyYuyueDetailActivity.class)
                .putExtra("id", "1").putExtra("from", "guahao"));
        click(detail, R.id.tv_change_time);
        // The reschedule result is supplied by hand with a date and select_time 0, so the failing
        // request comes from the detail screen itself.
        shadowOf(detail).receiveResult(next(detail), 10000, new Intent().putExtra("select_date", "2030-1-9").putExtra("select_time", "0"));
        awaitToast("修改预约失败，请重试");
    }

    @Test
    public void uploadIllnessAndPhotos() throws Exception {
        signIn();
        String id = bookAhead(10);
        Intent intent = new Intent(context(), SeekDataActivity.class).putExtra("from", "guahao").putExtra("id", id);
        SeekDataActivity seek = open(SeekDataActivity.class, intent);
        // Submitting without a description is refused; with a photo, a description and both
        // options chosen, the upload succeeds and the screen sets result code 2000.
        click(seek, R.id.tv_commit);
        assertEquals("请描述您的病情", ShadowToast.getTextOfLatestToast());
        pickPhoto(seek);
        type(seek, R.id.et_info, "头痛三天");
        click(seek, R.id.tv_inweek);
        click(seek, R.id.tv_notvisited);
        click(seek, R.id.tv_commit);
        awaitToast("上传成功");
        assertEquals(2000, shadowOf(seek).getResultCode());
        GuahaoDetailModel.DataBean order = call(api().getGuahaoDetail(auth(), map("id", id))).getData();
        assertEquals("头痛三天", order.getDISEASEDESCRIBE());
        assertEquals("一周内", order.getDISEASETIMELENTH());
        // The server keeps the description, the one-week duration and the single photo as an
        // inspection report.
        assertEquals(1, order.getInspectionReportList().size());
    }

    private static void pickPhoto(SeekDataActivity seek) throws Exception {
        // Tapping the first photo slot asks for content; the test writes a four-byte file into the
        // cache and returns it as a JPEG result.
        item(seek.findViewById(R.id.recycler2), 0).performClick();
        Intent pick = next(seek);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(context().getCacheDir(), "report.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        shadowOf(seek).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(photo), "image/jpeg"));
    }

    @Test
    public void photoTheServerRefusesIsReported() throws Exception {
        // This server refuses only the photo upload, so the failure toast appears and the screen
        // stays open even though every other call succeeds.
        com.sun.net.httpserver.HttpServer refusing = answering((path, form) -> path.endsWith("uploaduserpic")
                ? "{\"code\":\"400\",\"msg\":\"上传失败\"}" : "{\"code\":\"200\",\"msg\":\"提交成功\"}");
        try {
            SeekDataActivity seek = open(SeekDataActivity.class, new Intent(context(), SeekDataActivity.class).putExtra("from", "guahao").putExtra("id", "1"));
            pickPhoto(seek);
            type(seek, R.id.et_info, "头痛三天");
            click(seek, R.id.tv_commit);
            awaitToast("上传失败，请重试");
            assertFalse(seek.isFinishing());
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void hospitalIntroductionOpensItsMap() {
        signIn();
        prefs().edit().putString("city_id", "1").commit();
        SelectHospitalActivity hospitals = open(SelectHospitalActivity.class, new Intent(context(), SelectHospitalActivity.class));
        // The image on a hospital row opens its introduction, whose map icon passes the hospital's
        // coordinates to MapActivity, which shows the longitude.
        item(hospitals.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv).performClick();
        HospitalIntroduceActivity intro = open(HospitalIntroduceActivity.class, next(hospitals));
        assertTrue(text(intro, R.id.tv_name).startsWith("西湖人民医院"));
        click(intro, R.id.iv_map);
        Intent map = next(intro);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.2741, map.getDoubleExtra("lat", 0), 0.0001);
        MapActivity mapScreen = open(MapActivity.class, map);
        assertTrue(text(mapScreen, R.id.tv_info).contains("120.1551"));
    }

    @Test
    public void doctorIntroduction() {
        signIn();
        SelectDoctorActivity doctors = open(SelectDoctorActivity.class, new Intent(context(), SelectDoctorActivity.class)
                .putExtra("hospital_id", "11").putExtra("hospital_name", "西湖人民医院").putExtra("departTwo", "1012"));
        // Opened straight with hospital and department extras; the first doctor's image opens an
        // introduction showing name, hospital and skills.
        item(doctors.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv).performClick();
        DoctorIntroduceActivity intro = open(DoctorIntroduceActivity.class, next(doctors));
        assertEquals("李红", text(intro, R.id.tv_name));
        assertEquals("西湖人民医院", text(intro, R.id.tv_hospital));
        assertTrue(text(intro, R.id.tv_skill).contains("胃炎"));
    }
}
