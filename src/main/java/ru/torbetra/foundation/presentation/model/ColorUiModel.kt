/*
 * Represents a UI color as a serializable value that becomes an ARGB int only once a Context is
 * available. The factory functions build one of three internal forms: a color string, a color
 * resource id, or a Compose Color. Context.resolve turns each form into an int, and the View,
 * ViewBinding, Compose and setter helpers all delegate to it. The string factories differ on
 * invalid input: PlainColor throws, PlainColorOrDefault falls back to the resource, and
 * PlainColorOrNull returns null.
 */
package ru.torbetra.foundation.presentation.model

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import java.io.Serializable

/**
 * Произвольный цвет
 */
sealed interface ColorUiModel : Serializable

/**
 * Цвет, заданный через идентификатор ресурса
 */
fun ColorResource(@ColorRes colorResId: Int): ColorUiModel = ResourceColorImpl(colorResId)

/**
 * Цвет, заданный через compose-цвет
 */
fun ComposableColor(color: Color): ColorUiModel = ComposableColorImpl(color)

/**
 * Цвет, заданный через строковое представление в формате #RRGGBB или #AARRGGBB
 */
fun PlainColor(colorString: String): ColorUiModel = PlainColorImpl(colorString)

/**
 * Цвет, заданный через строковое представление в формате #RRGGBB или #AARRGGBB
 */
fun PlainColorOrDefault(
    colorString: String,
    @ColorRes defaultColorResId: Int
): ColorUiModel {
    // PlainColorImpl's init block throws IllegalArgumentException for a bad string, so a string
    // such as "FF0000" (no '#') yields the default resource color instead.
    return try {
        PlainColorImpl(colorString)
    } catch (e: IllegalArgumentException) {
        ResourceColorImpl(defaultColorResId)
    }
}

/**
 * Цвет, заданный через строковое представление в формате #RRGGBB или #AARRGGBB
 *
 * Возвращает null если цвет неправильный
 */
fun PlainColorOrNull(colorString: String): ColorUiModel? {
    // For example, "#FFF" has length 4, so it fails the require check and this returns null rather
    // than throwing.
    return try {
        PlainColorImpl(colorString)
    } catch (e: IllegalArgumentException) {
        null
    }
}

val Color.asColorModel: ColorUiModel
    get() = ComposableColor(this)

fun Context.resolve(color: ColorUiModel): Int {
    // The when needs no else branch because ColorUiModel is sealed, so any new implementation must
    // add a branch here; resource colors are read through this Context.
    return when (color) {
        is PlainColorImpl -> android.graphics.Color.parseColor(color.value)
        is ResourceColorImpl -> ContextCompat.getColor(this, color.colorResId)
        is ComposableColorImpl -> color.color.toArgb()
    }
}

fun View.resolve(color: ColorUiModel): Int {
    return this.context.resolve(color)
}

fun ViewBinding.resolve(color: ColorUiModel): Int = root.resolve(color)

@ReadOnlyComposable
@Composable
fun ColorUiModel.resolve(): Color {
    // Reads LocalContext.current, resolves to an ARGB int, and wraps that int back into a Compose
    // Color, so even a ComposableColorImpl goes through toArgb.
    return Color(LocalContext.current.resolve(this))
}

/**
 * The result is a single-color state list that gives the same color for every state.
 */
fun Context.resolveAsColorStateList(color: ColorUiModel): ColorStateList =
    ColorStateList.valueOf(resolve(color))

fun View.resolveAsColorStateList(color: ColorUiModel): ColorStateList =
    context.resolveAsColorStateList(color)

fun View.setBackgroundColor(color: ColorUiModel) {
    this.setBackgroundColor(context.resolve(color))
}

fun TextView.setTextColor(color: ColorUiModel) {
    this.setTextColor(context.resolve(color))
}
