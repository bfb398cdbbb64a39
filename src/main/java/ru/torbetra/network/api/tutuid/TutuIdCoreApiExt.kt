package ru.torbetra.network.api.tutuid

import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade

/**
 * A computed getter reads tutuIdCoreFacade on every access and caches nothing.
 */
val TutuIdCoreApi.facade: TutuIdCoreFacade
    get() = this.tutuIdCoreFacade

/**
 * Function form of [facade] (its JVM getter name).
 */
@JvmName("facadeOf")
fun TutuIdCoreApi.getFacade(): TutuIdCoreFacade = facade
