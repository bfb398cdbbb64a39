/*
 * Supplies the design-system text styles as read-only properties of a singleton, building each one
 * on first read and reusing it afterwards. Every getter follows one path: it returns its private
 * nullable field if that field is set. Otherwise it copies DefaultTextStyle with a font size, zero
 * letter spacing and a line height, applies the normal extension, stores the result in that field
 * and returns it. Each field is private and written only by its own getter, so callers need no
 * setup call and may read the properties in any order.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import kotlin.DeprecationLevel
import kotlin.jvm.JvmStatic
import ru.torbetra.kite.text.DefaultTextStyle
import ru.torbetra.kite.text.normal

/**
 * Класс с токенами для текстов.
 */
object TypographyTokens {
    /**
     * Cache slots, one per public style; null means the style has not been built yet, and a slot
     * is never reset to null once filled.
     */
    private var _text100: TextStyle? = null
    private var _text200: TextStyle? = null
    private var _text400: TextStyle? = null
    private var _text500: TextStyle? = null
    private var _text600: TextStyle? = null
    private var _text700: TextStyle? = null
    private var _article600: TextStyle? = null
    private var _article700: TextStyle? = null
    private var _article800: TextStyle? = null
    private var _article900: TextStyle? = null
    private var _big300: TextStyle? = null
    private var _big400: TextStyle? = null
    private var _big500: TextStyle? = null
    private var _big600: TextStyle? = null
    private var _big700: TextStyle? = null
    private var _compact300: TextStyle? = null
    private var _compact400: TextStyle? = null
    private var _compact500: TextStyle? = null
    private var _compact600: TextStyle? = null

    /**
     * All four article styles use 17sp font size, 0sp letter spacing and 24sp line height, the
     * same metrics as text600, yet each keeps its own cached instance.
     */
    val article600: TextStyle
        /**
         * JvmStatic on the getter lets Java code call it on the class directly instead of through
         * the object's INSTANCE.
         */
        @JvmStatic
        get() = _article600
            ?: DefaultTextStyle
                .copy(
                    fontSize = 17.sp,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp
                )
                .normal
                .also {
                    // Storing inside also leaves the expression's value unchanged while filling
                    // the cache, so the next read takes the left side of the elvis and skips the
                    // copy.
                    _article600 = it
                }

    val article700: TextStyle
        @JvmStatic
        get() = _article700
            ?: DefaultTextStyle
                .copy(
                    fontSize = 17.sp,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp
                )
                .normal
                .also {
                    _article700 = it
                }

    val article800: TextStyle
        @JvmStatic
        get() = _article800
            ?: DefaultTextStyle
                .copy(
                    fontSize = 17.sp,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp
                )
                .normal
                .also {
                    _article800 = it
                }

    val article900: TextStyle
        @JvmStatic
        get() = _article900
            ?: DefaultTextStyle.copy(
                fontSize = 17.sp,
                letterSpacing = 0.sp,
                lineHeight = 24.sp,
            )
                .normal
                .also {
                    _article900 = it
                }

    /**
     * Big styles grow with their number, as font size over line height: 19/22, 24/28, 30/36, 38/46
     * and 48/56 sp.
     */
    val big300: TextStyle
        @JvmStatic
        get() = _big300
            ?: DefaultTextStyle
                .copy(fontSize = 19.sp, letterSpacing = 0.sp, lineHeight = 22.sp)
                .normal
                .also { _big300 = it }
    val big400: TextStyle
        @JvmStatic
        get() = _big400
            ?: DefaultTextStyle
                .copy(fontSize = 24.sp, letterSpacing = 0.sp, lineHeight = 28.sp)
                .normal
                .also { _big400 = it }
    /**
     * On the first read of big500, _big500 is null, so DefaultTextStyle is copied with fontSize
     * 30sp and lineHeight 36sp, passed through normal and cached. A second read returns that same
     * instance.
     */
    val big500: TextStyle
        @JvmStatic
        get() = _big500
            ?: DefaultTextStyle
                .copy(fontSize = 30.sp, letterSpacing = 0.sp, lineHeight = 36.sp)
                .normal
                .also { _big500 = it }
    val big600: TextStyle
        @JvmStatic
        get() = _big600
            ?: DefaultTextStyle
                .copy(fontSize = 38.sp, letterSpacing = 0.sp, lineHeight = 46.sp)
                .normal
                .also { _big600 = it }
    val big700: TextStyle
        @JvmStatic
        get() = _big700
            ?: DefaultTextStyle
                .copy(fontSize = 48.sp, letterSpacing = 0.sp, lineHeight = 56.sp)
                .normal
                .also { _big700 = it }

