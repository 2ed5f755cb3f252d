/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members
 * the teacher program calls, written from its calls.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the thread that posts. */
    POST
}
