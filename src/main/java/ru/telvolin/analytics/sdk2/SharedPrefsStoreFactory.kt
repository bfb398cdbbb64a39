/*
 * A factory function that builds a new SharedPrefsStore from the container's context on every
 * call.
 */
package ru.telvolin.analytics.sdk2

internal class SharedPrefsStoreFactory(
    private val container: ServiceContainer
) : () -> SharedPrefsStore {

    override fun invoke(): SharedPrefsStore {
        return SharedPrefsStore(appContext = container.context)
    }
}
