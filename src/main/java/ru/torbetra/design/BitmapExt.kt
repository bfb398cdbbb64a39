/*
 * Bitmap blurring helpers. A bitmap is first shrunk, then blurred with RenderScript's intrinsic
 * Gaussian blur, and the result keeps the reduced size. blurResId decodes a drawable resource and
 * passes it through blurBitmap.
 */
package ru.torbetra.design

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.DrawableRes
import kotlin.math.roundToInt

fun Bitmap.blurBitmap(context: Context): Bitmap {
    // Shrinking to 40% cuts the blur work and widens the blur's visible effect; for example,
    // 1000x500 becomes 400x200.
    val scaledBitmap = Bitmap.createScaledBitmap(
        this,
        (width * BITMAP_SCALE).roundToInt(),
        (height * BITMAP_SCALE).roundToInt(),
        false
    )

    // Output starts as a copy of the scaled bitmap, so its allocation has the same size and config
    // as the input.
    val outBitmap = Bitmap.createBitmap(scaledBitmap)

    //init RenderScript
    val rs = RenderScript.create(context)

    val allIn = Allocation.createFromBitmap(rs, scaledBitmap)
    val allOut = Allocation.createFromBitmap(rs, outBitmap)

    //set gaussian blur configuration
    val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

    blurScript.setRadius(BLUR_RADIUS)
    blurScript.setInput(allIn)

    blurScript.forEach(allOut)

    allOut.copyTo(outBitmap)

    // Releases the native RenderScript objects; outBitmap already holds the result.
    rs.destroy()
    allIn.destroy()
    allOut.destroy()
    blurScript.destroy()

    return outBitmap
}

/**
 * The drawable is built with resources so that it gets the screen density.
 */
fun Context.blurResId(@DrawableRes imageResId: Int): BitmapDrawable {
    val image = BitmapFactory.decodeResource(resources, imageResId)
    val blurredBitmap = image.blurBitmap(this)
    return BitmapDrawable(resources, blurredBitmap)
}

private const val BITMAP_SCALE = 0.4f
private const val BLUR_RADIUS = 7F
