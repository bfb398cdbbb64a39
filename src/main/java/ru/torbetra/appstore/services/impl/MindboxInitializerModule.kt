/*
 * Binds ReleaseMindboxConfigurationProvider as the MindboxConfigurationProvider inside the Dagger
 * graph.
 */
package ru.torbetra.appstore.services.impl

import dagger.Binds
import dagger.Module

import ru.torbetra.appstore.services.api.mindbox.MindboxConfigurationProvider

@Module
internal interface MindboxInitializerModule {

    @Binds
    fun bindMindboxInitializer(impl: ReleaseMindboxConfigurationProvider): MindboxConfigurationProvider
}
