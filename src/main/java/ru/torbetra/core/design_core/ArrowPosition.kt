/*
 * Lists the four corners, top or bottom and left or right, as distinct constants.
 */
package ru.torbetra.core.design_core

enum class ArrowPosition {
    top_left, top_right, bottom_right, bottom_left
}
