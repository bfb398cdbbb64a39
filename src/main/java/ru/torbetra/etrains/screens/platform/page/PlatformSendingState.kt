/*
 * Progress of a send: in progress, sent or failed, with no data attached.
 */
package ru.torbetra.etrains.screens.platform.page

sealed class PlatformSendingState {

    object Sending : PlatformSendingState()

    object Sent : PlatformSendingState()

    object SendingFailed : PlatformSendingState()

}
