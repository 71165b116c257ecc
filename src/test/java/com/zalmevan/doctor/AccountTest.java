/*
 * Drives the login, sign-up, password, nickname, settings and account screens through Robolectric
 * against the shared backend and checks toasts, stored preferences and started screens. Most tests
 * begin with signIn, which registers a fresh phone through the API and stores its session, and
 * then build the screen under test. Network answers arrive off the main thread, so each check that
 * depends on them waits with await or awaitToast. Tests that log in again first clear the
 * preferences, so they start without a session.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalmevan.doctor.activity.AboutUsActivity;
import com.zalmevan.doctor.activity.ChangeNickNameActivity;
import com.zalmevan.doctor.activity.ChangePasswordActivity;
import com.zalmevan.doctor.activity.LoginActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.SettingActivity;
import com.zalmevan.doctor.activity.SignUpActivity;
import com.zalmevan.doctor.activity.WebViewHomeActivity;
import com.zalmevan.doctor.model.EventClose;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Section 2 and 10: login, sign-up, profile and settings against the backend stand-in. */
public class AccountTest extends AppTestBase {

    /**
     * Ticks the agreement box and fills in the phone number, which login needs before it sends a
     * code or submits.
     */
    private static LoginActivity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.view_checkbox);
        type(login, R.id.et_telnum, phone);
        return login;
    }

    @Test
    public void smsCodeLogin() {
        String phone = signIn();
        // Removes the session stored by signIn, so the login screen starts from none.
        prefs().edit().clear().commit();
        LoginActivity login = login(phone);
        click(login, R.id.tv_getchecknum);
        // Waits until the backend has a code for this phone and the send button has turned into a
        // disabled countdown made only of digits.
        await(() -> backend.codeSentTo(phone) != null && !login.findViewById(R.id.tv_getchecknum).isEnabled()
                && text(login, R.id.tv_getchecknum).matches("\\d+"));
        // Types any six digits that differ from the code that was sent, to reach the wrong-code
        // path.
        type(login, R.id.et_checknum, backend.codeSentTo(phone).equals("000000") ? "111111" : "000000");
        click(login, R.id.rl_login);
        awaitToast("验证码错误");
        type(login, R.id.et_checknum, backend.codeSentTo(phone));
        click(login, R.id.rl_login);
        awaitToast("登录成功");
        assertTrue(login.isFinishing());
        // A successful login stores the phone, a non-empty token and the grade name of a new
        // account.
        assertEquals(phone, prefs().getString("TEL", ""));
        assertFalse(prefs().getString("token", "").isEmpty());
        assertEquals("普通会员", prefs().getString("GRADENAME", ""));
    }

    @Test
    public void loginInputChecks() {
        // No agreement tick and no input, so each click below fails on the next missing field in
        // turn.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_login);
        assertEquals("请选择同意用户协议及隐私协议", ShadowToast.getTextOfLatestToast());
        click(login, R.id.view_checkbox);
        click(login, R.id.rl_login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_telnum, "13900000000");
        click(login, R.id.rl_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Switches to password mode, which shows the password field, hides the code field and then
        // asks for a password.
        click(login, R.id.ll_password_login);
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.ll_edit_password).getVisibility());
        assertEquals(android.view.View.GONE, login.findViewById(R.id.ll_edit_checknum).getVisibility());
        click(login, R.id.rl_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedCodeAndFailedLoginLeaveTheScreenUsable() {
        LoginActivity login = login("123");
        click(login, R.id.tv_getchecknum);
        // A phone number of "123" is refused and the send button stays enabled for another try.
        awaitToast("请输入正确的手机号码");
        assertTrue(login.findViewById(R.id.tv_getchecknum).isEnabled());
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.et_telnum, "123");
        // The latest toast already reads the same refusal from the login screen, so it is cleared
        // to make the next await wait for the sign-up screen's own toast.
        ShadowToast.reset();
        click(signUp, R.id.tv_getchecknum);
        awaitToast("请输入正确的手机号码");
        assertTrue(signUp.findViewById(R.id.tv_getchecknum).isEnabled());
        // Nothing listens on port 1 of this machine, so the login request fails to connect and the
        // screen reports the failure.
        System.setProperty(com.zalmevan.doctor.retrofitinterface.ApiManager.BACKEND, "http://127.0.0.1:1/");
        type(login, R.id.et_checknum, "123456");
        click(login, R.id.rl_login);
        awaitToast("登录失败，请重试");
    }

    @Test
    public void changePasswordThenPasswordLogin() {
        String phone = signIn();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Empty fields come first, then two different passwords, and only a matching pair is sent.
        click(change, R.id.rl_save);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_new_psw, "secret1");
        type(change, R.id.et_check_psw, "secret2");
        click(change, R.id.rl_save);
        assertEquals("两次输入的新密码不同", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_check_psw, "secret1");
        click(change, R.id.rl_save);
        awaitToast("密码修改成功");

        // Logs out by clearing the preferences, then logs in by password.
        prefs().edit().clear().commit();
        LoginActivity login = login(phone);
        click(login, R.id.ll_password_login);
        type(login, R.id.et_password, "wrong");
        click(login, R.id.rl_login);
        awaitToast("手机号或密码错误");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.rl_login);
        awaitToast("登录成功");
        assertEquals(phone, prefs().getString("TEL", ""));
    }

    @Test
    public void signUpClosesLoginToo() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_signup);
        Intent toSignUp = next(login);
        assertEquals(SignUpActivity.class.getName(), toSignUp.getComponent().getClassName());
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, toSignUp).setup().get();
        String phone = newPhone();
        click(signUp, R.id.view_checkbox);
        type(signUp, R.id.et_telnum, phone);
        click(signUp, R.id.tv_getchecknum);
        await(() -> backend.codeSentTo(phone) != null);
        type(signUp, R.id.et_checknum, backend.codeSentTo(phone));
        click(signUp, R.id.rl_sign);
        awaitToast("注册成功");
        assertTrue(signUp.isFinishing());
        // Sign-up finishes with result code 100, and delivering that result to the login screen
        // makes it finish too.
        assertEquals(100, shadowOf(signUp).getResultCode());
        shadowOf(login).receiveResult(toSignUp, 100, null);
        assertTrue(login.isFinishing());
        assertEquals(phone, prefs().getString("TEL", ""));
    }

    @Test
    public void agreementPagesOpenWithTheirTitles() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_xie_yi);
        Intent page = next(login);
        assertEquals(WebViewHomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        WebViewHomeActivity web = Robolectric.buildActivity(WebViewHomeActivity.class, page).setup().get();
        assertEquals("用户协议", text(web, R.id.tv_title));
        // The web screen shows the same title and loads the agreement page.
        assertEquals("https://ht.clinic.example/lease-contract.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(login, R.id.tv_ys_xie_yi);
        assertEquals("隐私协议", next(login).getStringExtra("title"));
    }

    @Test
    public void myTabShowsNicknameAndLevelFromTheServer() {
        signIn();
        // Sets the nickname on the server directly, so the tab must read it from there.
        call(api().changeNickName(auth(), map("nickName", "小王")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the pager holds all four pages, then taps the fourth tab.
        await(() -> ((android.view.ViewGroup) main.findViewById(R.id.vp)).getChildCount() == 4);
        ((android.view.ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(3).performClick();
        await(() -> "小王".equals(text(main, R.id.tv_name)));
        assertEquals("普通会员", text(main, R.id.tv_viplevel));
    }

    @Test
    public void changeNickname() {
        signIn();
        ChangeNickNameActivity change = Robolectric.buildActivity(ChangeNickNameActivity.class).setup().get();
        click(change, R.id.rl_save);
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        // The stored nickname is refused as unchanged; only a new one is saved, both locally and
        // on the server.
        type(change, R.id.et_nickname, prefs().getString("NICKNAME", ""));
        click(change, R.id.rl_save);
        assertEquals("与旧昵称相同", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_nickname, "健康达人");
        click(change, R.id.rl_save);
        awaitToast("昵称成功");
        assertEquals("健康达人", prefs().getString("NICKNAME", ""));
        assertEquals("健康达人", call(api().getUserInfo(auth(), map())).getData().getUserinfo().getNICKNAME());
    }

    @Test
    public void logoutClearsTheSession() {
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming logout empties the preferences file and closes settings.
        assertEquals(0, prefs().getAll().size());
        assertTrue(setting.isFinishing());
    }

    /**
     * Counts the close events that reach it while it is registered on the bus.
     */
    public static class Closed {
        int count;

        @Subscribe
        public void on(EventClose e) {
            count++;
        }
    }

    @Test
    public void deleteAccountLetsThePhoneSignUpAgain() {
        String phone = signIn();
        Closed closed = new Closed();
        EventBus.getDefault().register(closed);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_zhu_x);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Account deletion finishes settings once the server answers, after a single close event.
        await(setting::isFinishing);
        EventBus.getDefault().unregister(closed);
        assertEquals(1, closed.count);
        assertNull(prefs().getString("token", null));
        // After deletion the same phone gets a new code and registers again with code 200.
        call(api().sendCheckNum(map("phone", phone)));
        assertEquals("200", call(api().register(map("phone", phone, "vcode", backend.codeSentTo(phone)))).getCode());
    }

    @Test
    public void customerServiceDialsItsNumber() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_call);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The confirmed dialog starts a dial intent for the service number without calling.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void aboutUsOpensFromSettings() {
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_about_us);
        Intent about = next(setting);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        click(page, R.id.tv_ys);
        // The privacy link of the about screen passes its page address as the "url" extra.
        assertEquals("https://h5.example/privacy-rights.html", next(page).getStringExtra("url"));
    }
}
