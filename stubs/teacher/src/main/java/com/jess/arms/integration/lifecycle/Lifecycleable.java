/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/** A screen whose subject emits once when the screen is destroyed. */
public interface Lifecycleable {

    Subject<Object> provideLifecycleSubject();
}
