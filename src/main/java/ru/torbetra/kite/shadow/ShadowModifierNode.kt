/*
 * Draws a Shadow through a delegated cache draw node. Each property setter invalidates the draw
 * cache only when the new value differs from the old one. The cache block picks the light or dark
 * colour from the current colour scheme, caps popup shadows at popupShadowMaxValue and hands the
 * result to drawShadow.
 */
package ru.torbetra.kite.shadow

import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

internal class ShadowModifierNode(
    shadowParameter: Shadow,
    shapeParameter: Shape,
    isPopupParameter: Boolean
) : DelegatingNode(), CompositionLocalConsumerModifierNode {
    var shadow: Shadow = shadowParameter
        set(value) {
            // Shadow is a data class, so an equal new instance leaves the cache alone.
            if (value != field) {
                field = value
                drawWithCacheModifierNode.invalidateDrawCache()
            }
        }

    var shape: Shape = shapeParameter
        set(value) {
            if (value != field) {
                field = value
                drawWithCacheModifierNode.invalidateDrawCache()
            }
        }

    var isPopup: Boolean = isPopupParameter
        set(value) {
            if (value != field) {
                field = value
                drawWithCacheModifierNode.invalidateDrawCache()
            }
        }

    /**
     * Initial property assignments don't run the setters, so those setters can refer to this
     * delegate even though it is declared later.
     */
    private val drawWithCacheModifierNode = delegate(
        CacheDrawModifierNode {
            // Every scheme other than LIGHT uses the dark colour.
            val color: Color = if (currentValueOf(LocalColorScheme) == ColorScheme.LIGHT) {
                shadow.lightColor
            } else {
                shadow.darkColor
            }

            val updatedShadow = if (isPopup) {
                shadow.coerceAtMost(popupShadowMaxValue)
            } else {
                shadow
            }
            drawShadow(
                this,
                shape,
                color,
                updatedShadow.blurRadius,
                updatedShadow.offset,
                updatedShadow.spread
            )
        }
    )
}
