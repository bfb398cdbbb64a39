/*
 * Compound password field that inflates its layout into this ConstraintLayout and exposes the
 * inner edit text, visibility icon and action text to callers. Callers switch masking of the typed
 * characters through changePasswordVisibility. Every text change resets this view's own activated
 * state, so a state a caller set through isActivated lasts only until the next edit.
 */
package ru.torbetra.tutu_id_ui.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidEdittextPasswordBinding

internal class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate places the layout's views straight into this view. binding must
     * stay declared above init, which reads it.
     */
    private val binding: TutuidEdittextPasswordBinding = TutuidEdittextPasswordBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The selector background can change with view states such as the activated flag that
        // typing resets.
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.tutuid_bg_edittext_selector)
        // editText is a getter over binding, so using it here works even though it is declared
        // further down.
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    Unit
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Forwards to this view's private handler; the other two callbacks do nothing.
                    this@PasswordView.onTextChanged(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable?) {
                    Unit
                }
            },
        )
    }

    val editText: EditText
        get() = binding.etPassword

    val ivPasswordVisibility: ImageView
        get() = binding.ivPasswordVisibility

    val tvAction: TextView
        get() = binding.tvForgotThePassword

    val text: String
        get() = editText.text.toString()

    private fun showPassword() {
        // Shows the characters as typed; the icon's inactive state stands for a visible password.
        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        ivPasswordVisibility.isActivated = false
        // Puts the cursor after the last character once the transformation method is swapped.
        editText.setSelection(text.length)
    }

    private fun hidePassword() {
        // Masks the characters; the activated icon stands for a hidden password.
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        ivPasswordVisibility.isActivated = true
        editText.setSelection(text.length)
    }

    /**
     * The view keeps no visibility flag, so callers track it and pass true to show the text or
     * false to mask it.
     */
    fun changePasswordVisibility(isVisible: Boolean) {
        if (isVisible) showPassword() else hidePassword()
    }

    private fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears the activated flag of this container, not of the inner field, on any change,
        // deletions included.
        this.isActivated = false
    }
}
