/*
 * Parcelable command that carries a type and a map of named TutuMetricaParam arguments, so it can
 * cross Parcel boundaries.
 */
package ru.torbetra.analytics.impl.userway.tracker.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

@Parcelize
internal class Insert(
    val type: String,
    val args: Map<String, TutuMetricaParam>
) : Command, Parcelable
