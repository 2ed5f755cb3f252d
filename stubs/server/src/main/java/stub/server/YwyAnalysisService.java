/*
 * Part of the stand-in server (see StubServer and YwyService): ywyapp's score analyses, exam search and comparison, wrong-question book and videos (IAppService under /ywy/api/v1/, and the PaperApi, TeacherApi, SubjectApi and ReportApi requests under /ywy/), seeded from ywyapp-analysis.json.
 * The teachers are ywyapp.json's (by userid); here they have subjects and classes. The students'
 * marks can't be had: each student's mark on each item is drawn once from a random source seeded
 * by the paper and the student, and every analysis is worked out from those marks. The question
 * bank (the wrong-question book) is seeded from the data file and changed in memory. IAppService
 * requests send their fields as the JSON form field jsonstr and get {flag ("1": done), msg, data};
 * the others send form fields and get {code (1: done), message, data, time}.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class YwyAnalysisService {

    private static final int PAGE_SIZE = 10;
    private static final int VIDEO_PAGE_SIZE = 6;
    private static final int BATCH_SIZE = 4;
    private static final String OPTIONS = "ABCD";

    private final JsonObject data = StubServer.data("ywyapp-analysis.json").getAsJsonObject();
    private final JsonArray items = data.getAsJsonArray("items");
    /** The question bank, newest first; the wrong-question book lists it by subject and grade. */
    private final List<JsonObject> bank = new ArrayList<>();
    private int nextEid = 1;
    /** Where each teacher's "another batch" of new and of hot videos goes on. */
    private final Map<String, Integer> batches = new HashMap<>();
    private final Map<String, int[]> marks = new ConcurrentHashMap<>();

    /** A request's fields (the form's, or jsonstr's) to its answer's data; refused() says no. */
    private interface Api {
        Object run(JsonObject in, HttpExchange exchange) throws Exception;
    }

    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** One subject's paper of one exam. */
    private record Paper(String id, JsonObject exam, JsonObject subject) {
    }

    YwyAnalysisService() {
        for (JsonElement e : data.getAsJsonArray("bank")) {
            JsonObject seed = e.getAsJsonObject();
            Paper paper = paper(seed.get("paperid").getAsString());
            for (JsonElement item : seed.getAsJsonArray("items")) {
                JsonObject i = item(item.getAsString());
                addToBank(paper, i.get("itemname").getAsString(), title(paper, i), seed.get("time").getAsString());
            }
        }
    }

    void register(StubServer server) {
        Map<String, StubServer.Action> actions = new HashMap<>();
        Map<String, Api> retrofit = new HashMap<>();
        retrofit.put("teacher_grades", (in, ex) -> teacherGrades(in));
        retrofit.put("teacher_projects", (in, ex) -> exams(in));
        retrofit.put("teacher_papers", (in, ex) -> papers(in));
        retrofit.put("teacher_classes", (in, ex) -> examClasses(in));
        retrofit.put("class_compare", (in, ex) -> classCompare(in));
        retrofit.put("paper_fsd", (in, ex) -> scoreBands(in));
        retrofit.put("paper_front_ranking", (in, ex) -> frontRanking(in));
        retrofit.put("paper_every_analysis", (in, ex) -> itemRates(in));
        retrofit.put("paper_kganalysis", (in, ex) -> optionAnalysis(in));
        retrofit.put("knowledge_compare", (in, ex) -> knowledgeCompare(in));
        retrofit.put("history_avg_difference", (in, ex) -> historyAverages(in));
        retrofit.put("history_class_order", (in, ex) -> historyClassOrder(in));
        retrofit.put("history_point_avg", (in, ex) -> historyPoints(in));
        retrofit.put("history_student_mark", (in, ex) -> historyStudents(in));
        retrofit.put("item_list", (in, ex) -> bankList(in, "pageno"));
        retrofit.forEach((name, api) -> actions.put("api/v1/" + name, (form, ex) -> answer(api, json(form), ex, true)));
        Map<String, Api> events = new HashMap<>();
        events.put("getClassLevel", (in, ex) -> data.getAsJsonArray("grades"));
        events.put("requestClassSearch", (in, ex) -> exams(in));
        events.put("getTeacherPapers", (in, ex) -> teacherPapers(in));
        events.put("getKnowledgeList", (in, ex) -> teacherKnowledge(in));
        events.put("getPaperItemList", (in, ex) -> paperItems(in));
        events.put("getPaperItemDetail", (in, ex) -> itemDetail(in, ex));
        events.put("isExistPaper", (in, ex) -> {
            if (banked(paper(s(in, "paperid")), s(in, "itemid")) == null) {
                throw new Refused("未加入题库");
            }
            return null;
        });
        events.put("savePaperItem", (in, ex) -> saveItem(in));
        events.put("requestPaperGradeInfo", (in, ex) -> gradeInfo(in));
        events.put("getSubjects", (in, ex) -> teacherSubjects(in));
        events.put("getKnowledges", (in, ex) -> knowledges(in));
        events.put("getWrongList", (in, ex) -> bankList(in, "page"));
        events.put("getWrongDetail", (in, ex) -> wrongDetail(in, ex));
        events.put("deleteWrong", (in, ex) -> deleteWrong(in));
        events.put("getVideoList", (in, ex) -> videos(in, ex));
        events.put("loadNewVideos", (in, ex) -> batch(in, ex, "new", Comparator.comparing(v -> v.get("date").getAsString())));
        events.put("loadHotVideos", (in, ex) -> batch(in, ex, "hot", Comparator.comparing(v -> v.get("views").getAsInt())));
        events.forEach((name, api) -> actions.put(name, (form, ex) -> answer(api, json(form), ex, false)));
        actions.put("analysisimage", (form, ex) -> image(form.get("name")));
        server.route("/ywy/", actions);
    }

    private static JsonObject json(Map<String, String> form) {
        if (form.containsKey("jsonstr")) {
            return JsonParser.parseString(form.get("jsonstr")).getAsJsonObject();
        }
        JsonObject in = new JsonObject();
        form.forEach(in::addProperty);
        return in;
    }

    private static Object answer(Api api, JsonObject in, HttpExchange exchange, boolean retrofit) throws Exception {
        String message = "";
        Object data = null;
        boolean done = true;
        try {
            data = api.run(in, exchange);
        } catch (Refused refused) {
            done = false;
            message = refused.getMessage();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        if (retrofit) {
            reply.put("flag", done ? "1" : "0");
            reply.put("msg", message);
            reply.put("data", data);
        } else {
            reply.put("code", done ? 1 : 0);
            reply.put("message", message);
            reply.put("data", data);
            reply.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return reply;
    }

    private static String s(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static float round1(double value) {
        return Math.round(value * 10) / 10f;
    }

    private static String percent(double rate) {
        return Math.round(rate * 100) + "%";
    }

    // ---- the data: teachers, grades, classes, students, exams, papers, items ----

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject teacher(JsonObject in) {
        JsonObject teacher = find("teachers", "userid", s(in, "userid"));
        if (teacher == null) {
            throw new Refused("用户不存在");
        }
        return teacher;
    }

    private List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> teacherClasses(JsonObject teacher) {
        List<JsonObject> classes = new ArrayList<>();
        teacher.getAsJsonArray("classes").forEach(id -> classes.add(find("classes", "classid", id.getAsString())));
        return classes;
    }

    private List<JsonObject> classesOf(String gradeId) {
        List<JsonObject> classes = list(data.getAsJsonArray("classes"));
        classes.removeIf(c -> !c.get("gradeid").getAsString().equals(gradeId));
        return classes;
    }

    /** The class's students as {ksh (exam number), name}. */
    private static List<String[]> students(JsonObject cls) {
        List<String[]> students = new ArrayList<>();
        String[] names = cls.get("students").getAsString().split(" ");
        for (int i = 0; i < names.length; i++) {
            students.add(new String[]{cls.get("classid").getAsString() + String.format("%02d", i + 1), names[i]});
        }
        return students;
    }

    /** The grade's exams, the latest first. */
    private List<JsonObject> examsOf(String gradeId) {
        List<JsonObject> exams = list(data.getAsJsonArray("exams"));
        exams.removeIf(e -> !e.get("gradeid").getAsString().equals(gradeId));
        exams.sort(Comparator.comparing((JsonObject e) -> e.get("date").getAsString()).reversed());
        return exams;
    }

    private static boolean hasSubject(JsonObject exam, int subjectId) {
        for (JsonElement id : exam.getAsJsonArray("subjects")) {
            if (id.getAsInt() == subjectId) {
                return true;
            }
        }
        return false;
    }

    private Paper paper(String paperId) {
        String[] parts = paperId.split("-");
        JsonObject exam = parts.length == 2 ? find("exams", "projectid", parts[0]) : null;
        if (exam == null || !parts[1].matches("\\d+") || !hasSubject(exam, Integer.parseInt(parts[1]))) {
            throw new Refused("没有该试卷");
        }
        return new Paper(paperId, exam, find("subjects", "subjectid", parts[1]));
    }

    private Paper paper(JsonObject exam, int subjectId) {
        return paper(exam.get("projectid").getAsString() + "-" + subjectId);
    }

    private String paperName(Paper paper) {
        return find("grades", "gradeid", paper.exam.get("gradeid").getAsString()).get("gradename").getAsString()
                + paper.subject.get("subjectname").getAsString();
    }

    private JsonObject item(String name) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("itemname").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused("没有该试题");
    }

    private String pointName(Paper paper, JsonObject item) {
        return paper.subject.getAsJsonArray("points").get(item.get("point").getAsInt()).getAsString();
    }

    /** The option the item's answer is (choice items). */
    private static char answerOption(Paper paper, JsonObject item) {
        return OPTIONS.charAt(Math.floorMod((paper.id + item.get("itemname").getAsString()).hashCode(), 4));
    }

    /**
     * The student's mark on each item of the paper, and last, for choice items packed as bits,
     * the option each chose (index into OPTIONS). Drawn once, seeded by the paper and the student:
     * an able student and an easy item make a high mark likelier.
     */
    private int[] marks(Paper paper, String ksh) {
        return marks.computeIfAbsent(paper.id + "/" + ksh, key -> {
            Random random = random(key);
            double ability = 0.3 + 0.6 * random(ksh).nextDouble();
            int[] result = new int[items.size() + 1];
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                double ease = ability + 0.3 - 0.5 * random(paper.id + i).nextDouble();
                int full = item.get("fullmark").getAsInt();
                if ("choice".equals(item.get("type").getAsString())) {
                    int answer = OPTIONS.indexOf(answerOption(paper, item));
                    boolean right = random.nextDouble() < ease;
                    result[i] = right ? full : 0;
                    int chosen = right ? answer : (answer + 1 + random.nextInt(3)) % 4;
                    result[items.size()] |= chosen << (2 * i);
                } else {
                    double share = Math.max(0, Math.min(1, ease + random.nextGaussian() * 0.15));
                    result[i] = (int) Math.round(full * share);
                }
            }
            return result;
        });
    }

    /** A random source seeded by the key; close keys give unrelated draws. */
    private static Random random(String key) {
        Random random = new Random(key.hashCode() * 0x9E3779B97F4A7C15L);
        random.nextLong();
        return random;
    }

    private int total(Paper paper, String ksh) {
        int[] m = marks(paper, ksh);
        return Arrays.stream(m, 0, items.size()).sum();
    }

    private int fullMark() {
        int full = 0;
        for (JsonElement item : items) {
            full += item.getAsJsonObject().get("fullmark").getAsInt();
        }
        return full;
    }

    private List<String[]> students(List<JsonObject> classes) {
        List<String[]> students = new ArrayList<>();
        classes.forEach(c -> students.addAll(students(c)));
        return students;
    }

    private double average(Paper paper, List<String[]> students) {
        return students.stream().mapToInt(st -> total(paper, st[0])).average().orElse(0);
    }

    /** The share of the full mark the students got on each item whose index passes. */
    private double rate(Paper paper, List<String[]> students, java.util.function.IntPredicate itemIndex) {
        double got = 0;
        double full = 0;
        for (String[] student : students) {
            int[] m = marks(paper, student[0]);
            for (int i = 0; i < items.size(); i++) {
                if (itemIndex.test(i)) {
                    got += m[i];
                    full += items.get(i).getAsJsonObject().get("fullmark").getAsInt();
                }
            }
        }
        return full == 0 ? 0 : got / full;
    }

    /** 1 + how many of the others did better. */
    private int rank(Paper paper, String ksh, List<String[]> among) {
        int mine = total(paper, ksh);
        return 1 + (int) among.stream().filter(st -> total(paper, st[0]) > mine).count();
    }

    // ---- the analysis requests: {userid, projectid, districtid, schoolid, paperid, classid, kldm} ----

    /** The paper and the class asked for; the class must have sat the paper. */
    private Object[] paperAndClass(JsonObject in) {
        Paper paper = paper(s(in, "paperid"));
        JsonObject cls = find("classes", "classid", s(in, "classid"));
        if (cls == null || !cls.get("gradeid").equals(paper.exam.get("gradeid"))) {
            throw new Refused("该班级没有参加本次考试");
        }
        return new Object[]{paper, cls};
    }

    private JsonObject gradeLevel(Paper paper) {
        JsonObject level = new JsonObject();
        String gradeId = paper.exam.get("gradeid").getAsString();
        level.addProperty("gradeid", gradeId);
        level.addProperty("gradename", find("grades", "gradeid", gradeId).get("gradename").getAsString());
        level.addProperty("projectid", paper.exam.get("projectid").getAsString());
        level.addProperty("projectname", paper.exam.get("projectname").getAsString());
        level.addProperty("papername", paperName(paper));
        level.addProperty("subjectid", paper.subject.get("subjectid").getAsString());
        level.addProperty("paperid", paper.id);
        return level;
    }

    /** For each grade the teacher teaches, the latest exam's paper of each of the teacher's subjects. */
    private Object teacherGrades(JsonObject in) {
        JsonObject teacher = teacher(in);
        JsonArray levels = new JsonArray();
        List<String> grades = new ArrayList<>();
        for (JsonObject cls : teacherClasses(teacher)) {
            String gradeId = cls.get("gradeid").getAsString();
            if (!grades.contains(gradeId)) {
                grades.add(gradeId);
                for (JsonElement id : teacher.getAsJsonArray("subjects")) {
                    int subject = id.getAsInt();
                    examsOf(gradeId).stream().filter(e -> hasSubject(e, subject)).findFirst()
                            .ifPresent(exam -> levels.add(gradeLevel(paper(exam, subject))));
                }
            }
        }
        return levels;
    }

    /**
     * The exams of the grade (all the teacher's grades when none is named) whose name has the keyword,
     * each once, with its paper of the first of the teacher's subjects that it has.
     */
    private Object exams(JsonObject in) {
        JsonObject teacher = teacher(in);
        JsonArray found = new JsonArray();
        for (JsonObject cls : teacherClasses(teacher)) {
            String gradeId = cls.get("gradeid").getAsString();
            if (s(in, "gradeid").isEmpty() || s(in, "gradeid").equals(gradeId)) {
                for (JsonObject exam : examsOf(gradeId)) {
                    JsonObject level = null;
                    for (JsonElement id : teacher.getAsJsonArray("subjects")) {
                        if (hasSubject(exam, id.getAsInt())) {
                            level = gradeLevel(paper(exam, id.getAsInt()));
                            break;
                        }
                    }
                    if (level != null && exam.get("projectname").getAsString().contains(s(in, "keyword"))
                            && !found.contains(level)) {
                        found.add(level);
                    }
                }
            }
        }
        return found;
    }

    private JsonObject exam(JsonObject in) {
        JsonObject exam = find("exams", "projectid", s(in, "projectid"));
        if (exam == null) {
            throw new Refused("没有该考试");
        }
        return exam;
    }

    /** The exam's papers, one a subject. */
    private Object papers(JsonObject in) {
        teacher(in);
        JsonObject exam = exam(in);
        List<Map<String, Object>> papers = new ArrayList<>();
        for (JsonElement id : exam.getAsJsonArray("subjects")) {
            Paper paper = paper(exam, id.getAsInt());
            papers.add(map("papername", paperName(paper), "subjectid", id.getAsString(), "paperid", paper.id));
        }
        return papers;
    }

    /** The teacher's classes that sat the exam. */
    private Object examClasses(JsonObject in) {
        JsonObject exam = exam(in);
        List<Map<String, Object>> classes = new ArrayList<>();
        for (JsonObject cls : teacherClasses(teacher(in))) {
            if (cls.get("gradeid").equals(exam.get("gradeid"))) {
                classes.add(map("schoolid", cls.get("schoolid").getAsString(), "classname", cls.get("classname").getAsString(),
                        "kldm", "0", "districtid", cls.get("districtid").getAsString(), "classid", cls.get("classid").getAsString()));
            }
        }
        return classes;
    }

    /** Each class of the grade: average, highest mark, rank by average; the grade's average. */
    private Object classCompare(JsonObject in) {
        Paper paper = (Paper) paperAndClass(in)[0];
        List<JsonObject> classes = classesOf(paper.exam.get("gradeid").getAsString());
        List<String> names = new ArrayList<>();
        List<Float> averages = new ArrayList<>();
        List<Integer> best = new ArrayList<>();
        List<Integer> order = new ArrayList<>();
        List<Float> gradeAverage = new ArrayList<>();
        float grade = round1(average(paper, students(classes)));
        for (JsonObject cls : classes) {
            names.add(cls.get("classname").getAsString());
            averages.add(round1(average(paper, students(cls))));
            best.add(students(cls).stream().mapToInt(st -> total(paper, st[0])).max().orElse(0));
            gradeAverage.add(grade);
        }
        for (Float average : averages) {
            order.add(1 + (int) averages.stream().filter(a -> a > average).count());
        }
        return map("pjfOrder", map("pjfOrder", order, "type", "bar"), "classAvgData", map("classAvg", averages, "type", "bar"),
                "xAxis", map("className", names), "gradeAvgData", map("gradeAvg", gradeAverage, "type", "line"),
                "yAxis", map("fullmark", fullMark()), "classMaxScoreData", map("classMaxScore", best, "type", "bar"),
                "type", "class_compare");
    }

    /** How many of the class (and of the grade) scored in each tenth of the full mark; tip: their share in %. */
    private Object scoreBands(JsonObject in) {
        Object[] pc = paperAndClass(in);
        Paper paper = (Paper) pc[0];
        int full = fullMark();
        int bands = 10;
        List<String> labels = new ArrayList<>();
        for (int b = 0; b < bands; b++) {
            labels.add(b * full / bands + "-" + ((b + 1) * full / bands - (b == bands - 1 ? 0 : 1)));
        }
        List<Object> series = new ArrayList<>();
        for (Object[] group : new Object[][]{{((JsonObject) pc[1]).get("classname").getAsString(), students((JsonObject) pc[1])},
                {"年级", students(classesOf(paper.exam.get("gradeid").getAsString()))}}) {
            @SuppressWarnings("unchecked")
            List<String[]> students = (List<String[]>) group[1];
            float[] counts = new float[bands];
            students.forEach(st -> counts[Math.min(bands - 1, total(paper, st[0]) * bands / full)]++);
            List<Float> data = new ArrayList<>();
            List<Float> tip = new ArrayList<>();
            for (float count : counts) {
                data.add(count);
                tip.add(round1(100.0 * count / students.size()));
            }
            series.add(map("name", group[0], "data", data, "tip", tip));
        }
        return map("xAxis", map("type", "value", "name", "人数"), "yAxis", map("type", "category", "name", "分数段", "data", labels),
                "type", "paper_fsd", "series", series);
    }

    /** The grade's ten best students on the paper. */
    private Object frontRanking(JsonObject in) {
        Paper paper = (Paper) paperAndClass(in)[0];
        List<JsonObject> classes = classesOf(paper.exam.get("gradeid").getAsString());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject cls : classes) {
            for (String[] st : students(cls)) {
                rows.add(map("isAttention", false, "zf", String.valueOf(total(paper, st[0])), "kldmName", "不分科",
                        "studentName", st[1], "kldm", "0", "className", cls.get("classname").getAsString(), "ksh", st[0],
                        "schoolOrder", String.valueOf(rank(paper, st[0], students(classes)))));
            }
        }
        rows.sort(Comparator.comparing(row -> Integer.parseInt((String) row.get("schoolOrder"))));
        return map("tableHead", map("className", "班级", "isAttention", "关注", "zf", "总分", "studentName", "姓名",
                "schoolOrder", "年级名次", "kldmName", "科类"), "type", "paper_front_ranking",
                "tableData", rows.subList(0, Math.min(10, rows.size())));
    }

    /** Each item's score rate (%) in the class and in the grade; tip: the average mark. */
    private Object itemRates(JsonObject in) {
        Object[] pc = paperAndClass(in);
        Paper paper = (Paper) pc[0];
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add("第" + item.getAsJsonObject().get("itemname").getAsString() + "题"));
        List<Object> series = new ArrayList<>();
        for (Object[] group : new Object[][]{{((JsonObject) pc[1]).get("classname").getAsString(), students((JsonObject) pc[1])},
                {"年级", students(classesOf(paper.exam.get("gradeid").getAsString()))}}) {
            @SuppressWarnings("unchecked")
            List<String[]> students = (List<String[]>) group[1];
            List<Float> rates = new ArrayList<>();
            List<Float> tip = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                int index = i;
                double rate = rate(paper, students, k -> k == index);
                rates.add(round1(rate * 100));
                tip.add(round1(rate * items.get(i).getAsJsonObject().get("fullmark").getAsInt()));
            }
            series.add(map("name", group[0], "data", rates, "tip", tip));
        }
        return map("xAxis", map("type", "category", "name", "题号", "data", names), "yAxis", map("type", "value", "name", "得分率"),
                "type", "paper_every_analysis", "series", series);
    }

    /** For each choice item of the class: the answer, and how many chose each option. */
    private Object optionAnalysis(JsonObject in) {
        Object[] pc = paperAndClass(in);
        Paper paper = (Paper) pc[0];
        List<String[]> students = students((JsonObject) pc[1]);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if ("choice".equals(item.get("type").getAsString())) {
                List<Map<String, Object>> options = new ArrayList<>();
                for (int o = 0; o < OPTIONS.length(); o++) {
                    int option = o;
                    int shift = 2 * i;
                    long chose = students.stream().filter(st -> (marks(paper, st[0])[items.size()] >> shift & 3) == option).count();
                    options.add(map("xxbl", percent((double) chose / students.size()), "xxrs", String.valueOf(chose),
                            "xx", String.valueOf(OPTIONS.charAt(o))));
                }
                rows.add(map("itemname", "第" + item.get("itemname").getAsString() + "题", "answer",
                        String.valueOf(answerOption(paper, item)), "zrs", String.valueOf(students.size()), "xxList", options));
            }
        }
        return map("tableHead", map("xx", "选项", "itemname", "题号", "xxrs", "人数", "xxbl", "比例"),
                "type", "paper_kganalysis", "tableData", rows);
    }

    /** Each knowledge point's score rate (%) in the class and in the grade. */
    private Object knowledgeCompare(JsonObject in) {
        Object[] pc = paperAndClass(in);
        Paper paper = (Paper) pc[0];
        JsonArray points = paper.subject.getAsJsonArray("points");
        List<Map<String, Object>> pointList = new ArrayList<>();
        List<String> order = new ArrayList<>();
        for (int p = 0; p < points.size(); p++) {
            pointList.add(map("pointname", points.get(p).getAsString(), "pointidorder", String.valueOf(p)));
            order.add(String.valueOf(p));
        }
        List<Object> legend = new ArrayList<>();
        List<Object> series = new ArrayList<>();
        for (Object[] group : new Object[][]{{((JsonObject) pc[1]).get("classname").getAsString(), students((JsonObject) pc[1])},
                {"年级", students(classesOf(paper.exam.get("gradeid").getAsString()))}}) {
            @SuppressWarnings("unchecked")
            List<String[]> students = (List<String[]>) group[1];
            legend.add(map("name", group[0]));
            series.add(map("type", "bar", "name", group[0], "data", pointRates(paper, students)));
        }
        return map("yAxis", map("pointidorder", order), "pointListData", map("type", "category", "pointList", pointList),
                "legendData", map("type", "legend", "legendDatalist", legend), "type", "knowledge_compare", "seriesData", series);
    }

    private List<String> pointRates(Paper paper, List<String[]> students) {
        List<String> rates = new ArrayList<>();
        for (int p = 0; p < paper.subject.getAsJsonArray("points").size(); p++) {
            int point = p;
            rates.add(String.valueOf(round1(100 * rate(paper, students, i -> items.get(i).getAsJsonObject().get("point").getAsInt() == point))));
        }
        return rates;
    }

    // ---- the comparison of exams: {userid, subjectid, districtid, schoolid, classid, kldm, projectList} ----

    /** The subject's papers of the chosen exams that the class sat, the oldest first; at least two. */
    private List<Paper> compared(JsonObject in) {
        JsonObject cls = find("classes", "classid", s(in, "classid"));
        List<JsonObject> exams = new ArrayList<>();
        JsonArray chosen = in.has("projectList") ? in.getAsJsonArray("projectList") : new JsonArray();
        for (JsonElement e : chosen) {
            JsonObject exam = find("exams", "projectid", s(e.getAsJsonObject(), "projectid"));
            if (cls != null && exam != null && exam.get("gradeid").equals(cls.get("gradeid"))
                    && s(in, "subjectid").matches("\\d+") && hasSubject(exam, Integer.parseInt(s(in, "subjectid")))
                    && !exams.contains(exam)) {
                exams.add(exam);
            }
        }
        if (exams.size() < 2) {
            throw new Refused("请选择本班参加过的2次以上考试");
        }
        exams.sort(Comparator.comparing(e -> e.get("date").getAsString()));
        List<Paper> papers = new ArrayList<>();
        exams.forEach(exam -> papers.add(paper(exam, Integer.parseInt(s(in, "subjectid")))));
        return papers;
    }

    private List<String> examNames(List<Paper> papers) {
        List<String> names = new ArrayList<>();
        papers.forEach(p -> names.add(p.exam.get("projectname").getAsString()));
        return names;
    }

    /** The class's and the grade's average in each exam, and their difference. */
    private Object historyAverages(JsonObject in) {
        List<Paper> papers = compared(in);
        JsonObject cls = find("classes", "classid", s(in, "classid"));
        List<Float> mine = new ArrayList<>();
        List<Float> grade = new ArrayList<>();
        List<Float> difference = new ArrayList<>();
        for (Paper paper : papers) {
            mine.add(round1(average(paper, students(cls))));
            grade.add(round1(average(paper, students(classesOf(cls.get("gradeid").getAsString())))));
            difference.add(round1(mine.get(mine.size() - 1) - grade.get(grade.size() - 1)));
        }
        return map("xAxis", map("type", "category", "name", "考试", "data", examNames(papers)), "maxFullMark", fullMark(),
                "yAxis", map("type", "value", "name", "均分"), "type", "history_avg_difference",
                "series", List.of(map("type", "line", "name", cls.get("classname").getAsString(), "data", mine),
                        map("type", "line", "name", "年级", "data", grade), map("type", "bar", "name", "均分差", "data", difference)));
    }

    /** The class's rank by average among the grade's classes in each exam. */
    private Object historyClassOrder(JsonObject in) {
        List<Paper> papers = compared(in);
        JsonObject cls = find("classes", "classid", s(in, "classid"));
        List<JsonObject> classes = classesOf(cls.get("gradeid").getAsString());
        List<Integer> order = new ArrayList<>();
        for (Paper paper : papers) {
            double mine = average(paper, students(cls));
            order.add(1 + (int) classes.stream().filter(c -> average(paper, students(c)) > mine).count());
        }
        return map("xAxis", map("name", "考试", "type", "category", "data", examNames(papers)), "maxClassOrder", classes.size(),
                "type", "history_class_order", "yAxis", map("name", "名次", "type", "value"),
                "series", List.of(map("name", cls.get("classname").getAsString(), "data", order)));
    }

    /** Each knowledge point's score rate (%) in the grade and in the class, exam by exam. */
    private Object historyPoints(JsonObject in) {
        List<Paper> papers = compared(in);
        JsonObject cls = find("classes", "classid", s(in, "classid"));
        JsonArray points = papers.get(0).subject.getAsJsonArray("points");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int p = 0; p < points.size(); p++) {
            List<Map<String, Object>> projects = new ArrayList<>();
            for (Paper paper : papers) {
                projects.add(map("gradend", pointRates(paper, students(classesOf(cls.get("gradeid").getAsString()))).get(p),
                        "classnd", pointRates(paper, students(cls)).get(p), "projectid", paper.exam.get("projectid").getAsString()));
            }
            rows.add(map("pointname", points.get(p).getAsString(), "projects", projects));
        }
        return map("tableHead", map("gradend", "年级", "classnd", "班级", "pointname", "知识点"), "type", "history_point_avg",
                "tableData", rows);
    }

    /** Each student's mark and grade rank, exam by exam. */
    private Object historyStudents(JsonObject in) {
        List<Paper> papers = compared(in);
        JsonObject cls = find("classes", "classid", s(in, "classid"));
        List<String[]> grade = students(classesOf(cls.get("gradeid").getAsString()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] st : students(cls)) {
            List<Map<String, Object>> projects = new ArrayList<>();
            for (Paper paper : papers) {
                projects.add(map("gradeorder", String.valueOf(rank(paper, st[0], grade)), "mark", String.valueOf(total(paper, st[0])),
                        "projectid", paper.exam.get("projectid").getAsString()));
            }
            rows.add(map("studentname", st[1], "projects", projects));
        }
        return map("tableHead", map("gradeorder", "名次", "mark", "分数", "studentname", "姓名"), "type", "history_student_mark",
                "tableData", rows);
    }

    // ---- PaperApi and TeacherApi ----

    /** The paper's items with the class's score rate on each. */
    private Object paperItems(JsonObject in) {
        Object[] pc = paperAndClass(in);
        Paper paper = (Paper) pc[0];
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            String name = items.get(i).getAsJsonObject().get("itemname").getAsString();
            list.add(map("dfl", String.valueOf(Math.round(rate(paper, students((JsonObject) pc[1]), k -> k == index) * 1000) / 1000.0),
                    "itemid", name, "itemname", name));
        }
        return map("items", list);
    }

    private String title(Paper paper, JsonObject item) {
        return paper.exam.get("projectname").getAsString() + " " + paper.subject.get("subjectname").getAsString()
                + "第" + item.get("itemname").getAsString() + "题（" + pointName(paper, item) + "）";
    }

    private static String imageUrl(HttpExchange exchange, String name) {
        return StubServer.baseUrl(exchange) + "ywy/analysisimage?name=" + name + ".png";
    }

    /** The item's question, answer and analysis, each a text and pictures. */
    private Map<String, Object> content(Paper paper, JsonObject item, HttpExchange exchange) {
        String name = paper.id + "-" + item.get("itemname").getAsString();
        boolean choice = "choice".equals(item.get("type").getAsString());
        return map("questioncontent", title(paper, item) + (choice ? "：选择题，四个选项中只有一个正确" : "：请写出解答过程"),
                "questionimgurl", imageUrl(exchange, name + "-q"),
                "answercontent", "标准答案：" + (choice ? String.valueOf(answerOption(paper, item)) : "见图，满分" + item.get("fullmark").getAsInt() + "分"),
                "answerimgurl", imageUrl(exchange, name + "-a"),
                "itemcontent", "解析：本题考查" + pointName(paper, item),
                "itemimgurl", imageUrl(exchange, name + "-e1") + ";" + imageUrl(exchange, name + "-e2"));
    }

    private Object itemDetail(JsonObject in, HttpExchange exchange) {
        Paper paper = paper(s(in, "paperid"));
        JsonObject item = item(s(in, "itemid"));
        Map<String, Object> detail = content(paper, item, exchange);
        detail.putAll(map("userid", "", "gradeid", paper.exam.get("gradeid").getAsString(), "projectid", paper.exam.get("projectid").getAsString(),
                "paperid", paper.id, "itemid", item.get("itemname").getAsString(), "subitemid", "1",
                "cardtype", "choice".equals(item.get("type").getAsString()) ? "1" : "2", "pointid", item.get("point").getAsString()));
        return detail;
    }

    private JsonObject banked(Paper paper, String itemName) {
        for (JsonObject entry : bank) {
            if (entry.get("paperid").getAsString().equals(paper.id) && entry.get("item").getAsString().equals(itemName)) {
                return entry;
            }
        }
        return null;
    }

    private synchronized void addToBank(Paper paper, String itemName, String title, String time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("eid", "w" + nextEid++);
        entry.addProperty("paperid", paper.id);
        entry.addProperty("item", itemName);
        entry.addProperty("subjectid", paper.subject.get("subjectid").getAsString());
        entry.addProperty("gradeid", paper.exam.get("gradeid").getAsString());
        entry.addProperty("title", title);
        entry.addProperty("time", time);
        bank.add(entry);
        bank.sort(Comparator.comparing((JsonObject e) -> e.get("time").getAsString()).reversed());
    }

    /** Puts the item into the question bank, with the teacher's description as its title. */
    private synchronized Object saveItem(JsonObject in) {
        Paper paper = paper(s(in, "paperid"));
        JsonObject item = item(s(in, "itemid"));
        if (banked(paper, s(in, "itemid")) != null) {
            throw new Refused("该题已在题库中");
        }
        if (s(in, "description").trim().isEmpty()) {
            throw new Refused("请输入描述");
        }
        addToBank(paper, item.get("itemname").getAsString(), s(in, "description").trim(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return null;
    }

    /** The class's students: mark, class rank and grade rank. */
    private Object gradeInfo(JsonObject in) {
        Object[] pc = paperAndClass(in);
        Paper paper = (Paper) pc[0];
        List<String[]> grade = students(classesOf(paper.exam.get("gradeid").getAsString()));
        List<String[]> mine = students((JsonObject) pc[1]);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] st : mine) {
            rows.add(map("studentname", st[1], "attentionflag", false, "ksh", st[0], "classorder", String.valueOf(rank(paper, st[0], mine)),
                    "gradeorder", String.valueOf(rank(paper, st[0], grade)), "paperzf", String.valueOf(total(paper, st[0]))));
        }
        return map("tableHead", map("studentname", "姓名", "attentionflag", "关注", "ksh", "考号", "classorder", "班级名次",
                "gradeorder", "年级名次", "paperzf", "总分"), "type", "paper_grade", "tableData", rows);
    }

    /** The teacher's papers in the exams (ids separated by commas), with the teacher's classes' average. */
    private Object teacherPapers(JsonObject in) {
        JsonObject teacher = teacher(in);
        List<Map<String, Object>> papers = new ArrayList<>();
        for (String id : s(in, "projectid").split(",")) {
            JsonObject exam = find("exams", "projectid", id.trim());
            for (JsonElement subject : teacher.getAsJsonArray("subjects")) {
                if (exam != null && hasSubject(exam, subject.getAsInt())) {
                    Paper paper = paper(exam, subject.getAsInt());
                    List<JsonObject> mine = teacherClasses(teacher);
                    mine.removeIf(c -> !c.get("gradeid").equals(exam.get("gradeid")));
                    papers.add(map("paperid", paper.id, "papername", paperName(paper), "avg", round1(average(paper, students(mine)))));
                }
            }
        }
        if (papers.isEmpty()) {
            throw new Refused("没有该考试");
        }
        return map("papers", papers);
    }

    /** How well the teacher's classes grasp each point of the teacher's first subject in the first of the exams. */
    private Object teacherKnowledge(JsonObject in) {
        JsonObject teacher = teacher(in);
        JsonObject exam = find("exams", "projectid", s(in, "projectid").split(",")[0].trim());
        int subject = teacher.getAsJsonArray("subjects").get(0).getAsInt();
        if (exam == null || !hasSubject(exam, subject)) {
            throw new Refused("没有该考试");
        }
        Paper paper = paper(exam, subject);
        List<JsonObject> mine = teacherClasses(teacher);
        mine.removeIf(c -> !c.get("gradeid").equals(exam.get("gradeid")));
        List<String[]> students = students(mine);
        List<String> rates = pointRates(paper, students);
        List<Map<String, Object>> points = new ArrayList<>();
        for (int p = 0; p < rates.size(); p++) {
            List<Map<String, Object>> itemInfo = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (item.get("point").getAsInt() == p) {
                    int index = i;
                    double rate = rate(paper, students, k -> k == index);
                    int full = item.get("fullmark").getAsInt();
                    itemInfo.add(map("itemAvg", (int) Math.round(rate * full), "itemid", item.get("itemname").getAsString(),
                            "fullmark", full, "df", (int) Math.round(rate * full), "dfl", (int) Math.round(rate * 100)));
                }
            }
            String grasp = Math.round(Float.parseFloat(rates.get(p))) + "%";
            points.add(map("itemlength", itemInfo.size(), "pointname", paper.subject.getAsJsonArray("points").get(p).getAsString(),
                    "avgGraspDegree", grasp, "graspDegree", grasp, "iteminfo", itemInfo));
        }
        return map("pointInfo", points);
    }

    // ---- SubjectApi: subjects, knowledge points, the wrong-question book ----

    private Object teacherSubjects(JsonObject in) {
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (JsonElement id : teacher(in).getAsJsonArray("subjects")) {
            subjects.add(map("subjectid", id.getAsInt(), "subjectname", find("subjects", "subjectid", id.getAsString()).get("subjectname").getAsString()));
        }
        return map("subjects", subjects);
    }

    /** The subject's knowledge points, numbered from 0; none for an unknown subject. */
    private Object knowledges(JsonObject in) {
        JsonObject subject = find("subjects", "subjectid", s(in, "subjectid"));
        List<Map<String, Object>> points = new ArrayList<>();
        for (int p = 0; subject != null && p < subject.getAsJsonArray("points").size(); p++) {
            points.add(map("knowledgeid", p, "knowledgename", subject.getAsJsonArray("points").get(p).getAsString()));
        }
        return map("knowledges", points);
    }

    /** The bank's entries of the subject (and of the grade, when named) whose title has the keyword. */
    private synchronized List<JsonObject> bankOf(JsonObject in) {
        List<JsonObject> entries = new ArrayList<>(bank);
        entries.removeIf(e -> !e.get("subjectid").getAsString().equals(s(in, "subjectid"))
                || !s(in, "gradeid").isEmpty() && !e.get("gradeid").getAsString().equals(s(in, "gradeid"))
                || !e.get("title").getAsString().contains(s(in, "keyword")));
        return entries;
    }

    /** One page (ten, counted from 1) of the wrong questions. */
    private Object bankList(JsonObject in, String pageKey) {
        int page = s(in, pageKey).matches("\\d+") ? Integer.parseInt(s(in, pageKey)) : 1;
        List<JsonObject> entries = bankOf(in);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(entries.size(), page * PAGE_SIZE); i++) {
            JsonObject e = entries.get(i);
            list.add(map("itemid", e.get("eid").getAsString(), "gradeid", e.get("gradeid").getAsString(),
                    "subjectid", e.get("subjectid").getAsString(), "title", e.get("title").getAsString(), "time", e.get("time").getAsString()));
        }
        return list;
    }

    /** The wrong question with the ones before and after it in its subject and grade. */
    private Object wrongDetail(JsonObject in, HttpExchange exchange) {
        List<JsonObject> entries = bankOf(in);
        int at = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).get("eid").getAsString().equals(s(in, "itemid"))) {
                at = i;
            }
        }
        if (at < 0) {
            throw new Refused("该错题已被移除");
        }
        JsonObject entry = entries.get(at);
        Paper paper = paper(entry.get("paperid").getAsString());
        JsonObject item = item(entry.get("item").getAsString());
        Map<String, Object> content = content(paper, item, exchange);
        String name = paper.id + "-" + entry.get("item").getAsString();
        return map("eid", entry.get("eid").getAsString(), "title", content.get("questioncontent"),
                "img", content.get("questionimgurl"), "answers", content.get("answerimgurl"), "myanswers", imageUrl(exchange, name + "-w"),
                "answer", content.get("answercontent"), "myanswer", "answer".equals(item.get("type").getAsString())
                        ? "学生作答：步骤不完整" : "学生作答：结果有误",
                "gradeid", entry.get("gradeid").getAsString(), "subjectid", entry.get("subjectid").getAsString(),
                "previous_itemid", at == 0 ? "" : entries.get(at - 1).get("eid").getAsString(),
                "next_itemid", at == entries.size() - 1 ? "" : entries.get(at + 1).get("eid").getAsString());
    }

    private synchronized Object deleteWrong(JsonObject in) {
        if (!bank.removeIf(e -> e.get("eid").getAsString().equals(s(in, "eid")))) {
            throw new Refused("该错题已被移除");
        }
        return null;
    }

    // ---- ReportApi's videos ----

    private Map<String, Object> video(JsonObject v, HttpExchange exchange) {
        return map("videoid", v.get("videoid").getAsInt(), "videoname", v.get("videoname").getAsString(),
                "descrip", v.get("descrip").getAsString(), "img", imageUrl(exchange, "v" + v.get("videoid").getAsInt()));
    }

    /** One page (six, counted from 1) of the videos of the subject and point, when named, whose name has the text. */
    private Object videos(JsonObject in, HttpExchange exchange) {
        List<JsonObject> found = list(data.getAsJsonArray("videos"));
        found.removeIf(v -> !s(in, "subjectid").isEmpty() && !v.get("subjectid").getAsString().equals(s(in, "subjectid"))
                || !s(in, "knowledgeid").isEmpty() && !v.get("knowledgeid").getAsString().equals(s(in, "knowledgeid"))
                || !v.get("videoname").getAsString().contains(s(in, "name")));
        int page = s(in, "page").matches("\\d+") ? Integer.parseInt(s(in, "page")) : 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * VIDEO_PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * VIDEO_PAGE_SIZE); i++) {
            list.add(video(found.get(i), exchange));
        }
        return list;
    }

    /** The next four of the videos in the order (newest or most watched first), round and round. */
    private synchronized Object batch(JsonObject in, HttpExchange exchange, String kind, Comparator<JsonObject> order) {
        List<JsonObject> all = list(data.getAsJsonArray("videos"));
        all.sort(order.reversed());
        int start = batches.getOrDefault(kind + s(in, "userid"), 0);
        batches.put(kind + s(in, "userid"), (start + BATCH_SIZE) % all.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < BATCH_SIZE; i++) {
            list.add(video(all.get((start + i) % all.size()), exchange));
        }
        return list;
    }

    /** A picture for an item's question, answer or analysis, or a video's cover: strokes that differ by name. */
    private static byte[] image(String name) throws IOException {
        if (name == null || !name.matches("[a-z0-9-]+\\.png")) {
            throw new IOException("no image " + name);
        }
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(name.startsWith("v") ? new Color(0xE3F2FD) : Color.WHITE);
        g.fillRect(0, 0, 320, 180);
        Random random = new Random(name.hashCode());
        g.setStroke(new BasicStroke(3));
        g.setColor(name.contains("-a") ? new Color(0x2E7D32) : name.contains("-w") ? new Color(0xC62828) : new Color(0x1565C0));
        for (int line = 40; line < 180; line += 50) {
            for (int x = 20, y = line; x < 280; ) {
                int nx = x + 10 + random.nextInt(30);
                int ny = line - 10 + random.nextInt(20);
                g.drawLine(x, y, nx, ny);
                x = nx;
                y = ny;
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
