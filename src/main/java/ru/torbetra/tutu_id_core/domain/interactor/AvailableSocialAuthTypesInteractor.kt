/*
 * Contract for fetching available social login types as one result object.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult

interface AvailableSocialAuthTypesInteractor {

    suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult
}
