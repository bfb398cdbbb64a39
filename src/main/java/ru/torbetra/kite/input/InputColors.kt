package ru.torbetra.kite.input

import androidx.compose.ui.graphics.Color

/**
 * Represents the set of colors for an Input component.
 *
 * @property cursor The color of the text cursor.
 * @property contentErrorLabel The label color when in an error state.
 * @property contentErrorValue The value color when in an error state.
 * @property contentErrorPlaceholder The placeholder text color when in an error state.
 * @property contentDisabledLabel The label color when disabled.
 * @property contentDisabledValue The value color when disabled.
 * @property contentDisabledPlaceholder The placeholder text color when disabled.
 * @property contentEnabledLabel The label color when enabled.
 * @property contentEnabledValue The value color when enabled.
 * @property contentEnabledPlaceholder The placeholder text color when enabled.
 * @property borderDefault The default border color.
 * @property borderHover The border color on hover.
 * @property borderFocused The border color when focused.
 * @property borderDisabled The border color when disabled.
 * @property backgroundDefault The default background color.
 * @property backgroundDisabled The background color when disabled.
 * @property backgroundError The background color when in an error state.
 */
public data class InputColors(
    val cursor: Color,
    val contentErrorLabel: Color,
    val contentErrorValue: Color,
    val contentErrorPlaceholder: Color,
    val contentDisabledLabel: Color,
    val contentDisabledValue: Color,
    val contentDisabledPlaceholder: Color,
    val contentEnabledLabel: Color,
    val contentEnabledValue: Color,
    val contentEnabledPlaceholder: Color,
    val borderDefault: Color,
    val borderHover: Color,
    val borderFocused: Color,
    val borderDisabled: Color,
    val backgroundDefault: Color,
    val backgroundDisabled: Color,
    val backgroundError: Color,
) {

    /** Returns the appropriate label color based on the component's state. */
    public fun label(isEnabled: Boolean, hasError: Boolean): Color =
        if (!isEnabled) contentDisabledLabel else if (hasError) contentErrorLabel else contentEnabledLabel

    /** Returns the appropriate value text color based on the component's state. */
    public fun value(isEnabled: Boolean, hasError: Boolean): Color =
        if (!isEnabled) contentDisabledValue else if (hasError) contentErrorValue else contentEnabledValue

    /** Returns the appropriate placeholder text color based on the component's state. */
    public fun placeholder(isEnabled: Boolean, hasError: Boolean): Color =
        if (!isEnabled) contentDisabledPlaceholder else if (hasError) contentErrorPlaceholder else contentEnabledPlaceholder
}
