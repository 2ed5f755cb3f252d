/*
 * Static wrappers for report and video requests, each a single ApiClient.post call. Where the
 * answer is a list, an anonymous fastjson TypeReference subclass supplies the full generic type,
 * such as List<JuBao>. A bare List class would not carry that.
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.allelia.ywyapp.teacher.model.HotVideo;
import com.allelia.ywyapp.teacher.model.JuBao;
import com.allelia.ywyapp.teacher.model.NewVideo;
import com.allelia.ywyapp.teacher.model.VideoList;

import java.util.List;

/**
 * Reports on posts, and the video lists.
 */
public final class ReportApi {

    private ReportApi() {
    }

    public static void getReportTypes(Context context, String token, String eventType) {
        // The event type comes from the caller, as it also does in postReport and getVideoList.
        // Only the token pair is sent.
        ApiClient.post(eventType, new TypeReference<List<JuBao>>() { }.getType(), "getReportTypes", "token", token);
    }

    public static void postReport(Context context, String token, String eventType, String typeId, String tid,
                                  String content) {
        // The result type is null. The pairs are token, typeid, tid and content, passed unchanged.
        ApiClient.post(eventType, null, "postReport", "token", token, "typeid", typeId, "tid", tid,
                "content", content);
    }

    public static void getVideoList(Context context, String userId, String subjectId, String knowledgeId,
                                    String page, String name, String eventType) {
        // The page number travels as text, like every other value, together with the subject,
        // knowledge point and name filters.
        ApiClient.post(eventType, new TypeReference<List<VideoList>>() { }.getType(), "getVideoList",
                "userid", userId, "subjectid", subjectId, "knowledgeid", knowledgeId, "page", page, "name", name);
    }

    public static void loadNewVideos(Context context, String userId) {
        // This call and loadHotVideos use fixed event types and send only userid. They differ in
        // their event type, method name and list element type.
        ApiClient.post("GET_NEW_VEDIO", new TypeReference<List<NewVideo>>() { }.getType(), "loadNewVideos",
                "userid", userId);
    }

    public static void loadHotVideos(Context context, String userId) {
        ApiClient.post("GET_HOT_VEDIO", new TypeReference<List<HotVideo>>() { }.getType(), "loadHotVideos",
                "userid", userId);
    }
}
