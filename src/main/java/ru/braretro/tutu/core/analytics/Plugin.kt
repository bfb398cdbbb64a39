package ru.braretro.tutu.core.analytics

import ru.torbetra.analytics.api.event.param.AnalyticProduct as Product

/**
 * Analytics calls encode, then send with that result, on its single worker thread. Product is null
 * when none was passed.
 */
interface Plugin<T> {

    /**
     * Функция для декодирования переданных данных под определенный тип данных, указанной в T в
     * заданном плагине
     *
     */
    fun encode(params: Map<String, Any>): T

    /**
     * Функция для фактической отправки данных в аналитику, которая переопределяется в зависимости
     * от используемого плагина внутри проекта
     * @param event тип события
     * @param product модель для определения тип заданного продукта
     * @param params параметры, которые отправляются в аналитику
     */
    fun send(event: String, product: Product?, params: T)
}
