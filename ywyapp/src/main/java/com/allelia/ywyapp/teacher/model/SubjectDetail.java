/*
 * Parsed detail of one wrong question. Every field is a string, including ids, so callers convert
 * ids themselves. The names match the server's keys, so changing one leaves that field null after
 * parsing. The bean has getters only and is meant to be filled by the parser.
 */
package com.allelia.ywyapp.teacher.model;

/**
 * A wrong question: its pictures, answers and neighbours.
 */
public class SubjectDetail {
    public String eid;
    public String title;
    public String img;
    /**
     * Two pairs of answer fields, plural and singular, arrive side by side; each keeps its own
     * server key.
     */
    public String answers;
    public String myanswers;
    public String answer;
    public String myanswer;
    public String gradeid;
    public String subjectid;
    /**
     * The ids of the neighbouring questions, kept as the server sends them, so a screen can
     * request the previous or next one.
     */
    public String previous_itemid;
    public String next_itemid;

    public String getEid() {
        return eid;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getAnswers() {
        return answers;
    }

    public String getMyanswers() {
        return myanswers;
    }

    public String getAnswer() {
        return answer;
    }

    public String getMyanswer() {
        return myanswer;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getPrevious_itemid() {
        return previous_itemid;
    }

    public String getNext_itemid() {
        return next_itemid;
    }
}
