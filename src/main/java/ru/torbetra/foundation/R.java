package ru.torbetra.foundation;

public final class R {
  private R() {
  }

  public static final class raw {
    public static int russian_trusted_root_ca = 2131952112;

    public static int russian_trusted_sub_ca = 2131952113;

    private raw() {
    }
  }

  public static final class string {
    public static int fndn_irkutsk_time = 2132017715;

    public static int fndn_kaliningrad_time = 2132017716;

    public static int fndn_kamchatka_Time = 2132017717;

    public static int fndn_krasnoyarsk_time = 2132017718;

    public static int fndn_local_time = 2132017719;

    public static int fndn_magadan_time = 2132017720;

    public static int fndn_moscow_time = 2132017721;

    public static int fndn_omsk_time = 2132017722;

    public static int fndn_samara_time = 2132017723;

    public static int fndn_vladivostok_time = 2132017724;

    public static int fndn_yakutsk_time = 2132017725;

    public static int fndn_yekaterinburg_time = 2132017726;

    public static int route_duration_day = 2132018288;

    public static int route_duration_day_hour = 2132018289;

    public static int route_duration_hour = 2132018290;

    public static int route_duration_hour_minutes = 2132018291;

    public static int route_duration_minutes = 2132018292;

    public static int route_on_the_way = 2132018295;

    private string() {
    }
  }
}
