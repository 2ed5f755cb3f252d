/*
 * Part of the stand-in server (see StubServer): the ywyapp program's server, under /ywy/. Its
 * users, invite codes, launch ad, agreement and banner come from ywyapp.json; changes
 * (passwords, phones, new users) and SMS codes live in memory. The event-style requests answer
 * {code (1: done), message, data, time}. Passwords arrive at login as the MD5 hex of the password
 * (PasswordEncoder); phone numbers and SMS codes of the SMS request as Base64 (PhoneEncoder).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class YwyService {

    private final JsonObject data = StubServer.data("ywyapp.json").getAsJsonObject();
    private final JsonArray users = data.getAsJsonArray("users");
    private final Set<String> inviteCodes = new LinkedHashSet<>();
    /** The last SMS code sent to each phone; the SMS gateway can't be had, so it stays here. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    YwyService() {
        for (JsonElement code : data.getAsJsonArray("invitecodes")) {
            inviteCodes.add(code.getAsString());
        }
    }

    void register(StubServer server) {
        Map<String, StubServer.Action> actions = new HashMap<>();
        actions.put("getLaunchAd", (form, ex) -> reply(1, "", withUrls(data.getAsJsonObject("launchad"), ex, "img", "action")));
        actions.put("login", (form, ex) -> login(form, ex));
        actions.put("sendSmsCode", (form, ex) -> sendSmsCode(form));
        actions.put("sms", (form, ex) -> sms(form));
        actions.put("validateUser", (form, ex) -> validateUser(form));
        actions.put("resetPassword", (form, ex) -> resetPassword(form));
        actions.put("register", (form, ex) -> register(form));
        actions.put("updatePhone", (form, ex) -> updatePhone(form));
        actions.put("checkPhoneOccupied", (form, ex) -> userBy("phone", form.get("phone")) == null
                ? reply(1, "手机号可用", null) : reply(0, "该手机号已被占用", null));
        actions.put("requestAgreement", (form, ex) -> reply(1, "", object("license", data.get("agreement").getAsString())));
        actions.put("requestBanner", (form, ex) -> banner(ex));
        actions.put("getUserInfo", (form, ex) -> userInfo(form, ex));
        actions.put("image", (form, ex) -> image(form.get("name")));
        actions.put("ad", (form, ex) -> object("title", "ywyapp"));
        server.route("/ywy/", actions);
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data);
        reply.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return reply;
    }

    private static JsonObject object(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    /** A copy of the object whose named fields, relative in the data file, are made absolute. */
    private static JsonObject withUrls(JsonObject object, HttpExchange exchange, String... keys) {
        JsonObject copy = object.deepCopy();
        for (String key : keys) {
            String value = copy.get(key).getAsString();
            if (!value.isEmpty() && !value.startsWith("http")) {
                copy.addProperty(key, StubServer.baseUrl(exchange) + "ywy/" + value);
            }
        }
        return copy;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (value != null && !value.isEmpty() && value.equals(user.get(key).getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** The user of the id, registered ones included, for YwyCenterService. */
    synchronized JsonObject user(String userId) {
        return userBy("userid", userId);
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64 == null ? "" : base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private synchronized Object login(Map<String, String> form, HttpExchange exchange) {
        JsonObject user = userBy("account", form.get("user"));
        if (user == null || !StubServer.md5(user.get("password").getAsString()).equals(form.get("password"))) {
            return reply(0, "用户名或密码错误", null);
        }
        String base = StubServer.baseUrl(exchange) + "ywy/";
        JsonObject login = new JsonObject();
        login.addProperty("userid", user.get("userid").getAsString());
        login.addProperty("roleid", user.get("roleid").getAsString());
        login.addProperty("whether", user.get("whether").getAsBoolean());
        login.addProperty("author_id", user.get("author_id").getAsString());
        login.addProperty("tags", user.get("tags").getAsString());
        login.addProperty("access_code", StubServer.md5(user.get("userid").getAsString() + System.nanoTime()));
        for (String url : new String[]{"app_url", "analysis_url", "score_url", "interaction_url", "improve_url",
                "erritem_url", "myown_url"}) {
            login.addProperty(url, base);
        }
        return reply(1, "登录成功", login);
    }

    /** "Sends" a new code to the (Base64) phone: the code is printed and kept for sms?phone=. */
    private synchronized Object sendSmsCode(Map<String, String> form) {
        String phone = decode(form.get("phone"));
        if (!phone.matches("1[3-9]\\d{9}")) {
            return reply(0, "手机号码格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[ywy sms] to " + phone + ": " + code);
        String encoded = Base64.getEncoder().encodeToString(code.getBytes(StandardCharsets.UTF_8));
        return reply(1, "验证码已发送", object("code", encoded));
    }

    /** What the SMS gateway would have delivered to the phone, for the person holding it. */
    private synchronized Object sms(Map<String, String> form) {
        JsonObject sms = object("phone", form.get("phone"));
        sms.addProperty("code", smsCodes.get(form.get("phone")));
        return sms;
    }

    private boolean codeFits(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    private synchronized Object validateUser(Map<String, String> form) {
        JsonObject user = userBy("phone", form.get("phone"));
        if (!codeFits(form.get("phone"), form.get("code"))) {
            return reply(0, "验证码错误", null);
        }
        if (user == null || !user.get("realname").getAsString().equals(form.get("name"))) {
            return reply(0, "姓名与手机号不匹配", null);
        }
        return reply(1, "验证成功", null);
    }

    private synchronized Object resetPassword(Map<String, String> form) {
        JsonObject user = userBy("phone", form.get("phone"));
        if (user == null || !codeFits(form.get("phone"), form.get("code"))) {
            return reply(0, "验证码错误", null);
        }
        user.addProperty("password", form.get("password"));
        smsCodes.remove(form.get("phone"));
        return reply(1, "密码重置成功", null);
    }

    /** A new teacher: an unused invite code, a free phone and its SMS code; the phone is the login. */
    private synchronized Object register(Map<String, String> form) {
        String phone = form.get("phone");
        if (!inviteCodes.contains(form.get("invitecode"))) {
            return reply(0, "邀请码无效", null);
        }
        if (userBy("phone", phone) != null || userBy("account", phone) != null) {
            return reply(0, "该手机号已注册", null);
        }
        if (!codeFits(phone, form.get("code"))) {
            return reply(0, "验证码错误", null);
        }
        inviteCodes.remove(form.get("invitecode"));
        smsCodes.remove(phone);
        JsonObject user = new JsonObject();
        String id = String.valueOf(3000 + users.size());
        for (String[] field : new String[][]{{"userid", id}, {"account", phone}, {"password", form.get("password")},
                {"roleid", "2"}, {"realname", form.get("name")}, {"phone", phone}, {"author_id", id}, {"tags", ""},
                {"nickname", form.get("name")}, {"schoolname", ""}, {"classname", ""}, {"teacherrolename", ""},
                {"districtid", ""}, {"avatar", ""}}) {
            user.addProperty(field[0], field[1]);
        }
        user.addProperty("whether", true);
        users.add(user);
        return reply(1, "注册成功", null);
    }

    private synchronized Object updatePhone(Map<String, String> form) {
        JsonObject user = userBy("userid", form.get("userid"));
        String phone = form.get("phone");
        JsonObject holder = userBy("phone", phone);
        if (user == null) {
            return reply(0, "用户不存在", null);
        }
        if (holder != null && holder != user) {
            return reply(0, "该手机号已被占用", null);
        }
        if (!codeFits(phone, form.get("code"))) {
            return reply(0, "验证码错误", null);
        }
        smsCodes.remove(phone);
        user.addProperty("phone", phone);
        user.addProperty("whether", true);
        return reply(1, "绑定成功", null);
    }

    private Object banner(HttpExchange exchange) {
        JsonArray ads = new JsonArray();
        for (JsonElement ad : data.getAsJsonArray("banner")) {
            ads.add(withUrls(ad.getAsJsonObject(), exchange, "img", "url"));
        }
        JsonObject banner = new JsonObject();
        banner.add("ads", ads);
        return reply(1, "", banner);
    }

    private synchronized Object userInfo(Map<String, String> form, HttpExchange exchange) {
        JsonObject user = userBy("userid", form.get("userid"));
        if (user == null) {
            return reply(0, "用户不存在", null);
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"nickname", "schoolname", "classname", "teacherrolename", "districtid", "avatar"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("telelphone", user.get("phone").getAsString());
        return reply(1, "", withUrls(info, exchange, "avatar"));
    }

    private static byte[] image(String name) throws IOException {
        if (name == null || !name.matches("[a-z0-9]+\\.png")) {
            throw new IOException("no image " + name);
        }
        try (InputStream in = YwyService.class.getResourceAsStream("/ywyapp/" + name)) {
            if (in == null) {
                throw new IOException("no image " + name);
            }
            return in.readAllBytes();
        }
    }
}
