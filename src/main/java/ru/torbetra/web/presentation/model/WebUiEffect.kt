/*
 * One-shot commands sent to the screen, here loading a given URL.
 */
package ru.torbetra.web.presentation.model

sealed interface WebUiEffect {

    data class LoadPage(val url: String) : WebUiEffect
}
