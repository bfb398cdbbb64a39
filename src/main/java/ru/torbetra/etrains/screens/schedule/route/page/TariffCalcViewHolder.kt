/*
 * Binds the tariff calculator option card in a RecyclerView list. A tap first reports a statistics
 * event with the current time and a fixed type tag. It then asks to show tariffs with no trip hash
 * and the item's date.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.TariffCalculatorItem
import ru.torbetra.etrains.helpers.asStringWithPattern

class TariffCalcViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val cvTariffsRoot: CardView = itemView.findViewById(R.id.cv_tariff_calc_option)

    fun bind(
        context: Context,
        item: TariffCalculatorItem,
        showTariffsClickListener: (tripHash: String?, date: String?) -> Unit,
        sendStatSliderCardClicked: (clickTime: String, type: String) -> Unit
    ) {

        cvTariffsRoot.setOnClickListener {
            sendStatSliderCardClicked(Date().asStringWithPattern(), "Tariff_calculator_option_card")
            // The date comes only from the Data variant; every other variant passes null.
            showTariffsClickListener(null, (item as? TariffCalculatorItem.Data)?.date)
        }
    }
}
