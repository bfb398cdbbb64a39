package ru.torbetra.performance.impl.metrics.frame.counter

import ru.torbetra.performance.impl.metrics.frame.model.FrameMetrics

/**
 * Интерфейс для измерения количества кадров, отрисованных UI-потоком
 */
internal interface FramesCounter {

    /**
     * Начинает измерение
     */
    fun startMeasure()

    /**
     * Завершает измерение и возвращает результаты измерения
     *
     * @return [FrameMetrics]
     */
    fun stopMeasure(): FrameMetrics
}
