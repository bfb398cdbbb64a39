/*
 * Shows a network error screen with an image, a message and a retry button. Callers can set the
 * message, hide the image or button, and react to retry taps. The layout is inflated in init, and
 * each view is looked up from it when accessed.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import android.widget.TextView

class NetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_network_error, this)
    }

    /**
     * Getters rather than stored fields, so every access calls findViewById on the inflated
     * layout.
     */
    private val btnLoadAgain: View get() = findViewById(R.id.btnLoadAgain)
    private val ivNoInternet: View get() = findViewById(R.id.ivNoInternet)
    private val tvErrorMessage: TextView get() = findViewById(R.id.tvErrorMessage)

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setLoadAgainClickListener(listener: () -> Unit) {
        btnLoadAgain.setOnClickListener { listener() }
    }

    fun setImageVisible(isVisible: Boolean) {
        ivNoInternet.setViewVisible(isVisible)
    }

    fun setButtonVisible(isVisible: Boolean) {
        btnLoadAgain.setViewVisible(isVisible)
    }

    fun setErrorMessage(@StringRes errorMessage: Int) {
        tvErrorMessage.setText(errorMessage)
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden image or button also gives up its space in the
     * layout.
     */
    private fun View.setViewVisible(isVisible: Boolean) {
        this.visibility = if (isVisible) VISIBLE else GONE
    }
}
