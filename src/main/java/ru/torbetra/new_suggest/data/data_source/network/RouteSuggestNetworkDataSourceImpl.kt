/*
 * Fetches route suggestions from RouteSuggestApi and turns each hit's source into a
 * SuggestedRouteDataModel through the mapper. Each search method builds a flow that, when
 * collected, converts the product type to its query string, calls the API and emits one list.
 * Failures thrown inside that flow are rethrown by handleNetworkError as one of three exception
 * types, so callers only see those types. The string sent for CAR depends on an A/B campaign check
 * made on each request.
 */
package ru.torbetra.new_suggest.data.data_source.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import ru.torbetra.ab.api.campaigns.CarNewSuggestAbCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.new_suggest.data.data_source.network.api.RouteSuggestApi
import ru.torbetra.new_suggest.data.data_source.network.mapper.RouteSuggestNetworkMapper
import ru.torbetra.new_suggest.data.model.SuggestedRouteDataModel
import ru.torbetra.new_suggest.domain.model.NewSuggestHttpException
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType

class RouteSuggestNetworkDataSourceImpl @Inject constructor(
    internal val api: RouteSuggestApi,
    internal val mapper: RouteSuggestNetworkMapper,
    private val abCampaignsManager: AbCampaignsManager,
) : RouteSuggestNetworkDataSource {

    /**
     * Rewraps errors thrown upstream of this operator. NoInternetException is thrown again as is,
     * a Retrofit HttpException becomes NewSuggestHttpException, and anything else becomes a bare
     * Exception with no message or cause.
     */
    private fun <T> Flow<T>.handleNetworkError(): Flow<T> {
        return catch {
            when (it) {
                is NoInternetException -> throw NoInternetException
                is HttpException -> throw NewSuggestHttpException
                else -> throw Exception()
            }
        }
    }

    fun getSelectedProductString(selectedProduct: NewSuggestProductType): String {
        return when (selectedProduct) {
	        NewSuggestProductType.ALL -> "ptt"
            NewSuggestProductType.HOTELS -> "hotels"
            NewSuggestProductType.TRAIN -> "train"
            NewSuggestProductType.AVIA -> "avia"
            NewSuggestProductType.BUS -> "bus"
            NewSuggestProductType.ETRAIN -> "etrain"
            NewSuggestProductType.CAR -> {
                // CAR is sent as "car" only while this campaign check returns true; otherwise the
                // request falls back to "train". The check runs inside the flow, so it is made
                // again on every collection.
                if (abCampaignsManager.checkVariantIsOnAndSave(CarNewSuggestAbCampaign)) {
                    return "car"
                }
                "train"
            }
        }
    }

    override fun search(
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: String?,
        prefix: String?,
        words: String?,
    ): Flow<List<SuggestedRouteDataModel>> {
        return flow {
            val response =
                api.search(
                    selectedProduct = getSelectedProductString(selectedProduct),
                    fromCityGeoId = fromCityGeoId,
                    prefix = prefix,
                    words = words,
                )
            emit(
                response.hits?.hits?.map {
                    mapper.mapToSuggestedRouteModel(it.source)
                } ?: emptyList()
            )
        }.handleNetworkError()
    }

    override fun searchByLocation(
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: String?,
        latitude: Double,
        longitude: Double,
    ): Flow<List<SuggestedRouteDataModel>> {
        // Same pipeline as search, but it calls the api.search overload that takes latitude and
        // longitude instead of prefix and words.
        return flow {
            val response =
                api.search(
                    selectedProduct = getSelectedProductString(selectedProduct),
                    fromCityGeoId = fromCityGeoId,
                    latitude = latitude,
                    longitude = longitude
                )

            emit(
                response.hits?.hits?.map {
                    mapper.mapToSuggestedRouteModel(it.source)
                } ?: emptyList()
            )
        }.handleNetworkError()
    }
}
