package ru.torbetra.tutu_id_ui;

public final class R {
    private R() {}

    public static final class attr {
        public static int tutuIdActionColor = 2130970237;
        public static int tutuIdAlertDialogBgColor = 2130970238;
        public static int tutuIdAviaAndBusLogoIcon = 2130970239;
        public static int tutuIdAviaLogoIcon = 2130970240;
        public static int tutuIdBackgroundColor = 2130970241;
        public static int tutuIdBusLogoIcon = 2130970242;
        public static int tutuIdButtonRippleColor = 2130970243;
        public static int tutuIdCardBackgroundColor = 2130970244;
        public static int tutuIdCardOutlineColor = 2130970245;
        public static int tutuIdEmailLogoIcon = 2130970246;
        public static int tutuIdEmptyLogoIcon = 2130970247;
        public static int tutuIdEtErrorBgColor = 2130970248;
        public static int tutuIdEtHintColor = 2130970249;
        public static int tutuIdEtUnderlineColor = 2130970250;
        public static int tutuIdEtrainLogoIcon = 2130970251;
        public static int tutuIdFilledButtonBackgroundColor = 2130970252;
        public static int tutuIdListItemDividerColor = 2130970253;
        public static int tutuIdLoginProfileIcon = 2130970254;
        public static int tutuIdMainTextColor = 2130970255;
        public static int tutuIdOutlineButtonBackgroundColor = 2130970256;
        public static int tutuIdPasswordVisibilitySelector = 2130970257;
        public static int tutuIdPttLogoIcon = 2130970258;
        public static int tutuIdRegistrationProfileIcon = 2130970259;
        public static int tutuIdSampleLogoIcon = 2130970260;
        public static int tutuIdSecondaryTextColor = 2130970261;
        public static int tutuIdSharingLogoBackgroundColor = 2130970262;
        public static int tutuIdSmsLogoIcon = 2130970263;
        public static int tutuIdSnackBarBackgroundColor = 2130970264;
        public static int tutuIdSnackBarTextColor = 2130970265;
        public static int tutuIdTrainAndAviaLogoIcon = 2130970266;
        public static int tutuIdTrainAndBusLogoIcon = 2130970267;
        public static int tutuIdTrainLogoIcon = 2130970268;

        private attr() {}
    }

    public static final class color {
        public static int tutuid_dark_cloud = 2131100868;
        public static int tutuid_dark_curacao_20 = 2131100869;

        private color() {}
    }

    public static final class dimen {
        public static int tutuid_default_end_margin = 2131166405;
        public static int tutuid_default_start_margin = 2131166406;
        public static int tutuid_default_top_screen_margin = 2131166407;
        public static int tutuid_social_bottom_margin = 2131166408;

        private dimen() {}
    }

