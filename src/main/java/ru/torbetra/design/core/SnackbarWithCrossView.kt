/*
 * Content view for SnackbarWithCrossBottomBar. It inflates the message, close icon and progress
 * bar and exposes them so the factory can fill them. It tints the close icon once at creation. It
 * acts as the bar's ContentViewCallback with empty animations, so only the bar itself animates.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.ContentViewCallback
import ru.torbetra.design.core.databinding.ViewSnackbarWithCrossBinding
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class SnackbarWithCrossView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {

    private val binding = ViewSnackbarWithCrossBinding.inflate(LayoutInflater.from(context), this, true)
    val tvText: TextView = binding.tvMessage
    val ivClose: ImageView = binding.ivClose
    val pbLoading: ProgressBar = binding.pbLoading

    init {
        // The cross icon is set from the shared icon set and given a fixed color filter from
        // design colors.
        ivClose.setIcon(Icons.cross_outline)
        ivClose.setColorFilter(ContextCompat.getColor(context, ru.torbetra.design.R.color.tutu_light_halva))
    }

    /**
     * Both callbacks do nothing, so the content stays still while the bar slides in and out.
     */
    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit
}
