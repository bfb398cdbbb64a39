package xyz.dramenia.ui

/**
 * Handlers of the markup tracker's tag ranges (see TextMarkupTracker).
 */
typealias SingleRangeCallback = (IntRange) -> Unit

typealias StrongRangeCallback = (IntRange) -> Unit

typealias PairRangeCallback = (IntRange?, IntRange?) -> Unit

typealias StrongEmphasisRangeCallback = (IntRange?, IntRange?, IntRange?) -> Unit
