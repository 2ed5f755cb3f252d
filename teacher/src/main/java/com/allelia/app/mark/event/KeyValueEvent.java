/*
 * Carries one string key and one string value as a public, mutable pair.
 */
package com.allelia.app.mark.event;

/**
 * 键值对
 */

public class KeyValueEvent {

    public String key;
    public String value;

    public KeyValueEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
