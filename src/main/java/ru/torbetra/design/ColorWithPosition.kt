/*
 * Pairs a color resource id with a float position value.
 */
package ru.torbetra.design

import androidx.annotation.ColorRes

class ColorWithPosition(@ColorRes val colorRes: Int, val position: Float)
