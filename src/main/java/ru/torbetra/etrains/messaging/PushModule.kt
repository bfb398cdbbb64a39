/*
 * Provides the push graph's screen-scoped bindings from the service given at construction: the
 * service itself, a presenter built on it and the injected BasePushRepo, and a fresh
 * CommonPushService.
 */
package ru.torbetra.etrains.messaging

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope

@Module
class PushModule(private val service: PushContract.Service) {

    @Provides
    @ScreenScope
    fun providesPushPresenter(pushRepo: BasePushRepo): PushContract.Presenter =
        PushPresenter(service, pushRepo)

    @Provides
    @ScreenScope
    fun providesService(): PushContract.Service =
        service

    @Provides
    @ScreenScope
    fun providesCommonPushService(): ICommonPushService =
        CommonPushService()

}
