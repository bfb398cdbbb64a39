/*
 * Wraps an inflated error-state layout in a FrameLayout and exposes one thing: setting the click
 * listener of that layout's action button.
 */
package ru.torbetra.tutu_id_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.torbetra.tutu_id_ui.databinding.TutuidViewScreenStateErrorUnknownBinding

class ScreenStateErrorUnknownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TutuidViewScreenStateErrorUnknownBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setActionButtonListener(listener: () -> Unit) {
        // Forwards to the layout's root view rather than to a child, so the button handling lives
        // in that root's type.
        binding.root.setActionButtonListener(listener)
    }
}
