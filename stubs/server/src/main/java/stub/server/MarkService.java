/*
 * Part of the stand-in server (see StubServer): the marking server that the marking module
 * (com.allelia.app.mark, MarkApi) talks to under <markurl>/MarkService/, and the role list that
 * the teacher program asks for at <markurl>/appRoleList. Its teachers, items, papers and problem
 * kinds come from mark.json; marks, problem reports and the papers still to mark live in memory.
 * Every request carries its parameters as a JSON text in the form field "jsonstr".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

final class MarkService {

    /** How many papers one initMark or getNewTask hands out. */
    private static final int BATCH = 2;

    private final JsonObject data = StubServer.data("mark.json").getAsJsonObject();
    /** Papers still to mark: item id + "/" + task type, to their encrypted numbers. */
    private final Map<String, List<String>> queues = new HashMap<>();
    /** Papers handed out and not yet marked: item id + "/" + task type + "/" + encrypted number, to the teacher. */
    private final Map<String, String> handedTo = new HashMap<>();
    /** Submitted marks and problem reports, oldest first. */
    private final List<Mark> marks = new ArrayList<>();
    private long lastTime;

    private static final class Mark {
        String teacherid, itemid, tasktype, encryptid, subitemmark, detail, marksum, problemtype, createtime;
        boolean problem;
    }

    MarkService() {
        for (JsonElement item : data.getAsJsonArray("items")) {
            JsonObject tasks = item.getAsJsonObject().getAsJsonObject("tasks");
            for (String type : tasks.keySet()) {
                List<String> queue = new ArrayList<>();
                tasks.getAsJsonArray(type).forEach(e -> queue.add(e.getAsString()));
                queues.put(s(item.getAsJsonObject(), "itemid") + "/" + type, queue);
            }
        }
    }

    void register(StubServer server) {
        Map<String, StubServer.Action> actions = new LinkedHashMap<>();
        actions.put("markAppLogin", (form, ex) -> login(json(form), ex));
        actions.put("appRoleList", (form, ex) -> roles(json(form)));
        actions.put("roleList", (form, ex) -> roles(json(form)));
        actions.put("initMark", (form, ex) -> initMark(json(form), ex));
        actions.put("getNewTask", (form, ex) -> newTasks(json(form)));
        actions.put("submitMark", (form, ex) -> submit(json(form)));
        actions.put("getAllBufferTask", (form, ex) -> bufferList(json(form)));
        actions.put("getBufferTask", (form, ex) -> bufferTask(json(form)));
        actions.put("quitSystem", (form, ex) -> quit(json(form)));
        actions.put("getFullimage", (form, ex) -> images(ex, pages(s(json(form), "imagepath"))));
        actions.put("getExaminationPaper", (form, ex) -> images(ex, List.of("paper/" + s(json(form), "paperid") + "/blank")));
        actions.put("getAnswer", (form, ex) -> images(ex, List.of("paper/" + s(json(form), "paperid") + "/answer")));
        server.route("/mark/MarkService/", actions);
        server.route("/mark/", Map.of("appRoleList", actions.get("appRoleList")));
        Map<String, StubServer.Action> images = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String paper = "paper/" + s(item, "paperid") + "/";
            images.put(paper + "blank", (form, ex) -> page(paper + "blank", null));
            images.put(paper + "answer", (form, ex) -> page(paper + "answer", null));
            item.getAsJsonObject("tasks").entrySet().forEach(t -> t.getValue().getAsJsonArray().forEach(n -> {
                for (String page : pages(imagePath(item, n.getAsString()))) {
                    images.put(page, (form, ex) -> page(page, item));
                }
            }));
        }
        server.route("/mark/MarkService/image/", images);
    }

    private static JsonObject json(Map<String, String> form) {
        String text = form.get("jsonstr");
        return text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String s(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject reply(String flag, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        reply.addProperty("msg", msg);
        reply.addProperty("systime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return reply;
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String imagePath(JsonObject item, String encryptid) {
        return s(item, "paperid") + "/" + encryptid + "/";
    }

    /** The page image names of a task: its image path followed by each page of the cut. */
    private List<String> pages(String imagePath) {
        List<String> pages = new ArrayList<>();
        String encryptid = imagePath.replaceAll(".*/(\\w+)/$", "$1");
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (imagePath.equals(imagePath(item, encryptid)) && queuedAnywhere(item, encryptid)) {
                for (String cut : s(item, "pagenamecut").split(";")) {
                    pages.add(imagePath + cut);
                }
                break;
            }
        }
        return pages;
    }

    private static boolean queuedAnywhere(JsonObject item, String encryptid) {
        for (Map.Entry<String, JsonElement> t : item.getAsJsonObject("tasks").entrySet()) {
            for (JsonElement n : t.getValue().getAsJsonArray()) {
                if (n.getAsString().equals(encryptid)) {
                    return true;
                }
            }
        }
        return false;
    }

    private synchronized Object login(JsonObject request, HttpExchange exchange) {
        JsonObject teacher = find("teachers", "teacherid", s(request, "teacherid"));
        if (teacher == null || !s(teacher, "password").equals(s(request, "password"))) {
            return reply("0", "账号或密码错误");
        }
        JsonObject reply = reply("1", "");
        reply.addProperty("teacherid", s(teacher, "teacherid"));
        JsonArray projects = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("projects")) {
            JsonObject project = e.getAsJsonObject().deepCopy();
            project.addProperty("lsh", s(teacher, "teacherid") + "-" + System.currentTimeMillis());
            project.addProperty("markurl", StubServer.baseUrl(exchange) + "mark");
            projects.add(project);
        }
        reply.add("projectList", projects);
        return reply;
    }

    /** The items of the project that have papers of the task type, with this teacher's counts. */
    private synchronized Object roles(JsonObject request) {
        JsonObject teacher = find("teachers", "teacherid", s(request, "teacherid"));
        JsonObject project = find("projects", "projectid", s(request, "projectid"));
        if (teacher == null || project == null) {
            return reply("0", teacher == null ? "教师不存在" : "项目不存在");
        }
        String type = s(request, "tasktype").isEmpty() ? "0" : s(request, "tasktype");
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (s(item, "projectid").equals(s(project, "projectid"))
                    && (type.equals("0") || queues.containsKey(s(item, "itemid") + "/" + type))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"papername", "paperid", "itemid", "itemname", "roleid", "markrole",
                        "markrolename", "itemflags", "itemflagsName", "teacherMaxWorkCnt"}) {
                    row.addProperty(key, s(item, key));
                }
                row.addProperty("finishcnt", String.valueOf(finished(s(teacher, "teacherid"), s(item, "itemid"), type)));
                row.addProperty("teachername", s(teacher, "teachername"));
                row.addProperty("diffctlType", "0");
                rows.add(row);
            }
        }
        JsonObject entry = project.deepCopy();
        entry.add("paperrole", rows);
        JsonArray list = new JsonArray();
        list.add(entry);
        JsonObject reply = reply("1", "");
        reply.addProperty("teachername", s(teacher, "teachername"));
        reply.add("data", list);
        return reply;
    }

    private int finished(String teacherid, String itemid, String type) {
        int count = 0;
        for (Mark mark : marks) {
            if (mark.teacherid.equals(teacherid) && mark.itemid.equals(itemid) && mark.tasktype.equals(type)) {
                count++;
            }
        }
        return count;
    }

    /** The next papers of the item and task type that are not yet marked nor handed to another teacher. */
    private JsonArray nextTasks(JsonObject item, String type, String teacherid) {
        JsonArray tasks = new JsonArray();
        String key = s(item, "itemid") + "/" + type;
        for (String encryptid : queues.getOrDefault(key, List.of())) {
            if (tasks.size() == BATCH) {
                break;
            }
            String holder = handedTo.putIfAbsent(key + "/" + encryptid, teacherid);
            if (holder != null && !holder.equals(teacherid)) {
                continue;
            }
            JsonObject task = new JsonObject();
            task.addProperty("taskid", s(item, "itemid") + "-" + type + "-" + encryptid);
            task.addProperty("tasktype", type);
            task.addProperty("encryptid", encryptid);
            task.addProperty("imagepath", imagePath(item, encryptid));
            tasks.add(task);
        }
        return tasks;
    }

    /** Ends a teacher's marking: the papers handed to him and not marked go back to the others. */
    private synchronized Object quit(JsonObject request) {
        if (find("teachers", "teacherid", s(request, "teacherid")) == null) {
            return reply("0", "教师不存在");
        }
        handedTo.values().removeIf(s(request, "teacherid")::equals);
        return reply("1", "");
    }

    private synchronized Object initMark(JsonObject request, HttpExchange exchange) {
        JsonObject teacher = find("teachers", "teacherid", s(request, "teacherid"));
        JsonObject item = find("items", "itemid", s(request, "itemid"));
        if (teacher == null || item == null || !s(item, "paperid").equals(s(request, "paperid"))) {
            return reply("0", teacher == null ? "教师不存在" : "没有该题的评卷权限");
        }
        String type = s(request, "tasktype").isEmpty() ? "0" : s(request, "tasktype");
        JsonArray tasks = nextTasks(item, type, s(teacher, "teacherid"));
        JsonObject reply = reply(tasks.size() > 0 ? "1" : "0", tasks.size() > 0 ? "" : "没有评卷任务!");
        JsonObject result = new JsonObject();
        JsonObject project = find("projects", "projectid", s(item, "projectid"));
        result.add("project", project);
        JsonObject paper = new JsonObject();
        paper.addProperty("papername", s(item, "papername"));
        paper.addProperty("imageurl", StubServer.baseUrl(exchange) + "mark/MarkService/image/");
        result.add("paper", paper);
        JsonObject itemBean = new JsonObject();
        for (String key : new String[]{"itemid", "itemname", "pagenamecut", "step"}) {
            itemBean.addProperty(key, s(item, key));
        }
        result.add("item", itemBean);
        JsonObject teacherBean = new JsonObject();
        teacherBean.addProperty("teachername", s(teacher, "teachername"));
        teacherBean.addProperty("markrolename", s(item, "markrolename"));
        teacherBean.addProperty("finishcnt", String.valueOf(finished(s(teacher, "teacherid"), s(item, "itemid"), type)));
        teacherBean.addProperty("teacherMaxWorkCnt", s(item, "teacherMaxWorkCnt"));
        result.add("teacher", teacherBean);
        result.add("problem_image", data.getAsJsonArray("problems"));
        result.add("subitem", item.getAsJsonArray("subitems"));
        result.add("task", tasks);
        result.add("bufferTask", new JsonArray());
        reply.add("data", result);
        return reply;
    }

    private synchronized Object newTasks(JsonObject request) {
        JsonObject item = find("items", "itemid", s(request, "itemid"));
        if (find("teachers", "teacherid", s(request, "teacherid")) == null || item == null) {
            return reply("0", item == null ? "没有该题的评卷权限" : "教师不存在");
        }
        JsonObject reply = reply("1", "");
        JsonObject result = new JsonObject();
        result.add("task", nextTasks(item, s(request, "tasktype").isEmpty() ? "0" : s(request, "tasktype"), s(request, "teacherid")));
        reply.add("data", result);
        return reply;
    }

    /**
     * Stores a mark, a changed mark (isupdate "1") or a problem report (problemflag "1"). Each
     * subitem's score must lie in its range and, where it has preset scores, be one of them.
     */
    private synchronized Object submit(JsonObject request) {
        JsonObject item = find("items", "itemid", s(request, "itemid"));
        if (find("teachers", "teacherid", s(request, "teacherid")) == null || item == null) {
            return reply("0", item == null ? "没有该题的评卷权限" : "教师不存在");
        }
        String type = s(request, "tasktype").isEmpty() ? "0" : s(request, "tasktype");
        String encryptid = s(request, "encryptid");
        String teacherid = s(request, "teacherid");
        Mark old = null;
        for (Mark mark : marks) {
            if (mark.teacherid.equals(teacherid) && mark.itemid.equals(s(item, "itemid"))
                    && mark.tasktype.equals(type) && mark.encryptid.equals(encryptid)) {
                old = mark;
            }
        }
        boolean update = s(request, "isupdate").equals("1");
        List<String> queue = queues.getOrDefault(s(item, "itemid") + "/" + type, new ArrayList<>());
        if (update ? old == null : !queue.contains(encryptid)) {
            return reply("0", update ? "没有该回评任务" : "该任务已评或不存在");
        }
        boolean problem = s(request, "problemflag").equals("1");
        String sum = problem ? "0" : checkScores(item, s(request, "subitemmark"));
        if (sum == null) {
            return reply("0", "分数不合法");
        }
        Mark mark = old != null ? old : new Mark();
        mark.teacherid = teacherid;
        mark.itemid = s(item, "itemid");
        mark.tasktype = type;
        mark.encryptid = encryptid;
        mark.subitemmark = s(request, "subitemmark");
        mark.detail = s(request, "detail");
        mark.marksum = sum;
        mark.problem = problem;
        mark.problemtype = s(request, "problemtype");
        if (old == null) {
            long now = Math.max(System.currentTimeMillis() / 1000 * 1000, lastTime + 1000);
            lastTime = now;
            mark.createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now));
            marks.add(mark);
            queue.remove(encryptid);
            handedTo.remove(s(item, "itemid") + "/" + type + "/" + encryptid);
        }
        if (problem) {
            queues.computeIfAbsent(s(item, "itemid") + "/92", k -> new ArrayList<>()).add(encryptid);
        }
        return reply("1", problem ? "异常卷已提交" : "提交成功");
    }

    /** The sum of "subitemid:score;..." when every subitem has a valid score, else null. */
    private static String checkScores(JsonObject item, String subitemmark) {
        Map<String, String> scores = new HashMap<>();
        for (String part : subitemmark.split(";")) {
            String[] pair = part.split(":");
            if (pair.length == 2) {
                scores.put(pair[0], pair[1]);
            }
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : item.getAsJsonArray("subitems")) {
            JsonObject subitem = e.getAsJsonObject();
            BigDecimal score;
            try {
                score = new BigDecimal(scores.getOrDefault(s(subitem, "subitemid"), "x"));
            } catch (NumberFormatException bad) {
                return null;
            }
            if (score.compareTo(new BigDecimal(s(subitem, "minmark"))) < 0
                    || score.compareTo(new BigDecimal(s(subitem, "maxmark"))) > 0) {
                return null;
            }
            if (!s(subitem, "markchoice").isEmpty()) {
                boolean listed = false;
                for (String choice : s(subitem, "markchoice").split(";")) {
                    listed |= new BigDecimal(choice).compareTo(score) == 0;
                }
                if (!listed) {
                    return null;
                }
            }
            sum = sum.add(score);
        }
        return sum.stripTrailingZeros().toPlainString();
    }

    /** This teacher's marks of the item and task type, newest first. */
    private List<Mark> reviewed(JsonObject request) {
        List<Mark> list = new ArrayList<>();
        String type = s(request, "tasktype").isEmpty() ? "0" : s(request, "tasktype");
        for (Mark mark : marks) {
            if (!mark.problem && mark.teacherid.equals(s(request, "teacherid"))
                    && mark.itemid.equals(s(request, "itemid")) && mark.tasktype.equals(type)) {
                list.add(0, mark);
            }
        }
        return list;
    }

    private JsonObject bufferReply(List<Mark> list, JsonObject request) {
        JsonObject item = find("items", "itemid", s(request, "itemid"));
        JsonArray tasks = new JsonArray();
        for (Mark mark : list) {
            JsonObject task = new JsonObject();
            task.addProperty("taskid", mark.itemid + "-" + mark.tasktype + "-" + mark.encryptid);
            task.addProperty("tasktype", mark.tasktype);
            task.addProperty("encryptid", Integer.parseInt(mark.encryptid));
            task.addProperty("imagepath", imagePath(item, mark.encryptid));
            task.addProperty("subitemmark", mark.subitemmark);
            task.addProperty("detail", mark.detail);
            task.addProperty("marksum", Float.parseFloat(mark.marksum));
            task.addProperty("createtime", mark.createtime);
            task.addProperty("problemtype", mark.problemtype);
            tasks.add(task);
        }
        JsonObject result = new JsonObject();
        result.add("bufferTask", tasks);
        JsonObject reply = reply("1", "");
        reply.add("data", result);
        return reply;
    }

    /** A page of the review list, filtered by number, score span and time span where given. */
    private synchronized Object bufferList(JsonObject request) {
        List<Mark> list = new ArrayList<>();
        for (Mark mark : reviewed(request)) {
            float sum = Float.parseFloat(mark.marksum);
            if ((s(request, "encryptid").isEmpty() || s(request, "encryptid").equals(mark.encryptid))
                    && (s(request, "scorefrom").isEmpty() || sum >= Float.parseFloat(s(request, "scorefrom")))
                    && (s(request, "scoreto").isEmpty() || sum <= Float.parseFloat(s(request, "scoreto")))
                    && (s(request, "timingfrom").isEmpty() || mark.createtime.compareTo(s(request, "timingfrom")) >= 0)
                    && (s(request, "timingto").isEmpty() || mark.createtime.compareTo(s(request, "timingto")) <= 0)) {
                list.add(mark);
            }
        }
        int size = s(request, "pagesize").isEmpty() ? 10 : Integer.parseInt(s(request, "pagesize"));
        int from = (Math.max(1, s(request, "pageno").isEmpty() ? 1 : Integer.parseInt(s(request, "pageno"))) - 1) * size;
        return bufferReply(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())), request);
    }

    /** The reviewed paper before (last "1") or after (last "0") the one marked at createtime. */
    private synchronized Object bufferTask(JsonObject request) {
        List<Mark> list = reviewed(request);
        String time = s(request, "createtime");
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).createtime.equals(time)) {
                at = i;
            }
        }
        int next = time.isEmpty() ? 0 : s(request, "last").equals("1") ? at + 1 : at - 1;
        return bufferReply(at < 0 && !time.isEmpty() || next < 0 || next >= list.size()
                ? List.of() : List.of(list.get(next)), request);
    }

    private static Object images(HttpExchange exchange, List<String> names) {
        JsonObject reply = reply(names.isEmpty() ? "0" : "1", names.isEmpty() ? "没有图片" : "");
        JsonArray urls = new JsonArray();
        names.forEach(name -> urls.add(StubServer.baseUrl(exchange) + "mark/MarkService/image/" + name));
        reply.add("data", urls);
        return reply;
    }

    /**
     * A page image: ruled paper with answer strokes that differ from paper to paper; for a task
     * page, the item's subitem areas are outlined.
     */
    private static byte[] page(String name, JsonObject item) throws IOException {
        BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 400);
        g.setColor(new Color(0xDDDDDD));
        for (int y = 40; y < 400; y += 40) {
            g.drawLine(0, y, 600, y);
        }
        g.setStroke(new BasicStroke(3));
        if (item != null) {
            g.setColor(Color.GRAY);
            for (JsonElement e : item.getAsJsonArray("subitems")) {
                JsonObject sub = e.getAsJsonObject();
                int x = sub.get("ltx").getAsInt(), y = sub.get("lty").getAsInt();
                g.drawRect(x, y, sub.get("rbx").getAsInt() - x, sub.get("rby").getAsInt() - y);
            }
        }
        if (!name.endsWith("blank")) {
            Random random = new Random(name.hashCode());
            g.setColor(name.endsWith("answer") ? new Color(0x2E7D32) : new Color(0x1565C0));
            for (int line = 60; line < 400; line += 80) {
                int x = 40;
                int y = line;
                while (x < 520) {
                    int nx = x + 10 + random.nextInt(30);
                    int ny = line - 15 + random.nextInt(30);
                    g.drawLine(x, y, nx, ny);
                    x = nx;
                    y = ny;
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
