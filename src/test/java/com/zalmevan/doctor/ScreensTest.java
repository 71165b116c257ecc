/*
 * Opens the app's activities under Robolectric and checks that they build and show what they
 * should. The launch test reads every activity the manifest declares, loads each class by name and
 * starts it with extras chosen by its simple name. Failures are gathered into a list instead of
 * stopping at the first, so one run reports every broken screen. Other tests check the title text
 * a set of screens shows in the top bar, and, on a fixed phone size, that chosen controls and each
 * view of the title bar have a nonzero width and height.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalmevan.doctor.activity.AboutUsActivity;
import com.zalmevan.doctor.activity.CalendarDialogActivity;
import com.zalmevan.doctor.activity.HealthHousekeeperActivity;
import com.zalmevan.doctor.activity.HealthyActivity;
import com.zalmevan.doctor.activity.LoginActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.MyBadgeActivity;
import com.zalmevan.doctor.activity.MyYuyueDetailActivity;
import com.zalmevan.doctor.activity.OverseasHealthActivity;
import com.zalmevan.doctor.activity.PersonalDataActivity;
import com.zalmevan.doctor.activity.SportRelatedActivity;
import com.zalmevan.doctor.activity.SportSuccessActivity;
import com.zalmevan.doctor.fragment.SportFragment;
import com.zalmevan.doctor.model.GuahaoDoctorModel;
import com.zalmevan.doctor.model.HospitalModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Every activity of the manifest opens with the extras its callers give, with its views. */
public class ScreensTest extends AppTestBase {

