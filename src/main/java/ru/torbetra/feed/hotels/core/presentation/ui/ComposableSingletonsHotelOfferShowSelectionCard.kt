/*
 * Supplies shared composable slot lambdas for a show-selection hotel card. Two fill the loading
 * and error states of a Coil subcompose image, and one draws a brand-coloured right arrow inside a
 * Row. Being vals of an object, they are the same instances on every use.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.feed.hotels.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.loader.LoaderStyle

internal object `ComposableSingletons$HotelOfferShowSelectionCardKt` {
  /**
   * Runs while the image request is loading and centres a loader over the image area.
   */
  internal val `lambda$_1140173337`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(contentAlignment = Alignment.Center) {
      // This loader is 30 dp, smaller than the 72 dp one on the selection card, and takes an
      // explicit LoaderStyle.
      Loader(Modifier.size(30.dp), LoaderStyle(0))
    }
  }

  /**
   * On failure it crops a promo error drawable from this module's resources into the image area,
   * instead of the generic no-photo picture.
   */
  internal val `lambda$_291860367`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    val painter = painterResource(R.drawable.fdhc_show_selection_promo_error)
    Image(painter = painter, contentDescription = null, contentScale = ContentScale.Crop)
  }

  /**
   * It draws the same arrow icon as the selection block, but sizes it through RichIconSize(200)
   * and tints it with the theme's primary brand content colour.
   */
  internal val `lambda$1836549600`: @Composable RowScope.() -> Unit = {
    Icon(
      Icons.angle_arrow_small_right_outline,
      null,
      Modifier.size(RichIconSize(200).iconSize),
      KiteTheme.colors.contentBrandPrimary
    )
  }
}
