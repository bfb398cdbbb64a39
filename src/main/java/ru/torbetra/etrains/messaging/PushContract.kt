/*
 * Pairs a cancelable presenter, which takes raw messages and tokens, with a service that shows the
 * parsed messages.
 */
package ru.torbetra.etrains.messaging

import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.repos.RequestCancelable

interface PushContract {

    interface Presenter : RequestCancelable {
        fun handleIncomeMessage(message: String)
        fun sendToken(token: String)
    }

    interface Service {
        fun displayNotification(message: PushMessage)
    }

}
