package ru.torbetra.appconfig.impl;

public final class R {
  private R() {}
}
