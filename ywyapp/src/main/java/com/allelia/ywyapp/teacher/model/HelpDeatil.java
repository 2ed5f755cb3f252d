package com.allelia.ywyapp.teacher.model;

/**
 * A help question and its answer (HTML).
 */
public class HelpDeatil {
    public String title;
    public String problemanswer;

    public String getTitle() {
        return title;
    }

    public String getProblemanswer() {
        return problemanswer;
    }
}
