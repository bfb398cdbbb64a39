/*
 * Kotlin extensions shared by the design views. They cover a visibility toggle, resource lookups
 * that treat id 0 as absent, theme color resolution with a fallback, and a rounded rectangle
 * drawable painted with a diagonal multi-stop gradient.
 */
@file:JvmName("ExtKt")

package ru.torbetra.design

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // false maps to GONE, so the view leaves layout; an INVISIBLE view also reads as false.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Resource id 0 is never valid, so it is reported as null.
 */
fun TypedArray.getResourceIdOrNull(index: Int): Int? =
    this.getResourceId(index, 0).takeIf { it != 0 }

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? =
    if (id == 0) null else ContextCompat.getDrawable(this, id)

fun Context.getColorCompat(@ColorRes id: Int): Int =
    ContextCompat.getColor(this, id)

fun Context.getThemeColor(@AttrRes attribute: Int, @ColorRes defaultColor: Int = R.color.tutu_blackberry): Int {
    val resTypedValue = TypedValue()
    // If the theme does not define the attribute, resolveAttribute returns false and the default
    // color resource is used instead.
    return this.theme.resolveAttribute(attribute, resTypedValue, true).let {
        if (it) resTypedValue.data else this.getColorCompat(defaultColor)
    }
}

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? =
    if (id == 0) null else ContextCompat.getColorStateList(this, id)

fun Context.getLinkColor(): Int = getThemeColor(R.attr.colorLink, R.color.curacao_500)

fun Context.createRainbowRectangle(gradientPoints: Array<ColorWithPosition>, alpha: Float = 1.0F,
                                   cornerRadius: Float = this.resources.getDimension(R.dimen.tutu_default_button_corner_radius)): Drawable {
    // Eight values give an x and y radius for each of the four corners. The null inset and inner
    // radii make the shape solid.
    val outerRadii = FloatArray(8) { cornerRadius }
    val rectangle = ShapeDrawable(RoundRectShape(outerRadii, null, null))
    val context = this
    rectangle.shaderFactory = object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader {
            // The end point works out to (width, height), the bottom-right corner; for example,
            // 200x50 yields (200, 50). Each color's alpha becomes (255 * alpha).toInt(), so 0.5
            // gives 127. LinearGradient needs as many positions as colors, and both come from the
            // same array here.
            val scaleFactor = height.toFloat() / width.toFloat()
            return LinearGradient(0F, 0F, width.toFloat(), width * scaleFactor,
                gradientPoints.map { it.colorRes }.map { context.getColorCompat(it) }.map { ColorUtils.setAlphaComponent(it, (255 * alpha).toInt()) }.toIntArray(),
                gradientPoints.map { it.position }.toFloatArray(),
                Shader.TileMode.CLAMP)
        }
    }
    return rectangle
}

/**
 * Every event is passed to parent.onTouchEvent and reported as consumed, so the RecyclerView's own
 * onTouchEvent is never called.
 */
fun RecyclerView.fixClicks(parent: ViewGroup) {
    setOnTouchListener { _, event ->
        parent.onTouchEvent(event)
        true
    }
}
