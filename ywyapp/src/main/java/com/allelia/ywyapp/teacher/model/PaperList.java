/*
 * Wraps a Serializable list of item entries, each holding dfl, itemid and itemname as public
 * Strings.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;
import java.util.List;

public class PaperList implements Serializable {


    public List<ItemsBean> items;

    public class ItemsBean implements Serializable {

        public String dfl;
        public String itemid;
        public String itemname;

    }
}
