package com.allelia.app.mark.widget.IMGText;

/**
 * The text-entry dialog's callback: the text typed for a point on the paper.
 */
public class IMGTextEditDialog {

    public interface OnTextListener {
        void onText(int x, int y, IMGTextItem textItem);
    }
}
