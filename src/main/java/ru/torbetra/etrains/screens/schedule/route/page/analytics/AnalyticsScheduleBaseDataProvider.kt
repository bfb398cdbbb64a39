package ru.torbetra.etrains.screens.schedule.route.page.analytics

import javax.inject.Inject

import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.buylinks.BuyLinksData
import ru.torbetra.etrains.helpers.isFutureDateWithOffset
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

class AnalyticsScheduleBaseDataProvider @Inject constructor() {
    /**
     * Определить [PurchaseTypeAnalyticsParam.PurchaseType] по [BuyLinksData], используемый в
     * событиях транзакционной аналитики
     */
    private fun getPurchaseType(buyLinksData: BuyLinksData?): PurchaseTypeAnalyticsParam.PurchaseType {
        // First match wins: aeroexpress beats train links, which beat etrain offers. Null
        // buyLinksData falls through to NO_PURCHASE, as isNullOrEmpty is true for null.
        return when {
            buyLinksData?.aeroexpressBuyInfo != null -> {
                PurchaseTypeAnalyticsParam.PurchaseType.AEROEXPRESS
            }
            !buyLinksData?.trainBuyLinks.isNullOrEmpty() -> {
                PurchaseTypeAnalyticsParam.PurchaseType.TRAIN
            }
            !buyLinksData?.etrainBuyOffers.isNullOrEmpty() -> {
                PurchaseTypeAnalyticsParam.PurchaseType.ETRAIN
            }
            else -> PurchaseTypeAnalyticsParam.PurchaseType.NO_PURCHASE
        }
    }

    /**
     * Количество поездов в предстоящем расписании, доступных для покупки
     * @param routeTrips поезда в расписании
     * @return количество подходящих поездов
     */
    private fun getTrainsAvailableCount(routeTrips: List<RouteTrip>): Int = routeTrips.sumOf {
        // A trip counts only if it can be bought and its departure, shifted by the reported delay
        // when factual info exists, is still ahead. Without factual info the offset is null.
        return@sumOf if ((it.buyUrl != null || it.offer != null) &&
            it.fromTimestamp.isFutureDateWithOffset((it.factualInfo as? FactualInfo.WithInfo)?.delaySeconds)
        ) 1 else 0
    }

    /**
     * Создать данные для ряда событий расписания
     * @param departureDate Дата отправления
     * @param departureStation Код внутреннего справочника станции отправления
     * @param arrivalStation Код внутреннего справочника станции прибытия
     * @param schedule расписание
     * @param isFavorite добавлено расписание в избранное
     * @param isNotification добавлено в уведомление
     * @param buyLinksData нужен для получения [PurchaseTypeAnalyticsParam.PurchaseType]
     */
    fun getAnalyticsScheduleBaseData(
        departureDate: Long,
        departureStation: Int,
        arrivalStation: Int,
        schedule: List<Heterogeneous>,
        isFavorite: Boolean,
        isNotification: Boolean,
        buyLinksData: BuyLinksData
    ): AnalyticsScheduleBaseData {
        // Only RouteTrip entries are counted; other schedule items are ignored. An empty schedule
        // gives zero for both counts.
        val routeTrips = schedule.filterIsInstance<RouteTrip>()
        return AnalyticsScheduleBaseData(
            departureDate = departureDate,
            departureStation = departureStation,
            arrivalStation = arrivalStation,
            isFavorite = isFavorite,
            isNotification = isNotification,
            trainsCount = routeTrips.size,
            trainsAvailableCount = getTrainsAvailableCount(routeTrips),
            purchaseType = getPurchaseType(buyLinksData)
        )
    }
}
