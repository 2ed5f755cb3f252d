/*
 * Part of the stand-in server (see StubServer): the teacher program's server (CloudApi), under
 * /teacher/. Its users, exams and version come from teacher.json; passwords, sessions and SMS
 * codes live in memory. Replies have the program's envelope: flag "1" or "0", msg and data.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class TeacherService {

    private final JsonObject data = StubServer.data("teacher.json").getAsJsonObject();
    /** The users by account, with their password as its MD5 digest. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone; the SMS gateway can't be had, so it stays here. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    TeacherService() {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            user.addProperty("password", StubServer.md5(user.get("password").getAsString()));
            users.put(user.get("account").getAsString(), user);
        }
    }

    void register(StubServer server) {
        Map<String, StubServer.Action> actions = new HashMap<>();
        actions.put("login", (form, ex) -> login(form));
        actions.put("checkNewVersion", (form, ex) -> checkNewVersion(form, ex));
        actions.put("getProjectList", (form, ex) -> projectList(form));
        actions.put("getProjectById", (form, ex) -> project(form));
        actions.put("startMark", (form, ex) -> startMark(form, ex));
        actions.put("getUserInfo", (form, ex) -> userInfo(form));
        actions.put("updatePassword", (form, ex) -> updatePassword(form));
        actions.put("sendPhoneCode", (form, ex) -> sendPhoneCode(form));
        actions.put("changePassword", (form, ex) -> changePassword(form));
        actions.put("sms", (form, ex) -> reply("1", "", gson.toJsonTree(smsCodes.get(form.get("phone")))));
        actions.put("download/teacher.apk", (form, ex) -> "teacher.apk".getBytes(StandardCharsets.UTF_8));
        server.route("/teacher/", actions);
    }

    private synchronized Object login(Map<String, String> form) {
        JsonObject user = users.get(form.get("account"));
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return reply("0", "账号或密码错误", null);
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        JsonObject entity = new JsonObject();
        entity.addProperty("userId", user.get("userId").getAsString());
        entity.addProperty("token", token);
        return reply("1", "登录成功", entity);
    }

    private Object checkNewVersion(Map<String, String> form, HttpExchange exchange) {
        JsonObject version = data.getAsJsonObject("version");
        String current = form.getOrDefault("version", "");
        JsonObject entity = new JsonObject();
        entity.addProperty("hasNewVersion", compare(current, version.get("latest").getAsString()) < 0 ? 1 : 0);
        entity.addProperty("isCompulsiveUpdate", compare(current, version.get("minimum").getAsString()) < 0 ? 1 : 0);
        entity.addProperty("updatePrompt", version.get("prompt").getAsString());
        entity.addProperty("downloadUrl", StubServer.baseUrl(exchange) + "teacher/download/teacher.apk");
        return reply("1", "", entity);
    }

    /** Compares dotted version numbers; a missing or empty part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private Object projectList(Map<String, String> form) {
        JsonObject user = byId(form.get("userid"));
        if (user == null) {
            return reply("0", "用户不存在", null);
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonElement id : user.getAsJsonArray("projects")) {
            JsonObject project = project(id.getAsString());
            JsonObject entry = new JsonObject();
            entry.add("projectId", project.get("projectId"));
            entry.add("projectName", project.get("projectName"));
            entry.add("state", project.get("state"));
            list.add(entry);
        }
        JsonObject entity = new JsonObject();
        entity.add("projectList", list);
        return reply("1", "", entity);
    }

    /** Whether the exam asked for is one of the user's. */
    private boolean owns(Map<String, String> form) {
        JsonObject user = byId(form.get("userid"));
        return user != null && user.getAsJsonArray("projects").contains(new com.google.gson.JsonPrimitive(form.getOrDefault("projectid", "")));
    }

    private Object project(Map<String, String> form) {
        if (!owns(form)) {
            return reply("0", "没有该考试", null);
        }
        return reply("1", "", project(form.get("projectid")));
    }

    private Object startMark(Map<String, String> form, HttpExchange exchange) {
        if (!owns(form)) {
            return reply("0", "没有该考试", null);
        }
        JsonObject user = byId(form.get("userid"));
        JsonObject entity = new JsonObject();
        entity.addProperty("lsh", "lsh-" + user.get("userId").getAsString() + "-" + form.get("projectid"));
        entity.addProperty("teacherId", user.get("markTeacherId").getAsString());
        entity.addProperty("markUrl", StubServer.baseUrl(exchange) + "mark");
        return reply("1", "", entity);
    }

    private Object userInfo(Map<String, String> form) {
        JsonObject user = byId(form.get("userid"));
        if (user == null) {
            return reply("0", "用户不存在", null);
        }
        JsonObject entity = new JsonObject();
        for (String key : new String[]{"userName", "phone", "schoolName", "className"}) {
            entity.add(key, user.get(key));
        }
        return reply("1", "", entity);
    }

    private synchronized Object updatePassword(Map<String, String> form) {
        JsonObject user = byId(form.get("userid"));
        if (user == null || !user.get("password").getAsString().equals(StubServer.md5(form.getOrDefault("oldpassword", "")))) {
            return reply("0", "原密码错误", null);
        }
        user.addProperty("password", StubServer.md5(form.get("newpassword")));
        return reply("1", "修改成功", null);
    }

    private synchronized Object sendPhoneCode(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        if (byPhone(phone) == null) {
            return reply("0", "该手机号未绑定账号", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return reply("1", "验证码已发送", null);
    }

    private synchronized Object changePassword(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        JsonObject user = byPhone(phone);
        if (user == null || !form.getOrDefault("code", "").equals(smsCodes.get(phone))) {
            return reply("0", "验证码错误", null);
        }
        smsCodes.remove(phone);
        user.addProperty("password", form.get("password"));
        return reply("1", "密码已重置", null);
    }

    private JsonObject byId(String userId) {
        return users.values().stream().filter(u -> u.get("userId").getAsString().equals(userId)).findFirst().orElse(null);
    }

    private JsonObject byPhone(String phone) {
        return users.values().stream().filter(u -> u.get("phone").getAsString().equals(phone)).findFirst().orElse(null);
    }

    private JsonObject project(String projectId) {
        for (JsonElement e : data.getAsJsonArray("projects")) {
            if (e.getAsJsonObject().get("projectId").getAsString().equals(projectId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject reply(String flag, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

}
