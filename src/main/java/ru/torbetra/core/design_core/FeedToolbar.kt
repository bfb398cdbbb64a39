/*
 * Draws the feed screen's header: a back button, a subtitle and a departure/arrival pair on a
 * three-stop gradient. The layout is inflated and its views looked up once in init. setTitle sets
 * both texts, then waits for the next global layout, when real widths exist, to decide how the two
 * titles share the row. setSubtitle and setOnBackClickListener only forward to their views.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout

import ru.torbetra.design.core.util.UiUtils

/**
 * Gap kept beside the titles, converted to pixels once into titlePadding.
 */
@Dimension(unit = Dimension.DP)
private const val RIGHT_TITLE_PADDING_DP = 8f
/**
 * Horizontal weights as fractions of the free width: all of it, or an equal half.
 */
private const val FULL_WIDTH_WEIGHT = 1.0f
private const val HALF_WIDTH_WEIGHT = 0.5f

class FeedToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titlePadding: Float = UiUtils.dpToPx(context, RIGHT_TITLE_PADDING_DP)

    private val container: ConstraintLayout
    private val btnBack: ImageButton
    private val txtSubtitle: TextView
    private val txtDeparturePoint: TextView
    private val txtArrivalPoint: TextView

    /**
     * Views are looked up only after inflate has added them. The container then gets a top margin
     * equal to the status bar height, so its content sits below the status bar.
     */
    init {
        inflate(context, R.layout.view_feed_toolbar, this)
        container = findViewById(R.id.feedToolbarContainer)
        btnBack = findViewById(R.id.btnBack)
        txtSubtitle = findViewById(R.id.txtSubtitle)
        txtDeparturePoint = findViewById(R.id.txtDeparturePoint)
        txtArrivalPoint = findViewById(R.id.txtArrivalPoint)

        (container.layoutParams as ViewGroup.MarginLayoutParams)
            .topMargin = resources.getStatusBarHeight()

        // Gradient stops: gradient_1 at the start, gradient_2 at 72% of the way and gradient_3 at
        // the end.
        background = context.createRainbowRectangle(
            arrayOf(
                ColorWithPosition(R.color.gradient_1, 0.0f),
                ColorWithPosition(R.color.gradient_2, 0.72f),
                ColorWithPosition(R.color.gradient_3, 1.0f)
            )
        )
    }

    fun setTitle(departure: String, arrival: String) {
        txtDeparturePoint.text = departure
        txtArrivalPoint.text = arrival

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed at once, so the weights are computed only on the first
                // layout after this call. Each setTitle call registers a listener of its own.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Split the free width between both titles in proportion to their measured text widths
                val maxWidth = container.width - btnBack.width - titlePadding
                var departureWeight = txtDeparturePoint.let {
                    // measure(0, 0) passes UNSPECIFIED specs, which gives the title's natural text
                    // width whatever its current constraints are. Dividing that Int by the Float
                    // maxWidth yields a fraction.
                    it.measure(0, 0)
                    it.measuredWidth / maxWidth
                }
                var arrivalWeight = txtArrivalPoint.let {
                    it.measure(0, 0)
                    it.measuredWidth / maxWidth
                }
                // Example: with maxWidth 300 and titles 240 and 120 wide, the weights are 0.8 and
                // 0.4, which overflow. Not both exceed 0.5, so the wider departure title is cut to
                // 0.6 and arrival keeps 0.4. With weights 0.7 and 0.6, both are set to 0.5.
                if (departureWeight + arrivalWeight > FULL_WIDTH_WEIGHT) {
                    if (departureWeight > HALF_WIDTH_WEIGHT && arrivalWeight > HALF_WIDTH_WEIGHT) {
                        departureWeight = HALF_WIDTH_WEIGHT
                        arrivalWeight = HALF_WIDTH_WEIGHT
                    } else if (departureWeight > arrivalWeight) {
                        departureWeight = FULL_WIDTH_WEIGHT - arrivalWeight
                    } else {
                        arrivalWeight = FULL_WIDTH_WEIGHT - departureWeight
                    }
                    txtDeparturePoint.layoutParams = (txtDeparturePoint.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalWeight = departureWeight
                    }
                    txtArrivalPoint.layoutParams = (txtArrivalPoint.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalWeight = arrivalWeight
                    }
                } else {
                    // When both titles fit, only departure is switched to wrap its text. Arrival's
                    // layout params, and any weights set by an earlier call, stay as they are.
                    txtDeparturePoint.layoutParams = (txtDeparturePoint.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        })
    }

    fun setSubtitle(str: String) {
        txtSubtitle.text = str
    }

    /**
     * Each call replaces the button's previous listener.
     */
    fun setOnBackClickListener(listener: () -> Unit) {
        btnBack.setOnClickListener { listener() }
    }
}
