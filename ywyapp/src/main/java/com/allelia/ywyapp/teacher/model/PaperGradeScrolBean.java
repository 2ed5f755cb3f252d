/*
 * Holds one score table as public fields: a header object, a type string and a list of rows. Both
 * nested classes are static, so they can be created without an outer instance.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class PaperGradeScrolBean {

    public TableHeadBean tableHead;
    public String type;
    public List<TableDataBean> tableData;


    public static class TableHeadBean {

        public String studentname;
        public String attentionflag;
        public String ksh;
        public String classorder;
        public String gradeorder;
        public String paperzf;
    }

    public static class TableDataBean {

        public String studentname;
        /**
         * The row's attentionflag is a boolean that starts false, while the header's field of the
         * same name is a String.
         */
        public boolean attentionflag;
        public String ksh;
        public String classorder;
        public String gradeorder;
        public String paperzf;
    }
}
