// Stand-in for BlurView (com.eightbitlab:blurview is not served), with only what the onboarding slides call: a
// FrameLayout panel over the content it would blur. No blur is drawn (a rendering effect); the panel shows its
// children over the frame-clear drawable, so its text stays readable over the slide's picture.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var frameClear: Drawable? = null

    init {
        setWillNotDraw(false)
    }

    /** [root] is the content behind this panel; nothing of it is drawn here. */
    @Suppress("UNUSED_PARAMETER")
    fun setupWith(root: ViewGroup): BlurView = this

    fun setFrameClearDrawable(drawable: Drawable?): BlurView = apply {
        frameClear = drawable
        invalidate()
    }

    @Suppress("UNUSED_PARAMETER")
    fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurView = this

    @Suppress("UNUSED_PARAMETER")
    fun setBlurRadius(radius: Float): BlurView = this

    override fun onDraw(canvas: Canvas) {
        frameClear?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        super.onDraw(canvas)
    }
}
