/*
 * Loads calendar price data for transport and hotel searches from two network APIs, maps the
 * responses into domain objects and returns empty results when a call fails. getPrices picks a
 * loader by request subtype. A transport request with filters first fetches the allowed filter
 * tree through getFilters, which caches successful results per request, and the price call is made
 * only if the chosen filters fit that tree. A hotel request is turned into a single-room guest
 * payload. Failures other than NoInternetException are logged with Timber, and the caller gets an
 * empty result either way.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.repo

import java.util.concurrent.ConcurrentHashMap
import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersRequest
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.GuestsRoomApiModel
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.HotelsCalendarPricesRequestApiModel
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersRequestMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarPricesResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarFilters
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import timber.log.Timber

internal class PricesCalendarRepoImpl(
    private val transportApi: TransportCalendarPricesApi,
    private val hotelsApi: HotelsCalendarPricesApi,
    private val calendarPricesResponseMapper: CalendarPricesResponseMapper,
    private val filtersRequestMapper: CalendarFiltersRequestMapper,
    private val calendarFiltersResponseMapper: CalendarFiltersResponseMapper,
    private val hotelsDateFormatter: HotelsDateFormatter,
) : PricesCalendarRepo {

    /**
     * Only successfully mapped filters are stored here, so a failed or offline lookup is retried
     * on the next call. Two concurrent misses for the same request can both reach the network, and
     * the later write replaces the earlier one.
     */
    private val filtersCache: ConcurrentHashMap<CalendarFiltersRequest, CalendarFilters> =
        ConcurrentHashMap()

    override suspend fun getFilters(request: CalendarFiltersRequest): CalendarFilters {
        // Hotels have no filter endpoint, and a missing product has nothing to filter by, so both
        // return empty filters without a network call.
        if (request.product == null || request.product == Product.Hotels) {
            return CalendarFilters.empty()
        }

        // Only exceptions thrown by the API call inside runCatching reach getOrElse; the mapping
        // step runs in Result.map, which rethrows anything the mapper throws.
        return filtersCache[request] ?: runCatching {
            transportApi.getCalendarFilters(
                product = request.product.toProductName(),
                departureGeoId = request.departureGeoId(),
                arrivalGeoId = request.arrivalGeoId(),
                clientType = request.clientType.toClientTypeName(),
            )
        }.map { response ->
            calendarFiltersResponseMapper.map(
                response = response,
                product = request.product,
            ).also { filtersCache[request] = it }
        }.getOrElse { cause ->
            if (cause !is NoInternetException) {
                // NoInternetException is an expected offline state and is not logged; every other
                // failure is logged and still turns into empty filters.
                Timber.w(cause, "An error occurred when parsing prices calendar")
            }
            CalendarFilters.empty()
        }
    }

    override suspend fun getPrices(request: CalendarPricesRequest): PricesCalendar {
        // This when is used as a value, so a new request subtype has to get a branch here before
        // the code compiles.
        return when (request) {
            is CalendarPricesRequest.Transport -> getPricesTransport(request)
            is CalendarPricesRequest.Hotel -> loadPricesHotels(request)
        }
    }

    private suspend fun getPricesTransport(
        request: CalendarPricesRequest.Transport
    ): PricesCalendar {
        // Without filters there is nothing to validate, so the filter tree is not fetched.
        if (request.filters.isEmpty()) {
            return loadPricesTransport(request)
        }

        // The value maps each top-level filter to the sub-filters allowed under it. If getFilters
        // failed, this map is empty and any filtered request ends in an empty calendar.
        val filtersResponse = getFilters(
            CalendarFiltersRequest(
                product = request.product,
                departureGeoId = request.departureGeoId,
                arrivalGeoId = request.arrivalGeoId,
                clientType = request.clientType,
            ),
        ).value

        // The first filter is the top-level one. For filters [A, B, C], A must be a key, and B and
        // C must both appear in the list stored under A.
        val filter = request.filters.first()
        if (filtersResponse.keys.contains(filter).not()) {
            return PricesCalendar.empty()
        }

        if (request.filters.size == 1) {
            return loadPricesTransport(request)
        }

        val availableFilters = filtersResponse[filter] ?: listOf()
        // The filters are copied to a list first, so their order decides which element counts as
        // the top-level filter.
        val otherFilters = request.filters.toList().subList(1, request.filters.size)

        if (availableFilters.containsAll(otherFilters).not()) {
            return PricesCalendar.empty()
        }

        return loadPricesTransport(request)
    }

    private suspend fun loadPricesTransport(
        request: CalendarPricesRequest.Transport
    ): PricesCalendar {
        // The filter mapping runs inside runCatching, so a failure there also yields an empty
        // calendar.
        return runCatching {
            val requestBody = filtersRequestMapper.map(
                filters = request.filters,
            )

            transportApi.getMinPrices(
                filters = requestBody,
                product = request.product.toProductName(),
                departureGeoId = request.departureGeoId(),
                arrivalGeoId = request.arrivalGeoId(),
                clientType = request.clientType.toClientTypeName(),
            )
        }.map { response ->
            calendarPricesResponseMapper.map(
                dateToPrice = response,
                product = request.product,
                voyagers = request.voyagers,
            )
        }.getOrElse { cause ->
            if (cause !is NoInternetException) {
                Timber.w(cause, "An error occurred when parsing prices calendar")
            }
            PricesCalendar.empty()
        }
    }

    private suspend fun loadPricesHotels(request: CalendarPricesRequest.Hotel): PricesCalendar {
        return runCatching {
            // Both dates use the formatter supplied by HotelsDateFormatter, and the night count is
            // sent as a string.
            val start = request.startDate.format(hotelsDateFormatter.formatter)
            val end = request.endDate.format(hotelsDateFormatter.formatter)
            val geoId = request.geoId.value
            val currency = request.currency.currencyCode
            val nightCount = request.nights.toString()
            // Only ADULT passengers are counted as adults. Every other passenger is sent as a
            // child by age, for example two adults and a child aged 5 give adultCount 2 and
            // children [5].
            val adults = request.voyagers.count { it.type == PassengerType.ADULT }
            val childAges = request.voyagers.filter { it.type != PassengerType.ADULT }.map { it.age }
            // All guests go into one room. Dates whose price is null are dropped from the response
            // before mapping, and only the first voyager is passed to the mapper.
            hotelsApi.getMinPrices(
                HotelsCalendarPricesRequestApiModel(
                    startDate = start,
                    endDate = end,
                    geoId = geoId,
                    currency = currency,
                    nights = nightCount,
                    guests = listOf(
                        GuestsRoomApiModel(
                            adultCount = adults,
                            children = childAges,
                        )
                    )
                )
            )
        }.map { hotelAvailableDates ->
            calendarPricesResponseMapper.map(
                dateToPrice = hotelAvailableDates.prices
                    .filter { (_, value) -> value.price != null }
                    .mapValues { it.value.price!!.value },
                product = Product.Hotels,
                voyagers = request.voyagers.take(1),
            )
        }.getOrElse { cause ->
            if (cause !is NoInternetException) {
                Timber.w(cause, "An error occurred when parsing prices calendar")
            }
            PricesCalendar.empty()
        }
    }

    /**
     * Only the main screen and the feed have a client name. The other two types give null, which
     * is passed unchanged to both transport API calls.
     */
    private fun CalendarClientType.toClientTypeName(): String? {
        return when (this) {
            CalendarClientType.MAIN_SCREEN -> "pttAndroidMainScreen"
            CalendarClientType.FEED -> "pttAndroidFeed"
            CalendarClientType.SUCCESSFUL_PAYMENT_SCREEN -> null
            CalendarClientType.HOTEL_DETAILS -> null
        }
    }

    /**
     * A null product maps to "ptt". getFilters never reaches this with null or Hotels, because it
     * returns early for both.
     */
    private fun Product?.toProductName(): String {
        return when (this) {
            Product.Transport.Avia -> "avia"
            Product.Transport.Train -> "train"
            Product.Transport.Bus -> "bus"
            Product.Transport.Etrain -> "etrain"
            Product.Hotels -> "hotels"
            Product.Transport.Car -> "car"
            null -> "ptt"
        }
    }
}
