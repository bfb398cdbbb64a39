/*
 * Holds the nine colors a switch draws with, covering unchecked and checked ("selected") states,
 * each enabled or disabled, plus an error border.
 */
package ru.torbetra.kite.switch_

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class SwitchColors(
    val background: Color,
    val knob: Color,
    val disabledBackground: Color,
    val disabledKnob: Color,
    val selectedBackground: Color,
    val selectedKnob: Color,
    val selectedDisabledBackground: Color,
    val selectedDisabledKnob: Color,
    val errorBorder: Color
)
