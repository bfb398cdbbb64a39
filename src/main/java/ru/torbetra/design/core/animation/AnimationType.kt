/*
 * Lists three animation modes, NONE, SIMPLE_CHANGE and DIFF_CHANGE, with no behavior attached.
 */
package ru.torbetra.design.core.animation

enum class AnimationType {
    NONE,
    SIMPLE_CHANGE,
    DIFF_CHANGE
}
