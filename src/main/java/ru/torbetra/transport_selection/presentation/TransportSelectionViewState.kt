package ru.torbetra.transport_selection.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.transport_selection.domain.model.Color

/**
 * Sealed, so a `when` over the screen state must handle both Loading and Content.
 */
sealed interface TransportSelectionViewState {

    data object Loading : TransportSelectionViewState

    @Immutable
    data class Content(
        val title: TextUiModel?,
        val subtitle: TextUiModel?,
        val tabs: ImmutableList<Tab>,
        val items: ImmutableList<CardItem>,
        val showAllItem: ShowAllItem?,
        val bottomButtonText: TextUiModel?
    ) : TransportSelectionViewState {

        @Immutable
        @JvmInline
        value class ShowAllItem(val text: TextUiModel)

        @Immutable
        data class Tab(
            val name: TextUiModel,
            val isSelected: Boolean
        )

        /**
         * Sealed, so renderers can branch exhaustively over card kinds. Every card kind exposes an
         * optional label.
         */
        @Immutable
        sealed interface CardItem {
            val label: Label?

            @Immutable
            data class Label(
                val text: TextUiModel,
                val textColor: Color,
                val bgColor: Color
            ) {
                // Domain colors resolved to theme colors for rendering
                val bgKiteColor
                    // These getters are @Composable, so they can be read only during composition
                    // and resolve against the current theme on each read. They have no backing
                    // field, so equals and copy use only text and the two domain colors.
                    @Composable get() = bgColor.getColor()
                val textKiteColor
                    @Composable get() = textColor.getColor()
            }

            @Immutable
            data class Carrier(
                val icon: Image,
                val name: TextUiModel?,
            )

            @Immutable
            data class PathPoint(
                val time: TextUiModel?,
                val date: TextUiModel?,
                val location: TextUiModel?,
            )

            @Immutable
            sealed interface ShortItem : CardItem {
                override val label: Label?

                @Immutable
                sealed interface Avia : ShortItem {
                    override val label: Label?
                    val price: TextUiModel
                    val carriers: ImmutableList<Carrier>
                    val departurePoint: PathPoint
                    val arrivalPoint: PathPoint
                    val duration: TextUiModel

                    @Immutable
                    data class Direct(
                        override val label: Label?,
                        override val carriers: ImmutableList<Carrier>,
                        override val departurePoint: PathPoint,
                        override val arrivalPoint: PathPoint,
                        override val duration: TextUiModel,
                        override val price: TextUiModel,
                        val direction: TextUiModel?,
                    ) : Avia

                    @Immutable
                    data class Transfer(
                        override val label: Label?,
                        override val carriers: ImmutableList<Carrier>,
                        override val departurePoint: PathPoint,
                        override val arrivalPoint: PathPoint,
                        override val duration: TextUiModel,
                        override val price: TextUiModel,
                        val transferCountText: TextUiModel,
                        val transfers: ImmutableList<TextUiModel>,
                    ) : Avia
                }

                /**
                 * Unlike Avia, a train card has exactly one carrier, and its duration and price
                 * may be absent.
                 */
                @Immutable
                data class Train(
                    override val label: Label?,
                    val carrier: Carrier,
                    val departurePoint: PathPoint,
                    val arrivalPoint: PathPoint,
                    val duration: TextUiModel?,
                    val price: TextUiModel?,
                    val destination: TextUiModel?,
                ) : ShortItem
            }

            @Immutable
            sealed interface LongItem : CardItem {
                override val label: Label?

                @Immutable
                data class Avia(
                    override val label: Label?,
                    val price: TextUiModel,
                    val segments: ImmutableList<Segment>,
                ) : ShortItem {

                    // Sealed, so each segment is rendered as either a direct leg or a leg with
                    // transfers.
                    @Immutable
                    sealed interface Segment {
                        val carriers: ImmutableList<Carrier>
                        val departurePoint: PathPoint
                        val arrivalPoint: PathPoint
                        val duration: TextUiModel

                        @Immutable
                        data class Direct(
                            override val carriers: ImmutableList<Carrier>,
                            override val departurePoint: PathPoint,
                            override val arrivalPoint: PathPoint,
                            override val duration: TextUiModel,
                            val direction: TextUiModel?,
                        ) : Segment

                        @Immutable
                        data class Transfer(
                            override val carriers: ImmutableList<Carrier>,
                            override val departurePoint: PathPoint,
                            override val arrivalPoint: PathPoint,
                            override val duration: TextUiModel,
                            val transferCountText: TextUiModel,
                            val transfers: ImmutableList<TextUiModel>,
                        ) : Segment
                    }
                }
            }
        }
    }
}