    /**
     * Maps an activity's simple name, the text after the last dot of its full class name, to the
     * extras put on its intent; names not listed get the intent back unchanged. The launch and
     * size tests both use it.
     */
    private static Intent extras(Intent intent, String name) {
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "HospitalIntroduceActivity":
                // Hospital and doctor beans are parsed with Gson into the model classes the
                // screens receive, filling only the fields given in the JSON.
                return intent.putExtra("list", new Gson().fromJson("{\"ID\":11,\"HOSPITALNAME\":\"西湖人民医院\",\"HOSPITALLEVEL\":\"三甲\","
                        + "\"LATITUDE\":\"30.2741\",\"LONGITUDE\":\"120.1551\",\"HOSPITALPHOTO\":\"h.png\"}", HospitalModel.DataBean.HospitalListBean.class));
            case "DoctorIntroduceActivity":
                return intent.putExtra("hospital_name", "西湖人民医院").putExtra("list", new Gson().fromJson(
                        "{\"ID\":501,\"DOCTORNAME\":\"王明\",\"POSITION\":\"主任医师\",\"SKILL\":\"冠心病\"}", GuahaoDoctorModel.DataBean.DoctorListBean.class));
            case "CashActivity":
                // Value types differ by screen: CashActivity gets money as the String "0.0", while
                // RechargeDetailActivity gets the double 90.0. An extra read back as another type
                // comes back null or as the default.
                return intent.putExtra("money", "0.0");
            case "RechargeDetailActivity":
                return intent.putExtra("money", 90.0);
            case "VipLevelUpPayActivity":
                return intent.putExtra("money", "99").putExtra("name", "Plus1").putExtra("id", "3");
            case "SportSuccessActivity":
                // The time is put as a long, 65L, not an int.
                return intent.putExtra("title", "快走").putExtra("time", 65L);
            case "MyYuyueActivity":
            case "SeekDataActivity":
            case "MyYuyueDetailActivity":
                // All three screens get the same origin "guahao" and the id "0" as a String.
                return intent.putExtra("from", "guahao").putExtra("id", "0");
            case "CalendarDialogActivity":
                return intent.putExtra("from", "guahao");
            case "RegisterDepartmentActivity":
            case "VideoRegisterDepartmentActivity":
                // select_time is a String while price is a double.
                return intent.putExtra("select_date", "2030-1-5").putExtra("select_time", "0").putExtra("price", 50.0)
                        .putExtra("doctors", new Gson().fromJson("{\"ID\":501,\"DOCTORNAME\":\"王明\"}", GuahaoDoctorModel.DataBean.DoctorListBean.class));
            case "MapActivity":
                return intent.putExtra("lat", 30.27).putExtra("lng", 120.15);
            case "WebViewActivity":
            case "WebViewHomeActivity":
            case "WebViewVipActivity":
                return intent.putExtra("url", "https://h5.example/privacy-rights.html").putExtra("title", "隐私协议");
            default:
                return intent;
        }
    }

    @Test
    public void everyActivityOpens() throws Exception {
        signIn();
        // Sign-in and a stored city id come before the loop, so every screen starts with both
        // already in place.
        prefs().edit().putString("city_id", "1").commit();
        // With GET_ACTIVITIES the package info lists the activities declared in the manifest; its
        // length is checked at the end.
        ActivityInfo[] activities = context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                // setup drives the activity through create, start and resume, so errors in any of
                // those steps surface here.
                Activity activity = Robolectric.buildActivity(type, extras(new Intent(context(), type), info.name)).setup().get();
                // Running the main looper's pending work makes errors from handlers posted during
                // startup surface inside this try as well.
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(activity.getWindow().getDecorView());
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
                e.printStackTrace();
            }
        }
        // Comparing with an empty list makes a failure print every failed name with its exception.
        assertEquals(new ArrayList<String>(), failed);
        // The count is checked after the loop, so adding or removing a manifest activity fails the
        // test even when every screen opens.
        assertEquals(56, activities.length);
    }

    /** Screens that set no title in code show the one their layout gives. */
    @Test
    public void staticScreensShowTheirTitles() {
        // The About screen's title and version are read directly by view id.
        AboutUsActivity about = open(AboutUsActivity.class, new Intent(context(), AboutUsActivity.class));
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("健康医生 1.0", text(about, R.id.tv_vo));
        Object[][] screens = {{HealthHousekeeperActivity.class, "健康管家"}, {OverseasHealthActivity.class, "海外"},
                {MyBadgeActivity.class, "我的勋章"}, {HealthyActivity.class, "健康"}, {PersonalDataActivity.class, "个人数据"},
                {SportRelatedActivity.class, "运动档案"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) screen[0], new Intent(context(), (Class<?>) screen[0]));
            ArrayList<android.view.View> shown = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view in the top bar whose text contains the title,
            // ignoring case.
            activity.findViewById(R.id.rl_top).findViewsWithText(shown, (String) screen[1], android.view.View.FIND_VIEWS_WITH_TEXT);
            // Comparing the first match's whole text rejects a longer title that only contains the
            // expected one; no match gives null and fails.
            assertEquals(screen[1], shown.isEmpty() ? null : ((android.widget.TextView) shown.get(0)).getText().toString());
        }
        signIn();
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class));
        // Idling lets pending fragment transactions commit, so the tab fragments are listed below.
        shadowOf(Looper.getMainLooper()).idle();
        String sport = null;
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // If no SportFragment is found, sport stays null and the check below fails.
            if (tab instanceof SportFragment) sport = ((android.widget.TextView) tab.getView().findViewById(R.id.tv_title)).getText().toString();
        }
        assertEquals("运动", sport);
    }

    /** On a 720x1280 screen the controls a user taps or reads, and each view of the title bars, are laid out with a size. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void controlsHaveASize() {
        List<String> unseen = new ArrayList<>();
        // Each row holds an activity class followed by the view ids that need a size; a row with
        // only a class checks instead every child of the bar holding the back button.
        Object[][] screens = {{LoginActivity.class, R.id.et_checknum, R.id.tv_getchecknum},
                {CalendarDialogActivity.class, R.id.daypickerview, R.id.tv_morning, R.id.tv_afternoon, R.id.tv_ok, R.id.iv_close},
                {MainActivity.class, R.id.circle_progress, R.id.circle_bottom}, {AboutUsActivity.class}, {HealthHousekeeperActivity.class},
                {OverseasHealthActivity.class}, {SportRelatedActivity.class}, {HealthyActivity.class}, {MyBadgeActivity.class},
                {MyYuyueDetailActivity.class}, {PersonalDataActivity.class}, {SportSuccessActivity.class}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = open(type, extras(new Intent(context(), type), type.getName()));
            shadowOf(Looper.getMainLooper()).idle();
            List<android.view.View> views = new ArrayList<>();
            for (int i = 1; i < screen.length; i++) views.add(activity.findViewById((Integer) screen[i]));
            if (screen.length == 1) {
                // The parent of the back button is taken as the title bar, and all its children
                // are added in order.
                android.view.ViewGroup bar = (android.view.ViewGroup) activity.findViewById(R.id.iv_back).getParent();
                for (int i = 0; i < bar.getChildCount(); i++) views.add(bar.getChildAt(i));
            }
            for (android.view.View view : views) {
                // The reported number is the view's place in this list: the listed ids in order
                // from 0, or the child index within the bar.
                if (view.getWidth() == 0 || view.getHeight() == 0) unseen.add(type.getSimpleName() + " view " + views.indexOf(view));
            }
        }
        assertEquals(new ArrayList<String>(), unseen);
    }
}
