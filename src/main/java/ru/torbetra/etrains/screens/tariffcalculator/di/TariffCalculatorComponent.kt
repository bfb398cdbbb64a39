/*
 * Dagger component for the tariff calculator screen, scoped to ScreenScope. It combines the
 * view-model map binding and the page-level providers with objects taken from AppComponent, and it
 * can inject both the page and its view model.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.ViewModelModule
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorPage
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [
        ViewModelModule::class,
        TariffCalculatorViewModuleModule::class,
        TariffCalculatorPageModule::class
    ],
    dependencies = [AppComponent::class]
)
interface TariffCalculatorComponent {

    fun inject(page: TariffCalculatorPage)

    fun inject(viewModel: TariffCalculatorViewModel)
}
