/*
 * Public entry point that exposes the core facade from a built graph.
 */
package ru.torbetra.tutu_id_core.di

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade

interface TutuIdCoreApi {
    val tutuIdCoreFacade: TutuIdCoreFacade
}
