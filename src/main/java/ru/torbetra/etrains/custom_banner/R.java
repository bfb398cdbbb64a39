package ru.torbetra.etrains.custom_banner;

public final class R {
    private R() {}

    public static final class dimen {
        public static int card_corners = 2131165292;
        public static int custom_banner_horizontal_filled_image_height = 2131165313;
        public static int custom_banner_horizontal_image_height = 2131165314;
        public static int custom_banner_left_vertical_filled_image_width = 2131165315;
        public static int custom_banner_right_vertical_filled_image_width = 2131165316;
        public static int custom_banner_vertical_image_width = 2131165317;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_close_banner_dark = 2131231726;
        public static int ic_close_banner_light = 2131231727;

        private drawable() {}
    }

    public static final class id {
        public static int bottom_image_barrier = 2131361986;
        public static int cl_card_root = 2131362112;
        public static int cl_custom_banner_root = 2131362114;
        public static int close_image_barrier = 2131362153;
        public static int cv_custom_banner = 2131362211;
        public static int iv_background_filled_image = 2131362514;
        public static int iv_background_image = 2131362515;
        public static int iv_banner_close = 2131362516;
        public static int iv_bottom_filled_image = 2131362519;
        public static int iv_bottom_image = 2131362520;
        public static int iv_left_filled_image = 2131362535;
        public static int iv_left_image = 2131362536;
        public static int iv_right_filled_image = 2131362556;
        public static int iv_rigt_image = 2131362557;
        public static int iv_top_filled_image = 2131362566;
        public static int iv_top_image = 2131362567;
        public static int left_image_barrier = 2131362596;
        public static int ll_text_block = 2131362622;
        public static int right_image_barrier = 2131362879;
        public static int top_image_barrier = 2131363114;
        public static int tv_banner_message = 2131363186;
        public static int tv_banner_title = 2131363187;

        private id() {}
    }

    public static final class layout {
        public static int custom_banner = 2131558470;

        private layout() {}
    }

    public static final class string {
        public static int custom_banner_item_message = 2132017418;
        public static int custom_banner_item_title = 2132017419;

        private string() {}
    }

    public static final class style {
        public static int CustomBannerRoundedImageView = 2132083000;
        public static int roundedImageView = 2132084174;

        private style() {}
    }
}
