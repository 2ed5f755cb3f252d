/*
 * Static wrappers for subject, knowledge point and wrong-question requests, each one
 * ApiClient.post call. The list and subject calls key on userid, while the detail and delete calls
 * key on token. Callers choose the event type for getSubjects and getWrongList; the other calls
 * use fixed ones.
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.allelia.ywyapp.teacher.model.Knowledge;
import com.allelia.ywyapp.teacher.model.SubjectBean;
import com.allelia.ywyapp.teacher.model.SubjectDetail;
import com.allelia.ywyapp.teacher.model.SubjectList;

import java.util.List;

/**
 * Subjects, knowledge points and the wrong-question book.
 */
public final class SubjectApi {

    private SubjectApi() {
    }

    public static void getSubjects(Context context, String userId, String eventType) {
        // Caller-supplied event type, with SubjectBean as a single-object result class.
        ApiClient.post(eventType, SubjectBean.class, "getSubjects", "userid", userId);
    }

    public static void getKnowledges(Context context, String userId, String subjectId) {
        // Sends userid and subjectid.
        ApiClient.post("GET_KNOWLEDGE", Knowledge.class, "getKnowledges", "userid", userId, "subjectid", subjectId);
    }

    public static void getWrongList(Context context, String userId, String keyword, String gradeId, String page,
                                    String subjectId, String eventType) {
        // A paged list: the page is sent as text, alongside the keyword, grade and subject
        // filters. The result type is List<SubjectList>, taken from the TypeReference.
        ApiClient.post(eventType, new TypeReference<List<SubjectList>>() { }.getType(), "getWrongList",
                "userid", userId, "keyword", keyword, "gradeid", gradeId, "page", page, "subjectid", subjectId);
    }

    public static void getWrongDetail(Context context, String token, String itemId, String keyword, String gradeId,
                                      String subjectId) {
        // Repeats the keyword, grade and subject filters from the list, together with the itemid
        // being opened.
        ApiClient.post("GET_WRONG_DETAIL", SubjectDetail.class, "getWrongDetail", "token", token,
                "itemid", itemId, "keyword", keyword, "gradeid", gradeId, "subjectid", subjectId);
    }

    public static void deleteWrong(Context context, String token, String eid) {
        // Only token and eid are sent, and the result type is null.
        ApiClient.post("DEL_WRONG", null, "deleteWrong", "token", token, "eid", eid);
    }
}
