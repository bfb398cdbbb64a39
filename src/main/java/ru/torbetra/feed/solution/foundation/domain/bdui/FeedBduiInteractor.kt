package ru.torbetra.feed.solution.foundation.domain.bdui

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

/**
 * Интерактор для получения информации о BDUI виджетах.
 */
interface FeedBduiInteractor {

    /**
     * Получить информацию о BDUI виджетах.
     *
     * @param searchParams Параметры поиска по ленте.
     *
     * @return Информация об экране, доступном для BDUI.
     */
    fun getBduiInfo(searchParams: FeedSearchParams): Flow<FeedBduiInfo>
}
