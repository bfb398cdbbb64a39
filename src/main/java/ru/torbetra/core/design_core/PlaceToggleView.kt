/*
 * Builds a two-row place picker: a "from" button, a "to" button and a swap button, all inflated
 * from one layout. Taps on the rows and on swap go to a single InteractionListener, which is built
 * from three lambdas. A swap hides both real buttons and slides two fake labels, each showing its
 * row's old text, past each other. When the slide ends, each real button receives the other row's
 * text. The isSwapping flag is shared between the click handler, setFromToText and the animation
 * callbacks, so swaps and text updates are not accepted while a slide runs.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

class PlaceToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var interactionListener: InteractionListener? = null
    /**
     * Set by the swap animation's start action and cleared by its end action. While it is true,
     * swap taps and setFromToText calls are dropped, not queued.
     */
    private var isSwapping: Boolean = false
    private val swapInterpolator = AccelerateDecelerateInterpolator()

    private val rbFrom: RoundedButton
    private val rbTo: RoundedButton
    private val btnSwap: FrameLayout
    private val ivSwapRounded: View
    private val ivSwapTransparent: View
    /**
     * These labels are visible only during a swap, when they stand in for the hidden real buttons
     * and carry the old texts between the rows.
     */
    private val tvFakeFrom: TextView
    private val tvFakeTo: TextView

    interface InteractionListener {
        fun onFromClick()
        fun onToClick()
        fun onSwapClick(fromText: CharSequence?, toText: CharSequence?)
    }

    init {
        View.inflate(context, R.layout.view_city_selector, this)
        rbFrom = findViewById(R.id.from)
        rbTo = findViewById(R.id.to)
        btnSwap = findViewById(R.id.btnSwap)
        ivSwapRounded = findViewById(R.id.ivSwapRounded)
        ivSwapTransparent = findViewById(R.id.ivSwapTransparent)
        tvFakeFrom = findViewById(R.id.tvFakeFrom)
        tvFakeTo = findViewById(R.id.tvFakeTo)
        attachListeners()
    }

    /**
     * Replaces any earlier listener. Until this is called, interactionListener is null and every
     * tap is ignored.
     */
    fun setInteractionListeners(
        fromClickListener: () -> Unit,
        toClickListener: () -> Unit,
        swapClickListener: (fromText: CharSequence?, toText: CharSequence?) -> Unit,
    ) {
        interactionListener = object : PlaceToggleView.InteractionListener {
            override fun onFromClick() = fromClickListener()
            override fun onToClick() = toClickListener()
            override fun onSwapClick(fromText: CharSequence?, toText: CharSequence?) {
                swapClickListener(fromText, toText)
            }

        }
    }

    /**
     * During a swap this call does nothing, so the caller has to send the texts again once the
     * swap is over.
     */
    fun setFromToText(fromText: CharSequence, toText: CharSequence?) {
        if (!isSwapping) {
            rbFrom.setText(fromText)
            rbFrom.runFadeInAnimation()
            rbTo.setText(toText)
            rbTo.runFadeInAnimation()
        }
    }

    fun showError() {
        // The two rows shake in opposite directions.
        rbFrom.runDribbleAnimation(DribbleAnimationDirection.RIGHT)
        rbTo.runDribbleAnimation(DribbleAnimationDirection.LEFT)
    }

    fun setPlaceFromBackground(@DrawableRes backgroundRes: Int) {
        rbFrom.setBackgroundRes(backgroundRes)
    }

    fun setPlaceToBackground(@DrawableRes backgroundRes: Int) {
        rbTo.setBackgroundRes(backgroundRes)
    }

    fun setPlaceTextColor(@ColorRes colorRes: Int) {
        rbTo.setTextColorRes(colorRes)
        rbFrom.setTextColorRes(colorRes)
        // The fake labels get the same color because they show the place texts while a swap runs.
        val color = ContextCompat.getColor(context, colorRes)
        tvFakeFrom.setTextColor(color)
        tvFakeTo.setTextColor(color)
    }

    fun setPlaceHintTextColor(@ColorRes colorRes: Int) {
        rbTo.setHintTextColorRes(colorRes)
        rbFrom.setHintTextColorRes(colorRes)
    }

    fun setPlaceTextSize(textSize: Float) {
        rbTo.setBtnTextSize(textSize)
        rbFrom.setBtnTextSize(textSize)
        // The fake labels read the size as pixels.
        tvFakeFrom.setTextSize(COMPLEX_UNIT_PX, textSize)
        tvFakeTo.setTextSize(COMPLEX_UNIT_PX, textSize)
    }

    fun setPlaceBtnHeight(height: Float) {
        rbFrom.setBtnHeight(height)
        rbTo.setBtnHeight(height)
    }

    fun setSwapViewRounded() {
        ivSwapRounded.visibility = View.VISIBLE
        ivSwapTransparent.visibility = View.GONE
    }

    fun setSwapViewTransparent() {
        ivSwapRounded.visibility = View.GONE
        ivSwapTransparent.visibility = View.VISIBLE
    }

    /**
     * A null button text is returned as an empty string.
     */
    fun getFromText(): String = rbFrom.getText()?.toString() ?: ""

    fun getToText(): String = rbTo.getText()?.toString() ?: ""

    private fun attachListeners() {
        rbFrom.setOnClickListener {
            interactionListener?.onFromClick()
        }
        rbTo.setOnClickListener {
            interactionListener?.onToClick()
        }
        btnSwap.setOnClickListener {
            if (!isSwapping) {
                // The button texts change only in the animation's end action, which runs later.
                // That means the listener still receives the pre-swap from and to texts.
                playSwapAnimation(rbFrom.getText(), rbTo.getText())
                interactionListener?.onSwapClick(rbFrom.getText(), rbTo.getText())
            }
        }
    }

    private fun playSwapAnimation(placeFromText: CharSequence?, placeToText: CharSequence?) {
        // Gives the vertical distance between the fake labels. For example, if tvFakeFrom.y is 0
        // and tvFakeTo.y is 120, then swapHeight is 120. The from label slides down by 120 and the
        // to label slides up by 120.
        val swapHeight = tvFakeTo.y - tvFakeFrom.y

        fun animatePlaceView(
            animatedView: TextView,
            originView: RoundedButton,
            futureText: CharSequence?,
            translation: Float,
        ) {
            // The old text is captured before the end action overwrites it with the other row's
            // text.
            val oldText = originView.getText()
            val initialPosition = animatedView.y

            fun onAnimationStart() {
                isSwapping = true

                animatedView.text = oldText
                animatedView.isVisible = true

                // INVISIBLE keeps the button's layout space, so the rows do not shift while the
                // fake label covers it.
                originView.setBtnVisibility(INVISIBLE)
            }

            fun onAnimationEnd() {
                originView.setText(futureText)

                // the button is shown again only when it has text
                if (!futureText.isNullOrEmpty()) {
                    originView.setBtnVisibility(VISIBLE)
                }

                animatedView.isInvisible = true
                // Restoring y cancels the translationYBy offset, so the next swap starts from the
                // label's own row again.
                animatedView.y = initialPosition

                isSwapping = false
            }

            animatedView.apply {
                animate()
                    .setInterpolator(swapInterpolator)
                    .setDuration(SWAP_DURATION)
                    .translationYBy(translation)
                    .withStartAction(::onAnimationStart)
                    .withEndAction(::onAnimationEnd)
                    .start()
            }
        }

        // Both slides use the same duration and interpolator and run together. Each end action
        // clears isSwapping.
        animatePlaceView(tvFakeFrom, rbFrom, placeToText, swapHeight)
        animatePlaceView(tvFakeTo, rbTo, placeFromText, -swapHeight)
    }
}
