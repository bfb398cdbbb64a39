package ru.torbetra.analytics.impl.userway.utils.error

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence

/**
 * Сообщает об ошибке, возникшей при попытке отправки треков на сервер. Не обязательно является
 * ошибкой соединения.
 */
internal data class TracksUploadFailedException(
    val tracks: List<TrackPersistence>,
    override val cause: Throwable
) : RuntimeException()
