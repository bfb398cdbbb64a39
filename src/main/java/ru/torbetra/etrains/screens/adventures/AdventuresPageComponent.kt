/*
 * Screen-scoped Dagger component that injects the adventures fragment from its two modules plus
 * whatever AppComponent exposes.
 */
package ru.torbetra.etrains.screens.adventures

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.NetworkUtilsModule
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [
        AdventuresPageModule::class,
        NetworkUtilsModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface AdventuresPageComponent {
    fun inject(fragment: AdventuresFragment)
}
