/*
 * A CoroutineScope over an injected context, held in the screen scope; close cancels that
 * context's Job, if it has one, stopping coroutines launched here.
 */
package ru.torbetra.web

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeatureCoroutineScope @Inject constructor(
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, AutoCloseable {
    override fun close() {
        coroutineContext.cancel()
    }
}
