package com.allelia.ywyapp.teacher.tools;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.LoginBean;

/**
 * The logged-in teacher: the LoginBean that LoginActivity stores under "login_keys".
 */
public final class UserUtils {

    private UserUtils() {
    }

    public static boolean isLogin(Context context) {
        return getUser(context) != null;
    }

    /** The stored login, or null when nobody is logged in. */
    public static LoginBean getUser(Context context) {
        Object bean = PreferenceUtils.get(context, "login_keys");
        return bean instanceof LoginBean ? (LoginBean) bean : null;
    }

    public static String getUserId(Context context) {
        LoginBean bean = getUser(context);
        return bean == null ? "" : bean.getUserid();
    }

    /** The login's access code, which the server takes as the token of its requests. */
    public static String getToken(Context context) {
        return getAccessCode(context);
    }

    public static String getAccessCode(Context context) {
        LoginBean bean = getUser(context);
        return bean == null ? "" : bean.getAccess_code();
    }

    public static String getTeacherId(Context context) {
        LoginBean bean = getUser(context);
        return bean == null ? "" : bean.getAuthor_id();
    }

    /** The login has no school or account field of its own: both are the teacher's user id. */
    public static String getSchoolId(Context context) {
        return getUserId(context);
    }

    public static String getAccount(Context context) {
        return getUserId(context);
    }
}
