/*
 * Collects UI extension helpers: widening a view's touch area, inflating layouts, resolving
 * bundled preview images, loading images with Picasso, and showing styled snackbars. The snackbar
 * helpers form a chain. Fragment.showSnackbarError passes a red color to Fragment.showSnackbar,
 * which calls View.showSnackbar, which fills fixed styling into View.showCustomSnackbar. The
 * Activity variants enter the chain through the activity's content view.
 */
@file:JvmName("ExtKt")

package ru.torbetra.design.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import java.io.IOException

/**
 * This is in sp, because the TextView.textSize setter interprets its value as scaled pixels.
 */
private const val SNACKBAR_TEXT_SIZE = 13.0F

/**
 * Значительно расширить зону нажатия на view
 */
@SuppressLint("VisibleForTests")
fun View.expandTouchArea(
    top: Int,
    bottom: Int,
    left: Int,
    right: Int
) {
    // The receiver must already be attached to a parent that is a View when this is called.
    val view = parent as View
    // The work is deferred onto the parent's message queue, so the hit rect is read after pending
    // layout rather than at call time.
    view.post {
        val bounds = Rect()
        getHitRect(bounds)
        // All four values grow the area outward. For example, a hit rect of (10,10,50,50) with
        // every value 20 becomes (-10,-10,70,70).
        bounds.top -= top
        bounds.bottom += bottom
        bounds.right += right
        bounds.left -= left

        // A parent holds a single TouchDelegate, so expanding a second child of the same parent
        // replaces the first child's expansion.
        view.touchDelegate = TouchDelegate(bounds, this)
    }
}

/**
 * Быстрый инфлейт для работы с ViewGroup
 */
fun ViewGroup.inflate(layoutId: Int): View {
    // The parent supplies layout params, but the view is not attached, so the caller must add it.
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

/**
 * Возвращает ссылку на картинку, вшитую в проект, если она есть в preload_images,
 * иначе исходную ссылку
 */
@Throws(IOException::class)
fun Context.resolve(carrierUrl: String): String {
    // The folder name is taken from the second-to-last path segment. For "a/b/logo/icon.png",
    // baseFolderUrl is "a/b/logo", folderUrl is "logo" and imageName is "logo.png". A URL with no
    // slash makes substring throw.
    val baseFolderUrl = carrierUrl.substring(0, carrierUrl.lastIndexOf("/"))
    val folderUrl = baseFolderUrl.substring(baseFolderUrl.lastIndexOf("/") + 1)
    val imageName = "$folderUrl.png"

    // assets.list can return null or throw IOException. A null result is treated as an empty
    // folder.
    return if (assets.list("preload_images").orEmpty().contains(imageName)) {
        "file:///android_asset/preload_images/$imageName"
    } else {
        carrierUrl
    }
}

/**
 * Быстрая установка изображения с помощью Picasso
 */
@SuppressLint("CheckResult")
fun ImageView.setImageUrl(url: String) {
    // This uses Picasso's shared instance, which loads the image asynchronously into the
    // ImageView.
    Picasso.get().load(url).into(this)
}

/**
 * Расширение для стилизования шекбара
 * Для применения стилизации шекбара во вьюхах, где это возможно лучше использовать библиотеку
 */
fun Activity.showCustomSnackbar(
    message: String,
    duration: Int,
    @ColorInt background: Int? = null,
    @ColorInt textColor: Int? = null,
    textSize: Float? = null,
    textTypeface: Typeface? = null,
    maxLinesCount: Int? = null,
    actionText: String? = null,
    action: View.OnClickListener? = null,
) {
    // The content root of the activity acts as the snackbar anchor.
    findViewById<View>(android.R.id.content).showCustomSnackbar(
        message,
        duration,
        background,
        textColor,
        textSize,
        textTypeface,
        maxLinesCount,
        actionText,
        action
    )
}

/**
 * Расширение для стилизования шекбара
 * Для применения стилизации шекбара во вьюхах, где это возможно лучше использовать библиотеку
 */
fun View.showCustomSnackbar(
    message: String,
    duration: Int,
    @ColorInt background: Int? = null,
    @ColorInt textColor: Int? = null,
    textSize: Float? = null,
    textTypeface: Typeface? = null,
    maxLinesCount: Int? = null,
    actionText: String? = null,
    action: View.OnClickListener? = null,
) {
    // Each styling argument is applied only when it is non-null. Otherwise the Material default
    // stays.
    Snackbar.make(this, message, duration)
        .apply {
            background?.let {
                view.setBackgroundColor(it)
            }
        }
        .apply {
            // This looks up the message TextView inside Material's snackbar layout. If it is not
            // found, all text styling is skipped.
            val textView = view.findViewById<TextView>(R.id.snackbar_text)
            textView?.let {
                textColor?.let {
                    textView.setTextColor(it)
                }
                textSize?.let {
                    textView.textSize = it
                }
                textSize?.let {
                    textView.textSize = it
                }
                textTypeface?.let {
                    textView.typeface = it
                }
                maxLinesCount?.let {
                    textView.maxLines = it
                }
            }
        }
        .apply {
            // An action button is added only when both the text and the listener are given.
            if (actionText != null && action != null) {
                setAction(actionText, action)
            }
        }
        .show()
}

/**
 * Вспомогательное расширение для быстрого отображения шекбара
 */
fun Activity.showSnackbar(@StringRes messageResId: Int, @ColorRes background: Int) {
    findViewById<View>(android.R.id.content).showSnackbar(messageResId, background)
}

/**
 * Вспомогательное расширение для быстрого отображения шекбара
 */
fun View.showSnackbar(@StringRes messageResId: Int, @ColorRes background: Int) {
    // The style is fixed: long duration, white 13 sp sans-serif text, and the background resolved
    // from a color resource.
    showCustomSnackbar(
        message = context.getString(messageResId),
        duration = Snackbar.LENGTH_LONG,
        background = ContextCompat.getColor(context, background),
        textColor = Color.WHITE,
        textSize = SNACKBAR_TEXT_SIZE,
        textTypeface = Typeface.SANS_SERIF
    )
}

/**
 * Вспомогательное расширение для быстрого отображения шекбара во фрагменте
 */
fun Fragment.showSnackbar(@StringRes messageResId: Int, @ColorRes background: Int) {
    // When the fragment has no view, nothing is shown.
    view?.showSnackbar(messageResId, background)
}

/**
 * Вспомогательное расширение для быстрого отображения шекбара во фрагменте
 */
fun Fragment.showSnackbarError(@StringRes messageResId: Int) {
    // Errors always use the library's snackbar_red color resource.
    showSnackbar(messageResId, ru.torbetra.design.core.R.color.snackbar_red)
}
