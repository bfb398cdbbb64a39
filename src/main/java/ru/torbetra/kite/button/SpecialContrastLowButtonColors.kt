/*
 * Supplies fixed colors for the button on a low-contrast special background, as two enum constants
 * that fulfil the ButtonColors contract. In the shown code, getColors hands Light to IconButton
 * when LocalColorScheme is ColorScheme.Light, and Dark for every other scheme. Each constant sets
 * normal, disabled and hovered colors for the background and for the icon, title, value, subtitle
 * and subvalue.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle

/**
 * Цвета кнопки для особого фона с низким контрастом в интерфейсе.
 */
internal enum class SpecialContrastLowButtonColors(
    override val background: Color,
    override val backgroundDisabled: Color,
    override val backgroundHovered: Color,
    override val icon: Color,
    override val iconDisabled: Color,
    override val iconHovered: Color,
    override val title: Color,
    override val titleDisabled: Color,
    override val titleHovered: Color,
    override val value: Color,
    override val valueDisabled: Color,
    override val valueHovered: Color,
    override val subtitle: Color,
    override val subtitleDisabled: Color,
    override val subtitleHovered: Color,
    override val subvalue: Color,
    override val subvalueDisabled: Color,
    override val subvalueHovered: Color,
) : ButtonColors {
    /**
     * In this constant only the background changes on hover, since every hovered content color
     * equals its normal color. All disabled content colors share one gray base and differ only in
     * alpha.
     */
    Light(
        background = Color(0xFFFFFFFF),
        backgroundDisabled = Color(0xF2FFFFFF),
        backgroundHovered = Color(0xFFE3E4FF),

        icon = Color(0xFF7D71FF),
        iconDisabled = Color(0x4C7D82A0),
        iconHovered = Color(0xFF7D71FF),

        title = Color(0xFF715EFE),
        titleDisabled = Color(0x7F7D82A0),
        titleHovered = Color(0xFF715EFE),

        value = Color(0x99715EFE),
        valueDisabled = Color(0x667D82A0),
        valueHovered = Color(0x99715EFE),

        subtitle = Color(0xFF181C2D),
        subtitleDisabled = Color(0x7F7D82A0),
        subtitleHovered = Color(0xFF181C2D),

        subvalue = Color(0x99181C2D),
        subvalueDisabled = Color(0x667D82A0),
        subvalueHovered = Color(0x99181C2D),
    ),
    /**
     * Here backgroundDisabled is the same as background, so a disabled button differs only by its
     * dimmer content colors. As in Light, hovering changes just the background.
     */
    Dark(
        background = Color(0xFF292C40),
        backgroundDisabled = Color(0xFF292C40),
        backgroundHovered = Color(0xFF2F264F),

        icon = Color(0xFF7D71FF),
        iconDisabled = Color(0x4C707495),
        iconHovered = Color(0xFF7D71FF),

        title = Color(0xFF7D71FF),
        titleDisabled = Color(0x7F707495),
        titleHovered = Color(0xFF7D71FF),

        value = Color(0x997D71FF),
        valueDisabled = Color(0x66707495),
        valueHovered = Color(0x997D71FF),

        subtitle = Color(0xFFF5F5F9),
        subtitleDisabled = Color(0x7F707495),
        subtitleHovered = Color(0xFFF5F5F9),

        subvalue = Color(0x99F5F5F9),
        subvalueDisabled = Color(0x66707495),
        subvalueHovered = Color(0x99F5F5F9),
    );

    /**
     * Both constants share this style, and the getter builds a new LoaderStyle on every read
     * instead of storing one.
     */
    override val loaderStyle: LoaderStyle get() = LoaderStyle(1)
}
