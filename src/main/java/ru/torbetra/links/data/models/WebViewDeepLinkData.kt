/*
 * Carries a web view deep link payload with a required url and an optional title that defaults to
 * null.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

@Serializable
internal class WebViewDeepLinkData(
    val url: String,
    val title: String? = null,
)
