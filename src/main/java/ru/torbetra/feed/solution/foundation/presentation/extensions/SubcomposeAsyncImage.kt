/*
 * Loads an Image into Compose through Coil's subcompose image, so callers can give separate
 * content for the loading, success and error states. The public SubcomposeImage picks the request
 * data from the Image variant and passes everything to the private overload, which builds the
 * ImageRequest. One ConstraintsSizeResolver is attached both as a layout modifier and as the
 * request size, so the decode size follows the constraints the image is measured with.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.SubcomposeAsyncImage as CoilSubcomposeAsyncImage
import coil.request.ImageRequest
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

@Composable
private fun SubcomposeAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
) {
    // Remembered so the modifier and the request share one resolver across recompositions; a fresh
    // instance would start again at zero constraints and make the request wait for another
    // measure.
    val resolver = remember { ConstraintsSizeResolver() }
    val context = LocalContext.current
    // The resolver is chained after the caller's modifiers so it records the constraints those
    // modifiers leave. With no content description, accessibility services treat the image as
    // decorative.
    CoilSubcomposeAsyncImage(
        modifier = modifier.then(resolver),
        model = ImageRequest.Builder(context)
            .data(model)
            .allowHardware(false)
            .size(resolver)
            .build(),
        contentDescription = null,
        contentScale = scale,
        loading = loading,
        success = success,
        error = error,
        onSuccess = onSuccess,
    )
}

@Composable
fun SubcomposeImage(
    image: Image,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
) {
    // Present images pass their id and Loadable ones their source as request data. The when lists
    // both variants, so a new Image variant fails to compile here until it is mapped.
    SubcomposeAsyncImage(
        model = when (image) {
            is Image.Present -> image.id
            is Image.Loadable -> image.source
        },
        modifier = modifier,
        scale = scale,
        loading = loading,
        success = success,
        error = error,
        onSuccess = onSuccess,
    )
}
