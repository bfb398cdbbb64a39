/*
 * Keeps the current flow id in a state flow, so provide returns the latest value and regenerate
 * replaces it with a fresh random UUID.
 */
package ru.torbetra.feed.solution.foundation.analytics

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

class ComboOfferFlowIdProviderImpl(flowId: String) : ComboOfferFlowIdProvider {

    private val mutableStateFlow = MutableStateFlow(flowId)

    override fun provide(): String {
        return mutableStateFlow.value
    }

    override fun regenerate() {
        mutableStateFlow.value = UUID.randomUUID().toString()
    }
}
