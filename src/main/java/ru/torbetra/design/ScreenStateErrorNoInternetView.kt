/*
 * Full-screen no-internet error state that sets the wifi-slash icon on the inflated root view and
 * forwards the action button listener to it.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.torbetra.design.databinding.ViewScreenStateErrorNoInternetBinding
import ru.torbetra.kite.icons.Icons

public class ScreenStateErrorNoInternetView @JvmOverloads public constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewScreenStateErrorNoInternetBinding = ViewScreenStateErrorNoInternetBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // The icon is set only here, so every instance shows the same one.
        binding.root.setIcon(Icons.wifi_slash)
    }

    public fun setActionButtonListener(listener: () -> Unit) {
        binding.root.setActionButtonListener(listener)
    }
}