    public static final class drawable {
        public static int tutuid_avia_and_bus_app_logo_dark = 2131232245;
        public static int tutuid_avia_and_bus_app_logo_light = 2131232246;
        public static int tutuid_avia_app_logo_dark = 2131232247;
        public static int tutuid_avia_app_logo_light = 2131232248;
        public static int tutuid_bg_edittext = 2131232249;
        public static int tutuid_bg_edittext_error = 2131232250;
        public static int tutuid_bg_edittext_selector = 2131232251;
        public static int tutuid_bg_sharing_account_logo = 2131232252;
        public static int tutuid_bus_app_logo_dark = 2131232253;
        public static int tutuid_bus_app_logo_light = 2131232254;
        public static int tutuid_checkbox_selector = 2131232255;
        public static int tutuid_divider_vertical = 2131232256;
        public static int tutuid_divider_vertical_mock = 2131232257;
        public static int tutuid_etrain_app_logo = 2131232258;
        public static int tutuid_filled_button_bg = 2131232259;
        public static int tutuid_ic_checkbox_off = 2131232260;
        public static int tutuid_ic_checkbox_on = 2131232261;
        public static int tutuid_ic_email_logo_dark = 2131232262;
        public static int tutuid_ic_email_logo_light = 2131232263;
        public static int tutuid_ic_exchange = 2131232264;
        public static int tutuid_ic_google = 2131232265;
        public static int tutuid_ic_ok = 2131232266;
        public static int tutuid_ic_password_hidden_dark = 2131232267;
        public static int tutuid_ic_password_hidden_light = 2131232268;
        public static int tutuid_ic_password_shown_dark = 2131232269;
        public static int tutuid_ic_password_shown_light = 2131232270;
        public static int tutuid_ic_profile_login_dark = 2131232271;
        public static int tutuid_ic_profile_login_light = 2131232272;
        public static int tutuid_ic_profile_registration_dark = 2131232273;
        public static int tutuid_ic_profile_registration_light = 2131232274;
        public static int tutuid_ic_screen_state_error_no_internet = 2131232275;
        public static int tutuid_ic_screen_state_error_unknown = 2131232276;
        public static int tutuid_ic_sms_logo_dark = 2131232277;
        public static int tutuid_ic_sms_logo_light = 2131232278;
        public static int tutuid_ic_vk = 2131232279;
        public static int tutuid_outline_button_bg = 2131232280;
        public static int tutuid_password_visibility_selector_dark = 2131232281;
        public static int tutuid_password_visibility_selector_light = 2131232282;
        public static int tutuid_ptt_app_logo = 2131232283;
        public static int tutuid_train_and_avia_app_logo_dark = 2131232284;
        public static int tutuid_train_and_avia_app_logo_light = 2131232285;
        public static int tutuid_train_and_bus_app_logo_dark = 2131232286;
        public static int tutuid_train_and_bus_app_logo_light = 2131232287;
        public static int tutuid_train_app_logo_dark = 2131232288;
        public static int tutuid_train_app_logo_light = 2131232289;

        private drawable() {}
    }

    public static final class id {
        public static int AccountShareDialogFragment = 2131361793;
        public static int action_clear_all_and_to_enter_code = 2131361864;
        public static int action_clear_all_and_to_start_by_code = 2131361865;
        public static int action_clear_all_and_to_wallet_confirmation = 2131361866;
        public static int action_enter_code_to_reset_password = 2131361870;
        public static int action_login_by_password_to_start_by_code = 2131361873;
        public static int action_start_by_code_to_enter_code = 2131361883;
        public static int action_start_by_code_to_login_by_password = 2131361884;
        public static int auth_navigation_graph = 2131361947;
        public static int bottom_barrier_request_code = 2131361984;
        public static int bottom_barrier_social_buttons = 2131361985;
        public static int btnAction = 2131361999;
        public static int btn_dialog_negative = 2131362022;
        public static int btn_dialog_positive = 2131362023;
        public static int cb_personal_data = 2131362064;
        public static int clContainer = 2131362100;
        public static int cl_enter_code_root = 2131362115;
        public static int cl_login_by_password_root = 2131362123;
        public static int cl_reset_password_root = 2131362134;
        public static int cl_start_by_code_root = 2131362138;
        public static int enter_code = 2131362318;
        public static int et_contact = 2131362325;
        public static int et_email = 2131362326;
        public static int et_first_digit = 2131362328;
        public static int et_fourth_digit = 2131362329;
        public static int et_password = 2131362330;
        public static int et_second_digit = 2131362333;
        public static int et_third_digit = 2131362336;
        public static int fl_enter_code_root = 2131362371;
        public static int group_all_views = 2131362399;
        public static int group_social = 2131362404;
        public static int ivIcon = 2131362500;
        public static int ivLogo = 2131362504;
        public static int iv_login_with_google = 2131362539;
        public static int iv_login_with_ok = 2131362540;
        public static int iv_login_with_vk = 2131362541;
        public static int iv_password_visibility = 2131362551;
        public static int ll_password_action_container = 2131362617;
        public static int login_by_password = 2131362630;
        public static int obContinue = 2131362751;
        public static int ob_confirm_reset_password = 2131362752;
        public static int ob_login_with_password = 2131362753;
        public static int ob_skip_flow = 2131362754;
        public static int pbLoading = 2131362797;
        public static int pb_enter_code = 2131362799;
        public static int pb_get_code = 2131362801;
        public static int pb_loading = 2131362802;
        public static int pb_login = 2131362804;
        public static int pb_save_and_login = 2131362806;
        public static int pcv_code = 2131362811;
        public static int pv_password = 2131362847;
        public static int reset_password = 2131362870;
        public static int rvAccountsList = 2131362905;
        public static int start_by_code = 2131363001;
        public static int sv_enter_code_container = 2131363025;
        public static int sv_login_by_password_container = 2131363026;
        public static int sv_reset_password_container = 2131363030;
        public static int sv_start_by_code_container = 2131363031;
        public static int top_barrier_social_buttons = 2131363113;
        public static int tutuid_account_share_nav_graph = 2131363136;
        public static int tvDescription = 2131363143;
        public static int tvDialogBottomMessage = 2131363144;
        public static int tvDialogSubtitle = 2131363145;
        public static int tvDialogTitle = 2131363146;
        public static int tvSubtitle = 2131363162;
        public static int tvTitle = 2131363164;
        public static int tv_check_contact = 2131363192;
        public static int tv_create_new_password = 2131363197;
        public static int tv_dialog_header = 2131363203;
        public static int tv_dialog_message = 2131363204;
        public static int tv_dialog_second_message = 2131363205;
        public static int tv_enter_code_message = 2131363209;
        public static int tv_forgot_the_password = 2131363218;
        public static int tv_legal_information = 2131363254;
        public static int tv_login_by_password_message = 2131363255;
        public static int tv_login_social = 2131363256;
        public static int tv_personal_data = 2131363296;
        public static int tv_personal_data_processing_policy = 2131363298;
        public static int tv_repeat_time = 2131363325;
        public static int tv_request_code = 2131363326;
        public static int tv_reset_password_message = 2131363328;
        public static int tv_start_by_code_description = 2131363340;
        public static int tv_start_by_code_message = 2131363341;
        public static int wallet_confirmation = 2131363475;

