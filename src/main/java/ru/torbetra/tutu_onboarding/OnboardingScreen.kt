/*
 * One onboarding slide, created through newInstance, which stores a Serializable Data in the
 * arguments for onCreate to read back. onCreateView fills the screenshot, title and description
 * from that Data. It also blurs the bottom panel over the window content and can show a
 * highlighted overlay image. An optional button triggers the hosting AppIntro2's done handling.
 */
package ru.torbetra.tutu_onboarding

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.github.paolorotolo.appintro.AppIntro2

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import java.io.Serializable

import ru.torbetra.design.ProgressButton

class OnboardingScreen : Fragment() {

    private lateinit var data: Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws when the argument is absent, so the fragment must be built through
        // newInstance.
        data = arguments?.getSerializable(ARG_DATA) as Data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_screen, container, false)

        activity?.window?.apply {
            decorView?.apply {
                // RenderScript blur accepts radii only up to 25.
                val radius = 25f
                // Inside these apply blocks, findViewById and background resolve to the decor
                // view. The blur therefore samples the content root and clears its frame with the
                // window background.
                view.findViewById<BlurView>(R.id.bottom)
                    .setupWith(findViewById(android.R.id.content))
                    .setFrameClearDrawable(background)
                    .setBlurAlgorithm(RenderScriptBlur(view.context))
                    .setBlurRadius(radius)
            }
        }

        view.findViewById<ImageView>(R.id.screenshot).setImageResource(data.screenshotResId)
        view.findViewById<TextView>(R.id.title).setText(data.titleResId)
        view.findViewById<TextView>(R.id.description).setText(data.descriptionResId)

        data.highlightedData?.let { highlightedData ->
            view.findViewById<ImageView>(R.id.highlighted).apply {
                visibility = View.VISIBLE
                layoutParams = createNewLayoutParams(this, highlightedData)
                setImageResource(highlightedData.screenshotResId)
            }
        }

        // getInt never returns null here, and 0 means no button. newInstance does not set this
        // key, so the button shows only when a caller adds it to the arguments.
        arguments?.getInt("btn_title_res", 0)?.let { title ->
            if (title != 0) {
                val btn = view.findViewById<ProgressButton>(R.id.button)
                btn.visibility = View.VISIBLE
                btn.setTexts(getString(title), "")
                // The cast throws unless the host is an AppIntro2. In OnboardingActivity, done
                // handling reports the position and finishes.
                btn.setOnClickListener {
                    (activity as AppIntro2).onDonePressed(this)
                }
            }
        }

        return view
    }

    /**
     * The existing params are changed in place and returned. Each null field keeps the layout's
     * value, and the bottom margin is never changed. For example, marginTop 16 at density 2.0
     * gives 32 px.
     */
    private fun createNewLayoutParams(imageView: ImageView, data: HighlightedData): FrameLayout.LayoutParams {
        return (imageView.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = data.gravity ?: gravity
            setMargins(
                data.marginLeft?.let { imageView.toDp(it) } ?: leftMargin,
                data.marginTop?.let { imageView.toDp(it) } ?: topMargin,
                data.marginRight?.let { imageView.toDp(it) } ?: rightMargin,
                bottomMargin
            )
        }

    }

    /**
     * The argument is taken as dp and returned as pixels, truncated. For example, 15 at density
     * 2.625 gives 39.375, which becomes 39.
     */
    private fun View.toDp(pixel: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            pixel.toFloat(),
            resources.displayMetrics
        ).toInt()

    class Data(
        val titleResId: Int,
        val descriptionResId: Int,
        val screenshotResId: Int,
        val highlightedData: HighlightedData? = null
    ) : Serializable

    data class HighlightedData(
        val screenshotResId: Int,
        val gravity: Int? = null,
        val marginTop: Int? = null,
        val marginLeft: Int? = null,
        val marginRight: Int? = null
    ) : Serializable

    companion object {
        private const val ARG_DATA = "data"

        /**
         * A fresh fragment has no arguments, so a new Bundle is used.
         */
        fun newInstance(data: Data): OnboardingScreen {
            val fragment = OnboardingScreen()
            fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                putSerializable(ARG_DATA, data)
            }

            return fragment
        }
    }
}
