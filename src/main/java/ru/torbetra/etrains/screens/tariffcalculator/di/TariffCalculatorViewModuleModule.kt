/*
 * Registers TariffCalculatorViewModel in the multibound ViewModel map under its class key, so the
 * shared view-model factory can create it when the page requests that class.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.etrains.di.modules.ViewModelKey
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorViewModel

@Module
abstract class TariffCalculatorViewModuleModule {

  @Binds
  @IntoMap
  @ViewModelKey(TariffCalculatorViewModel::class)
  abstract fun bindViewModel(viewModel: TariffCalculatorViewModel): ViewModel

}
