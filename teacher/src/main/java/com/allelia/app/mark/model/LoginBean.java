/*
 * Holds lsh, flag and msg from a login reply, and can build itself from a JSON string with Gson.
 */
package com.allelia.app.mark.model;

import com.google.gson.Gson;

/**
 * 用户登陆Bean
 */
public class LoginBean {

    private String lsh;
    private String flag;
    private String msg;

    /**
     * Gson fills fields by name, so JSON keys must match lsh, flag and msg exactly. Unknown keys
     * are skipped, a null input gives null, and malformed JSON throws JsonSyntaxException.
     */
    public static LoginBean objectFromData(String str) {

        return new Gson().fromJson(str, LoginBean.class);
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return new StringBuffer("LoginBean{")
                .append("lsh='").append(lsh).append('\'')
                .append(", flag='").append(flag).append('\'')
                .append(", msg='").append(msg).append('\'')
                .append('}').toString();
    }
}
