package ru.torbetra.bdui.domain.models

import java.util.UUID

/**
 * Метаданные кэша закрытого контента.
 */
data class DismissedContentCache(
    /** TTL в мс. */
    val ttlMs: Long,
    /** UUID кэша. */
    val cacheUuid: UUID,
)
