package ru.torbetra.etrain_wizard;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int document_type_list=0x7f030002;
  }

  public static final class attr {
    private attr() {}

    public static int actionTextColor=0x7f040027;
    public static int backgroundWarningColor=0x7f040071;
    public static int backgroundWizardColor=0x7f040072;
    public static int bigLateWizardColor=0x7f04009d;
    public static int btnMoveDownIcon=0x7f0400b6;
    public static int btnMoveUpIcon=0x7f0400b7;
    public static int cardViewBackgroundColor=0x7f0400d4;
    public static int cardViewOutlineColor=0x7f0400d6;
    public static int cardViewSelectedOutlineColor=0x7f0400d8;
    public static int commonEtrainTypeIcon=0x7f040184;
    public static int emptyTicketsIcon=0x7f040226;
    public static int entranceInfoIcon=0x7f040236;
    public static int expressEtrainTypeIcon=0x7f040256;
    public static int infoFiledIcon=0x7f0402eb;
    public static int lateWizardColor=0x7f040329;
    public static int mainWizardTextColor=0x7f0403a0;
    public static int outlineButtonBackgroundColor=0x7f04046e;
    public static int passengerEmailIcon=0x7f040482;
    public static int passengerIcon=0x7f040483;
    public static int secondaryWizardTextColor=0x7f040502;
    public static int ticketDividerLineColor=0x7f040631;
    public static int tilControlActivatedColor=0x7f040632;
    public static int tilErrorColor=0x7f040633;
    public static int tilHighlightColor=0x7f040634;
    public static int tilHintColor=0x7f040635;
    public static int timeToStartColor=0x7f040636;
    public static int wdsnNfcBadgeBgColor=0x7f0406e0;
    public static int wdsnNfcBadgeIcon=0x7f0406e1;
    public static int wdsnNfcBadgeTextColor=0x7f0406e2;
  }

  public static final class color {
    private color() {}

    public static int background_warning_dark=0x7f06002b;
    public static int background_warning_light=0x7f06002c;
    public static int big_late=0x7f060030;
    public static int late=0x7f060118;
    public static int time_to_start_ok=0x7f060443;
    public static int wdsn_dark_nfc_badge=0x7f0604d2;
    public static int wdsn_light_nfc_badge=0x7f0604d3;
  }

  public static final class dimen {
    private dimen() {}

    public static int card_corners=0x7f07006c;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_time_to_start_big_late=0x7f0800fd;
    public static int bg_time_to_start_late=0x7f0800fe;
    public static int bg_time_to_start_ok=0x7f0800ff;
    public static int buy_with_gpay_btn_text_dark=0x7f08010d;
    public static int buy_with_gpay_btn_text_light=0x7f08010e;
    public static int checkbox_selector=0x7f08012d;
    public static int ic_checkbox_off=0x7f0803e6;
    public static int ic_checkbox_on=0x7f0803e7;
    public static int ic_entrance_info_light=0x7f0803fc;
    public static int ic_info_filled_light=0x7f080418;
    public static int ic_passenger_email=0x7f080441;
    public static int ic_passenger_light=0x7f080442;
    public static int ic_selected=0x7f08045c;
    public static int ic_train_type_common_light=0x7f08047a;
    public static int ic_train_type_express_light=0x7f08047b;
    public static int instruction_activation=0x7f0804c8;
    public static int instruction_exchange=0x7f0804c9;
    public static int instruction_people=0x7f0804ca;
    public static int outline_button_bg=0x7f08057c;
    public static int outline_slider_bg_not_selected=0x7f080586;
    public static int outline_slider_bg_selected=0x7f080587;
    public static int slider_bg_not_selected=0x7f0805bd;
    public static int slider_bg_selected=0x7f0805be;
    public static int wdsn_bg_nfc_badge=0x7f080629;
    public static int wdsn_ic_nfc_dark=0x7f08062a;
    public static int wdsn_ic_nfc_light=0x7f08062b;
  }

  public static final class font {
    private font() {}

    public static int als_direct_regular=0x7f090000;
  }

  public static final class id {
    private id() {}

    public static int action_instructionFragment_to_order_details=0x7f0a0050;
    public static int action_order_details_to_ticketsSolution=0x7f0a0058;
    public static int action_order_details_to_ticketsSolutionSuccess=0x7f0a0059;
    public static int barrier_selection_right=0x7f0a00aa;
    public static int barrier_selection_top=0x7f0a00ab;
    public static int btn_accept=0x7f0a00dc;
    public static int btn_auth_card_buy=0x7f0a00df;
    public static int btn_card_buy=0x7f0a00e4;
    public static int btn_save=0x7f0a00f1;
    public static int btn_simple_card_buy=0x7f0a00f2;
    public static int cb_policy=0x7f0a0111;
    public static int cl_instruction_card_1_image=0x7f0a0147;
    public static int cl_instruction_card_2_image=0x7f0a0148;
    public static int cl_instruction_card_3_image=0x7f0a0149;
    public static int cl_order_slider_item=0x7f0a0150;
    public static int cv_auth_buy=0x7f0a01a1;
    public static int cv_info_banner=0x7f0a01a9;
    public static int cv_instruction_card_1=0x7f0a01aa;
    public static int cv_instruction_card_2=0x7f0a01ab;
    public static int cv_instruction_card_3=0x7f0a01ac;
    public static int cv_order_slider_item=0x7f0a01ae;
    public static int et_email=0x7f0a0216;
    public static int info_banner=0x7f0a0299;
    public static int instruction_fragment=0x7f0a02a3;
    public static int iv_passenger=0x7f0a02f6;
    public static int iv_personal_data_info=0x7f0a02f8;
    public static int iv_selected=0x7f0a02fe;
    public static int iv_train_type=0x7f0a0308;
    public static int lcl_order_slider_root=0x7f0a0320;
    public static int ll_nfc_badges=0x7f0a0337;
    public static int order_details=0x7f0a03d4;
    public static int order_details_to_passenger_info=0x7f0a03d5;
    public static int passenger_info=0x7f0a03e7;
    public static int rl_passenger_container=0x7f0a0447;
    public static int rv_slider=0x7f0a0464;
    public static int sv_order_container=0x7f0a04d5;
    public static int ti_passenger_email=0x7f0a0505;
    public static int ticketsSolutionBuy=0x7f0a0509;
    public static int ticketsSolutionSuccess=0x7f0a050a;
    public static int tv_auth_buy_message=0x7f0a056e;
    public static int tv_auth_buy_title=0x7f0a056f;
    public static int tv_direction=0x7f0a0586;
    public static int tv_email_description=0x7f0a0587;
    public static int tv_entrance_info=0x7f0a058a;
    public static int tv_info_banner_message=0x7f0a0596;
    public static int tv_instruction_card_1_bullet_1=0x7f0a0597;
    public static int tv_instruction_card_1_bullet_2=0x7f0a0598;
    public static int tv_instruction_card_1_bullet_3=0x7f0a0599;
    public static int tv_instruction_card_1_bullet_4=0x7f0a059a;
    public static int tv_instruction_card_1_item_1=0x7f0a059b;
    public static int tv_instruction_card_1_item_2=0x7f0a059c;
    public static int tv_instruction_card_1_item_3=0x7f0a059d;
    public static int tv_instruction_card_1_item_4=0x7f0a059e;
    public static int tv_instruction_card_1_subtitle=0x7f0a059f;
    public static int tv_instruction_card_1_text_1=0x7f0a05a0;
    public static int tv_instruction_card_1_text_2=0x7f0a05a1;
    public static int tv_instruction_card_1_text_3=0x7f0a05a2;
    public static int tv_instruction_card_1_text_4=0x7f0a05a3;
    public static int tv_instruction_card_1_title=0x7f0a05a4;
    public static int tv_instruction_card_2_bullet_1=0x7f0a05a5;
    public static int tv_instruction_card_2_bullet_2=0x7f0a05a6;
    public static int tv_instruction_card_2_bullet_3=0x7f0a05a7;
    public static int tv_instruction_card_2_item_1=0x7f0a05a8;
    public static int tv_instruction_card_2_item_2=0x7f0a05a9;
    public static int tv_instruction_card_2_item_3=0x7f0a05aa;
    public static int tv_instruction_card_2_text_1=0x7f0a05ab;
    public static int tv_instruction_card_2_text_2=0x7f0a05ac;
    public static int tv_instruction_card_2_text_3=0x7f0a05ad;
    public static int tv_instruction_card_2_title=0x7f0a05ae;
    public static int tv_instruction_card_3_bullet_1=0x7f0a05af;
    public static int tv_instruction_card_3_item_1=0x7f0a05b0;
    public static int tv_instruction_card_3_text_1=0x7f0a05b1;
    public static int tv_instruction_card_3_title=0x7f0a05b2;
    public static int tv_instruction_header=0x7f0a05b3;
    public static int tv_nearest_time=0x7f0a05ba;
    public static int tv_nearest_trains_time=0x7f0a05bb;
    public static int tv_nfc_entrance_badge=0x7f0a05be;
    public static int tv_nfc_exit_badge=0x7f0a05bf;
    public static int tv_offer=0x7f0a05d6;
    public static int tv_passenger=0x7f0a05de;
    public static int tv_passenger_name=0x7f0a05df;
    public static int tv_personal_data_info=0x7f0a05e1;
    public static int tv_policy=0x7f0a05ea;
    public static int tv_price=0x7f0a05eb;
    public static int tv_privacy_policy_link=0x7f0a05ed;
    public static int tv_spinner_item=0x7f0a060b;
    public static int tv_ticket_date=0x7f0a0623;
    public static int tv_ticket_for=0x7f0a0627;
    public static int tv_time_to_start=0x7f0a0630;
    public static int tv_train_description=0x7f0a0633;
    public static int tv_train_type=0x7f0a0636;
    public static int wizard_graph=0x7f0a06a6;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_instruction=0x7f0d0076;
    public static int fragment_order_details=0x7f0d0078;
    public static int fragment_passenger_info=0x7f0d0079;
    public static int layout_info_banner=0x7f0d0088;
    public static int order_slider_item=0x7f0d00f1;
    public static int spinner_dropdown_item=0x7f0d0126;
    public static int spinner_item=0x7f0d0127;
  }

  public static final class navigation {
    private navigation() {}

    public static int wizard_graph=0x7f110003;
  }

  public static final class string {
    private string() {}

    public static int accept_button=0x7f14001c;
    public static int ahead=0x7f140024;
    public static int approve_policy=0x7f140034;
    public static int auth_buy_card_message=0x7f140048;
    public static int auth_buy_card_title=0x7f140049;
    public static int big_late=0x7f140064;
    public static int btn_auth_and_buy_text=0x7f140088;
    public static int btn_card_buy_text=0x7f14008a;
    public static int btn_simple_card_buy_text=0x7f14008d;
    public static int cancelled=0x7f1400b1;
    public static int card_payment_btn=0x7f1400b9;
    public static int check_personal_data_policy=0x7f1400c8;
    public static int common_etrains=0x7f1400e2;
    public static int common_nwppk=0x7f1400f5;
    public static int cppk_common_train_description=0x7f140107;
    public static int cppk_express_train_description=0x7f140108;
    public static int cppk_validity_time=0x7f140109;
    public static int data_processing_policy=0x7f140115;
    public static int data_processing_policy_url=0x7f140116;
    public static int date_picker_title_today=0x7f140117;
    public static int date_picker_title_tomorrow=0x7f140118;
    public static int default_common_train_description=0x7f14013f;
    public static int default_express_train_description=0x7f140141;
    public static int document_series_and_number=0x7f140153;
    public static int document_type=0x7f140154;
    public static int email=0x7f14015d;
    public static int email_description=0x7f14015e;
    public static int empty_passenger_error=0x7f140163;
    public static int express_etrains=0x7f14018b;
    public static int express_nwppk=0x7f14018c;
    public static int important_info=0x7f140266;
    public static int info_banner_activation_text=0x7f14026b;
    public static int instruction_card_1_item_1=0x7f140273;
    public static int instruction_card_1_item_2=0x7f140274;
    public static int instruction_card_1_item_3=0x7f140275;
    public static int instruction_card_1_item_4=0x7f140276;
    public static int instruction_card_1_subtitle=0x7f140277;
    public static int instruction_card_1_title=0x7f140278;
    public static int instruction_card_2_item_1=0x7f140279;
    public static int instruction_card_2_item_2=0x7f14027a;
    public static int instruction_card_2_item_3=0x7f14027b;
    public static int instruction_card_2_title=0x7f14027c;
    public static int instruction_card_3_item_1=0x7f14027d;
    public static int instruction_card_3_title=0x7f14027e;
    public static int instruction_header_text=0x7f14027f;
    public static int instruction_title=0x7f140280;
    public static int invalid_document_number=0x7f140281;
    public static int invalid_email=0x7f140282;
    public static int invalid_first_name=0x7f140283;
    public static int invalid_last_name=0x7f140284;
    public static int late=0x7f140290;
    public static int middle_name=0x7f140322;
    public static int mtppk_common_train_description=0x7f14035e;
    public static int mtppk_express_train_description=0x7f14035f;
    public static int mtppk_validity_time=0x7f140360;
    public static int name=0x7f14039f;
    public static int no_etrains=0x7f1403c9;
    public static int nwppk_common_train_description=0x7f1403e6;
    public static int nwppk_express_train_description=0x7f1403e7;
    public static int nwppk_validity_time=0x7f1403e8;
    public static int order_details_title=0x7f1403ee;
    public static int passenger=0x7f1403f0;
    public static int passenger_info_title=0x7f1403f1;
    public static int payment_api_error=0x7f1403ff;
    public static int payment_web_error=0x7f140403;
    public static int personal_data_info=0x7f140404;
    public static int possible_cancel=0x7f14041b;
    public static int public_offer=0x7f14043b;
    public static int rules_url=0x7f140479;
    public static int rules_word=0x7f14047a;
    public static int save_button=0x7f14047d;
    public static int slider_price_mask=0x7f1404a9;
    public static int surname=0x7f1404d0;
    public static int swallow_finist=0x7f1404d1;
    public static int ticket_for=0x7f14050d;
    public static int ticket_train_description_common=0x7f140510;
    public static int ticket_train_description_express=0x7f140511;
    public static int wdsn_alert_dialog_default_error_negative_message=0x7f140600;
    public static int wdsn_nfc_entrance=0x7f140601;
    public static int wdsn_nfc_exit=0x7f140602;
  }

  public static final class style {
    private style() {}

    public static int PassengerEditTextStyle=0x7f1501d2;
    public static int PassengerInfoTextInputLayout=0x7f1501d3;
    public static int WizardDarkTheme=0x7f1505cc;
    public static int WizardLightTheme=0x7f1505cd;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] WizardIcons=new int[]{
        0x7f0400b6, 0x7f0400b7, 0x7f040184, 0x7f040226,
    0x7f040236, 0x7f040256, 0x7f0402eb, 0x7f040482,
    0x7f040483, 0x7f0406e1
    };
    public static int WizardIcons_btnMoveDownIcon=0;
    public static int WizardIcons_btnMoveUpIcon=1;
    public static int WizardIcons_commonEtrainTypeIcon=2;
    public static int WizardIcons_emptyTicketsIcon=3;
    public static int WizardIcons_entranceInfoIcon=4;
    public static int WizardIcons_expressEtrainTypeIcon=5;
    public static int WizardIcons_infoFiledIcon=6;
    public static int WizardIcons_passengerEmailIcon=7;
    public static int WizardIcons_passengerIcon=8;
    public static int WizardIcons_wdsnNfcBadgeIcon=9;
    public static int[] WizardTheme=new int[]{
        0x7f040027, 0x7f040071, 0x7f040072, 0x7f04009d,
    0x7f0400d4, 0x7f0400d6, 0x7f0400d8, 0x7f040329,
    0x7f0403a0, 0x7f04046e, 0x7f040502, 0x7f040631,
    0x7f040632, 0x7f040633, 0x7f040634, 0x7f040635,
    0x7f040636, 0x7f0406e0, 0x7f0406e2
    };
    public static int WizardTheme_actionTextColor=0;
    public static int WizardTheme_backgroundWarningColor=1;
    public static int WizardTheme_backgroundWizardColor=2;
    public static int WizardTheme_bigLateWizardColor=3;
    public static int WizardTheme_cardViewBackgroundColor=4;
    public static int WizardTheme_cardViewOutlineColor=5;
    public static int WizardTheme_cardViewSelectedOutlineColor=6;
    public static int WizardTheme_lateWizardColor=7;
    public static int WizardTheme_mainWizardTextColor=8;
    public static int WizardTheme_outlineButtonBackgroundColor=9;
    public static int WizardTheme_secondaryWizardTextColor=10;
    public static int WizardTheme_ticketDividerLineColor=11;
    public static int WizardTheme_tilControlActivatedColor=12;
    public static int WizardTheme_tilErrorColor=13;
    public static int WizardTheme_tilHighlightColor=14;
    public static int WizardTheme_tilHintColor=15;
    public static int WizardTheme_timeToStartColor=16;
    public static int WizardTheme_wdsnNfcBadgeBgColor=17;
    public static int WizardTheme_wdsnNfcBadgeTextColor=18;
  }
}
