/*
 * Holds a points-rule page as three title-and-content pairs, named rule, obtain and use, each
 * behind a private field with a getter and setter.
 */
package com.allelia.ywyapp.teacher.model;

/**
 * 积分规则
 */

public class IntegralRuleBean {
    /**
     * All six are Strings and null until set; the accessors below follow a different order from
     * the fields.
     */
    private String rulecontent;
    private String ruletitle;
    private String obtaintitle;
    private String obtaincontent;
    private String usetitle;
    private String usecontent;

    public String getRulecontent() {
        return rulecontent;
    }

    public void setRulecontent(String rulecontent) {
        this.rulecontent = rulecontent;
    }

    public String getRuletitle() {
        return ruletitle;
    }

    public void setRuletitle(String ruletitle) {
        this.ruletitle = ruletitle;
    }

    public String getObtaintitle() {
        return obtaintitle;
    }

    public void setObtaintitle(String obtaintitle) {
        this.obtaintitle = obtaintitle;
    }

    public String getUsetitle() {
        return usetitle;
    }

    public void setUsetitle(String usetitle) {
        this.usetitle = usetitle;
    }

    public String getObtaincontent() {
        return obtaincontent;
    }

    public void setObtaincontent(String obtaincontent) {
        this.obtaincontent = obtaincontent;
    }

    public String getUsecontent() {
        return usecontent;
    }

    public void setUsecontent(String usecontent) {
        this.usecontent = usecontent;
    }
}
