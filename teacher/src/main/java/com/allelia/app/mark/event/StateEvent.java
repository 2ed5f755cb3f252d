/*
 * Selection flag plus position; the constructor always replaces the -1 default.
 */
package com.allelia.app.mark.event;

public class StateEvent {

    public boolean selected;

    public int position = -1;

    public StateEvent(boolean selected, int postion) {
        this.selected = selected;
        this.position = postion;
    }

}
