/*
 * Draws a show-more card: a small tilted photo tile with two rounded shadow layers fanned out
 * behind it, and a brand-colored label below it, both centered in a transparent panel. The photo
 * and text come from the ui model; the photo loads through SubcomposeImage, and the text is
 * resolved when composed. The shadows are painted inside the photo's drawWithContent block by
 * calling drawShadow twice on a saved canvas, so each call builds on the previous transform. The
 * preview supplies sample data at the standard card size.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferShowSelectionCardUiModel
import ru.torbetra.feed.solution.foundation.presentation.extensions.SubcomposeImage
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import androidx.compose.foundation.BorderStroke
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

@Composable
internal fun HotelOfferSelectionExtraCardPreview() {
    // The brand background stands in for the surface the card sits on, so the transparent panel
    // and the shadow colors can be judged in the preview.
    Box(Modifier.background(KiteTheme.colors.backgroundBrand)) {
        HotelOfferShowSelectionCard(
            model = HotelOfferShowSelectionCardUiModel(
                photo = Image.Url("12f123.webp"),
                showSelectionText = PlainText("Показать ещё 56 вариантов")
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.fdhc_card_width),
                height = dimensionResource(R.dimen.fdhc_card_height)
            )
        )
    }
}

@Composable
internal fun HotelOfferShowSelectionCard(
    model: HotelOfferShowSelectionCardUiModel,
    modifier: Modifier = Modifier
) {
    Panel(
        modifier = modifier,
        color = Color.Transparent
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // These colors are read here because colorResource needs a composable scope, and the
            // drawWithContent lambda below is not one.
            val firstColor = colorResource(R.color.fdhc_hotel_show_selection_card_shadow_first)
            val secondColor = colorResource(R.color.fdhc_hotel_show_selection_card_shadow_second)
            val cardShape = PanelSize._400.shape()
            val cardColor = colorResource(R.color.fdhc_hotel_show_selection_card)

            // The size, rotate and offset come before drawWithContent, so the shadows are drawn in
            // the already tilted and shifted 56dp frame.
            RichImage(
                modifier = Modifier
                    .size(56.dp)
                    .rotate(-3f)
                    .offset((-4).dp)
                    .drawWithContent {
                        val canvas = drawContext.canvas
                        // The save and restore scope the cumulative shadow transforms: the first
                        // shadow is turned 3 degrees, the second 6, each shifted a further 24px
                        // and -4px. The photo is drawn after the restore, so it keeps the -3
                        // degree tilt and sits on top of both shadows.
                        canvas.save()
                        drawShadow(canvas, firstColor.copy(alpha = 0.9f))
                        // The second layer, at half alpha, is painted over the first, which is at
                        // 0.9.
                        drawShadow(canvas, secondColor.copy(alpha = 0.5f))
                        canvas.restore()
                        drawContent()
                    },
                shape = cardShape,
                border = BorderStroke(1.dp, cardColor),
            ) {
                SubcomposeImage(
                    image = model.photo,
                    scale = ContentScale.Crop,
                    loading = { Box(Modifier.fillMaxSize()) },
                    error = { Box(Modifier.fillMaxSize()) },
                )
            }

            Cell(
                modifier = Modifier.padding(horizontal = 28.dp, vertical = 16.dp),
                size = CellSize.Small,
                contrast = CellContrast.Small,
                addonSize = CellAddonSize.Medium,
                rightAddon = { Box(Modifier.size(24.dp)) },
                content = {
                    PrimaryLabelValue(
                        label = {
                            Text(model.showSelectionText.resolve())
                        },
                        labelColor = KiteTheme.colors.contentBrandPrimary
                    )
                }
            )
        }
    }
}

// Every call turns and shifts the canvas a bit further, so consecutive shadows fan out behind the image.
private fun ContentDrawScope.drawShadow(canvas: Canvas, primaryColor: Color) {
    // The 12dp corner radius is converted with the scope's density. The translate values are raw
    // pixels, so the shift in dp varies by screen.
    val radius = 12.dp

    // Canvas.rotate turns around the current origin, the top-left corner, not the center.
    // drawRoundRect with no size fills the whole 56dp scope.
    canvas.rotate(3f)
    canvas.translate(24f, -4f)
    drawRoundRect(
        color = primaryColor,
        cornerRadius = CornerRadius(radius.toPx())
    )
}
