package ru.telvolin.analytics.sdk2;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int class2root = 2131951616;
        public static int class2root_g2 = 2131951617;
        public static int gosu = 2131951620;
        public static int tls_external = 2131952114;
        public static int tls_external_g2 = 2131952115;
        public static int winca = 2131952117;
        public static int winca_g3 = 2131952118;
        private raw() {
        }
    }

    public static final class string {
        public static int custom_permission_description_access_to_tracker_service = 2132017420;
        private string() {
        }
    }
}
