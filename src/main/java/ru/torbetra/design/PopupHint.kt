/*
 * Hint bubble made of a text view and a pointer arrow, whose placement comes from the
 * phPointerGravity attribute. The attribute is read once at construction: bind maps it to a
 * vertical side and a horizontal edge, and applyPointerGravity rewrites the pointer's constraints
 * for that pair. Without attrs no placement is applied and the layout's own constraints stand. The
 * text can be changed at any time through setInfo.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import ru.torbetra.design.databinding.ViewPopupHintBinding

class PopupHint @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPopupHintBinding = ViewPopupHintBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val style = context.theme.obtainStyledAttributes(attrs, R.styleable.PopupHint, 0, 0)
            bind(style)
            style.recycle()
        }
    }

    /**
     * leftParent is START or END and names both the pointer's edge and the text edge it aligns to.
     * The margin on that side is 16dp converted to pixels, which is 32 px at density 2.
     */
    private fun applyPointerGravity(topParent: Int, leftParent: Int) {
        val constraintSet = ConstraintSet()
        // Cloning keeps every other view's constraints, and clearing all four sides of the pointer
        // drops its layout constraints before the new ones are added.
        constraintSet.clone(binding.root)
        constraintSet.clear(R.id.ivPointer, ConstraintSet.START)
        constraintSet.clear(R.id.ivPointer, ConstraintSet.END)
        constraintSet.clear(R.id.ivPointer, ConstraintSet.TOP)
        constraintSet.clear(R.id.ivPointer, ConstraintSet.BOTTOM)
        constraintSet.setMargin(
            R.id.ivPointer,
            leftParent,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, ARROW_HORIZONTAL_PADDING, resources.displayMetrics
            ).toInt()
        )
        constraintSet.connect(R.id.ivPointer, leftParent, R.id.tvText, leftParent)
        // For TOP the pointer sits above the text and is flipped 180 degrees around X. Otherwise
        // it sits below the text, unrotated.
        if (topParent == ConstraintSet.TOP) {
            constraintSet.connect(R.id.ivPointer, ConstraintSet.BOTTOM, R.id.tvText, ConstraintSet.TOP)
            constraintSet.applyTo(binding.root)
            binding.ivPointer.rotationX = ROTATION_ARROW_TOP
        } else {
            constraintSet.connect(R.id.ivPointer, ConstraintSet.TOP, R.id.tvText, ConstraintSet.BOTTOM)
            constraintSet.applyTo(binding.root)
            binding.ivPointer.rotationX = ROTATION_ARROW_BOTTOM
        }
    }

    private fun bind(style: TypedArray) {
        // Values 0 to 3 mean bottom-start, bottom-end, top-start and top-end. Missing or unknown
        // values fall back to bottom-start.
        when (style.getInt(R.styleable.PopupHint_phPointerGravity, 0)) {
            0 -> {
                applyPointerGravity(ConstraintSet.BOTTOM, ConstraintSet.START)
            }
            1 -> {
                applyPointerGravity(ConstraintSet.BOTTOM, ConstraintSet.END)
            }
            2 -> {
                applyPointerGravity(ConstraintSet.TOP, ConstraintSet.START)
            }
            3 -> {
                applyPointerGravity(ConstraintSet.TOP, ConstraintSet.END)
            }
            else -> {
                applyPointerGravity(ConstraintSet.BOTTOM, ConstraintSet.START)
            }
        }
    }

    fun setInfo(@StringRes stringRes: Int) {
        binding.tvText.setText(stringRes)
    }

    fun setInfo(info: String) {
        binding.tvText.text = info
    }

    companion object {
        private const val ROTATION_ARROW_TOP = 180F
        private const val ROTATION_ARROW_BOTTOM = 0F
        private const val ARROW_HORIZONTAL_PADDING = 16F
    }
}
