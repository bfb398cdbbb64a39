/*
 * Continuation state for AdRedirectResolver: it stores the resumed value, sets the top bit of
 * flags and re-enters fetchResponse with null.
 */
package ru.elsator

internal class RepositoryContinuation(private val owner: AdRedirectResolver) {

    var flags = 0
    var data: Any? = null
    var repository: AdRedirectResolver? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        data = result
        flags = flags or Int.MIN_VALUE
        return owner.fetchResponse(null)
    }
}
