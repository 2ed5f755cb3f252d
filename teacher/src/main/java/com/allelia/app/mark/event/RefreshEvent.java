/*
 * Posting one on EventBus makes each registered task-list fragment here reload.
 */
package com.allelia.app.mark.event;

/**
 * EventBus的事件实体类
 */

public class RefreshEvent {

    public RefreshEvent() {
    }
}
