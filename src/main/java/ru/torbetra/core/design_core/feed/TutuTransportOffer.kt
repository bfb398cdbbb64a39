/*
 * Compound view that inflates view_transport_offer and exposes setters filling its price,
 * description and travel-time text views.
 */
package ru.torbetra.core.design_core.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ru.torbetra.core.design_core.R
import ru.torbetra.core.design_core.formatPrice

class TutuTransportOffer @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_transport_offer, this)
    }

    fun setOfferPrice(price: Double, isPriceFrom: Boolean, currency: String) {
        val tvOfferPrice: TextView = findViewById(R.id.tv_offer_price)
        val sb = StringBuilder()
        // The result is the optional from_prefix, then a space, then the formatted price. Without
        // the flag the text still begins with that space.
        if (isPriceFrom) {
            sb.append(context.getString(R.string.from_prefix))
        }
        sb.append(" ")
        sb.append(price.formatPrice(currency))
        tvOfferPrice.text = sb.toString()
    }

    fun setOfferDescription(description: String) {
        val tvOfferDescription: TextView = findViewById(R.id.tv_offer_description)
        tvOfferDescription.text = description
    }

    fun setOfferTravelTime(time: String) {
        val tvOfferTravelTime: TextView = findViewById(R.id.tv_travel_time)
        tvOfferTravelTime.text = time
    }
}
