package ru.torbetra.analytics.impl.userway.utils.converter

import com.google.gson.Gson

/**
 * The one Gson of UserWay analytics, shared by its Java and Kotlin code.
 */
object GsonProvider {

    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun provide(): Gson = gson
}
