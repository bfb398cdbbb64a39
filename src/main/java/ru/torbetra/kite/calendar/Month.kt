/*
 * Renders one month as a fixed grid of six rows by seven day cells and, when a range is being
 * selected, paints the range highlight behind that grid. Month walks the grid cell by cell,
 * placing the month's days after the leading empty cells and deriving each day's UTC millis, state
 * and spoken description; dayContentDescription builds the state part of that description.
 * rangeBackground derives cell size from the drawn size, using the same row count and gap as the
 * grid. It then draws the range as a one-row strip or as first, middle and last row pieces, with
 * drawRoundRect rounding the grid-edge end of partial rows.
 */
package ru.torbetra.kite.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import java.util.Locale
import ru.torbetra.kite.R
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * The grid draws this many rows whatever the month length, and rangeBackground divides the height
 * by the same count, so the two must stay in step.
 */
private const val MaxCalendarRows = 6

/**
 * Cells are matched to today and to the selection by exact millisecond equality, so todayUtcMillis
 * and the selection bounds must sit on the same day starts that startUtcTimeMillis plus whole days
 * produces. A null rangeInfo means no range highlight and no range wording in descriptions.
 */
@Composable
internal fun Month(
    month: CalendarMonth,
    onDayClick: (Long) -> Unit,
    todayUtcMillis: Long,
    selectedStartUtcMillis: Long?,
    selectedEndUtcMillis: Long?,
    rangeInfo: SelectedRangeInfo?,
    dateFormatter: CalendarFormatter,
    selectableDates: CalendarSelectableDates,
    locale: Locale,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalComponentTokenProvider.current.calendarTokens

    // The same token spaces the rows in the Column below, which keeps the row height derived in
    // rangeBackground aligned with the rows actually laid out.
    val itemVerticalGap = tokens.layoutTableGapXs
    val itemHorizontalGap = Arrangement.spacedBy(tokens.layoutTableGapXs)

    // The range background goes on the Column's own modifier, so it is drawn behind all rows and
    // measured against the whole grid.
    val monthModifier = if (rangeInfo != null) {
        // Only a scheme equal to ColorScheme.Light gets the light range colour. Every other scheme
        // gets the dark token.
        val colorMulti = if (LocalColorScheme.current == ColorScheme.Light) {
            tokens.colorLightCellBackgroundMulti
        } else {
            tokens.colorDarkCellBackgroundMulti
        }
        modifier.rangeBackground(
            borderRadius = tokens.layoutItemBorderRadiusXs,
            itemVerticalGap = itemVerticalGap,
            rangeInfo = rangeInfo,
            color = colorMulti,
        )
    } else {
        modifier
    }

    Column(
        modifier = monthModifier,
        verticalArrangement = itemHorizontalGap,
        horizontalAlignment = Alignment.Start,
    ) {
        // Running cell index across the whole grid, from 0 to 41.
        var dayInMonth = 0
        for (row in 0 until MaxCalendarRows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (col in 0 until 7) {
                    // Cells before the leading offset or past the last day stay empty. Example: an
                    // offset of 3 and 30 days fills indices 3 through 32.
                    if (dayInMonth >= month.daysFromStartOfWeekToFirstOfMonth &&
                        dayInMonth < month.daysFromStartOfWeekToFirstOfMonth + month.numberOfDays
                    ) {
                        // Index 3 with offset 3 gives day 1 and index 32 gives day 30; the
                        // timestamp then steps from the month start in fixed 24-hour days, so day
                        // 5 lies 4 × 86400000 ms after startUtcTimeMillis.
                        val dayValue = dayInMonth - month.daysFromStartOfWeekToFirstOfMonth + 1
                        // One day in milliseconds
                        val utcMillis = month.startUtcTimeMillis + (dayValue - 1) * 86400000L
                        val isToday = utcMillis == todayUtcMillis
                        val isStartDate = utcMillis == selectedStartUtcMillis
                        val isEndDate = utcMillis == selectedEndUtcMillis
                        // A missing start maps to Long.MAX_VALUE and a missing end to
                        // Long.MIN_VALUE, so either bound being null makes the test false. Both
                        // bounds are inclusive, so the start and end days also count as in range.
                        val isInRange = if (rangeInfo != null) {
                            remember(rangeInfo, utcMillis) {
                                utcMillis >= (selectedStartUtcMillis ?: Long.MAX_VALUE) &&
                                    utcMillis <= (
                                        selectedEndUtcMillis
                                            ?: Long.MIN_VALUE
                                        )
                            }
                        } else {
                            false
                        }
                        // Null when the cell has no range role and is not today; the formatted
                        // date is then the whole description.
                        val calendarContentDescription = dayContentDescription(
                            rangeInfo != null,
                            isToday,
                            isStartDate,
                            isEndDate,
                            isInRange,
                        )
                        // A null formatted date becomes empty text rather than the word null.
                        val todayDayText = dateFormatter.formatDate(utcMillis, locale, true).orEmpty()
                        val contentDescription = if (calendarContentDescription != null) {
                            "$calendarContentDescription, $todayDayText"
                        } else {
                            todayDayText
                        }
                        // The cell is enabled only when both its year and its exact date pass the
                        // selectableDates checks.
                        val isSelectable = remember(utcMillis, selectableDates) {
                            selectableDates.isSelectableYear(month.year) &&
                                selectableDates.isSelectableDate(utcMillis)
                        }

                        // Only the two endpoints are marked selected; days between them are shown
                        // by the range background, not by the cell.
                        Day(
                            text = dayValue.toLocalString(locale),
                            onClick = { onDayClick(utcMillis) },
                            description = contentDescription,
                            isOutlined = isToday,
                            isWeekend = isWeekend(dayInWeekIndex(col, month.firstDayOfWeek)),
                            isSelected = isStartDate || isEndDate,
                            isEnabled = isSelectable,
                            modifier = Modifier.weight(1f),
                        )
                    } else {
                        // Empty and filled cells both take weight 1, so the seven columns share
                        // the row width equally, which is the cell width rangeBackground assumes.
                        EmptyDayCell(modifier = Modifier.weight(1f))
                    }
                    // Counted for empty cells too, which is how the leading offset pushes day 1
                    // into its column.
                    dayInMonth++
                }
            }
        }
    }
}

