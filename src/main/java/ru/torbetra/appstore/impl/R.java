package ru.torbetra.appstore.impl;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int cas_about_all_apps_link=0x7f1400bc;

    public static int cas_cool_rate_its_in_google_play=0x7f1400bd;

    public static int cas_positive_opinion_dialog_next_button=0x7f1400be;

    public static int cas_positive_opinion_dialog_title=0x7f1400bf;

    public static int cas_rate_app_description=0x7f1400c0;

    public static int cas_tutu_market_url=0x7f1400c1;

    public static int cas_tutu_web=0x7f1400c2;

  }
}
