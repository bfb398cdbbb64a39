/*
 * Lays out a slider and a label-value list in one column, with the slider placed either first or
 * last. Vertical padding and the spacing between the two come from the slider cell tokens of the
 * current provider, and the remaining list options are passed straight through to LabelValueList.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Cell with [slider] and paired labels/values, mirroring [LabelValueList] presentation options.
 *
 * The slider is placed above the list unless [sliderAfter] is set.
 */
@Composable
public fun SliderCell(
    slider: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    sliderAfter: Boolean = false,
    size: LabelValueListSize = LabelValueListSize.Medium,
    colors: LabelValueListColors = LabelValueListColors.Unspecified,
    styles: LabelValueListStyles = LabelValueListDefaults.styles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    val sliderCellTokens = LocalComponentTokenProvider.current.sliderCellTokens
    // The caller's modifier applies only to this column, and the list receives none. The column
    // always aligns its children to the start, while horizontalAlignment goes only to the list.
    Column(
        modifier = modifier.padding(vertical = sliderCellTokens.layoutPaddingVertical),
        verticalArrangement = Arrangement.spacedBy(sliderCellTokens.layoutGap),
        horizontalAlignment = Alignment.Start,
    ) {
        // Exactly one of the two sliderAfter checks runs slider, so it is composed once, either
        // before or after the list.
        if (!sliderAfter) {
            slider()
        }

        // Contrast is fixed at LabelValueListContrast(0) rather than taken from a parameter, so
        // callers cannot change it through SliderCell.
        LabelValueList(
            size = size,
            contrast = LabelValueListContrast(0),
            colors = colors,
            styles = styles,
            lines = lines,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )

        if (sliderAfter) {
            slider()
        }
    }
}
