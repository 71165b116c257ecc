/*
 * Exercises the wallet, withdrawal, top-up and membership screens against the test backend. It
 * checks what each screen shows and then the account that user() reads back through the API.
 * PaidPayments sets how a payment ends. A paid order still counts as paid only once
 * backend.confirmPayment is called, so the success cases poll for a new entry in
 * backend.lastPayOrder and confirm it. One test serves its own replies through answering, so the
 * screens get write replies they accept but reads they cannot parse, and must still finish.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.xgr.easypay.PaidPayments;
import com.zalmevan.doctor.activity.CashActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.NewVipCenterActivity;
import com.zalmevan.doctor.activity.PayActivity;
import com.zalmevan.doctor.activity.RechargeActivity;
import com.zalmevan.doctor.activity.RechargeDetailActivity;
import com.zalmevan.doctor.activity.VipCenterActivity;
import com.zalmevan.doctor.activity.VipLevelUpPayActivity;
import com.zalmevan.doctor.activity.VipLevelUpSelectActivity;
import com.zalmevan.doctor.activity.WalletActivity;
import com.zalmevan.doctor.activity.WebViewVipActivity;
import com.zalmevan.doctor.model.Login;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sections 6 and 7: wallet, payments and VIP. The payment stand-in answers unpaid unless a test says. */
public class WalletVipTest extends AppTestBase {

    /**
     * Reads the account anew on every call, so each assertion sees the backend's current figures,
     * not a cached copy.
     */
    private static Login.DataBean.UserinfoBean user() {
        return call(api().getUserInfo(auth(), map())).getData().getUserinfo();
    }

    @Test
    public void walletShowsBalanceAndFlowsByKind() {
        signIn();
        PaidPayments.set(true);
        recharge(100);
        // Paid from the wallet (paysource "1"), this registration adds a payment flow next to the
        // top-up.
        call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-5", "paysource", "1", "patientname", "甲")));
        call(api().cash(auth(), map("money", "20")));
        WalletActivity wallet = open(WalletActivity.class, new Intent(context(), WalletActivity.class));
        await(() -> count(wallet, R.id.recyclerView) == 3);
        // The shown money and the withdrawable amount differ by the 20 just withdrawn, 50 against
        // 30.0, because the withdrawal is moved aside rather than removed.
        await(() -> text(wallet, R.id.tv_money).equals("50"));
        // The withdrawable figure is read only after the wait above has seen the balance, so it is
        // already loaded.
        assertEquals("30.0", text(wallet, R.id.tv_cancash));
        click(wallet, R.id.tv_indicator_recharge);
        // Each kind tab holds one flow: one top-up, one payment and, below, no refunds.
        await(() -> count(wallet, R.id.recyclerView) == 1);
        click(wallet, R.id.tv_indicator_pay);
        await(() -> count(wallet, R.id.recyclerView) == 1);
        click(wallet, R.id.tv_indicator_return);
        await(() -> count(wallet, R.id.recyclerView) == 0);
    }

    /**
     * Picks the 200 preset and checks that the amount reaches the detail screen as a double extra
     * before opening it.
     */
    private static RechargeDetailActivity rechargeScreen() {
        RechargeActivity recharge = open(RechargeActivity.class, new Intent(context(), RechargeActivity.class));
        click(recharge, R.id.tv_200);
        click(recharge, R.id.rl_to_recharge);
        Intent detail = next(recharge);
        assertEquals(200.0, detail.getDoubleExtra("money", 0), 0.001);
        return open(RechargeDetailActivity.class, detail);
    }

