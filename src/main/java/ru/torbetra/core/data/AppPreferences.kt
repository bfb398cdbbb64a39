package ru.torbetra.core.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The key-value storage.
 * All methods are declared in the [android.content.SharedPreferences] interface
 * and are delegated to the preferences returned by [android.content.Context.getSharedPreferences]
 * with the "CONFIG_PREFS" name and the [Context.MODE_PRIVATE] mode.
 */
class AppPreferences(
    private val context: Context,
) : SharedPreferences by context.getSharedPreferences(
    "CONFIG_PREFS",
    Context.MODE_PRIVATE
)
