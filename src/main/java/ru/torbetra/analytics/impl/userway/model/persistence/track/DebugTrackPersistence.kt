/*
 * Holds a track's id and its data column as unconverted text.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

data class DebugTrackPersistence(
        val id: String,
        val args: String,
)
