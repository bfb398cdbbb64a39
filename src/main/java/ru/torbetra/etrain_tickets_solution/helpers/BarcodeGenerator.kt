/*
 * Encodes text as a barcode with ZXing and renders the resulting bit matrix into an Android
 * bitmap. Each public entry point derives the image size from a Point and passes it to the shared
 * private encoder. The encoder fixes the charset, removes the margin and bounds the PDF417 grid,
 * and returns null instead of throwing when encoding fails.
 */
package ru.torbetra.etrain_tickets_solution.helpers

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.encoder.Dimensions

internal object BarcodeGenerator {

    private const val DEFAULT_LIB_MAX_COLS = 5
    private const val DEFAULT_LIB_MAX_ROWS = 30
    private const val DEFAULT_LIB_MIN_COLS = 2
    private const val CUSTOM_MIN_ROWS = 3
    private const val TAG = "BarcodeGenerator"
    const val CHARSET_ISO_8859_1 = "ISO-8859-1"

    private fun generateBarcode(
        barcode: String,
        format: BarcodeFormat,
        imgWidth: Int,
        imgHeight: Int
    ): Bitmap? {
        // the pairs below are put into the map that the writer receives
        val hints =
            hashMapOf<EncodeHintType, Any?>().apply {
                put(EncodeHintType.CHARACTER_SET, CHARSET_ISO_8859_1)
                // A margin of zero leaves no blank border, so the bitmap holds only the symbol.
                put(EncodeHintType.MARGIN, 0)
                // Bounds the PDF417 layout to 2–5 columns and 3–30 rows, and the writer chooses a
                // grid within these limits.
                put(EncodeHintType.PDF417_DIMENSIONS, Dimensions(
                    DEFAULT_LIB_MIN_COLS, //min col count
                    DEFAULT_LIB_MAX_COLS, //max col count
                    CUSTOM_MIN_ROWS, //min row count
                    DEFAULT_LIB_MAX_ROWS //max row count
                ))
            }

        // Any exception from the writer, such as text it cannot encode, makes the method return
        // null, so callers must handle a missing bitmap.
        val result: BitMatrix = try {
            MultiFormatWriter().encode(
                barcode,
                format,
                imgWidth,
                imgHeight,
                hints
            )
        } catch (e: Exception) {
            return null
        }

        // The bitmap is sized from the returned matrix rather than from the requested width and
        // height, since the two may differ.
        val width = result.width
        val height = result.height
        // Pixels are stored row by row at index y * width + x; with width 4, the point (1, 2) goes
        // to index 9.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // With 16 bits per pixel, this config still keeps pure black and white intact.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    fun generateRectangleBarcode(
        size: Point,
        text: String,
        format: BarcodeFormat = BarcodeFormat.PDF_417
    ): Bitmap? {
        // The height is half the width, truncated: size.x of 1081 gives 540.5, stored as 540;
        // size.y is not used.
        val height = (size.x / 2f).toInt()
        return generateBarcode(text, format, size.x, height)
    }

    /**
     * Both sides come from size.y and size.x is ignored, so the square's side follows the Point's
     * y value.
     */
    fun generateSquareBarcode(size: Point, text: String, format: BarcodeFormat): Bitmap? =
        generateBarcode(
            barcode = text,
            format = format,
            imgWidth = size.y,
            imgHeight = size.y
        )
}
