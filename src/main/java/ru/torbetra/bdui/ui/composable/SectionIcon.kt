/*
 * Loads an image from a URL with Coil and draws it at its original pixel size; a failed load logs
 * its throwable at verbose level through Timber.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import timber.log.Timber

@Composable
fun SectionIcon(
    modifier: Modifier = Modifier,
    iconUrl: String
) {
    val context = LocalContext.current
    // Size.ORIGINAL makes Coil decode at the source's full dimensions rather than the layout's
    // size.
    val request = ImageRequest.Builder(context).data(iconUrl).size(Size.ORIGINAL).build()

    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        success = {
            SubcomposeAsyncImageContent()
        },
        onError = {
            Timber.v(it.result.throwable)
        }
    )
}
