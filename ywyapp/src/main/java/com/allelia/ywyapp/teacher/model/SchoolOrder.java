/*
 * Keeps a maximum order, a list of Integer orders and a list of paper names side by side, reached
 * through getters and setters only.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class SchoolOrder {

    /**
     * Nothing here keeps the two lists the same length or checks their entries against maxOrder,
     * which starts at 0.
     */
    private int maxOrder;
    private List<Integer> schoolorderList;
    private List<String> papernameList;

    public int getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    public List<Integer> getSchoolorderList() {
        return schoolorderList;
    }

    public void setSchoolorderList(List<Integer> schoolorderList) {
        this.schoolorderList = schoolorderList;
    }

    public List<String> getPapernameList() {
        return papernameList;
    }

    public void setPapernameList(List<String> papernameList) {
        this.papernameList = papernameList;
    }
}
