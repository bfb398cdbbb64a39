/*
 * Provides shared composable lambdas for a hotel offer card. Two of them fill the loading and
 * error states of a Coil subcompose image. A third draws a points icon, and nine take a Modifier
 * and draw nothing. Because each is a val of an object, every use gets the same lambda instance
 * rather than a new one.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.loader.Loader

internal object `ComposableSingletons$HotelOfferSelectionCardKt` {
  /**
   * Runs when the image request fails. It shows a local no-photo drawable from the foundation
   * resources, cropped so it fills the image area instead of leaving empty bands.
   */
  internal val `lambda$_769687747`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    val painter = painterResource(R.drawable.fdfn_hotel_gallery_no_photo)
    Image(painter = painter, contentDescription = null, contentScale = ContentScale.Crop)
  }

  /**
   * Runs while the request is still loading and puts a centred loader where the photo will appear.
   */
  internal val `lambda$_1945306893`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(contentAlignment = Alignment.Center) {
      // The 72 dp size is fixed, so the loader does not scale with the image area.
      Loader(Modifier.size(72.dp))
    }
  }

  /**
   * It has no receiver or parameters, so it fits a plain () -> Unit slot.
   */
  internal val `lambda$133287824`: @Composable () -> Unit = {
    Icon(Icons.tutupoints, null)
  }

  // Empty slot contents
  internal val `lambda$1866215902`: @Composable (Modifier) -> Unit = {
  }

  /**
   * All nine empty lambdas ignore the Modifier they are given.
   */
  internal val `lambda$2005876552`: @Composable (Modifier) -> Unit = {
  }

  internal val `lambda$_1449111586`: @Composable (Modifier) -> Unit = {
  }

  internal val `lambda$371709414`: @Composable (Modifier) -> Unit = {
  }

  internal val `lambda$_1446867944`: @Composable (Modifier) -> Unit = {
  }

  internal val `lambda$2109201826`: @Composable (Modifier) -> Unit = {
  }

  internal val `lambda$_1036885562`: @Composable (Modifier) -> Unit = {
  }

  internal val `lambda$890902005`: @Composable (Modifier) -> Unit = {
  }

  internal val `lambda$_1997864263`: @Composable (Modifier) -> Unit = {
  }
}
