/*
 * Maps each Brand to its logo icon in Icons. Like Brand itself, the extension is deprecated at
 * error level, and the file suppresses that error.
 */
@file:JvmName("BrandKt")
@file:Suppress("DEPRECATION_ERROR")

package ru.torbetra.kite.brand

import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * This is the same text as the deprecation message on Brand.
 */
private const val BrandDeprecationMsg = "Брендовые кнопки больше не поддерживаются." +
        " В качестве замены следует использовать обычные кнопки(напр. SecondaryButton)" +
        " + логотип бренда, загружаемый из сети"


/**
 * Иконка для отрисовки логотипа бренда
 */
@Deprecated(BrandDeprecationMsg, level = DeprecationLevel.ERROR)
val Brand.logo: Icon
    get() = when (this) {
        // The branches match by code. The else branch returns the alfa logo both for alfa and for
        // any code outside 0–6.
        Brand.odnoklassniki -> Icons.logo_ok
        Brand.youtube -> Icons.logo_youtube
        Brand.telegram -> Icons.logo_telegram
        Brand.vk -> Icons.logo_vk
        Brand.viber -> Icons.logo_viber
        Brand.google -> Icons.logo_google
        Brand.apple -> Icons.logo_apple
        else -> Icons.logo_alfa
    }
