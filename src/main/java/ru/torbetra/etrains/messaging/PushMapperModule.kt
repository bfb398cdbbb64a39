/*
 * Supplies the push response mapper by binding BasePushResponseMapper to a newly built
 * PushResponseMapper under the Singleton scope.
 */
package ru.torbetra.etrains.messaging

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.etrains.data.mappers.push.BasePushResponseMapper
import ru.torbetra.etrains.data.mappers.push.PushResponseMapper

@Module
class PushMapperModule {

    @Provides
    @Singleton
    fun providesMapper(): BasePushResponseMapper =
        PushResponseMapper()

}
