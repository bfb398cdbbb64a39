package ru.elsator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of an inline ad. A dimension that is not measured yet (0) does not limit the ad.
 */
open class InlineAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal fun canFitView(widthPx: Int, heightPx: Int): Boolean =
        (width == 0 || width >= widthPx) && (height == 0 || height >= heightPx)
}
