package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Transform

/**
 * Orders transitions by priority: the one with the most specific scenario (most conditions)
 * first, then the newer version.
 */
internal class TransformComparator : Comparator<Transform> {
    override fun compare(a: Transform, b: Transform): Int {
        val bySpecificity = specificity(b).compareTo(specificity(a))
        return if (bySpecificity != 0) bySpecificity else b.version.compareTo(a.version)
    }

    private fun specificity(transform: Transform): Int = transform.scenarios.maxOfOrNull { it.conditions.size } ?: 0
}
