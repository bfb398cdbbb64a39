/* R of the survey SDK (its resources are in src/main/res/values/survey_*.xml); values are pinned by the build like the app's R.java files. */
package ru.uxfeedback.sdk;

public final class R {
    public static final class attr {
        public static int uxfb_mainColor = 0x7f040e00;
        public static int uxfb_bgColor = 0x7f040e01;
        public static int uxfb_text01Color = 0x7f040e02;
        public static int uxfb_text02Color = 0x7f040e03;
        public static int uxfb_text03Color = 0x7f040e04;
        public static int uxfb_btnBgColor = 0x7f040e05;
        public static int uxfb_btnBgColorActive = 0x7f040e06;
        public static int uxfb_btnTextColor = 0x7f040e07;
        public static int uxfb_controlBgColor = 0x7f040e08;
        public static int uxfb_controlBgColorActive = 0x7f040e09;
        public static int uxfb_controlIconColor = 0x7f040e0a;
        public static int uxfb_inputBgColor = 0x7f040e0b;
        public static int uxfb_inputBorderColor = 0x7f040e0c;
        public static int uxfb_iconColor = 0x7f040e0d;
        public static int uxfb_iconStarColor = 0x7f040e0e;
        public static int uxfb_iconSmile1Color = 0x7f040e0f;
        public static int uxfb_iconSmile2Color = 0x7f040e10;
        public static int uxfb_iconSmile3Color = 0x7f040e11;
        public static int uxfb_errorColorPrimary = 0x7f040e12;
        public static int uxfb_errorColorSecondary = 0x7f040e13;
        public static int uxfb_formBorderRadius = 0x7f040e14;
        public static int uxfb_btnBorderRadius = 0x7f040e15;
        public static int uxfb_lightNavigationBar = 0x7f040e16;
        public static int uxfb_fontH1 = 0x7f040e17;
        public static int uxfb_fontH2 = 0x7f040e18;
        public static int uxfb_fontP1 = 0x7f040e19;
        public static int uxfb_fontP2 = 0x7f040e1a;
        public static int uxfb_fontBtn = 0x7f040e1b;
    }
    public static final class string {
        public static int feedback_screenshots_count_hint = 0x7f140e00;
    }
    public static final class style {
        public static int FeedbackBottomSheetDialogStyle = 0x7f150e00;
        public static int FeedbackPopupDialogStyle = 0x7f150e01;
        public static int FeedbackTranslucentNoTitleBarDialogStyle = 0x7f150e02;
        public static int UXFBLightTheme = 0x7f150e03;
    }
}
