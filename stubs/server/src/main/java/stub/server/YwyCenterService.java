/*
 * Part of the stand-in server (see StubServer and YwyService): ywyapp's posts (notices, homework, questions, comments), the user centre (profile, name, phone, photo, points, records), help, feedback, about and the version check (ApiClient, UserInfoRequest, HttpApi, AccountApi and AgreementApi requests under /ywy/), seeded from ywyapp-center.json.
 * The teachers are YwyService's (ywyapp.json's and those registered there). YwyService keeps
 * their logins and phones: its login and getUserInfo are wrapped here, to learn whose access code
 * (token) a request carries and to add the name and photo changed here. Posts, comments, reports, votes and feedback live in memory.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class YwyCenterService {

    private static final int PAGE_SIZE = 10;
    private static final int COMMENT_PAGE_SIZE = 8;

    private final JsonObject data = StubServer.data("ywyapp-center.json").getAsJsonObject();
    private final JsonArray posts = data.getAsJsonArray("posts");
    private final JsonArray comments = data.getAsJsonArray("comments");
    private final JsonArray help = data.getAsJsonArray("help");
    /** Each teacher's nickname and avatar (relative to /ywy/), by userid. */
    private final Map<String, JsonObject> profiles = new HashMap<>();
    /** The userid of each access code that a login gave out. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    /** rid -> userid -> "true"/"false": each teacher's latest verdict on a help answer. */
    private final Map<String, Map<String, String>> votes = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextId = 100;

    private final YwyService ywy;

    YwyCenterService(YwyService ywy) {
        this.ywy = ywy;
    }

    /** A teacher's profile, taken from YwyService's user (registered ones too) when first asked for. */
    private synchronized JsonObject profile(String userId) {
        JsonObject user = ywy.user(userId);
        if (user != null && !profiles.containsKey(userId)) {
            JsonObject profile = new JsonObject();
            profile.add("nickname", user.get("nickname"));
            profile.add("avatar", user.get("avatar"));
            profiles.put(userId, profile);
        }
        return profiles.get(userId);
    }

    void register(StubServer server) {
        StubServer.Action login = server.action("/ywy/", "login");
        StubServer.Action userInfo = server.action("/ywy/", "getUserInfo");
        Map<String, StubServer.Action> actions = new HashMap<>();
        actions.put("login", (form, ex) -> remember((JsonObject) login.run(form, ex)));
        actions.put("getUserInfo", (form, ex) -> userInfo((JsonObject) userInfo.run(form, ex), form, ex));
        actions.put("getUserMsg", (form, ex) -> userMsg(form.get("authorid"), ex));
        actions.put("updateName", (form, ex) -> updateName(form));
        actions.put("updateUserPhoto", (form, ex) -> updatePhoto(form));
        actions.put("photo", (form, ex) -> photo(form.get("userid")));
        actions.put("getInteractionList", (form, ex) -> interactions(form));
        actions.put("getNoticeDetail", (form, ex) -> detail(form.get("tid"), ex));
        actions.put("getNoticeComments", (form, ex) -> comments(form, ex));
        actions.put("postComment", (form, ex) -> postComment(form));
        actions.put("deleteComment", (form, ex) -> deleteComment(form));
        actions.put("deleteNotice", (form, ex) -> deletePost(form));
        actions.put("getReportTypes", (form, ex) -> reply(1, "", data.get("reporttypes")));
        actions.put("postReport", (form, ex) -> report(form));
        actions.put("getIntegral", (form, ex) -> integral(form.get("userid")));
        actions.put("getIntegralRule", (form, ex) -> reply(1, "", data.get("integralrule")));
        actions.put("getWaterRecoder", (form, ex) -> listOf("integral", form.get("userid")));
        actions.put("getMyCollection", (form, ex) -> listOf("collections", form.get("userid")));
        actions.put("getMyView", (form, ex) -> listOf("views", form.get("userid")));
        actions.put("getMyPackage", (form, ex) -> listOf("packages", form.get("userid")));
        actions.put("checkVersion", (form, ex) -> version(ex));
        actions.put("getAbout", (form, ex) -> reply(1, "", object("about", data.get("about").getAsString())));
        actions.put("getHelpQuestions", (form, ex) -> helpQuestions(form));
        actions.put("getHelpQuestionDetail", (form, ex) -> helpDetail(form.get("rid")));
        actions.put("setHelpQuestion", (form, ex) -> vote(form));
        actions.put("postHelpQuestion", (form, ex) -> feedback(form));
        server.route("/ywy/", actions);
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data);
        reply.addProperty("time", now());
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject object(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    /** The address of a picture named relative to /ywy/ (kept as it is when empty or absolute). */
    private static String url(HttpExchange exchange, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : StubServer.baseUrl(exchange) + "ywy/" + path;
    }

    private synchronized JsonObject remember(JsonObject login) {
        if (login.get("code").getAsInt() == 1) {
            JsonObject bean = login.getAsJsonObject("data");
            tokens.put(bean.get("access_code").getAsString(), bean.get("userid").getAsString());
        }
        return login;
    }

    private synchronized JsonObject userInfo(JsonObject info, Map<String, String> form, HttpExchange exchange) {
        JsonObject profile = profile(form.get("userid"));
        if (info.get("code").getAsInt() == 1 && profile != null) {
            JsonObject user = info.getAsJsonObject("data");
            user.add("nickname", profile.get("nickname"));
            user.addProperty("avatar", url(exchange, profile.get("avatar").getAsString()));
        }
        return info;
    }

    private synchronized Object userMsg(String userId, HttpExchange exchange) {
        JsonObject profile = profile(userId);
        if (profile == null) {
            return reply(0, "用户不存在", null);
        }
        JsonObject msg = profile.deepCopy();
        msg.addProperty("avatar", url(exchange, profile.get("avatar").getAsString()));
        return reply(1, "", msg);
    }

    private synchronized Object updateName(Map<String, String> form) {
        JsonObject profile = profile(form.get("userid"));
        String name = form.getOrDefault("name", "").trim();
        if (profile == null) {
            return reply(0, "用户不存在", null);
        }
        if (name.isEmpty() || name.length() > 11) {
            return reply(0, "请输入正确的姓名", null);
        }
        profile.addProperty("nickname", name);
        return reply(1, "修改成功", null);
    }

    /** The photo arrives as Base64 (of a JPEG); it is kept and served under a new address. */
    private synchronized Object updatePhoto(Map<String, String> form) {
        String userId = form.get("userid");
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(form.getOrDefault("photo", ""));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        if (profile(userId) == null) {
            return reply(0, "用户不存在", null);
        }
        if (photo.length == 0) {
            return reply(0, "请选择图片", null);
        }
        photos.put(userId, photo);
        profile(userId).addProperty("avatar", "photo?userid=" + userId + "&v=" + nextId++);
        return reply(1, "上传成功", null);
    }

    private synchronized byte[] photo(String userId) throws java.io.IOException {
        if (!photos.containsKey(userId)) {
            throw new java.io.IOException("no photo of " + userId);
        }
        return photos.get(userId);
    }

    private String nickname(String userId) {
        JsonObject profile = profile(userId);
        return profile == null ? "" : profile.get("nickname").getAsString();
    }

    private JsonObject post(String tid) {
        for (JsonElement post : posts) {
            if (post.getAsJsonObject().get("tid").getAsString().equals(tid)) {
                return post.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> commentsOf(String tid, String before) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : comments) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("tid").getAsString().equals(tid) && older(comment.get("time"), before)) {
                list.add(0, comment);
            }
        }
        return list;
    }

    /** Whether the time is no later than the client's mark (none: everything counts). */
    private static boolean older(JsonElement time, String mark) {
        return mark == null || mark.isEmpty() || time.getAsString().compareTo(mark) <= 0;
    }

    /** A post as the lists show it: its author's name and its counts as the client reads them. */
    private JsonObject summary(JsonObject post) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"tid", "noticetitle", "author_id", "last_update_time", "isTop", "isHot"}) {
            item.add(key, post.get(key));
        }
        item.addProperty("author", nickname(post.get("author_id").getAsString()));
        item.addProperty("view_count", post.get("view_count").getAsString());
        item.addProperty("comment_count", String.valueOf(commentsOf(post.get("tid").getAsString(), "").size()));
        return item;
    }

    /** The posts of one type ("0" notices, "1" homework, "2" questions) as of time, ten a page. */
    private synchronized Object interactions(Map<String, String> form) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : posts) {
            JsonObject post = e.getAsJsonObject();
            if (post.get("type").getAsString().equals(form.get("type")) && older(post.get("last_update_time"), form.get("time"))) {
                all.add(post);
            }
        }
        return reply(1, "", page(all, form.get("page"), PAGE_SIZE, this::summary));
    }

    private static JsonArray page(List<JsonObject> all, String page, int size, java.util.function.Function<JsonObject, JsonObject> shape) {
        JsonArray items = new JsonArray();
        int first = (Integer.parseInt(page == null || page.isEmpty() ? "1" : page) - 1) * size;
        for (int i = Math.max(first, 0); i < Math.min(all.size(), first + size); i++) {
            items.add(shape.apply(all.get(i)));
        }
        return items;
    }

    /** A post with its text and pictures; each look at it counts as a view. */
    private synchronized Object detail(String tid, HttpExchange exchange) {
        JsonObject post = post(tid);
        if (post == null) {
            return reply(0, "该帖子已被删除", null);
        }
        post.addProperty("view_count", post.get("view_count").getAsInt() + 1);
        JsonObject detail = summary(post);
        detail.add("content", post.get("content"));
        List<String> imgs = new ArrayList<>();
        for (String img : post.get("imgs").getAsString().split(",")) {
            imgs.add(url(exchange, img));
        }
        detail.addProperty("imgs", String.join(",", imgs));
        return reply(1, "", detail);
    }

    /** A post's comments, newest first, eight a page; a later page leaves out those newer than time. */
    private synchronized Object comments(Map<String, String> form, HttpExchange exchange) {
        if (post(form.get("tid")) == null) {
            return reply(0, "该帖子已被删除", null);
        }
        return reply(1, "", page(commentsOf(form.get("tid"), form.get("time")), form.get("page"), COMMENT_PAGE_SIZE, c -> {
            JsonObject shown = c.deepCopy();
            shown.addProperty("nickname", nickname(c.get("author_id").getAsString()));
            shown.addProperty("avatar", url(exchange, profile(c.get("author_id").getAsString()).get("avatar").getAsString()));
            return shown;
        }));
    }

    private synchronized Object postComment(Map<String, String> form) {
        String userId = tokens.get(form.get("token"));
        String content = form.getOrDefault("content", "").trim();
        if (userId == null) {
            return reply(0, "登录已失效，请重新登录", null);
        }
        if (post(form.get("tid")) == null) {
            return reply(0, "该帖子已被删除", null);
        }
        if (content.isEmpty()) {
            return reply(0, "请输入有效评论", null);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("commentid", "c" + nextId++);
        comment.addProperty("tid", form.get("tid"));
        comment.addProperty("author_id", userId);
        comment.addProperty("content", content);
        comment.addProperty("time", now());
        comments.add(comment);
        return reply(1, "评论成功", null);
    }

    private synchronized Object deleteComment(Map<String, String> form) {
        String userId = tokens.get(form.get("token"));
        for (JsonElement e : comments) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("commentid").getAsString().equals(form.get("commentid"))) {
                if (!comment.get("author_id").getAsString().equals(userId)) {
                    return reply(0, "您没有权限", null);
                }
                comments.remove(e);
                return reply(1, "删除成功", null);
            }
        }
        return reply(0, "该评论已被删除", null);
    }

    /** Only its author deletes a post; its comments go with it. */
    private synchronized Object deletePost(Map<String, String> form) {
        JsonObject post = post(form.get("tid"));
        if (post == null) {
            return reply(0, "该帖子已被删除", null);
        }
        if (!post.get("author_id").getAsString().equals(tokens.get(form.get("token")))) {
            return reply(0, "您没有权限", null);
        }
        posts.remove(post);
        for (JsonObject comment : commentsOf(form.get("tid"), "")) {
            comments.remove(comment);
        }
        return reply(1, "删除成功", null);
    }

    private synchronized Object report(Map<String, String> form) {
        boolean known = false;
        for (JsonElement type : data.getAsJsonArray("reporttypes")) {
            known |= type.getAsJsonObject().get("typeid").getAsString().equals(form.get("typeid"));
        }
        if (!known || post(form.get("tid")) == null) {
            return reply(0, "举报失败", null);
        }
        JsonObject report = object("tid", form.get("tid"));
        report.addProperty("typeid", form.get("typeid"));
        report.addProperty("userid", tokens.get(form.get("token")));
        report.addProperty("content", form.get("content"));
        reports.add(report);
        return reply(1, "举报成功", null);
    }

    /** One of a teacher's lists (points ledger, collections, viewed items, packages). */
    private Object listOf(String key, String userId) {
        return profile(userId) != null ? reply(1, "", byUser(key, userId)) : reply(0, "用户不存在", null);
    }

    private JsonArray byUser(String key, String userId) {
        JsonElement list = data.getAsJsonObject(key).get(userId == null ? "" : userId);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** The points are the sum of the teacher's ledger. */
    private Object integral(String userId) {
        if (profile(userId) == null) {
            return reply(0, "用户不存在", null);
        }
        int sum = 0;
        for (JsonElement entry : byUser("integral", userId)) {
            sum += entry.getAsJsonObject().get("value").getAsInt();
        }
        return reply(1, "", object("integral", String.valueOf(sum)));
    }

    private Object version(HttpExchange exchange) {
        JsonObject version = data.getAsJsonObject("version").deepCopy();
        version.addProperty("url", url(exchange, version.get("url").getAsString()));
        return reply(1, "", version);
    }

    private int useful(JsonObject question) {
        int count = question.get("useful").getAsInt();
        for (String verdict : votes.getOrDefault(question.get("problemid").getAsString(), new HashMap<>()).values()) {
            count += "true".equals(verdict) ? 1 : 0;
        }
        return count;
    }

    /** The questions whose text holds the keyword, the most useful first; then the asker's own. */
    private synchronized Object helpQuestions(Map<String, String> form) {
        String keyword = form.getOrDefault("keyword", "");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : help) {
            JsonObject question = e.getAsJsonObject();
            if (question.get("problemdescription").getAsString().contains(keyword)) {
                boolean asked = question.has("userid");
                if (!asked) {
                    found.add(question);
                } else if (question.get("userid").getAsString().equals(tokens.get(form.get("token")))) {
                    own.add(question);
                }
            }
        }
        found.sort((a, b) -> useful(b) - useful(a));
        found.addAll(own);
        JsonArray list = new JsonArray();
        for (JsonObject question : found) {
            JsonObject shown = new JsonObject();
            shown.add("problemid", question.get("problemid"));
            shown.add("problemdescription", question.get("problemdescription"));
            list.add(shown);
        }
        return reply(1, "", list);
    }

    private JsonObject question(String rid) {
        for (JsonElement e : help) {
            if (e.getAsJsonObject().get("problemid").getAsString().equals(rid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized Object helpDetail(String rid) {
        JsonObject question = question(rid);
        if (question == null) {
            return reply(0, "该问题不存在", null);
        }
        JsonObject detail = object("title", question.get("problemdescription").getAsString());
        detail.add("problemanswer", question.get("problemanswer"));
        return reply(1, "", detail);
    }

    private synchronized Object vote(Map<String, String> form) {
        if (question(form.get("rid")) == null || profile(form.get("userid")) == null) {
            return reply(0, "提交失败", null);
        }
        votes.computeIfAbsent(form.get("rid"), rid -> new HashMap<>()).put(form.get("userid"), form.get("useful"));
        return reply(1, "提交成功", null);
    }

    /** Feedback is kept as the asker's own question, its text as the answer until one is written. */
    private synchronized Object feedback(Map<String, String> form) {
        String title = form.getOrDefault("title", "").trim();
        String content = form.getOrDefault("content", "").trim();
        if (profile(form.get("accountid")) == null || title.isEmpty() || content.isEmpty()) {
            return reply(0, "提交失败", null);
        }
        JsonObject question = new JsonObject();
        question.addProperty("problemid", nextId++);
        question.addProperty("problemdescription", title);
        question.addProperty("problemanswer", "<p>" + content.replace("&", "&amp;").replace("<", "&lt;") + "</p>");
        question.addProperty("useful", 0);
        question.addProperty("userid", form.get("accountid"));
        help.add(question);
        return reply(1, "提交成功", null);
    }
}
