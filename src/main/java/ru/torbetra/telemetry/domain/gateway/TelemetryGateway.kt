package ru.torbetra.telemetry.domain.gateway

import ru.torbetra.telemetry.domain.models.log.InternalLog
import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric

/**
 * Интерфейс для отправки логов на бэкенд
 */
interface TelemetryGateway {
    /**
     * Отправить лог в буффер на время. По истечению пачка отправится на бэкэнд.
     */
    fun send(log: ValidatedLog)

    /**
     * Немедленно отправить лог.
     * Не ложить логи в буфер.
     */
    fun sendNow(log: ValidatedLog)

    /**
     * Запланировать повтор отправки лога
     */
    fun retrySend(log: InternalLog)

    /**
     * Сохранить нужные данные для последующего расчета метрики времени выполнения операции.
     */
    fun startMetricMeasure(metric: ValidatedMeasurableMetric, isOverwriteExisting: Boolean)

    /**
     * Отправить метрику времению выполнения операции, по результатам ее вычисления. Отправленная метрика
     * удалится из буфера и больше ее нельзя будет отправить.
     */
    fun stopMetricMeasure(metric: ValidatedMeasurableMetric)

    /**
     * Положить в буфер на время метрику для отправки на бэкэнд.
     */
    fun send(metric: ValidatedMetric)

    /**
     * Положить в немедленно отправить метрику.
     * Не ложит метрику в буфер.
     */
    fun sendNow(metric: ValidatedMetric)
}
