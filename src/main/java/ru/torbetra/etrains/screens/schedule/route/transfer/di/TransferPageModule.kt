/*
 * Wires the data side of the transfer page. The mappers feed the alert and transfer repositories,
 * and those, together with the route preferences and the BDUI provider, are passed to
 * TransferInteractorImpl. Each binding is exposed as an interface or base type, and TransferScope
 * keeps one instance of each per component.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.alert.AlertMapper
import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper
import ru.torbetra.etrains.data.mappers.transfer.BaseTransferMapper
import ru.torbetra.etrains.data.mappers.transfer.TransferMapper
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao
import ru.torbetra.etrains.data.repos.BaseTransferRepo
import ru.torbetra.etrains.data.repos.TransferRepo
import ru.torbetra.etrains.data.repos.alert.AlertRepo
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.schedule.route.transfer.EtrainTransferBduiProvider
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferInteractor
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferInteractorImpl

@Module
class TransferPageModule {

    @Provides
    @TransferScope
    fun alertMapper(): BaseAlertMapper = AlertMapper()

    /**
     * The alert repo combines the network proxy, the AlertDao and the mapper provided just above.
     */
    @Provides
    @TransferScope
    fun providesAlertRepo(
        api: RestApiServiceProxy,
        database: AlertDao,
        alertMapper: BaseAlertMapper
    ): BaseAlertRepo = AlertRepo(api, database, alertMapper)

    /**
     * The arguments go to TransferInteractorImpl in this order: transfer repo, route, alert repo,
     * then BDUI provider. The provider comes from BduiTransferModule in the same component.
     */
    @Provides
    @TransferScope
    fun providesTransferInteractor(
        repo: BaseTransferRepo,
        routePrefs: Route,
        alertRepo: BaseAlertRepo,
        bduiProvider: EtrainTransferBduiProvider,
    ): TransferInteractor = TransferInteractorImpl(repo, routePrefs, alertRepo, bduiProvider)

    @Provides
    @TransferScope
    fun providesTransferMapper(): BaseTransferMapper = TransferMapper()

    @Provides
    @TransferScope
    fun providesTransferRepo(
        restApi: RestApiServiceProxy,
        mapper: BaseTransferMapper
    ): BaseTransferRepo = TransferRepo(restApi, mapper)
}
