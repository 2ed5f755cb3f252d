/*
 * Plain holder for three Strings, id, mihao and score, each null until its setter runs; score is
 * text, so nothing here checks it as a number.
 */
package com.allelia.app.mark.model;

public class ListEntity {
    private String id;
    private String mihao;
    private String score;

    public String getId() {
        return id;
    }

    public String getMihao() {
        return mihao;
    }

    public String getScore() {
        return score;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMihao(String mihao) {
        this.mihao = mihao;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
