package ru.elsator.ads.nativeads.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The media area of a native ad layout (id adMedia): the SDK adds the image or the video player. */
class MediaAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
