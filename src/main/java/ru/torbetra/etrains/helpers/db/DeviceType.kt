/*
 * Forwards the tablet check to Device.isTablet with the given Context.
 */
package ru.torbetra.etrains.helpers.db

import android.content.Context
import ru.torbetra.etrains.util.Device

object DeviceType {
    fun isTablet(context: Context): Boolean = Device.isTablet(context)
}
