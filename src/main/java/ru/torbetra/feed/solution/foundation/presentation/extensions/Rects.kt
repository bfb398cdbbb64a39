/*
 * Lets a Rect change only the named edges; omitted edges keep their current values.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.graphics.Rect

fun Rect.update(
    left: Int = this.left,
    top: Int = this.top,
    right: Int = this.right,
    bottom: Int = this.bottom,
) {
    set(left, top, right, bottom)
}
