package ru.torbetra.etrains_tickets_solution;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int enter_slide_up = 2130771998;

    public static int exit_slide_down = 2130771999;
  }

  public static final class attr {
    private attr() {}

    public static int actionTicketsSolutionTextColor = 2130968617;

    public static int backgroundTicketsSolutionColor = 2130968686;

    public static int bigLateWizardColor = 2130968733;

    public static int btnMoveDownIcon = 2130968758;

    public static int btnMoveUpIcon = 2130968759;

    public static int cardViewBackgroundColor = 2130968788;

    public static int cardViewOutlineColor = 2130968790;

    public static int cardViewSelectedOutlineColor = 2130968792;

    public static int commonEtrainTypeIcon = 2130968964;

    public static int emptyTicketsIcon = 2130969126;

    public static int entranceInfoIcon = 2130969142;

    public static int expressEtrainTypeIcon = 2130969174;

    public static int infoFiledIcon = 2130969323;

    public static int lateWizardColor = 2130969385;

    public static int mainWizardTextColor = 2130969504;

    public static int nfcFilledIcon = 2130969680;

    public static int nfcTerminalIcon = 2130969681;

    public static int outlineButtonBackgroundColor = 2130969710;

    public static int passengerIcon = 2130969731;

    public static int secondaryWizardTextColor = 2130969858;

    public static int ticketDividerLineColor = 2130970161;

    public static int timeToStartColor = 2130970166;

    public static int warningPrimary = 2130970329;
  }

  public static final class color {
    private color() {}

    public static int big_late = 2131099696;

    public static int halva900 = 2131099921;

    public static int late = 2131099928;

    public static int scan_overlay_scrim = 2131100696;

    public static int time_to_start_ok = 2131100739;

    public static int warning_primary_dark = 2131100879;

    public static int warning_primary_light = 2131100880;
  }

  public static final class dimen {
    private dimen() {}

    public static int card_corners = 2131165292;
  }

  public static final class drawable {
    private drawable() {}

    public static int buy_with_gpay_btn_text_dark = 2131230989;

    public static int buy_with_gpay_btn_text_light = 2131230990;

    public static int ic_camera = 2131231715;

    public static int ic_facebook_messenger = 2131231749;

    public static int ic_move_down_dark = 2131231787;

    public static int ic_move_down_light = 2131231788;

    public static int ic_move_up_dark = 2131231790;

    public static int ic_move_up_light = 2131231791;

    public static int ic_telegram_messenger = 2131231853;

    public static int ic_tickets_dark = 2131231854;

    public static int ic_tickets_light = 2131231855;

    public static int ic_train_type_common_light = 2131231866;

    public static int ic_train_type_express_light = 2131231867;

    public static int ic_viber_messenger = 2131231892;

    public static int ic_vk_messenger = 2131231893;

    public static int outline_button_bg = 2131232124;

    public static int tksn_ic_update_arrow = 2131232221;

    public static int ttsn_ic_nfc_filled_dark = 2131232235;

    public static int ttsn_ic_nfc_filled_light = 2131232236;

    public static int ttsn_nfc_flow_dark = 2131232237;

    public static int ttsn_nfc_flow_light = 2131232238;

    public static int ttsn_tutorial_step_four = 2131232239;

    public static int ttsn_tutorial_step_one_left = 2131232240;

    public static int ttsn_tutorial_step_one_right = 2131232241;

    public static int ttsn_tutorial_step_three = 2131232242;

    public static int ttsn_tutorial_step_two = 2131232243;
  }

  public static final class font {
    private font() {}

    public static int als_direct_regular = 2131296256;
  }

  public static final class id {
    private id() {}

    public static int action_activated_ticket_to_nfc_flow = 2131361855;

    public static int action_activated_ticket_to_terminal_scan = 2131361856;

    public static int action_nfc_flow_to_activated_ticket = 2131361879;

    public static int action_payment_to_success = 2131361882;

    public static int action_success_to_nfc_flow = 2131361885;

    public static int action_success_to_terminal_scan = 2131361886;

    public static int action_success_to_tickets_list = 2131361887;

    public static int action_terminal_scan_to_activated_ticket = 2131361888;

    public static int action_terminal_scan_to_nfc_flow = 2131361889;

    public static int action_tickets_list_to_activated_ticket = 2131361891;

    public static int action_tickets_list_to_nfc_flow = 2131361892;

    public static int action_tickets_list_to_terminal_scan = 2131361893;

    public static int activate = 2131361895;

    public static int activated_ticket = 2131361896;

    public static int barrier_messenger_group = 2131361959;

    public static int barrier_tickets_list_buttons = 2131361966;

    public static int btn_dialog_negative = 2131362022;

    public static int btn_dialog_positive = 2131362023;

    public static int btn_email = 2131362024;

    public static int btn_reactivate_ticket = 2131362029;

    public static int btn_reactivate_ticket_by_nfc = 2131362030;

    public static int btn_retry_scan = 2131362032;

    public static int btn_to_activate_ticket = 2131362038;

    public static int btn_to_tickets_list_primary = 2131362039;

    public static int btn_to_tickets_list_secondary = 2131362040;

    public static int btn_use_ticket = 2131362044;

    public static int cbv_item = 2131362068;

    public static int cl_activated_ticket_item = 2131362106;

    public static int cl_call_center_contacts_item = 2131362111;

    public static int cl_expired_ticket_item = 2131362116;

    public static int cl_expired_ticket_item_card = 2131362117;

    public static int cl_greeting_view_item_card = 2131362118;

    public static int cl_not_activated_ticket_item = 2131362125;

    public static int cl_not_activated_ticket_item_card = 2131362126;

    public static int cl_ticket_card_header = 2131362140;

    public static int cl_tickets_list_container = 2131362141;

    public static int cl_wizard_tutorial = 2131362146;

    public static int cvSuccessBduiMiddle = 2131362200;

    public static int cvSuccessBduiTop = 2131362201;

    public static int cvTicketsBdui = 2131362202;

    public static int cv_activated_ticket = 2131362206;

    public static int cv_activated_ticket_item = 2131362207;

    public static int cv_expired_activated_ticket = 2131362212;

    public static int cv_greeting_view = 2131362216;

    public static int cv_not_activated_ticket = 2131362221;

    public static int cv_reactivate_container = 2131362224;

    public static int cv_tutorial = 2131362233;

    public static int divider_four = 2131362282;

    public static int divider_header = 2131362283;

    public static int divider_one = 2131362284;

    public static int divider_three = 2131362285;

    public static int divider_two = 2131362286;

    public static int end = 2131362313;

    public static int fl_custom_banner_item = 2131362370;

    public static int fl_tutorial_item = 2131362376;

    public static int group_expand = 2131362401;

    public static int group_permission_denied = 2131362402;

    public static int group_scan_flow = 2131362403;

    public static int group_telegram = 2131362405;

    public static int group_viber = 2131362406;

    public static int group_vk = 2131362407;

    public static int ib_expand = 2131362431;

    public static int iv_activated_ticket_bar_code = 2131362512;

    public static int iv_activated_ticket_train_type = 2131362513;

    public static int iv_bar_code = 2131362518;

    public static int iv_camera = 2131362521;

    public static int iv_empty_tickets = 2131362526;

    public static int iv_expired_ticket_train_type = 2131362528;

    public static int iv_nfc_terminal = 2131362543;

    public static int iv_not_activated_ticket_train_type = 2131362548;

    public static int iv_not_activated_ticket_warning = 2131362549;

    public static int iv_telegram = 2131362563;

    public static int iv_ticket_train_type = 2131362564;

    public static int iv_tutorial_step_four = 2131362571;

    public static int iv_tutorial_step_one_left = 2131362572;

    public static int iv_tutorial_step_one_right = 2131362573;

    public static int iv_tutorial_step_three = 2131362574;

    public static int iv_tutorial_step_two = 2131362575;

    public static int iv_viber = 2131362576;

    public static int iv_vk = 2131362577;

    public static int ml_activated_ticket = 2131362684;

    public static int ml_activated_ticket_item = 2131362685;

    public static int nfc_flow = 2131362737;

    public static int payment = 2131362795;

    public static int pb_loading = 2131362802;

    public static int pb_loading_tickets_list = 2131362803;

    public static int pb_to_activate_ticket = 2131362809;

    public static int pb_to_nfc_flow = 2131362810;

    public static int preview_view = 2131362832;

    public static int rv_tickets_list = 2131362919;

    public static int scan_container = 2131362926;

    public static int scan_overlay = 2131362927;

    public static int srl_tickets_list_update = 2131362994;

    public static int start = 2131362997;

    public static int success = 2131363016;

    public static int sv_activated_ticket_container = 2131363022;

    public static int sv_success_container = 2131363033;

    public static int terminal_scan = 2131363058;

    public static int ticket = 2131363078;

    public static int ticket_divider = 2131363079;

    public static int ticket_to_terminal_scan = 2131363080;

    public static int tickets_graph = 2131363083;

    public static int tickets_list = 2131363084;

    public static int to_list = 2131363102;

    public static int tv_activate_lock_message = 2131363169;

    public static int tv_activated_ticket_card_header = 2131363170;

    public static int tv_activated_ticket_route_name = 2131363171;

    public static int tv_activated_ticket_status = 2131363172;

    public static int tv_activated_ticket_train_description = 2131363173;

    public static int tv_activated_ticket_type_description = 2131363174;

    public static int tv_bar_code_flow_description = 2131363188;

    public static int tv_carrier_info = 2131363191;

    public static int tv_contacts_header = 2131363195;

    public static int tv_contacts_subtitle = 2131363196;

    public static int tv_dialog_header = 2131363203;

    public static int tv_dialog_message = 2131363204;

    public static int tv_empty_tickets_list = 2131363208;

    public static int tv_expired_ticket_card_header = 2131363212;

    public static int tv_expired_ticket_route_name = 2131363213;

    public static int tv_expired_ticket_status = 2131363214;

    public static int tv_expired_ticket_train_description = 2131363215;

    public static int tv_expired_ticket_type_description = 2131363216;

    public static int tv_full_instructions = 2131363219;

    public static int tv_greeting_view_description = 2131363220;

    public static int tv_greeting_view_header = 2131363221;

    public static int tv_nfc_flow_message = 2131363264;

    public static int tv_nfc_flow_sub_message = 2131363265;

    public static int tv_not_activated_ticket_card_header = 2131363275;

    public static int tv_not_activated_ticket_route_name = 2131363276;

    public static int tv_not_activated_ticket_status = 2131363277;

    public static int tv_not_activated_ticket_train_description = 2131363278;

    public static int tv_not_activated_ticket_type_description = 2131363279;

    public static int tv_not_activated_ticket_warning_description = 2131363280;

    public static int tv_number_1 = 2131363282;

    public static int tv_number_2 = 2131363283;

    public static int tv_number_3 = 2131363284;

    public static int tv_number_4 = 2131363285;

    public static int tv_or = 2131363293;

    public static int tv_reactivate_description = 2131363321;

    public static int tv_reactivation_lock_timer = 2131363322;

    public static int tv_reactivation_title = 2131363323;

    public static int tv_request_permission_hint = 2131363327;

    public static int tv_route_name = 2131363330;

    public static int tv_scanner_hint = 2131363336;

    public static int tv_step_four_text = 2131363342;

    public static int tv_step_one_text = 2131363343;

    public static int tv_step_three_text = 2131363344;

    public static int tv_step_two_text = 2131363345;

    public static int tv_success_header = 2131363346;

    public static int tv_telegram_title = 2131363360;

    public static int tv_ticket_card_header = 2131363361;

    public static int tv_ticket_data_description = 2131363362;

    public static int tv_ticket_features_header = 2131363364;

    public static int tv_ticket_features_message = 2131363365;

    public static int tv_ticket_flow = 2131363366;

    public static int tv_ticket_train_description = 2131363368;

    public static int tv_ticket_type_description = 2131363369;

    public static int tv_tutorial_header = 2131363395;

    public static int tv_viber_title = 2131363406;

    public static int tv_vk_title = 2131363407;

    public static int wt_success = 2131363500;

    public static int wtv_tutorial_item = 2131363501;

    public static int wv_payment = 2131363503;
  }

  public static final class layout {
    private layout() {}

    public static int activated_ticket_item = 2131558428;

    public static int bdui_item = 2131558448;

    public static int callcenter_contacts_item = 2131558466;

    public static int custom_banner_item = 2131558471;

    public static int expired_ticket_item = 2131558505;

    public static int fragment_activated_ticket = 2131558516;

    public static int fragment_nfc_flow = 2131558519;

    public static int fragment_payment = 2131558522;

    public static int fragment_success = 2131558523;

    public static int fragment_terminal_scan = 2131558524;

    public static int fragment_ticket = 2131558525;

    public static int fragment_tickets_list = 2131558526;

    public static int greeting_view_item = 2131558527;

    public static int not_activated_ticket_item = 2131558625;

    public static int ticket_card_header = 2131558708;

    public static int ttsn_error_dialog = 2131558717;

    public static int tutorial_view_item = 2131558718;

    public static int wizard_tutorial_view = 2131558774;
  }

  public static final class navigation {
    private navigation() {}

    public static int tickets_solution_graph = 2131820544;
  }

  public static final class string {
    private string() {}

    public static int activate_lock_message = 2132017181;

    public static int activate_ticket_error = 2132017182;

    public static int activated_ticket_title = 2132017183;

    public static int activation_error_message = 2132017184;

    public static int alert_dialog_default_error_negative_message = 2132017191;

    public static int alert_dialog_default_error_positive_message = 2132017192;

    public static int alert_dialog_default_error_title = 2132017193;

    public static int bar_code_flow_description = 2132017229;

    public static int btn_reactivate_text = 2132017292;

    public static int btn_tickets_list = 2132017294;

    public static int camera_initialization_error_message = 2132017324;

    public static int camera_initialization_error_title = 2132017325;

    public static int camera_permission_request = 2132017326;

    public static int camera_settings = 2132017327;

    public static int card_payment_btn = 2132017337;

    public static int carrier_info = 2132017339;

    public static int cppk_common_train_description = 2132017415;

    public static int cppk_express_train_description = 2132017416;

    public static int default_common_train_description = 2132017471;

    public static int default_express_train_description = 2132017473;

    public static int empty_tickets_list = 2132017509;

    public static int full_instructions = 2132017737;

    public static int greeting_view_description = 2132017747;

    public static int greeting_view_header = 2132017748;

    public static int important_info = 2132017766;

    public static int initial_loading_error = 2132017776;

    public static int message_click_error = 2132017941;

    public static int message_update_tickets_list = 2132017942;

    public static int messenger_email = 2132017943;

    public static int messenger_facebook = 2132017944;

    public static int messenger_telegram = 2132017945;

    public static int messenger_viber = 2132017946;

    public static int messenger_vk = 2132017947;

    public static int messengers_header = 2132017948;

    public static int messengers_subtitle = 2132017949;

    public static int mtppk_common_train_description = 2132018014;

    public static int mtppk_express_train_description = 2132018015;

    public static int nwppk_common_train_description = 2132018150;

    public static int nwppk_express_train_description = 2132018151;

    public static int payment_screen_title = 2132018176;

    public static int reactivate_description = 2132018272;

    public static int retry_qr_scan = 2132018281;

    public static int route_name_mask = 2132018294;

    public static int scan_terminal_title = 2132018303;

    public static int slider_price_mask = 2132018345;

    public static int success_flow_error = 2132018377;

    public static int success_header = 2132018378;

    public static int success_title = 2132018379;

    public static int ticket_data_description = 2132018441;

    public static int ticket_features_header = 2132018442;

    public static int ticket_features_message = 2132018443;

    public static int ticket_flow_body = 2132018444;

    public static int ticket_number = 2132018446;

    public static int ticket_train_activation_warning = 2132018447;

    public static int ticket_type_description = 2132018450;

    public static int tickets_list_header_active = 2132018452;

    public static int tickets_list_header_expired = 2132018453;

    public static int tickets_list_item_status = 2132018454;

    public static int tickets_list_title = 2132018455;

    public static int ttsn_btn_activate_ticket_nfc_text = 2132018514;

    public static int ttsn_btn_activate_ticket_text = 2132018515;

    public static int ttsn_nfc_disable_error_message = 2132018516;

    public static int ttsn_nfc_disable_error_title = 2132018517;

    public static int ttsn_nfc_disable_positive_btn_message = 2132018518;

    public static int ttsn_nfc_flow_activation_error_message = 2132018519;

    public static int ttsn_nfc_flow_activation_error_title = 2132018520;

    public static int ttsn_nfc_flow_message = 2132018521;

    public static int ttsn_nfc_flow_sub_message = 2132018522;

    public static int ttsn_nfc_flow_using_error_message = 2132018523;

    public static int ttsn_nfc_flow_using_error_title = 2132018524;

    public static int ttsn_reactivate_ticket_by_nfc = 2132018525;

    public static int ttsn_reactivate_ticket_by_qr = 2132018526;

    public static int ttsn_reactivate_title = 2132018527;

    public static int ttsn_reactivation_lock_timer_message = 2132018528;

    public static int ttsn_tutorial_step_2 = 2132018529;

    public static int ttsn_tutorial_step_3 = 2132018530;

    public static int ttsn_tutorial_step_4 = 2132018531;

    public static int ttsn_tutorial_step_one = 2132018532;

    public static int ttsn_tv_or_text = 2132018533;

    public static int ttsn_update_ticket_error_message = 2132018534;

    public static int ttsn_update_ticket_error_title = 2132018535;

    public static int ttsn_use_ticket = 2132018536;

    public static int tutorial_header = 2132018537;

    public static int tv_scan_terminal_hint = 2132018661;

    public static int update_loading_error = 2132018674;

    public static int validation_error_message = 2132018682;
  }

  public static final class style {
    private style() {}

    public static int FullScreenDialogContainer = 2132083111;

    public static int FullScreenDialogContainerAnimation = 2132083112;

    public static int TicketsSolutionDarkTheme = 2132083713;

    public static int TicketsSolutionLightTheme = 2132083714;
  }

  public static final class styleable {
    public static int[] TicketsSolutionIcons = { 2130968758, 2130968759, 2130968964, 2130969126, 2130969142, 2130969174, 2130969323, 2130969680, 2130969681, 2130969731 } ;

    public static int TicketsSolutionIcons_btnMoveDownIcon = 0;

    public static int TicketsSolutionIcons_btnMoveUpIcon = 1;

    public static int TicketsSolutionIcons_commonEtrainTypeIcon = 2;

    public static int TicketsSolutionIcons_emptyTicketsIcon = 3;

    public static int TicketsSolutionIcons_entranceInfoIcon = 4;

    public static int TicketsSolutionIcons_expressEtrainTypeIcon = 5;

    public static int TicketsSolutionIcons_infoFiledIcon = 6;

    public static int TicketsSolutionIcons_nfcFilledIcon = 7;

    public static int TicketsSolutionIcons_nfcTerminalIcon = 8;

    public static int TicketsSolutionIcons_passengerIcon = 9;

    public static int[] TicketsSolutionTheme = { 2130968617, 2130968686, 2130968733, 2130968788, 2130968790, 2130968792, 2130969385, 2130969504, 2130969710, 2130969858, 2130970161, 2130970166, 2130970329 } ;

    public static int TicketsSolutionTheme_actionTicketsSolutionTextColor = 0;

    public static int TicketsSolutionTheme_backgroundTicketsSolutionColor = 1;

    public static int TicketsSolutionTheme_bigLateWizardColor = 2;

    public static int TicketsSolutionTheme_cardViewBackgroundColor = 3;

    public static int TicketsSolutionTheme_cardViewOutlineColor = 4;

    public static int TicketsSolutionTheme_cardViewSelectedOutlineColor = 5;

    public static int TicketsSolutionTheme_lateWizardColor = 6;

    public static int TicketsSolutionTheme_mainWizardTextColor = 7;

    public static int TicketsSolutionTheme_outlineButtonBackgroundColor = 8;

    public static int TicketsSolutionTheme_secondaryWizardTextColor = 9;

    public static int TicketsSolutionTheme_ticketDividerLineColor = 10;

    public static int TicketsSolutionTheme_timeToStartColor = 11;

    public static int TicketsSolutionTheme_warningPrimary = 12;
  }

  public static final class xml {
    private xml() {}

    public static int bar_code_scene = 2132213765;
  }
}
