/*
 * Compound view showing a transport icon next to a rating badge, inflated from rating_button into
 * this FrameLayout. The icon comes from the ratingTransportType attribute or setDrawable.
 * setRating, setText and clearRating each overwrite the badge state the others left. Every call
 * looks its child views up again with findViewById instead of caching them.
 */
package ru.torbetra.core.design_core.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.core.design_core.R

class RatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var imageSource: Int? = null
    private var text: String? = null

    init {
        inflate(context, R.layout.rating_button, this)
        val styleAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RatingButton,
            0,
            0
        )
        // getResourceId returns 0 when the attribute is not set, so imageSource is never null here
        // and the let below still runs, with 0.
        imageSource =
            styleAttributes.getResourceId(
                R.styleable.RatingButton_ratingTransportType,
                0
            )
        text = styleAttributes.getString(R.styleable.RatingButton_ratingValue)
        // The TypedArray may be recycled only after every value has been read from it.
        styleAttributes.recycle()

        imageSource?.let {
            findViewById<View>(R.id.rating_transport_type).setBackgroundResource(it)
        }
    }

    fun setRating(rating: Double) {
        findViewById<TextView>(R.id.rating_value).visibility = View.VISIBLE
        // Formats to one decimal with Italian symbols (comma decimal, dot grouping): 1234.5 gives
        // "1.234,5". The pattern requires no integer digit, so 0.5 gives ",5".
        findViewById<TextView>(R.id.rating_value).text =
            DecimalFormat(
                "#,###.0"
            ).apply { decimalFormatSymbols = DecimalFormatSymbols(Locale.ITALY) }.format(rating)
        // toInt truncates toward zero, so 4.9 picks red, 7.99 yellow, and 8.0 or more dark green.
        findViewById<ConstraintLayout>(R.id.rating_button).background =
            AppCompatResources.getDrawable(
                context,
                when (rating.toInt()) {
                    in 0 until 5 -> R.drawable.rating_button_background_red
                    in 5 until 8 -> R.drawable.rating_button_background_yellow
                    else -> R.drawable.rating_button_background_dark_green
                }
            )
        // Uses the same bands as the background: black text only on the yellow band, white on red
        // and green.
        when (rating.toInt()) {
            in 5 until 8 -> findViewById<TextView>(R.id.rating_value).setTextAppearance(
                context,
                R.style.DirectTextBasicBlack
            )
            else -> findViewById<TextView>(R.id.rating_value).setTextAppearance(
                context,
                R.style.DirectTextBasicWhite
            )
        }
        // The cast requires the icon's parent to be a ConstraintLayout. Assigning the params back
        // through setLayoutParams makes the new 6dp margin take effect.
        findViewById<View>(R.id.rating_transport_type)
            .let {
                (it.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        marginStart = UiUtils.dpToPx(context, 6f).toInt()
                    }
                    .also(it::setLayoutParams)
            }
    }

    /**
     * Leaves the text style and icon margin unchanged, so they keep whatever the last setRating or
     * clearRating set.
     */
    fun setText(text: String) {
        findViewById<TextView>(R.id.rating_value).visibility = View.VISIBLE
        findViewById<TextView>(R.id.rating_value).text = text
        findViewById<ConstraintLayout>(R.id.rating_button).background =
            AppCompatResources.getDrawable(
                context,
                R.drawable.rating_button_background_dark_green
            )
    }

    fun clearRating() {
        // GONE removes the text from layout, and the grey background and 4dp margin undo what
        // setRating applied.
        findViewById<TextView>(R.id.rating_value).visibility = View.GONE
        findViewById<TextView>(R.id.rating_value).text = ""
        findViewById<ConstraintLayout>(R.id.rating_button).background =
            AppCompatResources.getDrawable(
                context,
                R.drawable.rating_button_background_grey
            )
        findViewById<View>(R.id.rating_transport_type)
            .let {
                (it.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        marginStart = UiUtils.dpToPx(context, 4f).toInt()
                    }
                    .also(it::setLayoutParams)
            }
    }

    /**
     * Stores the id and applies it immediately as the icon's background, replacing the attribute
     * value set in init.
     */
    fun setDrawable(resId: Int) {
        imageSource = resId
        imageSource?.let {
            findViewById<View>(R.id.rating_transport_type).setBackgroundResource(it)
        }
    }

}
