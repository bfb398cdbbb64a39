/*
 * An error panel that shows a fixed no-internet icon with a message and a retry button, and lets
 * callers swap the message, hide the icon or button, and handle the retry click.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import ru.torbetra.design.databinding.ViewNetworkErrorBinding
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class NetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view on inflation, so the layout's children sit inside the FrameLayout.
     */
    private val binding: ViewNetworkErrorBinding = ViewNetworkErrorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivNoInternet.setIcon(Icons.wifi_slash)
    }

    private fun setViewVisible(view: View, isVisible: Boolean) {
        // GONE rather than INVISIBLE, so hidden views take no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setButtonVisible(isVisible: Boolean) {
        setViewVisible(binding.btnLoadAgain, isVisible)
    }

    fun setErrorMessage(@StringRes errorMessage: Int) {
        binding.tvErrorMessage.setText(errorMessage)
    }

    fun setImageVisible(isVisible: Boolean) {
        setViewVisible(binding.ivNoInternet, isVisible)
    }

    fun setLoadAgainClickListener(listener: () -> Unit) {
        // Each call replaces the previous retry listener.
        binding.btnLoadAgain.setOnClickListener { listener() }
    }
}
