/*
 * Builds each server request for the teacher screens. Every public method puts its arguments into
 * a HashMap under the server's key names, turns the map into one JSON string with fastjson, and
 * hands it to the matching IAppService call, which posts it as the form field jsonstr. transform,
 * inherited from BaseRepository, turns the service's Observable of BaseEntity<X> into the
 * Observable<X> each method returns, as the return types show. Flag checks happen before that, in
 * CustomGsonResponseBodyConverter.
 */
package com.allelia.ywyapp.teacher.net.httpservice;

import com.alibaba.fastjson.JSON;
import com.allelia.ywyapp.teacher.model.ChatBean;
import com.allelia.ywyapp.teacher.model.ClassCompareBean;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.ClassNameBean;
import com.allelia.ywyapp.teacher.model.HistoryAvgDifChatLineBean;
import com.allelia.ywyapp.teacher.model.HistoryClassOrderBean;
import com.allelia.ywyapp.teacher.model.HistoryPointAvgBean;
import com.allelia.ywyapp.teacher.model.HistoryStudentMarkBean;
import com.allelia.ywyapp.teacher.model.KnowLedgeCpmpareBean;
import com.allelia.ywyapp.teacher.model.PaperEveryAnalysisBean;
import com.allelia.ywyapp.teacher.model.PaperFontRankingBean;
import com.allelia.ywyapp.teacher.model.PaperFsdBean;
import com.allelia.ywyapp.teacher.model.PaperKganalysisBean;
import com.allelia.ywyapp.teacher.model.SubjectList;
import com.allelia.ywyapp.teacher.model.TeacherClassVisBean;
import com.allelia.ywyapp.teacher.net.http.BaseRepository;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * Methods here keep no fields of their own between calls, so they can be called in any order and
 * from any screen.
 */
public class HttpRequestRepository extends BaseRepository {

    /**
     * volatile makes the unlocked read in getInstance see a fully constructed object once another
     * thread has assigned it.
     */
    private volatile static HttpRequestRepository instance = null;

    /**
     * ---------  通过 同步保证多线程时只会创建一个单例对象
     *
     */
    public static HttpRequestRepository getInstance() {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two threads that both saw null from each creating one, so this accessor
        // creates at most one instance.
        if (instance == null) {
            synchronized (HttpRequestRepository.class) {
                if (instance == null) {
                    instance = new HttpRequestRepository();
                }
            }
        }
        return instance;
    }

    /**
     *--------获取我的类考试
     */
    public Observable<List<ClassNameBean>> getClassName(String studentId,String userid ,String token , String jsonStr){

        // studentId is used as the base URL here and in every method below; the same string
        // selects both the Retrofit instance and its service.
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid",userid);
        // Keys follow the server, not the parameter names: token is sent as gradeid and jsonStr as
        // projectid. For userid "u1", token "g2" and jsonStr "p3", the map becomes an object
        // holding userid u1, gradeid g2 and projectid p3.
        requestDataMap.put("gradeid",token);
        requestDataMap.put("projectid",jsonStr);
        // This JSON text is what Retrofit form-encodes as jsonstr, so the server receives JSON
        // inside a URL-encoded form body.
        String jsons = JSON.toJSONString(requestDataMap);
       // Posts to the teacher_papers endpoint; the result is the list of ClassNameBean taken from
       // the envelope's data.
       return  transform(RetrofitHelp.getIns(baseUrl)
                                            .getService(baseUrl)
                                            .getClassName(jsons));

    }

