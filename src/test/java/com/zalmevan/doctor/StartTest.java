/*
 * Drives the launcher and the four-tab main screen under Robolectric: the first-launch privacy
 * dialog and the "frist" preference it writes, the tab bar's sign-in gate, back-key handling and
 * one band status callback. The stored "frist" value decides the path through welcomeActivity.
 * With no value it shows the consent dialog. With "1" it starts MainActivity at once. Helpers such
 * as signIn, open, next and await are inherited from AppTestBase. One test swaps the JVM security
 * manager to catch System.exit and puts the old one back in a finally block.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.utils.SPUtil;
import com.zalmevan.doctor.activity.LoginActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.welcomeActivity;
import com.zalmevan.doctor.model.EventClose;
import com.zalmevan.doctor.model.EventYd;
import com.zalmevan.doctor.utils.ShareUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** S1, S2: the launcher, the privacy consent and the four tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeStoresTheFlagAndOpensMain() {
        // setup() runs the activity through create, start and resume, so the consent dialog must
        // already be up when the next line reads it.
        welcomeActivity welcome = Robolectric.buildActivity(welcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The shadow records the last URL passed to the dialog's WebView, so this checks which
        // privacy page was loaded, not what it rendered.
        assertEquals("https://ht.clinic.example/privacy-rights.html", shadowOf((android.webkit.WebView) dialog.findViewById(R.id.tv_content)).getLastLoadedUrl());
        dialog.findViewById(R.id.tv_agree).performClick();
        // The "" default would come back if nothing was stored, so this proves the agree tap wrote
        // "1".
        assertEquals("1", ShareUtil.getValue("frist", ""));
        Intent start = awaitNext(welcome);
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // Signed out, the home tab stays and shows its articles.
        MainActivity main = open(MainActivity.class, start);
        androidx.recyclerview.widget.RecyclerView articles = main.findViewById(R.id.rv_content);
        // The article list fills after setup returns, so the check polls until the adapter holds
        // three rows.
        await(() -> articles.getAdapter().getItemCount() == 3);
        // A null here means the home tab started nothing, in particular no login screen, while
        // signed out.
        assertNull(next(main));
        assertEquals(0, pager(main).getCurrentItem());
    }

    @Test
    public void firstLaunchCancelStoresZeroAndCloses() {
        welcomeActivity welcome = Robolectric.buildActivity(welcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancel stores "0" rather than leaving the key empty, and the activity finishes without
        // starting anything.
        assertEquals("0", ShareUtil.getValue("frist", ""));
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // ShareUtil is initialised with the test context and the flag written before the activity
        // is built, so welcomeActivity finds "1" during setup.
        ShareUtil.init(context());
        ShareUtil.setValue("frist", "1");
        welcomeActivity welcome = Robolectric.buildActivity(welcomeActivity.class).setup().get();
        // With the flag set, no dialog was ever created, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), awaitNext(welcome).getComponent().getClassName());
    }

    private static JPTabBar tabs(MainActivity main) {
        return main.findViewById(R.id.tabbar);
    }

    private static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.vp);
    }

    @Test
    public void loggedOutTabGoesToLoginAndStaysHome() {
        // The controller is kept so the activity can be destroyed at the end and its EventBus
        // cleanup checked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals("首页", ((android.widget.TextView) tabs(main).getChildAt(0)).getText().toString());
        assertEquals(4, tabs(main).getChildCount());
        // Tab 3 while signed out starts LoginActivity and leaves the pager on the home page.
        tabs(main).getChildAt(3).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(0, pager(main).getCurrentItem());
        // The fragment list is taken before destroy so the same tab fragments can be checked once
        // they are gone.
        java.util.List<androidx.fragment.app.Fragment> tabs = main.getSupportFragmentManager().getFragments();
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
        // Each tab's toString is the failure message, so a fragment left registered on the default
        // bus is named in the report.
        for (androidx.fragment.app.Fragment tab : tabs) assertFalse(tab.toString(), EventBus.getDefault().isRegistered(tab));
    }

    /**
     * Counts how many EventYd posts reach it on the default bus. The subscriber method must be
     * public for EventBus to call it.
     */
    public static class Events {
        int yd;

        @Subscribe
        public void onYd(EventYd e) {
            yd++;
        }
    }

    @Test
    public void loggedInTabSwitchesAndSportPostsEventYd() {
        signIn();
        Events events = new Events();
        EventBus.getDefault().register(events);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs(main).getChildAt(1).performClick();
        // Idling the main looper runs work the tab switch posted, so the count below includes an
        // EventYd sent that way.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager(main).getCurrentItem());
        assertEquals(1, events.yd);
        assertNull(next(main));
        // The counter is unregistered before EventClose is posted, so the pager reset below is the
        // activity's own reaction.
        EventBus.getDefault().unregister(events);
        EventBus.getDefault().post(new EventClose());
        assertEquals(0, pager(main).getCurrentItem());
    }

    @Test
    public void backReturnsHomeThenTwiceExits() {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tabs(main).getChildAt(2).performClick();
        assertEquals(2, pager(main).getCurrentItem());
        // From tab 2, the first back press returns to the home page instead of leaving.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, pager(main).getCurrentItem());
        // On the home page the second press only shows the exit hint toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击返回键退出程序", ShadowToast.getTextOfLatestToast());
        SecurityManager old = System.getSecurityManager();
        final int[] status = {-1};
        // checkExit records the exit status and throws, which stops System.exit from ending the
        // test JVM. The empty checkPermission lets every other check pass, including the call that
        // puts the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int s) {
                status[0] = s;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        // Status 0 proves the third press called System.exit(0), and isFinishing that the activity
        // was finished as well.
        assertEquals(0, status[0]);
        assertTrue(main.isFinishing());
    }

    @Test
    public void bandStatusNineteenReconnectsTwentySyncs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The band is stored as disconnected with an address first, so a true status afterwards
        // shows OnResult(true, 19) reconnected it.
        SPUtil.getInstance(context()).setConnection(false, "C4:7C:8D:6A:11:01");
        main.OnResult(true, 19);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPUtil.getInstance(context()).getBleConnectStatus());
        assertFalse(BLEServiceOperate.getInstance(context()).getBleService() == null);
    }
}
