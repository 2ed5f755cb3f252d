/*
 * Holds three String values, datatime, reasondesc and value, behind getters and setters. datatime
 * and value are kept as text, so any date or number handling falls to the caller.
 */
package com.allelia.ywyapp.teacher.model;

public class WaterRecoder {

    private String datatime;
    private String reasondesc;
    private String value;

    public String getDatatime() {
        return datatime;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }

    public String getReasondesc() {
        return reasondesc;
    }

    public void setReasondesc(String reasondesc) {
        this.reasondesc = reasondesc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
