package com.vk.id.captcha;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int fade_in = 2130772001;
        public static int fade_out = 2130772002;

    }

    public static final class color {
        private color() {}

        public static int vk_background_accent = 2131100873;
        public static int vk_background_modal = 2131100874;
        public static int vk_background_tint = 2131100875;
        public static int vk_text_contrast = 2131100876;
        public static int vk_text_primary = 2131100877;
        public static int vk_text_subhead = 2131100878;

    }

    public static final class drawable {
        private drawable() {}

        public static int antenna = 2131230892;
        public static int logo_vkid = 2131231951;
        public static int vk_button_bg = 2131232291;
        public static int vk_captcha_dialog_bg = 2131232292;
        public static int vk_captcha_dialog_bg_inset = 2131232293;
        public static int vk_captcha_progress_bar = 2131232294;

    }

    public static final class id {
        private id() {}

        public static int antenna = 2131361937;
        public static int error_description = 2131362320;
        public static int error_title = 2131362321;
        public static int progress_bar = 2131362838;
        public static int retry_btn = 2131362872;
        public static int vkid_logo = 2131363474;
        public static int webview = 2131363479;

    }

    public static final class layout {
        private layout() {}

        public static int vk_captcha_activity = 2131558767;
        public static int vk_captcha_fragment = 2131558768;
        public static int vkcaptcha_activity = 2131558769;

    }

    public static final class string {
        private string() {}

        public static int vk_loading_error = 2132018683;
        public static int vk_loading_error_description = 2132018684;
        public static int vk_retry = 2132018685;

    }

    public static final class style {
        private style() {}

        public static int VKCaptchaTheme = 2132083775;

    }
}
