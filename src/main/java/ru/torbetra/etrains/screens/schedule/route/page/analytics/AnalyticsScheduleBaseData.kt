package ru.torbetra.etrains.screens.schedule.route.page.analytics

import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam

/**
 * данные о расписании для аналитики
 */
data class AnalyticsScheduleBaseData(
    /**
     * Дата отправления
     */
    val departureDate: Long,
    /**
     * Код внутреннего справочника станции отправления
     */
    val departureStation: Int,
    /**
     * Код внутреннего справочника станции прибытия
     */
    val arrivalStation: Int,
    /**
     * Добавлено ли в избранное.
     */
    val isFavorite: Boolean,
    /**
     * Добавлено ли в уведомление
     */
    val isNotification: Boolean,
    /**
     * Общее количество поездов в расписании
     */
    val trainsCount: Int,
    /**
     * Количество поездов в расписании, доступных для заказа
     */
    val trainsAvailableCount: Int,
    /**
     * Тип покупки
     */
    val purchaseType: PurchaseTypeAnalyticsParam.PurchaseType
)
