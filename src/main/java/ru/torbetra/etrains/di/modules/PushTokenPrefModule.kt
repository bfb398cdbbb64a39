/*
 * Binds PushTokenPref to PushTokenPrefImpl as a Singleton, so all users of the push token
 * preference share one instance.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.data.token.PushTokenPrefImpl

@Module
internal interface PushTokenPrefModule {

    @Binds
    @Singleton
    fun bindsPushTokenPref(pushTokenPrefImpl: PushTokenPrefImpl): PushTokenPref
}
