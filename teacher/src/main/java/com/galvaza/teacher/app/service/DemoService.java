/*
 * Service subclass whose init hook is empty, so it does no work once started.
 */
package com.galvaza.teacher.app.service;

import com.jess.arms.base.BaseService;

/**
 * 演示服务
 */
public class DemoService extends BaseService {

    @Override
    public void init() {

    }
}
