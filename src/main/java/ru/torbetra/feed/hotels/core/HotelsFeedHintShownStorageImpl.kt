/*
 * Persists the two hint-shown flags as booleans in a private SharedPreferences file, with one key
 * per flag.
 */
package ru.torbetra.feed.hotels.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class HotelsFeedHintShownStorageImpl(
    context: Context
) : HotelsFeedHintShownStorage {

    /**
     * Opened on first property access rather than at construction.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(HOTELS_FEED_MESSAGES_PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reads false until the setter has run. The setter's edit block applies asynchronously by
     * default, but the preferences object returns the new value right away.
     */
    override var hintMapAreaOnListShown: Boolean
        get() = preferences.getBoolean(HINT_MAP_AREA_ON_LIST_SHOWN, false)
        set(value) {
            preferences.edit {
                putBoolean(HINT_MAP_AREA_ON_LIST_SHOWN, value)
            }
        }

    override var hintMapAreaOnMapShown: Boolean
        get() = preferences.getBoolean(HINT_MAP_AREA_ON_MAP_SHOWN, false)
        set(value) {
            preferences.edit {
                putBoolean(HINT_MAP_AREA_ON_MAP_SHOWN, value)
            }
        }

    private companion object {

        const val HOTELS_FEED_MESSAGES_PREF_NAME = "hotels_feed_hint_shown_storage"

        const val HINT_MAP_AREA_ON_LIST_SHOWN = "hint_map_area_on_list_shown"
        const val HINT_MAP_AREA_ON_MAP_SHOWN = "hint_map_area_on_map_shown"
    }
}
