package ru.torbetra.telemetry;

public final class R {
  private R() {}
}