        private id() {}
    }

    public static final class layout {
        public static int tutuid_dialog_error = 2131558720;
        public static int tutuid_edittext_password = 2131558721;
        public static int tutuid_edittext_pin_code = 2131558722;
        public static int tutuid_fragment_account_dialog = 2131558723;
        public static int tutuid_fragment_enter_code = 2131558724;
        public static int tutuid_fragment_login_by_password = 2131558725;
        public static int tutuid_fragment_reset_password = 2131558726;
        public static int tutuid_fragment_start_by_code = 2131558727;
        public static int tutuid_fragment_wallet_confirmation = 2131558728;
        public static int tutuid_item_base_error_no_internet = 2131558729;
        public static int tutuid_item_base_error_unknown = 2131558730;
        public static int tutuid_item_base_loading = 2131558731;
        public static int tutuid_sahred_data_item = 2131558732;
        public static int tutuid_view_screen_state_error_no_internet = 2131558733;
        public static int tutuid_view_screen_state_error_unknown = 2131558734;
        public static int tutuid_view_screen_state_with_action = 2131558735;

        private layout() {}
    }

    public static final class navigation {
        public static int tutuid_account_share_nav_graph = 2131820545;
        public static int tutuid_navigation_graph = 2131820546;

        private navigation() {}
    }

    public static final class plurals {
        public static int tutuid_retry_error_message = 2131886114;

        private plurals() {}
    }

