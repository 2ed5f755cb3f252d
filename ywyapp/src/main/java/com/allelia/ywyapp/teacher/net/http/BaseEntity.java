/*
 * Response envelope holding a status flag, a message, and typed data.
 */
package com.allelia.ywyapp.teacher.net.http;

public class BaseEntity<T> {
    public String flag;
    public String msg;
    public T data;
}
