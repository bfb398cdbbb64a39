package ru.torbetra.feed.solution.foundation.domain.bdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Провайдер для получения данных виджета BDUI.
 */
interface FeedBduiProvider {

    /**
     * Получить информацию для BDUI виджета.
     */
    suspend fun getBduiInfo(): FeedBduiInfo

    /**
     * @param modifier Модификатор контейнера.
     * @param name Наименование зоны, в которой находится компонент.
     * @param scale Коэффициент масштабирования.
     */
    @Composable
    fun Composable(modifier: Modifier, name: String, scale: Dp)
}
