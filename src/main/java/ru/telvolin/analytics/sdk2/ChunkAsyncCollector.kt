/*
 * Starts an async BatchSendLambda for each event chunk in the given scope and stores its Deferred
 * in deferreds for the caller to await.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class ChunkAsyncCollector(
    private val deferreds: MutableList<Deferred<Any?>>,
    private val scope: CoroutineScope,
    private val name: String,
    private val config: ErrorsEmitter,
    private val flags: MutableList<Boolean>,
    private val items: MutableList<EmitterEvent>,
    private val extras: MutableList<EmitterEvent>,
) : (List<EmitterEvent>) -> Boolean {
    override fun invoke(chunk: List<EmitterEvent>): Boolean {
        // All chunks share the same flags, items and extras lists.
        return deferreds.add(scope.async { BatchSendLambda(chunk, name, config, flags, items, extras)() })
    }
}
