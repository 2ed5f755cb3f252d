/*
 * post appends the path to the base URL string and adds the fields as form parameters. It runs the
 * request through OkGo and returns at once. The callback turns the JSON body, or the failure, into
 * a CommonEvent posted on the default EventBus, so a screen must be subscribed before the answer
 * arrives. The public methods only choose the event type, the data type and the fields.
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.allelia.ywyapp.teacher.MyApplication;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.CommentBean;
import com.allelia.ywyapp.teacher.model.InteractionBean;
import com.allelia.ywyapp.teacher.model.InteractionDetailBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The event-style network layer: each request is a form POST to the server (base URL: the
 * ywy_base_url setting), whose answer {code, message, data, time} comes back to the screens as a
 * CommonEvent of the request's event type. This class holds the interaction requests.
 */
public final class ApiClient {

    private ApiClient() {
    }

    /**
     * Posts the fields (key, value, key, value ...) to the path and posts the answer as a
     * CommonEvent; its data is parsed as dataType (null: no data).
     */
    static void post(final String eventType, final Type dataType, String path, String... fields) {
        // Every request reads MyApplication.globalContext, so it must be set before the first
        // request; the context arguments of the public methods are ignored.
        Context context = MyApplication.globalContext;
        PostRequest request = OkGo.post(context.getString(R.string.ywy_base_url) + path);
        // Fields come in key, value pairs: ("userid", "u1", "type", "0") gives two parameters. An
        // odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < fields.length; i += 2) {
            request.params(fields[i], fields[i + 1]);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // Each answer gets a new event, so subscribers never share one instance.
                CommonEvent event = event(eventType);
                try {
                    JSONObject answer = JSON.parseObject(body);
                    // getIntValue gives 0 when "code" is missing, which screens read as failure,
                    // since only 1 means success.
                    event.setCode(answer.getIntValue("code"));
                    event.setMessage(answer.getString("message"));
                    event.setTime(answer.getString("time"));
                    if (dataType != null && answer.get("data") != null) {
                        // The data is re-read from its string form into dataType. For lists, the
                        // TypeReference types keep the element class so the elements become beans.
                        event.setData(JSON.parseObject(answer.getString("data"), dataType));
                    }
                } catch (RuntimeException e) {
                    event.setCode(0);
                    event.setMessage("服务器数据错误");
                }
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures and HTTP errors end here with the same code 0 as a bad server
                // answer; only the message differs.
                CommonEvent event = event(eventType);
                event.setCode(0);
                event.setMessage("网络连接失败，请稍后再试");
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * The event type is all a subscriber can use to tell which request an answer belongs to.
     */
    private static CommonEvent event(String eventType) {
        CommonEvent event = new CommonEvent();
        event.setEventType(eventType);
        return event;
    }

    /** Notices ("0"), homework ("1") or questions ("2"), a page at a time, older than time. */
    public static void getInteractionList(Context context, String userId, String type, String page, String time,
                                          String eventType) {
        // The anonymous TypeReference subclass keeps the List<InteractionBean> type at runtime.
        // The caller picks the event type, so separate lists can tell their answers apart.
        post(eventType, new TypeReference<List<InteractionBean>>() { }.getType(), "getInteractionList",
                "userid", userId, "type", type, "page", page, "time", time);
    }

    public static void getNoticeDetail(Context context, String token, String tid) {
        // Unlike the list request, this one authenticates with a token rather than a user id.
        post("GET_NOTICE_DETAIL", InteractionDetailBean.class, "getNoticeDetail", "token", token, "tid", tid);
    }

    public static void getNoticeComments(Context context, String token, String tid, String page, String time,
                                         String eventType) {
        post(eventType, new TypeReference<List<CommentBean>>() { }.getType(), "getNoticeComments",
                "token", token, "tid", tid, "page", page, "time", time);
    }

    public static void postComment(Context context, String token, String tid, String content) {
        // No data type is given: the screen learns the outcome only from the code and message.
        post("POST_COMMENT", null, "postComment", "token", token, "tid", tid, "content", content);
    }

    public static void deleteComment(Context context, String token, String commentId) {
        post("DEL_COMMENT", null, "deleteComment", "token", token, "commentid", commentId);
    }

    public static void deleteNotice(Context context, String token, String tid) {
        post("DEL_NOTICE", null, "deleteNotice", "token", token, "tid", tid);
    }
}
