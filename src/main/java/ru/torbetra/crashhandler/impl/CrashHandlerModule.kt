/*
 * Dagger module that binds CrashHandlerImpl as the singleton CrashHandler.
 */
package ru.torbetra.crashhandler.impl

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface CrashHandlerModule {
    @Binds
    @Singleton
    fun bindCrashHandler(impl: CrashHandlerImpl): CrashHandler
}
