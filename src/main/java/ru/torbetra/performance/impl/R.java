package ru.torbetra.performance.impl;

public final class R {

  private R() {}
}
