package com.allelia.app.mark.model;

import java.util.List;

/**
 * Page images of the whole paper: data holds their URLs, in page order.
 */
public class QuanJuanBean {
    private String flag;
    private String msg;
    private List<String> data;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
