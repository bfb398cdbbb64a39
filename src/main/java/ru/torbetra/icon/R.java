package ru.torbetra.icon;

public final class R {

  private R() {}

}
