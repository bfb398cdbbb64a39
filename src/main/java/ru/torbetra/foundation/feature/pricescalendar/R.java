package ru.torbetra.foundation.feature.pricescalendar;

public final class R {
  private R() {
  }
}
