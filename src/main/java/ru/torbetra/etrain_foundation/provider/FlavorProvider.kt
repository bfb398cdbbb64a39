/*
 * Reports which AppFlavor the running app belongs to.
 */
package ru.torbetra.etrain_foundation.provider

interface FlavorProvider {
    val currentFlavor: AppFlavor
}
