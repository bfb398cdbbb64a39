/*
 * Contract for saving transport types and a home location geo id.
 */
package ru.torbetra.story.domain.repo

interface CdpRepository {

    suspend fun saveTransportTypes(transportTypes: List<String>)

    suspend fun saveHomeLocation(geoId: String)
}
