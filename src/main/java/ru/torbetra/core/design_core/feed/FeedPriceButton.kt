/*
 * A compound price button. The constructor inflates its layout into itself, reads four XML
 * attributes and applies them through the same setters callers use later. Afterwards each setter
 * changes text, colour, background or visibility on one child, found by id on every access.
 * showRequestHopeText swaps the whole price group for the hope text, and hideLabels hides the
 * first two labels and the luggage icon together.
 */
package ru.torbetra.core.design_core.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import android.widget.TextView

import ru.torbetra.design.core.R

/**
 * The views below are found among the children inflated in the constructor, so inflation must
 * come before any setter.
 */
class FeedPriceButton : FrameLayout {

    /**
     * After construction this is never null, because getResourceId returns 0 when pbLuggage is
     * absent.
     */
    private var imageSource: Int? = null
    private var price: String? = null
    private var firstLabel: String? = null
    private var secondLabel: String? = null
    /**
     * Holds the last value passed to showRequestHopeText.
     */
    private var showRequestHope: Boolean = false

    /**
     * Each of these getters runs findViewById on every access instead of caching the view.
     */
    private val feed_price_button: View get() = findViewById(R.id.feed_price_button)
    private val feed_price_group: View get() = findViewById(R.id.feed_price_group)
    private val feed_price_number: TextView get() = findViewById(R.id.feed_price_number)
    private val feed_price_text: TextView get() = findViewById(R.id.feed_price_text)
    private val pb_first_label: TextView get() = findViewById(R.id.pb_first_label)
    private val pb_second_label: TextView get() = findViewById(R.id.pb_second_label)
    private val txt_hope: View get() = findViewById(R.id.txt_hope)
    private val luggage_icon: View get() = findViewById(R.id.luggage_icon)
    private val refund_icon: View get() = findViewById(R.id.refund_icon)
    private val exchange_icon: View get() = findViewById(R.id.exchange_icon)
    private val non_refund_icon: View get() = findViewById(R.id.non_refund_icon)
    private val pb_third_label: TextView get() = findViewById(R.id.pb_third_label)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With this as root, the layout's children are attached to this FrameLayout, which is what
        // the id getters search.
        View.inflate(context, R.layout.feed_price_button, this)
        // Both defStyleAttr and defStyleRes are 0 here, so the constructor's defStyleAttr does not
        // affect these four attributes. With null attrs, the strings come back null.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FeedPriceButton, 0, 0
        )
        // When the attribute is absent, the value 0 reaches setBackgroundResource below, which
        // clears the icon's background.
        imageSource = typedArray.getResourceId(R.styleable.FeedPriceButton_pbLuggage, 0)
        price = typedArray.getString(R.styleable.FeedPriceButton_pbPrice)
        firstLabel = typedArray.getString(R.styleable.FeedPriceButton_pbFirstLabel)
        secondLabel = typedArray.getString(R.styleable.FeedPriceButton_pbSecondLabel)
        // Every value is read before recycle, because the TypedArray must not be used after it.
        typedArray.recycle()
        imageSource?.let { luggage_icon.setBackgroundResource(it) }
        // A null string skips its setter, so the layout's own text stays in place.
        price?.let { setPrice(it) }
        firstLabel?.let { setFirstLabelText(it) }
        secondLabel?.let { setSecondLabelText(it) }
    }

    fun setPrice(value: String) {
        feed_price_number.text = value
    }

    fun setPriceText(value: String) {
        // Once shown here, feed_price_text is never hidden again by any method of this class.
        feed_price_text.visibility = View.VISIBLE
        feed_price_text.text = value
    }

    fun setFirstLabelText(value: String) {
        pb_first_label.text = value
    }

    fun setFirstLabelColor(@ColorRes color: Int) {
        // The argument must be a colour resource id, not an ARGB value; it is resolved against
        // this view's context.
        pb_first_label.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setSecondLabelText(value: String) {
        pb_second_label.text = value
        // Makes the label visible again after hideLabels.
        pb_second_label.visibility = View.VISIBLE
    }

    fun setSecondLabelColor(@ColorRes color: Int) {
        pb_second_label.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setDrawable(@DrawableRes resId: Int) {
        // The cast requires luggage_icon to be an AppCompatImageView in the layout. The drawable
        // is set as the background, not as the image.
        imageSource = resId
        luggage_icon.visibility = View.VISIBLE
        (luggage_icon as AppCompatImageView).setBackgroundResource(resId)
    }

    /**
     * Nothing in this class makes pb_first_label visible again, so setFirstLabelText after this
     * changes text that stays hidden. Use setSecondLabelText or showLuggageIcon to bring the
     * others back.
     */
    fun hideLabels() {
        pb_first_label.visibility = View.GONE
        pb_second_label.visibility = View.GONE
        luggage_icon.visibility = View.GONE
    }

    fun showLuggageIcon(show: Boolean) {
        luggage_icon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showRefundIcon(show: Boolean) {
        refund_icon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showExchangeIcon(show: Boolean) {
        exchange_icon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showNonRefundIcon(show: Boolean) {
        non_refund_icon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showRequestHopeText(show: Boolean) {
        showRequestHope = show
        if (show) {
            // The price group and the hope text are always set to opposite visibility.
            feed_price_group.visibility = View.GONE
            txt_hope.visibility = View.VISIBLE
        } else {
            feed_price_group.visibility = View.VISIBLE
            txt_hope.visibility = View.GONE
        }
    }

    fun showOutlineBackground(outline: Boolean) {
        if (outline) {
            feed_price_button.setBackgroundResource(R.drawable.feed_price_button_background_outline)
        } else {
            feed_price_button.setBackgroundResource(R.drawable.feed_price_button_background)
        }
    }

    fun setThirdLabelText(value: String?) {
        // Only null hides the label; an empty string leaves it visible with no text.
        if (value == null) {
            pb_third_label.text = ""
            pb_third_label.visibility = View.GONE
        } else {
            pb_third_label.visibility = View.VISIBLE
            pb_third_label.text = value
        }
    }
}
