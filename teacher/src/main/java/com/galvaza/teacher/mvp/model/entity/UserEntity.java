package com.galvaza.teacher.mvp.model.entity;

/**
 * The logged-in user as the login reply gives it, kept in the USER_ENTITY table.
 */
public class UserEntity {

    private String userId;
    private String token;
    private String account;

    /**
     * Used by UserEntityDao.readEntity, whose argument order matches the column order.
     */
    public UserEntity(String userId, String token, String account) {
        this.userId = userId;
        this.token = token;
        this.account = account;
    }

    public UserEntity() {
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
