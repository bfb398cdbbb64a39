/*
 * Injectable MapKitInitializer whose init does nothing, so calling it has no effect.
 */
package ru.torbetra.etrains.app.mapkit

import javax.inject.Inject

class MapKitInitializerImpl @Inject constructor() : MapKitInitializer {

    override fun init() {
        // No-op
    }
}
