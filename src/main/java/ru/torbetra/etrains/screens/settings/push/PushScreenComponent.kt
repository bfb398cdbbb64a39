/*
 * Injects PushSettingsPage from PushScreenModule plus the schedule, push repository and push
 * mapper modules on top of AppComponent. ScreenScope bindings live once per component.
 */
package ru.torbetra.etrains.screens.settings.push

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.repos.PushRepoModule
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule
import ru.torbetra.etrains.messaging.PushMapperModule
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PushScreenModule::class, RouteScheduleModule::class, PushRepoModule::class, PushMapperModule::class]
)
interface PushScreenComponent {

    fun inject(pushSettingsPage: PushSettingsPage)
}