/**
 * Range roles are exclusive, with start taking precedence over end and end over in-range, so a
 * one-day range reads as start only. Today is appended after a comma. Example: a start day that is
 * also today yields the start headline, a comma, then the today text.
 */
@Composable
private fun dayContentDescription(
    isRangeSelection: Boolean,
    isToday: Boolean,
    isStartDate: Boolean,
    isEndDate: Boolean,
    isInRange: Boolean,
): String? {
    val contentDescription = StringBuilder()
    if (isRangeSelection) {
        when {
            isStartDate -> {
                contentDescription.append(stringResource(R.string.calendar_start_headline))
            }
            isEndDate -> {
                contentDescription.append(stringResource(R.string.calendar_end_headline))
            }
            isInRange -> {
                contentDescription.append(stringResource(R.string.calendar_day_in_range))
            }
        }
    }
    if (isToday) {
        if (contentDescription.isNotEmpty()) {
            contentDescription.append(", ")
        }
        contentDescription.append(stringResource(R.string.calendar_today_description))
    }
    // Returning null rather than empty text lets Month skip the leading comma.
    return if (contentDescription.isEmpty()) {
        null
    } else {
        contentDescription.toString()
    }
}

/**
 * Draws [leftSideRoundedPath] at the rounded end of the given area and fills the remaining width
 * with a plain rect. The path is mirrored when the right side has to be rounded.
 */
private fun DrawScope.drawRoundRect(
    leftSideRoundedPath: Path,
    color: Color,
    topLeft: Offset,
    size: Size,
    isRoundedToLeft: Boolean,
) {
    // The path's own width is used, not the target width, because rangeBackground builds the path
    // one cell wide.
    val bounds = leftSideRoundedPath.getBounds()
    val pathWidth = bounds.right - bounds.left
    // Width left over next to the rounded path, never negative
    val additionalWidth = (size.width - pathWidth).let { if (it < 0) 0f else it }
    // x is where the path goes and overflowX where the plain rect starts. Example: width 100 and
    // path width 40 leave 60; rounded left puts the path at topLeft.x and the rect at topLeft.x +
    // 40, rounded right puts the rect at topLeft.x and the path at topLeft.x + 60.
    val (x, overflowX) = if (isRoundedToLeft) {
        topLeft.x to (topLeft.x + pathWidth)
    } else {
        (topLeft.x + additionalWidth) to topLeft.x
    }

    val originalSize = drawContext.size
    drawContext.canvas.save()
    try {
        // position and reflex
        drawContext.transform.apply {
            // Mirroring about the vertical line through x + pathWidth / 2 flips the rounded side
            // to the right while keeping the path inside x to x + pathWidth.
            if (!isRoundedToLeft) {
                scale(
                    -1f,
                    1f,
                    Offset(pathWidth / 2 + x, 0f),
                )
            }
            translate(x, topLeft.y)
        }
        drawPath(
            path = leftSideRoundedPath,
            color = color,
        )
    } finally {
        // Restoring in finally keeps the scale and translate from applying to the rect drawn next
        // or to later drawing, even if drawPath throws.
        drawContext.canvas.restore()
        drawContext.size = originalSize
    }

    // The plain rect uses the requested height, while the path keeps the cell height it was built
    // with.
    if (additionalWidth > 0) {
        drawRect(
            color = color,
            topLeft = Offset(overflowX, topLeft.y),
            size = Size(additionalWidth, size.height),
        )
    }
}

/**
 * Cell height is the drawn height minus five inter-row gaps, over six rows. Example: 300 px tall
 * with a 12 px gap gives (300 − 60) / 6 = 40 px rows. These values and the path live in the cache
 * block, so they are not rebuilt on each draw.
 */
