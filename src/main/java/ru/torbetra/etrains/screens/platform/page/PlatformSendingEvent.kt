/*
 * Sending events: Vote carries a date, an id, a hash and a code; SendPlatform carries a hash,
 * code, date and platform info text.
 */
package ru.torbetra.etrains.screens.platform.page

sealed class PlatformSendingEvent {

    class Vote(
        val date: String,
        val id: Int,
        val hash: String,
        val code: Int
    ) : PlatformSendingEvent()

    class SendPlatform(
        val hash: String,
        val code: Int,
        val date: String,
        val platformInfo: String
    ) : PlatformSendingEvent()

}
