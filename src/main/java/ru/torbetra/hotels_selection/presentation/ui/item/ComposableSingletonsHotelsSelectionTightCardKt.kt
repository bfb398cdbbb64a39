/*
 * Holds stored composable values for the tight card. One is the content shown when Coil fails to
 * load an image. The other seven take a Modifier and draw nothing. Because these live in an
 * object, each is built once and shared by every reference.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import ru.torbetra.hotels_selection.R

/**
 * The error content ignores the Error state it receives and draws a fixed drawable. Its
 * contentDescription is null, so accessibility services treat the image as decorative.
 * ContentScale.Crop scales it uniformly until it covers its bounds and clips the overflow.
 */
object `ComposableSingletons$HotelsSelectionTightCardKt` {
  // Placeholder shown when the hotel photo fails to load
  internal val `lambda$_1174377901`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
      painterResource(R.drawable.hs_no_photo_vertical),
      null,
      contentScale = ContentScale.Crop,
    )
  }

  // Empty slot contents used by the tight card
  internal val `lambda$_1995585002`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_1632538312`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$1744622822`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_1948168874`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_453935598`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_1905333211`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_1854026263`: @Composable (Modifier) -> Unit = {}
}
