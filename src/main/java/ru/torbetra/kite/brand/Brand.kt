/*
 * Brand wraps an Int code from 0 to 7. The companion exposes one constant per code, and entries
 * lists them in code order. toString maps each code to a display name and returns "INVALID" for
 * any other value. The whole type is deprecated at error level, so this file suppresses that error
 * to let its own references compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.torbetra.kite.brand

/**
 * Доступные бренды для вызова соответствующих кнопок/иконок.
 */
@Deprecated(
    "Брендовые кнопки больше не поддерживаются." +
            " В качестве замены следует использовать обычные кнопки(напр. SecondaryButton)" +
            " + логотип бренда, загружаемый из сети",
    level = DeprecationLevel.ERROR
)
@Suppress("unused")
@JvmInline
value class Brand(private val bits: Int) {

    companion object {
        /**
         * Each read builds a new value wrapping the code. Brands compare by that code alone.
         */
        inline val odnoklassniki: Brand get() = Brand(0)
        inline val youtube: Brand get() = Brand(1)
        inline val telegram: Brand get() = Brand(2)
        inline val vk: Brand get() = Brand(3)
        inline val viber: Brand get() = Brand(4)
        inline val google: Brand get() = Brand(5)
        inline val apple: Brand get() = Brand(6)
        inline val alfa: Brand get() = Brand(7)

        /**
         * A new list is built on every access.
         */
        internal val entries: List<Brand>
            get() = listOf(
                odnoklassniki, youtube, telegram, vk, viber, google, apple, alfa
            )
    }

    override fun toString(): String = when (bits) {
        0 -> "Odnoklassniki"
        1 -> "Youtube"
        2 -> "Telegram"
        3 -> "Vk"
        4 -> "Viber"
        5 -> "Google"
        6 -> "Apple"
        7 -> "Alfa"
        else -> "INVALID"
    }
}
