/*
 * Draws a horizontal row of `amount` copies of one star image, all in the ratings yellow. The star
 * is turned into an alpha-only bitmap once, at construction. Each copy is placed one step to the
 * right of the last, where a step is the bitmap width plus the margin in pixels. The intrinsic
 * size uses the same step.
 */
package ru.torbetra.design.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.toBitmap
import ru.torbetra.design.R
import ru.torbetra.design.getColorCompat
import ru.torbetra.design.getDrawableCompat
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve

/**
 * Both public constructors turn their arguments into a Dp margin and a Drawable, then delegate
 * here.
 */
class StarDrawable private constructor(
    context: Context,
    margin: Dp,
    private val amount: Int,
    private val drawable: Drawable
) : Drawable() {

    private val starPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorCompat(R.color.tutu_ratings_yellow)
    }

    /**
     * ALPHA_8 keeps only coverage, so drawBitmap fills the star shape with starPaint's colour.
     */
    private var starBitmap = drawable.toBitmap(config = Bitmap.Config.ALPHA_8)

    /**
     * Converts with the context's display density: 4dp at density 2 gives 8px.
     */
    private val marginSize = with(Density(context)) {
        margin.toPx()
    }

    /**
     * Звезда с заданным количеством [amount]
     * @param context
     * @param marginDp margin dp между звездами
     * @param amount количество звезд
     * @param drawableRes СВГ звезды
     */
    @Deprecated(
        message = "DrawableRes \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f, \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0437\u0430\u043c\u0435\u043d\u0438\u0442\u044c \u043d\u0430 \u0432\u0435\u0440\u0441\u0438\u044e, \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u044e\u0449\u0443\u044e Icon",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * HIDDEN deprecation makes this constructor uncallable from Kotlin source; requireNotNull
     * throws IllegalArgumentException when the resource does not resolve.
     */
    constructor(
        context: Context,
        marginDp: Int,
        amount: Int,
        @DrawableRes drawableRes: Int
    ) : this(
        context = context,
        margin = Dp(marginDp.toFloat()),
        amount = amount,
        drawable = requireNotNull(context.getDrawableCompat(drawableRes))
    )

    /**
     * Звезда с заданным количеством [amount]
     * @param context
     * @param marginDp margin dp между звездами
     * @param amount количество звезд
     * @param icon иконка звезды
     */
    constructor(
        context: Context,
        marginDp: Int,
        amount: Int,
        icon: Icon
    ) : this(
        context = context,
        margin = Dp(marginDp.toFloat()),
        amount = amount,
        drawable = context.resolve(icon)
    )

    override fun draw(canvas: Canvas) {
        val bitmapHeight = starBitmap.width
        // Star i is drawn at x = i * step and y = 0: width 24 and margin 8 give x = 0, 32, 64.
        repeat(amount) { i ->
            canvas.drawBitmap(starBitmap, i * (bitmapHeight + marginSize), 0f, starPaint)
        }
    }

    override fun getIntrinsicHeight(): Int {
        return starBitmap.height
    }

    /**
     * Each star is counted with its trailing margin, so three 24px stars with 8px margins give 96,
     * truncated by toInt.
     */
    override fun getIntrinsicWidth(): Int {
        val bitmapHeight = starBitmap.width
        return (amount * (bitmapHeight + marginSize)).toInt()
    }

    /**
     * Alpha and colour-filter requests have no effect on drawing.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
