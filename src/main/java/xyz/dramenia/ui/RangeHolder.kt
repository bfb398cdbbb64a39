/*
 * A sealed family of twelve IntRange wrappers, where each subclass only tags a range with a kind.
 * Code can tell the ranges apart with an exhaustive when over the subclasses.
 */
package xyz.dramenia.ui

import kotlin.ranges.IntRange

/**
 * The subclasses add no state or behaviour, and the range is held only here in the base.
 */
sealed class RangeHolder(val range: IntRange) {
    class AltRange(range: IntRange) : RangeHolder(range)
    class BottomRange(range: IntRange) : RangeHolder(range)
    class ColorRange(range: IntRange) : RangeHolder(range)
    class DataRange(range: IntRange) : RangeHolder(range)
    class EdgeRange(range: IntRange) : RangeHolder(range)
    class FrameRange(range: IntRange) : RangeHolder(range)
    class GridRange(range: IntRange) : RangeHolder(range)
    class HeaderRange(range: IntRange) : RangeHolder(range)
    class InlineRange(range: IntRange) : RangeHolder(range)
    class JumpRange(range: IntRange) : RangeHolder(range)
    class KeyRange(range: IntRange) : RangeHolder(range)
    class LeftRange(range: IntRange) : RangeHolder(range)
}
