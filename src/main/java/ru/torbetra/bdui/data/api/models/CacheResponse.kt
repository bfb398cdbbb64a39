/*
 * Holds a cache entry decoded by kotlinx.serialization, pairing a UUID read through UuidSerializer
 * with a lifetime value.
 */
package ru.torbetra.bdui.data.api.models

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * The JSON key ttl fills ttlMs, and both fields must be present to decode.
 */
@Serializable
data class CacheResponse(
    @Serializable(with = UuidSerializer::class)
    val uuid: UUID,
    @SerialName("ttl")
    val ttlMs: Long,
)
