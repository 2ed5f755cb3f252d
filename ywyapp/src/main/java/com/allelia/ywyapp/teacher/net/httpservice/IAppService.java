package com.allelia.ywyapp.teacher.net.httpservice;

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
import com.allelia.ywyapp.teacher.net.http.BaseEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：接口方法都在这里
 */

public interface IAppService {

    /**
     * ----- 获取我的类考试
     */
    @FormUrlEncoded
    @POST("api/v1/teacher_papers.html")
    Observable<BaseEntity<List<ClassNameBean>>> getClassName(@Field("jsonstr") String jsonStr);

    /**
     *------ 获取所有考试
     */
    @FormUrlEncoded
    @POST("api/v1/teacher_grades.html")
    Observable<BaseEntity<List<ClassLevelBean>>> getClassLevel(@Field("jsonstr") String jsonStr);


    //------- 获取所有考试可见的考试 --------------
    @FormUrlEncoded
    @POST("api/v1/teacher_projects.html")
    Observable<BaseEntity<List<ClassLevelBean>>> getClassTestVisible(@Field("jsonstr") String jsonStr);


    //-----获取该考试下可见的班级
    @FormUrlEncoded
    @POST("api/v1/teacher_classes.html")
    Observable<BaseEntity<List<TeacherClassVisBean>>> getClassClassVisible(@Field("jsonstr") String jsonStr);

    // 【 历次成绩均-3、历次整体成绩排名 1 】
    @FormUrlEncoded
    @POST("api/v1/history_avg_difference.html")
    Observable<BaseEntity<HistoryAvgDifChatLineBean>> getHistoryAvgDifference(@Field("jsonstr") String jsonStr);


    //【 历次成绩均-3】（折线图）
    @FormUrlEncoded
    @POST("api/v1/history_class_order.html")
    Observable<BaseEntity<HistoryClassOrderBean>> getHistoryClassOrder(@Field("jsonstr") String jsonStr);


    /**
     *【 历次成绩均分对比 - 2】 （柱状图 第二张图）
     */
    @FormUrlEncoded
    @POST("api/v1/history_point_avg.html")
    Observable<BaseEntity<HistoryPointAvgBean>> getHistoryPointAvg(@Field("jsonstr") String jsonStr);

    /**
     * 【 历次成绩均-1、历次总分对比 】（柱状图）
     */
    @FormUrlEncoded
    @POST("api/v1/history_student_mark.html")
    Observable<BaseEntity<HistoryStudentMarkBean>> getHistoryStudentMark(@Field("jsonstr") String jsonStr);





    //=========================================分析页===================================================================


    /**
     *----- 知识点对比
     */
    @FormUrlEncoded
    @POST("api/v1/knowledge_compare.html")
    Observable<BaseEntity<KnowLedgeCpmpareBean>> getKonwledgeCompare(@Field("jsonstr") String jsonStr);


    /**
     *----- 班级对比
     */
    @FormUrlEncoded
    @POST("api/v1/class_compare.html")
    Observable<BaseEntity<ClassCompareBean>> getClassCompare(@Field("jsonstr") String jsonStr);


    /**
     *----- 试卷分数
     */
    @FormUrlEncoded
    @POST("api/v1/paper_fsd.html")
    Observable<BaseEntity<PaperFsdBean>> getPaperFsd(@Field("jsonstr") String jsonStr);


    /**
     *----- 试卷前分数排名
     */
    @FormUrlEncoded
    @POST("api/v1/paper_front_ranking.html")
    Observable<BaseEntity<PaperFontRankingBean>> getPaperFontRanking(@Field("jsonstr") String jsonStr);


    /**
     * ------- [ 每题情况]
     * */
    @FormUrlEncoded
    @POST("api/v1/paper_every_analysis.html")
    Observable<BaseEntity<PaperEveryAnalysisBean>> getPaperEveryAnalysisg(@Field("jsonstr") String jsonStr);


    /**
     * ------- [ 知识点分析 ]
     * */
    @FormUrlEncoded
    @POST("api/v1/paper_kganalysis.html")
    Observable<BaseEntity<PaperKganalysisBean>> getPaperKganalysi(@Field("jsonstr") String jsonStr);




    //==============获取报告信息=============================

    /**
     * 根据老师获取报告下拉框列表接口
     */
    @FormUrlEncoded
    @POST("api/v1/teacher_reports.html")
    Observable<BaseEntity<ChatBean>> getTeacherReports(@Field("jsonstr") String jsonStr);


    /**
     * 获取试题列表接口
     */
    @FormUrlEncoded
    @POST("api/v1/item_list.html")
    Observable<BaseEntity<List<SubjectList>>> getWrongList(@Field("jsonstr") String jsonStr);


    /**
     * ----- 盯上 取消 学生 ---------
     */
    @FormUrlEncoded
    @POST("api/v1/attention_student.html")
    Observable<BaseEntity<String>> attentionStudent(@Field("jsonstr") String jsonStr);

}
