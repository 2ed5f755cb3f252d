/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members
 * the teacher program calls, written from its calls.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers each posted event to the registered methods with its tag and a matching parameter. */
public final class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object[]> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    subscriptions.add(new Object[]{subscriber, method, annotation});
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        List<Object[]> gone = new ArrayList<>();
        for (Object[] subscription : subscriptions) {
            if (subscription[0] == subscriber) {
                gone.add(subscription);
            }
        }
        subscriptions.removeAll(gone);
    }

    public void post(Object event, String tag) {
        for (Object[] subscription : subscriptions) {
            Method method = (Method) subscription[1];
            Subscriber annotation = (Subscriber) subscription[2];
            if (annotation.tag().equals(tag) && method.getParameterTypes()[0].isInstance(event)) {
                Runnable delivery = () -> invoke(subscription[0], method, event);
                if (annotation.mode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    main.post(delivery);
                } else {
                    delivery.run();
                }
            }
        }
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // A subscriber method that throws escapes here as an IllegalStateException, which also
            // ends the post loop, so later subscribers miss the event; AndroidEventBus instead
            // catches such errors, prints their stack trace and goes on delivering.
            throw new IllegalStateException(e);
        }
    }
}
