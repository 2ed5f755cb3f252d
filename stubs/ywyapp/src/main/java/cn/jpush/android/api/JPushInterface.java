/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), a push service that can't be had here: a
 * plain stand-in that lets ywyapp run. It keeps this device's tags in memory and reports success
 * when the alias is set; no notice ever arrives through it.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {

    private static final Set<String> TAGS = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> tags) {
        TAGS.addAll(tags);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> tags) {
        TAGS.removeAll(tags);
    }

    public static synchronized void setAliasAndTags(Context context, String newAlias, Set<String> tags,
                                                    TagAliasCallback callback) {
        if (tags != null) {
            TAGS.clear();
            TAGS.addAll(tags);
        }
        callback.gotResult(0, newAlias, getTags());
    }

    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(TAGS));
    }
}
