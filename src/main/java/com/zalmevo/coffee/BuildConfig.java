package com.zalmevo.coffee;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.zalmevo.coffee";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "2.9.8";

  public static final boolean DEBUG = false;
  public static final int ENV_TYPE = 4;
}
