/*
 * Saves the user's chosen locale as Gson JSON in private shared preferences and supplies
 * fallbacks: the device's first system locale, or a fixed Russian one. The preferences file opens
 * lazily on first use.
 */
package ru.torbetra.commontools.impl.locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleRepository @Inject constructor(
    private val gson: Gson,
    private val context: Context,
) {

    private val spf by lazy {
        context.getSharedPreferences(LOCALE_PREFS, Context.MODE_PRIVATE)
    }

    private val emergencyLocale by lazy {
        Locale("ru")
    }

    /**
     * Yields null when nothing is stored, because Gson maps a null string to null.
     */
    fun getLocale(): Locale? = gson.fromJson(spf.getString(LOCALE_KEY, null), Locale::class.java)

    fun putLocale(locale: Locale) = spf.edit().putString(LOCALE_KEY, gson.toJson(locale)).apply()

    fun getDefaultLocale(): Locale = emergencyLocale

    fun getSystemLocale(): Locale {
        return try {
            Resources.getSystem().getConfiguration().getLocales().get(0)!!
        } catch (e: Error) {
            e.printStackTrace()
            emergencyLocale
        }
    }

    companion object {

        private const val LOCALE_PREFS = "locale_pref"

        private const val LOCALE_KEY = "locale"
    }
}
