package com.veldazo.longyou;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.veldazo.longyou";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 40060;
  public static final String VERSION_NAME = "4.0.6";
}
