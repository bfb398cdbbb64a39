package ru.torbetra.tutu_id_core;

public final class R {
    private R(){}

    public static final class string {
        private string() {
        }

        public static int common_fingerpring_debug_encrypted = 2132017379;

        public static int common_fingerprint_release_encrypted = 2132017380;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132213763;

        public static int backup_rules_before_api_31 = 2132213764;
    }
}
