/*
 * Holds a link string, a flag for opening it inside the app, and an optional web view title.
 */
package ru.torbetra.custom_banner.view

data class BannerLinkItem(
    val link: String,
    val openLinkInsideApp: Boolean,
    val webViewTitle: String?
)
