package com.galvaza.teacher.app.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * The format checks of the login, password and phone forms.
 */
public final class StringUtils {

    /** An account: 3 to 20 letters, digits or underscores. */
    private static final Pattern USERNAME = Pattern.compile("^\\w{3,20}$");
    /** A mainland mobile number: 11 digits, 1 then a network digit 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** An SMS code: 4 to 6 digits. */
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");

    private StringUtils() {
    }

    public static boolean isUsernameValid(CharSequence username) {
        return username != null && USERNAME.matcher(username).matches();
    }

    /** A password: 6 to 20 characters, no spaces. */
    public static boolean isPasswordValid(CharSequence password) {
        return password != null && password.length() >= 6 && password.length() <= 20
                && !password.toString().contains(" ");
    }

    public static boolean isPhoneValid(CharSequence phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isCodeValid(CharSequence code) {
        return code != null && CODE.matcher(code).matches();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }
}
