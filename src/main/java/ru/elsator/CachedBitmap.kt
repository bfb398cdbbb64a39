package ru.elsator

import android.graphics.Bitmap

/**
 * Класс, содержащий изображение и его url.
 */
internal class CachedBitmap(val url: String, var bitmap: Bitmap?) : AdMedia
