/*
 * Builds a RouteTariffInfo from a tariffs response in two passes over its tariff list. The first
 * pass collects each distinct from/to station pair, names both ends from the response's station
 * references, and sorts the pairs by departure station number. The second pass turns every tariff
 * into a TariffInfoItem. It adds the tariff's train groups and the benefit figures from the
 * top-level helpers, which all compare against one best-price map computed up front. A null
 * response yields empty lists rather than an exception.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data

import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteStationNewResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.TrainTypeResponse
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.StationPairData
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.TariffInfoItem
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffsInfoResponse

class TariffCalculatorMapperImpl : TariffCalculatorMapper {

    /**
     * Fixed names win for MOSCOW_ID and PETERSBURG_ID regardless of the references; any other id,
     * including null, goes to addName, which every caller uses to search the station list.
     */
    private fun initStationName(
        stationId: Int?,
        stations: List<RouteStationNewResponse>,
        addName: (Int?, List<RouteStationNewResponse>) -> String
    ): String {
        return when {
            stationId == MOSCOW_ID -> MOSCOW

            stationId == PETERSBURG_ID -> PETERSBURG

            else -> addName.invoke(stationId, stations)
        }

    }

    /**
     * Keeps the order of trainGroupsInfo, not of the tariff's codes, and drops repeated groups;
     * codes absent from trainGroupsInfo contribute nothing, so the result can be empty.
     */
    private fun initTrainGroupsList(
        tariffTrainTypes: List<String>,
        trainGroupsInfo: List<TrainTypeResponse>
    ): List<String> {
        return trainGroupsInfo
            .filter { tariffTrainTypes.contains(it.code) }
            .map { it.group }.distinct()
    }

    override fun parseTariffsInfoResponse(
        tariffsInfoResponse: TariffsInfoResponse?,
        stationFrom: Int,
        stationTo: Int,
        searchDate: String
    ): RouteTariffInfo {

        // Computed once, so every tariff's benefit figures and oneTripPrice compare against the
        // same cheapest plain fare for its train-type list.
        val bestPriceByTrainTypes = getBestPriceByTrainTypes(tariffsInfoResponse?.tariffsData)

        val routeTariffInfo = RouteTariffInfo()

        val tariffs = tariffsInfoResponse?.tariffsData ?: emptyList()

        // Pairs are compared by value, so ten tariffs on the same stretch give one
        // StationPairData; a station missing from the references gets an empty name rather than
        // null.
        val stationsVariants = tariffs
            .asSequence()
            .map { Pair(it.stationFrom, it.stationTo) }
            .distinct()
            .map { stationNumberPair ->
                StationPairData(
                    stationNumberFrom = stationNumberPair.first,
                    stationNumberTo = stationNumberPair.second,
                    stationNameFrom = initStationName(
                        stationId = tariffsInfoResponse?.let { stationNumberPair.first },
                        stations = tariffsInfoResponse?.tariffsReferences?.stations ?: emptyList(),
                        addName = { stationId, stations ->
                            stations.find { stationId != null && it.code == stationId }?.name ?: ""
                        }
                    ),
                    stationNameTo = initStationName(
                        stationId = tariffsInfoResponse?.let { stationNumberPair.second },
                        stations = tariffsInfoResponse?.tariffsReferences?.stations ?: emptyList(),
                        addName = { stationId, stations ->
                            stations.find { stationId != null && it.code == stationId }?.name ?: ""
                        }
                    ),
                    stationReadableNameFrom = initStationName(
                        stationId = stationNumberPair.first,
                        stations = tariffsInfoResponse?.tariffsReferences?.stations ?: emptyList(),
                        addName = { stationId, stations ->
                            stations.find { stationId != null && it.code == stationId }?.readableName
                                ?: ""
                        }
                    ),
                    stationReadableNameTo = initStationName(
                        stationId = stationNumberPair.second,
                        stations = tariffsInfoResponse?.tariffsReferences?.stations ?: emptyList(),
                        addName = { stationId, stations ->
                            stations.find { stationId != null && it.code == stationId }?.readableName
                                ?: ""
                        }
                    )
                )
            }
            .sortedBy {
                // The sort is stable, so pairs that share a departure number keep the order in
                // which they first appeared.
                it.stationNumberFrom
            }.toList()
        routeTariffInfo.stationsVariants = stationsVariants
        // isRecommended always starts false here. oneTripPrice is null when no plain tariff
        // exists for that exact train-type list. A null response yields an empty mutable list,
        // never null.
        val tariffsInfo = tariffsInfoResponse?.tariffsData?.map { resp ->
            TariffInfoItem(
                stationNumberFrom = resp.stationFrom,
                stationNumberTo = resp.stationTo,
                amount = resp.amount,
                currency = resp.currency,
                tariffType = resp.tariffType,
                trainTypes = resp.trainTypes,
                trainGroupTypes = initTrainGroupsList(
                    resp.trainTypes,
                    tariffsInfoResponse.tariffsReferences.trainTypes
                ),
                paymentType = resp.paymentType,
                tariffDetails = resp.tariffDetails,
                tariffReferences = tariffsInfoResponse.tariffsReferences,
                isRecommended = false,
                oneTripBenefit = getOneTripBenefit(
                    tariffPrice = resp.amount,
                    tariffDetails = resp.tariffDetails,
                    trainTypes = resp.trainTypes,
                    bestPriceByTrainTypes = bestPriceByTrainTypes
                ),
                tripNumberBenefit = getTripNumberBenefit(
                    tariffPrice = resp.amount,
                    durationDays = resp.tariffDetails.durationDays,
                    tariffDetails = resp.tariffDetails,
                    trainTypes = resp.trainTypes,
                    bestPriceByTrainTypes = bestPriceByTrainTypes
                ),
                oneTripPrice = bestPriceByTrainTypes[resp.trainTypes]
            )
        }?.toMutableList() ?: ArrayList()
        routeTariffInfo.tariffInfo = tariffsInfo
        return routeTariffInfo
    }
}
