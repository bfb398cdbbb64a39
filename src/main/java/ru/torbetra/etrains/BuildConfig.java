package ru.torbetra.etrains;

/**
 * Build constants of the app module (playMarket release), in the form the Android build generates.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "playMarket";
  // Pins the asset office_cert.pem for every OkHttp client when true (internal test builds).
  public static final boolean REQUIRES_CERT = false;
}
