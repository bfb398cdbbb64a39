/*
 * Gives each item of a combined form group column its shape from the item's index and the item
 * count, and hands all column layout behaviour to the wrapped ColumnScope.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerBasedShape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.copy

internal class CombinedFormGroupColumnScopeWrapper(
    scope: ColumnScope,
    override val baseShape: CornerBasedShape,
) : CombinedFormGroupColumnScope, ColumnScope by scope {

    /**
     * Built on the first middle item and reused for every later middle item, so it stays null
     * until then.
     */
    private var rectangle: CornerBasedShape? = null

    override fun itemShape(
        index: Int,
        count: Int,
    ): CornerBasedShape {
        return when {
            // A single item keeps every corner of the base shape.
            count == 1 -> baseShape

            index == 0 -> baseShape.copy(
                RoundedCorners(2) + RoundedCorners(4),
            )

            index == count - 1 -> baseShape.copy(
                RoundedCorners(8) + RoundedCorners(16),
            )

            else -> {
                // Middle items share one shape without rounded corners
                if (rectangle == null) {
                    rectangle = baseShape.copy(RoundedCorners(0))
                }
                rectangle!!
            }
        }
    }
}
