/*
 * Builds the per-area Dagger graph. Its factory binds an AreaName and takes a parent
 * BduiAreaDependencies. The component hands out a BduiViewModel and re-exposes every parent
 * dependency.
 */
package ru.torbetra.bdui.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.presentation.BduiViewModel

@Component(
    dependencies = [BduiAreaDependencies::class],
    modules = [BduiAreaModule::class]
)
@AreaScope
interface BduiAreaComponent : BduiAreaDependencies {

    val viewModel: BduiViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance areaName: AreaName,
            deps: BduiAreaDependencies
        ): BduiAreaComponent
    }
}
