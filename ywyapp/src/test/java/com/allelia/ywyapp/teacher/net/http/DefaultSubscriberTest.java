/*
 * Checks how DefaultSubscriber turns each kind of failure into the message it hands to _onError.
 */
package com.allelia.ywyapp.teacher.net.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class DefaultSubscriberTest {

    /**
     * Keeps whatever the subscriber last delivered, whether a result or an error message.
     */
    private String shown;

    private final DefaultSubscriber<String> subscriber = new DefaultSubscriber<String>() {
        @Override
        public void _onNext(String result) {
            shown = result;
        }

        @Override
        public void _onError(String errorMsg) {
            shown = errorMsg;
        }
    };

    @Test
    public void errorsBecomeTheMessagesTheScreensShow() {
        // A refused connection and a timeout each map to a fixed message.
        subscriber.onError(new ConnectException("refused"));
        assertEquals("未连接网络", shown);
        subscriber.onError(new SocketTimeoutException());
        assertEquals("连接超时", shown);
        // A DefaultErrorException passes its own message through unchanged.
        subscriber.onError(new DefaultErrorException("密码错误"));
        assertEquals("密码错误", shown);
        // Any other throwable falls back to the generic failure message.
        subscriber.onError(new IllegalStateException());
        assertEquals("操作失败，请稍后再试", shown);
    }
}
