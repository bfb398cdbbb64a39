package ru.torbetra.feed.solution.foundation.domain.bdui

/**
 * Информация о положении области экрана, доступного для BDUI.
 *
 * @property type Тип положения виджета на экране.
 * @property index Индекс виджета.
 */
data class FeedBduiAreaPosition(
    val type: FeedBduiAreaPositionType,
    val index: Int? = null
)
