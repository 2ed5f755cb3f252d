package com.galvaza.teacher.app.manager.comm;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Makes the content-provider queries (contacts, call log) on the context's content resolver.
 */
public final class CommFactory {

    private CommFactory() {
    }

    public static <T extends BaseComm<?>> T create(Context context, Class<T> type) {
        try {
            return type.getConstructor(ContentResolver.class).newInstance(context.getContentResolver());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }
}
