/*
 * Picks the title text for a shareable app row as a text model to be resolved later. Sample, Ptt
 * and Etrain each map to their own string resource. Train, Bus and Avia use shared app-name
 * fields, and the combined states join two of those fields through CompositeText.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_ui.R

@ScreenScope
internal class SharedDataItemTitleFormatter @Inject constructor() {

    /**
     * These instances are built once per formatter and reused across calls. For example, Train and
     * TrainAndAvia both use the same trainAppName object.
     */
    private val separator: TextUiModel = PlainText(", ")
    private val aviaAppName: TextUiModel = TextResource(R.string.tutuid_account_share_dialog_avia_app_name)
    private val trainAppName: TextUiModel = TextResource(R.string.tutuid_account_share_dialog_train_app_name)
    private val busAppName: TextUiModel = TextResource(R.string.tutuid_account_share_dialog_bus_app_name)

    /**
     * For TrainAndAvia, the result is a CompositeText with items trainAppName then aviaAppName and
     * the ", " separator, so the array order sets the order of the two names. This when also has
     * no else branch, so any new subtype must be given a title here before the code compiles.
     */
    fun format(shareableAppState: ShareableAppState): TextUiModel {
        return when (shareableAppState) {
            is ShareableAppState.Sample -> TextResource(
                R.string.tutuid_account_share_dialog_sample_app_name
            )
            is ShareableAppState.Ptt -> TextResource(
                R.string.tutuid_account_share_dialog_ptt_app_name
            )
            is ShareableAppState.Etrain -> TextResource(
                R.string.tutuid_account_share_dialog_etrain_app_name
            )
            is ShareableAppState.Train -> trainAppName
            is ShareableAppState.Bus -> busAppName
            is ShareableAppState.Avia -> aviaAppName
            is ShareableAppState.TrainAndAvia -> CompositeText(
                items = arrayOf(trainAppName, aviaAppName),
                separator = separator
            )
            is ShareableAppState.AviaAndBus -> CompositeText(
                items = arrayOf(aviaAppName, busAppName),
                separator = separator
            )
            is ShareableAppState.TrainAndBus -> CompositeText(
                items = arrayOf(trainAppName, busAppName),
                separator = separator
            )
        }
    }
}
