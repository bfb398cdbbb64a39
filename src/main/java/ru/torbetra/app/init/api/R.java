package ru.torbetra.app.init.api;

public final class R {

  private R() {
  }
}
