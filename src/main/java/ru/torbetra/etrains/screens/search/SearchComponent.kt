/*
 * Screen-scoped component that injects SearchActivity, taking shared objects from AppComponent's
 * provisions and screen objects from SearchModule and ParseStationsModule.
 */
package ru.torbetra.etrains.screens.search

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.ParseStationsModule
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
        dependencies = [AppComponent::class],
        modules = [SearchModule::class, ParseStationsModule::class]
)
interface SearchComponent {

    fun inject(activity: SearchActivity)

}
