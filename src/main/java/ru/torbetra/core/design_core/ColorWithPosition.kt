/*
 * Pairs a color resource id with a float position.
 */
package ru.torbetra.core.design_core

import androidx.annotation.ColorRes

class ColorWithPosition(
    @ColorRes val colorRes: Int,
    val position: Float
)
