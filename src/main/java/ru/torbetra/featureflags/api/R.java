package ru.torbetra.featureflags.api;

public final class R {
  private R() {
  }
}
