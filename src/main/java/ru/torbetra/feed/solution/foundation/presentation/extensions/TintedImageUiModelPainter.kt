/*
 * Turns an Image into a Compose Painter and supplies the size resolver used by image requests.
 * Present images come from a drawable resource or an icon. Loadable images come from a Coil async
 * painter with optional placeholder and fallback painters. Either way the result is wrapped in
 * TintedImageUiModelPainter, which draws the real painter through the image's tint filter.
 * ConstraintsSizeResolver records measured layout constraints in a state flow and suspends size()
 * until a non-zero measure arrives.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter

/**
 * Delegates size and drawing to realPainter and only adds colorFilter; a null filter draws it
 * untinted.
 */
internal class TintedImageUiModelPainter(
    private val colorFilter: ColorFilter?,
    private val realPainter: Painter,
) : Painter() {

    override val intrinsicSize: androidx.compose.ui.geometry.Size
        get() = realPainter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(realPainter) {
            // Draws at the full draw-scope size, so the real painter fills the bounds this painter
            // is given, not its intrinsic size.
            draw(size = size, colorFilter = colorFilter)
        }
    }
}

@Composable
fun rememberPainter(
    image: Image,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    resolver: SizeResolver = SizeResolver(Size.ORIGINAL)
): Painter {

    // scale, filterQuality and resolver only affect Loadable images; the Present path ignores
    // them.
    return when (image) {
        is Image.Present -> rememberImagePresentPainter(present = image)

        is Image.Loadable -> rememberLoadableImagePainter(
            loadable = image,
            scale = scale,
            filterQuality = filterQuality,
            resolver = resolver
        )
    }
}

@Composable
private fun rememberImagePresentPainter(
    present: Image.Present
): Painter {
    val painterResource = when (present) {
        is Image.Resource -> painterResource(present.imageResId)

        is Image.Icon -> rememberPainter(present.icon)
    }

    // Here the wrapper is built anew on each recomposition, while the loadable path remembers it.
    return TintedImageUiModelPainter(present.tintColorFilter(), painterResource)
}

@Composable
private fun rememberLoadableImagePainter(
    loadable: Image.Loadable,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    resolver: SizeResolver = SizeResolver(Size.ORIGINAL)
): Painter {

    val context = LocalContext.current

    // With the default resolver, SizeResolver(Size.ORIGINAL), the request asks for the source's
    // own size.
    val request = ImageRequest.Builder(context)
        .size(resolver)
        .data(loadable.source)
        .allowHardware(false)
        .build()

    // The fallback painter is shown on error and the placeholder while loading. Each is composed
    // only when set and is tinted by its own tint.
    val errorPainter = loadable.fallback?.let { rememberImagePresentPainter(it) }

    val placeholderPainter = loadable.placeholder?.let { rememberImagePresentPainter(it) }

    val painter = rememberAsyncImagePainter(
        model = request,
        placeholder = placeholderPainter,
        error = errorPainter,
        contentScale = scale,
        filterQuality = filterQuality
    )

    val filter = loadable.tintColorFilter()

    // The wrapper is recreated only when the image source or its tint filter changes.
    return remember(loadable.source, filter) {
        TintedImageUiModelPainter(colorFilter = filter, realPainter = painter)
    }
}


// An unspecified tint color yields no filter.
@Composable
private fun Image.tintColorFilter(): ColorFilter? {
    // A missing tint or Color.Unspecified gives null, so the image draws untinted. For a red tint,
    // SrcIn paints red wherever the image has pixels, keeping the image's alpha as the shape.
    return tint?.resolve()
        ?.takeIf { it != Color.Unspecified }
        ?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
}

/**
 * Marks "not measured yet"; toSizeOrNull maps it to null, so size() keeps waiting.
 */
private val ZeroConstraints = Constraints.fixed(0, 0)

/**
 * isZero holds when the max width or height is 0. Otherwise a bounded side gives its max and an
 * unbounded side stays Undefined, so Constraints(maxWidth = 300, unbounded height) becomes
 * Size(300, Undefined).
 */
private fun Constraints.toSizeOrNull() =
    when {
        isZero -> null
        else -> Size(
            if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined,
            if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined,
        )
    }

/**
 * The size of an image request taken from the layout: as a layout modifier it records the constraints its node is
 * measured with, and as the request's SizeResolver it answers with them (waiting for the first non-zero measure).
 */
internal class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

    private val constraints = MutableStateFlow(ZeroConstraints)

    /**
     * Returns the first recorded constraints that map to a size; a node measured only at zero
     * width or height keeps the request suspended.
     */
    override suspend fun size(): Size = constraints.mapNotNull { it.toSizeOrNull() }.first()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Stores the constraints, then measures the child with the same constraints and places it
        // at the origin, so the modifier leaves the layout unchanged.
        this@ConstraintsSizeResolver.constraints.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
