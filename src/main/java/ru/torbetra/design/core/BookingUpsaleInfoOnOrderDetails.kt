/*
 * Compound view for an order's booking reminder, with a header, a body text, card and Google Pay
 * payment buttons and a cancel button, all reached through one inflated binding. Each setupView
 * call fills the texts and replaces the click listeners with the caller's lambdas. The first
 * overload builds its texts from string and plural resources and decides which payment buttons
 * show. The second takes ready-made texts and touches only the card and cancel buttons. In both,
 * isOrderCancelInProgress alone sets the cancel label and whether the buttons can be pressed.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.torbetra.design.core.databinding.ViewBookingInfoOrderDetailsBinding

class BookingUpsaleInfoOnOrderDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's views children of this LinearLayout,
     * so the view needs no further setup before setupView.
     */
    private val binding = ViewBookingInfoOrderDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(
        fullPriceFormatted: String,
        upsalePriceFormatted: String,
        upsalePriceAmount: Int,
        upsaleTimeLimitFormatted: String,
        payOrderLink: String?,
        isGooglePayActive: Boolean,
        checkIfGooglePayReady: ((Boolean) -> Unit) -> Unit,
        isOrderCancelInProgress: Boolean,
        payByGooglePay: () -> Unit,
        payByCard: () -> Unit,
        cancelOrder: () -> Unit
    ) {
        // The Google Pay button is shown only when both the isGooglePayActive flag and the
        // availability passed to the callback are true. Its visibility and listener are set
        // whenever the caller invokes that callback, which can be after this method has returned.
        checkIfGooglePayReady { available ->
            with(binding.llPaymentBlock.ibGpayPayment) {
                isVisible = (isGooglePayActive && available)
                setOnClickListener { payByGooglePay.invoke() }
            }
        }
        binding.tvBookingOrderDetailsHeader.text = context.getString(
            R.string.book_reminder_header,
            fullPriceFormatted,
            upsaleTimeLimitFormatted
        )
        // The plural form is chosen by upsalePriceAmount, for example a different form for 1 than
        // for 5 depending on locale, and upsalePriceFormatted fills the format argument.
        binding.tvBookingOrderDetails.text = resources.getQuantityString(
            R.plurals.book_reminder_info,
            upsalePriceAmount,
            upsalePriceFormatted
        )
        with(binding.llPaymentBlock.pbCardPayment) {
            // A null or empty link hides the card button. Otherwise only its presence matters,
            // because a tap calls payByCard and the link itself is never read here.
            if (payOrderLink.isNullOrEmpty()) {
                isVisible = false
            } else {
                isVisible = true
                setOnClickListener { payByCard.invoke() }
            }
        }
        binding.btnBookingCancelDetails.setOnClickListener { cancelOrder.invoke() }
        binding.btnBookingCancelDetails.setText(
            if (isOrderCancelInProgress) R.string.book_cancel_request_btn_in_progress
            else R.string.book_cancel_request_btn
        )
        // A cancel request in progress gives enabled false, which disables the payment buttons and
        // the cancel button together, while the cancel label switches to its in-progress text.
        val enabled = !isOrderCancelInProgress

        binding.llPaymentBlock.ibGpayPayment.apply {
            isClickable = enabled
            isEnabled = enabled
        }
        binding.llPaymentBlock.pbCardPayment.apply {
            isClickable = enabled
            isEnabled = enabled
        }
        binding.btnBookingCancelDetails.apply {
            isClickable = enabled
            isEnabled = enabled
        }
    }

    /**
     * Overload for server-provided texts. It never changes the visibility of either payment
     * button, so they keep whatever state the layout or an earlier call gave them.
     */
    fun setupView(
        title: String,
        paragraphs: List<String>,
        isOrderCancelInProgress: Boolean,
        payByCard: () -> Unit,
        cancelOrder: () -> Unit
    ) {
        binding.tvBookingOrderDetailsHeader.text = title
        // Each paragraph goes on its own line. An empty list leaves the body text empty.
        binding.tvBookingOrderDetails.text = paragraphs.joinToString("\n")
        with(binding.llPaymentBlock.pbCardPayment) {
            setOnClickListener { payByCard.invoke() }
        }
        binding.btnBookingCancelDetails.setOnClickListener { cancelOrder.invoke() }
        binding.btnBookingCancelDetails.setText(
            if (isOrderCancelInProgress) R.string.book_cancel_request_btn_in_progress
            else R.string.book_cancel_request_btn
        )
        val enabled = !isOrderCancelInProgress
        binding.llPaymentBlock.pbCardPayment.apply {
            isClickable = enabled
            isEnabled = enabled
        }
        binding.btnBookingCancelDetails.apply {
            isClickable = enabled
            isEnabled = enabled
        }
    }
}
