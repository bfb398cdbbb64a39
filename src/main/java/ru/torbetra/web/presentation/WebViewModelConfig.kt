/*
 * Holds one flag, isPtt, for configuring the web view model.
 */
package ru.torbetra.web.presentation

class WebViewModelConfig(
    val isPtt: Boolean
)
