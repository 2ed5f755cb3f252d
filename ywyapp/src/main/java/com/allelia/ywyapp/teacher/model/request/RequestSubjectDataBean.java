/*
 * Plain holder of seven public string identifiers, read and written directly, with no logic.
 */
package com.allelia.ywyapp.teacher.model.request;

/**
 * 数据请求格式
 */

public class RequestSubjectDataBean {
    public String userid;
    public String schoolid;
    public String projectid;
    public String districtid;
    public String paperid;
    public String classid;
    public String kldm;
}
