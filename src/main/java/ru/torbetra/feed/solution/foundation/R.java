package ru.torbetra.feed.solution.foundation;

public final class R {
    private R() {
    }

    public static final class color {
        // region Foundation

        public static int fdfn_color_blackberry_16 = 0x7f0600da;
        public static int fdfn_color_blackberry_36 = 0x7f0600db;
        public static int fdfn_color_curacao_10_opaque = 0x7f0600dc;
        public static int fdfn_color_curacao_15 = 0x7f0600dd;
        public static int fdfn_color_curacao_50 = 0x7f0600de;
        public static int fdfn_color_filled_button_content_tint = 0x7f0600df;
        public static int fdfn_color_filled_button_text_selector = 0x7f0600e0;
        public static int fdfn_color_horizontal_selector_icon = 0x7f0600e1;
        public static int fdfn_color_horizontal_selector_text = 0x7f0600e2;
        public static int fdfn_color_ice_cream_36 = 0x7f0600e3;
        public static int fdfn_color_ice_cream_80 = 0x7f0600e4;
        public static int fdfn_color_kiwi_20 = 0x7f0600e5;
        public static int fdfn_color_light_gray_2 = 0x7f0600e6;
        public static int fdfn_color_light_halva_10 = 0x7f0600e7;
        public static int fdfn_color_light_halva_30 = 0x7f0600e8;
        public static int fdfn_color_light_halva_80 = 0x7f0600e9;
        public static int fdfn_color_raspberry_light = 0x7f0600ea;
        public static int fdfn_color_rating_average = 0x7f0600eb;
        public static int fdfn_color_rating_bad = 0x7f0600ec;
        public static int fdfn_color_rating_fine = 0x7f0600ed;
        public static int fdfn_color_rating_star = 0x7f0600ee;
        public static int fdfn_color_ripple = 0x7f0600ef;
        public static int fdfn_switch_box_activated_selector = 0x7f0600f0;
        // endregion


        private color() {
        }
    }

    public static final class dimen {
        // region Foundation

        public static int fdfn_hotel_offer_label_divider_size = 0x7f070129;
        public static int fdfn_hotel_offer_label_view_height = 0x7f07012a;
        public static int fdfn_hotel_offer_label_view_horizontal_padding = 0x7f07012b;
        public static int fdfn_hotels_offer_feature_image_end_size = 0x7f07012c;
        public static int fdfn_hotels_promo_banner_padding = 0x7f07012d;
        public static int fdfn_radius_bottom_sheet_top_corners = 0x7f07012e;
        public static int fdfn_radius_carrier_selector_background_corners = 0x7f07012f;
        public static int fdfn_radius_carrier_selector_corners = 0x7f070130;
        public static int fdfn_radius_default_shape = 0x7f070131;
        public static int fdfn_toolbar_elevation = 0x7f070132;
        public static int fdfn_toolbar_height = 0x7f070133;
        public static int fdfn_toolbar_icon_size = 0x7f070134;
        // endregion


        private dimen() {
        }
    }

    public static final class drawable {
        // region Foundation

        public static int fdfn_bg_bottom_sheet = 0x7f080398;
        public static int fdfn_bg_disable_button = 0x7f080399;
        public static int fdfn_bg_filled_button = 0x7f08039a;
        public static int fdfn_bg_horizontal_selector = 0x7f08039b;
        public static int fdfn_bg_horizontal_selectors_background = 0x7f08039c;
        public static int fdfn_bg_hotel_offer_label = 0x7f08039d;
        public static int fdfn_bg_rect_shape_ripple = 0x7f08039e;
        public static int fdfn_bg_selector_checkbox = 0x7f08039f;
        public static int fdfn_bg_toolbar_action = 0x7f0803a0;
        public static int fdfn_bg_transparent_rounded_rect_ripple = 0x7f0803a1;
        public static int fdfn_checkbox_disabled = 0x7f0803a2;
        public static int fdfn_checkbox_off = 0x7f0803a3;
        public static int fdfn_checkbox_on = 0x7f0803a4;
        public static int fdfn_checkbox_on_disabled = 0x7f0803a5;
        public static int fdfn_hotel_gallery_no_photo = 0x7f0803a6;
        public static int fdfn_radio_button_checked_disabled = 0x7f0803a7;
        public static int fdfn_radio_button_checked_enabled = 0x7f0803a8;
        public static int fdfn_radio_button_selector = 0x7f0803a9;
        public static int fdfn_radio_button_unchecked_disabled = 0x7f0803aa;
        public static int fdfn_radio_button_unchecked_enabled = 0x7f0803ab;
        // endregion


