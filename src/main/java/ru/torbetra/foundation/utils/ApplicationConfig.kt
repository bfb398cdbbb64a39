/*
 * Reports whether the manifest marks the app debuggable by testing the FLAG_DEBUGGABLE bit.
 */
package ru.torbetra.foundation.utils

import android.content.Context
import android.content.pm.ApplicationInfo

val Context.isApplicationDebuggable: Boolean
    get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
