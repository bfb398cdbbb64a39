/*
 * Holds the lateinit startup entry points and derives the core and ID components from
 * setupCoreApi.
 */
package ru.torbetra.app.init.impl.di

import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

abstract class CommonAppComponentsHolder : CommonAppComponentsProvider {

    lateinit var commonToolsApi: CommonToolsApi

    internal lateinit var setupCoreApi: SetupCoreApi

    /**
     * The cast fails unless setupCoreApi also implements TutuCoreComponent.
     */
    final override val tutuCoreComponent: TutuCoreComponent
        get() = setupCoreApi as TutuCoreComponent

    val tutuIdCoreApi: TutuIdCoreApi
        get() = tutuCoreComponent.tutuIdCoreApi
}
