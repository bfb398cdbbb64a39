/*
 * Dagger singleton component for crash handling that exposes CrashHandlerSetupApi, built through
 * its factory from CrashHandlerDependencies.
 */
package ru.torbetra.crashhandler.impl

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [CrashHandlerModule::class], dependencies = [CrashHandlerDependencies::class])
internal interface CrashHandlerComponent : CrashHandlerSetupApi {

    @Component.Factory
    interface Factory {
        fun build(dependencies: CrashHandlerDependencies): CrashHandlerComponent
    }
}
