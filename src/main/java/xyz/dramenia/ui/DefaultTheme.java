package xyz.dramenia.ui;

/**
 * Defaults for all theme attributes.
 */
public final class DefaultTheme implements Theme {

    @Override
    public FeedbackColor getBackgroundColor() {
        // Each getter builds a new object per call; background and text share #232735.
        return ImageSourceKtKt.fromUrl("#232735", "hexString", "#232735");
    }

    @Override
    public FeedbackColor getPrimaryLightColor() {
        return ImageSourceKtKt.fromUrl("#DBF1FF", "hexString", "#DBF1FF");
    }

    @Override
    public FeedbackColor getDisabledColor() {
        return ImageSourceKtKt.fromUrl("#D3D4D8", "hexString", "#D3D4D8");
    }

    @Override
    public FeedbackColor getSelectedColor() {
        return ImageSourceKtKt.fromUrl("#0076C2", "hexString", "#0076C2");
    }

    @Override
    public FeedbackColor getDangerColor() {
        return ImageSourceKtKt.fromUrl("#E84047", "hexString", "#E84047");
    }

    @Override
    public FeedbackColor getDangerOverlayColor() { return ImageSourceKtKt.fromUrl("#7FE84047", "hexString", "#7FE84047"); }

    @Override
    public FeedbackColor getWarningColor() {
        return ImageSourceKtKt.fromUrl("#FECA00", "hexString", "#FECA00");
    }

    /**
     * Accent and warning share #FECA00; changing one does not change the other.
     */
    @Override
    public FeedbackColor getAccentColor() {
        return ImageSourceKtKt.fromUrl("#FECA00", "hexString", "#FECA00");
    }

    @Override
    public FeedbackColor getLinkColor() {
        return ImageSourceKtKt.fromUrl("#0076C2", "hexString", "#0076C2");
    }

    @Override
    public FeedbackColor getSurfaceColor() {
        return ImageSourceKtKt.fromUrl("#F3F3F3", "hexString", "#F3F3F3");
    }

    @Override
    public FeedbackColor getDividerColor() {
        return ImageSourceKtKt.fromUrl("#F3F3F3", "hexString", "#F3F3F3");
    }

    @Override
    public FeedbackColor getErrorTextColor() {
        return ImageSourceKtKt.fromUrl("#E84047", "hexString", "#E84047");
    }

    @Override
    public Dimension getCornerRadius() {
        // Radius 8 and border width 4 are passed as plain numbers to DensityDimension.
        return new DensityDimension(8);
    }

    @Override
    public StyleProvider getBodyTextSize() {
        // Text sizes run caption and small 14, body 16, heading 20, title 24.
        return new TextSizeImpl(16);
    }

    @Override
    public FeedbackColor getMutedTextColor() {
        return ImageSourceKtKt.fromUrl("#8B90A0", "hexString", "#8B90A0");
    }

    @Override
    public FeedbackColor getSecondaryTextColor() {
        return ImageSourceKtKt.fromUrl("#505565", "hexString", "#505565");
    }

    @Override
    public Dimension getBorderWidth() {
        return new DensityDimension(4);
    }

    @Override
    public boolean isAnimationEnabled() {
        // Animations stay off unless a theme overrides this.
        return false;
    }

    @Override
    public StyleProvider getSmallTextSize() {
        return new TextSizeImpl(14);
    }

    @Override
    public  FeedbackColor getButtonTextColor() {
        return ImageSourceKtKt.fromUrl("#FFFFFF", "hexString", "#FFFFFF");
    }

    @Override
    public StyleProvider getHeadingSize() {
        return new TextSizeImpl(20);
    }

    @Override
    public FeedbackColor getBorderColor() {
        return ImageSourceKtKt.fromUrl("#B5B8C2", "hexString", "#B5B8C2");
    }

    @Override
    public FeedbackColor getOnPrimaryColor() {
        return ImageSourceKtKt.fromUrl("#FFFFFF", "hexString", "#FFFFFF");
    }

    @Override
    public FeedbackColor getPrimaryColor() {
        return ImageSourceKtKt.fromUrl("#1983C8", "hexString", "#1983C8");
    }

    @Override
    public StyleProvider getCaptionSize() {
        return new TextSizeImpl(14);
    }

    @Override
    public FeedbackColor getTextColor() {
        return ImageSourceKtKt.fromUrl("#232735", "hexString", "#232735");
    }

    @Override
    public FeedbackColor getCardColor() {
        return ImageSourceKtKt.fromUrl("#FFFFFF", "hexString", "#FFFFFF");
    }

    @Override
    public StyleProvider getTitleSize() {
        return new TextSizeImpl(24);
    }

}
