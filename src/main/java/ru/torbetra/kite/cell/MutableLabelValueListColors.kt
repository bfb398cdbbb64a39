/*
 * Holds four label and value colors, each delegated to its own holder created by
 * mutableColorStateOf. Writing one color replaces only that holder's value while the object stays
 * the same instance, and every color defaults to Color.Unspecified.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.runtime.mutableColorStateOf

/**
 * Mutable owner of [LabelValueListColors].
 *
 * Its channels can be updated independently without recreating the value.
 */
@Stable
public class MutableLabelValueListColors(
    primaryLabelColor: Color = Color.Unspecified,
    primaryValueColor: Color = Color.Unspecified,
    secondaryLabelColor: Color = Color.Unspecified,
    secondaryValueColor: Color = Color.Unspecified,
) : LabelValueListColors {

    override var primaryLabelColor: Color by mutableColorStateOf(primaryLabelColor)

    override var primaryValueColor: Color by mutableColorStateOf(primaryValueColor)

    override var secondaryLabelColor: Color by mutableColorStateOf(secondaryLabelColor)

    override var secondaryValueColor: Color by mutableColorStateOf(secondaryValueColor)
}
