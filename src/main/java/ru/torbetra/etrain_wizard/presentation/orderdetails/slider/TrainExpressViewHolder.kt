/*
 * Fills one order-slider item with an express train offer, using the same layout and steps as the
 * common-train holder. The icon comes from a theme attribute when the holder is built. In bind,
 * the name depends on both provider and train type, the description depends on provider, the
 * schedule views are shown only when trainDataList is non-null, and the price is set. If the first
 * departure has a factual type, SliderAdapterHelper may swap the countdown text and background for
 * a message and drawable.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails.slider

import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.data.model.ProviderCode
import ru.torbetra.etrain_wizard.data.model.Train
import ru.torbetra.etrain_wizard.data.model.TrainType
import ru.torbetra.etrain_wizard.databinding.OrderSliderItemBinding
import ru.torbetra.etrain_wizard.helpers.SliderAdapterHelper
import ru.torbetra.etrain_wizard.helpers.UiHelper
import android.view.View
import androidx.core.view.isVisible

class TrainExpressViewHolder(itemView: View) : OrderSliderViewHolder(itemView) {

    private val binding = OrderSliderItemBinding.bind(itemView)

    init {
        binding.ivTrainType.setImageResource(
            UiHelper.getImageAttrRes(
                itemView.context,
                R.attr.expressEtrainTypeIcon
            )
        )
    }

    /**
     * There is no else branch, so every ProviderCode value needs a branch here. UNKNOWN reuses the
     * default common-train description, because there is no express-specific default.
     */
    private fun getDescriptionForExpressTrain(provider: ProviderCode) = when (provider) {
        ProviderCode.NWPPK -> R.string.nwppk_express_train_description
        ProviderCode.CPPK -> R.string.cppk_express_train_description
        ProviderCode.MTPPK -> R.string.mtppk_express_train_description
        ProviderCode.UNKNOWN -> R.string.default_common_train_description
    }

    /**
     * Among NWPPK trains, only SWALLOW_FINIST gets its own name, and every other type shows the
     * generic NWPPK express name.
     */
    private fun getExpressNameForNwppk(type: TrainType): Int =
        when (type) {
            TrainType.SWALLOW_FINIST -> R.string.swallow_finist
            else -> R.string.express_nwppk
        }

    /**
     * The train type is checked only for NWPPK. For example, CPPK with SWALLOW_FINIST still shows
     * the generic express name.
     */
    private fun getNameForExpressTrain(provider: ProviderCode, trainType: TrainType) = when (provider) {
        ProviderCode.NWPPK -> getExpressNameForNwppk(trainType)
        else -> R.string.express_etrains
    }

    fun bind(item: Train.Express) {
        binding.apply {
            tvTrainType.text =
                itemView.context.getText(getNameForExpressTrain(item.provider, item.type))
            tvTrainDescription.text =
                itemView.context.getString(getDescriptionForExpressTrain(item.provider))

            // When the list is null, the else branch hides the nearest time, the countdown and the
            // schedule text together.
            if (item.trainDataList != null) {
                tvNearestTime.isVisible = true
                tvNearestTime.text = item.trainDataList[0].displayTimeFrom

                tvTimeToStart.text = item.trainDataList[0].timeToStart
                // This is reset before the factual check so that a background from a previous bind
                // on this holder does not carry over.
                tvTimeToStart.background = null
                tvTimeToStart.isVisible = true

                item.trainDataList[0].factualType?.let {
                    val colorToDrawableRes = SliderAdapterHelper.setupFactualMessageAndColor(
                        itemView.context,
                        it
                    )
                    // The first value is the message text and the second is the background
                    // drawable. A null pair leaves the plain countdown in place.
                    colorToDrawableRes?.let {res ->
                        tvTimeToStart.text = res.first
                        tvTimeToStart.background = res.second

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
            // The price string loses only a trailing ".0", so "99.0" becomes "99" and "99.50"
            // stays as it is.
            tvPrice.text = String.format(
                itemView.context.getString(R.string.slider_price_mask),
                item.price.removeSuffix(".0")
            )
        }
    }
}
