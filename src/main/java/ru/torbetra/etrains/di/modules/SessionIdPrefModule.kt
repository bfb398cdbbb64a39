/*
 * Binds SessionIdPref to SessionIdPrefImpl as a Singleton, sharing one session id preference
 * instance across all consumers.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.data.token.SessionIdPrefImpl

@Module
internal interface SessionIdPrefModule {

    @Binds
    @Singleton
    fun bindsSessionIdPref(sessionIdPrefImpl: SessionIdPrefImpl): SessionIdPref
}
