/*
 * Declares a separate App-level Dagger graph whose only job is injecting App's members through
 * inject. It is built from EtrainAppDependencies, TutuIdCoreApi and three modules.
 */
package ru.torbetra.etrains.di.components

import dagger.Component

import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.EtrainAppDependencies
import ru.torbetra.etrains.di.modules.EtrainAppModule
import ru.torbetra.etrains.di.modules.MapKitModule
import ru.torbetra.etrains.di.modules.ParseStationsModule
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@Component(
        dependencies = [
            EtrainAppDependencies::class,
            TutuIdCoreApi::class
        ],
        modules = [
            EtrainAppModule::class,
            MapKitModule::class,
            ParseStationsModule::class
        ]
)
@AppScope
interface EtrainAppComponent {

    @Component.Factory
    fun interface Factory {
        fun create(
            dependencies: EtrainAppDependencies,
            tutuIdCoreApi: TutuIdCoreApi
        ): EtrainAppComponent
    }

    /**
     * Сюда прокидываем только те классы, которые являются составными частями класса App
     * */
    fun inject(app: App)

}
