package ru.torbetra.feed.solution.foundation.domain.bdui

/**
 * Информация об области экрана, доступном для BDUI.
 *
 * @property screenName Название экрана.
 * @property areaName Название области экрана.
 * @property position Положение области на экране.
 */
data class FeedBduiAreaInfo(
    val screenName: String,
    val areaName: String,
    val position: FeedBduiAreaPosition
)
