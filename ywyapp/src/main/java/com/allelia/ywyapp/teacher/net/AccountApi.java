package com.allelia.ywyapp.teacher.net;

import com.allelia.ywyapp.teacher.model.CodeBean;
import com.allelia.ywyapp.teacher.model.LaunchBean;
import com.allelia.ywyapp.teacher.model.LoginBean;
import com.allelia.ywyapp.teacher.model.UserMsgBean;

/**
 * Account requests: launch ad, login, registration, SMS codes, passwords, names.
 */
public final class AccountApi {

    private AccountApi() {
    }

    public static void getLaunchAd() {
        ApiClient.post("GET_LAUNCH_AD", LaunchBean.class, "getLaunchAd");
    }

    /** password: as PasswordEncoder gives it. */
    public static void login(String user, String password) {
        ApiClient.post("USER_LOGIN", LoginBean.class, "login", "user", user, "password", password);
    }

    public static void register(String name, String password, String phone, String inviteCode, String smsCode) {
        ApiClient.post("USER_REGISTER", null, "register", "name", name, "password", password, "phone", phone,
                "invitecode", inviteCode, "code", smsCode);
    }

    /** phone: as PhoneEncoder gives it; the answer (SMS_CODE) carries the code, encoded the same way. */
    public static void sendSmsCode(String phone, String type) {
        sendSmsCode(phone, type, "SMS_CODE");
    }

    public static void sendSmsCode(String phone, String type, String eventType) {
        ApiClient.post(eventType, CodeBean.class, "sendSmsCode", "phone", phone, "type", type);
    }

    /** Code 1: the number is free; 0: another account has it. */
    public static void checkPhoneOccupied(String phone, String eventType) {
        ApiClient.post(eventType, null, "checkPhoneOccupied", "phone", phone);
    }

    /** Whether the phone, the name and the SMS code belong together (first step of a reset). */
    public static void validateUser(String phone, String name, String code) {
        ApiClient.post("VALIDATE_USER", null, "validateUser", "phone", phone, "name", name, "code", code);
    }

    public static void resetPassword(String phone, String password, String code) {
        ApiClient.post("SETTING_PWD", null, "resetPassword", "phone", phone, "password", password, "code", code);
    }

    public static void updateName(String userId, String name) {
        ApiClient.post("UPDATE_NAME", null, "updateName", "userid", userId, "name", name);
    }

    public static void getUserMsg(String authorId) {
        ApiClient.post("GET_USER_MSG", UserMsgBean.class, "getUserMsg", "authorid", authorId);
    }
}
