/*
 * Turns any Throwable from a network request into a ResponeThrowable that carries a numeric code
 * and a Chinese user-facing message. Retrofit HttpException, the ServerException declared here,
 * Gson and org.json parse errors, connection failures, SSL handshake failures, socket timeouts and
 * unknown hosts each map to their own ErrorCode. Anything else is logged and mapped to UNKNOWN.
 * The original exception is always kept as the cause, so callers can still inspect it.
 */
package com.allelia.app.mark.utils;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

import com.orhanobut.logger.Logger;

public class ExceptionHandle {

    /**
     * 默认错误
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;         // 找不到页面
    private static final int REQUEST_TIMEOUT = 408;   // 请求超时
    private static final int INTERNAL_SERVER_ERROR = 500;   // 服务器错误
    private static final int BAD_GATEWAY = 502;       // 错误的网关
    private static final int SERVICE_UNAVAILABLE = 503;   // 服务不可用
    private static final int GATEWAY_TIMEOUT = 504;       // 网关超时


    // 将异常转换为带错误码和错误信息的异常
    public static ResponeThrowable toResponeThrowable(Throwable e) {
        // Logs every exception before classification, whichever branch it takes.
        Log.i("tag","e.toString = "+e.toString());
        if (e instanceof HttpException) {
            HttpException err = (HttpException) e;
            ResponeThrowable ex = new ResponeThrowable(e, ErrorCode.HTTP_ERROR);
            // Every HTTP status, 404 included, gets the same message and HTTP_ERROR. The status
            // can still be read from the wrapped HttpException.
            switch (err.code()) {
                // 找不到页面及其他状态码都按服务器连接错误处理
                case NOT_FOUND:
                default:
                    ex.message = "服务器连接错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {  // 服务器错误
            // The only branch that takes its code from the exception instead of ErrorCode, so
            // server codes share one code space with the 100x values.
            ServerException resultException = (ServerException) e;
            ResponeThrowable ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if ((e instanceof JsonParseException)   // 解析错误
                || (e instanceof JSONException)) {
            // Both Gson's and org.json's parse failures are reported as PARSE_ERROR.
            ResponeThrowable ex = new ResponeThrowable(e, ErrorCode.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {     // 连接失败
            ResponeThrowable ex = new ResponeThrowable(e, ErrorCode.NETWORK_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {    // 证书验证失败
            ResponeThrowable ex = new ResponeThrowable(e, ErrorCode.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof SocketTimeoutException) {   // 服务器响应超时
            ResponeThrowable ex = new ResponeThrowable(e, ErrorCode.TIMEOUT_ERROR);
            ex.message = "服务器响应超时";
            return ex;
        } else if (e instanceof UnknownHostException) { // 网络连接错误
            ResponeThrowable ex = new ResponeThrowable(e, ErrorCode.UNKNOWN_HOST_ERROR);
            ex.message = "网络连接错误";
            return ex;
        } else {
            // Logged three ways before mapping to UNKNOWN.
            Logger.d(e.getMessage());
            Logger.d(e.getLocalizedMessage());
            Logger.d(e.toString());
            ResponeThrowable ex = new ResponeThrowable(e, ErrorCode.UNKNOWN);
            ex.message = "项目网址错误";    //未知错误

            return ex;
        }
    }


    // 异常类会包括 错误码和错误信息
    public static class ResponeThrowable extends Exception {
        /**
         * These fields are separate from Throwable's message: super(throwable) makes getMessage()
         * return the cause's toString(), while message holds the user-facing text set by
         * toResponeThrowable.
         */
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    // 错误码
    class ErrorCode {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错1005
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时1006
         */
        public static final int TIMEOUT_ERROR = 1006;

        public static final int UNKNOWN_HOST_ERROR = 1007;
    }

    // 服务器数据错误
    class ServerException extends RuntimeException {
        /**
         * Both fields are read directly by toResponeThrowable.
         */
        int code;
        String message;
    }


}
