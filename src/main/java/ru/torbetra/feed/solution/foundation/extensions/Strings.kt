/*
 * Cuts text to maxLength characters and adds an ellipsis when it is longer.
 */
package ru.torbetra.feed.solution.foundation.extensions

fun String.ellipsize(maxLength: Int): String {
    if (length <= maxLength) return this
    // "abcdef".ellipsize(3) gives "abc…", four characters.
    return this.take(maxLength) + "…"
}
