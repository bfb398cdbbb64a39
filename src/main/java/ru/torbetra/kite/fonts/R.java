package ru.torbetra.kite.fonts;

public final class R {
  private R() {
  }

  public static final class font {
    public static int tutu_sans=0x7f09001c;
    public static int tutu_sans_black=0x7f09001d;
    public static int tutu_sans_black_italic=0x7f09001e;
    public static int tutu_sans_bold=0x7f09001f;
    public static int tutu_sans_bold_italic=0x7f090020;
    public static int tutu_sans_demibold=0x7f090021;
    public static int tutu_sans_demibold_italic=0x7f090022;
    public static int tutu_sans_extrabold=0x7f090023;
    public static int tutu_sans_extrabold_italic=0x7f090024;
    public static int tutu_sans_extralight=0x7f090025;
    public static int tutu_sans_extralight_italic=0x7f090026;
    public static int tutu_sans_italic=0x7f090027;
    public static int tutu_sans_light=0x7f090028;
    public static int tutu_sans_light_italic=0x7f090029;
    public static int tutu_sans_medium=0x7f09002a;
    public static int tutu_sans_medium_italic=0x7f09002b;
    public static int tutu_sans_regular=0x7f09002c;
    public static int tutu_sans_thin=0x7f09002d;
    public static int tutu_sans_thin_italic=0x7f09002e;

    private font() {
    }
  }
}
