/*
 * Groups fourteen public String fields with no methods, so callers read and write them directly.
 * Each field starts as null, and ids are held as Strings, not numbers.
 */
package com.allelia.ywyapp.teacher.model;

public class PaperDetail {
    public String userid;
    public String gradeid;
    public String projectid;
    public String subitemid;
    public String itemcontent;
    public String cardtype;
    public String itemimgurl;
    public String itemid;
    public String questioncontent;
    public String questionimgurl;
    public String answercontent;
    public String answerimgurl;
    public String paperid;
    public String pointid;
}