    @Test
    public void paymentOutcomes() {
        signIn();
        RechargeDetailActivity detail = rechargeScreen();
        click(detail, R.id.rl_pay);
        awaitToast("支付失败");
        assertEquals(0.0, user().getACCOUNTMONEY(), 0.001);
        // A failed payment still leaves an order at the backend, looked up by its number and left
        // undealt (ISDEAL 0).
        assertEquals(0, call(api().getSysOrderNum(auth(), map("sysordernum", backend.lastPayOrder()))).getData().getFlow().getISDEAL());

        PaidPayments.cancel();
        // The second attempt switches to Alipay, and PaidPayments.cancel makes it end as
        // cancelled.
        click(detail, R.id.rl_select_alipay);
        click(detail, R.id.rl_pay);
        awaitToast("支付取消");
        assertEquals(0.0, user().getACCOUNTMONEY(), 0.001);

        PaidPayments.set(true);
        String before = backend.lastPayOrder();
        click(detail, R.id.rl_pay);
        // The backend confirms only an order not yet dealt, so confirming on every poll credits
        // the 200 once. The before value keeps the failed and cancelled orders from being
        // confirmed.
        await(() -> {
            if (!before.equals(backend.lastPayOrder())) backend.confirmPayment(backend.lastPayOrder());
            return "支付成功".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing();
        });
        assertEquals(200.0, user().getACCOUNTMONEY(), 0.001);
    }

    @Test
    public void withdrawTheWholeBalance() {
        signIn();
        // With "0.0" passed in, the screen refuses before sending any request.
        CashActivity none = open(CashActivity.class, new Intent(context(), CashActivity.class).putExtra("money", "0.0"));
        click(none, R.id.rl_commit);
        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());

