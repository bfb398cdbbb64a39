/*
 * Carries the skeleton's start color, end color and animation spec for the modifier chain. It
 * creates a SkeletonNode once, then pushes new values into that same node through its state-backed
 * setters. Equality over all three fields decides whether the existing node needs an update.
 */
package ru.torbetra.kite.skeleton

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

@Suppress("DEPRECATION_ERROR")
internal class SkeletonNodeElement(
    private val startColor: Color,
    private val endColor: Color,
    private val animationSpec: AnimationSpec<Color>,
) : ModifierNodeElement<SkeletonNode>() {
    override fun create(): SkeletonNode =
        SkeletonNode(startColor, endColor, animationSpec)

    /**
     * Writes go into the node's snapshot state, so the node's flow re-resolves the colors and
     * restarts the animation instead of the node being recreated.
     */
    override fun update(node: SkeletonNode) {
        node.startColor = startColor
        node.endColor = endColor
        node.animationSpec = animationSpec
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "skeleton"
        properties["startColor"] = startColor
        properties["endColor"] = endColor
        properties["animationSpec"] = animationSpec
    }

    /**
     * animationSpec is compared with its own equals, so an unequal spec instance makes elements
     * differ even when both colors match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SkeletonNodeElement

        if (startColor != other.startColor) return false
        if (endColor != other.endColor) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    /**
     * Combines exactly the fields equals compares, so equal elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = startColor.hashCode()
        result = 31 * result + endColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }
}
