/*
 * Provides a composable lambda that lays out LoadingBox placeholders of several sizes and shapes,
 * plus an empty BoxScope lambda. The outer column stacks three parts 16 dp apart: a full-width
 * box, a horizontal row of small boxes, and a tall box with a nested column of circle-shaped boxes
 * pinned to its bottom-start corner.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLoadingBox {
  @JvmField
  internal val loadingBoxLambda: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      modifier = Modifier.padding(16.dp),
    ) {
      LoadingBox(
        modifier = Modifier
          .fillMaxWidth()
          .height(200.dp),
      )

      LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // 5 + 1 evaluates to 6, so the row gets six 100 by 120 dp boxes, each added as its own
        // lazy item.
        repeat(5 + 1) {
          item {
            LoadingBox(modifier = Modifier
              .width(100.dp)
              .height(120.dp))
          }
        }
      }

      // Height is set before the 20 dp padding, so the padding insets the content within the 250
      // dp height rather than adding to it.
      LoadingBox(
        modifier = Modifier
          .fillMaxWidth()
          .height(250.dp)
          .padding(20.dp),
        alignment = Alignment.BottomStart,
      ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
          LoadingBox(modifier = Modifier.size(40.dp), shape = CircleShape)
          LoadingBox(modifier = Modifier
            .fillMaxWidth()
            .height(30.dp), shape = CircleShape)
          LoadingBox(modifier = Modifier
            .width(200.dp)
            .height(30.dp), shape = CircleShape)
        }
      }
    }
  }

  /**
   * Has an empty body with a BoxScope receiver, so invoking it as box content draws nothing.
   */
  @JvmField
  internal val loadingBoxEmptyLambda: @Composable BoxScope.() -> Unit = @Composable {
  }
}
