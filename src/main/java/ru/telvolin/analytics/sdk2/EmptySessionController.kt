package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * A no-op provider. Its flows never emit, lookups give -1, and queries give "" or a default
 * Session.
 */
class EmptySessionController() : WebSessionProvider {
    init {
        Logger.v("MA_SESSION", "Init empty controller")
    }

    /**
     * No reference to the mutable side is kept, so these flows never emit.
     */
    val sessionFlow: SharedFlow<String> =  MutableSharedFlow<String>().asSharedFlow()

    val startFlow: SharedFlow<String>   = MutableSharedFlow<String>().asSharedFlow()

    val endFlow: SharedFlow<String>     = MutableSharedFlow<String>().asSharedFlow()


    /**
     * Returns -1, never null, for every input.
     */
    override fun findQueryItemIndex(sessionId: String, deeplinkRoute: String): Int? = -1

    override suspend fun awaitWebSession(forceNew: Boolean, updateOnFail: Boolean): Session {
        return Session()
    }

    override val sessionStateFlow: SharedFlow<String> get() = endFlow

    override val sessionErrorFlow: SharedFlow<String> get() = startFlow

    override val sessionUpdateFlow: SharedFlow<String> get() = sessionFlow

    override suspend fun getWebSessionQueryItemAsync(paramValue: String): String = ""

    override fun getWebSessionQueryItemBlocking(url: String): String = ""

}
