/*
 * Integer codes for notification types; the DAO queries compare the type column against CHAT_ID.
 */
package ru.torbetra.appstore.services.api.notification.data.db

object DBNotificationType {
    const val CHAT_ID = 0
    const val MARKETING_ID = 1
    const val TRANSACTION_ID = 2
    const val INFO_ID = 3
    const val DEFAULT_ID = 4
}
