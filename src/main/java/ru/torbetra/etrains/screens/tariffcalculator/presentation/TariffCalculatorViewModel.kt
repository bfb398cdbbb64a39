/*
 * Drives the tariff calculator screen: showTariffs loads a route's tariffs once through the
 * interactor, caches them in allTariffsInfo, and on every call runs them through
 * applyFilterOptions, a chain of predicates built from the user's TariffOptions, then publishes
 * the result as a TariffCalculatorEvent on screenState. showTariffsWithTripsRange reuses that
 * cache for the trips slider and marks recommended tariffs through chooseRecommendedTripTariffs,
 * as the first load also does. The requested stations, the current options and the filtered flag
 * live in fields that later filters and statistics calls read, so showTariffs has to run first for
 * them to hold real values. Each statistics call runs inside a one-item Observable whose
 * Disposable joins the shared CompositeDisposable that onCleared clears.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.ranges.IntRange
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.helpers.subscribeEmpty
import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorAnalytics
import ru.torbetra.etrains.screens.tariffcalculator.data.FrequencyTariffOption
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffOptions
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.StationPairData
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.TariffInfoItem
import ru.torbetra.etrains.screens.tariffcalculator.domain.TariffCalculatorInteractor

/**
 * The mutable fields below are written either directly in the public methods or in doOnNext and
 * map steps placed after observeOn(AndroidSchedulers.mainThread()), so they are updated on the
 * main thread together with innerState.
 */
