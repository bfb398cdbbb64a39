package ru.torbetra.network.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "ru.torbetra.network.impl";
  public static final String BUILD_TYPE = "release";
  public static final String DEFAULT_SERVER_TYPE = "PROD";
}
