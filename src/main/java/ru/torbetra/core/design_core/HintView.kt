/*
 * Shows a hint text on a background whose arrow corner is picked from XML attributes, and can fade
 * itself in after a delay. The text and arrow drawable are applied once, right after inflation.
 * animateShow then loads the fade-in animation and sets the view visible only when the animation
 * actually starts.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import ru.torbetra.design.isVisible

/**
 * Подсказка со стрелкой, положение которой задаётся атрибутом
 */
class HintView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvWallpapersHint: TextView

    init {
        inflate(context, R.layout.view_hint, this)
        tvWallpapersHint = findViewById(R.id.tvWallpapersHint)
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the text and background stay as the inflated layout sets them.
        if (attrs == null) return
        val styledAttrs = context.theme.obtainStyledAttributes(
                attrs, R.styleable.HintView, 0, 0
        )
        try {
            tvWallpapersHint.text = styledAttrs.getString(R.styleable.HintView_hintText)

            // The stored int is used as an enum ordinal, so attribute values must follow
            // ArrowPosition's declaration order; when unset, 0 selects the first constant.
            val arrowPosition = ArrowPosition.values()[styledAttrs.getInt(R.styleable.HintView_hintArrowPosition, 0)]
            tvWallpapersHint.setBackgroundResource(
                    when (arrowPosition) {
                        ArrowPosition.top_left -> R.drawable.shape_wallpaper_hint_top_left
                        ArrowPosition.top_right -> R.drawable.shape_wallpaper_hint_top_right
                        ArrowPosition.bottom_right -> R.drawable.shape_wallpaper_hint_bottom_right
                        ArrowPosition.bottom_left -> R.drawable.shape_wallpaper_hint_bottom_left
                    }
            )

        } finally {
            styledAttrs.recycle()
        }
    }

    fun animateShow() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.hint_fade_in)
        // 2000 ms pass before the animation starts, and during that delay the view keeps its
        // previous visibility.
        anim.startOffset = 2000
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                isVisible = true
            }

        })

        this.startAnimation(anim)
    }
}
