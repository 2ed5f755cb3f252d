/*
 * Has five public String fields and a toString that prints each one in field order inside single
 * quotes; a null field shows as the word null.
 */
package com.allelia.ywyapp.teacher.model;

public class TeacherClassVisBean {

    public String schoolid;
    public String classname;
    public String kldm;
    public String districtid;
    public String classid;

    @Override
    public String toString() {
        return "TeacherClassVisBean{" +
                "schoolid='" + schoolid + '\'' +
                ", classname='" + classname + '\'' +
                ", kldm='" + kldm + '\'' +
                ", districtid='" + districtid + '\'' +
                ", classid='" + classid + '\'' +
                '}';
    }
}
