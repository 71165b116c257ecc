/*
 * Exercises the API client against the backend run for these tests, checking the reply codes it
 * gives back. It covers a login that must use the verification code the backend recorded,
 * rejection of unknown tokens, a booking paid from the wallet that lowers the balance, and the
 * scheme a screen's request is sent with. Each test reads results through the shared base class
 * helpers and compares codes as strings such as "200", "400" and "403".
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import com.zalmevan.doctor.model.AddGuahaoModel;
import com.zalmevan.doctor.model.Login;

import org.junit.Test;

/** ApiManager against the backend stand-in. */
public class NetworkTest extends AppTestBase {

    @Test
    public void loginRoundTripUsesTheCodeThatWasSent() {
        // The phone number returned by signIn is reused, so the code round trip runs for a user
        // the backend already knows.
        String phone = signIn();
        assertEquals("200", call(api().sendCheckNum(map("phone", phone))).getCode());
        String code = backend.codeSentTo(phone);
        // Picks a code that cannot match the one sent: 111111 if the sent code is 000000,
        // otherwise 000000, so this login must answer 400.
        assertEquals("400", call(api().tLogin(map("phone", phone, "vcode", code.equals("000000") ? "111111" : "000000"))).getCode());
        Login login = call(api().tLogin(map("phone", phone, "vcode", code)));
        assertEquals("200", login.getCode());
        assertEquals(phone, login.getData().getUserinfo().getTELPHONES());
        // The token from the successful login, prefixed with "Bearer ", is what getUserInfo
        // accepts.
        assertEquals("200", call(api().getUserInfo("Bearer " + login.getData().getToken(), map())).getCode());
    }

    @Test
    public void screensCallTheirBackendOverHttps() {
        // Clearing the property leaves the API client on its own built-in address, so the route
        // check below sees the scheme the app itself uses.
        System.clearProperty(com.zalmevan.doctor.retrofitinterface.ApiManager.BACKEND);
        com.zalmevan.doctor.activity.LoginActivity login = org.robolectric.Robolectric.buildActivity(com.zalmevan.doctor.activity.LoginActivity.class).setup().get();
        type(login, R.id.et_telnum, "13900000000");
        click(login, R.id.tv_getchecknum);
        // The request is expected to fail here, so waiting for the failure toast ensures the call
        // has been made before routes is read.
        awaitToast("获取验证码失败，请重试");
        // The same host and port must appear with https and never with http.
        assertTrue(routes.toString(), routes.contains(java.net.URI.create("https://api.clinic.example:8080/")));
        assertFalse(routes.toString(), routes.contains(java.net.URI.create("http://api.clinic.example:8080/")));
    }

    @Test
    public void unknownTokenGets403() {
        assertEquals("403", call(api().getUserInfo("Bearer nobody", map())).getCode());
        // An empty token is rejected with the same 403 as an unknown one.
        assertEquals("403", call(api().getCityList("", map())).getCode());
    }

    @Test
    public void walletBookingLowersTheBalance() {
        signIn();
        com.xgr.easypay.PaidPayments.set(true);
        recharge(90);
        AddGuahaoModel order = call(api().addGuahao(auth(), map("doctorkeyid", "501", "appointmentdate", "2030-1-5",
                "appointmentscope", "上午", "paysource", "1", "patientname", "张三")));
        assertEquals("200", order.getCode());
        assertNotNull(order.getData().getORDERREGKEYID());
        // After recharging 90, a balance of 40 means the booking took 50 from the wallet.
        assertEquals(40.0, call(api().getUserInfo(auth(), map())).getData().getUserinfo().getACCOUNTMONEY(), 0.001);
    }
}