@Suppress("LongParameterList")
internal fun Modifier.rangeBackground(
    borderRadius: Dp,
    itemVerticalGap: Dp,
    rangeInfo: SelectedRangeInfo,
    color: Color,
): Modifier = drawWithCache {
    val cornerRadiusPx = borderRadius.toPx()
    val roundCorners = CornerRadius(cornerRadiusPx)
    val itemVerticalGapPx = itemVerticalGap.toPx()
    val itemWidth = size.width / 7
    val itemHeight = (size.height - itemVerticalGapPx * 5) / MaxCalendarRows
    val itemSize = Size(itemWidth, itemHeight)
    // A cell-sized shape rounded on its left side only
    val leftSideRoundedPath = Path().apply {
        addRoundRect(
            RoundRect(
                rect = Rect(Offset.Zero, itemSize),
                topLeft = roundCorners,
                bottomLeft = roundCorners,
            ),
        )
    }

    onDrawBehind {
        val startCoordinates = rangeInfo.gridStartCoordinates
        val endCoordinates = rangeInfo.gridEndCoordinates
        // Offsets start in left-to-right grid terms: a range that begins at the selection start
        // starts mid-cell, and one ending at the selection end stops mid-cell, otherwise it runs
        // to the cell's far edge. Example: 40 px cells, start column 2 as selection start and end
        // column 4 not the selection end give left 100 and right 200.
        var leftOffset =
            startCoordinates.x * itemWidth + if (rangeInfo.firstIsSelectionStart) itemWidth / 2 else 0f
        val rowHeightWithGap = itemHeight + itemVerticalGapPx
        val top = startCoordinates.y * rowHeightWithGap
        var rightOffset =
            endCoordinates.x * itemWidth + if (rangeInfo.lastIsSelectionEnd) itemWidth / 2 else itemWidth
        val lastTop = endCoordinates.y * rowHeightWithGap
        val isRtl = layoutDirection == LayoutDirection.Rtl
        // Both offsets are reflected, so leftOffset now marks the range start nearer the right
        // side. Example: width 280 turns 100 into 180 and 200 into 80.
        if (isRtl) {
            leftOffset = size.width - leftOffset
            rightOffset = size.width - rightOffset
        }
        if (startCoordinates.y == endCoordinates.y) {
            // One line range
            drawRect(
                color = color,
                topLeft = Offset(leftOffset, top),
                size = Size(rightOffset - leftOffset, itemHeight),
            )
        } else {
            // Widths of the partially filled first and last lines
            val firstRowWidth: Float
            val lastRowWidth: Float
            // The first row runs from the start to the grid edge where the range wraps, the last
            // row from the opposite edge to the end. Example, left-to-right, width 280, left 100,
            // right 200: first row 100 to 280, width 180; last row 0 to 200, width 200, so
            // rightOffset becomes 0.
            if (isRtl) {
                lastRowWidth = size.width - rightOffset
                firstRowWidth = leftOffset
                // The first row here spans 0 to leftOffset, so its start moves to 0, and the last
                // row spans from rightOffset to the right edge.
                leftOffset -= firstRowWidth
            } else {
                firstRowWidth = size.width - leftOffset
                lastRowWidth = rightOffset
                rightOffset -= lastRowWidth
            }
            val firstTopLeft = Offset(leftOffset, top)
            val firstSize = Size(firstRowWidth, itemHeight)
            val lastTopLeft = Offset(rightOffset, lastTop)
            val lastSize = Size(lastRowWidth, itemHeight)
            val fullRowSize = Size(size.width, itemHeight)

            // Start line
            if (firstRowWidth > itemWidth) {
                // A partial row wider than one cell is rounded only at the grid edge where it
                // wraps: the right end in left-to-right, the left end in right-to-left. One cell
                // or less stays square.
                drawRoundRect(leftSideRoundedPath, color, firstTopLeft, firstSize, isRtl)
            } else {
                drawRect(
                    color = color,
                    topLeft = firstTopLeft,
                    size = firstSize,
                )
            }

            // Main body drawing
            val remainingLinesCount = endCoordinates.y - startCoordinates.y - 1
            // Rows strictly between the first and last are filled across the full width and
            // rounded on both ends. Example: start row 1 and end row 4 give two rows, drawn at row
            // 3 then row 2.
            for (i in remainingLinesCount downTo 1) {
                drawRoundRect(
                    color = color,
                    topLeft = Offset(0f, top + i * rowHeightWithGap),
                    size = fullRowSize,
                    cornerRadius = roundCorners,
                )
            }

            // End line
            if (lastRowWidth > itemWidth) {
                // The last row is rounded at the edge it starts from: the left end in
                // left-to-right, the right end in right-to-left.
                drawRoundRect(leftSideRoundedPath, color, lastTopLeft, lastSize, !isRtl)
            } else {
                drawRect(
                    color = color,
                    topLeft = lastTopLeft,
                    size = lastSize,
                )
            }
        }
    }
}
