/*
 * Converts events to and from protobuf MessageRequest bytes, logging each converted value at
 * verbose level under tag t8.
 */
package ru.telvolin.analytics.sdk2

import com.google.protobuf.InvalidProtocolBufferException
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.proto.MessageRequest

internal object EventCodec {
    /**
     * Bytes that fail parsing surface as InvalidProtocolBufferException, which nothing here
     * catches.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun fromByteArray(byteArray: ByteArray): InternalEvent {
        val entity = byteArray.parseMessageRequest()
        return entity.fromMessageRequest().also { Logger.v("t8", "to event:$it") }
    }

    fun toByteArray(event: InternalEvent): ByteArray {
        return (event.toMessageRequestBuilder().build() as MessageRequest).also {
            Logger.v("t8", "to entity:$it")
        }.toByteArray()
    }
}
