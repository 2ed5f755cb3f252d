/*
 * Stand-in for MPermissions (com.zhy.m.permission), which no registry serves: only the members
 * ywyapp calls, written from its calls. Marks the method its proxy calls when the request is denied.
 */
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface PermissionDenied {
    int value();
}
