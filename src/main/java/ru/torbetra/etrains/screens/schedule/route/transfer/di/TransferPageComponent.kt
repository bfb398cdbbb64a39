/*
 * Assembles the transfer page graph from the view-model, transfer, page and BDUI modules, with
 * AppComponent as a dependency, and injects the results into a TransferPage.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.ViewModelModule
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferPage

@TransferScope
@Component(
    modules = [
        ViewModelModule::class,
        TransferViewModelModule::class,
        TransferPageModule::class,
        BduiTransferModule::class,
    ],
    dependencies = [AppComponent::class]
)
interface TransferPageComponent {

    fun inject(fragment: TransferPage)
}
