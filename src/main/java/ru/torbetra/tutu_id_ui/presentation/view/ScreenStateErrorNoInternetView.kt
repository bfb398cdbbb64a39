/*
 * Hosts a no-internet error layout that is inflated and attached as a child of this FrameLayout.
 * The action button listener is passed on to that layout's root view.
 */
package ru.torbetra.tutu_id_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.torbetra.tutu_id_ui.databinding.TutuidViewScreenStateErrorNoInternetBinding

internal class ScreenStateErrorNoInternetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TutuidViewScreenStateErrorNoInternetBinding =
        TutuidViewScreenStateErrorNoInternetBinding.inflate(LayoutInflater.from(context), this, true)

    fun setActionButtonListener(listener: () -> Unit) {
        // With the three-argument inflate, binding.root is the inflated child, not this
        // FrameLayout, and that child's type supplies setActionButtonListener.
        binding.root.setActionButtonListener(listener)
    }
}
