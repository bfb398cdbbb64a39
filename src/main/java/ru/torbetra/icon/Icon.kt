/*
 * Turns an Icon, either one drawable resource id or one id per IconSize, into something that can
 * be drawn. In Compose, rememberPainter gives a resource painter or a remembered
 * MultiSizeIconPainter built from per-size painters. For Views, resolve gives a drawable or a
 * MultiSizeIconDrawable that uses the context's density. Icon is sealed, so both when expressions
 * need no else branch.
 */
package ru.torbetra.icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density

@Stable
sealed interface Icon

fun Icon(@DrawableRes id: Int): Icon = SimpleResIcon(id)

fun Icon(
    @DrawableRes small: Int,
    @DrawableRes medium: Int,
): Icon = MultiSizeResIcon(IconSizeContainer(small, medium))

@Composable
fun rememberPainter(icon: Icon): Painter =
    when (icon) {
        is SimpleResIcon -> painterResource(icon.id)
        is MultiSizeResIcon -> icon.ids
            .transformValues { painterResource(it) }
            .let { remember(it) { MultiSizeIconPainter(it) } }
    }

/** Receiver form of [rememberPainter]. */
@Composable
@JvmName("rememberIconPainter")
fun Icon.rememberPainter(): Painter = rememberPainter(this)

fun Context.resolve(icon: Icon): Drawable =
    when (icon) {
        is SimpleResIcon -> getDrawableCompat(icon.id)
        is MultiSizeResIcon -> icon.ids
            .transformValues { getDrawableCompat(it) }
            .let { MultiSizeIconDrawable(it, Density(this)) }
    }

fun ImageView.setIcon(icon: Icon?) {
    // A null icon passes null, which clears the image.
    setImageDrawable(icon?.let(context::resolve))
}
