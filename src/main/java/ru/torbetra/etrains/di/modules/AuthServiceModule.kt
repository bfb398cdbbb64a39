/*
 * Exposes the AuthService held by the core component, reached through the injected Context, as a
 * singleton binding in this graph.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.network.api.auth.AuthService

@Module
class AuthServiceModule {

    @Provides
    @Singleton
    fun provideAuthService(context: Context): AuthService = context.getTutuCoreComponent().authService

}
