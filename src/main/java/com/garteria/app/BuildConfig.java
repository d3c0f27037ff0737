package com.garteria.app;

public final class BuildConfig {

  public static final String APPLICATION_ID = "com.mitemex.garteria";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Mitemex";
  public static final int VERSION_CODE = 90;
  public static final String VERSION_NAME = "2.2.9";
  public static final boolean DEBUG = false;
}
