/*
 * Supplies fixed defaults for every Theme accessor: colors parsed from hex strings, and sizes
 * wrapped in TextSizeImpl or DensityDimension. Size getters build a new object on each call, so
 * callers get equal values but never the same instance twice. Several roles share one value, so
 * changing one hex string does not change its twins.
 */
package xyz.dramenia.ui;

/**
 * Defaults for all theme attributes.
 */
public final class DefaultTheme implements Theme {

    @Override
    public FeedbackColor getBackgroundColor() {
        // Same hex as getTextColor, so background and text share one color under these defaults.
        return ColorSpecFromHexKt.colorSpecFromHex("#232735", "hexString", "#232735");
    }

    @Override
    public FeedbackColor getPrimaryLightColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#DBF1FF", "hexString", "#DBF1FF");
    }

    @Override
    public FeedbackColor getDisabledColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#D3D4D8", "hexString", "#D3D4D8");
    }

    @Override
    public FeedbackColor getSelectedColor() {
        // Same value as getLinkColor; edit both if selection and links should stay matched.
        return ColorSpecFromHexKt.colorSpecFromHex("#0076C2", "hexString", "#0076C2");
    }

    @Override
    public FeedbackColor getDangerColor() {
        // Shared with getErrorTextColor.
        return ColorSpecFromHexKt.colorSpecFromHex("#E84047", "hexString", "#E84047");
    }

    @Override
    public FeedbackColor getDangerOverlayColor() { return ColorSpecFromHexKt.colorSpecFromHex("#7FE84047", "hexString", "#7FE84047"); }

    @Override
    public FeedbackColor getWarningColor() {
        // Warning and accent colors both use this value.
        return ColorSpecFromHexKt.colorSpecFromHex("#FECA00", "hexString", "#FECA00");
    }

    @Override
    public FeedbackColor getAccentColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#FECA00", "hexString", "#FECA00");
    }

    @Override
    public FeedbackColor getLinkColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#0076C2", "hexString", "#0076C2");
    }

    @Override
    public FeedbackColor getSurfaceColor() {
        // Surface and divider share this value, so dividers match surfaces under these defaults.
        return ColorSpecFromHexKt.colorSpecFromHex("#F3F3F3", "hexString", "#F3F3F3");
    }

    @Override
    public FeedbackColor getDividerColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#F3F3F3", "hexString", "#F3F3F3");
    }

    @Override
    public FeedbackColor getErrorTextColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#E84047", "hexString", "#E84047");
    }

    @Override
    public Dimension getCornerRadius() {
        // Both dimensions are whole numbers given to DensityDimension; radius 8 is twice the
        // border width 4.
        return new DensityDimension(8);
    }

    @Override
    public StyleProvider getBodyTextSize() {
        // Text sizes run caption and small 14, body 16, heading 20, title 24.
        return new TextSizeImpl(16);
    }

    @Override
    public FeedbackColor getMutedTextColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#8B90A0", "hexString", "#8B90A0");
    }

    @Override
    public FeedbackColor getSecondaryTextColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#505565", "hexString", "#505565");
    }

    @Override
    public Dimension getBorderWidth() {
        return new DensityDimension(4);
    }

    @Override
    public boolean isAnimationEnabled() {
        // Returns false, so under these defaults animation is off unless a Theme overrides it.
        return false;
    }

    @Override
    public StyleProvider getSmallTextSize() {
        return new TextSizeImpl(14);
    }

    @Override
    public  FeedbackColor getButtonTextColor() {
        // This white is also returned by getOnPrimaryColor and getCardColor.
        return ColorSpecFromHexKt.colorSpecFromHex("#FFFFFF", "hexString", "#FFFFFF");
    }

    @Override
    public StyleProvider getHeadingSize() {
        return new TextSizeImpl(20);
    }

    @Override
    public FeedbackColor getBorderColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#B5B8C2", "hexString", "#B5B8C2");
    }

    @Override
    public FeedbackColor getOnPrimaryColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#FFFFFF", "hexString", "#FFFFFF");
    }

    @Override
    public FeedbackColor getPrimaryColor() {
        // Differs from the #0076C2 shared by getSelectedColor and getLinkColor.
        return ColorSpecFromHexKt.colorSpecFromHex("#1983C8", "hexString", "#1983C8");
    }

    @Override
    public StyleProvider getCaptionSize() {
        return new TextSizeImpl(14);
    }

    @Override
    public FeedbackColor getTextColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#232735", "hexString", "#232735");
    }

    @Override
    public FeedbackColor getCardColor() {
        return ColorSpecFromHexKt.colorSpecFromHex("#FFFFFF", "hexString", "#FFFFFF");
    }

    @Override
    public StyleProvider getTitleSize() {
        return new TextSizeImpl(24);
    }

}
