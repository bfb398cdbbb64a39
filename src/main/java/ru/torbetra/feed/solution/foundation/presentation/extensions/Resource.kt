package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import coil.dispose
import coil.imageLoader
import coil.request.ImageRequest
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.icon.resolve as resolveIcon

/**
 * Default loader for [Image.Loadable] into the target [ImageView] via Coil.
 *
 * @param placeHolderDrawable custom function used to provide a [Drawable] to be used as placeholder
 *   for the given [Image]. Defaults to [View.resolve]
 * @param errorDrawable custom function used to provide a [Drawable] to be used as error displayed
 *   should image loading fail for the given [Image]. Defaults to [View.resolve]
 * @param transformation custom adjustment of the [ImageRequest.Builder] applied before the request
 *   is built. Defaults to no changes
 */
fun coilImageLoader(
    placeHolderDrawable: ImageView.(Image.Resource) -> Drawable = View::resolve,
    errorDrawable: ImageView.(Image.Resource) -> Drawable = View::resolve,
    transformation: ImageRequest.Builder.(imageView: ImageView) -> ImageRequest.Builder =
        { this },
): ImageView.(Image.Loadable) -> Unit = { image ->
    val request = ImageRequest.Builder(context)
        .data(image.source)
        .placeholder(image.placeholder?.let { placeHolderDrawable(it) })
        .error(image.fallback?.let { errorDrawable(it) })
        .target(this)
        .allowHardware(false)
        .let { transformation(it, this) }
        .build()

    context.imageLoader.enqueue(request)
}

/**
 * Returns the color associated with this application resource.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The !! turns a null result from AppCompatResources into a NullPointerException, so callers get
 * either a non-null Drawable or a crash.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable =
    AppCompatResources.getDrawable(this, drawableRes)!!

/**
 * Transforms a [Collection] into a comma-separated [TextUiModel].
 *
 * Each element is mapped by [transform], the elements are separated by [separator] as [PlainText]
 * and the result is combined via [CompositeText].
 */
fun <T> Collection<T>.joinToCompositeText(
    separator: String = ",",
    transform: (T) -> TextUiModel,
): TextUiModel {
    // One PlainText instance is shared by every separator slot.
    val separatorText = PlainText(separator)
    val iterator = iterator()
    val parts = mutableListOf<TextUiModel>()
    while (iterator.hasNext()) {
        parts.add(transform(iterator.next()))
        // A separator is added only when another element follows, so none trails. For [a, b, c]
        // the parts are a , b , c (five in all). An empty collection gives an empty CompositeText.
        if (iterator.hasNext()) parts.add(separatorText)
    }
    return CompositeText(*parts.toTypedArray())
}

/**
 * Default resolver for [Image.Present]s.
 */
fun Context.resolve(image: Image.Present) = when (image) {
    is Image.Icon -> resolveIcon(image.icon)
    is Image.Resource -> getDrawableCompat(image.imageResId)
}

/**
 * Default resolver for [Image]s.
 */
fun View.resolve(image: Image.Present) = context.resolve(image)

/**
 * Default resolver for [Image]s.
 */
fun ViewBinding.resolve(image: Image.Present) = this.root.context.resolve(image)

/**
 * Draw an [Image] into this [ImageView]'s [ImageView.setImageDrawable].
 *
 * @param image The image to set.
 * @param imageLoader (optional) a custom loading function for [Image.Loadable]. Defaults to
 * [coil.Coil.imageLoader]
 */
fun ImageView.setImage(
    image: Image,
    imageLoader: ImageView.(Image.Loadable) -> Unit = { imageRequest ->
        ImageRequest.Builder(context)
            .data(imageRequest.source)
            .placeholder(imageRequest.placeholder?.let { resolve(it) })
            .error(imageRequest.fallback?.let { resolve(it) })
            .target(this)
            .allowHardware(false)
            .build()
            .let(context.imageLoader::enqueue)
    },
) {
    // Present images are drawn at once. Loadable ones go to imageLoader, which by default only
    // enqueues a Coil request, so their drawable arrives later.
    when (image) {
        is Image.Present -> dispose().also { setImageDrawable(context.resolve(image)) }
        is Image.Loadable -> imageLoader(image)
    }

    // A null tint keeps the view's current tint list rather than clearing it.
    imageTintList = image.tint?.let { resolveAsColorStateList(it) } ?: imageTintList
}

/**
 * Handles nullable [Image] for [ImageView].
 *
 * When the passed [Image] is null toggles [View.GONE] for the current [ImageView]. Otherwise sets
 * up passed [Image] via [setImage]
 */
fun ImageView.setImageAndVisibility(
    image: Image?,
    imageLoader: ImageView.(Image.Loadable) -> Unit = { imageRequest ->
        ImageRequest.Builder(context)
            .data(imageRequest.source)
            .placeholder(imageRequest.placeholder?.let { resolve(it) })
            .error(imageRequest.fallback?.let { resolve(it) })
            .target(this)
            .allowHardware(false)
            .build()
            .let(context.imageLoader::enqueue)
    },
) = run {
    // For null, setImage is skipped, so the previous drawable stays on the view while it is
    // hidden.
    image?.let { setImage(it, imageLoader) }
    visibility = if (image == null) View.GONE else View.VISIBLE
}
