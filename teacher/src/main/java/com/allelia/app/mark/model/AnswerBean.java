package com.allelia.app.mark.model;

/**
 * Page images of the answer sheet, in the shape of QuanJuanBean.
 */
public class AnswerBean extends QuanJuanBean {
}
