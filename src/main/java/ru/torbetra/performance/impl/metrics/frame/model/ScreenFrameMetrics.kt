package ru.torbetra.performance.impl.metrics.frame.model

/**
 * Модель данных текущего измерения с указанием экрана
 *
 * @property screenName название экрана
 * @property frameMetrics метрики отрисовки кадров
 */
internal data class ScreenFrameMetrics(
    val screenName: String,
    val frameMetrics: FrameMetrics,
)
