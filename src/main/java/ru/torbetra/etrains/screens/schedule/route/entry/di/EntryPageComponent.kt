/*
 * The Dagger component for EntryPageFragment, scoped with EntryPageScope. It takes objects exposed
 * by AppComponent and combines modules for the view-model map, the interactor, the route schedule
 * repository and platform helpers.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.di

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.PlatformHelperModule
import ru.torbetra.etrains.di.modules.ViewModelModule
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule
import ru.torbetra.etrains.screens.schedule.route.entry.ui.EntryPageFragment

@EntryPageScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ViewModelModule::class,
        EntryPageModule::class,
        EntryPageInteractorModule::class,
        RouteScheduleModule::class,
        PlatformHelperModule::class
    ]
)
interface EntryPageComponent {
    fun inject(fragment: EntryPageFragment)
}
