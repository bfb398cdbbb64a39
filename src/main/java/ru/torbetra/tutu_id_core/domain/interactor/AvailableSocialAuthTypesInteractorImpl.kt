/*
 * Fetches available social auth types from the repository and maps its Either into a result: Left
 * becomes Success carrying the types grouped by flow, and Right goes through error mapping. Only
 * Common errors are passed to a SuspendFlowRepeater, built with this same fetch method and a max
 * error count from the core config; NoInternet and Unknown errors are mapped and returned at once.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

internal class AvailableSocialAuthTypesInteractorImpl @Inject constructor(
    private val availableSocialAuthTypesRepo: AvailableSocialAuthTypesRepo,
    coreConfig: TutuIdCoreConfig
) : AvailableSocialAuthTypesInteractor {

    /**
     * The repeater holds a reference to getAvailableSocialAuthTypes itself, so a retry reruns the
     * whole fetch-and-map path, including this error handler.
     */
    private val repeater = SuspendFlowRepeater(
        repeatFunction = ::getAvailableSocialAuthTypes,
        maxErrorCount = coreConfig.requestRepeatQuantity,
    )

    private suspend fun handleAvailableAuthTypesError(
        error: AvailableLoginTypesError
    ): AvailableSocialAuthTypesResult {
        return when (error) {
            is AvailableLoginTypesError.Common -> repeater.repeat {
                // The block given to the repeater builds the Common error from the repository's
                // errorData.
                AvailableSocialAuthTypesError.Common(error.errorData)
            }

            is AvailableLoginTypesError.NoInternet ->
                AvailableSocialAuthTypesError.NoInternet

            is AvailableLoginTypesError.Unknown ->
                AvailableSocialAuthTypesError.Unknown(error.throwable)
        }
    }

    override suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult {
        // Here Left carries the loaded types and Right the repository error.
        return when (val either = availableSocialAuthTypesRepo.getAvailableAuthTypes()) {
            is Either.Left -> AvailableSocialAuthTypesResult.Success(either.value.typesByFlow)
            is Either.Right -> handleAvailableAuthTypesError(either.value)
        }
    }
}
