/*
 * Groups the accessors callers read for colors, text sizes, dimensions and the animation flag;
 * DefaultTheme answers each with fixed values.
 */
package xyz.dramenia.ui;

/**
 * Accessors for all theme attributes.
 */
public interface Theme extends ThemeState {

    /** Primary background looks and general scheme */

    FeedbackColor getBackgroundColor();
    FeedbackColor getSurfaceColor();
    FeedbackColor getCardColor();
    FeedbackColor getDividerColor();

    /** Primary colors */
    FeedbackColor getPrimaryColor();
    FeedbackColor getPrimaryLightColor();
    FeedbackColor getOnPrimaryColor();
    FeedbackColor getSelectedColor();


    /** Secondary colors and error scheme */
    FeedbackColor getAccentColor();
    FeedbackColor getDangerColor();
    FeedbackColor getDangerOverlayColor();
    FeedbackColor getErrorTextColor();
    FeedbackColor getButtonTextColor();
    FeedbackColor getWarningColor();
    FeedbackColor getLinkColor();
    FeedbackColor getDisabledColor();

    /** Text colors */
    FeedbackColor getTextColor();
    FeedbackColor getMutedTextColor();
    FeedbackColor getSecondaryTextColor();

    /** Text sizes */
    StyleProvider getBodyTextSize();
    StyleProvider getSmallTextSize();
    StyleProvider getHeadingSize();
    StyleProvider getTitleSize();
    /**
     * Size accessors return StyleProvider, not a number; DefaultTheme backs them with
     * TextSizeImpl.
     */
    StyleProvider getCaptionSize();

    /** Others */
    FeedbackColor getBorderColor();
    /**
     * Corner radius and border width use Dimension; DefaultTheme backs both with DensityDimension.
     */
    Dimension getCornerRadius();
    Dimension getBorderWidth();

    /**
     * DefaultTheme returns false for this flag.
     */
    boolean isAnimationEnabled();

}
