/*
 * Carries a banner link, a flag for opening it inside the app, and a nullable web view title.
 */
package ru.torbetra.etrains.custom_banner.view

data class BannerLinkItem(
    val link: String,
    val openLinkInsideApp: Boolean,
    val webViewTitle: String?
)
