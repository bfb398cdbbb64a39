/*
 * Marks a Heterogeneous item that exposes an ad string, read-only to callers.
 */
package ru.torbetra.etrains.data.models.entity

import ru.torbetra.etrains.data.Heterogeneous

interface BannerAdMarker : Heterogeneous {
    val ad: String
}
