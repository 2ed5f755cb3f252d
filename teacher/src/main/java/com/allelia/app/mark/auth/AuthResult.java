/*
 * Holds a login reply parsed by Gson: a nested AuthData with the user fields, plus a separate
 * top-level token. Both classes offer a fromJson factory and plain getters and setters, and
 * nothing keeps the two token fields in step.
 */
package com.allelia.app.mark.auth;

import com.google.gson.Gson;

public class AuthResult {

    private AuthData data;
    private String token;

    /**
     * Makes a new Gson on each call and maps JSON keys onto the field names data and token, so a
     * nested object under data becomes an AuthData; null input returns null and malformed JSON
     * throws JsonSyntaxException.
     */
    public static AuthResult fromJson(String json) {

        return new Gson().fromJson(json, AuthResult.class);

    }

    public void setToken(String token) {
        this.token = token;
    }

    public AuthData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(AuthData data) {
        this.data = data;
    }

    public static class AuthData {

        private String userid;
        private String token;
        private String account;
        private String nickname;
        private String realname;

        /**
         * Parses a bare user object whose keys match userid, token, account, nickname and
         * realname.
         */
        public static AuthData fromJson(String json) {

            return new Gson().fromJson(json, AuthData.class);

        }

        public String getToken() {
            return token;
        }

        public String getUserid() {
            return userid;
        }

        public String getRealname() {
            return realname;
        }

        public String getAccount() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
