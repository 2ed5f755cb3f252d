/*
 * String keys naming the two tabs of the main screen, home and mine.
 */
package com.galvaza.teacher.app.j;

/**
 * 类描述  主页的tab管理
 */
public interface TabNames {
    String HOME = "home";
    String MINE = "mine";
}
