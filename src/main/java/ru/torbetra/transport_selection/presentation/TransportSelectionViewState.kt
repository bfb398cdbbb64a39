/*
 * Models what the transport selection screen renders: a Loading state, or Content holding optional
 * header texts, tabs, a list of cards, an optional "show all" row and an optional bottom button
 * text. Cards come in two families: ShortItem covers a one-leg flight summary (direct or with
 * transfers) or a train, and LongItem.Avia covers a flight priced once over several segments.
 * Every card may carry a Label whose domain colors stay theme-independent in the model. They are
 * turned into Compose colors only when a composable reads them, through the private Color.getColor
 * mapping at the end. The @Immutable annotations and ImmutableList fields let Compose treat equal
 * states as stable and skip recomposition.
 */
package ru.torbetra.transport_selection.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.KiteTheme
import ru.torbetra.transport_selection.domain.model.Color

/**
 * Sealed so the UI can switch over Loading and Content exhaustively without an else branch.
 */
sealed interface TransportSelectionViewState {

    /**
     * Carries no data; as a data object it has a single instance with structural equals and a
     * readable toString.
     */
    data object Loading : TransportSelectionViewState

    /**
     * A null title, subtitle, showAllItem or bottomButtonText means that element is not shown. Tab
     * selection is a per-tab flag, so nothing here forces exactly one tab to be selected.
     */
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
         * The common supertype of all cards, so a single list can mix short and long items while
         * every card exposes an optional label.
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
                    // The getter is @Composable, so these properties can only be read during
                    // composition. They are recomputed on each read, so a theme change shows up
                    // without rebuilding the state, while equality still compares the stored
                    // domain colors.
                    @Composable get() = bgColor.getColor()
                val textKiteColor
                    @Composable get() = textColor.getColor()
            }

            /**
             * The icon is required, but the name may be null, for example when only a logo is
             * shown.
             */
            @Immutable
            data class Carrier(
                val icon: Image,
                val name: TextUiModel?,
            )

            /**
             * Every field is nullable, so a point can show any subset of time, date and location.
             */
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
                    // Avia lists the fields shared by Direct and Transfer, so a renderer can draw
                    // carriers, points, duration and price without knowing which variant it has.
                    // Price and duration are non-null here, unlike in Train.
                    override val label: Label?
                    val price: TextUiModel
                    val carriers: ImmutableList<Carrier>
                    val departurePoint: PathPoint
                    val arrivalPoint: PathPoint
                    val duration: TextUiModel

                    // Adds only an optional direction text to the shared Avia fields.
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

                    // The count text and the list of transfer texts are separate values, and
                    // nothing here checks that they agree with each other.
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
                 * Train has exactly one carrier, and its duration and price may be null, so its
                 * view must handle their absence.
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

            /**
             * A LongItem shows a whole itinerary in one card instead of a single leg.
             */
            @Immutable
            sealed interface LongItem : CardItem {
                override val label: Label?

                @Immutable
                data class Avia(
                    override val label: Label?,
                    val price: TextUiModel,
                    val segments: ImmutableList<Segment>,
                ) : LongItem {

                    // A segment has the same route fields as ShortItem.Avia but no label or price,
                    // because those belong to the enclosing LongItem.Avia and are shown once.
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

@Composable
private fun Color.getColor(): androidx.compose.ui.graphics.Color {
    return when (this) {
        Color.BACKGROUND_NEUTRAL -> KiteTheme.colors.backgroundNeutral
        Color.BACKGROUND_BRAND -> KiteTheme.colors.backgroundBrand
        Color.BACKGROUND_BRAND_DEEP -> KiteTheme.colors.backgroundBrandDeep
        Color.BACKGROUND_ROSE -> KiteTheme.colors.backgroundRose
        Color.BACKGROUND_POSITIVE -> KiteTheme.colors.backgroundPositive
        Color.BACKGROUND_TEAL -> KiteTheme.colors.backgroundTeal
        Color.BACKGROUND_WARNING -> KiteTheme.colors.backgroundWarning
        Color.BACKGROUND_NEGATIVE -> KiteTheme.colors.backgroundNegative
        // Uses the Int overload of Compose Color, whose channels run from 0 to 255; alpha defaults
        // to 255, so the color is fully opaque.
        Color.BACKGROUND_STATIC_DARK -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0)
        }
        Color.BACKGROUND_STATIC_LIGHT -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255)
        }
        Color.BACKGROUND_STATIC_BRAND_DEEP -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(13, 11, 104)
        }
        Color.OVERLAY_NEUTRAL -> KiteTheme.colors.overlayNeutral
        Color.OVERLAY_BRAND -> KiteTheme.colors.overlayBrand
        Color.OVERLAY_BRAND_DEEP -> KiteTheme.colors.overlayBrandDeep
        Color.OVERLAY_ROSE -> KiteTheme.colors.overlayRose
        Color.OVERLAY_POSITIVE -> KiteTheme.colors.overlayPositive
        Color.OVERLAY_TEAL -> KiteTheme.colors.overlayTeal
        Color.OVERLAY_WARNING -> KiteTheme.colors.overlayWarning
        Color.OVERLAY_NEGATIVE -> KiteTheme.colors.overlayNegative
        // The fourth argument is alpha on the 0–255 scale, so 128 gives roughly half opacity over
        // whatever lies beneath.
        Color.OVERLAY_STATIC_DARK -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0, 128)
        }
        Color.OVERLAY_STATIC_LIGHT -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255, 128)
        }
        Color.CONTENT_NEUTRAL_PRIMARY -> KiteTheme.colors.contentNeutralPrimary
        Color.CONTENT_BRAND_PRIMARY -> KiteTheme.colors.contentBrandPrimary
        Color.CONTENT_BRAND_DEEP_PRIMARY -> KiteTheme.colors.contentBrandDeepPrimary
        Color.CONTENT_POSITIVE_PRIMARY -> KiteTheme.colors.contentPositivePrimary
        Color.CONTENT_WARNING_PRIMARY -> KiteTheme.colors.contentWarningPrimary
        Color.CONTENT_NEGATIVE_PRIMARY -> KiteTheme.colors.contentNegativePrimary
        Color.CONTENT_ROSE_PRIMARY -> KiteTheme.colors.contentRosePrimary
        Color.CONTENT_TEAL_PRIMARY -> KiteTheme.colors.contentTealPrimary
        Color.CONTENT_STATIC_DARK_PRIMARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0)
        }
        Color.CONTENT_STATIC_LIGHT_PRIMARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255)
        }
        Color.CONTENT_NEUTRAL_SECONDARY -> KiteTheme.colors.contentNeutralSecondary
        Color.CONTENT_BRAND_SECONDARY -> KiteTheme.colors.contentBrandSecondary
        Color.CONTENT_BRAND_DEEP_SECONDARY -> KiteTheme.colors.contentBrandDeepSecondary
        Color.CONTENT_POSITIVE_SECONDARY -> KiteTheme.colors.contentPositiveSecondary
        Color.CONTENT_WARNING_SECONDARY -> KiteTheme.colors.contentWarningSecondary
        Color.CONTENT_NEGATIVE_SECONDARY -> KiteTheme.colors.contentNegativeSecondary
        Color.CONTENT_ROSE_SECONDARY -> KiteTheme.colors.contentRoseSecondary
        Color.CONTENT_TEAL_SECONDARY -> KiteTheme.colors.contentTealSecondary
        // An alpha of 204 out of 255 keeps secondary static content at about 80 percent opacity.
        Color.CONTENT_STATIC_DARK_SECONDARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0, 204)
        }
        Color.CONTENT_STATIC_LIGHT_SECONDARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255, 204)
        }
        // The when is used as an expression with no else, so adding a constant to Color stops
        // compilation until it is mapped here.
        Color.CONTENT_NEUTRAL_TERTIARY -> KiteTheme.colors.contentNeutralTertiary
    }
}
