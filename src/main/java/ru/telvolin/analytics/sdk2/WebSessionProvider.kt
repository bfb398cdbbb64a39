package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.SharedFlow

/**
 * Item values come in blocking and suspending forms. The blocking form can throw
 * InterruptedException.
 */
interface WebSessionProvider {

    /**
     * Returns the web session query item value, blocking the calling thread.
     */
    @Throws(InterruptedException::class)
    fun getWebSessionQueryItemBlocking(itemName: String): String?

    /**
     * Returns the web session query item value, suspending the caller.
     */
    suspend fun getWebSessionQueryItemAsync(itemName: String): String?

    fun getSessionStateFlow(): SharedFlow<String>

    fun getSessionErrorFlow(): SharedFlow<String>

    fun getSessionUpdateFlow(): SharedFlow<String>

    /**
     * Both flags default to false, and the result may be null.
     */
    suspend fun awaitWebSession(
        byPassRules: Boolean = false,
        onlyCurrentSession: Boolean = false
    ): Session?

    fun findQueryItemIndex(query: String, key: String): Int?
}
