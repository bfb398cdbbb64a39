package ru.torbetra.identifiers.api;

public final class R {

  private R() {}

}