class TariffCalculatorViewModel @Inject constructor(
    private val interactor: TariffCalculatorInteractor,
    private val statManager: BaseStatManager,
    private val tariffCalculatorAnalytics: TariffCalculatorAnalytics
) : ViewModel() {

    /**
     * Set after each showTariffs or showTariffsWithTripsRange emission to whether the options
     * differ from their default state; sendPickUpTariffClickStat reports it as the page kind.
     */
    private var isPageFiltered: Boolean = false
    /**
     * The requested station pair is stored by showTariffs and then read by
     * applySelectedRouteOption and filterStationVariants, so it must be set before any filtering
     * runs.
     */
    private var requestedStationFrom: Int = 0
    private var requestedStationTo: Int = 0
    /**
     * Owns every subscription made here; onCleared clears it so no stream outlives the ViewModel.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Private writable side of screenState, receiving loading, error, empty and tariff events.
     */
    private val innerState = MutableLiveData<TariffCalculatorEvent>()
    /**
     * Cache of the last loaded route; while its tariff list is empty, showTariffs goes back to the
     * interactor, and once it is filled all later filtering starts from it.
     */
    private var allTariffsInfo: RouteTariffInfo = RouteTariffInfo()

    //для работы со слайдером
    private var currSelectedOptions: TariffOptions = TariffOptions()

    /**
     * IntRange bounds are inclusive, so 10 falls in the monthly, weekly and daily ranges alike;
     * applyTripsCountRange tests monthly first, so a slider value of 10 takes the monthly branch.
     */
    private val monthlyTripLimitInterval: IntRange = IntRange(0, 10)
    private val weeklyTripLimitInterval: IntRange = IntRange(10, 20)
    private val dailyTripLimitInterval: IntRange = IntRange(10, 100)

    /**
     * Duration windows, in days, for the short and long unlimited pass searched per valid-day
     * kind; a pass longer than 100 days matches neither and is never recommended.
     */
    private val recommendedShortInterval: IntRange = IntRange(0, 31)
    private val recommendedLongInterval: IntRange = IntRange(32, 100)

    /**
     * Read-only view that the screen observes; getAnalyticsParams also reads its current value.
     */
    val screenState: LiveData<TariffCalculatorEvent> = innerState

    /**
     * Returns the analytics data carried by the current Tariff event, or a default
     * TariffAnalyticsData when nothing is published yet or the state is loading, error or empty.
     */
    private fun getAnalyticsParams(): TariffAnalyticsData {
        return screenState.value?.let {
            if (it is TariffCalculatorEvent.Data.Tariff) {
                // Non-local return out of getAnalyticsParams from inside let, so the Tariff case
                // skips the fallback below.
                return it.analyticsData
            }
            TariffAnalyticsData()
        } ?: TariffAnalyticsData()
    }

    /**
     * Sends the tariff-type click event, filling train counts and favourite or notification flags
     * from whatever Tariff state is on screen at that moment.
     */
    private fun sendEtrainTariffsTypeClickUserWayAnalytics(
        stationIdFrom: Int,
        stationIdTo: Int,
        searchDate: String,
        tariffType: String
    ) {
        val userWayParams = getAnalyticsParams()
        tariffCalculatorAnalytics.sendEtrainTariffsTypeClick(
            etrainDepartureStationNumber = stationIdFrom,
            etrainArrivalStationNumber = stationIdTo,
            trainsCount = userWayParams.trainsCount,
            trainsAvailableCount = userWayParams.trainsAvailableCount,
            departureDate = searchDate,
            tariffType = tariffType,
            isFavourite = userWayParams.isFavourite,
            isNotification = userWayParams.isNotification
        )
    }

    /**
     * Sends the tariffs-shown event using analytics data passed in explicitly, taken from the
     * event just built rather than from screenState.
     */
    private fun sendEtrainTariffsUserWayAnalytics(
        stationCodeFrom: Int,
        stationCodeTo: Int,
        searchDate: String,
        userWayParams: TariffAnalyticsData
    ) {
        tariffCalculatorAnalytics.sendEtrainTariffs(
            etrainDepartureStationNumber = stationCodeFrom,
            etrainArrivalStationNumber = stationCodeTo,
            trainsCount = userWayParams.trainsCount,
            trainsAvailableCount = userWayParams.trainsAvailableCount,
            departureDate = searchDate,
            isFavourite = userWayParams.isFavourite,
            isNotification = userWayParams.isNotification
        )
    }

    /**
     * Chooses one of four statistics payloads from whether the result is empty or has tariffs, and
     * whether the options are default; a null result sends nothing. The default cases go to
     * tariffPage and the filtered cases go to tariffPageFiltered with every option flag.
     */
    private fun sendFilteredTariffsStat(tariffs: TariffCalculatorEvent.Data?,
                                        selectedOptions: TariffOptions,
                                        stationIdFrom: Int,
                                        stationIdTo: Int,
                                        searchDate: String) {

        // Computed before the null check, since each of the four branches below depends on it.
        val isDefaultSelectFilter: Boolean = selectedOptions.isDefaultState()

        if (tariffs == null) {
            return
        }
        // Empty result with default options: the page is reported with all three counts at zero.
        if (tariffs is TariffCalculatorEvent.Data.Empty && isDefaultSelectFilter) {
            sendTariffsStatistics(tariffData = tariffs,
                action = {
                    statManager.tariffPage(
                        stationIdFrom,
                        stationIdTo,
                        searchDate,
                        0,
                        0,
                        0
                    )
                })
        }
        //БЕЗ ПАРАМЕТРОВ ФИЛЬТРА ЭТПРАВИТЬ БОЛЬШУЮ ИНФОРМАЦИЮ ПО ОБЪЕКТУ
        else if (tariffs is TariffCalculatorEvent.Data.Tariff && isDefaultSelectFilter) {
            // Counts are split by trip limit: for example items with limits 1, 10 and null plus
            // one option give 1 simple, 2 multi-ride (null is not 1, so unlimited passes land
            // here) and 1 option. Only this branch also sends the user-way analytics.
            sendTariffsStatistics(tariffData = tariffs,
                action = {
                    val infoList = tariffs.data.tariffInfo
                    val simpleCount = infoList.count { it.tariffDetails.tripLimit == 1 && !it.tariffDetails.isOption}
                    val multiRideCount = infoList.count { it.tariffDetails.tripLimit != 1 && !it.tariffDetails.isOption}
                    val optionsCount = infoList.count { it.tariffDetails.isOption}
                    //отправляем стату
                    statManager.tariffPage(
                        stationIdFrom,
                        stationIdTo,
                        searchDate,
                        simpleCount,
                        multiRideCount,
                        optionsCount
                    )
                    sendEtrainTariffsUserWayAnalytics(
                        stationCodeFrom = stationIdFrom,
                        stationCodeTo = stationIdTo,
                        searchDate = searchDate,
                        userWayParams = tariffs.analyticsData
                    )
                })
        }
        //ПОСЛЕ ФИЛЬТРА ЭТПРАВИТЬ МИНИМАЛЬНУЮ ИНФОРМАЦИЮ ПО ОБЪЕКТУ
        else if (tariffs is TariffCalculatorEvent.Data.Empty && !isDefaultSelectFilter) {
            // Filtered but empty: reports the selected options with a result size of zero.
            sendTariffsStatistics(tariffData = tariffs,
                action = {
                    statManager.tariffPageFiltered(
                        stationIdFrom,
                        stationIdTo,
                        searchDate,
                        selectedOptions.frequencyOptionType,
                        selectedOptions.metroOpt,
                        selectedOptions.workdaysOpt,
                        selectedOptions.holidaysOpt,
                        selectedOptions.childOpt,
                        selectedOptions.studentOpt,
                        selectedOptions.pensionOpt,
                        selectedOptions.otherDocumentOpt,
                        0
                    )
                })
        } else if (tariffs is TariffCalculatorEvent.Data.Tariff && !isDefaultSelectFilter) {
            // Filtered with results: reports the options and the number of tariff items that
            // survived the filters.
            sendTariffsStatistics(tariffData = tariffs,
                action = {
                    statManager.tariffPageFiltered(
                        stationIdFrom,
                        stationIdTo,
                        searchDate,
                        selectedOptions.frequencyOptionType,
                        selectedOptions.metroOpt,
                        selectedOptions.workdaysOpt,
                        selectedOptions.holidaysOpt,
                        selectedOptions.childOpt,
                        selectedOptions.studentOpt,
                        selectedOptions.pensionOpt,
                        selectedOptions.otherDocumentOpt,
                        tariffs.data.tariffInfo.size
                    )
                })
        }
    }

    /**
     * Посылаем стату через общий обсервабл
     */
    private fun sendTariffsStatistics(tariffData: TariffCalculatorEvent.Data, action: () -> Unit) {
        // The action runs as a side effect when the one-item stream is subscribed; the stream
        // carries no other work.
        val sendAnalyticsStream: Observable<TariffCalculatorEvent.Data> = Observable.just(tariffData)
                .doOnNext { action() }
        // Kept in disposables so onCleared can dispose it along with the rest.
        disposables.add(sendAnalyticsStream.subscribeEmpty())
    }


    //
    //                                      АЛГОРИТМ РЕКОМЕНДАЦИИ ПОКУПКИ
    //                                   ФИЛЬТРАЦИЯ ПРИШЕДШЕГО RouteTariffInfo

    /**
     * Выбирает рекомендованные тарифы и помечает их
     * @param tripsCount - сколько поездок отметил пользователь на слайдере
     */
    private fun chooseRecommendedTripTariffs(
        data: RouteTariffInfo,
        tripsCount: Int,
        options: TariffOptions
    ): List<TariffInfoItem> {
        // Plain single-ride tariffs: no discounts, a trip limit of exactly 1 and not an option.
        // Their cheapest price is the reference that a limited tariff must match or beat per ride.
        val relatedFreeTariffs = data.tariffInfo.filter {
            it.tariffDetails.discounts.isEmpty()
                    && it.tariffDetails.tripLimit == 1
                    && !it.tariffDetails.isOption
        }
        //минимальная цена разового тарифа
        val relatedFreeTariffMinPrice: Long? = relatedFreeTariffs.mapNotNull { it.amount.toLongOrNull() }
            .minOrNull()
        // With no parseable single-ride price the reference falls back to 0, so only a limited
        // tariff with an integer price per ride of 0 or less can pass; for a 10-ride tariff at
        // 900, 900/10 = 90 is above 0 and it is dropped.
        val relatedLimitedTariff: TariffInfoItem? = getRecommendedLimitedTariff(
            data = data,
            minPrice = relatedFreeTariffMinPrice ?: 0L,
            tripsCount = tripsCount
        )
        // Which unlimited passes are searched depends on the day options: both or neither set
        // looks at weekend and everyday passes, holidays alone at weekend passes with everyday as
        // fallback, and workdays alone at workday and everyday passes. Each search yields at most
        // one short and one long pass.
        val relatedUnlimitedTariffs: List<TariffInfoItem> =
            if (options.holidaysOpt && options.workdaysOpt || (!options.holidaysOpt && !options.workdaysOpt)) {
                listOfNotNull(
                    getRecommendedUnlimitedTariff(
                        data = data,
                        tripsCount = tripsCount,
                        validDays = "weekend",
                        recommendedInterval = recommendedShortInterval
                    ),
                    getRecommendedUnlimitedTariff(
                        data = data,
                        tripsCount = tripsCount,
                        validDays = "weekend",
                        recommendedInterval = recommendedLongInterval
                    ),
                    getRecommendedUnlimitedTariff(
                        data = data,
                        tripsCount = tripsCount,
                        validDays = "everyday",
                        recommendedInterval = recommendedShortInterval
                    ),
                    getRecommendedUnlimitedTariff(
                        data = data,
                        tripsCount = tripsCount,
                        validDays = "everyday",
                        recommendedInterval = recommendedLongInterval
                    )
                )
            } else if (options.holidaysOpt) {
                //ищем тариф на выходные
                val weekendTariffs: List<TariffInfoItem> = listOfNotNull(
                    getRecommendedUnlimitedTariff(
                        data = data,
                        tripsCount = tripsCount,
                        validDays = "weekend",
                        recommendedInterval = recommendedShortInterval
                    ),
                    getRecommendedUnlimitedTariff(
                        data = data,
                        tripsCount = tripsCount,
                        validDays = "weekend",
                        recommendedInterval = recommendedLongInterval
                    )
                )
                //если тариф на выходные не нашелся - ищем тариф на каждый день
                if (weekendTariffs.isNotEmpty()) {
                    // Weekend passes found, so everyday passes are not considered.
                    weekendTariffs
                } else {
                    listOfNotNull(
                        getRecommendedUnlimitedTariff(
                            data = data,
                            tripsCount = tripsCount,
                            validDays = "everyday",
                            recommendedInterval = recommendedShortInterval
                        ),
                        getRecommendedUnlimitedTariff(
                            data = data,
                            tripsCount = tripsCount,
                            validDays = "everyday",
                            recommendedInterval = recommendedLongInterval
                        )
                    )
                }
            } else { //workdays opts
                // Workdays alone: one workday and one everyday pass per duration window can be
                // returned together, up to four items.
                if (options.workdaysOpt) {
                    listOfNotNull(
                        getRecommendedUnlimitedTariff(
                            data = data,
                            tripsCount = tripsCount,
                            validDays = "workday",
                            recommendedInterval = recommendedShortInterval
                        ),
                        getRecommendedUnlimitedTariff(
                            data = data,
                            tripsCount = tripsCount,
                            validDays = "workday",
                            recommendedInterval = recommendedLongInterval
                        ),
                        getRecommendedUnlimitedTariff(
                            data = data,
                            tripsCount = tripsCount,
                            validDays = "everyday",
                            recommendedInterval = recommendedShortInterval
                        ),
                        getRecommendedUnlimitedTariff(
                            data = data,
                            tripsCount = tripsCount,
                            validDays = "everyday",
                            recommendedInterval = recommendedLongInterval
                        )
                    )
                } else {
                    emptyList()
                }
            }
        // Joins the unlimited picks with the optional limited pick, drops a missing limited pick
        // and repeats, giving at most five items.
        val allRecommendedTariffs: List<TariffInfoItem> = (relatedUnlimitedTariffs + relatedLimitedTariff)
            .filterNotNull()
            .distinct()
        // Flags the items in place, so the same objects held in the route's tariff list show as
        // recommended.
        allRecommendedTariffs.forEach { it.isRecommended = true }
        return allRecommendedTariffs
    }

    /**
     * Besides the price rule, a tariff with tripNumberBenefit set is only a candidate once the
     * slider count reaches that number; for instance a benefit of 8 excludes it at 5 trips and
     * admits it at 8.
     */
    private fun getRecommendedLimitedTariff(
        data: RouteTariffInfo,
        minPrice: Long,
        tripsCount: Int
    ): TariffInfoItem? {
        // Keeps limited tariffs other than single rides whose integer price per ride does not exceed the cheapest plain
        // single ride, then returns the one with the smallest trip limit. For example, with a
        // single ride at 100, a 10-ride tariff for 900 (90 per ride) and a 20-ride one for 1700
        // (85 per ride) both pass, and the 10-ride one is returned. A tripLimit of 0 throws
        // ArithmeticException in the division.
        return data.tariffInfo
            .asSequence()
            .filter {
                //это именно ограниченный тариф
                it.tariffDetails.tripLimit != null
                        && it.tariffDetails.tripLimit != 1
                        && it.amount.toLongOrNull() != null
                        //у него нет скидок
                        && it.tariffDetails.discounts.isEmpty()
                        && !it.tariffDetails.isOption
                        && ((it.amount.toLong() / it.tariffDetails.tripLimit!!) <= minPrice)
                        && (it.tripNumberBenefit == null || it.tripNumberBenefit!! <= tripsCount)
            }
            .minByOrNull { it.tariffDetails.tripLimit ?: 0 }
    }

    /**
     * Returns the single cheapest-per-usable-day unlimited pass of the given valid-day kind whose
     * duration falls in recommendedInterval, or null when none qualifies.
     */
    private fun getRecommendedUnlimitedTariff(
        data: RouteTariffInfo,
        tripsCount: Int,
        validDays: String,
        recommendedInterval: IntRange
    ): TariffInfoItem? {
        // Unlimited means no trip limit at all; the same tripNumberBenefit rule as for limited
        // tariffs applies, and discounted or option tariffs are skipped so only plain fares are
        // recommended.
        return data.tariffInfo
            .asSequence()
            .filter {
                //это именно безлимитный тариф на заданные дни
                it.tariffDetails.tripLimit == null
                        && it.tariffDetails.validDays == validDays
                        && (it.tripNumberBenefit == null || it.tripNumberBenefit!! <= tripsCount)
                        && it.tariffDetails.durationDays in recommendedInterval
                        //у него нет скидок
                        && it.tariffDetails.discounts.isEmpty()
                        && !it.tariffDetails.isOption
            }
            .minByOrNull {
                //цена за день действия тарифа
                val price: Long = it.amount.toLongOrNull() ?: Long.MAX_VALUE
                val durationDays: Int = it.tariffDetails.durationDays
                // Ranks candidates by integer price per usable day. For example, a 30-day
                // "workday" pass for 3000 has 30*5/7 = 21 usable days, so 3000/21 = 142, and a
                // 30-day "everyday" pass for 3600 gives 120, so the everyday pass wins. A pass
                // always counts at least one usable day.
                when (it.tariffDetails.validDays) {
                    "everyday" -> (price / durationDays.coerceAtLeast(1))
                    "workday" -> (price / ((durationDays * 5) / 7).coerceAtLeast(1))
                    "weekend" -> (price / ((durationDays * 4) / 7).coerceAtLeast(1))
                    else -> Long.MAX_VALUE
                }
            }
    }

    /**
     * Monthly travel keeps single and two-ride tariffs, limited tariffs with 0 to 10 trips and
     * unlimited passes of at most 5 days; for example a 7-day pass is dropped and a 5-day one
     * kept.
     */
    private fun monthlyFrequencyFilter(fullList: List<TariffInfoItem>): List<TariffInfoItem> {
        return fullList.filter { item ->
            val tripLimit: Int? = item.tariffDetails.tripLimit
            // Limits 1 and 2 pass under all three frequency filters.
            if ((tripLimit in listOf(1, 2))) {
                true
            } else if (tripLimit == null) {
                if (item.tariffDetails.durationDays <= 5) {
                    return@filter true
                }
                false
            } else {
                //если мы заходим в этот скоуп то tripLimit заведомо не нулл
                tripLimit in monthlyTripLimitInterval
            }
        }
    }

    /**
     * Weekly travel keeps single and two-ride tariffs, limited tariffs with 10 to 20 trips and
     * unlimited passes of 5 to 15 days, both ends inclusive.
     */
    private fun weeklyFrequencyFilter(fullList: List<TariffInfoItem>): List<TariffInfoItem> {
        return fullList.filter { item ->
            val tripLimit: Int? = item.tariffDetails.tripLimit
            if (tripLimit in listOf(1, 2)) {
                true
            } else if (tripLimit == null) {
                if (item.tariffDetails.durationDays in 5..15) {
                    return@filter true
                }
                false
            } else {
                tripLimit in weeklyTripLimitInterval
            }
        }
    }

    /**
     * Daily travel keeps single and two-ride tariffs, limited tariffs with 10 to 100 trips and
     * unlimited passes of 10 days or more.
     */
    private fun dailyFrequencyFilter(fullList: List<TariffInfoItem>): List<TariffInfoItem> {
        return fullList.filter { item ->
            val tripLimit: Int? = item.tariffDetails.tripLimit
            //показываем все поездки и тарифы без лимита на 10 дней и больше
            if (tripLimit in listOf(1, 2)) {
                true
            } else if (tripLimit == null) {
                //безлимитные тарифы на 10 дней и больше
                item.tariffDetails.durationDays >= 10
            } else {
                // A limit above 100, such as 120 trips, falls outside the range and is dropped.
                tripLimit in dailyTripLimitInterval
            }
        }
    }

    //
    //                              Вспомогательные методы

    private fun filterStationVariants(
        isStationFilterNeeded: Boolean,
        stationsVariants: List<StationPairData>
    ): List<StationPairData> {
        // Narrows the station pairs to the one stored by showTariffs; with the filter off the list
        // passes through unchanged.
        return if (isStationFilterNeeded) {
            stationsVariants.filter {
                it.stationNumberFrom == requestedStationFrom
                        && it.stationNumberTo == requestedStationTo
            }
        } else {
            stationsVariants
        }
    }

    /**
     * Picks one of the frequency filters from the selected option, or returns the list as is when
     * the frequency filter is off or the option is NotSet.
     */
    private fun filterTariffOptions(
        fullList: List<TariffInfoItem>,
        selectedOptions: TariffOptions,
        isFreqOptionsFilterNeeded: Boolean
    ): List<TariffInfoItem> {
        return if (isFreqOptionsFilterNeeded) {
            // An exhaustive when over the enum, so adding a new FrequencyTariffOption forces a
            // branch here.
            when (selectedOptions.frequencyOption) {
                FrequencyTariffOption.Daily -> dailyFrequencyFilter(fullList)
                FrequencyTariffOption.Weekly -> weeklyFrequencyFilter(fullList)
                FrequencyTariffOption.Monthly -> monthlyFrequencyFilter(fullList)
                FrequencyTariffOption.NotSet -> fullList
            }
        } else {
            fullList
        }
    }

    //помечает рекомендованные тарифы в списке тарифов
    private fun markRecommendedTariffs(
        filteredTariffs: TariffCalculatorEvent.Data,
        tripsCount: Int,
        selectedOptions: TariffOptions
    ): TariffCalculatorEvent.Data {
        //список тарифов
        if (filteredTariffs is TariffCalculatorEvent.Data.Tariff) {
            //убираем прежние рекомендованные тарифы
            filteredTariffs.data.tariffInfo.forEach { it.isRecommended = false }
            // Clearing every flag first means recommendations from an earlier slider position do
            // not linger; the filter below then keeps all items, since none is flagged any more.
            val updatedList: MutableList<TariffInfoItem> =
                filteredTariffs.data.tariffInfo.filter { !it.isRecommended }
                    .toMutableList()
            // Recomputed for the current slider count and options on the already filtered list, so
            // only surviving tariffs can be recommended.
            val recommendedTariffs: List<TariffInfoItem> =
                chooseRecommendedTripTariffs(
                    data = filteredTariffs.data,
                    tripsCount = tripsCount,
                    options = selectedOptions
                )
            //добавляем и возвращаем
            updatedList.addAll(recommendedTariffs)
            // The new list replaces the one on the event's route data before the same event object
            // is returned.
            filteredTariffs.data.tariffInfo = updatedList
            return filteredTariffs
        }
        // Empty results have nothing to mark and are returned unchanged.
        return filteredTariffs
    }



    //
    //                              ДОСТУПНЫЕ ДЛЯ ЮЗЕРА МЕТОДЫ

    fun sendPickUpTariffClickStat(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String
    ) {
        // The emitted value is ignored; the action reads isPageFiltered itself when the stream is
        // subscribed.
        val pickUpTariffClickStream = Observable.just(isPageFiltered)
            .doOnNext {
                // The page kind reflects the last published filter state, not options passed with
                // this call.
                val tariffState: String =
                    if (isPageFiltered) "tariff_page_filtered" else "tariff_page"
                statManager.pickUpTariffsClick(
                    stationFrom,
                    stationTo,
                    searchDate,
                    tariffState
                )
            }
        disposables.add(pickUpTariffClickStream.subscribeEmpty())
    }

    fun sendTariffCardClickStat(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String,
        tariffType: String,
        isRecommended: Boolean
    ) {
        // Sends both the statistics event and the user-way analytics event for the same card
        // click.
        val tariffCardClickStream = Observable.just(searchDate)
            .doOnNext {
                statManager.tariffCardClickStat(
                    stationFrom,
                    stationTo,
                    searchDate,
                    tariffType,
                    isRecommended
                )
                // Train counts and flags for this event come from the Tariff state currently on
                // screen, so a click while an empty or error state is shown sends defaults.
                sendEtrainTariffsTypeClickUserWayAnalytics(
                    stationIdFrom = stationFrom,
                    stationIdTo = stationTo,
                    searchDate = searchDate,
                    tariffType = tariffType
                )
            }
        disposables.add(tariffCardClickStream.subscribeEmpty())
    }

    /**
     * Reports the slider position together with the option flags stored by the last showTariffs
     * call; showTariffsWithTripsRange does not update currSelectedOptions, so those flags may
     * differ from the options used for the slider result.
     */
    fun sendTariffSliderStat(
        progress: Int,
        recommendedCount: Int,
        stationFrom: Int,
        stationTo: Int,
        searchDate: String
    ) {
        val tariffSliderStream = Observable.just(isPageFiltered)
            .doOnNext {
                statManager.tariffSliderStat(
                    stationFrom,
                    stationTo,
                    searchDate,
                    currSelectedOptions.frequencyOptionType,
                    currSelectedOptions.metroOpt,
                    currSelectedOptions.workdaysOpt,
                    currSelectedOptions.holidaysOpt,
                    currSelectedOptions.childOpt,
                    currSelectedOptions.studentOpt,
                    currSelectedOptions.pensionOpt,
                    currSelectedOptions.otherDocumentOpt,
                    progress,
                    recommendedCount
                )
            }
        disposables.add(tariffSliderStream.subscribeEmpty())
    }

    /**
     * Applies the user's options to the route's tariffs and publishes the outcome: the first call
     * loads from the interactor, later calls filter the cached list. The frequency filter is
     * always applied and the trips range filter never is here.
     */
    fun showTariffs(
        stationFrom: Int,
        stationTo: Int,
        date: String,
        selectedOptions: TariffOptions,
        isStationFilterNeeded: Boolean,
        preselectedTrainGroupType: String,
        analyticsData: TariffAnalyticsData
    ) {
        // Stored before either branch so the route and station filters below compare against this
        // request.
        requestedStationFrom = stationFrom
        requestedStationTo = stationTo
        currSelectedOptions = selectedOptions //для отправки через слайдер колбэки

        //ЕСЛИ СПИСОК ТАРИФОВ ПУСТОЙ - ЗАГРУЖАЕМ ЕГО
        if (allTariffsInfo.tariffInfo.isEmpty()) {
            // The interactor call runs on the io scheduler; every step after observeOn, including
            // the filtering and the state updates, runs on the main thread.
            val loadTariffsStream: Observable<TariffCalculatorEvent.Data> =
                interactor.getTariffInfo(requestedStationFrom, requestedStationTo, date)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { innerState.postValue(TariffCalculatorEvent.LoadingTariffData) }
                    .doOnError { innerState.value = TariffCalculatorEvent.ErrorLoadingTariffData }
                    .doOnNext { allTariffsInfo = it.copy() }
                    .map {
                        // An empty reply is published as Empty and leaves the cache empty, so the
                        // next showTariffs call loads again.
                        if (it.tariffInfo.isEmpty()) {
                            TariffCalculatorEvent.Data.Empty(
                                isFilterApplied = !selectedOptions.isDefaultState()
                            )
                        } else {
                            // The preselected train group is added into selectedOptions before
                            // filtering, so the group stays set in the object the caller passed
                            // in.
                            val selectedGroupType =
                                applyPreselectedTrainGroup(selectedOptions, preselectedTrainGroupType)
                            // Positional arguments: the station filter as requested, frequency
                            // filter on, trips range filter off, and a trips count of -1 that is
                            // only read when the trips range filter is on.
                            applyFilterOptions(
                                it,
                                selectedGroupType,
                                isStationFilterNeeded,
                                true,
                                false,
                                -1,
                                analyticsData
                            )
                        }
                    }
                    .map { markRecommendedTariffs(it, tripsCount = 1, selectedOptions) }
                    .doOnNext { isPageFiltered = !selectedOptions.isDefaultState() }
                    .doOnNext {
                        // Statistics are sent after recommendations are marked, so the published
                        // event and the reported one are the same object.
                        sendFilteredTariffsStat(
                            tariffs = it,
                            selectedOptions = selectedOptions,
                            stationIdFrom = requestedStationFrom,
                            stationIdTo = requestedStationTo,
                            searchDate = date
                        )
                    }

            // Each emission replaces the screen state; an error is printed and published as
            // ErrorLoadingTariffData.
            val applyTariffOptionsDisposable: Disposable = loadTariffsStream
                .subscribe(innerState::setValue) {
                    it.printStackTrace()
                    innerState.value = TariffCalculatorEvent.ErrorLoadingTariffData
                }
            disposables.add(applyTariffOptionsDisposable)
        }
        //ЕСЛИ СПИСОК ТАРИФОВ НЕ ПУСТОЙ МОЖНО БРАТЬ ИЗ НЕГО, НИКУДА НЕ ХОДИТЬ
        else {
            //сбрасываем пометки рекомендованных тарифов
            allTariffsInfo.tariffInfo.forEach { it.isRecommended = false }

            val applyTariffOptionsStream: Observable<TariffCalculatorEvent.Data> = Observable.just(allTariffsInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { innerState.setValue(TariffCalculatorEvent.ErrorLoadingTariffData) }
                .map {
                    // Filtering still reads allTariffsInfo inside applyFilterOptions; the copy
                    // only receives the filtered list and station pairs.
                    applyFilterOptions(
                        routeTariffInfo = it.copy(),
                        selectedOptions = selectedOptions,
                        isStationFilterNeeded = isStationFilterNeeded,
                        isFreqOptionsFilterNeeded = true,
                        isTripsRangeFilterNeeded = false,
                        tripsCount = -1,
                        analyticsData = analyticsData
                    )
                }
                .doOnNext { isPageFiltered = !selectedOptions.isDefaultState() }
                .doOnNext {
                    sendFilteredTariffsStat(
                        tariffs = it,
                        selectedOptions = selectedOptions,
                        stationIdFrom = requestedStationFrom,
                        stationIdTo = requestedStationTo,
                        searchDate = date
                    )
                }

            // Unlike the loading branch, a failure here is only printed.
            val applyTariffOptionsDisposable: Disposable = applyTariffOptionsStream
                .subscribe(innerState::setValue) { it.printStackTrace() }
            disposables.add(applyTariffOptionsDisposable)
        }
    }

    /**
     * Re-filters the cached tariffs for a slider trips count: frequency and station filters are
     * off, the trips range filter is on, and recommendations are marked for that count. Before the
     * first successful load the cache is empty and the result is Empty.
     */
    fun showTariffsWithTripsRange(tripsCount: Int,
                                       selectedOptions: TariffOptions) {
        // Read before the stream starts, so the new Tariff event keeps the analytics data of the
        // one currently shown.
        val analyticsParams: TariffAnalyticsData = getAnalyticsParams()
        val filterTripsCountTariffRange = Observable.just(allTariffsInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { innerState.setValue(TariffCalculatorEvent.ErrorLoadingTariffData) }
                .map {
                    applyFilterOptions(
                        routeTariffInfo = it.copy(),
                        selectedOptions = selectedOptions,
                        isStationFilterNeeded = false,
                        isFreqOptionsFilterNeeded = false,
                        isTripsRangeFilterNeeded = true,
                        tripsCount = tripsCount,
                        analyticsData = analyticsParams
                    )
                }
                .map { markRecommendedTariffs(filteredTariffs = it, tripsCount = tripsCount, selectedOptions) }
                .doOnNext { isPageFiltered = !selectedOptions.isDefaultState() }

        // Errors are printed only; screen state stays as it was unless doOnError published an
        // error above.
        val disposable = filterTripsCountTariffRange
                .subscribe(innerState::setValue
                ) {
                    it.printStackTrace()
                }

        disposables.add(disposable)
    }
    /**
     * Clearing the CompositeDisposable disposes every pending load, filter and statistics stream
     * when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    //
    //                                      МЕТОД СБОРКИ ДАННЫХ (data) ДЛЯ ТАРИФОВ
    //

    private fun applyFilterOptions(
        routeTariffInfo: RouteTariffInfo,
        selectedOptions: TariffOptions,
        isStationFilterNeeded: Boolean,
        isFreqOptionsFilterNeeded: Boolean,
        isTripsRangeFilterNeeded: Boolean,
        tripsCount: Int,
        analyticsData: TariffAnalyticsData
    ): TariffCalculatorEvent.Data {
        // The list always comes from allTariffsInfo, not from routeTariffInfo; an item must pass
        // every predicate below in turn, and each predicate lets everything through when its
        // option is off.
        val filteredWithoutStations = filterTariffOptions(
            fullList = allTariffsInfo.tariffInfo.toMutableList(),
            selectedOptions = selectedOptions,
            isFreqOptionsFilterNeeded = isFreqOptionsFilterNeeded
        )
            .asSequence()
            .filter {
                //ЧАСТОТА ПОЕЗДОК
                applyTripsCountRange(
                    tariff = it,
                    tripsRangeFilterNeeded = isTripsRangeFilterNeeded,
                    tripsCount = tripsCount
                )
            }
            .filter {
                //ЗАПРОШЕННЫЙ МАРШРУТ
                applySelectedRouteOption(
                    tariffItem = it,
                    isStationFilterNeeded = isStationFilterNeeded
                )
            }.filter {
                //dropdown таб: ON TRANSFER OPTIONS
                applyTransferOptions(
                    tariffItem = it,
                    opt = selectedOptions
                )
            }.filter {
                //dropdown табы: ON WORKDAYS OPTIONS
                applyWorkdaysOptions(
                    tariffItem = it,
                    opt = selectedOptions
                )
            }.filter {
                //LIFE SITUATION OPTIONS
                applyExemptionsOptions(
                    tariffItem = it,
                    opt = selectedOptions
                )
            }.filter {
                //ИЗБРАННЫЙ ТИП ПОЕЗДОВ
                applyTrainTypeOptions(
                    tariffItem = it,
                    selectedOptions = selectedOptions
                )
            }
            .toList()

        // When nothing survives, an Empty event is returned and routeTariffInfo is left untouched.
        if (filteredWithoutStations.isNotEmpty()) {
            // Writes the filtered tariffs into the passed route object, which callers pass as a
            // copy of the cache.
            routeTariffInfo.tariffInfo = filteredWithoutStations.toMutableList()
            //отдаем только отфильтрованные варианты станций
            routeTariffInfo.stationsVariants = filterStationVariants(
                isStationFilterNeeded = isStationFilterNeeded,
                stationsVariants = routeTariffInfo.stationsVariants
            )
            // The filter flag depends only on whether the options are default, not on how many
            // tariffs were removed.
            val isRecommendedStateValid: Boolean = !selectedOptions.isDefaultState()
            val analyticsDataNew: TariffAnalyticsData = analyticsData
            // Train groups are gathered from the full cache rather than the filtered list, so
            // every group stays selectable even after a filter hides its tariffs.
            val trainGroups: List<String> = allTariffsInfo.tariffInfo
                .flatMap { it.trainGroupTypes }
                .distinct()

            return TariffCalculatorEvent.Data.Tariff(
                data = routeTariffInfo,
                isFilterApplied = isRecommendedStateValid,
                isTripsRangeApplied = isTripsRangeFilterNeeded,
                selectedOptions = selectedOptions,
                allTrainGroups = trainGroups,
                analyticsData = analyticsDataNew
            )
        } else {
            // Empty still records whether a filter was applied, letting the screen tell no tariffs
            // apart from no matches.
            return TariffCalculatorEvent.Data.Empty(isFilterApplied = !selectedOptions.isDefaultState())
        }
    }

    //
    //                                  ФУНКЦИИ ФИЛЬТРЫ ДЛЯ ТАРИФОВ
    //

    private fun applyPreselectedTrainGroup(
        selectedOptions: TariffOptions,
        preselectedTrainGroupType: String
    ) : TariffOptions {
        // Adds a known preselected group to the options' group set and returns the same object;
        // any other value leaves the options unchanged.
        when (preselectedTrainGroupType) {
            "swallowBlue" -> {
                selectedOptions.trainGroupType.add("swallowBlue")
            }
            "comfortSpb" -> {
                selectedOptions.trainGroupType.add("comfortSpb")
                return selectedOptions
            }
            "accelerated" -> {
                selectedOptions.trainGroupType.add("accelerated")
                return selectedOptions
            }
            "default" -> {
                selectedOptions.trainGroupType.add("default")
                return selectedOptions
            }
        }
        return selectedOptions
    }

    /**
     * Keeps the tariffs that fit the slider's trips count, by the same range tables used for the
     * intervals above; with the filter off, or a count outside 0 to 100, every tariff passes.
     */
    private fun applyTripsCountRange(
        tariff: TariffInfoItem,
        tripsRangeFilterNeeded: Boolean,
        tripsCount: Int
    ): Boolean {
        if (!tripsRangeFilterNeeded) {
            //если нам не нужен этот фильтр оставляем все тарифы
            return true
        }
        // From 0 to 10 trips: single rides, limited tariffs of 0 to 10 trips, unlimited passes up
        // to 5 days, and any tariff valid on weekends.
        if (tripsCount in monthlyTripLimitInterval) {
            //разовый
            if (tariff.tariffDetails.tripLimit == 1) {
                return true
            }
            val tripLimit: Int? = tariff.tariffDetails.tripLimit
            if (tripLimit in monthlyTripLimitInterval || (tripLimit == null && tariff.tariffDetails.durationDays <= 5)) {
                return true
            }
            // Weekend tariffs pass here regardless of trip limit or duration.
            if (tariff.tariffDetails.validDays == "weekend") {
                return true
            }
            return false
        } else if (tripsCount in weeklyTripLimitInterval) {
            //разовый
            if (tariff.tariffDetails.tripLimit == 1) {
                return true
            }
            val tripLimit: Int? = tariff.tariffDetails.tripLimit
            // From 11 to 20 trips, since 10 was taken above: single rides, limited tariffs of 10
            // to 20 trips, unlimited passes of 5 to 15 days, and weekend tariffs.
            if (tripLimit in weeklyTripLimitInterval ||
                (tripLimit == null && tariff.tariffDetails.durationDays in 5..15)
            ) {
                return true
            }
            if (tariff.tariffDetails.validDays == "weekend") {
                return true
            }
            return false
        } else if (tripsCount in dailyTripLimitInterval) {
            //разовый
            if (tariff.tariffDetails.tripLimit == 1) {
                return true
            }
            val tripLimit: Int? = tariff.tariffDetails.tripLimit
            // From 21 to 100 trips: single rides, limited tariffs of 10 to 100 trips and unlimited
            // passes of 10 days or more; weekend tariffs get no special pass in this range.
            if (tripLimit in dailyTripLimitInterval ||
                (tripLimit == null && tariff.tariffDetails.durationDays >= 10)
            ) {
                return true
            }
            return false
        } else {
            // Counts above 100 or below 0 keep everything, which is why the -1 passed by
            // showTariffs filters nothing even if read.
            return true
        }
    }

    /**
     * Keeps only tariffs whose own station numbers equal the requested pair stored by showTariffs.
     */
    private fun applySelectedRouteOption(
        tariffItem: TariffInfoItem,
        isStationFilterNeeded: Boolean
    ): Boolean {
        if (!isStationFilterNeeded) {
            //если нам не нужен этот фильтр оставляем все тарифы
            return true
        }
        //иначе показываем тарифы для того пути, который запросил юзер
        return tariffItem.stationNumberFrom == requestedStationFrom
                && tariffItem.stationNumberTo == requestedStationTo
    }

    /**
     * With the metro option on, a tariff must list "metro" among its transfers; otherwise all
     * pass.
     */
    private fun applyTransferOptions(
        tariffItem: TariffInfoItem,
        opt: TariffOptions
    ): Boolean {
        if (opt.metroOpt) {
            //хотя бы один переход должен содержать метро
            return tariffItem.tariffDetails.transfers.contains("metro")
        }
        return true
    }

    /**
     * Exactly one day option narrows the list: holidays alone keep weekend and everyday tariffs,
     * workdays alone keep workday and everyday ones; both or neither keep all.
     */
    private fun applyWorkdaysOptions(
        tariffItem: TariffInfoItem,
        opt: TariffOptions
    ): Boolean {
        return if (opt.workdaysOpt && opt.holidaysOpt) {
            true
        } else if (!opt.workdaysOpt && !opt.holidaysOpt) {
            true
        } else if (!opt.workdaysOpt && opt.holidaysOpt) {
            val holidaysValidDaysOptions = listOf("weekend", "everyday")
            holidaysValidDaysOptions.contains(tariffItem.tariffDetails.validDays)
        }
        //workdaysOpt == true && holidaysOpt == false ...
        else if (opt.workdaysOpt && !opt.holidaysOpt) {
            val workdaysValidDaysOptions = listOf("workday", "everyday")
            workdaysValidDaysOptions.contains(tariffItem.tariffDetails.validDays)
        }
        else {
            true
        }
    }

    /**
     * Only the child and student flags are read here; the pension and other-document flags do not
     * filter. With neither flag set every tariff passes.
     */
    private fun applyExemptionsOptions(
        tariffItem: TariffInfoItem,
        opt: TariffOptions
    ): Boolean {
        if (opt.childOpt && opt.studentOpt) {
            return (tariffItem.tariffDetails.discounts.contains("child")
                || tariffItem.tariffDetails.discounts.contains("student"))
        } else if (opt.childOpt && !opt.studentOpt) {
                return (tariffItem.tariffDetails.discounts.contains("child") ||
                        tariffItem.tariffDetails.discounts.contains("student"))
        } else if (!opt.childOpt && opt.studentOpt) {
            // Student alone keeps only tariffs carrying a student discount.
            return tariffItem.tariffDetails.discounts.contains("student")
        }
        return true
    }

    /**
     * Keeps a tariff when its train groups share at least one value with the selected set; an
     * empty selection keeps all.
     */
    private fun applyTrainTypeOptions(
        tariffItem: TariffInfoItem,
        selectedOptions: TariffOptions
    ): Boolean {
        if (selectedOptions.trainGroupType.isEmpty()) {
            //показываем все варианты
            return true
        } else {
            //показывать если группа в аргументе содержит хотя бы один из вариантов
            return tariffItem.trainGroupTypes.any { itemGroup ->
                selectedOptions.trainGroupType.any { selectedOption ->
                    selectedOption == itemGroup
                }
            }
        }
    }
}
