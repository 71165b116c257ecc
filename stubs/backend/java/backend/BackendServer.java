/*
 * Stand-in for the app's backend (its server is not part of this project): one small HTTP server,
 * on the JDK's built-in server, that serves every path ApiManager and RetrofitUtil declare and
 * answers {"code","msg","data"} as the models read them. It does the work in memory from the
 * requests; cities, hospitals, departments, doctors, articles, banners, VIP levels, plans and
 * messages come from seed.json. SMS codes are written to the log, in place of an SMS gateway.
 *
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args=PORT]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.logging.Logger;

public class BackendServer {

    private static final Logger LOG = Logger.getLogger("backend");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, BiFunction<Map<String, String>, String, Object>> routes = new HashMap<>();

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<JsonObject> patients = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> flows = new ArrayList<>();
    final List<JsonObject> payOrders = new ArrayList<>();
    final List<JsonObject> trainings = new ArrayList<>();
    final Map<Integer, String> rooms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int ids = 1000;

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        routes();
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        LOG.info("backend on " + backend.url());
        return backend;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to a phone, as the SMS gateway would deliver it. */
    public synchronized String codeSentTo(String phone) {
        return codes.get(phone);
    }

    /** The payment provider's notice that an order was paid: a recharge is credited. */
    public synchronized void confirmPayment(String sysordernum) {
        for (JsonObject pay : payOrders) {
            if (pay.get("SYSORDERNUM").getAsString().equals(sysordernum) && pay.get("ISDEAL").getAsInt() == 0) {
                pay.addProperty("ISDEAL", 1);
                if (!"会员购买".equals(pay.get("MCHNAME").getAsString())) {
                    JsonObject user = users.get(pay.get("TEL").getAsString());
                    user.addProperty("ACCOUNTMONEY", user.get("ACCOUNTMONEY").getAsDouble() + pay.get("FLOWPRICE").getAsDouble());
                    flow(user, 1, pay.get("FLOWPRICE").getAsDouble(), sysordernum, 1);
                }
            }
        }
    }

    public synchronized String lastPayOrder() {
        return payOrders.isEmpty() ? null : payOrders.get(payOrders.size() - 1).get("SYSORDERNUM").getAsString();
    }

    /** The doctor confirms or treats an order: its new status. */
    public synchronized void setOrderStatus(int orderId, int status) {
        order(orderId).addProperty("ORDERSTATUS", status);
    }

    /** The doctor opens the video room of an order. */
    public synchronized int openRoom(int orderId) {
        int room = 100000 + orderId;
        rooms.put(orderId, "" + room);
        return room;
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] body = read(exchange.getRequestBody());
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Object answer;
        synchronized (this) {
            BiFunction<Map<String, String>, String, Object> route = routes.get(path);
            if (route == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            try {
                answer = route.apply(params, auth == null ? "" : auth.replaceFirst("^Bearer ?", ""));
            } catch (RuntimeException e) {
                answer = result("500", "请求有误：" + e.getMessage(), null);
            }
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts go into params; a file part is kept and its key given under its field name. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4).replaceAll("\r\n$", "");
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                String key = "upload/" + (++ids) + "-" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                files.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name, key);
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, Object> result(String code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        return result("200", "成功", data);
    }

    private static Map<String, Object> fail(String msg) {
        return result("400", msg, null);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String p(Map<String, String> params, String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonArray seed(String key) {
        return seed.getAsJsonArray(key);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** A route that needs a signed-in user; a missing or unknown token gets "403". */
    private void authed(String path, Authed handler) {
        routes.put(path, (params, token) -> signedIn(params, token, handler));
    }

    /** Open content: answers with no token as for a user; a given but unknown token still gets "403". */
    private void content(String path, Authed handler) {
        routes.put(path, (params, token) -> token.isEmpty() ? handler.apply(params, null) : signedIn(params, token, handler));
    }

    private Object signedIn(Map<String, String> params, String token, Authed handler) {
        String phone = tokens.get(token);
        JsonObject user = phone == null ? null : users.get(phone);
        if (user == null) return result("403", "登录已失效，请重新登录", null);
        return handler.apply(params, user);
    }

    interface Authed {
        Object apply(Map<String, String> params, JsonObject user);
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        routes.put("api/user/sendchecknum", (params, token) -> {
            String phone = p(params, "phone");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号码");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            LOG.info("SMS to " + phone + ": 验证码 " + code);
            return result("200", "验证码已发送", null);
        });
        routes.put("api/user/tlogin", (params, token) -> {
            String phone = p(params, "phone");
            if (!checkCode(phone, p(params, "vcode"))) return fail("验证码错误");
            if (!users.containsKey(phone)) return fail("该手机号尚未注册");
            codes.remove(phone);
            return result("200", "登录成功", session(users.get(phone)));
        });
        routes.put("api/user/plogin", (params, token) -> {
            JsonObject user = users.get(p(params, "phone"));
            if (user == null || user.get("PASSWORD").isJsonNull() || !user.get("PASSWORD").getAsString().equals(p(params, "password"))) {
                return fail("手机号或密码错误");
            }
            return result("200", "登录成功", session(user));
        });
        routes.put("api/user/register", (params, token) -> {
            String phone = p(params, "phone");
            if (!checkCode(phone, p(params, "vcode"))) return fail("验证码错误");
            if (users.containsKey(phone)) return fail("该手机号已注册");
            codes.remove(phone);
            JsonObject user = obj("ID", ++ids, "TELPHONES", phone, "PASSWORD", null, "NICKNAME", "用户" + phone.substring(7),
                    "HEADIMG", "", "ACCOUNTMONEY", 0.0, "FROZENMONEY", 0.0, "USERTYPE", 1, "CREATETIME", System.currentTimeMillis(),
                    "REGISTERCOUNT", 0, "VIDEOCOUNT", 0, "GRADINGSTARTTIME", 0L, "GRADINGENDTIME", 0L);
            grade(user, level(1));
            users.put(phone, user);
            return result("200", "注册成功", session(user));
        });
        authed("api/user/info", (params, user) -> ok(obj("userinfo", user)));
        authed("api/user/nickname", (params, user) -> {
            if (p(params, "nickName").isEmpty()) return fail("昵称不能为空");
            user.addProperty("NICKNAME", p(params, "nickName"));
            return result("200", "修改成功", null);
        });
        authed("api/user/password", (params, user) -> {
            if (p(params, "npass").isEmpty()) return fail("请输入新密码");
            if (!user.get("PASSWORD").isJsonNull() && !user.get("PASSWORD").getAsString().equals(p(params, "opass"))) {
                return fail("原密码错误");
            }
            user.addProperty("PASSWORD", p(params, "npass"));
            return result("200", "密码修改成功", null);
        });
        authed("api/user/close", (params, user) -> {
            String phone = user.get("TELPHONES").getAsString();
            users.remove(phone);
            tokens.values().removeIf(phone::equals);
            return result("200", "账号已注销", null);
        });
        authed("api/city/list", (params, user) -> ok(obj("cityList", seed("cities"))));
        content("api/news/typelist", (params, user) -> ok(obj("varList", where(seed("newsTypes"), "TYPE", p(params, "type")))));
        content("api/news/list", (params, user) -> ok(obj("varList", where(seed("news"), "TYPEKEYID", p(params, "typekeyid")))));
        content("api/news/detail", (params, user) -> {
            List<JsonObject> found = where(seed("news"), "ID", p(params, "id"));
            return found.isEmpty() ? fail("文章不存在") : ok(found.get(0));
        });
        content("api/news/banner", (params, user) -> ok(obj("varList", seed("banners"))));
        authed("api/message/detail", (params, user) -> {
            if (seed("messages").size() == 0) return ok(null);
            JsonObject message = seed("messages").get(0).getAsJsonObject().deepCopy();
            message.addProperty("USERINFOKEYID", user.get("ID").getAsInt());
            message.addProperty("ISREAD", 0);
            return ok(message);
        });
        patientRoutes();
        hospitalRoutes();
        orderRoutes();
        walletRoutes();
        memberRoutes();
        cloudRoutes();
    }

    private boolean checkCode(String phone, String vcode) {
        return codes.containsKey(phone) && codes.get(phone).equals(vcode);
    }

    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("TELPHONES").getAsString());
        return obj("token", token, "userinfo", user);
    }

    private static List<JsonObject> where(JsonArray array, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (value.isEmpty() || (o.has(key) && o.get(key).getAsString().equals(value))) list.add(o);
        }
        return list;
    }

    private void patientRoutes() {
        authed("api/patient/list", (params, user) -> ok(obj("userpatientList", mine(patients, user))));
        authed("api/patient/add", (params, user) -> {
            for (String key : new String[]{"name", "age", "idcard", "sexes", "address", "telphones"}) {
                if (p(params, key).isEmpty()) return fail("请填写完整信息");
            }
            JsonObject patient = obj("ID", ++ids, "USERINFOKEYID", user.get("ID").getAsInt(), "CREATETIME", System.currentTimeMillis());
            fillPatient(patient, params, user);
            patients.add(patient);
            return result("200", "添加成功", null);
        });
        authed("api/patient/edit", (params, user) -> {
            for (JsonObject patient : mine(patients, user)) {
                if (patient.get("ID").getAsString().equals(p(params, "id"))) {
                    fillPatient(patient, params, user);
                    return result("200", "修改成功", null);
                }
            }
            return fail("就诊人不存在");
        });
    }

    private void fillPatient(JsonObject patient, Map<String, String> params, JsonObject user) {
        patient.addProperty("NAME", p(params, "name"));
        patient.addProperty("AGE", num(p(params, "age")));
        patient.addProperty("IDCARD", p(params, "idcard"));
        patient.addProperty("SEXES", num(p(params, "sexes")));
        patient.addProperty("ADDRESS", p(params, "address"));
        patient.addProperty("TELPHONES", p(params, "telphones"));
        boolean isDefault = "1".equals(p(params, "isdefault"));
        if (isDefault) {
            for (JsonObject other : mine(patients, user)) other.addProperty("ISDEFAULT", 0);
        }
        patient.addProperty("ISDEFAULT", isDefault ? 1 : 0);
    }

    private static List<JsonObject> mine(List<JsonObject> list, JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : list) {
            if (o.get("USERINFOKEYID").getAsInt() == user.get("ID").getAsInt()) result.add(o);
        }
        return result;
    }

    private void hospitalRoutes() {
        authed("api/hospital/list", (params, user) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : where(seed("hospitals"), "CITYKEYID", p(params, "p_cityid"))) {
                if (h.get("HOSPITALNAME").getAsString().contains(p(params, "p_name"))
                        && (p(params, "p_level").isEmpty() || h.get("HOSPITALLEVEL").getAsString().equals(p(params, "p_level")))) {
                    list.add(h);
                }
            }
            return ok(obj("hospitalList", list));
        });
        authed("api/hospital/departments", (params, user) -> {
            String hospital = p(params, "hospitalid");
            if (!hospital.isEmpty()) {
                return ok(obj("hospitalDepartNameOneList", where(seed("departsOne"), "HospitalKeyId", hospital),
                        "hospitalDepartNameTwoList", where(seed("departsTwo"), "HospitalKeyId", hospital)));
            }
            // every hospital's departments, one entry a name: the video doctors are found by name
            Map<String, JsonObject> ones = new LinkedHashMap<>();
            Map<Integer, Integer> sameAs = new HashMap<>();
            for (JsonElement e : seed("departsOne")) {
                JsonObject one = e.getAsJsonObject();
                ones.putIfAbsent(one.get("DepartName").getAsString(), one);
                sameAs.put(one.get("Id").getAsInt(), ones.get(one.get("DepartName").getAsString()).get("Id").getAsInt());
            }
            Map<String, JsonObject> twos = new LinkedHashMap<>();
            for (JsonElement e : seed("departsTwo")) {
                JsonObject two = e.getAsJsonObject().deepCopy();
                two.addProperty("DepartNameKeyId", sameAs.get(two.get("DepartNameKeyId").getAsInt()));
                twos.putIfAbsent(two.get("DepartName").getAsString(), two);
            }
            return ok(obj("hospitalDepartNameOneList", ones.values(), "hospitalDepartNameTwoList", twos.values()));
        });
        authed("api/doctor/list", (params, user) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : where(seed("doctors"), "HOSPITALKEYID", p(params, "p_hosid"))) {
                if (matches(d, "CITYKEYID", p(params, "p_cityid")) && matches(d, "DEPARTNAMETWOKEYID", p(params, "p_depid2"))
                        && matches(d, "ISVIDEO", p(params, "p_isvod")) && matches(d, "ISREGISTER", p(params, "p_isreg"))
                        && d.get("DOCTORNAME").getAsString().contains(p(params, "p_docname"))) {
                    list.add(d);
                }
            }
            return ok(obj("doctorList", list));
        });
        authed("api/doctor/videolist", (params, user) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : where(seed("doctors"), "ISVIDEO", "1")) {
                List<JsonObject> two = where(seed("departsTwo"), "Id", d.get("DEPARTNAMETWOKEYID").getAsString());
                if ((p(params, "p_depname2").isEmpty() || two.get(0).get("DepartName").getAsString().equals(p(params, "p_depname2")))
                        && d.get("DOCTORNAME").getAsString().contains(p(params, "p_docname"))) {
                    list.add(d);
                }
            }
            return ok(obj("varList", list));
        });
    }

    private static boolean matches(JsonObject o, String key, String value) {
        return value.isEmpty() || o.get(key).getAsString().equals(value);
    }

    // ------------------------------------------------------------------ orders

    private void orderRoutes() {
        authed("api/order/register/add", (params, user) -> addOrder(params, user, false));
        authed("api/order/video/add", (params, user) -> addOrder(params, user, true));
        authed("api/order/edit", (params, user) -> {
            boolean video = "1".equals(p(params, "ordersource"));
            JsonObject order = myOrder(user, p(params, video ? "ordervideoKeyid" : "orderregkeyid"), video);
            if (order == null) return fail("订单不存在");
            int status = order.get("ORDERSTATUS").getAsInt();
            if (status == 99 || status == 100) return fail("订单已结束，不能修改");
            if (p(params, "newappointmentdate").isEmpty()) return fail("请选择时间");
            order.addProperty("NEWAPPOINTMENTDATE", p(params, "newappointmentdate"));
            order.addProperty("NEWAPPOINTMENTSCOPE", p(params, "newappointmentscope"));
            return result("200", "修改成功", null);
        });
        authed("api/order/register/list", (params, user) -> ok(obj("varList", orders(user, false, p(params, "orderstatus")))));
        authed("api/order/video/list", (params, user) -> ok(obj("varList", orders(user, true, p(params, "orderstatus")))));
        authed("api/order/register/detail", (params, user) -> detail(user, p(params, "id"), false));
        authed("api/order/video/detail", (params, user) -> detail(user, p(params, "id"), true));
        authed("api/order/register/material", (params, user) -> material(params, user, false));
        authed("api/order/video/material", (params, user) -> material(params, user, true));
        authed("api/order/video/param", (params, user) -> {
            if (myOrder(user, p(params, "id"), true) == null) return fail("订单不存在");
            return ok(seed.getAsJsonObject("video"));
        });
        authed("api/order/video/room", (params, user) -> {
            JsonObject order = myOrder(user, p(params, "id"), true);
            if (order == null) return fail("订单不存在");
            return ok(obj("ROOMID", rooms.get(order.get("ID").getAsInt())));
        });
        routes.put("api/order/register/uploaduserpic", (params, token) -> {
            String phone = tokens.get(token.replaceFirst("^Bearer ", ""));
            if (phone == null) return result("403", "登录已失效，请重新登录", null);
            boolean video = p(params, "orderregkeyid").isEmpty();
            JsonObject order = myOrder(users.get(phone), p(params, video ? "ordervideoKeyid" : "orderregkeyid"), video);
            if (order == null || p(params, "uploadphoto").isEmpty()) return fail("上传失败");
            JsonObject photo = obj("ID", ++ids, "UPLOADPHOTO", p(params, "uploadphoto"), "PHOTOTYPE", num(p(params, "phototype")),
                    "ORDERREGKEYID", video ? 0 : order.get("ID").getAsInt(), "ORDERVIDEOKEYID", video ? order.get("ID").getAsInt() : 0,
                    "CREATETIME", now("yyyy-MM-dd HH:mm:ss"));
            order.getAsJsonArray("inspectionReportList").add(photo);
            return ok(obj("fileurl", p(params, "uploadphoto")));
        });
    }

    private JsonObject order(int id) {
        for (JsonObject o : orders) if (o.get("ID").getAsInt() == id) return o;
        throw new IllegalArgumentException("no order " + id);
    }

    private JsonObject myOrder(JsonObject user, String id, boolean video) {
        for (JsonObject o : mine(orders, user)) {
            if (o.get("ID").getAsString().equals(id) && o.get("VIDEO").getAsBoolean() == video) return o;
        }
        return null;
    }

    /**
     * The doctor's price is paid from the wallet (paysource 1) or one of the member's counts
     * (paysource 2); then the order waits for confirmation (status 0).
     */
    private Object addOrder(Map<String, String> params, JsonObject user, boolean video) {
        List<JsonObject> doctors = where(seed("doctors"), "ID", p(params, "doctorkeyid"));
        if (p(params, "doctorkeyid").isEmpty() || doctors.isEmpty()) return fail("医生不存在");
        if (p(params, "appointmentdate").isEmpty()) return fail("请选择时间");
        if (p(params, "patientname").isEmpty()) return fail("请选择一位就诊人");
        JsonObject doctor = doctors.get(0);
        double price = doctor.get(video ? "VIDEOPRICE" : "REGISTERPRICE").getAsDouble();
        String count = video ? "VIDEOCOUNT" : "REGISTERCOUNT";
        int id = ++ids;
        if ("1".equals(p(params, "paysource"))) {
            if (user.get("ACCOUNTMONEY").getAsDouble() < price) return fail("余额不足，请充值");
            user.addProperty("ACCOUNTMONEY", user.get("ACCOUNTMONEY").getAsDouble() - price);
            JsonObject f = flow(user, 4, price, "S" + id, 1);
            f.addProperty(video ? "ORDERVIDEOKEYID" : "ORDERREGKEYID", id);
        } else if ("2".equals(p(params, "paysource"))) {
            if (user.get(count).getAsInt() <= 0) return fail("会员权益已用完");
            user.addProperty(count, user.get(count).getAsInt() - 1);
        } else {
            return fail("请选择支付方式");
        }
        List<JsonObject> two = where(seed("departsTwo"), "Id", doctor.get("DEPARTNAMETWOKEYID").getAsString());
        List<JsonObject> one = where(seed("departsOne"), "Id", doctor.get("DEPARTNAMEKEYID").getAsString());
        JsonObject order = obj("ID", id, "VIDEO", video, "USERINFOKEYID", user.get("ID").getAsInt(),
                "ORDERNUMBER", (video ? "V" : "G") + now("yyyyMMddHHmmss") + id, "ORDERSTATUS", 0, "ISPAY", 1,
                "PAYSOURCE", num(p(params, "paysource")), "CHANNEL", 1, "REGISTERPRICE", price,
                "APPOINTMENTDATE", p(params, "appointmentdate"), "APPOINTMENTSCOPE", p(params, "appointmentscope"),
                "DOCTORKEYID", doctor.get("ID").getAsInt(), "DOCTORNAME", doctor.get("DOCTORNAME").getAsString(),
                "DOCTORPHOTO", doctor.get("DOCTORPHOTO").getAsString(), "POSITION", doctor.get("POSITION").getAsString(),
                "HOSPITALKEYID", doctor.get("HOSPITALKEYID").getAsInt(), "HOSPITALNAME", doctor.get("HOSPITALNAME").getAsString(),
                "DEPARTNAMEKEYID", doctor.get("DEPARTNAMEKEYID").getAsInt(), "DEPARTNAME", one.isEmpty() ? "" : one.get(0).get("DepartName").getAsString(),
                "DEPARTNAMETWOKEYID", doctor.get("DEPARTNAMETWOKEYID").getAsInt(), "DEPARTNAMETWO", two.isEmpty() ? "" : two.get(0).get("DepartName").getAsString(),
                "CITYKEYID", num(p(params, "citykeyid")), "VIDEOTIME", doctor.get("VIDEOTIME").getAsString(),
                "USERTELPHONES", p(params, "usertelphones"), "PATIENTNAME", p(params, "patientname"), "PATIENTAGE", num(p(params, "patientage")),
                "PATIENTIDCARD", p(params, "patientidcard"), "PATIENTSEXES", num(p(params, "patientsexes")),
                "PATIENTADDRESS", p(params, "patientaddress"), "PATIENTTELPHONES", p(params, "patienttelphones"),
                "CREATETIME", now("yyyy-MM-dd HH:mm:ss"), "DISEASEDESCRIBE", "", "DISEASETIMELENTH", "", "DISEASEVISIT", "",
                "MEDICALPHOTOUPLOAD", "", "DIAGNOSEREPORT", "", "inspectionReportList", new JsonArray(), "diagnosisProveList", new JsonArray());
        orders.add(order);
        JsonObject data = obj("ORDERNUMBER", order.get("ORDERNUMBER").getAsString(),
                video ? "ORDERVIDEOKEYID" : "ORDERREGKEYID", "" + id);
        return result("200", "预约成功", data);
    }

    /** Tab 1 (待服务) also holds the orders being treated (2). */
    private List<JsonObject> orders(JsonObject user, boolean video, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : mine(orders, user)) {
            int s = o.get("ORDERSTATUS").getAsInt();
            if (o.get("VIDEO").getAsBoolean() == video && (status.isEmpty() || ("" + s).equals(status) || ("1".equals(status) && s == 2))) {
                list.add(o);
            }
        }
        return list;
    }

    private Object detail(JsonObject user, String id, boolean video) {
        JsonObject order = myOrder(user, id, video);
        return order == null ? fail("订单不存在") : ok(order);
    }

    private Object material(Map<String, String> params, JsonObject user, boolean video) {
        JsonObject order = myOrder(user, p(params, "ordernumber"), video);
        if (order == null) return fail("订单不存在");
        if (p(params, "diseasedescribe").isEmpty()) return fail("请描述您的病情");
        order.addProperty("DISEASEDESCRIBE", p(params, "diseasedescribe"));
        order.addProperty("DISEASETIMELENTH", p(params, "diseasetimelenth"));
        order.addProperty("DISEASEVISIT", p(params, "diseasevisit"));
        return result("200", "提交成功", null);
    }

    // ------------------------------------------------------------------ wallet and payments

    private JsonObject flow(JsonObject user, int type, double price, String sysordernum, int isDeal) {
        JsonObject f = obj("ID", ++ids, "USERINFOKEYID", user.get("ID").getAsInt(), "FLOWTYPE", type, "FLOWPRICE", price,
                "SYSORDERNUM", sysordernum, "ISDEAL", isDeal, "ISREFUND", 0, "PAYTYPE", 0, "CREATETIME", System.currentTimeMillis(),
                "KEY", UUID.randomUUID().toString().substring(0, 8));
        flows.add(0, f);
        return f;
    }

    private void walletRoutes() {
        authed("api/wallet/flowlist", (params, user) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : mine(flows, user)) {
                if (matches(f, "FLOWTYPE", p(params, "flowtype"))) list.add(f);
            }
            int count = num(p(params, "count"));
            return ok(obj("flowMoneyList", count > 0 && count < list.size() ? list.subList(0, count) : list));
        });
        authed("api/wallet/cash", (params, user) -> {
            double money;
            try {
                money = Double.parseDouble(p(params, "money"));
            } catch (NumberFormatException e) {
                return fail("请输入提现金额");
            }
            if (money <= 0 || money > user.get("ACCOUNTMONEY").getAsDouble()) return fail("提现金额有误");
            user.addProperty("ACCOUNTMONEY", user.get("ACCOUNTMONEY").getAsDouble() - money);
            user.addProperty("FROZENMONEY", user.get("FROZENMONEY").getAsDouble() + money);
            JsonObject f = flow(user, 3, money, "C" + (ids + 1), 0);
            return result("200", "提现申请已提交", obj("FLOWID", f.get("ID").getAsString(), "SYSORDERNUM",
                    f.get("SYSORDERNUM").getAsString(), "KEY", f.get("KEY").getAsString()));
        });
        authed("api/wallet/editflow", (params, user) -> {
            for (JsonObject f : mine(flows, user)) {
                if (f.get("ID").getAsString().equals(p(params, "flowid")) && f.get("KEY").getAsString().equals(p(params, "key"))) {
                    f.addProperty("BEIZHU", p(params, "refusereason"));
                    return result("200", "修改成功", null);
                }
            }
            return fail("流水不存在");
        });
        authed("api/pay/wxorder", (params, user) -> payOrder(params, user, "wx"));
        authed("api/pay/alipay", (params, user) -> payOrder(params, user, "ali"));
        authed("api/pay/sysorder", (params, user) -> {
            for (JsonObject pay : payOrders) {
                if (pay.get("SYSORDERNUM").getAsString().equals(p(params, "sysordernum"))
                        && pay.get("TEL").getAsString().equals(user.get("TELPHONES").getAsString())) {
                    return ok(obj("flow", pay));
                }
            }
            return fail("订单不存在");
        });
    }

    /** An order at the payment provider; it stays unpaid until the provider confirms it. */
    private Object payOrder(Map<String, String> params, JsonObject user, String channel) {
        double money;
        try {
            money = Double.parseDouble(p(params, "money"));
        } catch (NumberFormatException e) {
            return fail("金额有误");
        }
        if (money <= 0) return fail("金额有误");
        String sysordernum = "P" + now("yyyyMMddHHmmss") + (++ids);
        JsonObject pay = obj("ID", ids, "SYSORDERNUM", sysordernum, "TEL", user.get("TELPHONES").getAsString(),
                "USERINFOKEYID", user.get("ID").getAsInt(), "MCHNAME", p(params, "mchname"), "FLOWPRICE", money,
                "FLOWTYPE", 1, "PAYTYPE", "wx".equals(channel) ? 1 : 2, "ISDEAL", 0, "USED", false, "CREATETIME", System.currentTimeMillis());
        payOrders.add(pay);
        if ("wx".equals(channel)) {
            // Unlike a real WeChat Pay prepay, the appId and partnerid here are fixed, and paySign
            // is only the order number's hash code, not a signature over the fields.
            return ok(obj("appId", "wx-stand-in", "partnerid", "1900000001", "prepayid", "wx" + sysordernum, "package", "Sign=WXPay",
                    "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", "" + System.currentTimeMillis() / 1000,
                    "paySign", Integer.toHexString(sysordernum.hashCode()), "sysordernum", sysordernum));
        }
        // A real Alipay order string carries the app id, method and a signature. This one holds
        // only the trade number and amount.
        return ok(obj("orderinfo", "out_trade_no=" + sysordernum + "&total_amount=" + money, "sysordernum", sysordernum));
    }

    // ------------------------------------------------------------------ members, plans, sport

    private JsonObject level(int id) {
        List<JsonObject> found = where(seed("levels"), "ID", "" + id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void grade(JsonObject user, JsonObject level) {
        user.addProperty("GRADEKEYID", level.get("ID").getAsInt());
        user.addProperty("GRADENAME", level.get("GRADENAME").getAsString());
    }

    private void memberRoutes() {
        authed("api/member/levels", (params, user) -> ok(obj("memberList", seed("levels"))));
        authed("api/member/complete", (params, user) -> {
            JsonObject level = level(num(p(params, "gradedeployid")));
            if (level == null) return fail("会员等级不存在");
            for (JsonObject pay : payOrders) {
                if (pay.get("TEL").getAsString().equals(user.get("TELPHONES").getAsString()) && pay.get("ISDEAL").getAsInt() == 1
                        && !pay.get("USED").getAsBoolean() && "会员购买".equals(pay.get("MCHNAME").getAsString())
                        && pay.get("FLOWPRICE").getAsDouble() == Double.parseDouble(level.get("PRICE").getAsString())) {
                    pay.addProperty("USED", true);
                    grade(user, level);
                    user.addProperty("REGISTERCOUNT", user.get("REGISTERCOUNT").getAsInt() + level.get("REGISTERCOUNT").getAsInt());
                    user.addProperty("VIDEOCOUNT", user.get("VIDEOCOUNT").getAsInt() + level.get("VIDEOCOUNT").getAsInt());
                    long start = System.currentTimeMillis();
                    long days = "1".equals(level.get("TIMELONGUNIT").getAsString()) ? 365 : 30;
                    user.addProperty("GRADINGSTARTTIME", start);
                    user.addProperty("GRADINGENDTIME", start + days * level.get("TIMELONGVALUE").getAsInt() * 86400000L);
                    return result("200", "开通成功", null);
                }
            }
            return fail("未找到已支付的会员订单");
        });
        authed("api/member/plan", (params, user) -> {
            List<JsonObject> list = new ArrayList<>();
            int grade = num(p(params, "gradekeyid"));
            for (JsonObject plan : where(seed("plans"), "PLANTYPE", p(params, "type"))) {
                if (plan.get("GRADEKEYID").getAsInt() <= grade) list.add(plan);
            }
            return ok(obj("planList", list));
        });
        authed("api/sport/training", (params, user) -> {
            List<JsonObject> plan = where(seed("plans"), "ID", p(params, "planid"));
            if (p(params, "planid").isEmpty() || plan.isEmpty()) return fail("训练不存在");
            JsonObject training = obj("ID", ++ids, "USERINFOID", user.get("ID").getAsString(), "USERDIETPLANID", p(params, "planid"),
                    "USERINFOKEYID", user.get("ID").getAsInt(), "SPORTNAME", plan.get(0).get("SPORTNAME").getAsString(),
                    "TRAININGSECOND", p(params, "trainingsecond"), "ISOK", 1, "CREATETIME", System.currentTimeMillis(), "DAY", now("yyyy-MM-dd"));
            trainings.add(training);
            return ok(obj("traininginfo", training));
        });
        authed("api/sport/history", (params, user) -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject t : mine(trainings, user)) {
                JsonObject day = days.computeIfAbsent(t.get("DAY").getAsString(), d -> obj("DAY", d, "sportList", new JsonArray()));
                day.getAsJsonArray("sportList").add(t);
            }
            return ok(obj("dayList", days.values()));
        });
    }

    // ------------------------------------------------------------------ map cloud search

    /**
     * The answers the Baidu cloud search classes parse: a search and a detail by the hospitals'
     * names (status 101 without an "ak"), and a reverse geocode: the address of the seeded hospital
     * nearest to "lat"/"lng" (status 102 without a "token").
     */
    private void cloudRoutes() {
        routes.put("geosearch/v3/local", (params, token) -> cloud(params, "contents"));
        routes.put("geosearch/v3/detail", (params, token) -> cloud(params, "contents"));
        routes.put("cloudrgc/v1", (params, token) -> {
            double lat = Double.parseDouble(p(params, "lat")), lng = Double.parseDouble(p(params, "lng"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : seed("hospitals")) {
                JsonObject h = e.getAsJsonObject();
                double d = Math.pow(h.get("LATITUDE").getAsDouble() - lat, 2) + Math.pow(h.get("LONGITUDE").getAsDouble() - lng, 2);
                if (d < best) {
                    best = d;
                    nearest = h;
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", p(params, "token").isEmpty() ? 102 : 0);
            answer.put("formatted_address", nearest == null ? "" : nearest.get("HOSPITALADDRESS").getAsString());
            answer.put("location", obj("lat", lat, "lng", lng));
            return answer;
        });
    }

    private Object cloud(Map<String, String> params, String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed("hospitals")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("HOSPITALNAME").getAsString().contains(p(params, "q"))) {
                found.add(obj("uid", h.get("ID").getAsInt(), "title", h.get("HOSPITALNAME").getAsString(),
                        "address", h.get("HOSPITALADDRESS").getAsString()));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", p(params, "ak").isEmpty() ? 101 : 0);
        answer.put("total", found.size());
        answer.put(key, found);
        return answer;
    }
}
