package ru.torbetra.core;

public final class R {

  private R() {
    // use as helper class
  }

  public static final class xml {
    @SuppressWarnings("unused")
    public static int network_security_config = 2132213769;

    private xml() {
      // use as helper class
    }
  }

  public static final class raw {
    @SuppressWarnings("unused")
    public static int russian_trusted_root_ca = 2131952112;

    @SuppressWarnings("unused")
    public static int russian_trusted_sub_ca = 2131952113;

    private raw() {
      // use as helper class
    }
  }

  @SuppressWarnings({"unused", "PMD.ClassNamingConventions"})
  public static final class string {
    // CHECKSTYLE:OFF
    public static int contact_details = 2132017406;
    public static int customer_legal_information = 2132017421;
    public static int customer_legal_information_url = 2132017422;
    public static int customer_phone_name_hint = 2132017423;
    public static int customer_phone_rus_format_hint = 2132017424;
    public static int data_processing_policy = 2132017429;
    public static int data_processing_policy_url = 2132017430;
    public static int done = 2132017493;
    public static int legal_info = 2132017810;
    public static int legal_info_url = 2132017811;
    public static int month_formatted_apr = 2132018002;
    public static int month_formatted_aug = 2132018003;
    public static int month_formatted_dec = 2132018004;
    public static int month_formatted_feb = 2132018005;
    public static int month_formatted_jan = 2132018006;
    public static int month_formatted_july = 2132018007;
    public static int month_formatted_june = 2132018008;
    public static int month_formatted_mar = 2132018009;
    public static int month_formatted_may = 2132018010;
    public static int month_formatted_nov = 2132018011;
    public static int month_formatted_oct = 2132018012;
    public static int month_formatted_sept = 2132018013;
    public static int open_url_error = 2132018157;
    public static int providers = 2132018224;
    public static int providers_url = 2132018225;
    public static int send_email = 2132018321;
    // CHECKSTYLE:ON

    private string() {
      // use as helper class
    }
  }
}
