/*
 * Dagger component that builds the push graph for PushService from its own modules and the
 * bindings AppComponent exposes.
 */
package ru.torbetra.etrains.messaging

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    dependencies = [AppComponent::class],
    modules = [
        PushModule::class,
        PushMapperModule::class
    ]
)
@ScreenScope
interface PushComponent {
    fun inject(service: PushService)
}