    public static final class string {
        public static int tutuid_account_exist_error = 2132018547;
        public static int tutuid_account_exist_error_title = 2132018548;
        public static int tutuid_account_not_exist_error = 2132018549;
        public static int tutuid_account_not_exist_reset_password_error = 2132018550;
        public static int tutuid_account_share_dialog_avia_app_name = 2132018551;
        public static int tutuid_account_share_dialog_bottom_message = 2132018552;
        public static int tutuid_account_share_dialog_bus_app_name = 2132018553;
        public static int tutuid_account_share_dialog_button_text = 2132018554;
        public static int tutuid_account_share_dialog_etrain_app_name = 2132018555;
        public static int tutuid_account_share_dialog_ptt_app_name = 2132018556;
        public static int tutuid_account_share_dialog_sample_app_name = 2132018557;
        public static int tutuid_account_share_dialog_sharing_error_message = 2132018558;
        public static int tutuid_account_share_dialog_subtitle = 2132018559;
        public static int tutuid_account_share_dialog_title = 2132018560;
        public static int tutuid_account_share_dialog_train_app_name = 2132018561;
        public static int tutuid_account_with_phone_exist_error = 2132018562;
        public static int tutuid_agreement_error = 2132018563;
        public static int tutuid_already_authenticated = 2132018564;
        public static int tutuid_already_login_error = 2132018565;
        public static int tutuid_check_email = 2132018566;
        public static int tutuid_check_email_prefix = 2132018567;
        public static int tutuid_check_sms = 2132018568;
        public static int tutuid_check_sms_prefix = 2132018569;
        public static int tutuid_code_exist_error = 2132018570;
        public static int tutuid_code_not_found_error = 2132018571;
        public static int tutuid_code_not_full_error = 2132018572;
        public static int tutuid_common_alert_error_message = 2132018573;
        public static int tutuid_common_alert_error_title = 2132018574;
        public static int tutuid_create_new_password_description = 2132018575;
        public static int tutuid_create_new_password_message = 2132018576;
        public static int tutuid_create_profile = 2132018577;
        public static int tutuid_email_hint = 2132018578;
        public static int tutuid_email_password_validation_error = 2132018579;
        public static int tutuid_empty_code_error = 2132018580;
        public static int tutuid_empty_email_and_password_error = 2132018581;
        public static int tutuid_empty_email_error = 2132018582;
        public static int tutuid_empty_email_or_phone_error = 2132018583;
        public static int tutuid_empty_password_error = 2132018584;
        public static int tutuid_empty_phone_error = 2132018585;
        public static int tutuid_enter_code_confirm_phone_message = 2132018586;
        public static int tutuid_enter_code_forgotten_password_message = 2132018587;
        public static int tutuid_enter_code_login_message = 2132018588;
        public static int tutuid_enter_code_registration_button_title = 2132018589;
        public static int tutuid_enter_code_registration_message = 2132018590;
        public static int tutuid_error_btn_negative = 2132018591;
        public static int tutuid_error_btn_positive = 2132018592;
        public static int tutuid_foreign_contact = 2132018593;
        public static int tutuid_foreign_contact_registration = 2132018594;
        public static int tutuid_get_code = 2132018595;
        public static int tutuid_get_code_button_wallet_text = 2132018596;
        public static int tutuid_google = 2132018597;
        public static int tutuid_google_login_description = 2132018598;
        public static int tutuid_incorrect_code_error = 2132018599;
        public static int tutuid_incorrect_contact_error = 2132018600;
        public static int tutuid_incorrect_email_enter_password_error = 2132018601;
        public static int tutuid_incorrect_email_error = 2132018602;
        public static int tutuid_incorrect_phone_error = 2132018603;
        public static int tutuid_invalid_email_empty_password_error = 2132018604;
        public static int tutuid_legal_information = 2132018605;
        public static int tutuid_legal_information_link_part = 2132018606;
        public static int tutuid_login_attempts_limit_reach = 2132018607;
        public static int tutuid_login_button_title = 2132018608;
        public static int tutuid_login_by_email_code_start_message = 2132018609;
        public static int tutuid_login_by_phone_code_start_message = 2132018610;
        public static int tutuid_login_by_phone_code_wallet_start_description = 2132018611;
        public static int tutuid_login_by_phone_code_wallet_start_message = 2132018612;
        public static int tutuid_login_by_phone_or_email_code_foreign_message = 2132018613;
        public static int tutuid_login_by_phone_or_email_code_start_message = 2132018614;
        public static int tutuid_login_code_attempts_limit_reach = 2132018615;
        public static int tutuid_login_flow_title = 2132018616;
        public static int tutuid_login_with_social = 2132018617;
        public static int tutuid_login_without_password = 2132018618;
        public static int tutuid_login_without_password_message = 2132018619;
        public static int tutuid_name_hint = 2132018620;
        public static int tutuid_network_error_message = 2132018621;
        public static int tutuid_network_error_title = 2132018622;
        public static int tutuid_new_password = 2132018623;
        public static int tutuid_new_profile_hint = 2132018624;
        public static int tutuid_new_profile_title = 2132018625;
        public static int tutuid_not_remember_password = 2132018626;
        public static int tutuid_ok = 2132018627;
        public static int tutuid_ok_login_description = 2132018628;
        public static int tutuid_or_text = 2132018629;
        public static int tutuid_password_attempts_limit_reach = 2132018630;
        public static int tutuid_password_hint = 2132018631;
        public static int tutuid_password_message = 2132018632;
        public static int tutuid_personal_data_check = 2132018633;
        public static int tutuid_personal_data_check_link = 2132018634;
        public static int tutuid_personal_data_policy = 2132018635;
        public static int tutuid_phone_hint = 2132018636;
        public static int tutuid_phone_or_email_hint = 2132018637;
        public static int tutuid_recovery_screen_title = 2132018638;
        public static int tutuid_request_code_timer_message = 2132018639;
        public static int tutuid_resend_code_message = 2132018640;
        public static int tutuid_reset_password_description = 2132018641;
        public static int tutuid_reset_password_message = 2132018642;
        public static int tutuid_reset_password_same_password_error_text = 2132018643;
        public static int tutuid_restore_password = 2132018644;
        public static int tutuid_save_password_and_login = 2132018645;
        public static int tutuid_session_error = 2132018646;
        public static int tutuid_signin_screen_title = 2132018647;
        public static int tutuid_skip_flow_message = 2132018648;
        public static int tutuid_social_login_error_message = 2132018649;
        public static int tutuid_social_login_error_title = 2132018650;
        public static int tutuid_start_flow_get_code_button_text = 2132018651;
        public static int tutuid_start_flow_login_by_password_button_text = 2132018652;
        public static int tutuid_start_flow_message = 2132018653;
        public static int tutuid_to_login_by_password_message = 2132018654;
        public static int tutuid_to_registration_message = 2132018655;
        public static int tutuid_to_registration_message_link = 2132018656;
        public static int tutuid_to_short_password = 2132018657;
        public static int tutuid_vk = 2132018658;
        public static int tutuid_vk_login_description = 2132018659;
        public static int tutuid_wallet_confirm_phone_screen_title = 2132018660;

