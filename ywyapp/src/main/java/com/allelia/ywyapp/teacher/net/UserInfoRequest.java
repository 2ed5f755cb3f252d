/*
 * Static wrappers for profile and user centre requests, each one ApiClient.post call that passes
 * an event type, a result type or null, a method name and name-value pairs. The three profile
 * calls take their event type from the caller. The lists use fixed event types and fastjson
 * TypeReference list types.
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.HelpBean;
import com.allelia.ywyapp.teacher.model.UserBean;
import com.allelia.ywyapp.teacher.model.WaterRecoder;

import java.util.List;

/**
 * The teacher's profile and the lists of the user centre.
 */
public final class UserInfoRequest {

    private UserInfoRequest() {
    }

    public static void getUserInfo(Context context, String userId, String eventType) {
        // UserBean is the result class. AccountUtils later reads this type back from the
        // "user_keys" store.
        ApiClient.post(eventType, UserBean.class, "getUserInfo", "userid", userId);
    }

    /** Binds (or changes) the teacher's phone, checked against the SMS code sent to it. */
    public static void updatePhone(Context context, String userId, String phone, String code, String type,
                                   String eventType) {
        // The phone, code and type values are passed exactly as given, with no formatting or
        // checks here. The result type is null.
        ApiClient.post(eventType, null, "updatePhone", "userid", userId, "phone", phone, "code", code, "type", type);
    }

    /** photo: the JPEG as Base64. */
    public static void updateUserPhoto(Context context, String userId, String photo, String eventType) {
        // The photo string is sent as one pair, whatever its size.
        ApiClient.post(eventType, null, "updateUserPhoto", "userid", userId, "photo", photo);
    }

    public static void getClassLevel(Context context, String token) {
        // This call is keyed by token and sends nothing else.
        ApiClient.post("GET_CLASS_LEVEL", new TypeReference<List<ClassLevelBean>>() { }.getType(), "getClassLevel",
                "token", token);
    }

    public static void requestClassSearch(Context context, String userId, String gradeId, String keyword) {
        // It uses the same List<ClassLevelBean> result type as getClassLevel, but is keyed by
        // userid with gradeid and keyword filters instead of a token.
        ApiClient.post("GET_CLASS_TEST_SERACH_VISIBLE", new TypeReference<List<ClassLevelBean>>() { }.getType(),
                "requestClassSearch", "userid", userId, "gradeid", gradeId, "keyword", keyword);
    }

    public static void getHelpQuestions(Context context, String token, String keyword) {
        // The keyword goes with the token, and the result is a List<HelpBean>.
        ApiClient.post("HELP_QUESTION", new TypeReference<List<HelpBean>>() { }.getType(), "getHelpQuestions",
                "token", token, "keyword", keyword);
    }

    public static void postHelpQuestion(Context context, String token, String title, String content,
                                        String accountId) {
        // The pairs are token, title, content and accountid. The result type is null.
        ApiClient.post("POST_HELP_QUESTION", null, "postHelpQuestion", "token", token, "title", title,
                "content", content, "accountid", accountId);
    }

    public static void getMyPackage(Context context, String userId) {
        // Sends only userid and gives no result type.
        ApiClient.post("GET_MY_PACKAGE", null, "getMyPackage", "userid", userId);
    }

    public static void getWaterRecoder(Context context, String userId) {
        // Sends only userid. The answer type is List<WaterRecoder>.
        ApiClient.post("GET_WATER_RECODER", new TypeReference<List<WaterRecoder>>() { }.getType(), "getWaterRecoder",
                "userid", userId);
    }
}
