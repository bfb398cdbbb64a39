/*
 * Adapts a UxFbTheme to the Theme interface by mapping each property to one theme field at read
 * time. Colors are wrapped in ColorValue, font fields in FontValue and the two dimension fields in
 * DensityDimension, while the one Boolean passes through unchanged. Nothing is cached, so every
 * getter builds a new wrapper on each read and reflects the theme's current values.
 */
package xyz.dramenia.ui

import ru.uxfeedback.pub.sdk.UxFbTheme

class ThemeAdapter(private val theme: UxFbTheme) : Theme {
    /**
     * Check the source field before reusing a getter, because a property's name does not predict
     * the field it reads: for example, onPrimaryColor reads bgColor and backgroundColor reads
     * iconSmile2Color.
     */
    override val primaryColor: FeedbackColor
        get() = ColorValue(theme.btnBgColorActive)

    override val onPrimaryColor: FeedbackColor
        get() = ColorValue(theme.bgColor)

    override val accentColor: FeedbackColor
        get() = ColorValue(theme.iconSmile1Color)

    override val backgroundColor: FeedbackColor
        get() = ColorValue(theme.iconSmile2Color)

    override val surfaceColor: FeedbackColor
        get() = ColorValue(theme.controlBgColor)

    override val cardColor: FeedbackColor
        get() = ColorValue(theme.btnTextColor)

    override val textColor: FeedbackColor
        get() = ColorValue(theme.text01Color)

    override val secondaryTextColor: FeedbackColor
        get() = ColorValue(theme.text02Color)

    override val mutedTextColor: FeedbackColor
        get() = ColorValue(theme.text03Color)

    override val dangerColor: FeedbackColor
        get() = ColorValue(theme.iconSmile3Color)

    override val warningColor: FeedbackColor
        get() = ColorValue(theme.iconStarColor)

    override val selectedColor: FeedbackColor
        get() = ColorValue(theme.btnBgColor)

    override val linkColor: FeedbackColor
        get() = ColorValue(theme.mainColor)

    override val errorTextColor: FeedbackColor
        get() = ColorValue(theme.errorColorPrimary)

    override val dangerOverlayColor: FeedbackColor
        get() = ColorValue(theme.errorColorSecondary)

    override val disabledColor: FeedbackColor
        get() = ColorValue(theme.inputBorderColor)

    override val buttonTextColor: FeedbackColor
        get() = ColorValue(theme.controlIconColor)

    override val dividerColor: FeedbackColor
        get() = ColorValue(theme.inputBgColor)

    override val borderColor: FeedbackColor
        get() = ColorValue(theme.iconColor)

    override val primaryLightColor: FeedbackColor
        get() = ColorValue(theme.controlBgColorActive)

    /**
     * The text styles take fontH1, fontH2, fontP1, fontP2 and fontBtn in order, from titleSize
     * down to smallTextSize.
     */
    override val titleSize: StyleProvider
        get() = FontValue(theme.fontH1)

    override val headingSize: StyleProvider
        get() = FontValue(theme.fontH2)

    override val bodyTextSize: StyleProvider
        get() = FontValue(theme.fontP1)

    override val captionSize: StyleProvider
        get() = FontValue(theme.fontP2)

    override val smallTextSize: StyleProvider
        get() = FontValue(theme.fontBtn)

    override val cornerRadius: Dimension
        get() = DensityDimension(theme.formBorderRadius)

    override val borderWidth: Dimension
        get() = DensityDimension(theme.btnBorderRadius)

    override val isAnimationEnabled: Boolean
        get() = theme.lightNavigationBar
}
