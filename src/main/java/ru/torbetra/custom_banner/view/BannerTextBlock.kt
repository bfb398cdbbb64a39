/*
 * Holds optional title and subtitle text, each with its own nullable alignment and color ints.
 */
package ru.torbetra.custom_banner.view

data class BannerTextBlock(
    val title: String?,
    val titleAlignment: Int?,
    val subTitle: String?,
    val subtitleAlignment: Int?,
    val titleColor: Int?,
    val subTitleColor: Int?
)
