/*
 * Adds a tab-indicator element to a modifier chain, carrying a tab-position provider and the
 * selected index. Compose builds a TabsIndicatorNode through create. On recomposition it calls
 * update only when the new element is not equal to the old one. So equals and hashCode decide
 * whether the node gets new values. Positions are passed as a lambda, so the node reads them when
 * it needs them rather than when the element is built.
 */
package ru.torbetra.kite.tabs

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * A 250 ms FastOutSlowInEasing tween over Dp values, kept internal to this module.
 */
internal val TabsIndicatorSpec = tween<Dp>(durationMillis = 250, easing = FastOutSlowInEasing)

fun Modifier.tabsIndicator(
    tabPositions: () -> List<TabPosition>,
    selectedTabIndex: Int
): Modifier = this.then(
    TabsIndicatorModifier(
        tabPositions,
        selectedTabIndex
    )
)

private class TabsIndicatorModifier(
    val tabPositions: () -> List<TabPosition>,
    val selectedTabIndex: Int
) : ModifierNodeElement<TabsIndicatorNode>() {

    override fun create(): TabsIndicatorNode = TabsIndicatorNode(
        tabPositions,
        selectedTabIndex
    )

    // Updates the existing node in place rather than replacing it, so any state the node holds
    // survives the change.
    override fun update(node: TabsIndicatorNode) {
        node.tabPositions = tabPositions
        node.selectedTabIndex = selectedTabIndex
    }

    // Reports no properties to the layout inspector.
    override fun InspectorInfo.inspectableProperties() = Unit

    override fun hashCode(): Int {
        var result = selectedTabIndex
        result = 31 * result + tabPositions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TabsIndicatorModifier

        if (selectedTabIndex != other.selectedTabIndex) return false
        // Lambdas compare by identity, so a new, unremembered lambda on each recomposition counts
        // as a change and triggers update.
        if (tabPositions != other.tabPositions) return false

        return true
    }

}
