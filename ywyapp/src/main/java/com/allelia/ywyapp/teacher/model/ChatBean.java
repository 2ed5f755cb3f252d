/*
 * Wraps a list of StatementsBean entries; the list is null until assigned.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/*权重饼图实体类*/
public class ChatBean {

    public List<StatementsBean> statements;

    public class StatementsBean {
        public String name;//选项
        public String url;//选项颜色值
    }
}
