package ru.torbetra.appstore.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleStore";
  public static final String LIBRARY_PACKAGE_NAME = "ru.torbetra.appstore.impl";

  public static final String APP_STORE_ID = "Google Play";

  public static final String APPSFLYER_STORE_NAME = "googleplay";

  public static final String MARKET_NAME = "GooglePlay";

}
