/*
 * Holds one immutable ButtonColors set, giving background, icon, title, value, subtitle and
 * subvalue each a normal, disabled and hovered color, plus the loader style.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle

/**
 * As a data class, two instances with equal colors and an equal loader style are equal and share a
 * hash code.
 */
@Immutable
internal data class DefaultButtonColors(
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
    override val loaderStyle: LoaderStyle
) : ButtonColors
