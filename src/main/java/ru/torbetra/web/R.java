package ru.torbetra.web;

public final class R {
  private R() {
  }

  public static final class color {
    public static int color_blue = 2131099759;

    public static int color_gray = 2131099762;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_cloud_off_black_24_px = 2131231733;

    private drawable() {
    }
  }

  public static final class id {
    public static int button_network_retry = 2131362049;

    public static int button_something_retry = 2131362050;

    public static int coordinator_web_info = 2131362184;

    public static int error_content = 2131362319;

    public static int image_no_connection = 2131362448;

    public static int network_error = 2131362733;

    public static int progress_web_info_loader = 2131362842;

    public static int something_wrong = 2131362970;

    public static int toolbar = 2131363104;

    public static int web_page = 2131363477;

    private id() {
    }
  }

  public static final class integer {
    public static int web_progress_value = 2131427419;

    private integer() {
    }
  }

  public static final class layout {
    public static int web_module_common_error = 2131558770;

    public static int web_module_fragment_web = 2131558771;

    public static int web_module_network_error = 2131558772;

    private layout() {
    }
  }

  public static final class string {
    public static int web_cancel = 2132018691;

    public static int web_file_downloading = 2132018692;

    public static int web_no_internet_retry = 2132018693;

    public static int web_no_network_connection = 2132018694;

    public static int web_open_settings = 2132018695;

    public static int web_something_wrong = 2132018696;

    public static int web_storage_permission_rationale_title = 2132018697;

    public static int web_storage_permission_settings_request_message = 2132018698;

    private string() {
    }
  }

  public static final class style {
    public static int WebErrorMessageText = 2132083777;

    private style() {
    }
  }
}