    /**
     * Compact styles keep the line height only 1 to 3sp above the font size: 11/12, 13/14, 15/18
     * and 17/20 sp.
     */
    val compact300: TextStyle
        @JvmStatic
        get() = _compact300
            ?: DefaultTextStyle
                .copy(fontSize = 11.sp, letterSpacing = 0.sp, lineHeight = 12.sp)
                .normal
                .also {
                    _compact300 = it
                }
    val compact400: TextStyle
        @JvmStatic
        get() = _compact400
            ?: DefaultTextStyle
                .copy(fontSize = 13.sp, letterSpacing = 0.sp, lineHeight = 14.sp)
                .normal
                .also {
                    _compact400 = it
                }
    val compact500: TextStyle
        @JvmStatic
        get() = _compact500
            ?: DefaultTextStyle
                .copy(fontSize = 15.sp, letterSpacing = 0.sp, lineHeight = 18.sp)
                .normal
                .also {
                    _compact500 = it
                }
    val compact600: TextStyle
        @JvmStatic
        get() = _compact600
            ?: DefaultTextStyle
                .copy(fontSize = 17.sp, letterSpacing = 0.sp, lineHeight = 20.sp)
                .normal
                .also {
                    _compact600 = it
                }

    /**
     * The ERROR level makes any Kotlin use of text100 fail to compile, and the message names no
     * replacement, so each call site must pick another style by hand.
     */
    @Suppress("ObjectPropertyName")
    @Deprecated(
        message = "Стиль помечен устаревшим без замены",
        level = DeprecationLevel.ERROR
    )
    /**
     * At 3sp size with a 4sp line height, this is the smallest style in the set.
     */
    val text100: TextStyle
        @JvmStatic
        get() = _text100
            ?: DefaultTextStyle
                .copy(
                    fontSize = 3.sp,
                    letterSpacing = 0.sp,
                    lineHeight = 4.sp
                )
                .normal
                .also {
                    _text100 = it
                }

    @Suppress("ObjectPropertyName")
    @Deprecated(
        message = "Стиль помечен устаревшим без замены",
        level = DeprecationLevel.ERROR
    )
    /**
     * Deprecated on the same terms as text100, with 6sp size over an 8sp line height.
     */
    val text200: TextStyle
        @JvmStatic
        get() = _text200
            ?: DefaultTextStyle
                .copy(
                    fontSize = 6.sp,
                    letterSpacing = 0.sp,
                    lineHeight = 8.sp
                )
                .normal
                .also {
                    _text200 = it
                }

    /**
     * From 400 up, the text styles have roomier line heights than compact ones at the same size:
     * 13sp over 18sp here, against 13sp over 14sp in compact400.
     */
    val text400: TextStyle
        @JvmStatic
        get() = _text400
            ?: DefaultTextStyle.copy(
                fontSize = 13.sp,
                letterSpacing = 0.sp,
                lineHeight = 18.sp
            )
                .normal
                .also {
                    _text400 = it
                }

    val text500: TextStyle
        @JvmStatic
        get() = _text500
            ?: DefaultTextStyle.copy(
                fontSize = 15.sp,
                letterSpacing = 0.sp,
                lineHeight = 20.sp
            )
                .normal
                .also { _text500 = it }
    /**
     * Same metrics as the article styles: 17sp over 24sp.
     */
    val text600: TextStyle
        @JvmStatic
        get() = _text600
            ?: DefaultTextStyle.copy(
                fontSize = 17.sp,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
                .normal
                .also { _text600 = it }
    /**
     * The largest text style, 19sp over 28sp, shares its font size with big300 but has 6sp more
     * line height.
     */
    val text700: TextStyle
        @JvmStatic
        get() = _text700
            ?: DefaultTextStyle.copy(
                fontSize = 19.sp,
                letterSpacing = 0.sp,
                lineHeight = 28.sp
            )
                .normal
                .also { _text700 = it }
}
