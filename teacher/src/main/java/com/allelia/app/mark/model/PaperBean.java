package com.allelia.app.mark.model;

/**
 * Page images of the blank exam paper, in the shape of QuanJuanBean.
 */
public class PaperBean extends QuanJuanBean {
}
