package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Scopes for the SDK's fire-and-forget work: a failed child does not cancel its siblings. */
internal object CoroutineScopes {
    fun create(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
