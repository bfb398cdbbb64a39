/*
 * Puts RouteSchedulePageViewModel into the ViewModel map under its class key, so a map-backed
 * factory can create it for the page within the screen scope.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.etrains.di.modules.ViewModelKey
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal abstract class RouteSchedulePageModule {
    @ScreenScope
    @Binds
    @IntoMap
    @ViewModelKey(RouteSchedulePageViewModel::class)
    abstract fun bindViewModel(viewModel: RouteSchedulePageViewModel): ViewModel
}
