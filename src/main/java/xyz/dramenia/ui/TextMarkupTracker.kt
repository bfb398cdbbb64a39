/*
 * Tracks markup tags as they are stripped from text and maps each tag's position into the stripped
 * string. For each tag, call removeRange first and then the matching handle method, which reads
 * the tag's shifted position from currentRange. Each handler either opens its tag in openTags or
 * closes it and passes the spanned range to a callback. Nested <a> inside <s> and <em> inside
 * <str> use separate callback slots.
 */
package xyz.dramenia.ui

import kotlin.ranges.IntRange
import kotlin.text.removeRange

/**
 * 文本标记跟踪器
 * 记录已移除标记的偏移量及各标记的范围
 */
class TextMarkupTracker {
    private var currentOffset: Int = Int.zero()
    private var currentRange: IntRange = IntRange.EMPTY
    private val openTags = mutableMapOf<String, IntRange>()

    /**
     * 移除text中range范围内的字符（range按已移除的字符数平移），
     * 并累计已移除的字符数
     */
    fun removeRange(text: String, range: IntRange): String {
        // Earlier removals shifted the text left, so the range moves back by currentOffset. After
        // removing 0..2 the offset is 3, so range 10..13 becomes 7..10 and the offset grows to 7.
        currentRange = IntRange(
            range.first - currentOffset,
            range.last - currentOffset
        )
        currentOffset += range.last - range.first + 1

        return text.removeRange(currentRange)
    }

    /**
     * Inside an open <s>, a closing <a> reports through the second slot and collapses <s> to a
     * single point, so handleSingleTag later skips its callback. Otherwise a closing <a> reports
     * through the first slot.
     */
    fun handlePairTag(callback: PairRangeCallback) {
        when {
            openTags.containsKey("<s>") -> {
                // 处理 <a> 对
                if (openTags.containsKey("<a>")) {
                    openTags["<a>"]?.let {
                        callback(null, it.first..(currentRange.first))
                    }

                    val n = currentRange.first
                    // 将 <s> 重置为空范围
                    openTags["<s>"] = n..n

                    openTags.remove("<a>")
                } else {
                    openTags["<a>"] = currentRange
                }
            }
            openTags.containsKey("<a>") -> {
                // 处理 <a> 对
                openTags["<a>"]?.let {
                    callback(it.first..(currentRange.first), null)
                }
                openTags.remove("<a>")
            }
            else -> {
                openTags["<a>"] = currentRange
            }
        }
    }

    /**
     * Toggles <s>, and on close the callback gets the span from its start to the current position
     * unless the stored range is a single point.
     */
    fun handleSingleTag(callback: SingleRangeCallback) {
        if (openTags.containsKey("<s>")) {
            val openTag = openTags["<s>"]
            if (openTag != null && openTag.first != openTag.last)
                callback(openTag.first..(currentRange.first))
            openTags.remove("<s>")
        } else {
            openTags["<s>"] = currentRange
        }
    }

    fun handleStrongEmphasisTag(callback: StrongEmphasisRangeCallback) {
        when {
            openTags.containsKey("<str>") -> {
                val strongRange = openTags["<str>"]!!
                // 处理 <em> 对
                if (openTags.containsKey("<em>")) {
                    openTags["<em>"]?.let {
                        callback(null, null, it.first..(currentRange.first))
                    }

                    // After an inner <em> closes, <str> restarts at the current position.
                    val n = currentRange.first + 4
                    // 重置 <str> 的起点
                    openTags["<str>"] = IntRange(currentRange.first, n)

                    openTags.remove("<em>")
                } else {
                    openTags["<em>"] = currentRange
                    // 处理 <str> 对
                    strongRange.takeIf { it.first != currentRange.first }?.let {
                        callback(null, it.first..(currentRange.first), null)
                    }
                }
            }
            openTags.containsKey("<em>") -> {
                // 处理 <em> 对
                openTags["<em>"]?.let {
                    callback(it.first..(currentRange.first), null, null)
                }
                // 删除 <em>
                openTags.remove("<em>")
            }
            else -> {
                openTags["<em>"] = currentRange
            }
        }
    }

    /**
     * Toggles <str> and skips the callback when nothing lies between open and close.
     */
    fun handleStrongTag(callback: StrongRangeCallback) {
        if (openTags.containsKey("<str>")) {
            val openTag = openTags["<str>"]
            if (openTag != null && openTag.first != currentRange.first)
                callback(openTag.first..(currentRange.first))
            openTags.remove("<str>")
        } else {
            openTags["<str>"] = currentRange
        }
    }
}
