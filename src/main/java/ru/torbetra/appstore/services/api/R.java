package ru.torbetra.appstore.services.api;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int ass_alter_title_chat=0x7f140037;

    public static int ass_alter_title_info=0x7f140038;

    public static int ass_alter_title_marketing=0x7f140039;

    public static int ass_alter_title_transaction=0x7f14003a;

    public static int ass_channel_chat=0x7f14003b;

    public static int ass_channel_default=0x7f14003c;

    public static int ass_channel_info=0x7f14003d;

    public static int ass_channel_marketing=0x7f14003e;

    public static int ass_channel_train_title=0x7f14003f;

    public static int ass_channel_transaction=0x7f140040;

    public static int ass_channel_trip_reminder=0x7f140041;

    public static int ass_notification_train_title=0x7f140042;

    public static int ass_notification_trip_reminder=0x7f140043;

    public static int ass_tutu_app_name=0x7f140046;

    public static int ass_yesterday=0x7f140047;

  }
}
