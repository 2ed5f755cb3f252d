/*
 * Routes permission results for request code 4 to SplashActivity, calling onPermissionsGranted on
 * a grant and onPermissionsDenied on a denial. Other codes do nothing, and a rationale is never
 * requested.
 */
package com.allelia.ywyapp.teacher.ui.activity;

import com.zhy.m.permission.PermissionProxy;

public class SplashActivity$$PermissionProxy implements PermissionProxy<SplashActivity> {
  @Override
  public void grant(SplashActivity o, int code) {
    switch (code) {
      case 4: o.onPermissionsGranted();
      default: break;
    }
  }

  @Override
  public void denied(SplashActivity o, int code) {
    switch (code) {
      case 4: o.onPermissionsDenied();
      default: break;
    }
  }

  @Override
  public void rationale(SplashActivity o, int code) {
    switch (code) {
      default: break;
    }
  }

  @Override
  public boolean needShowRationale(int code) {
    switch (code) {
      default: return false;
    }
  }
}
