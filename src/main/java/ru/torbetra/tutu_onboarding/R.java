/* R of the onboarding module (its resources: src/main/res/layout/{activity_onboarding,fragment_onboarding_screen}.xml,
   values/tutu_onboarding.xml); names it shares with the app's R keep the app's values, the others are pinned by the
   build like the app's R.java files. */
package ru.torbetra.tutu_onboarding;

public final class R {
    private R() {}

    public static final class color {
        public static int gradient_1 = 2131099912;
        public static int gradient_2 = 2131099913;
        public static int gradient_3 = 2131099914;
        public static int gradient_4 = 2131099915;
        public static int onboarding_transparent = 2131103520;
        public static int tutu_blueberry = 2131100772;
        private color() {}
    }

    public static final class id {
        public static int bottom = 2131365664;
        public static int button = 2131365665;
        public static int description = 2131365666;
        public static int highlighted = 2131365667;
        public static int root = 2131362891;
        public static int screenshot = 2131365668;
        public static int title = 2131363099;
        private id() {}
    }

    public static final class layout {
        public static int activity_onboarding = 2131562272;
        public static int fragment_onboarding_screen = 2131562273;
        private layout() {}
    }
}
