/*
 * Holds a banner background: a packed ARGB color int plus an image block.
 */
package ru.torbetra.etrains.custom_banner.view

import androidx.annotation.ColorInt

data class BackgroundBlock(
    @ColorInt val color: Int,
    val imageBlock: ImageBlock
)
