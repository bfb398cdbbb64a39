package ru.torbetra.appstore.services.google;

public final class R {
  private R() {
  }
}
