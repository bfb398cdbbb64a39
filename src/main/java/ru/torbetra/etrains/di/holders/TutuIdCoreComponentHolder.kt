/*
 * Forwards get() to EtrainsAppComponentsHolder, re-reading tutuIdCoreApi on every call without
 * caching it.
 */
package ru.torbetra.etrains.di.holders

import ru.torbetra.etrains.di.EtrainsAppComponentsHolder
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

object TutuIdCoreComponentHolder {

    fun get(): TutuIdCoreApi {
        return EtrainsAppComponentsHolder.tutuIdCoreApi
    }
}