        private drawable() {
        }
    }

    public static final class id {
        // region Foundation
        public static int btnAction = 0x7f0a00cf;
        public static int btnShare = 0x7f0a00d9;
        public static int imageView = 0x7f0a028d;
        public static int itemContainer = 0x7f0a02aa;
        public static int ivIcon = 0x7f0a02c4;
        public static int ivInfo = 0x7f0a02c6;
        public static int ivLeading = 0x7f0a02c7;
        public static int tv = 0x7f0a0541;
        public static int tvText = 0x7f0a055b;
        public static int tvTitle = 0x7f0a055c;
        // endregion


        private id() {
        }
    }

    public static final class integer {
        // region Foundation
        public static int fdfn_duration_animation_short = 0x7f0b000b;
        // endregion


        private integer() {
        }
    }

    public static final class layout {
        // region Foundation
        public static int fdfn_item_horizontal_selector = 0x7f0d006b;
        public static int fdfn_item_hotel_offer_room_feature = 0x7f0d006c;
        public static int fdfn_view_hotel_offer_label = 0x7f0d006d;
        public static int fdfn_view_toolbar = 0x7f0d006e;
        // endregion


        private layout() {
        }
    }

    public static final class plurals {
        // region Foundation
        public static int fdfn_offer_reviews_count = 0x7f120003;
        // endregion


        private plurals() {
        }
    }

