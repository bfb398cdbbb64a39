/*
 * A toolbar with a title, a main action button and an optional share button. Both setup overloads
 * fill the same views and differ only in how the title is given, as a string resource or a
 * TextUiModel. The share button is shown only when a share listener is passed.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.torbetra.feed.solution.foundation.databinding.FdfnViewToolbarBinding
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class TutuToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FdfnViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The share icon is set once here; setup changes only its listener and visibility.
        binding.btnShare.setIcon(Icons.dot_3_connected_outline)
    }

    fun setup(
        @StringRes title: Int,
        actionIcon: Icon,
        clickListener: () -> Unit,
        shareClickListener: (() -> Unit)? = null
    ) {
        binding.tvTitle.setText(title)
        binding.btnAction.setIcon(actionIcon)
        binding.btnAction.setOnClickListener { clickListener.invoke() }
        binding.btnShare.setOnClickListenerAndVisibility(shareClickListener)
    }

    fun setup(
        title: TextUiModel?,
        actionIcon: Icon,
        clickListener: () -> Unit,
        shareClickListener: (() -> Unit)? = null
    ) {
        // A null title leaves the title empty.
        binding.tvTitle.text = title?.let { binding.resolve(it) }.orEmpty()
        binding.btnAction.setIcon(actionIcon)
        binding.btnAction.setOnClickListener { clickListener.invoke() }
        binding.btnShare.setOnClickListenerAndVisibility(shareClickListener)
    }

    private fun View.setOnClickListenerAndVisibility(onClickListener: (() -> Unit)?) {
        // A null listener clears any earlier listener and hides the view, so calling setup again
        // without a share listener removes the button.
        setOnClickListener(onClickListener?.let { listener -> View.OnClickListener { listener.invoke() } })
        isVisible = onClickListener != null
    }
}
