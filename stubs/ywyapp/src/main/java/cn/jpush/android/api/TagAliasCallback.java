/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), a push service that can't be had here: a
 * plain stand-in that lets ywyapp run. Told the result of setting an alias or tags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
