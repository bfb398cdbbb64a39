/*
 * Declares a single method for forwarding a push token.
 */
package ru.torbetra.etrains.messaging

interface BasePushPresenter {

    fun sendToken(token: String)

}
