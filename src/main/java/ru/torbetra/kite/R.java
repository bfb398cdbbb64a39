package ru.torbetra.kite;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int image=0x7f0804c2;
    public static int image_with_trapnsparency=0x7f0804c4;
    public static int picture=0x7f080591;

    private drawable() {
    }
  }

  public static final class integer {
    public static int kite_window_layout_in_display_cutout_mode=0x7f0b000e;

    private integer() {
    }
  }

  public static final class string {
    public static int banner_close=0x7f14004b;
    public static int calendar_day_in_range=0x7f14009f;
    public static int calendar_end_headline=0x7f1400a0;
    public static int calendar_scroll_to_next_month=0x7f1400a1;
    public static int calendar_scroll_to_previous_month=0x7f1400a2;
    public static int calendar_start_headline=0x7f1400a3;
    public static int calendar_today_description=0x7f1400a4;
    public static int card_field_label=0x7f1400b4;
    public static int card_field_placeholder=0x7f1400b5;
    public static int close_dialog=0x7f1400cd;
    public static int close_sheet=0x7f1400cf;
    public static int commercial_badge_title=0x7f1400d8;
    public static int commercial_modal_ad_explanation_1=0x7f1400d9;
    public static int commercial_modal_ad_explanation_2=0x7f1400da;
    public static int commercial_modal_ad_explanation_3=0x7f1400db;
    public static int commercial_modal_ad_explanation_4=0x7f1400dc;
    public static int commercial_modal_advertiser_list_title=0x7f1400dd;
    public static int commercial_modal_copy_button_label=0x7f1400de;
    public static int commercial_modal_copy_button_label_copied=0x7f1400df;
    public static int commercial_modal_self_ad_explanation=0x7f1400e0;
    public static int empty_image_content_desc=0x7f140161;
    public static int favourites_click_label=0x7f1401ae;
    public static int favourites_content_desc=0x7f1401af;
    public static int modal_header_back=0x7f14032d;
    public static int modal_header_close=0x7f14032e;
    public static int nav_bar_back=0x7f1403a2;
    public static int password_recovery=0x7f1403f2;
    public static int password_strength_average=0x7f1403f3;
    public static int password_strength_good=0x7f1403f4;
    public static int password_strength_great=0x7f1403f5;
    public static int password_strength_weak=0x7f1403f6;
    public static int range_end=0x7f14045e;
    public static int range_start=0x7f14045f;
    public static int snack_bar_dismiss=0x7f1404aa;
    public static int status_block_no_internet_error_desc=0x7f1404b9;
    public static int status_block_no_internet_error_title=0x7f1404ba;
    public static int status_block_refresh_button=0x7f1404bb;
    public static int status_block_unknown_error_desc=0x7f1404bc;
    public static int status_block_unknown_error_title=0x7f1404bd;
    public static int tooltip_dismiss=0x7f140527;

    private string() {
    }
  }

  public static final class style {
    public static int KiteModalWindowDialogTheme=0x7f1501ac;
    public static int KiteModalWindowTheme=0x7f1501ad;

    private style() {
    }
  }
}
