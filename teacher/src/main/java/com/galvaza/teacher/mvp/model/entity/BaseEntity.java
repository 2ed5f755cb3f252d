/*
 * Wraps a response payload of type T together with a flag string, a message and a teacher name.
 * isSuccess and isLogout report whether the flag equals "1" or "005".
 */
package com.galvaza.teacher.mvp.model.entity;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable {

    private T data;
    private String flag;
    private String msg;
    private String teachername;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess(){
        return "1".equals(flag);
    }

    public String getTeachername() {
        return teachername;
    }

    public boolean isLogout(){
        return "005".equals(flag);
    }
}
