/*
 * A collapsible tutorial panel that inflates its layout into itself, shows step images with
 * rounded corners and toggles a group of views open and closed. Taps on the expand button or the
 * header go to onExpandClick, which picks expand or collapse from innerState. Both of these go
 * through render, which stores the new state and then updates the group's visibility, the button
 * icon and the gravity of the instructions text. The panel starts expanded, and callers can also
 * set the state directly through the public expand and collapse methods.
 */
package ru.torbetra.etrain_tickets_solution.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.helpers.createRoundedBitmap
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.WizardTutorialViewBinding

class WizardTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The attachToRoot value of true adds the inflated layout as a child of this ConstraintLayout.
     */
    private val binding = WizardTutorialViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Current expanded/collapsed state of the tutorial
    private var innerState: WizardTutorialState = WizardTutorialState.Expanded

    init {
        binding.ibExpand.setOnClickListener { onExpandClick() }
        binding.tvTutorialHeader.setOnClickListener { onExpandClick() }
        with(binding){
            addRoundedCorners(ivTutorialStepOneLeft, R.drawable.ttsn_tutorial_step_one_left)
            addRoundedCorners(ivTutorialStepOneRight, R.drawable.ttsn_tutorial_step_one_right)
            addRoundedCorners(ivTutorialStepTwo, R.drawable.ttsn_tutorial_step_two)
            addRoundedCorners(ivTutorialStepThree, R.drawable.ttsn_tutorial_step_three)
            addRoundedCorners(ivTutorialStepFour, R.drawable.ttsn_tutorial_step_four)
            UiHelper.setupStaticAutoLink(binding.tvFullInstructions)
            // Centered gravity matches the initial Expanded state; render is not called here, so
            // the button icon stays as the layout defines it until the first toggle.
            binding.tvFullInstructions.gravity = Gravity.CENTER
        }

    }
    private fun addRoundedCorners(imageView: ImageView, @DrawableRes imageId: Int) {
        imageView.setImageDrawable(
            imageView.context.createRoundedBitmap(
                imageId,
                IMAGE_CORNER_RADIUS
            )
        )
    }

    /**
     * Toggles the panel: two taps in a row return it to the state it started in.
     */
    private fun onExpandClick() {
        when (innerState) {
            is WizardTutorialState.Collapsed -> expand()
            is WizardTutorialState.Expanded -> collapse()
        }
    }

    private fun render(state: WizardTutorialState) {
        // The state is stored first so the next click toggles the other way.
        innerState = state
        when (state) {
            is WizardTutorialState.Collapsed -> {
                binding.groupExpand.isVisible = false
                // Collapsed shows the theme's move-up icon, resolved from an attribute through
                // UiHelper, so the icon follows the current theme.
                binding.ibExpand.background = AppCompatResources.getDrawable(
                    getContext(),
                    UiHelper.getImageAttrRes(getContext(), R.attr.btnMoveUpIcon)
                )
                binding.tvFullInstructions.gravity = Gravity.START
            }
            is WizardTutorialState.Expanded -> {
                binding.groupExpand.isVisible = true
                binding.ibExpand.background = AppCompatResources.getDrawable(
                    getContext(),
                    UiHelper.getImageAttrRes(getContext(), R.attr.btnMoveDownIcon)
                )
                binding.tvFullInstructions.gravity = Gravity.CENTER
            }
        }
    }

    fun collapse() = render(WizardTutorialState.Collapsed)

    fun expand() = render(WizardTutorialState.Expanded)

    private companion object{
        // The corner radius passed to createRoundedBitmap for every step image.
        const val IMAGE_CORNER_RADIUS = 8
    }
}
