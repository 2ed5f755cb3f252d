/*
 * Holds one ranking table as public fields: a header object, a type string and a list of row
 * objects. Each of the three classes has a toString that prints its fields.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class PaperFontRankingBean {

    public TableHeadBean tableHead;
    public String type;
    public List<TableDataBean> tableData;

    /**
     * The nested beans print through their own toString. A null tableHead or tableData prints as
     * the word null rather than throwing.
     */
    @Override
    public String toString() {
        return "PaperFontRankingBean{" +
                "tableHead=" + tableHead +
                ", type='" + type + '\'' +
                ", tableData=" + tableData +
                '}';
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * PaperFontRankingBean instance. Every header field is a String, including isAttention.
     */
    public class TableHeadBean {

        public String className;
        public String isAttention;
        public String zf;
        public String studentName;
        public String schoolOrder;
        public String kldmName;

        @Override
        public String toString() {
            return "TableHeadBean{" +
                    "isAttention='" + isAttention + '\'' +
                    ", zf='" + zf + '\'' +
                    ", kldmName='" + kldmName + '\'' +
                    ", studentName='" + studentName + '\'' +
                    ", className='" + className + '\'' +
                    ", schoolOrder='" + schoolOrder + '\'' +
                    '}';
        }
    }

    public class TableDataBean {

        /**
         * Unlike the header, isAttention here is a boolean that starts false. toString prints it
         * without quotes, while the String fields are wrapped in single quotes.
         */
        public boolean isAttention;
        public String zf;//分数
        public String kldmName;
        public String studentName;//姓名
        public String kldm;
        public String className;
        public String ksh;
        public String schoolOrder;

        @Override
        public String toString() {
            return "TableDataBean{" +
                    "isAttention=" + isAttention +
                    ", zf='" + zf + '\'' +
                    ", kldmName='" + kldmName + '\'' +
                    ", studentName='" + studentName + '\'' +
                    ", kldm='" + kldm + '\'' +
                    ", className='" + className + '\'' +
                    ", ksh='" + ksh + '\'' +
                    ", schoolOrder='" + schoolOrder + '\'' +
                    '}';
        }
    }
}
