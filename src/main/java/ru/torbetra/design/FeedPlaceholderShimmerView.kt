/*
 * Shows a loading placeholder: a shimmering column of card placeholders tall enough to fill the
 * view. Construction adds a ShimmerFrameLayout wrapping a vertical LinearLayoutCompat and reads
 * the top margin, which is required. After that, each layout pass with changed bounds rebuilds the
 * cards for the current height. In edit mode the cards are built once in init for a fixed 1500 px
 * height.
 */
package ru.torbetra.design

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class FeedPlaceholderShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private companion object {
        private const val SHIMMER_DURATION: Long = 2000
        /**
         * Used both as the highlight alpha and as the shimmer intensity.
         */
        private const val SHIMMER_INTENSITY = 0.1f
    }

    /**
     * Holds the inner vertical LinearLayoutCompat, not the shimmer layout itself; the cards are
     * added there.
     */
    private val shimmerContainer: ViewGroup = createShimmerContainer()
    /**
     * Set in init; a zero value makes construction throw.
     */
    private var placeholderTopMargin: Int = 0

    init {
        placeholderTopMargin = getTopMarginFromAttrs(attrs)

        if (isInEditMode) {
            addPlaceholders(1500)
        }
    }

    private fun addPlaceholders(height: Int) {
        // Cleared first so a rebuild after a size change does not stack duplicate cards.
        if (shimmerContainer.childCount != 0) {
            shimmerContainer.removeAllViews()
        }
        val placeholderHeight: Int = context.resources.getDimensionPixelSize(R.dimen.heightFeedPlaceholderCard)
        // The extra card covers the remainder. For example, height 1000 with cards of 300 gives
        // 1000 / 300 + 1 = 4 cards.
        val placeholdersCount: Int = height / placeholderHeight + 1

        for (i in 0 until placeholdersCount) {
            val placeholderView: View = inflate(context, R.layout.view_feed_placeholder_card, null)
            placeholderView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                placeholderHeight)
            shimmerContainer.addView(placeholderView, i)
            (placeholderView.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                setMargins(0, placeholderTopMargin, 0, 0)
                placeholderView.layoutParams = this
            }
        }
    }

    private fun buildMatchParentLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    private fun createShimmerContainer(): ViewGroup {
        val shimmerContainer = ShimmerFrameLayout(context).apply {
            setShimmer(
                Shimmer.AlphaHighlightBuilder()
                    .setHighlightAlpha(SHIMMER_INTENSITY)
                    .setDuration(SHIMMER_DURATION)
                    .setIntensity(SHIMMER_INTENSITY)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .build()
            )

            val bgColor = context.getColorCompat(R.color.colorFeedShimmerBg)
            background = ColorDrawable(bgColor)
            layoutParams = buildMatchParentLayoutParams()
            addView(LinearLayoutCompat(context).apply {
                orientation = LinearLayoutCompat.VERTICAL
                layoutParams = buildMatchParentLayoutParams()
            })
        }
        addView(shimmerContainer)
        // The caller keeps the inner column; the shimmer layout stays reachable only as this
        // view's child.
        return shimmerContainer.getChildAt(0) as ViewGroup
    }

    private fun getTopMarginFromAttrs(attrs: AttributeSet? = null): Int {
        val topMargin: Int = context.theme.obtainStyledAttributes(attrs,
            R.styleable.FeedPlaceholderShimmerView,
            0,
            0).run {
            try {
                getDimensionPixelSize(R.styleable.FeedPlaceholderShimmerView_placeholderTopMargin, 0)
            } finally {
                recycle()
            }
        }
        // Both an absent attribute and an explicit 0 are rejected.
        if (topMargin == 0) {
            throw IllegalArgumentException("Missing placeholderTopMargin attribute for ${this::class.java.simpleName} view")
        }
        return topMargin
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilds only when the bounds changed, using the new height. In edit mode the cards
        // built in init are kept.
        if (changed && !isInEditMode) {
            addPlaceholders(height)
        }
    }
}
