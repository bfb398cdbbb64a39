/*
 * Contributes WizardSolutionActivityViewModel to Dagger's ViewModel map multibinding under its own
 * class key, so whatever reads that map can create it.
 */
package ru.torbetra.etrains.screens.wizard

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.etrains.di.modules.ViewModelKey

@Module
abstract class WizardSolutionActivityViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(WizardSolutionActivityViewModel::class)
    abstract fun bindViewModel(viewModel: WizardSolutionActivityViewModel): ViewModel
}
