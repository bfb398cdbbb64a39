/*
 * Custom snackbar content that shows text (which may hold tappable links) with a close icon, and
 * passes taps on the text or the icon to callbacks set by the caller. After the text has been laid
 * out, it reads how many lines the text wrapped into. It then moves the close icon and the text's
 * bottom margin to match. The ContentViewCallback animation methods are empty, so the content
 * itself is never animated in or out.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.databinding.FdhcViewSnackbarBinding

class SnackbarView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    // Inflates the layout straight into this view, so the text and close icon become its children.
    private val binding = FdhcViewSnackbarBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence
        get() = binding.tvText.text
        set(value) { binding.tvText.text = value }

    init {
        // Without a movement method, link spans in the text would show but would not respond to
        // taps.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()

        // Line count is only known after layout, so defer the adjustment until then
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            setLayoutParamsAccordingToTextLineCount(binding)
        } else {
            // Until a layout pass happens, lineCount cannot yet reflect the real wrapping, so the
            // adjustment waits for the first layout change.
            binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Setting layout params below asks for another layout, so the listener removes
                    // itself first to run the adjustment only once.
                    view.removeOnLayoutChangeListener(this)
                    setLayoutParamsAccordingToTextLineCount(binding)
                }
            })
        }
    }

    override fun animateContentIn(delay: Int, duration: Int) {

    }

    override fun animateContentOut(delay: Int, duration: Int) {

    }

    fun setCloseClickListener(closeClickListener: () -> (Unit)) {
        binding.ivClose.setOnClickListener { closeClickListener.invoke() }
    }

    fun setTextClickListener(textClickListener: () -> (Unit)) {
        binding.tvText.setOnClickListener { textClickListener.invoke() }
    }

    private fun setLayoutParamsAccordingToTextLineCount(binding: FdhcViewSnackbarBinding) {
        val lines = binding.tvText.lineCount
        // For example, one line gives a bias of 0.5, which centres the close icon, plus the
        // single-line margin; three lines give a bias of 0, which pins the icon to the top.
        val hasMultipleLines = lines > 1

        (binding.ivClose.layoutParams as LayoutParams)
            .apply {
                verticalBias = if (hasMultipleLines) 0f else 0.5f

                // Assigning the params back is what makes the changed bias take effect.
                binding.ivClose.layoutParams = this
            }

        (binding.tvText.layoutParams as LayoutParams)
            .apply {
                val bottomMarginDimenRes = if (hasMultipleLines) R.dimen.fdhc_snackbar_text_margin_bottom_multiple_string
                else R.dimen.fdhc_snackbar_text_margin_bottom_single_string

                // Only the bottom margin changes; the left, top and right margins are kept as they
                // are.
                setMargins(leftMargin, topMargin, rightMargin, resources.getDimensionPixelSize(bottomMarginDimenRes))

                binding.tvText.layoutParams = this
            }
    }
}
