/*
 * Shared setup for the Robolectric app tests: it starts one backend server for the whole run,
 * routes HTTP, waits for main-looper work and wraps common UI and API steps. Each test gets the
 * backend address in the ApiManager.BACKEND property and a fresh EventBus, and after each test the
 * payment answer is reset to failed. The helpers pump the main looper, because answers arrive on
 * other threads and only become visible once their posted work runs.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.xgr.easypay.PaidPayments;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.model.Register;
import com.zalmevan.doctor.retrofitinterface.DailyService;
import com.zalmevan.doctor.retrofitinterface.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in once, points ApiManager at it, and helps tests wait for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer backend;
    /**
     * Counter that newPhone adds in, so numbers made within a run differ.
     */
    private static int phones;
    /** Each address that a request asks a route for; those off this machine go to a closed port. */
    protected static final java.util.List<java.net.URI> routes = new java.util.concurrent.CopyOnWriteArrayList<>();

    static {
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public java.util.List<java.net.Proxy> select(java.net.URI uri) {
                // Records every http or https address that asks for a route, before the proxy is
                // chosen.
                if (uri.getScheme().startsWith("http")) routes.add(uri);
                return java.util.Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? java.net.Proxy.NO_PROXY
                        : new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
    }

    @Before
    public void startBackend() throws Exception {
        // The backend is started lazily on the first test and then kept, so users and codes build
        // up across tests.
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        // Set again before every test, because some tests point the property at a dead port or at
        // a server from answering.
        System.setProperty(ApiManager.BACKEND, backend.url());
        // screens of earlier tests are never destroyed: a fresh bus keeps their subscribers out
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static field makes the next EventBus.getDefault build a new bus.
        bus.set(null, null);
    }

    @After
    public void unpaid() {
        // Tests that set payments to paid do not leak into the next test.
        PaidPayments.set(false);
    }

    /** A backend for one test that answers each request (path, form body) with the JSON the function gives. */
    protected static com.sun.net.httpserver.HttpServer answering(java.util.function.BiFunction<String, String, String> answer) throws java.io.IOException {
        // Port 0 lets the system pick a free port; the caller owns the server and should stop it.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            // The "\\A" delimiter reads the whole body as one token, and an empty body gives "".
            java.util.Scanner in = new java.util.Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            byte[] json = answer.apply(exchange.getRequestURI().getPath(), in.hasNext() ? in.next() : "").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        // Later requests in the test go to this server until startBackend resets the property.
        System.setProperty(ApiManager.BACKEND, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    protected static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return context().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    protected static void await(BooleanSupplier condition) {
        // The wait gives up after ten seconds of real time and fails the test with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass runs 20 ms of looper time and checks the condition afterwards, so posted
            // callbacks run even when it already holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short real sleep gives the network threads time to deliver before the next
                // pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view of that id outside list items (an item may hold the same id). */
    protected static View find(View root, int id) {
        if (root.getId() == id) return root;
        // Does not descend into RecyclerViews, so an id reused inside list items cannot be
        // returned. The search is depth-first, and the first match wins.
        if (root instanceof android.view.ViewGroup && !(root instanceof androidx.recyclerview.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void click(Activity activity, int id) {
        // Lets pending work settle before the lookup; an id that is not found makes performClick
        // throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View view = find(activity.getWindow().getDecorView(), id);
        view.performClick();
        // Runs what the click posted, so its immediate results are ready to check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Item pos of a list once it is there, laid out so that it can be tapped. */
    protected static View item(androidx.recyclerview.widget.RecyclerView list, int pos) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        // Measuring and laying out at a fixed 1080 by 4000 size creates view holders, which a list
        // that has not been laid out would not have.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected static int count(Activity activity, int listId) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        // A list without an adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static String text(Activity a, int id) {
        // Uses find, so a matching id inside list items is skipped.
        return ((android.widget.TextView) find(a.getWindow().getDecorView(), id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    /** The row of a plain list (LinearLayout of rows) that reads text. */
    protected static View row(Activity a, int listId, String text) {
        android.widget.LinearLayout list = a.findViewById(listId);
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every child of the list is cast to TextView, so the list must hold only text
                // rows.
                if (((android.widget.TextView) list.getChildAt(i)).getText().toString().contains(text)) return true;
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i)).getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity starts, once it has. */
    protected static Intent awaitNext(Activity activity) {
        // Waits for a started intent without taking it, and then next takes it off the queue.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity);
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String newPhone() {
        // "139" followed by eight digits: the counter plus the last three digits of nanoTime times
        // 10000. Counter 1 with 123 gives 1230001, which is "13901230001".
        return String.format("139%08d", ++phones + (int) (System.nanoTime() % 1000) * 10000);
    }

    protected static <T> T call(rx.Observable<T> observable) {
        // Blocks the calling thread and expects exactly one item; an empty or failed observable
        // throws.
        return observable.toBlocking().single();
    }

    protected static Map<String, String> map(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Takes the arguments as key and value pairs; an odd count makes the last key read past
        // the end of the array.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    protected static DailyService api() {
        return ApiManager.getInstence().getDailyService(context(), "https://api.example:8080/");
    }

    /** Registers a new user through the API and stores the session as sign-up does. */
    protected static String signIn() {
        String phone = newPhone();
        call(api().sendCheckNum(map("phone", phone)));
        Register register = call(api().register(map("phone", phone, "vcode", backend.codeSentTo(phone))));
        Login.DataBean.UserinfoBean user = register.getData().getUserinfo();
        // Writes the same keys a real sign-up stores, with numbers kept as text except the two
        // counts, which are ints.
        prefs().edit().putString("token", register.getData().getToken()).putString("TEL", phone)
                .putString("NICKNAME", user.getNICKNAME()).putString("GRADENAME", user.getGRADENAME())
                .putString("GRADEKEYID", "" + user.getGRADEKEYID()).putString("ACCOUNTMONEY", "" + user.getACCOUNTMONEY())
                .putString("FROZENMONEY", "" + user.getFROZENMONEY()).putString("GRADINGENDTIME", "" + user.getGRADINGENDTIME())
                .putInt("REGISTERCOUNT", user.getREGISTERCOUNT()).putInt("VIDEOCOUNT", user.getVIDEOCOUNT()).commit();
        return phone;
    }

    protected static String auth() {
        // With no token stored, this gives "Bearer " followed by nothing.
        return "Bearer " + prefs().getString("token", "");
    }

    /** Tops up the wallet: a recharge order that the (test-only paid) provider confirms. */
    protected static void recharge(double money) {
        String sysordernum = call(api().getWxOrder(auth(), map("mchname", "示例商户充值", "money", "" + money))).getData().getSysordernum();
        // The backend marks the order as paid directly, so no payment screen is involved.
        backend.confirmPayment(sysordernum);
    }
}
