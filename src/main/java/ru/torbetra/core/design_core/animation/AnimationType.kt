/*
 * Three plain constants for how a change is animated; they carry no data.
 */
package ru.torbetra.core.design_core.animation

enum class AnimationType {
    NONE, SIMPLE_CHANGE, DIFF_CHANGE
}
