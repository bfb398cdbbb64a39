/*
 * Draws an outlined button as a FrameLayout holding a title and a loading spinner. The init block
 * inflates the layout before tvTitle and pbLoading look up their views, because Kotlin runs
 * initializers in declaration order. Each constructor then calls initialize to apply XML
 * attributes to the title.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.torbetra.design.isVisible

class OutlineButton : FrameLayout {

  constructor(context: Context) : super(context) {
    initialize(context, null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initialize(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initialize(context, attrs)
  }

  init {
    inflate(context, R.layout.view_outline_button, this)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    alpha = if (enabled) 1f else 0.4f
  }

  /**
   * Holds a color resource id, not a color. The default is never applied to the spinner, because
   * the initializer bypasses this setter.
   */
  var pbColor: Int = R.color.white
    set(value) {
      field = value
      pbLoading.indeterminateDrawable.setColorFilter(
        ContextCompat.getColor(context, value),
        PorterDuff.Mode.SRC_IN
      )
    }

  /**
   * Setting false always re-enables the button. For example, a disabled button at alpha 0.4 that
   * goes to true and then false ends up enabled at alpha 1.
   */
  var inProgress: Boolean = false
    set(value) {
      field = value
      isEnabled = !value
      pbLoading.isVisible = value
    }

  private val tvTitle: TextView = findViewById(R.id.outline_button_title)
  private val pbLoading: ProgressBar = findViewById(R.id.pb_loading)

  fun setText(text: String) {
    tvTitle.text = text
  }

  private fun initialize(context: Context, attrs: AttributeSet?) {
    if (attrs == null) return
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.OutlineButton,
      0, 0
    ).apply {
      try {
        with(tvTitle) {
          text = getString(R.styleable.OutlineButton_obTitle)
          // A fontId of 0 means no font attribute was set, so the layout's typeface stays.
          val fontId = getResourceId(R.styleable.OutlineButton_android_fontFamily, 0)
          if (fontId > 0) typeface = ResourcesCompat.getFont(context, fontId)
          // Without obIcon the id is 0, which leaves the title with no start drawable.
          setCompoundDrawablesWithIntrinsicBounds(getResourceId(R.styleable.OutlineButton_obIcon, 0), 0, 0, 0)
        }
      } finally {
        recycle()
      }
    }
  }
}
