/*
 * Supplies TutuIdCoreApi to AppComponent as an externally created component dependency.
 */
package ru.torbetra.etrains.di.components

import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

interface AppComponentDependencies {

    val tutuIdCoreApi: TutuIdCoreApi

}
