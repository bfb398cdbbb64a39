package ru.torbetra.performance.impl.metrics.frame.model

/**
 * Модель данных счетчика кадров
 *
 * @property rendered количество успешно отрисованных кадров
 * @property expected ожидаемое количество кадров
 * @property dropped количество пропущенных кадров
 */
internal data class FrameCounts(
    val rendered: Int,
    val expected: Int,
    val dropped: Int,
)
