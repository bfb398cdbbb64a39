/*
 * Inflates an optional layout resource, given by the layout_res styleable attribute, into this
 * view, and hides the view unless it is being drawn in the layout editor.
 */
package ru.elsator.ads.nativeads.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import ru.elsator.R
import ru.elsator.presentation.BaseView

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context, attrs, defStyleAttr) {

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.NativeAdView, 0, 0)
            .run {
                val layoutId = getResourceId(R.styleable.NativeAdView_layout_res, 0)
                recycle()
                // getResourceId returns the default 0 when the attribute is missing, so no layout
                // is inflated.
                if (layoutId != 0) {
                    LayoutInflater.from(context).inflate(layoutId, this@NativeAdView)
                }
            }
        if (!isInEditMode) {
            visibility = View.GONE
        }
    }
}
