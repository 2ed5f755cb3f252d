/*
 * Event that carries a type string; the setter returns this, so calls can be chained.
 */
package com.allelia.ywyapp.teacher.model.eventbus;

public class BaseEvent {
    private String eventType;

    public String getEventType() {
        return eventType;
    }

    public BaseEvent setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }
}
