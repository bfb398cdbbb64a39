/*
 * A bitmap with its size, null and 0 by 0 by default; anyone can read the fields, but only this
 * module can change them after construction.
 */
package ru.elsator.ads.nativeads

import android.graphics.Bitmap

class NativeAdImage(bitmap: Bitmap? = null, width: Int = 0, height: Int = 0) {
    var bitmap: Bitmap? = bitmap
        internal set
    var width: Int = width
        internal set
    var height: Int = height
        internal set
}
