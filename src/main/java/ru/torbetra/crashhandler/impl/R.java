package ru.torbetra.crashhandler.impl;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class R {

  private R() {
    // use as helper class
  }
}
