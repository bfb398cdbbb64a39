/*
 * Holds the eight colors of a segmented control item: a default and a selected variant each for
 * background, addon, label and subtitle.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.ui.graphics.Color

data class SegmentedControlItemColors(
    public val itemBackground: Color,
    public val selectedItemBackground: Color,
    public val addon: Color,
    public val selectedAddon: Color,
    public val label: Color,
    public val selectedLabel: Color,
    public val subtitle: Color,
    public val selectedSubtitle: Color,
)
