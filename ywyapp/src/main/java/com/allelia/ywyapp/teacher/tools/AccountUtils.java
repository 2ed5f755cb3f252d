/*
 * Read-only access to the stored teacher profile. Each getter fetches the UserBean again from
 * PreferenceUtils under "user_keys" and returns one field. If there is no profile, the text
 * getters return an empty string. The account id is taken from the login store instead.
 */
package com.allelia.ywyapp.teacher.tools;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.UserBean;

/**
 * The teacher's profile: the UserBean that the user centre stores under "user_keys".
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    public static boolean hasStoredProfile(Context context) {
        // True only when the value decodes as a UserBean; see getUserBean.
        return getUserBean(context) != null;
    }

    public static UserBean getUserBean(Context context) {
        Object bean = PreferenceUtils.get(context, "user_keys");
        // Returns null when the key is missing, when PreferenceUtils.get fails to decode the value
        // (it returns its null default), or when the stored value is some other type.
        return bean instanceof UserBean ? (UserBean) bean : null;
    }

    public static String getUserName(Context context) {
        UserBean bean = getUserBean(context);
        // Each call deserializes the bean again, so reading several fields means several decodes.
        return bean == null ? "" : bean.getNickname();
    }

    public static String getSchoolName(Context context) {
        UserBean bean = getUserBean(context);
        return bean == null ? "" : bean.getSchoolname();
    }

    public static String getGrade(Context context) {
        UserBean bean = getUserBean(context);
        return bean == null ? "" : bean.getClassname();
    }

    public static String getSubject(Context context) {
        UserBean bean = getUserBean(context);
        return bean == null ? "" : bean.getTeacherrolename();
    }

    public static String getPhotoUrl(Context context) {
        UserBean bean = getUserBean(context);
        // This getter returns null rather than "" when there is no profile, so callers must check
        // for null before using the URL.
        return bean == null ? null : bean.getAvatar();
    }

    public static String getPhone(Context context) {
        UserBean bean = getUserBean(context);
        return bean == null ? "" : bean.getTelelphone();
    }

    /** The profile has no id of its own: it is the logged-in teacher's. */
    public static String getAccountId(Context context) {
        // This reads "login_keys" through UserUtils, not the profile. It returns "" when nobody is
        // logged in, even if a profile is stored.
        return UserUtils.getUserId(context);
    }
}
