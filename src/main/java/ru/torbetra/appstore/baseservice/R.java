package ru.torbetra.appstore.baseservice;

public final class R {
  private R() { }

  public static final class drawable {
    public static int ass_ic_avia_large = 2131230898;

    public static int ass_ic_avia_small = 2131230899;

    public static int ass_ic_bus_large = 2131230900;

    public static int ass_ic_bus_small = 2131230901;

    public static int ass_ic_etrains_large = 2131230902;

    public static int ass_ic_etrains_small = 2131230903;

    public static int ass_ic_notification = 2131230904;

    public static int ass_ic_notification_large = 2131230905;

    public static int ass_ic_notification_small = 2131230906;

    public static int ass_ic_train_large = 2131230907;

    public static int ass_ic_train_small = 2131230908;

    private drawable() { }
  }

  public static final class id {
    public static int ivThumbnail = 2131362511;

    public static int tvSubtitle = 2131363162;

    public static int tvTitle = 2131363164;

    private id() { }
  }

  public static final class layout {
    public static int ass_push_collapsed = 2131558444;

    public static int ass_push_expanded = 2131558445;

    private layout() { }
  }
}
