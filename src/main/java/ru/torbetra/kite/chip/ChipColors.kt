package ru.torbetra.kite.chip

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Represents the container and content colors used in a chip in different states.
 */
@Stable
public interface ChipColors {
    /**
     * Represents the container color used for the chip
     */
    public val background: Color

    /**
     * Represents the container color for the chip when selected
     */
    public val backgroundSelected: Color

    /**
     * Represents the container color for the chip when disabled
     */
    public val backgroundDisabled: Color

    /**
     * Represents the title content color used for the chip
     */
    public val title: Color

    /**
     * Represents the title content color for the chip when selected
     */
    public val titleSelected: Color

    /**
     * Represents the title content color for the chip when disabled
     */
    public val titleDisabled: Color

    /**
     * Represents the subtitle content color used for the chip
     */
    public val subtitle: Color

    /**
     * Represents the subtitle content color for the chip when selected
     */
    public val subtitleSelected: Color

    /**
     * Represents the subtitle content color for the chip when disabled
     */
    public val subtitleDisabled: Color

    /**
     * Represents the value content color used for the chip
     */
    public val value: Color

    /**
     * Represents the value content color for the chip when selected
     */
    public val valueSelected: Color

    /**
     * Represents the value content color for the chip when disabled
     */
    public val valueDisabled: Color

    /**
     * Represents the subvalue content color used for the chip
     */
    public val subvalue: Color

    /**
     * Represents the subvalue content color for the chip when selected
     */
    public val subvalueSelected: Color

    /**
     * Represents the subvalue content color for the chip when disabled
     */
    public val subvalueDisabled: Color

    /**
     * Represents the leading icon color used for the chip
     */
    public val leadingIcon: Color

    /**
     * Represents the leading icon color for the chip when selected
     */
    public val leadingIconSelected: Color

    /**
     * Represents the leading icon color for the chip when disabled
     */
    public val leadingIconDisabled: Color

    /**
     * Represents the trailing icon color used for the chip
     */
    public val trailingIcon: Color

    /**
     * Represents the trailing icon color for the chip when selected
     */
    public val trailingIconSelected: Color

    /**
     * Represents the trailing icon color for the chip when disabled
     */
    public val trailingIconDisabled: Color
}
