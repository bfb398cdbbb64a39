/*
 * Stores a fixed color per chip part in its normal, selected and disabled state, exposing them as
 * ChipColors properties.
 */
package ru.torbetra.kite.chip

import androidx.compose.ui.graphics.Color

/**
 * As a data class, instances holding the same twenty-one colors compare equal, and copy can swap
 * one color while keeping the rest.
 */
internal data class DefaultChipColors(
    override val background: Color,
    override val backgroundSelected: Color,
    override val backgroundDisabled: Color,
    override val title: Color,
    override val titleSelected: Color,
    override val titleDisabled: Color,
    override val value: Color,
    override val valueSelected: Color,
    override val valueDisabled: Color,
    override val subtitle: Color,
    override val subtitleSelected: Color,
    override val subtitleDisabled: Color,
    override val subvalue: Color,
    override val subvalueSelected: Color,
    override val subvalueDisabled: Color,
    override val leadingIcon: Color,
    override val leadingIconSelected: Color,
    override val leadingIconDisabled: Color,
    override val trailingIcon: Color,
    override val trailingIconSelected: Color,
    override val trailingIconDisabled: Color,
) : ChipColors
