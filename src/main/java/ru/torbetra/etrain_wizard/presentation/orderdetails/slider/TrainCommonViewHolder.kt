/*
 * Fills one order-slider item with a common (non-express) train offer. The train-type icon is set
 * once when the holder is built, and bind then sets the name and description chosen by provider,
 * the schedule views, and the price. Only the first departure in trainDataList drives the nearest
 * time and countdown, and its factual type may replace the countdown with a message and a
 * background.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails.slider

import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.data.model.ProviderCode
import ru.torbetra.etrain_wizard.data.model.Train
import ru.torbetra.etrain_wizard.databinding.OrderSliderItemBinding
import ru.torbetra.etrain_wizard.helpers.SliderAdapterHelper
import ru.torbetra.etrain_wizard.helpers.UiHelper
import android.view.View
import androidx.core.view.isVisible

class TrainCommonViewHolder(itemView: View) : OrderSliderViewHolder(itemView) {

    private val binding = OrderSliderItemBinding.bind(itemView)

    /**
     * The icon depends only on the holder kind, not on the item, so it is set once here instead of
     * on every bind.
     */
    init {
        binding.ivTrainType.setImageResource(
            UiHelper.getImageAttrRes(itemView.context, R.attr.commonEtrainTypeIcon)
        )
    }

    /**
     * There is no else branch, so this when must cover every ProviderCode value, and a new value
     * needs a description here before it compiles.
     */
    private fun getDescriptionForCommonTrain(provider: ProviderCode) = when (provider) {
        ProviderCode.NWPPK -> R.string.nwppk_common_train_description
        ProviderCode.CPPK -> R.string.cppk_common_train_description
        ProviderCode.MTPPK -> R.string.mtppk_common_train_description
        ProviderCode.UNKNOWN -> R.string.default_common_train_description
    }

    /**
     * Only NWPPK gets its own name. CPPK, MTPPK and UNKNOWN all use the generic common-train name.
     */
    private fun getNameForCommonTrain(provider: ProviderCode) = when (provider) {
        ProviderCode.NWPPK -> R.string.common_nwppk
        else -> R.string.common_etrains
    }
    fun bind(item: Train.Common) {

        binding.apply {
            tvTrainType.text = itemView.context.getText(getNameForCommonTrain(item.provider))
            tvTrainDescription.text =
                itemView.context.getString(getDescriptionForCommonTrain(item.provider))

            // A null list hides all three schedule views in the else branch.
            if (item.trainDataList != null) {
                tvNearestTime.visibility = View.VISIBLE
                tvNearestTime.text = item.trainDataList[0].displayTimeFrom

                tvTimeToStart.text = item.trainDataList[0].timeToStart
                // This is cleared first so that a badge from an earlier bind does not remain when
                // this departure has no factual message.
                tvTimeToStart.background = null
                tvTimeToStart.isVisible = true

                item.trainDataList[0].factualType?.let {
                    val colorToDrawableRes = SliderAdapterHelper.setupFactualMessageAndColor(
                        itemView.context,
                        it
                    )

                    // A null result keeps the plain timeToStart text with no background.
                    colorToDrawableRes?.let { (text, drawable) ->
                        tvTimeToStart.text = text
                        tvTimeToStart.background = drawable

                        tvTimeToStart.isVisible = true
                    }
                }

                tvNearestTrainsTime.text =
                    SliderAdapterHelper.buildSchedulerAsText(item.trainDataList)

                tvNearestTrainsTime.isVisible = true
            } else {
                tvNearestTime.isVisible = false
                tvTimeToStart.isVisible = false
                tvNearestTrainsTime.isVisible = false
            }

            // Only a trailing ".0" is removed, so "150.0" shows as "150" and "150.5" is unchanged.
            tvPrice.text = String.format(
                itemView.context.getString(R.string.slider_price_mask), item.price.removeSuffix(".0")
            )
        }
    }
}
