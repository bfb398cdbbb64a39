/*
 * Hook for setting up map support through a single init call.
 */
package ru.torbetra.etrains.app.mapkit

interface MapKitInitializer {
    fun init()
}
