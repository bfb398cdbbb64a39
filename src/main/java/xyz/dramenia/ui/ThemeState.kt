/*
 * Declares the read-only values the dialogs draw with. Colours are FeedbackColor, text styles are
 * StyleProvider, corner radius and border width are Dimension, and one flag turns animations on or
 * off.
 */
package xyz.dramenia.ui

/**
 * The survey theme as the dialogs read it: colours, text styles and sizes. [Theme] is its form with
 * Java getters.
 */
interface ThemeState {
    val backgroundColor: FeedbackColor
    val surfaceColor: FeedbackColor
    val cardColor: FeedbackColor
    val dividerColor: FeedbackColor
    val primaryColor: FeedbackColor
    val primaryLightColor: FeedbackColor
    val onPrimaryColor: FeedbackColor
    val selectedColor: FeedbackColor
    val accentColor: FeedbackColor
    val dangerColor: FeedbackColor
    val dangerOverlayColor: FeedbackColor
    val errorTextColor: FeedbackColor
    val buttonTextColor: FeedbackColor
    val warningColor: FeedbackColor
    val linkColor: FeedbackColor
    val disabledColor: FeedbackColor
    val textColor: FeedbackColor
    val mutedTextColor: FeedbackColor
    val secondaryTextColor: FeedbackColor
    /**
     * A StyleProvider gives a padding, a typeface change and a dimension. TextSizeImpl is one with
     * zero padding and the typeface left unchanged.
     */
    val bodyTextSize: StyleProvider
    val smallTextSize: StyleProvider
    val headingSize: StyleProvider
    val titleSize: StyleProvider
    val captionSize: StyleProvider
    val borderColor: FeedbackColor
    /**
     * SlideInDialog reads this through pixels() as dp, for both the sheet's top corners and its
     * shadow's corners.
     */
    val cornerRadius: Dimension
    val borderWidth: Dimension
    val isAnimationEnabled: Boolean
}
