/*
 * Has public fields only: six Strings plus projectList, a list of ClassLevelBean entries. All of
 * them start as null.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class RequestHistoryAvgDifDataBean {

    public String schoolid;
    public String districtid;
    public String kldm;
    public String subjectid;
    public String classid;
    public String userid;
    public List<ClassLevelBean> projectList;

}
