/*
 * Each survey answer goes to the gateway as a separate request, with only its matching field set
 * and the other left null.
 */
package ru.torbetra.story.data

import javax.inject.Inject
import ru.torbetra.story.domain.repo.CdpRepository

internal class CdpRepositoryImpl @Inject constructor(
    private val cdpGatewayApi: CdpGatewayApi
) : CdpRepository {

    /**
     * The response is ignored, and a failed call throws out of this suspend function to the
     * caller.
     */
    override suspend fun saveHomeLocation(geoId: String) {
        cdpGatewayApi.savePttOnboardingSurvey(PttOnboardingSurveyApiRequest(geoId = geoId))
    }

    override suspend fun saveTransportTypes(transportTypes: List<String>) {
        cdpGatewayApi.savePttOnboardingSurvey(
            PttOnboardingSurveyApiRequest(transportTypes = transportTypes)
        )
    }
}
