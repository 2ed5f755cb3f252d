package com.galvaza.teacher.app.exception;

/**
 * A reply the server answered with a failure, carrying its message.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
