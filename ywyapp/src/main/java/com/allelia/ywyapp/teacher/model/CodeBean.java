package com.allelia.ywyapp.teacher.model;

/**
 * The answer to an SMS request: the code sent, as PhoneEncoder encodes it.
 */
public class CodeBean {
    public String code;

    public String getCode() {
        return code;
    }
}
