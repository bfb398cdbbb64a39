/*
 * Enumerates three named slot positions: middle, left and right.
 */
package ru.torbetra.bdui.ui.composable

enum class Slots {
    MiddleSlot,
    LeftSlot,
    RightSlot,
}
