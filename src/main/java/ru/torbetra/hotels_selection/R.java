package ru.torbetra.hotels_selection;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int hs_card_compact_height = 0x7f070151;

    public static int hs_card_compact_width = 0x7f070152;

    public static int hs_card_extended_info_height = 0x7f070153;

    public static int hs_card_extended_info_photo_height = 0x7f070154;

    public static int hs_card_extended_info_width = 0x7f070155;

    public static int hs_card_tight_height = 0x7f070156;

    public static int hs_card_tight_photo_height = 0x7f070157;

    public static int hs_card_tight_width = 0x7f070158;

    public static int hs_card_tiny_height = 0x7f070159;

    public static int hs_card_tiny_width = 0x7f07015a;

    public static int hs_tiny_card_photo_height = 0x7f07015b;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int hs_no_photo_vertical = 0x7f0803c0;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int hs_guest_count = 0x7f120008;

    public static int hs_night_count = 0x7f120009;

    private plurals() {
    }
  }

  public static final class string {
    public static int hs_choose_hotel = 0x7f14025b;

    public static int hs_error_empty_main_text = 0x7f14025c;

    public static int hs_error_empty_secondary_text = 0x7f14025d;

    public static int hs_error_network_main_text = 0x7f14025e;

    public static int hs_error_network_secondary_text = 0x7f14025f;

    public static int hs_error_not_found_change_button_text = 0x7f140260;

    public static int hs_error_refresh_button_text = 0x7f140261;

    public static int hs_error_something_wrong_main_text = 0x7f140262;

    public static int hs_error_something_wrong_secondary_text = 0x7f140263;

    public static int hs_show_all = 0x7f140264;

    private string() {
    }
  }
}
