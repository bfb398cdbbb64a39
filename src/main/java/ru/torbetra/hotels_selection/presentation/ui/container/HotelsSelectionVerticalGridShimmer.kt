/*
 * Draws placeholder grids of shimmering boxes that stand in for hotel cards. The generic grid
 * splits itemCount into full rows of a caller-supplied item and gives each item an equal-weight
 * modifier. The tight-card variant fixes two columns, ten items and card spacing, and fills each
 * cell with a photo-shaped box. The shimmer theme is provided once around the whole grid.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.shimmer
import ru.torbetra.feed.hotels.core.presentation.ui.shimmerTheme
import ru.torbetra.kite.KiteTheme

@Composable
public fun HotelOfferSelectionGridShimmer(
  contentPadding: PaddingValues,
  horizontalArrangement: Arrangement.Horizontal,
  verticalArrangement: Arrangement.Vertical,
  columns: Int,
  itemCount: Int,
  modifier: Modifier = Modifier,
  item: @Composable (Modifier) -> Unit,
) {
  // Providing the theme here makes every shimmer modifier inside the grid, including those in each
  // item, use the same shimmerTheme.
  CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
    Column(
      modifier = modifier.padding(contentPadding),
      verticalArrangement = verticalArrangement,
      horizontalAlignment = Alignment.Start,
    ) {
      // Only full rows are drawn; a remainder of items is dropped
      val rowCount = itemCount / columns
      // For example, itemCount 10 and columns 2 give 5 rows. A columns value of zero makes the
      // division throw, so columns must be at least one.
      repeat(rowCount) {
        Row(
          modifier = Modifier,
          horizontalArrangement = horizontalArrangement,
          verticalAlignment = Alignment.Top,
        ) {
          repeat(columns) {
            // weight(1f) shares the row width equally after spacing, so an item only fills its
            // cell if it applies this modifier.
            item(Modifier.weight(1f))
          }
        }
      }
    }
  }
}

@Composable
public fun HotelsSelectionTightCardShimmer(
  contentPadding: PaddingValues,
  modifier: Modifier = Modifier,
) {
  // Ten items in two columns give five full rows, and 144f / 108f makes each box's height three
  // quarters of its width.
  HotelOfferSelectionGridShimmer(
    contentPadding = contentPadding,
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalArrangement = Arrangement.spacedBy(20.dp),
    columns = 2,
    itemCount = 10,
    modifier = modifier,
    item = {
      ShimmerBox(HotelCardPhotoShape, it.aspectRatio(144f / 108f))
    }
  )
}

@[Composable Preview]
private fun HotelsSelectionTightCardShimmerPreview() {
  Box(modifier = Modifier.background(Color.White)) {
    HotelsSelectionTightCardShimmer(contentPadding = PaddingValues(horizontal = 16.dp))
  }
}

@Composable
internal fun ShimmerBox(
  shape: Shape,
  modifier: Modifier,
) {
  // shimmer comes before background in the chain, so the animation wraps the shaped fill drawn
  // after it.
  Box(modifier = modifier
    .shimmer()
    .background(KiteTheme.colors.overlayNeutral, shape))
}
