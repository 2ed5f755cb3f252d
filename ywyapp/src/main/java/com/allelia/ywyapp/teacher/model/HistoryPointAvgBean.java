/*
 * Table model of per-knowledge-point score figures across past exams: tableHead holds the column
 * captions, and each tableData row names one point with two AvgProjectsBean lists describing the
 * exams.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * Describe: 历次大考中知识点平均得分率统计
 */
public class HistoryPointAvgBean {

    /**
     * tableHead : {"gradend":"高一","classnd":"9次月考","pointname":"知识点"}
     * type : table
     * tableData : [{"newProjects":[{"gradend":"高一","classnd":"9次月考","projectid":"ba846e70-cf91-4e7a-ae4c-1fec88bd0001"},{"gradend":"高一","classnd":"9次月考","projectid":"34156cff-fa16-4593-866d-63eaa98d0001"}],"pointname":"细胞和生物体的结构层次","projects":[{"gradend":"高一","classnd":"9次月考","projectlv":"50.3","projectid":"ba846e70-cf91-4e7a-ae4c-1fec88bd0001"},{"gradend":"高一","classnd":"9次月考","projectlv":"50.2","projectid":"34156cff-fa16-4593-866d-63eaa98d0001"}]},{"newProjects":[{"gradend":"高一","classnd":"9次月考","projectid":"ba846e70-cf91-4e7a-ae4c-1fec88bd0001"},{"gradend":"高一","classnd":"9次月考","projectid":"34156cff-fa16-4593-866d-63eaa98d0001"}],"pointname":"蛋白质结构多样性","projects":[{"gradend":"高一","classnd":"9次月考","projectlv":"61.1","projectid":"ba846e70-cf91-4e7a-ae4c-1fec88bd0001"},{"gradend":"高一","classnd":"9次月考","projectlv":"60.1","projectid":"34156cff-fa16-4593-866d-63eaa98d0001"}]}]
     */

    public TableHeadBean tableHead;
    public String type;
    /**
     * Null until assigned; each element is one knowledge-point row.
     */
    public List<TableDataBean> tableData;

    /**
     * Non-static inner classes, so each instance belongs to an enclosing HistoryPointAvgBean.
     */
    public class TableHeadBean {
        /**
         * gradend : 高一
         * classnd : 9次月考
         * pointname : 知识点
         */

        public String gradend;
        public String classnd;
        /**
         * Here pointname is the caption for the point column, not a point itself.
         */
        public String pointname;
    }

    public class TableDataBean {
        /**
         * newProjects : [{"gradend":"高一","classnd":"9次月考","projectid":"ba846e70-cf91-4e7a-ae4c-1fec88bd0001"},{"gradend":"高一","classnd":"9次月考","projectid":"34156cff-fa16-4593-866d-63eaa98d0001"}]
         * pointname : 细胞和生物体的结构层次
         * projects : [{"gradend":"高一","classnd":"9次月考","projectlv":"50.3","projectid":"ba846e70-cf91-4e7a-ae4c-1fec88bd0001"},{"gradend":"高一","classnd":"9次月考","projectlv":"50.2","projectid":"34156cff-fa16-4593-866d-63eaa98d0001"}]
         */

        public String pointname;
        /**
         * In the documented example both lists hold the same two projectids in the same order; the
         * projects entries also carry projectlv, a value such as 50.3.
         */
        public List<AvgProjectsBean> newProjects;
        public List<AvgProjectsBean> projects;
    }
}
