/*
 * A Compose layout for a screenshot field: a header, then a row of two equally wide outlined
 * buttons that take a screenshot or attach one, then the images added so far, then a footer. The
 * button captions come from the field's labels. When the field has no labels, the built-in
 * captions are used.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A screenshot field: question, take and attach buttons, the images so far, warning.
 */
@Composable
internal fun ScreenshotFieldContent(
    screenshots: SnapshotStateList<ImageData>,
    callbacks: ScreenshotFieldCallbacks,
) {
    // If labels is null, both default captions are used. If labels is non-null, both captions are
    // taken from it as given.
    val labels = LocalFeedbackField.current.labels ?: ScreenshotLabels(DEFAULT_CREATE, DEFAULT_UPLOAD)
    FieldHeader()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // weight(1f) on each button splits the row width evenly after the 8dp gap.
        ScreenshotButton(labels.create, Modifier.weight(1f), callbacks.onTakeClick)
        ScreenshotButton(labels.upload, Modifier.weight(1f), callbacks.onAttachClick)
    }
    ScreenshotList(callbacks, screenshots)
    FieldFooter()
}

@Composable
private fun ScreenshotButton(caption: String, modifier: Modifier, onClick: () -> Unit) {
    val theme = LocalTheme.current
    // The corner radius reuses the theme's border-width value, converted to dp.
    val shape = RoundedCornerShape(theme.borderWidth.pixels().dp)
    // clickable comes before padding, so the padded area responds to taps as well. Clip and border
    // share one shape, so the outline follows the rounded corners.
    SliderMessageText(
        caption,
        modifier
            .clip(shape)
            .border(1.dp, theme.linkColor.toColor(), shape)
            .noRippleClickable(onClick)
            .padding(vertical = 12.dp, horizontal = 8.dp),
        theme.smallTextSize,
        theme.linkColor,
        TextAlign.Center,
    )
}

/**
 * These are read only when the field has no labels.
 */
private const val DEFAULT_CREATE = "Создать скриншот"
private const val DEFAULT_UPLOAD = "Прикрепить скриншот"
