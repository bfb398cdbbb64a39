/*
 * Dagger component that serves CommonToolsApi from the module's bindings and from
 * CommonToolsDependencies, keeping Singleton objects for as long as the component lives.
 */
package ru.torbetra.commontools.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.commontools.api.CommonToolsApi

@Singleton
@Component(
    modules = [CommonToolsModule::class],
    dependencies = [CommonToolsDependencies::class]
)
interface CommonToolsComponent : CommonToolsApi
