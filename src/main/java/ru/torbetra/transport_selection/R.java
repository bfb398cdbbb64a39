package ru.torbetra.transport_selection;

public final class R {
  private R() {}
}
