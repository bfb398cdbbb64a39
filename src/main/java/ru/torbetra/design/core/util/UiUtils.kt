package ru.torbetra.design.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import kotlin.ReplaceWith
import ru.torbetra.kite.fonts.R

@Suppress("MagicNumber")
@Keep
object UiUtils {

    @JvmStatic
    fun getFont(context: Context, font: Font): Typeface {
        // The family is always tutu_sans. Font only selects the weight, and italic is never
        // requested.
        return TypefaceCompat.create(
            context, ResourcesCompat.getFont(context, R.font.tutu_sans), font.weight, false
        )
    }

    /**
     * Без комментариев: конвертирует дп в пиксюли. Можно посылать или с плавующей точкой,
     * или с inr (нужный тип выбрится сам)
     */
    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun convertDpToPx(context: Context, dp: Int): Int {
        // toInt truncates. At density 1.5, 3 dp gives 4.5, which becomes 4 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Устаревающая функция - не đoлжна использоваться и будет убрана в дальнейшем.
     * Работает неправильно!
     */
    @JvmStatic
    @Deprecated(
        "Don't use it. Wrong calculations!",
        ReplaceWith("convertDpToPx(...)")
    )
    fun dpToPx(context: Context, dp: Float): Float {
        return context.resources.displayMetrics.densityDpi / 160 * dp
    }

    /**
     * Устаревающая функция - не đoлжна использоваться и будет убрана в дальнейшем.
     * Работает неправильно!
     */
    @JvmStatic
    @Deprecated(
        "Don't use it. Wrong calculations!",
        ReplaceWith("convertDpToPx(...)")
    )
    fun dpToPx(context: Context, dp: Int): Int {
        return context.resources.displayMetrics.densityDpi / 160 * dp
    }

    /** [px] pixels in dp. */
    @JvmStatic
    fun pxToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    /** Sets ([on]) or clears the window flags [bits] of [activity]. */
    @JvmStatic
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val params = activity.window.attributes
        params.flags = if (on) params.flags or bits else params.flags and bits.inv()
        activity.window.attributes = params
    }

    /**
     * Быстрый инфлейт для работы с ViewGroup
     */
    @JvmStatic
    fun inflate(layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    /**
     * The weight must stay within 1..1000, the range accepted by TypefaceCompat.create.
     */
    enum class Font(
        @IntRange(from = 1, to = 1000)
        internal val weight: Int
    ) {
        ROBOTO_MEDIUM(600)
    }
}
