/*
 * Points are kept as the server's string, not as a number.
 */
package com.allelia.ywyapp.teacher.model;

/**
 * The teacher's points.
 */
public class IntegralBean {
    public String integral;

    public String getIntegral() {
        return integral;
    }
}
