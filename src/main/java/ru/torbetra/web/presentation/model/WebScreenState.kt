/*
 * The four mutually exclusive states the web screen can display.
 */
package ru.torbetra.web.presentation.model

sealed class WebScreenState {

    object CommonError : WebScreenState()

    object Data : WebScreenState()

    object NetworkError : WebScreenState()

    object Progress : WebScreenState()
}
