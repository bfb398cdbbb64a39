/*
 * Frame layout that inflates the player layout and acts as the CustomPlayer surface for ad video.
 * onMeasure fits the inner SurfaceView to aspectRation within the space it is offered. Changes in
 * visibility go to an optional callback. The loader and timeline setters style views that come
 * from the inflated layout.
 */
package ru.elsator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ru.elsator.ads.instream.CustomPlayer
import ru.elsator.presentation.TimelineView

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CustomPlayer {
    /**
     * NaN and negative values are ignored. Zero is accepted and means no ratio, which gives the
     * plain FrameLayout measurement.
     */
    var aspectRation = 0f
        set(value) {
            if (!value.isNaN() && value >= 0) {
                field = value
            }
        }
    /**
     * Receives isShown, which is true only when this view and all its ancestors are visible.
     */
    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.buzz_ads_player, this, true)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRation <= 0.0f) {
            // Aspect ratio not set.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        // Fit the surface into the available space keeping the aspect ratio.
        if (width.toFloat() / height > aspectRation) {
            width = Math.round(aspectRation * height)
        } else {
            height = Math.round(1 / aspectRation * width)
        }

        // Only the surface gets the fitted size here. The frame's own size is decided below.
        val sv = findViewById<SurfaceView>(R.id.surfaceView)
        val params = sv.layoutParams
        params.apply {
            this.width = width
            this.height = height
        }
        sv.setLayoutParams(params)

        // When neither dimension is AT_MOST, the frame takes the offered specs and the fitted
        // surface sits inside it.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.AT_MOST
            && View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.AT_MOST
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // When either dimension is AT_MOST, the frame shrinks to exactly the fitted size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        onVisibilityChanged?.invoke(isShown)
    }

    override fun setBackground(color: Int) {
        setBackgroundColor(color)
    }

    override fun setLoaderRes(background: Int, indeterminateDrawable: Int) {
        val progressBar = findViewById<ProgressBar?>(R.id.bufferingView) ?: return
        progressBar.setBackgroundResource(background)
        // The old drawable's bounds are reapplied to the new one so that it draws in the same
        // area.
        val bounds = progressBar.indeterminateDrawable.bounds
        progressBar.indeterminateDrawable =
            ContextCompat.getDrawable(progressBar.context, indeterminateDrawable)
        progressBar.indeterminateDrawable.bounds = bounds
    }

    /**
     * Both this and setProgressBarColor style the timeline view and not the buffering ProgressBar.
     */
    fun setProgressBarBackgroundColor(color: Int) {
        findViewById<TimelineView>(R.id.timeline).backgroundTimeColor = color
    }

    override fun setProgressBarColor(color: Int) {
        findViewById<TimelineView>(R.id.timeline).progressColor = color
    }

    override fun showProgressBar(isShow: Boolean) {
        findViewById<View?>(R.id.timeline)?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
