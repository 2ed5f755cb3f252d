/*
 * Holds a table whose tableData rows each carry an xxList of XxListBean objects, next to a header
 * object and a type string. Every level has a toString for printing.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class PaperKganalysisBean {

    public TableHeadBean tableHead;
    public String type;
    public List<TableDataBean> tableData;

    @Override
    public String toString() {
        return "PaperKganalysisBean{" +
                "tableHead=" + tableHead +
                ", type='" + type + '\'' +
                ", tableData=" + tableData +
                '}';
    }

    public class TableHeadBean {

        /**
         * The header reuses field names from XxListBean and TableDataBean, all as Strings.
         */
        public String xx;
        public String itemname;
        public String xxrs;
        public String xxbl;

        @Override
        public String toString() {
            return "TableHeadBean{" +
                    "xxbl='" + xxbl + '\'' +
                    ", itemname='" + itemname + '\'' +
                    ", xxrs='" + xxrs + '\'' +
                    ", xx='" + xx + '\'' +
                    '}';
        }
    }

    public class TableDataBean {

        public String itemname;
        public String answer;
        public String zrs;
        public List<XxListBean> xxList;

        /**
         * zrs is left out of this output, so a printed row does not show it. xxList prints through
         * each XxListBean's own toString.
         */
        @Override
        public String toString() {
            return "TableDataBean{" +
                    "itemname='" + itemname + '\'' +
                    ", answer='" + answer + '\'' +
                    ", xxList=" + xxList +
                    '}';
        }

        /**
         * This is an inner class of an inner class, so new needs a TableDataBean instance, which
         * in turn needs a PaperKganalysisBean.
         */
        public class XxListBean {

            public String xxbl;
            public String xxrs;
            public String xx;

            @Override
            public String toString() {
                return "XxListBean{" +
                        "xxbl='" + xxbl + '\'' +
                        ", xxrs='" + xxrs + '\'' +
                        ", xx='" + xx + '\'' +
                        '}';
            }
        }
    }
}
