package com.allelia.app.mark;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.allelia.app.mark";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.4.2";
  // Fields from default config.
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.allelia.app.mark";
}
