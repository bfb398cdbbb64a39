/*
 * Finds the first occurrence of a substring, ignoring case by default, as an index range.
 */
package ru.torbetra.tutu_id_ui.ext

import kotlin.ranges.IntRange

fun String.rangeOfSubString(subString: String, ignoreCase: Boolean = true): IntRange {
    val startIndex = indexOf(string = subString, ignoreCase = ignoreCase)
    // The result is empty when the substring is absent. For example, "Hello" with "ll" gives 2..4,
    // whose end is one past the match.
    return if (startIndex == -1) IntRange.EMPTY else startIndex..(startIndex + subString.length)
}
