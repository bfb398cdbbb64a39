/*
 * Holds optional title and subtitle text, each with its own nullable Gravity alignment and ARGB
 * color, so any part may be absent.
 */
package ru.torbetra.etrains.custom_banner.view

import androidx.annotation.ColorInt
import androidx.annotation.GravityInt

data class BannerTextBlock(
    val title: String?,
    @GravityInt
    val titleAlignment: Int?,
    val subTitle: String?,
    @GravityInt
    val subtitleAlignment: Int?,
    @ColorInt val titleColor: Int?,
    @ColorInt val subTitleColor: Int?
)
