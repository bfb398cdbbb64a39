package ru.torbetra.analytics.impl.userway.model.memory.context

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

/**
 * Контекст метрик.
 *
 * Является набором значений, которые отправляются вместе с метриками.
 *
 * @property type требуется для отличия разных контекстов друг от друга.
 * @property args коллекция, в которой будут храниться параметры.
 */
data class MetricaContext(
    val type: String,
    val args: Map<String, TutuMetricaParam>
) {
    /**
     * Добавляет новые параметры в уже существующий контекст.
     */
    fun withArgs(args: Map<String, TutuMetricaParam>) = copy(args = this.args + args)
}
