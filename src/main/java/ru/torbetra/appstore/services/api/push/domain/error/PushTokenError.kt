/*
 * Sealed Throwable tree for push-token failures: a client error, reading a token from a named
 * provider, and sending a token. Each subclass fixes its own message and passes the cause through.
 */
package ru.torbetra.appstore.services.api.push.domain.error

sealed class PushTokenError(
    override val message: String?,
    override val cause: Throwable?
) : Throwable(
    message,
    cause,
) {
    class Client(
        cause: Throwable?
    ) : PushTokenError(
        message = "Client error happened",
        cause = cause,
    )

    class ReadPush(
        cause: Throwable?,
        val tokenProvider: String,
    ) : PushTokenError(
        message = "Can't get push token from provider $tokenProvider",
        cause = cause,
    )

    class SendPush(
        cause: Throwable?,
    ) : PushTokenError(
        message = "Can't send push token",
        cause = cause,
    )
}
