package ru.elsator;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int layout_res = 2130969465;

    }

    public static final class color {
        private color() {}

        public static int buzz_ads_action_button_background = 2131099726;
        public static int buzz_ads_badge_promo_background = 2131099727;
        public static int buzz_ads_badge_promo_text = 2131099728;
        public static int buzz_ads_fullscreen_title = 2131099729;
        public static int buzz_ads_hide_banner_background_dark = 2131099730;
        public static int buzz_ads_hide_banner_background_light = 2131099731;
        public static int buzz_ads_info_background = 2131099732;
        public static int buzz_ads_main_background = 2131099733;
        public static int buzz_ads_text_main = 2131099734;
        public static int buzz_ads_text_secondary = 2131099735;
        public static int buzz_ads_text_tertiary = 2131099736;
        public static int buzz_ads_time_bar = 2131099737;

    }

    public static final class drawable {
        private drawable() {}

        public static int buzz_ads_badge_promo = 2131230991;
        public static int buzz_ads_bg_action_btn = 2131230992;
        public static int buzz_ads_bg_age = 2131230993;
        public static int buzz_ads_bg_countdown = 2131230994;
        public static int buzz_ads_bg_icon = 2131230995;
        public static int buzz_ads_bg_info_dialog = 2131230996;
        public static int buzz_ads_bg_rewarded_info = 2131230997;
        public static int buzz_ads_bg_skip_reward = 2131230998;
        public static int buzz_ads_error_stub = 2131230999;
        public static int buzz_ads_ic_ad_close = 2131231000;
        public static int buzz_ads_ic_line = 2131231001;
        public static int buzz_ads_ic_more = 2131231002;
        public static int buzz_ads_ic_progress = 2131231003;
        public static int buzz_ads_ic_sound = 2131231004;
        public static int buzz_ads_ic_sound_off = 2131231005;
        public static int buzz_ads_ic_sound_on = 2131231006;
        public static int buzz_ads_squircle = 2131231007;

    }

    public static final class font {
        private font() {}

        public static int buzz_ads_tt_fors_demibold = 2131296257;
        public static int buzz_ads_tt_fors_medium = 2131296258;
        public static int buzz_ads_tt_fors_regular = 2131296259;

    }

    public static final class id {
        private id() {}

        public static int actionButton = 2131361851;
        public static int adActionBtn = 2131361898;
        public static int adAge = 2131361899;
        public static int adBadge = 2131361900;
        public static int adDescription = 2131361901;
        public static int adDomain = 2131361902;
        public static int adFavicon = 2131361903;
        public static int adHideBtn = 2131361904;
        public static int adIcon = 2131361905;
        public static int adInfo = 2131361906;
        public static int adInfoContainer = 2131361907;
        public static int adLegal = 2131361908;
        public static int adLegalTitle = 2131361909;
        public static int adLogo = 2131361910;
        public static int adMedia = 2131361911;
        public static int adPrice = 2131361912;
        public static int adRating = 2131361913;
        public static int adReviews = 2131361914;
        public static int adTitle = 2131361915;
        public static int adWarning = 2131361916;
        public static int barrier = 2131361958;
        public static int bottomSheet = 2131361982;
        public static int bufferingView = 2131362045;
        public static int closeBtn = 2131362152;
        public static int container = 2131362172;
        public static int contentContainer = 2131362176;
        public static int continueBtn = 2131362180;
        public static int countdown = 2131362186;
        public static int dialogView = 2131362254;
        public static int interstitialImage = 2131362468;
        public static int lineView = 2131362603;
        public static int menuBtn = 2131362675;
        public static int root = 2131362891;
        public static int rootItems = 2131362892;
        public static int shadowView = 2131362952;
        public static int skipBtn = 2131362960;
        public static int soundCheckBox = 2131362971;
        public static int soundViewStub = 2131362972;
        public static int stubVideoError = 2131363013;
        public static int surfaceView = 2131363021;
        public static int timeline = 2131363095;
        public static int viewTop = 2131363456;

    }

    public static final class layout {
        private layout() {}

        public static int buzz_ads_fullscreen_info_container = 2131558453;
        public static int buzz_ads_layout_error_stub = 2131558454;
        public static int buzz_ads_layout_info_dialog = 2131558455;
        public static int buzz_ads_layout_interstitial_image = 2131558456;
        public static int buzz_ads_layout_interstitial_video = 2131558457;
        public static int buzz_ads_layout_rewarded = 2131558458;
        public static int buzz_ads_player = 2131558459;
        public static int buzz_ads_skip_reward_dialog = 2131558460;
        public static int buzz_ads_view_action_button = 2131558461;
        public static int buzz_ads_view_badge = 2131558462;
        public static int buzz_ads_view_sound_checkbox = 2131558463;
        public static int buzz_ads_view_top_interstitial = 2131558464;
        public static int buzz_ads_view_top_rewarded = 2131558465;

    }

    public static final class string {
        private string() {}

        public static int buzz_ads_ad = 2132017299;
        public static int buzz_ads_ad_hidden = 2132017300;
        public static int buzz_ads_ad_hide = 2132017301;
        public static int buzz_ads_ad_legal_title = 2132017302;
        public static int buzz_ads_continue_ads_button = 2132017303;
        public static int buzz_ads_default_action_button_text = 2132017304;
        public static int buzz_ads_message_error_stub = 2132017305;
        public static int buzz_ads_skip_reward_button = 2132017306;
        public static int buzz_ads_skip_reward_title = 2132017307;
        public static int buzz_ads_skip = 2132018777;

    }

    public static final class style {
        private style() {}

        public static int BuzzAdsAdActivityTheme = 2132082994;
        public static int BuzzAdsDialogTheme = 2132082995;

    }

    public static final class styleable {
        private styleable() {}

        public static int[] NativeAdView = {2130969465};
        public static int NativeAdView_layout_res = 0;

    }
}
