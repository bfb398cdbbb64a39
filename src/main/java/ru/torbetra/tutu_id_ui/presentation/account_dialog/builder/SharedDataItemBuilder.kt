/*
 * Turns one ShareableAppState into a dialog row that starts clickable and unselected. The app type
 * comes from the first entry of appTypes through SharedAppTypeMapper. The icon attribute comes
 * from the state's subtype, and the title from SharedDataItemTitleFormatter.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper
import ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter.SharedDataItemTitleFormatter
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem

@ScreenScope
internal class SharedDataItemBuilder @Inject constructor(
    private val sharedAppTypeMapper: SharedAppTypeMapper,
    private val sharedDataItemTitleFormatter: SharedDataItemTitleFormatter
) {

    /**
     * appTypes.first() throws NoSuchElementException when appTypes is empty, so every state passed
     * in needs at least one app type. Only the first entry reaches the mapper, and any later
     * entries are ignored here. The subtitle is null when contactEmail is blank, for example
     * whitespace only; otherwise it wraps the email as plain text.
     */
    fun build(shareableAppState: ShareableAppState): SharedDataItem {
        return SharedDataItem(
            sharedAppType = sharedAppTypeMapper.mapToSharedAppType(shareableAppState.appTypes.first()),
            accountId = shareableAppState.userInfo.accountId,
            appIconAttrResId = shareableAppState.mapIconResId(),
            title = sharedDataItemTitleFormatter.format(shareableAppState),
            subtitle = shareableAppState.userInfo.contactEmail.takeIf { !it.isBlank() }?.let { PlainText(it) },
            isClickable = true,
            isSelected = false
        )
    }

    /**
     * As an expression body with no else branch, this when must cover every ShareableAppState
     * subtype. A new subtype stops compiling here until it is given an icon attribute.
     */
    private fun ShareableAppState.mapIconResId(): Int = when (this) {
        is ShareableAppState.Avia -> R.attr.tutuIdAviaLogoIcon
        is ShareableAppState.AviaAndBus -> R.attr.tutuIdAviaAndBusLogoIcon
        is ShareableAppState.Bus -> R.attr.tutuIdBusLogoIcon
        is ShareableAppState.Etrain -> R.attr.tutuIdEtrainLogoIcon
        is ShareableAppState.Ptt -> R.attr.tutuIdPttLogoIcon
        is ShareableAppState.Sample -> R.attr.tutuIdSampleLogoIcon
        is ShareableAppState.Train -> R.attr.tutuIdTrainLogoIcon
        is ShareableAppState.TrainAndAvia -> R.attr.tutuIdTrainAndAviaLogoIcon
        is ShareableAppState.TrainAndBus -> R.attr.tutuIdTrainAndBusLogoIcon
    }
}
