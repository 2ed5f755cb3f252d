/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.integration;

public interface IRepositoryManager {

    /** The Retrofit service of the given interface. */
    <T> T obtainRetrofitService(Class<T> service);
}
