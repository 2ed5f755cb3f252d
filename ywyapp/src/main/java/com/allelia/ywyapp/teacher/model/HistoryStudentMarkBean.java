/*
 * Table model comparing key students' marks with the grade across past exams: tableHead gives
 * column captions, and each tableData row holds a student name with one
 * HistoryStudentMarkProjectBean per exam; toString methods print the tree for logging.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * Describe: 历次大考重要学生成绩同级比较
 */
public class HistoryStudentMarkBean {
    /**
     * tableHead : {"gradeorder":"年级名次","mark":"8","studentname":"姓名"}
     * type : table
     */

    public TableHeadBean tableHead;
    public String type;
    public List<TableDataBean> tableData;

    @Override
    public String toString() {
        return "HistoryStudentMarkBean{" +
                "tableHead=" + tableHead +
                ", type='" + type + '\'' +
                ", tableData=" + tableData +
                '}';
    }

    /**
     * Static nested, unlike TableDataBean, which is an inner class bound to an enclosing instance.
     */
    public static class TableHeadBean {
        /**
         * gradeorder : 年级名次
         * mark : 8
         * studentname : 姓名
         */

        public String gradeorder;
        public String mark;
        public String studentname;

        @Override
        public String toString() {
            // Prints studentname first, reversing field order.
            return "TableHeadBean{" +
                    "studentname='" + studentname + '\'' +
                    ", mark='" + mark + '\'' +
                    ", gradeorder='" + gradeorder + '\'' +
                    '}';
        }
    }

    public class TableDataBean {
        /**
         * projects : [{"gradeorder":"4","mark":"52","projectid":"ba846e70-cf91-4e7a-ae4c-1fec88bd0001"},{"gradeorder":"-","mark":"63","projectid":"34156cff-fa16-4593-866d-63eaa98d0001"},{"gradeorder":"-","mark":"71","projectid":"4d9625cc-7bb7-4a3c-91f9-a9147b210001"},{"gradeorder":"20","mark":"74","projectid":"a99d7baf-a834-4828-8958-31cc3d480006"}]
         */

        public String studentname;
        /**
         * In the example, gradeorder may be "-" instead of a number, so it cannot be parsed as an
         * int without a check; four exams give four entries.
         */
        public List<HistoryStudentMarkProjectBean> projects;

        @Override
        public String toString() {
            return "TableDataBean{" +
                    "studentname='" + studentname + '\'' +
                    ", projects=" + projects +
                    '}';
        }
    }
}
