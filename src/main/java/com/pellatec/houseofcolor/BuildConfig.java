package com.pellatec.houseofcolor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pellatec.houseofcolor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1022;
  public static final String VERSION_NAME = "4.1.9";
  public static final String APP_CENTER_SECRET = "YOUR_APP_CENTER_SECRET";
}
