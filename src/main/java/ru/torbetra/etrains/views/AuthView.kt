/*
 * A ConstraintLayout that inflates the auth layout into itself and exposes setters for its title,
 * subtitle and action views. The subtitle accepts either a string resource or plain text. The
 * action view's text, visibility and click handler are all set through separate methods.
 */
package ru.torbetra.etrains.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ru.torbetra.etrains.databinding.ViewAuthBinding

class AuthView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAuthBinding =
        ViewAuthBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAuthActionClick(click: (() -> Unit)) {
        binding.tvAuthAction.setOnClickListener { click() }
    }

    fun setAuthActionVisibility(isVisible: Boolean) {
        binding.tvAuthAction.isVisible = isVisible
    }

    // Despite its name, this sets the text of the action view, the same view that is targeted by
    // the click and visibility setters.
    fun setAuthInfoText(@StringRes stringResId: Int) {
        binding.tvAuthAction.setText(stringResId)
    }

    fun setAuthSubtitleRes(@StringRes stringResId: Int) {
        binding.tvAuthSubtitle.setText(stringResId)
    }

    fun setAuthSubtitleText(text: String) {
        binding.tvAuthSubtitle.text = text
    }

    fun setAuthTitleText(@StringRes stringResId: Int) {
        binding.tvAuthTitle.setText(stringResId)
    }
}
