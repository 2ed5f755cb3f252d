/*
 * Gathers the string and int constants shared by the marking screens. USER_MARK_PREFS names the
 * preferences file, and keys such as KEY_PROJECT_ID and KEY_LSH serve both as preference keys and
 * as field names in the JSON body that the task-list fragments send. The TASK_TYPE_ codes are
 * strings, so they are compared with equals and sent as text. TYPE_ and MODE_ values are plain
 * ints with no ranges enforced here, and the CLICK_ and SLIDE_ strings are fixed tags with no
 * behaviour attached in this class.
 */
package com.allelia.app.mark.base;

/**
 * 阅卷相关的常量.
 */
public class MarkConstants {
    /**
     * 版本.
     */
    public static final String VERSION="19.4.19";
    /**
     * 用户信息.
     */
    public static final String USER_MARK_PREFS = "usermark";
    /**
     * 按钮控制.
     */
    public static final String USER_BUTTON_CONTROL="userButtonControl";
    /**
     * 教师ID.
     */
    public static final String KEY_TEACHER_ID = "teacherid";
    /**
     * 项目ID.
     */
    public static final String KEY_PROJECT_ID = "projectid";
    /**
     * 任务类型.
     */
    public static final String KEY_TASK_TYPE = "tasktype";
    /**
     * lsh 字段.
     */
    public static final String KEY_LSH = "lsh";

    /**
     * new 标记.
     */
    public static final String KEY_NEW = "new";
    /**
     * 读取类型.
     */
    public static final String KEY_READ_TYPE="read_type";

    /**
     * 类型一.
     */
    public static final int TYPE_ONE = 1;
    /**
     * 类型二.
     */
    public static final int TYPE_TWO = 2;
    /**
     * 类型三.
     */
    public static final int TYPE_THREE = 3;
    /**
     * 类型四.
     */
    public static final int TYPE_FOUR = 4;

    /**
     * 页面模式一.
     */
    public static final int MODE_ONE=1;
    /**
     * 页面模式二.
     */
    public static final int MODE_TWO=2;
    /**
     * 页面模式三.
     */
    public static final int MODE_THREE=3;
    /**
     * 页面模式无.
     */
    public static final int MODE_NONE=0;

    /**
     * 试卷任务
     */
    public static final String TASK_TYPE_EXAMINATION = "0";
    /**
     * 仲裁任务
     */
    public static final String TASK_TYPE_ARBITRATION = "90";
    /**
     * 异常卷任务
     */
    public static final String TASK_TYPE_EXCEPTION = "92";
    /**
     * Another string task code beside 0, 90 and 92, meant to be sent as text like them.
     */
    public static final String TASK_TYPE_OTHER = "93";

    /**
     * 测试服务器.
     */
    public static final String BASE_URL = "http://test.example:8080/api/";

    /**
     * 点击界面筛选按钮
     */
    public static final String CLICK_FILTER = "click_filter";


    /**
     * 点击缓冲区任务
     */
    public static final String CLICK_BUFFER_TASK = "click_bufferTask";
    /**
     * 滑动缓冲区上一题/下一题
     */
    public static final String SLIDE_BUFFER_LAST_AND_NEXT = "slide_bufferLastAndNext";
    /**
     * Plain string tag like the other CLICK_ values; its value is used as it stands.
     */
    public static final String CLICK_XINEPING = "click_xineping";

    /**
     * 云平台
     */
    public static final String CLICK_YUNPINGTAI = "click_yunpingtai";

    /**
     * 大学办
     */
    public static final String CLICK_DAXUEBAN = "click_daxueban";

    /**
     * 阅卷平台
     */
    public static final String CLICK_CLOUD_MARKING = "click_galvaza";

}
