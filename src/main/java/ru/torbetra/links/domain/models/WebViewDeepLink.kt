package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * DeepLink for navigating to Web -> (Compose WebView) screen.
 *
 * @property url To open in WebView. Not empty string.
 * @property title Optional WebView Title.
 */
public data class WebViewDeepLink(
    val url: NonEmptyString,
    val title: String? = null,
) : DeepLink()