    /**
     *--------获取所有考试
     */
    public Observable<List<ClassLevelBean>> getClassLevel(String studentId,String userid  ){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        // Only userid is sent; the reply from teacher_grades is a list of ClassLevelBean, the same
        // type the history methods below take as projectList.
        requestDataMap.put("userid",userid);
        String jsons = JSON.toJSONString(requestDataMap);
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getClassLevel(jsons));

    }

    //------ 获取所有考试可见的考试
    public Observable<List<ClassLevelBean>> getClassTestVisible(String studentId,String userid , String projectId , String queryType){
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid",userid);
        // projectId is sent under gradeid and queryType under keyword, so callers must pass them
        // in that parameter order.
        requestDataMap.put("gradeid",projectId);
        requestDataMap.put("keyword",queryType);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to teacher_projects and, like getClassLevel, yields ClassLevelBean items.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getClassTestVisible(jsons));
    }


    //-----获取该考试下可见的班级
    public Observable<List<TeacherClassVisBean>> getClassClassVisible(String studentId,String userid , String projectId  , String className, String paperId) {
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        // projectId goes out as gradeid and className as projectid, while paperId keeps its own
        // key, giving four keys in all.
        requestDataMap.put("gradeid", projectId);
        requestDataMap.put("projectid", className);
        requestDataMap.put("paperid", paperId);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to teacher_classes; the reply is a list of TeacherClassVisBean.
        return transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getClassClassVisible(jsons));
    }


    // 【 历次成绩均-3、历次整体成绩排名 1 】
    public Observable<HistoryAvgDifChatLineBean> getHistoryAvgDifference( String studentId,
                                                                 String userid, String subjectid,
                                                                 String districtid, String schoolid,
                                                                 String classid, String kldm,
                                    List<ClassLevelBean> projectList){

        // The four history methods build the same seven-key map and differ only in the IAppService
        // call and result bean, so a key change must be made in each.
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("subjectid", subjectid);
        requestDataMap.put("districtid", districtid);
        requestDataMap.put("schoolid", schoolid);
        requestDataMap.put("classid", classid);
        requestDataMap.put("kldm", kldm);
        // projectList is put in as a list object, so fastjson writes it as a nested JSON array
        // inside the same jsonstr text; two ClassLevelBean items become a two-element array.
        requestDataMap.put("projectList", projectList);
        String jsons = JSON.toJSONString(requestDataMap);
        // The reply is a single HistoryAvgDifChatLineBean from history_avg_difference, not a list.
        return transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getHistoryAvgDifference(jsons));

    }



    //【 历次成绩均 - 3】（折线图）
    public Observable<HistoryClassOrderBean> getHistoryClassOrder( String studentId,
                                                          String userid, String subjectid,
                                                          String districtid, String schoolid,
                                                          String classid, String kldm,
                                                          List<ClassLevelBean> projectList){

        // The request is the same as in getHistoryAvgDifference; only the endpoint,
        // history_class_order, differs.
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("subjectid", subjectid);
        requestDataMap.put("districtid", districtid);
        requestDataMap.put("schoolid", schoolid);
        requestDataMap.put("classid", classid);
        requestDataMap.put("kldm", kldm);
        requestDataMap.put("projectList", projectList);
        String jsons = JSON.toJSONString(requestDataMap);
        // Yields a HistoryClassOrderBean taken from the envelope's data.
        return transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getHistoryClassOrder(jsons));

    }



    /**
     *【 历次成绩均分对比 - 2】 （柱状图 第二张图  view渲染）
     */
    public Observable<HistoryPointAvgBean> getHistoryPointAvg( String studentId,
                                                      String userid, String subjectid,
                                                      String districtid, String schoolid,
                                                      String classid, String kldm,
                                                      List<ClassLevelBean> projectList){
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("subjectid", subjectid);
        requestDataMap.put("districtid", districtid);
        requestDataMap.put("schoolid", schoolid);
        requestDataMap.put("classid", classid);
        requestDataMap.put("kldm", kldm);
        requestDataMap.put("projectList", projectList);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to history_point_avg and yields a HistoryPointAvgBean; arguments are keyed exactly
        // as in the other history calls.
        return transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getHistoryPointAvg(jsons));

    }



    /**
     * 【 历次成绩均-1、历次总分对比 】（柱状图）
     */
    public Observable<HistoryStudentMarkBean> getHistoryStudentMark(String studentId, String userid,
                                                           String subjectid ,   String districtid,
                                                           String schoolid ,    String classid,
                                                           String kldm ,        List<ClassLevelBean> projectList
                                                           ){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("subjectid", subjectid);
        requestDataMap.put("districtid", districtid);
        requestDataMap.put("schoolid", schoolid);
        requestDataMap.put("classid", classid);
        requestDataMap.put("kldm", kldm);
        // Parameters come in the same order as in the other three history methods, so callers can
        // pass one argument set to all four.
        requestDataMap.put("projectList", projectList);
        String jsons = JSON.toJSONString(requestDataMap);
        // Yields a HistoryStudentMarkBean from history_student_mark.
        return transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getHistoryStudentMark(jsons));

    }





    //======================分析页===============================================================

    //----- 知识点对比
    public Observable<KnowLedgeCpmpareBean> getKonwledgeCompare(String studentId,
                                                         String userid,
                                                         String projectId ,
                                                         String districtid,
                                                         String schoolid,
                                                         String classid,
                                                         String kldm,
                                                         String paperId
    ){

        // The six analysis methods send the same seven keys, userid, projectid, districtid,
        // schoolid, paperid, classid and kldm, and differ only in endpoint and result bean.
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("projectid",projectId);
        requestDataMap.put("districtid",districtid);
        requestDataMap.put("schoolid",schoolid);
        // paperId is the last parameter but is keyed paperid here. HashMap keeps no insertion
        // order, so the order of these puts does not fix the key order in the JSON.
        requestDataMap.put("paperid",paperId);
        requestDataMap.put("classid",classid);
        requestDataMap.put("kldm",kldm);
        String jsons = JSON.toJSONString(requestDataMap);
        // Yields a KnowLedgeCpmpareBean from knowledge_compare.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getKonwledgeCompare(jsons));

    }



    //----- 班级对比
    public Observable<ClassCompareBean> getClassCompare(String studentId,
                                               String userid,
                                               String projectId ,
                                               String districtid,
                                               String schoolid,
                                               String classid,
                                               String kldm,
                                               String paperId
    ){

        // The request is the same as in getKonwledgeCompare; only the endpoint and result type
        // change.
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("projectid",projectId);
        requestDataMap.put("districtid",districtid);
        requestDataMap.put("schoolid",schoolid);
        requestDataMap.put("paperid",paperId);
        requestDataMap.put("classid",classid);
        requestDataMap.put("kldm",kldm);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to class_compare and yields a ClassCompareBean.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getClassCompare(jsons));

    }
    //----- 试卷分数
    public Observable<PaperFsdBean> getPaperFsd(String studentId,
                                       String userid,
                                       String projectId ,
                                       String districtid,
                                       String schoolid,
                                       String classid,
                                       String kldm,
                                       String paperId
           ){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("projectid",projectId);
        requestDataMap.put("districtid",districtid);
        requestDataMap.put("schoolid",schoolid);
        requestDataMap.put("paperid",paperId);
        requestDataMap.put("classid",classid);
        requestDataMap.put("kldm",kldm);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to paper_fsd and yields a PaperFsdBean.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getPaperFsd(jsons));

    }


    //----- 试卷分数前排名
    public Observable<PaperFontRankingBean> getPaperFontRanking(String studentId,
                                                   String userid,
                                                   String projectId ,
                                                   String districtid,
                                                   String schoolid,
                                                   String classid,
                                                   String kldm,
                                                   String paperId
    ){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("projectid",projectId);
        requestDataMap.put("districtid",districtid);
        requestDataMap.put("schoolid",schoolid);
        requestDataMap.put("paperid",paperId);
        requestDataMap.put("classid",classid);
        requestDataMap.put("kldm",kldm);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to paper_front_ranking and yields a PaperFontRankingBean.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getPaperFontRanking(jsons));
    }


    //----- [ 每题情况]
    public Observable<PaperEveryAnalysisBean> getPaperEveryAnalysisg(String studentId,
                                                       String userid,
                                                       String projectId ,
                                                       String districtid,
                                                       String schoolid,
                                                       String classid,
                                                       String kldm,
                                                       String paperId
    ){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("projectid",projectId);
        requestDataMap.put("districtid",districtid);
        requestDataMap.put("schoolid",schoolid);
        requestDataMap.put("paperid",paperId);
        requestDataMap.put("classid",classid);
        requestDataMap.put("kldm",kldm);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to paper_every_analysis and yields a PaperEveryAnalysisBean.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getPaperEveryAnalysisg(jsons));

    }


    //----- [ 知识点分析 ]
    public Observable<PaperKganalysisBean> getPaperKganalysi(String studentId,
                                                    String userid,
                                                    String projectId ,
                                                    String districtid,
                                                    String schoolid,
                                                    String classid,
                                                    String kldm,
                                                    String paperId
    ){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("projectid",projectId);
        requestDataMap.put("districtid",districtid);
        requestDataMap.put("schoolid",schoolid);
        requestDataMap.put("paperid",paperId);
        requestDataMap.put("classid",classid);
        requestDataMap.put("kldm",kldm);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to paper_kganalysis and yields a PaperKganalysisBean.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getPaperKganalysi(jsons));

    }



    //====================根据老师获取报告下拉框列表接口======================================
    public Observable<ChatBean> getTeacherReports(String studentId, String userid, String jsonStr){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid",userid);
        // jsonStr is sent as the value under issingle, not as a JSON body of its own; the whole
        // map is still wrapped into the single jsonstr field.
        requestDataMap.put("issingle",jsonStr);
        String jsons = JSON.toJSONString(requestDataMap);
        // Yields one ChatBean from teacher_reports rather than a list.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getTeacherReports(jsons));

    }



    //==========================获取试题列表接口========================================================

    public Observable<List<SubjectList>> getWrongList(String studentId, String userid, String keyword,
                                             String gradeid, String pageno ,
                                             String subjectid){

        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid",userid);
        requestDataMap.put("keyword",keyword);
        requestDataMap.put("gradeid",gradeid);
        // pageno is forwarded as a string as given, so any paging arithmetic belongs to the
        // caller.
        requestDataMap.put("pageno",pageno);
        requestDataMap.put("subjectid",subjectid);
        String jsons = JSON.toJSONString(requestDataMap);
        // Posts to item_list; the reply is a list of SubjectList.
        return  transform(RetrofitHelp.getIns(baseUrl)
                .getService(baseUrl)
                .getWrongList(jsons));

    }



    /**
     *      ----- 盯上/取消 学生 -------
     */
    public Observable<String> attentionStudent(String studentId,String userid,String ksh ,
                                      String flag){
        String baseUrl = studentId;
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userid", userid);
        requestDataMap.put("ksh",ksh);
        // This flag is a request field chosen by the caller, separate from the flag in the
        // response envelope that the converter checks.
        requestDataMap.put("flag",flag);
        String jsons = JSON.toJSONString(requestDataMap);               //转化为json字符串
        // The envelope's data is typed String, so the Observable emits that string from
        // attention_student.
        return  transform(RetrofitHelp.getIns(baseUrl)
                        .getService(baseUrl)
                        .attentionStudent(jsons));
    }





}
