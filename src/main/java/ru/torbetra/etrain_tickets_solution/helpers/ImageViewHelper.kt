/*
 * Prepares image views with either a rounded bitmap decoded from a drawable resource or a barcode.
 * The barcode is either passed in as a bitmap or generated as PDF417 from text sized to the
 * screen. Both barcode setups make the view visible and set the same large camera distance before
 * setting the image.
 */
package ru.torbetra.etrain_tickets_solution.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import com.google.zxing.BarcodeFormat
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper.toDp

/**
 * A large camera distance reduces perspective distortion when the view is rotated around its X or
 * Y axis.
 */
private const val CAMERA_DISTANCE_VALUE = 100_000.0f

internal fun Context.createRoundedBitmap(
    @DrawableRes imageRes: Int,
    cornerRadius: Int
): RoundedBitmapDrawable {
    val context = this
    // inSampleSize 2 decodes at half width and half height, so the bitmap has a quarter of the
    // pixels.
    val options = BitmapFactory.Options().apply { inSampleSize = 2 }
    val roundedBitmap =
        RoundedBitmapDrawableFactory.create(context.resources, BitmapFactory.decodeResource(context.resources, imageRes, options))
    roundedBitmap.cornerRadius = cornerRadius.toDp(context)
    return roundedBitmap
}

internal fun ImageView.setupBarCode(barCodeBitmap: Bitmap?) {
    isVisible = true
    cameraDistance = CAMERA_DISTANCE_VALUE
    setImageBitmap(barCodeBitmap)
}

internal fun ImageView.setupBarCode(
    barCode: String,
    screenSize: Point
) {
    isVisible = true
    cameraDistance = CAMERA_DISTANCE_VALUE

    // If generation fails, the null bitmap clears the image while the view stays visible.
    setImageBitmap(
        BarcodeGenerator.generateRectangleBarcode(
            size = screenSize,
            text = barCode,
            format = BarcodeFormat.PDF_417
        )
    )
}
