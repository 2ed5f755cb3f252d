/*
 * Carries a maximum rank and two lists, class ranks and paper names, behind private fields with
 * plain getters and setters.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * 联考班级名次bean
 */
public class ClassOrder {

    /**
     * Stored independently; it is not computed from classorderList.
     */
    private int maxOrder;
    /**
     * Nothing ties its length to papernameList.
     */
    private List<Integer> classorderList;
    private List<String> papernameList;

    public int getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    public List<Integer> getClassorderList() {
        return classorderList;
    }

    public void setClassorderList(List<Integer> classorderList) {
        this.classorderList = classorderList;
    }

    public List<String> getPapernameList() {
        return papernameList;
    }

    public void setPapernameList(List<String> papernameList) {
        this.papernameList = papernameList;
    }
}
