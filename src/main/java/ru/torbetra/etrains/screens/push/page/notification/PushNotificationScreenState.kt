/*
 * Lists the events the push notification screen receives: a link to open, body text, a button with
 * its link, a title with the dark-theme flag, or no button.
 */
package ru.torbetra.etrains.screens.push.page.notification

sealed class PushNotificationScreenState {
    data class AutoOpenLink(val url: String?) : PushNotificationScreenState()

    data class Body(val body: String?) : PushNotificationScreenState()

    data class Button(val buttonText: String?, val url: String?) : PushNotificationScreenState()

    data class Title(val title: String?, val isDarkMode: Boolean) : PushNotificationScreenState()

    object WithoutButton : PushNotificationScreenState()
}
