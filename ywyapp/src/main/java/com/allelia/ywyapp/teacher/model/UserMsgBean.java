package com.allelia.ywyapp.teacher.model;

/**
 * Another user as a post shows them.
 */
public class UserMsgBean {
    public String avatar;
    public String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
