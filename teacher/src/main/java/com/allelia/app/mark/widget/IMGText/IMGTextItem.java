package com.allelia.app.mark.widget.IMGText;

/**
 * A text typed onto the paper.
 */
public class IMGTextItem {

    private String text;

    public String getText() {
        return text;
    }
}
