/*
 * Dagger component that injects PushSubscriptionPage, giving it the ViewModelProvider.Factory and
 * the object graph behind PushSubscriptionViewModel. It takes app-wide bindings from AppComponent
 * as a dependency, which is why the page passes App.component to the generated builder. The listed
 * modules supply the view model, interactor, push mapping, repository, schedule and platform
 * bindings. Bindings marked @ScreenScope live as long as one component instance, and the page
 * builds a new one in each onCreate.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.PlatformHelperModule
import ru.torbetra.etrains.di.modules.ViewModelModule
import ru.torbetra.etrains.di.modules.repos.PushRepoModule
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule
import ru.torbetra.etrains.messaging.PushMapperModule
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [
        ViewModelModule::class,
        PushSubscriptionInteractorModule::class,
        PushSubscriptionPageModule::class,
        PushMapperModule::class,
        PushRepoModule::class,
        RouteScheduleModule::class,
        ScheduleConstructorModule::class,
        PlatformHelperModule::class,
    ],
    dependencies = [
        AppComponent::class,
    ],
)
@ScreenScope
interface PushSubscriptionPageComponent {

    fun inject(pushSubscriptionPage: PushSubscriptionPage)
}