    public static final class string {
        // region Foundation
        public static int fdfn_arrow_separator = 0x7f1401b1;
        public static int fdfn_common_error_no_internet = 0x7f1401b2;
        public static int fdfn_common_error_unknown = 0x7f1401b3;
        public static int fdfn_dash = 0x7f1401b4;
        public static int fdfn_dash_separator = 0x7f1401b5;
        public static int fdfn_dialog_button_ok = 0x7f1401b6;
        public static int fdfn_dialog_button_positive = 0x7f1401b7;
        public static int fdfn_distance_km = 0x7f1401b8;
        public static int fdfn_distance_meters = 0x7f1401b9;
        public static int fdfn_error_action_text = 0x7f1401ba;
        public static int fdfn_feed_offer_v2_reviews_count = 0x7f1401bb;
        public static int fdfn_filter_hotel_type_apart_hotel_label = 0x7f1401bc;
        public static int fdfn_filter_hotel_type_apartments_label = 0x7f1401bd;
        public static int fdfn_filter_hotel_type_bed_and_breakfast_label = 0x7f1401be;
        public static int fdfn_filter_hotel_type_boutique_and_design_label = 0x7f1401bf;
        public static int fdfn_filter_hotel_type_camping_label = 0x7f1401c0;
        public static int fdfn_filter_hotel_type_capsule_hotel_label = 0x7f1401c1;
        public static int fdfn_filter_hotel_type_castle_label = 0x7f1401c2;
        public static int fdfn_filter_hotel_type_cottages_and_houses_label = 0x7f1401c3;
        public static int fdfn_filter_hotel_type_farm_label = 0x7f1401c4;
        public static int fdfn_filter_hotel_type_glamping_label = 0x7f1401c5;
        public static int fdfn_filter_hotel_type_guest_house_label = 0x7f1401c6;
        public static int fdfn_filter_hotel_type_hostel_label = 0x7f1401c7;
        public static int fdfn_filter_hotel_type_hotel_label = 0x7f1401c8;
        public static int fdfn_filter_hotel_type_mini_hotel_label = 0x7f1401c9;
        public static int fdfn_filter_hotel_type_motel_label = 0x7f1401ca;
        public static int fdfn_filter_hotel_type_resort_label = 0x7f1401cb;
        public static int fdfn_filter_hotel_type_room_label = 0x7f1401cc;
        public static int fdfn_filter_hotel_type_sanatorium_label = 0x7f1401cd;
        public static int fdfn_filter_hotel_type_turbaza_label = 0x7f1401ce;
        public static int fdfn_filter_hotel_type_villas_and_bungalows_label = 0x7f1401cf;
        public static int fdfn_foundation_hotel_type_apart_hotel_label = 0x7f1401d0;
        public static int fdfn_foundation_hotel_type_apartments_housing_label = 0x7f1401d1;
        public static int fdfn_foundation_hotel_type_apartments_label = 0x7f1401d2;
        public static int fdfn_foundation_hotel_type_bed_and_breakfast_label = 0x7f1401d3;
        public static int fdfn_foundation_hotel_type_boutique_and_design_label = 0x7f1401d4;
        public static int fdfn_foundation_hotel_type_camping_label = 0x7f1401d5;
        public static int fdfn_foundation_hotel_type_capsule_hotel_label = 0x7f1401d6;
        public static int fdfn_foundation_hotel_type_castle_label = 0x7f1401d7;
        public static int fdfn_foundation_hotel_type_cottages_and_houses_label = 0x7f1401d8;
        public static int fdfn_foundation_hotel_type_farm_label = 0x7f1401d9;
        public static int fdfn_foundation_hotel_type_glamping_label = 0x7f1401da;
        public static int fdfn_foundation_hotel_type_guest_house_label = 0x7f1401db;
        public static int fdfn_foundation_hotel_type_hostel_label = 0x7f1401dc;
        public static int fdfn_foundation_hotel_type_hotel_label = 0x7f1401dd;
        public static int fdfn_foundation_hotel_type_mini_hotel_label = 0x7f1401de;
        public static int fdfn_foundation_hotel_type_motel_label = 0x7f1401df;
        public static int fdfn_foundation_hotel_type_resort_label = 0x7f1401e0;
        public static int fdfn_foundation_hotel_type_room_label = 0x7f1401e1;
        public static int fdfn_foundation_hotel_type_sanatorium_label = 0x7f1401e2;
        public static int fdfn_foundation_hotel_type_turbaza_label = 0x7f1401e3;
        public static int fdfn_foundation_hotel_type_villas_and_bungalows_label = 0x7f1401e4;
        public static int fdfn_network_error_desc = 0x7f1401e5;
        public static int fdfn_network_error_desc_short = 0x7f1401e6;
        public static int fdfn_network_error_title = 0x7f1401e7;
        public static int fdfn_no_internet_error_description = 0x7f1401e8;
        public static int fdfn_promo_content_desc = 0x7f1401e9;
        public static int fdfn_share_button_content_desc = 0x7f1401ea;
        public static int fdfn_unknown_error_desc = 0x7f1401eb;
        public static int fdfn_unknown_error_desc_short = 0x7f1401ec;
        public static int fdfn_unknown_error_description = 0x7f1401ed;
        public static int fdfn_unknown_error_description_summary = 0x7f1401ee;
        public static int fdfn_unknown_error_title = 0x7f1401ef;
        public static int fdfn_unknown_error_title_short = 0x7f1401f0;
        public static int fdfn_user_rating_no_reviews = 0x7f1401f1;
        public static int fdsn_feed_offer_v2_price_info_1_passenger = 0x7f1401fb;
        public static int fdsn_feed_offer_v2_price_info_2_passenger = 0x7f1401fc;
        public static int fdsn_feed_offer_v2_price_info_3_passenger = 0x7f1401fd;
        public static int fdsn_feed_offer_v2_price_info_4_passenger = 0x7f1401fe;
        public static int fdsn_feed_offer_v2_price_info_many_passenger = 0x7f1401ff;
        // endregion

        private string() {
        }
    }

    public static final class style {
        // region Foundation

        public static int Fdfn_TextAppearance_Transition_TutuDirectTitle = 0x7f150182;
        public static int Fdfn_Theme_AsyncViewHolderCreator = 0x7f150183;
        public static int FdfnBaseBottomSheetDialog = 0x7f150184;
        public static int FdfnBaseBottomSheetDialog27 = 0x7f150185;
        public static int FdfnBlueSwitchBox = 0x7f150186;
        public static int FdfnBottomSheetDialog = 0x7f150187;
        public static int FdfnBottomSheetStyle = 0x7f150188;
        public static int FdfnFeedCheckBox = 0x7f150189;
        public static int FdfnFeedInfoOutlineButton = 0x7f15018a;
        public static int FdfnFeedInfoTitle = 0x7f15018b;
        public static int FdfnTutuRadioButton = 0x7f15018c;
        public static int FdfnWidget_FilledButton = 0x7f15018d;
        public static int FdfnWidget_FilledButton_Base = 0x7f15018e;
        public static int FdfnWidget_FilledButton_Image = 0x7f15018f;
        public static int FdfnWidget_FilledButton_SingleLine = 0x7f150190;
        public static int FdfnWidget_FilledButton_SingleLine_SmallText = 0x7f150191;
        // endregion


        private style() {
        }
    }
}
