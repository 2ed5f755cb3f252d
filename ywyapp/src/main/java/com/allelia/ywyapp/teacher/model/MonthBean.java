package com.allelia.ywyapp.teacher.model;

/**
 * One choice of a row of choices (month, span, subject, knowledge point).
 */
public class MonthBean {
    public int id;
    public String name;
    public boolean click;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
