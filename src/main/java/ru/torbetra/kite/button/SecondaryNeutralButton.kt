package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.loader.LoaderStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * This prefix shares a cache with other components, so it must stay unique; a clash would hand
 * back another component's value and break the cast below.
 */
private const val SecondaryNeutralButtonColorsKey = "SecondaryNeutralButtonColors"

/**
 * Композабл, отображающий вторично нейтральную кнопку с текстом.
 *
 * @param onClick колбек, вызываемый при нажатии на кнопку.
 * @param modifier [Modifier] для кнопки.
 * @param leadingIcon композабл иконки перед текстом кнопки.
 * @param trailingIcon композабл иконки после текста кнопки.
 * @param enabled определяет, включена ли кнопка.
 * @param loading определяет, находится ли кнопка в состоянии загрузки.
 * @param size размер кнопки.
 * @param shape форма кнопки.
 * @param interactionSource [MutableInteractionSource], используемый для отслеживания паттерна взаимодействия кнопки.
 * @param content контент кнопки в слоте [LabelValueListControlScope].
 *
 */
@Composable
public fun SecondaryNeutralButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // Both buttons here share the same colors and differ only in what they lay out, so a color
    // change applies to both.
    Button(
        onClick = onClick,
        colors = secondaryNeutralButtonColors,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Композабл, отображающий вторично нейтральную кнопку только с иконкой.
 *
 * @param onClick колбек, вызываемый при нажатии на кнопку.
 * @param modifier [Modifier] для кнопки.
 * @param enabled определяет, включена ли кнопка.
 * @param loading определяет, находится ли кнопка в состоянии загрузки.
 * @param size размер кнопки.
 * @param shape форма кнопки.
 * @param interactionSource [MutableInteractionSource], используемый для отслеживания паттерна взаимодействия кнопки.
 * @param content контент кнопки.
 *
 */
@Composable
public fun SecondaryNeutralIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    IconButton(
        onClick = onClick,
        colors = secondaryNeutralButtonColors,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content
    )
}

// Цвета кэшируются в провайдере токенов отдельно для каждой цветовой схемы.
public val secondaryNeutralButtonColors: ButtonColors
    /**
     * The getter is composable because it reads the color scheme and token provider from
     * composition locals; it cannot be used outside composition.
     */
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current
        // The key is this prefix plus the color scheme's string form, so each scheme gets its own
        // cache entry and switching schemes never returns colors built for another one.
        return tokenProvider.componentParamsCache.getOrPut(
            SecondaryNeutralButtonColorsKey + colorScheme
        ) {
            // Tokens are read only inside this block, when the entry for this key is being filled.
            val buttonTokens = tokenProvider.buttonTokens
            if (colorScheme == ColorScheme.Light) buttonTokens.run {
                    // The order is background, addon, label, value, subtitle and subvalue, each as
                    // default, disabled and hover, then the loader style. It must match the
                    // ButtonColors parameter order, because mixed-up arguments of the same type
                    // still compile.
                    ButtonColors(
                        colorLightGeneralBackgroundSecondaryNeutralDefault,
                        colorLightGeneralBackgroundSecondaryNeutralDisabled,
                        colorLightGeneralBackgroundSecondaryNeutralHover,
                        colorLightGeneralContentSecondaryNeutralDefaultAddon,
                        colorLightGeneralContentSecondaryNeutralDisabledAddon,
                        colorLightGeneralContentSecondaryNeutralHoverAddon,
                        colorLightGeneralContentSecondaryNeutralDefaultLabelText,
                        colorLightGeneralContentSecondaryNeutralDisabledLabelText,
                        colorLightGeneralContentSecondaryNeutralHoverLabelText,
                        colorLightGeneralContentSecondaryNeutralDefaultValueText,
                        colorLightGeneralContentSecondaryNeutralDisabledValueText,
                        colorLightGeneralContentSecondaryNeutralHoverValueText,
                        colorLightGeneralContentSecondaryNeutralDefaultSubtitleText,
                        colorLightGeneralContentSecondaryNeutralDisabledSubtitleText,
                        colorLightGeneralContentSecondaryNeutralHoverSubtitleText,
                        colorLightGeneralContentSecondaryNeutralDefaultSubvalueText,
                        colorLightGeneralContentSecondaryNeutralDisabledSubvalueText,
                        colorLightGeneralContentSecondaryNeutralHoverSubvalueText,
                        LoaderStyle.onLight
                    )
                } else buttonTokens.run {
                    ButtonColors(
                        colorDarkGeneralBackgroundSecondaryNeutralDefault,
                        colorDarkGeneralBackgroundSecondaryNeutralDisabled,
                        colorDarkGeneralBackgroundSecondaryNeutralHover,
                        colorDarkGeneralContentSecondaryNeutralDefaultAddon,
                        colorDarkGeneralContentSecondaryNeutralDisabledAddon,
                        colorDarkGeneralContentSecondaryNeutralHoverAddon,
                        colorDarkGeneralContentSecondaryNeutralDefaultLabelText,
                        colorDarkGeneralContentSecondaryNeutralDisabledLabelText,
                        colorDarkGeneralContentSecondaryNeutralHoverLabelText,
                        colorDarkGeneralContentSecondaryNeutralDefaultValueText,
                        colorDarkGeneralContentSecondaryNeutralDisabledValueText,
                        colorDarkGeneralContentSecondaryNeutralHoverValueText,
                        colorDarkGeneralContentSecondaryNeutralDefaultSubtitleText,
                        colorDarkGeneralContentSecondaryNeutralDisabledSubtitleText,
                        colorDarkGeneralContentSecondaryNeutralHoverSubtitleText,
                        colorDarkGeneralContentSecondaryNeutralDefaultSubvalueText,
                        colorDarkGeneralContentSecondaryNeutralDisabledSubvalueText,
                        colorDarkGeneralContentSecondaryNeutralHoverSubvalueText,
                        LoaderStyle.onLight
                    )
                }
            // The cache holds values of several component types, so its result is cast back to
            // ButtonColors here.
        } as ButtonColors
    }
