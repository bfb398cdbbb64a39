package ru.torbetra.links;

public final class R {
  private R() {
  }
}