        PaidPayments.set(true);
        recharge(90);
        WalletActivity wallet = open(WalletActivity.class, new Intent(context(), WalletActivity.class));
        await(() -> "90.0".equals(text(wallet, R.id.tv_cancash)));
        click(wallet, R.id.tv_cash);
        CashActivity cash = open(CashActivity.class, next(wallet));
        // The withdrawal field is prefilled with the whole withdrawable amount passed from the
        // wallet.
        assertEquals("90.0", text(cash, R.id.et_money));
        click(cash, R.id.rl_commit);
        awaitToast("提现成功");
        assertEquals(0.0, user().getACCOUNTMONEY(), 0.001);
        // Withdrawing all 90 moves it from ACCOUNTMONEY to FROZENMONEY: 90 to 0 and 0 to 90.
        assertEquals(90.0, user().getFROZENMONEY(), 0.001);
        WalletActivity after = open(WalletActivity.class, new Intent(context(), WalletActivity.class));
        // Two flows remain listed, the top-up and the withdrawal, and the cash tab holds just the
        // withdrawal.
        await(() -> "0.0".equals(text(after, R.id.tv_cancash)) && count(after, R.id.recyclerView) == 2);
        click(after, R.id.tv_indicator_cash);
        await(() -> count(after, R.id.recyclerView) == 1);
    }

    @Test
    public void paidOrWithdrawnButNotReadBackStillEnds() throws Exception {
        // Alipay orders and withdrawals get valid JSON, while every other path gets "not json".
        // Reading the results back therefore fails after each action has succeeded.
        com.sun.net.httpserver.HttpServer server = answering((path, form) -> path.endsWith("alipay")
                ? "{\"code\":\"200\",\"data\":{\"sysordernum\":\"S1\",\"orderinfo\":\"o\"}}"
                : path.endsWith("cash") ? "{\"code\":\"200\"}" : "not json");
        try {
            CashActivity cash = open(CashActivity.class, new Intent(context(), CashActivity.class).putExtra("money", "90.0"));
            click(cash, R.id.rl_commit);
            awaitToast("提现成功");
            assertTrue(cash.isFinishing());
            PaidPayments.set(true);
            RechargeDetailActivity detail = rechargeScreen();
            click(detail, R.id.rl_select_alipay);
            click(detail, R.id.rl_pay);
            // Paid but not read back, the top-up ends with a toast saying the money is not yet
            // credited, and the screen still closes.
            awaitToast("支付成功, 尚未入账请稍候");
            assertTrue(detail.isFinishing());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void payScreenMakesBothKindsOfOrder() {
        signIn();
        PayActivity pay = open(PayActivity.class, new Intent(context(), PayActivity.class));
        type(pay, R.id.et, "9.9");
        String before = backend.lastPayOrder();
        click(pay, R.id.btn_wx);
        awaitToast("支付失败");
        String wx = backend.lastPayOrder();
        // Each button creates a new pay order, compared by the number lastPayOrder returns before
        // and after.
        assertTrue(!wx.equals(before));
        // Clearing the toasts keeps the second wait from matching the failure toast left by the
        // WeChat attempt.
        ShadowToast.reset();
        click(pay, R.id.btn_ali);
        awaitToast("支付失败");
        assertTrue(!wx.equals(backend.lastPayOrder()));
    }

    @Test
    public void membershipCentrePageOpens() {
        signIn();
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class));
        click(main, R.id.rl_account);
        Intent page = next(main);
        assertEquals(WebViewVipActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("会员中心", page.getStringExtra("title"));
        assertEquals("https://ht.health-app.example/MembershipRights/member-index.html", page.getStringExtra("url"));
    }

    @Test
    public void vipCentresShowLevelsAndPrices() {
        signIn();
        VipCenterActivity centre = open(VipCenterActivity.class, new Intent(context(), VipCenterActivity.class));
        // A new account is at the base level, so the centre offers to open a membership.
        await(() -> "立即开通".equals(text(centre, R.id.tv_open)));
        assertEquals("普通会员", text(centre, R.id.tv_level_name));
        click(centre, R.id.rl_open);
        assertEquals(VipLevelUpSelectActivity.class.getName(), next(centre).getComponent().getClassName());

        NewVipCenterActivity cards = open(NewVipCenterActivity.class, new Intent(context(), NewVipCenterActivity.class));
        androidx.viewpager.widget.ViewPager pager = cards.findViewById(R.id.viewpage);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // Card index 2 is the level with id "3", named Plus1, at 99 per year, and these are the
        // values the pay screen receives.
        pager.setCurrentItem(2);
        assertEquals("99", text(cards, R.id.tv_money));
        assertEquals("/1年", text(cards, R.id.tv_unit));
        click(cards, R.id.tv_pay);
        Intent pay = next(cards);
        assertEquals(VipLevelUpPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", pay.getStringExtra("id"));
        assertEquals("Plus1", pay.getStringExtra("name"));
    }

    @Test
    public void buyTheChosenLevel() {
        signIn();
        VipLevelUpSelectActivity select = open(VipLevelUpSelectActivity.class, new Intent(context(), VipLevelUpSelectActivity.class));
        // The Plus2 price is loaded after setup, so the test waits for it before choosing that
        // level.
        await(() -> "199".equals(text(select, R.id.tv_plus2_money)));
        click(select, R.id.ll_plus2);
        click(select, R.id.rl_commit);
        Intent toPay = next(select);
        assertEquals("4", toPay.getStringExtra("id"));
        assertEquals("199", toPay.getStringExtra("money"));

        VipLevelUpPayActivity pay = open(VipLevelUpPayActivity.class, toPay);
        // The first tap on the box leaves the agreement unaccepted, as the toast below shows, and
        // the second tap accepts it.
        click(pay, R.id.view_checkbox);
        click(pay, R.id.rl_commit);
        assertEquals("请同意购买协议", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.view_checkbox);
        click(pay, R.id.rl_commit);
        awaitToast("支付失败");
        // After the failed payment the grade stays at 1, and the backend finds no paid membership
        // order to complete.
        assertEquals(1, user().getGRADEKEYID());
        assertEquals("未找到已支付的会员订单", call(api().completeMember(auth(), map("gradedeployid", "4"))).getMsg());

        PaidPayments.set(true);
        String before = backend.lastPayOrder();
        click(pay, R.id.rl_commit);
        // Once the new order is confirmed, the screen completes the membership and finishes. The
        // account then has grade 4, six registrations from a start of 0, and "Plus2" in the stored
        // grade name.
        await(() -> {
            if (!before.equals(backend.lastPayOrder())) backend.confirmPayment(backend.lastPayOrder());
            return pay.isFinishing();
        });
        assertEquals(4, user().getGRADEKEYID());
        assertEquals(6, user().getREGISTERCOUNT());
        assertEquals("Plus2", prefs().getString("GRADENAME", ""));
    }
}
