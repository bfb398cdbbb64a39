package ru.torbetra.performance.api;

public final class R {
  private R() {}
}
