/*
 * Carries rank data for several exams in two shapes: a list of ExamInfoBean records, each holding
 * ranks, pjf values and zf for one project, and three flat lists of class ranks, project names and
 * grade ranks, plus a maximum rank. All state is private and reached only through getters and
 * setters.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * 联考满分率名次bean
 */
public class FullMarkOrder {

    /**
     * Set from outside; nothing computes it from the order lists.
     */
    private int maxOrder;
    /**
     * Holds the same per-exam facts as the flat lists below, but nothing here keeps the two forms
     * in step or of equal length.
     */
    private List<ExamInfoBean> examInfo;
    private List<Integer> classorderList;
    private List<String> projectnameList;
    private List<Integer> gradeorderList;

    public int getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    public List<ExamInfoBean> getExamInfo() {
        return examInfo;
    }

    public void setExamInfo(List<ExamInfoBean> examInfo) {
        this.examInfo = examInfo;
    }

    public List<Integer> getClassorderList() {
        return classorderList;
    }

    public void setClassorderList(List<Integer> classorderList) {
        this.classorderList = classorderList;
    }

    public List<String> getProjectnameList() {
        return projectnameList;
    }

    public void setProjectnameList(List<String> projectnameList) {
        this.projectnameList = projectnameList;
    }

    public List<Integer> getGradeorderList() {
        return gradeorderList;
    }

    public void setGradeorderList(List<Integer> gradeorderList) {
        this.gradeorderList = gradeorderList;
    }

    /**
     * Static nested, so a parser can create it without an enclosing FullMarkOrder.
     */
    public static class ExamInfoBean {

        private int classorder;
        /**
         * The two pjf values are doubles, while both orders and zf are ints; any of them reads 0
         * when its key is missing.
         */
        private double gradepjf;
        private double classpjf;
        private String projectname;
        private int gradeorder;
        private int zf;

        public int getZf() {
            return zf;
        }

        public void setZf(int zf) {
            this.zf = zf;
        }

        public int getClassorder() {
            return classorder;
        }

        public void setClassorder(int classorder) {
            this.classorder = classorder;
        }

        public double getGradepjf() {
            return gradepjf;
        }

        public void setGradepjf(double gradepjf) {
            this.gradepjf = gradepjf;
        }

        public double getClasspjf() {
            return classpjf;
        }

        public void setClasspjf(double classpjf) {
            this.classpjf = classpjf;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public int getGradeorder() {
            return gradeorder;
        }

        public void setGradeorder(int gradeorder) {
            this.gradeorder = gradeorder;
        }
    }
}
