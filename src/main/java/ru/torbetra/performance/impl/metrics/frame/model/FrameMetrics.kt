package ru.torbetra.performance.impl.metrics.frame.model

import kotlin.time.Duration

/**
 * Модель данных текущего измерения
 *
 * @property frames [FrameCounts] - данные количества кадров
 * @property sessionDuration длительность сеанса
 * @property freezeTime суммарная продолжительность интервалов между кадрами, превышающих целевое значение
 */
internal data class FrameMetrics(
    val frames: FrameCounts,
    val sessionDuration: Duration,
    val freezeTime: Duration,
) {

    /**
     * Среднее значение fps
     */
    val averageFramesPerSecond: Double
        get() {
            val durationMs = sessionDuration.inWholeMilliseconds
            // Durations under one millisecond yield 0.0. Example: 120 rendered frames over 2000 ms
            // gives 60.0.
            return if (durationMs > 0) {
                (frames.rendered / durationMs.toDouble()) * 1000
            } else {
                0.0
            }
        }
}
