package com.elvonex.doctor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvonex.doctor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1613;
  public static final String VERSION_NAME = "1.6.13";
  public static final String UTSVersion = "41353333303333";
  public static final String OAK = "YOUR_APP_KEY";
}
