package ru.torbetra.bdui;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int bdui_bg_bottom_sheet = 2131230917;

        public static int bdui_ic_caution = 2131230918;

        public static int bdui_ic_collapse = 2131230919;

        public static int bdui_ic_expand = 2131230920;

        public static int bdui_ic_magic = 2131230921;

        public static int bdui_mock_badge_default = 2131230922;

        public static int bdui_mock_ic_info = 2131230923;

        public static int bdui_mock_ic_notification = 2131230924;

        public static int bdui_mock_ic_reload = 2131230925;

        public static int bdui_mock_image_500 = 2131230926;

        public static int bdui_mock_image_default = 2131230927;

        public static int bdui_mock_image_runners = 2131230928;

        public static int bdui_mock_image_stars = 2131230929;

        public static int bdui_mock_medium_horizontal_card = 2131230930;

        public static int bdui_mock_pattern_default = 2131230931;

        public static int bdui_mock_rubles_background = 2131230932;

        private drawable() {
        }
    }

    public static final class string {
        public static int bdui_advertisement = 2132017232;

        public static int bdui_advertiser = 2132017233;

        public static int bdui_clear_suggest = 2132017234;

        public static int bdui_cont_descr_close_banner = 2132017235;

        public static int bdui_cont_descr_collapse_banner = 2132017236;

        public static int bdui_cont_descr_expand_banner = 2132017237;

        public static int bdui_copied = 2132017238;

        public static int bdui_copy_link = 2132017239;

        public static int bdui_empty_area_subtitle = 2132017240;

        public static int bdui_empty_area_title = 2132017241;

        public static int bdui_from = 2132017242;

        public static int bdui_from_anywhere = 2132017243;

        public static int bdui_go_to_settings = 2132017244;

        public static int bdui_info_error_subtitle = 2132017245;

        public static int bdui_info_error_title = 2132017246;

        public static int bdui_permission_camera_prompt = 2132017247;

        public static int bdui_permission_geolocation_prompt = 2132017248;

        public static int bdui_permissions_granted = 2132017249;

        public static int bdui_update = 2132017250;

        private string() {
        }
    }
}
