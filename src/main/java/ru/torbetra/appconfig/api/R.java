package ru.torbetra.appconfig.api;

public final class R {
  private R() {}
}
