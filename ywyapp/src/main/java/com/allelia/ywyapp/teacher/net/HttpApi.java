/*
 * Static wrappers that each make one ApiClient.post call for the user centre. Each passes the
 * event type, a result class or null, a method name, and then alternating parameter names and
 * values. In this file the user id always goes first, under the key "userid".
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.HelpDeatil;
import com.allelia.ywyapp.teacher.model.IntegralBean;
import com.allelia.ywyapp.teacher.model.IntegralRuleBean;

/**
 * The user centre's requests: points, their rules, collections, viewing records, help answers.
 */
public final class HttpApi {

    /**
     * No instances; every member is static.
     */
    private HttpApi() {
    }

    public static void getIntegral(Context context, String userId) {
        // IntegralBean is the result class here; the rule request below uses the same single
        // userid pair with its own event type and class.
        ApiClient.post("GET_INTEGRAL", IntegralBean.class, "getIntegral", "userid", userId);
    }

    public static void getIntegralRule(Context context, String userId) {
        ApiClient.post("GET_INTEGRAL_RULE", IntegralRuleBean.class, "getIntegralRule", "userid", userId);
    }

    public static void getMyCollection(Context context, String userId) {
        ApiClient.post("GET_MY_COLLECTION", null, "getMyCollection", "userid", userId);
    }

    public static void getMyView(Context context, String userId) {
        ApiClient.post("GET_MY_VIEW", null, "getMyView", "userid", userId);
    }

    public static void getHelpQuestionDetail(Context context, String userId, String rid) {
        // Unlike the other calls here, this one sends a second pair, rid, after userid.
        ApiClient.post("HELP_QUESTION_DETAIL", HelpDeatil.class, "getHelpQuestionDetail", "userid", userId, "rid", rid);
    }

    /** useful: "true" or "false". */
    public static void setHelpQuestion(Context context, String userId, String rid, String useful) {
        // The string useful is sent as given, with no check or conversion; setHelpQuestion passes
        // null as its result type.
        ApiClient.post("SET_HELP_QUESTION", null, "setHelpQuestion", "userid", userId, "rid", rid, "useful", useful);
    }
}