        private string() {}
    }

    public static final class style {
        public static int TutuIdDarkTheme = 2132083732;
        public static int TutuIdEditTextStyle = 2132083733;
        public static int TutuIdFullScreenDialogStyle = 2132083734;
        public static int TutuIdLightTheme = 2132083735;
        public static int TutuIdPinBoxEditTextStyle = 2132083736;
        public static int TutuIdProgressBar = 2132083737;
        public static int TutuIdProgressButton = 2132083738;

        private style() {}
    }

    public static final class styleable {
        public static int TutuIdButtonBackgroundColor_tutuIdButtonRippleColor = 0;
        public static int TutuIdButtonBackgroundColor_tutuIdFilledButtonBackgroundColor = 1;
        public static int TutuIdButtonBackgroundColor_tutuIdOutlineButtonBackgroundColor = 2;
        public static int[] TutuIdButtonBackgroundColor =
                new int[] {
                        R.attr.tutuIdButtonRippleColor,
                        R.attr.tutuIdFilledButtonBackgroundColor,
                        R.attr.tutuIdOutlineButtonBackgroundColor
                };
        public static int TutuIdSnackBarStyle_tutuIdSnackBarBackgroundColor = 0;
        public static int TutuIdSnackBarStyle_tutuIdSnackBarTextColor = 1;
        public static int[] TutuIdSnackBarStyle =
                new int[] {
                        R.attr.tutuIdSnackBarBackgroundColor,
                        R.attr.tutuIdSnackBarTextColor
                };
        public static int TutuIdSolutionTheme_tutuIdActionColor = 0;
        public static int TutuIdSolutionTheme_tutuIdAlertDialogBgColor = 1;
        public static int TutuIdSolutionTheme_tutuIdAviaAndBusLogoIcon = 2;
        public static int TutuIdSolutionTheme_tutuIdAviaLogoIcon = 3;
        public static int TutuIdSolutionTheme_tutuIdBackgroundColor = 4;
        public static int TutuIdSolutionTheme_tutuIdBusLogoIcon = 5;
        public static int TutuIdSolutionTheme_tutuIdCardBackgroundColor = 6;
        public static int TutuIdSolutionTheme_tutuIdCardOutlineColor = 7;
        public static int TutuIdSolutionTheme_tutuIdEmailLogoIcon = 8;
        public static int TutuIdSolutionTheme_tutuIdEmptyLogoIcon = 9;
        public static int TutuIdSolutionTheme_tutuIdEtErrorBgColor = 10;
        public static int TutuIdSolutionTheme_tutuIdEtHintColor = 11;
        public static int TutuIdSolutionTheme_tutuIdEtUnderlineColor = 12;
        public static int TutuIdSolutionTheme_tutuIdEtrainLogoIcon = 13;
        public static int TutuIdSolutionTheme_tutuIdListItemDividerColor = 14;
        public static int TutuIdSolutionTheme_tutuIdLoginProfileIcon = 15;
        public static int TutuIdSolutionTheme_tutuIdMainTextColor = 16;
        public static int TutuIdSolutionTheme_tutuIdPasswordVisibilitySelector = 17;
        public static int TutuIdSolutionTheme_tutuIdPttLogoIcon = 18;
        public static int TutuIdSolutionTheme_tutuIdRegistrationProfileIcon = 19;
        public static int TutuIdSolutionTheme_tutuIdSampleLogoIcon = 20;
        public static int TutuIdSolutionTheme_tutuIdSecondaryTextColor = 21;
        public static int TutuIdSolutionTheme_tutuIdSharingLogoBackgroundColor = 22;
        public static int TutuIdSolutionTheme_tutuIdSmsLogoIcon = 23;
        public static int TutuIdSolutionTheme_tutuIdTrainAndAviaLogoIcon = 24;
        public static int TutuIdSolutionTheme_tutuIdTrainAndBusLogoIcon = 25;
        public static int TutuIdSolutionTheme_tutuIdTrainLogoIcon = 26;
        public static int[] TutuIdSolutionTheme =
                new int[] {
                        R.attr.tutuIdActionColor,
                        R.attr.tutuIdAlertDialogBgColor,
                        R.attr.tutuIdAviaAndBusLogoIcon,
                        R.attr.tutuIdAviaLogoIcon,
                        R.attr.tutuIdBackgroundColor,
                        R.attr.tutuIdBusLogoIcon,
                        R.attr.tutuIdCardBackgroundColor,
                        R.attr.tutuIdCardOutlineColor,
                        R.attr.tutuIdEmailLogoIcon,
                        R.attr.tutuIdEmptyLogoIcon,
                        R.attr.tutuIdEtErrorBgColor,
                        R.attr.tutuIdEtHintColor,
                        R.attr.tutuIdEtUnderlineColor,
                        R.attr.tutuIdEtrainLogoIcon,
                        R.attr.tutuIdListItemDividerColor,
                        R.attr.tutuIdLoginProfileIcon,
                        R.attr.tutuIdMainTextColor,
                        R.attr.tutuIdPasswordVisibilitySelector,
                        R.attr.tutuIdPttLogoIcon,
                        R.attr.tutuIdRegistrationProfileIcon,
                        R.attr.tutuIdSampleLogoIcon,
                        R.attr.tutuIdSecondaryTextColor,
                        R.attr.tutuIdSharingLogoBackgroundColor,
                        R.attr.tutuIdSmsLogoIcon,
                        R.attr.tutuIdTrainAndAviaLogoIcon,
                        R.attr.tutuIdTrainAndBusLogoIcon,
                        R.attr.tutuIdTrainLogoIcon
                };

        private styleable() {}
    }
}
