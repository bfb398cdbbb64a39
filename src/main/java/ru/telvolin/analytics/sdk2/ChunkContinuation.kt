/*
 * Continuation that carries a session item, its ChunkProcessor, an iterator and a label. When
 * resumed, it calls EventStoreWriter.writeChunk and passes only itself.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation-обертка для обработки ecommerce-событий сессии.
 */
class ChunkContinuation(impl: ContinuationImpl) : ContinuationImpl(impl) {

    var item: SessionWithRemovedEcommerceEntity? = null
    var source: ChunkProcessor? = null
    var result: Any? = null
    var label: Int = 0
    var iterator: Iterator<SessionWithRemovedEcommerceEntity>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit of label is set before writeChunk is called again with null arguments and
        // this object.
        label = label or Int.MIN_VALUE
        return ChunkProcessor.EventStoreWriter.writeChunk(null, null, this)
    }
}
