/*
 * One analysis request that makes two ApiClient.post calls in a row, the teacher's papers first
 * and then the knowledge list. The same userid, gradeid and projectid pairs are used for both.
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.Knowlage;
import com.allelia.ywyapp.teacher.model.PerProject;

/**
 * The teacher's own analysis: one request, answered by two events (papers, then knowledge points).
 */
public final class TeacherApi {

    private TeacherApi() {
    }

    public static void requestAnalyse(Context context, String userId, String gradeIds, String projectIds) {
        // The parameters named gradeIds and projectIds are passed as single strings under the keys
        // "gradeid" and "projectid".
        ApiClient.post("GET_TEACHER_PAPERS", PerProject.class, "getTeacherPapers", "userid", userId,
                "gradeid", gradeIds, "projectid", projectIds);
        // This second call reuses the same three pairs under its own event type and result class.
        ApiClient.post("GET_KNOWLEDGE_LIST", Knowlage.class, "getKnowledgeList", "userid", userId,
                "gradeid", gradeIds, "projectid", projectIds);
    }
}
