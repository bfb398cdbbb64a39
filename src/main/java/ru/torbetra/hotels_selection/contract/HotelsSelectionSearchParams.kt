package ru.torbetra.hotels_selection.contract

import java.time.LocalDate
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Класс реализует структуры полезной нагрузки в рамках взаимодействия с сабфичей hotels-selection
 */
sealed interface HotelsSelectionSearchParams {

    // region Payload, передающиеся в BDUI

    /**
     * [HotelsSelectionSearchParams] для заведения сабфичи через BDUI.
     *
     * @property placeId Данные о месте
     * @property page На какой отчёт переходить, null по умолчанию.
     */
    data class BduiRequestData(
        val placeId: PlaceId,
        val page: String? = null,
    ) : HotelsSelectionSearchParams

    /**
     * Дополнительные данные запроса для BDUI.
     *
     * @property arrivalId GeoId интересующего места.
     * @property checkIn Дата заезда.
     * @property checkOut Дата выезда.
     * @property adults Количество взрослых.
     * @property childrenAges Возраста детей.
     * @property tripsContext Контекст с информацией о заказе
     */
    data class BduiExtraRequestData(
        val arrivalId: Int? = null,
        val checkIn: LocalDate? = null,
        val checkOut: LocalDate? = null,
        val adults: Int? = null,
        val childrenAges: List<Int>? = null,
        val tripsContext: TripsContext? = null,
    )

    // endregion

    // region Payload, передающиеся в API фидов

    /**
     * [HotelsSelectionSearchParams] использующийся для API фидов сабфичи.
     *
     * @property transportType Тип транспорта заказа.
     * @property departureId GeoId места отправления.
     * @property arrivalId GeoId места назначения.
     * @property date Дата отбытия.
     * @property returnDate Дата возвращения, если это обратный билет.
     * @property adults Сколько взрослых.
     * @property childrenAges Возраста детей.
     */
    data class TransportFeedRequestData(
        val transportType: TransportType,
        val departureId: Int,
        val arrivalId: Int,
        val date: LocalDate,
        val returnDate: LocalDate?,
        val adults: Int,
        val childrenAges: List<Int>,
    ) : HotelsSelectionSearchParams {

        /**
         * Each constant carries its own string in value, which is the lowercase form for the feeds
         * API, while name stays uppercase. Renaming a constant therefore leaves value unchanged.
         * AVIA is the only type.
         */
        enum class TransportType(val value: String) {
            AVIA(value = "avia")
        }
    }

    // endregion

    // region Trips

    data class TripsContext(
        val orders: NonEmptyList<Order>?,
    )

    /**
     * Dates stay raw strings and are not parsed or checked here. passengersCount is required, but
     * adultCount, childCount and babyCount may be null, and nothing here ties their sum to it.
     * TripsContext.orders is either null or holds at least one Order.
     */
    data class Order(
        val isCheckout: Boolean?,
        val orderId: String,
        val product: String,
        val fromGeoId: Long?,
        val toGeoId: Long?,
        val fromCityGeoId: Long?,
        val toCityGeoId: Long?,
        val forwardDateFrom: String,
        val forwardDateTo: String?,
        val backwardDateFrom: String?,
        val backwardDateTo: String?,
        val passengersCount: Int,
        val adultCount: Int?,
        val childCount: Int?,
        val babyCount: Int?,
    )

    // endregion
}
