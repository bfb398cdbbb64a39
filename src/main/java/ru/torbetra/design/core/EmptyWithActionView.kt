/*
 * Empty-state view with a title, a description, an icon and an action button. The initial content
 * can come from the EmptyWithActionView XML attributes, read once during construction. The setters
 * below then replace any part from resource ids.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.torbetra.design.core.databinding.ViewEmptyWithActionBinding

class EmptyWithActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewEmptyWithActionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initialize(context, attrs)
    }

    /**
     * When the view is created without attributes, attrs is null, so nothing is read and the
     * layout's defaults stay. The TypedArray is recycled in finally even if reading fails.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) = attrs?.run {
        context.theme.obtainStyledAttributes(this, R.styleable.EmptyWithActionView, 0, 0)
    }?.run {
        try {
            binding.apply {
                // getString returns null for an attribute that is absent, so only the texts given
                // in XML overwrite the layout's own.
                getString(R.styleable.EmptyWithActionView_ewaTitle)?.let(tvEwaTitle::setText)
                getString(R.styleable.EmptyWithActionView_ewaDescr)?.let(tvEwaDescr::setText)
                getString(R.styleable.EmptyWithActionView_ewaBtnText)?.let(btnEwaAction::setText)
                // hasValue is checked first so that an absent icon leaves the layout's image in
                // place instead of loading resource id 0.
                if (hasValue(R.styleable.EmptyWithActionView_ewaIcon)) {
                    ivEwaIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            getResourceId(R.styleable.EmptyWithActionView_ewaIcon, 0)
                        )
                    )
                }
            }
        } finally {
            recycle()
        }
    }

    /**
     * Each call replaces the button's previous listener, so only the last action given runs.
     */
    fun setAction(action: () -> Unit) {
        binding.btnEwaAction.setOnClickListener {
            action()
        }
    }

    fun setButtonText(@StringRes btnText: Int) {
        binding.btnEwaAction.setText(btnText)
    }

    fun setDescr(@StringRes descr: Int) {
        binding.tvEwaDescr.setText(descr)
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivEwaIcon.setImageResource(icon)
    }

    fun setTitle(@StringRes title: Int) {
        binding.tvEwaTitle.setText(title)
    }

}
