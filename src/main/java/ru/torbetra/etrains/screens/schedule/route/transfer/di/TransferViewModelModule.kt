/*
 * Adds TransferViewModel to the multibound ViewModel map under its own class key, so anything
 * injecting that map can look it up by class.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.etrains.di.modules.ViewModelKey
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferViewModel

@Module
abstract class TransferViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TransferViewModel::class)
    @TransferScope
    abstract fun bindViewModel(viewModel: TransferViewModel): ViewModel
}
