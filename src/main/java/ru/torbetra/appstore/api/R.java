package ru.torbetra.appstore.api;

public final class R {

  private R() { }
}
