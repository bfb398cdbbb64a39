/*
 * Contract for asynchronously obtaining the push token and handing it to a callback.
 */
package ru.torbetra.etrains.helpers.push

interface IPushTokenHelper {
    fun getPushToken(onSuccess: (token: String) -> Unit)
}
