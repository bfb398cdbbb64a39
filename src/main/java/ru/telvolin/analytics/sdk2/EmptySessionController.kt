/*
 * Supplies a WebSessionProvider that does no session work. Construction logs one verbose line, and
 * every method returns a fixed value. The three flows are backed by MutableSharedFlow instances
 * that nothing here emits into, so collectors suspend without ever receiving a value.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvolin.analytics.sdk2.logger.Logger

class EmptySessionController() : WebSessionProvider {
    init {
        Logger.v("MA_SESSION", "Init empty controller")
    }

    val sessionFlow: SharedFlow<String> =  MutableSharedFlow<String>().asSharedFlow()

    val startFlow: SharedFlow<String>   = MutableSharedFlow<String>().asSharedFlow()

    val endFlow: SharedFlow<String>     = MutableSharedFlow<String>().asSharedFlow()


    /**
     * Returns -1 for any query and key, never null.
     */
    override fun findQueryItemIndex(query: String, key: String): Int? = -1

    /**
     * Both flags are ignored, and a new default Session is returned on each call.
     */
    override suspend fun awaitWebSession(byPassRules: Boolean, onlyCurrentSession: Boolean): Session {
        return Session()
    }

    /**
     * The flows are swapped between getters (state→endFlow, error→startFlow), but none of them
     * emits, so the mapping has no effect on behaviour.
     */
    override fun getSessionStateFlow(): SharedFlow<String> = endFlow

    override fun getSessionErrorFlow(): SharedFlow<String> = startFlow

    override fun getSessionUpdateFlow(): SharedFlow<String> = sessionFlow

    /**
     * Both the async and the blocking lookup return an empty string for any item name.
     */
    override suspend fun getWebSessionQueryItemAsync(itemName: String): String = ""

    override fun getWebSessionQueryItemBlocking(itemName: String): String = ""

}
