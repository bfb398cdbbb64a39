/*
 * A callback that receives a new snap position and the horizontal scroll direction.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview

import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection

fun interface OnSnapPositionChangeListener : (Int, ListScrollDirection.Horizontal) -> Unit
