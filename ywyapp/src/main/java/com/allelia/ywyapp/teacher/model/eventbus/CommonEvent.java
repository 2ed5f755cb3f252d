package com.allelia.ywyapp.teacher.model.eventbus;

/**
 * The answer to a request of the network layer, posted on the EventBus: the screens match it by
 * its event type. Code 1 is success; the message is the server's (or the network error's) text.
 */
public class CommonEvent extends BaseEvent {
    private int code;
    private String message;
    private Object data;
    private String time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** The server's time of the answer, used as the paging mark of the next page. */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
