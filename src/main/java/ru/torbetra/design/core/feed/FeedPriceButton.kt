/*
 * Renders a price button for a feed item: a price, up to three text labels, a luggage image and
 * several status icons, all inside a view-binding layout inflated into this FrameLayout. The init
 * block reads the pb attributes from XML and pushes them through the same setters that callers use
 * later. Each setter changes only its own child views, so the visible state depends on which calls
 * were made and in what order; for example, hideLabels followed by setSecondLabelText shows the
 * second label again.
 */
package ru.torbetra.design.core.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.torbetra.design.core.R
import ru.torbetra.design.core.databinding.FeedPriceButtonBinding

class FeedPriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated as a property initializer, which runs before the init block below, so the binding
     * exists when init uses it.
     */
    private val binding = FeedPriceButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var price: String? = null
    private var firstLabel: String? = null
    private var secondLabel: String? = null
    private var imageSource: Int? = null
    private var showRequestHope = false

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FeedPriceButton, 0, 0)
        // getResourceId returns 0 when pbLuggage is not set, so imageSource is never null here and
        // the block below always sets the background, passing 0 in that case.
        imageSource = typedArray.getResourceId(R.styleable.FeedPriceButton_pbLuggage, 0)
        price = typedArray.getString(R.styleable.FeedPriceButton_pbPrice)
        firstLabel = typedArray.getString(R.styleable.FeedPriceButton_pbFirstLabel)
        secondLabel = typedArray.getString(R.styleable.FeedPriceButton_pbSecondLabel)
        // The attributes are copied into fields before recycling, since the typed array cannot be
        // read after recycle.
        typedArray.recycle()

        imageSource?.run { binding.luggageIcon.setBackgroundResource(this) }
        price?.run { setPrice(this) }
        firstLabel?.run { setFirstLabelText(this) }
        secondLabel?.run { setSecondLabelText(this) }
    }

    fun hideLabels() {
        with(binding) {
            pbFirstLabel.visibility = View.GONE
            pbSecondLabel.visibility = View.GONE
            luggageIcon.visibility = View.GONE
        }
    }

    /**
     * Also makes the luggage icon visible, undoing an earlier hideLabels or
     * showLuggageIcon(false).
     */
    fun setDrawable(resId: Int) {
        imageSource = resId

        binding.luggageIcon.visibility = View.VISIBLE
        binding.luggageIcon.setBackgroundResource(resId)
    }

    /**
     * The argument is resolved as a color resource id against this view's context, not used as a
     * raw color value.
     */
    fun setFirstLabelColor(color: Int) {
        binding.pbFirstLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setFirstLabelText(text: String) {
        binding.pbFirstLabel.text = text
    }

    fun setPrice(price: String) {
        binding.feedPriceNumber.text = price
    }

    /**
     * Unlike setPrice, this also makes the text view visible.
     */
    fun setPriceText(text: String) {
        binding.feedPriceText.visibility = View.VISIBLE
        binding.feedPriceText.text = text
    }

    fun setSecondLabelColor(color: Int) {
        binding.pbSecondLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setSecondLabelText(text: String) {
        with(binding) {
            pbSecondLabel.text = text
            pbSecondLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Null clears the text and hides the label; any other value, even an empty string, shows it.
     */
    fun setThirdLabelText(text: String?) {
        if (text == null) {
            binding.pbThirdLabel.text = ""
            binding.pbThirdLabel.visibility = View.GONE
        } else {
            binding.pbThirdLabel.visibility = View.VISIBLE
            binding.pbThirdLabel.text = text
        }
    }

    fun showExchangeIcon(show: Boolean) {
        binding.exchangeIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLuggageIcon(show: Boolean) {
        binding.luggageIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showNonRefundIcon(show: Boolean) {
        binding.nonRefundIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showOutlineBackground(outline: Boolean) {
        if (outline)
            binding.feedPriceButton.setBackgroundResource(R.drawable.feed_price_button_background_outline)
        else
            binding.feedPriceButton.setBackgroundResource(R.drawable.feed_price_button_background)
    }

    fun showRefundIcon(show: Boolean) {
        binding.refundIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Switches between the price group and the hope text, so exactly one of the two is visible
     * after the call.
     */
    fun showRequestHopeText(show: Boolean) {
        showRequestHope = show
        with(binding) {
            if (show) {
                feedPriceGroup.visibility = View.GONE
                txtHope.visibility = View.VISIBLE
            } else {
                feedPriceGroup.visibility = View.VISIBLE
                txtHope.visibility = View.GONE
            }
        }
    }
}
