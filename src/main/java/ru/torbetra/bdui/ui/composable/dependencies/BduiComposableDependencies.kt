/*
 * Bundles five composable slots, each defaulting to an anonymous object whose function returns
 * Unit and so emits no UI. Callers pass or copy in only the providers they have, and any slot left
 * unset stays silent instead of failing. The companion holds one instance with every slot empty.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import java.util.UUID
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteSearchParams
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteUiType
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams
import ru.torbetra.transport_selection.contract.TransportSelectionUiType

data class BduiComposableDependencies(
    val infoservice: InfoserviceProvider = object : InfoserviceProvider {
        /**
         * Emits no content, so an unset infoservice slot draws nothing for any dataId, componentId
         * or layoutId.
         */
        @Composable
        override fun invoke(dataId: String, componentId: UUID?, layoutId: UUID) = Unit
    },
    val storiesProvider: StoriesProvider = object : StoriesProvider {
        @Composable
        override fun Stories(stories: String, componentId: UUID?, layoutId: UUID, sourceUrl: String) = Unit
    },
    val hotelsSelectionProvider: HotelsSelectionProvider = object : HotelsSelectionProvider {
        @Composable
        override fun HotelsSelection(type: HotelsSelectionUiType, params: HotelsSelectionSearchParams) = Unit
    },
    val aviaLastMinuteProvider: AviaLastMinuteProvider = object : AviaLastMinuteProvider {
        @Composable
        override fun AviaLastMinute(type: AviaLastMinuteUiType, params: AviaLastMinuteSearchParams) = Unit
    },
    val transportSelectionProvider: TransportSelectionProvider = object : TransportSelectionProvider {
        // This empty default ignores isPriority like every other argument, so priority changes
        // nothing until a real provider is supplied.
        @Composable
        override fun TransportSelection(
            type: TransportSelectionUiType,
            isPriority: Boolean,
            params: TransportSelectionSearchParams,
        ) = Unit
    },
) {
    companion object {
        /**
         * Built once from all defaults, for callers that have no providers to inject.
         */
        val none = BduiComposableDependencies()
    }
}
