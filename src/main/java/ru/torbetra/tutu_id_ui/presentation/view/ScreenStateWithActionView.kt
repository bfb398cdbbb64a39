/*
 * Custom FrameLayout with an icon, a title, a description and an action button. It is filled once
 * from XML attributes when constructed and can be changed later through setters that take resource
 * ids. The binding is created first, with this view as parent, so init binds attributes to
 * children that already exist.
 */
package ru.torbetra.tutu_id_ui.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import ru.torbetra.design.R
import ru.torbetra.tutu_id_ui.databinding.TutuidViewScreenStateWithActionBinding

class ScreenStateWithActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TutuidViewScreenStateWithActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Views created in code have no attrs, so their children keep the layout's defaults until
        // a setter runs.
        if (attrs != null) {
            // Passing 0 for both default-style arguments means the constructor's defStyleAttr is
            // not applied here.
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ScreenStateWithActionView, 0, 0)
            try {
                bind(binding, ta)
            } finally {
                // Recycling in finally returns the TypedArray even when bind throws.
                ta.recycle()
            }
        }
    }

    private fun bind(binding: TutuidViewScreenStateWithActionBinding, attrs: TypedArray) = with(attrs) {
        // A missing icon attribute gives resource id 0.
        binding.ivIcon.setImageResource(getResourceId(R.styleable.ScreenStateWithActionView_sswavIcon, 0))
        binding.tvTitle.text = getString(R.styleable.ScreenStateWithActionView_sswavTitle)
        binding.tvDescription.text = getString(R.styleable.ScreenStateWithActionView_sswavDescription)
        // A missing button title becomes an empty string instead of null, unlike the title and
        // description.
        binding.btnAction.text = getString(R.styleable.ScreenStateWithActionView_sswavButtonTitle) ?: ""
    }

    fun setActionButtonListener(listener: () -> Unit) {
        // Each call replaces the previous click listener.
        binding.btnAction.setOnClickListener {
            listener()
        }
    }

    fun setActionButtonText(@StringRes textRes: Int) {
        binding.btnAction.setText(textRes)
    }

    fun setActionButtonVisibility(isVisible: Boolean) {
        binding.btnAction.isVisible = isVisible
    }

    fun setDescription(@StringRes textRes: Int) {
        binding.tvDescription.setText(textRes)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.ivIcon.setImageResource(iconRes)
    }

    fun setTitle(@StringRes textRes: Int) {
        binding.tvTitle.setText(textRes)
    }
}
