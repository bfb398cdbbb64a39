package ru.torbetra.core.design_core;

/**
 * Build constants of the design_core module, in the form the Android build generates (release: the plain
 * progress button background, not the rainbow gradient).
 */
public final class BuildConfig {
  public static final boolean RAINBOW_BUTTON = false;
}
