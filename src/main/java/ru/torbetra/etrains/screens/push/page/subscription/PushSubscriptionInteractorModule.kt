/*
 * Dagger module that provides IPushSubscriptionInteractor. With no scope annotation, each request
 * builds a new PushSubscriptionInteractor with its own data field.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor

@Module
class PushSubscriptionInteractorModule {

    @Provides
    fun providePushSubscriptionInteractor(
            repo: RouteScheduleRepo,
            constructor: BaseScheduleConstructor
    ): IPushSubscriptionInteractor = PushSubscriptionInteractor(repo, constructor)
}
