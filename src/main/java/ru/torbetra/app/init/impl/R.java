package ru.torbetra.app.init.impl;

public final class R {

  private R() {
  }
}
