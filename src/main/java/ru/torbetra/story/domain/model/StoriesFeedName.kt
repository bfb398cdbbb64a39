/*
 * Wraps a feed name string in a Parcelable inline value class, so it can be passed through Android
 * bundles while staying a plain String wherever it is not boxed.
 */
package ru.torbetra.story.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class StoriesFeedName(val name: String) : Parcelable {
    /**
     * Predefined names; the constructor is public, so any other string can also be wrapped.
     */
    companion object {
        val START = StoriesFeedName("start")
        val MONO_AVIA_START = StoriesFeedName("mono_avia_start")
        val MONO_BUS_START = StoriesFeedName("mono_bus_start")
        val MONO_TRAIN_START = StoriesFeedName("mono_train_start")
        val MONO_ETRAIN_START = StoriesFeedName("mono_etrain_start")
    }
}
