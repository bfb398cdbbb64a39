/*
 * A locale counts as Russian only if its toString is exactly "ru" or "ru_RU", so "ru_BY" does not.
 */
@file:JvmName("LanguageHelperKt")

package ru.torbetra.commontools.api.locale

import java.util.Locale

fun Locale.isRussian(): Boolean {
    val locale = this.toString()
    return locale == LanguageHelper.RU || locale == LanguageHelper.RU_RU
}
