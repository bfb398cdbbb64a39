package ru.torbetra.appstore.location.api;

public final class R {
  private R() {}
}
