/*
 * Fetches the available auth types from the repo and turns the repo result into the domain result.
 * On success the list is deduplicated into a set. An unknown API error is handed to a repeater
 * built from this class's own fetch method and the configured repeat quantity.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypes
import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypesResult
import ru.torbetra.tutu_id_core.domain.repo.CommonFlowRepo
import ru.torbetra.tutu_id_core.helpers.FlowRepeaterImpl

internal class CommonFlowInteractorImpl(
    private val commonFlowRepo: CommonFlowRepo,
    coreConfig: TutuIdCoreConfig
): CommonFlowInteractor {

    /**
     * The repeater gets a reference to getAllAvailableAuthTypes, so its flow call goes back
     * through the repo and this same result handling.
     */
    private val repeater = FlowRepeaterImpl(
        flowCall = ::getAllAvailableAuthTypes,
        attemptsCount = coreConfig.requestRepeatQuantity
    )

    override fun getAllAvailableAuthTypes(): Single<AvailableAuthTypes> =
        commonFlowRepo.getAvailableAuthTypes()
            .flatMap(::handleAsAvailableAuthTypes)

    private fun handleAsAvailableAuthTypes(authTypesResult: AvailableAuthTypesResult): Single<AvailableAuthTypes> =
        when (authTypesResult) {
            is AvailableAuthTypesResult.Success -> getFilteredUniqueTypes(authTypesResult)
                .map(AvailableAuthTypes::Success)

            AvailableAuthTypesResult.UnknownApiError ->
                repeater.repeat {
                    Single.just(
                        AvailableAuthTypes.UnknownApiError
                    )
                }
        }

    private fun getFilteredUniqueTypes(
        authTypesResult: AvailableAuthTypesResult.Success
    ): Single<Set<AuthType>> =
        Single.fromCallable {
            // toSet keeps the first occurrence of each type in list order; for example, [A, B, A]
            // gives {A, B}. fromCallable defers this work until subscription.
            authTypesResult.types
                .toSet()
        }
}
