/*
 * Carries a best-rank value with two lists, exam paper names and lkorder ranks, through private
 * fields and plain accessors.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * 同城最佳名次bean
 */
public class CityOrder {

    /**
     * Stored as given; nothing here derives it from lkorderList or checks it against that list.
     */
    private int maxOrder;
    private List<String> papernameList;
    /**
     * Nothing keeps this list the same length as papernameList.
     */
    private List<Integer> lkorderList;

    public int getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    public List<String> getPapernameList() {
        return papernameList;
    }

    public void setPapernameList(List<String> papernameList) {
        this.papernameList = papernameList;
    }

    public List<Integer> getLkorderList() {
        return lkorderList;
    }

    public void setLkorderList(List<Integer> lkorderList) {
        this.lkorderList = lkorderList;
    }
}
