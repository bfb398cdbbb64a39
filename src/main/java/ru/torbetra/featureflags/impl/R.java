package ru.torbetra.featureflags.impl;

public final class R {
  private R() {
  }
}
