/*
 * Holds an analytics flow id that can be read or regenerated; the factory seeds it with the given
 * value or a random UUID.
 */
package ru.torbetra.feed.solution.foundation.analytics

import java.util.UUID

interface ComboOfferFlowIdProvider {
    fun provide(): String
    fun regenerate()

    companion object {
        fun create(value: String? = null): ComboOfferFlowIdProvider {
            return ComboOfferFlowIdProviderImpl(value ?: UUID.randomUUID().toString())
        }
    }
}
