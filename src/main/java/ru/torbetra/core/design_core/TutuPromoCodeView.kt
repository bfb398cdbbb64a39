/*
 * A promo-code entry widget that inflates its layout once and drives every child view through
 * render, which takes a PromoStates value. Taps on the title are sent to the expand or collapse
 * arrow, and the arrows call the host's callback before folding or unfolding the panel. Apply and
 * cancel only pass the field text to callbacks set through setOnClickListeners. The view never
 * renders Loading, Success or Error on its own, so those states come from the caller. Each branch
 * sets only the properties it lists, and anything it leaves alone keeps the value from the
 * previous state.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.torbetra.core.design_core.PromoStates.Collapsed
import ru.torbetra.core.design_core.PromoStates.Error
import ru.torbetra.core.design_core.PromoStates.Expandable
import ru.torbetra.core.design_core.PromoStates.Init
import ru.torbetra.core.design_core.PromoStates.Loading
import ru.torbetra.core.design_core.PromoStates.Success

/**
 * Кастомная вью применения промокода
 */
class TutuPromoCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each callback starts as a no-op, so a click before setOnClickListeners is called does
     * nothing.
     */
    private var applyListener: (promo: String) -> Unit = {}
    private var cancelListener: (promo: String) -> Unit = {}
    private var expandListener: () -> Unit = {}
    private var collapseListener: () -> Unit = {}

    /**
     * Init does not touch the arrows or clPromo, so Collapsed must follow it: Init makes the input
     * ready and Collapsed then folds the panel.
     */
    init {
        inflate(context, R.layout.promo_code_view, this)
        setClicks()
        render(Init(null))
        render(Collapsed)
    }

    private fun setClicks() {
        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            // The visibility of clPromo decides the direction. performClick runs the arrow's own
            // handler even while that arrow is INVISIBLE, so the title behaves exactly like a tap
            // on the arrow.
            if (findViewById<ConstraintLayout>(R.id.clPromo).visibility == GONE) {
                findViewById<ImageView>(R.id.btnExpand).performClick()
            } else {
                findViewById<ImageView>(R.id.btnCollapse).performClick()
            }
        }
        findViewById<ImageView>(R.id.btnExpand).setOnClickListener {
            // The host callback runs before render, so while it runs the panel is still in its old
            // state.
            expandListener()
            render(Expandable)
        }
        findViewById<ImageView>(R.id.btnCollapse).setOnClickListener {
            this.collapseListener()
            render(Collapsed)
        }
        findViewById<TextView>(R.id.btnApply).setOnClickListener {
            // The text is sent untrimmed here; the wrapper built in setOnClickListeners trims it
            // for apply only.
            this.applyListener.invoke(findViewById<EditText>(R.id.edtPromo).text.toString())
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            this.cancelListener.invoke(findViewById<EditText>(R.id.edtPromo).text.toString())
        }
    }

    fun setOnClickListeners(
        apply: (promo: String) -> Unit,
        cancel: (promo: String) -> Unit,
        expand: (() -> Unit)? = null,
        collapse: (() -> Unit)? = null
    ) {
        // Apply is wrapped so that "  SALE10 " reaches it as "SALE10". Cancel gets the raw text,
        // spaces included.
        this.applyListener = { apply(it.trim()) }
        this.cancelListener = cancel
        // Passing null keeps the callback already stored; it does not reset it to a no-op.
        expand?.let { this.expandListener = it }
        collapse?.let { this.collapseListener = it }
    }

    fun render(state: PromoStates) {
        when (state) {
            is Init -> {
                with(findViewById<EditText>(R.id.edtPromo)) {
                    // A null text keeps the current field content. The selection is set after
                    // setText and reads the new length, which puts the cursor at the end.
                    state.text?.let {
                        setText(it)
                        setSelection(text.length)
                    }
                    inputType = EditorInfo.TYPE_CLASS_TEXT
                    isEnabled = true
                }
                with(findViewById<TextView>(R.id.tvState)) {
                    visibility = VISIBLE
                    // Only the text is cleared. The colour set by an earlier Error or Success
                    // stays on the view.
                    text = EMPTY_TEXT
                }
                findViewById<TextView>(R.id.btnCancel).visibility = INVISIBLE
                findViewById<FrameLayout>(R.id.flProgress).visibility = INVISIBLE
                findViewById<TextView>(R.id.btnApply).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPriceRemainder).visibility = GONE
            }
            // Expandable and Collapsed only swap the arrows and the panel, so the field and the
            // buttons keep what the last content state set.
            Expandable -> {
                findViewById<ImageView>(R.id.btnExpand).visibility = INVISIBLE
                findViewById<ImageView>(R.id.btnCollapse).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPromo).visibility = VISIBLE
            }
            Collapsed -> {
                findViewById<ImageView>(R.id.btnCollapse).visibility = INVISIBLE
                findViewById<ImageView>(R.id.btnExpand).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPromo).visibility = GONE
            }
            is Loading -> {
                with(findViewById<EditText>(R.id.edtPromo)) {
                    // Unlike Init and Error, no selection is set here. The field is also disabled
                    // with TYPE_NULL, which blocks typing while the request runs.
                    state.text?.let { this.setText(it) }
                    inputType = EditorInfo.TYPE_NULL
                    isEnabled = false
                }
                with(findViewById<TextView>(R.id.tvState)) {
                    visibility = VISIBLE
                    text = EMPTY_TEXT
                }
                findViewById<TextView>(R.id.btnApply).visibility = INVISIBLE
                findViewById<TextView>(R.id.btnCancel).visibility = INVISIBLE
                findViewById<FrameLayout>(R.id.flProgress).visibility = VISIBLE
                // Loading, Error and Success all force the panel open, even if the user had folded
                // it.
                findViewById<ImageView>(R.id.btnExpand).visibility = INVISIBLE
                findViewById<ImageView>(R.id.btnCollapse).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPromo).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPriceRemainder).visibility = GONE
            }
            is Error -> {
                with(findViewById<EditText>(R.id.edtPromo)) {
                    state.text?.let {
                        setText(it)
                        setSelection(text.length)
                    }
                    inputType = EditorInfo.TYPE_CLASS_TEXT
                    isEnabled = true
                }
                with(findViewById<TextView>(R.id.tvState)) {
                    visibility = VISIBLE
                    // A null errorMessage falls back to the default error string.
                    text = when (state.errorMessage) {
                        null -> resources.getString(R.string.text_promo_error_default)
                        else -> state.errorMessage
                    }
                    setTextColor(ContextCompat.getColor(context, R.color.strawberry))
                }
                findViewById<TextView>(R.id.btnCancel).visibility = INVISIBLE
                findViewById<FrameLayout>(R.id.flProgress).visibility = INVISIBLE
                findViewById<TextView>(R.id.btnApply).visibility = VISIBLE
                findViewById<ImageView>(R.id.btnExpand).visibility = INVISIBLE
                findViewById<ImageView>(R.id.btnCollapse).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPromo).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPriceRemainder).visibility = GONE
            }
            is Success -> {
                with(findViewById<EditText>(R.id.edtPromo)) {
                    state.text?.let { setText(it) }
                    inputType = EditorInfo.TYPE_NULL
                    isEnabled = false
                }
                with(findViewById<TextView>(R.id.tvState)) {
                    visibility = VISIBLE
                    // A non-null successMessage always wins. Otherwise the type decides: Promocode
                    // uses the promocode text, Certificate and GiftCertificate use the certificate
                    // text, and any other type, null included, gets the default.
                    text = state.successMessage ?: when {
                        state.promocodeType == PromocodeType.Promocode ->
                            getPromocodeSuccessText(state.promocodeDiscount)
                        state.promocodeType == PromocodeType.Certificate ||
                                state.promocodeType == PromocodeType.GiftCertificate ->
                            getCertificateSuccessText(state.promocodeDiscount)
                        else -> resources.getString(R.string.text_promo_success_default)
                    }
                    setTextColor(ContextCompat.getColor(context, R.color.new_kiwi))
                }
                when (state.remainsSum) {
                    null -> findViewById<ConstraintLayout>(R.id.clPriceRemainder).visibility =
                        GONE
                    else -> {
                        // The remainder block shows only when remainsSum is non-null and the type
                        // is null or Certificate. For Promocode or GiftCertificate it stays
                        // hidden, although tvPriceRemainder is still filled in.
                        findViewById<ConstraintLayout>(R.id.clPriceRemainder).visibility =
                            if (state.promocodeType == null || state.promocodeType == PromocodeType.Certificate) {
                                VISIBLE
                            } else {
                                GONE
                            }
                        findViewById<TextView>(R.id.tvPriceRemainder).text =
                            resources.getString(
                                R.string.text_promo_price_left,
                                state.remainsSum
                            )
                    }
                }
                // In Success the cancel button takes the place of apply, so the only action left
                // is cancelling the applied code.
                findViewById<TextView>(R.id.btnApply).visibility = INVISIBLE
                findViewById<FrameLayout>(R.id.flProgress).visibility = INVISIBLE
                findViewById<TextView>(R.id.btnCancel).visibility = VISIBLE
                findViewById<ImageView>(R.id.btnExpand).visibility = INVISIBLE
                findViewById<ImageView>(R.id.btnCollapse).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.clPromo).visibility = VISIBLE
            }
        }
    }

    /**
     * A null or empty discount gives the generic promocode text. Otherwise the discount is first
     * passed through the rouble format string, and the result is inserted into the template with
     * the amount.
     */
    private fun getPromocodeSuccessText(promocodeDiscount: String?): String =
        if (promocodeDiscount.isNullOrEmpty()) {
            resources.getString(R.string.text_promo_success_promocode)
        } else {
            resources.getString(
                R.string.text_promocode_success_with_amount,
                resources.getString(
                    R.string.text_promo_success_format_rub,
                    promocodeDiscount
                )
            )
        }

    /**
     * The same two-step formatting as getPromocodeSuccessText, but it uses the default text for an
     * empty amount and a different template with the amount.
     */
    private fun getCertificateSuccessText(certificateDiscount: String?): String =
        if (certificateDiscount.isNullOrEmpty()) {
            resources.getString(R.string.text_promo_success_default)
        } else {
            resources.getString(
                R.string.text_promo_success_with_amount,
                resources.getString(
                    R.string.text_promo_success_format_rub,
                    certificateDiscount
                )
            )
        }
}
