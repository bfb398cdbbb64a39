/*
 * On any throwable, disconnects the HttpURLConnection currently held in the shared ref; an empty
 * ref does nothing.
 */
package ru.elsator

import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

internal class ConnectionDisconnectHandler(private val connectionRef: Ref.ObjectRef<HttpURLConnection?>) :
    (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        connectionRef.element?.disconnect()
    }
}
