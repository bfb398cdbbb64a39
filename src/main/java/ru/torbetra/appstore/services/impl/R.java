package ru.torbetra.appstore.services.impl;

public final class R {
  private R() {
  }
}
