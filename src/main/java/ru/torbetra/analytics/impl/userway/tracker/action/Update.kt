/*
 * Parcelable command that sets one named field of a given type to a single TutuMetricaParam value.
 */
package ru.torbetra.analytics.impl.userway.tracker.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

@Parcelize
internal class Update(
    val type: String,
    val field: String,
    val value: TutuMetricaParam,
) : Command, Parcelable
