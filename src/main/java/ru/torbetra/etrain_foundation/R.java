package ru.torbetra.etrain_foundation;

public final class R {

  private R() {}

  public static final class string {

    public static int open_url_error = 2132018157;
    private string() {}
  }

}
