/*
 * Lets Room store the funnel Type enum as an integer column, using fixed codes 0 to 4.
 */
package ru.torbetra.analytics.impl.funnel.common.db

import androidx.room.TypeConverter

import ru.torbetra.foundation.solution.analytics.EventType.Funnel.Type

class FunnelEventTypeConverter {

    @TypeConverter
    fun fromFunnelEventType(type: Type): Int {
        return when (type) {
            Type.MINDBOX -> 0
            Type.MINDBOX_API -> 1
            Type.APPSFLYER -> 2
            Type.MY_TRACKER -> 3
            Type.COMMON -> 4
        }
    }

    @TypeConverter
    fun toFunnelEventType(type: Int): Type {
        // Every code outside 0–3 reads back as COMMON, e.g. 4 or an unknown 9; since codes sit in
        // saved rows, changing one remaps existing data.
        return when (type) {
            0 -> Type.MINDBOX
            1 -> Type.MINDBOX_API
            2 -> Type.APPSFLYER
            3 -> Type.MY_TRACKER
            else -> Type.COMMON
        }
    }
}
