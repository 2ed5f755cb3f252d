/*
 * Unchecked exception whose message DefaultSubscriber passes straight to _onError.
 */
package com.allelia.ywyapp.teacher.net.http;

/**
 * 描述：默认错误异常
 */

public class DefaultErrorException extends RuntimeException{

    public DefaultErrorException(String message){
        super(message);
    }

}
