/*
 * Creates the shadow node and passes new arguments to it. Compose compares elements with the
 * data-class equals, and the node's setters skip values that are unchanged, so redraws happen only
 * when something actually changes.
 */
package ru.torbetra.kite.shadow

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class ShadowModifierNodeElement(
    val shadow: Shadow,
    val shape: Shape,
    val isPopup: Boolean
) : ModifierNodeElement<ShadowModifierNode>() {
    override fun create(): ShadowModifierNode {
        return ShadowModifierNode(shadow, shape, isPopup)
    }

    override fun update(node: ShadowModifierNode) {
        node.shadow = shadow
        node.shape = shape
        node.isPopup = isPopup
    }

    /**
     * Exposes the shadow, shape and popup flag to tooling under the name "shadow".
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "shadow"
        properties["shape"] = shape
        properties["shadow"] = shadow
        properties["isPopup"] = isPopup
    }
}
