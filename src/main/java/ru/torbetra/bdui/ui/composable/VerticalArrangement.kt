/*
 * Lists three vertical arrangement choices: default, top and bottom.
 */
package ru.torbetra.bdui.ui.composable

enum class VerticalArrangement {
    Default,
    Top,
    Bottom,
}
