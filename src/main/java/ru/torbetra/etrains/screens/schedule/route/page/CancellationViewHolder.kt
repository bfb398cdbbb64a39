/*
 * Binds a schedule row for a trip that is cancelled in whole or in part, or that runs late or
 * ahead. The raw variantType string is turned into a VariantType, which together with factualType
 * chooses a warning message and background. bind then sets the time and route text and the click
 * handler, shows the departure platform only for some variants, fills the previous-day header and
 * next-day footer, and colours the row last.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.Scrollable
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.response.routeschedulenew.VariantType
import ru.torbetra.etrains.databinding.RouteScheduleCancellationBinding
import ru.torbetra.etrains.helpers.schedule.getTypeOfCard

class CancellationViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val binding = RouteScheduleCancellationBinding.bind(itemView)

    /**
     * Maps the raw variant string to a VariantType that carries the localized word for cancelled
     * and, where the variant needs one, a station name. A null or unknown string gives DefaultType
     * with an empty string, which bind treats as no cancellation.
     */
    private fun prepareVariantType(context: Context, routeTrip: RouteTrip): VariantType {
        val cancelledString = context.getString(R.string.cancelled)
        return when (routeTrip.variantType) {
            "trip_cancelled" -> {
                VariantType.TripCancelled(cancelledString)
            }

            "departure_station_cancelled" -> {
                VariantType.DepartureStationCancelled(
                    cancelledString,
                    routeTrip.trainStationRequestedFrom
                )
            }

            "route_ends_earlier" -> {
                VariantType.RouteEndsEarlier(
                    cancelledString,
                    routeTrip.lastCancelledRouteStationName
                )
            }

            "route_begins_later" -> {
                VariantType.RouteBeginsLater(
                    cancelledString,
                    routeTrip.firstCancelledRouteStationName
                )
            }

            "arrival_station_cancelled" -> {
                VariantType.ArrivalStationCancelled(
                    cancelledString,
                    routeTrip.trainStationRequestedTo
                )
            }
            else -> VariantType.DefaultType("")
        }
    }

    /**
     * Builds the warning text and background for the row. Cancellation variants put their station
     * name into a format string, while DefaultType picks the text from factualType. The when
     * yields a string and drawable resource pair, which run then turns into a string and loaded
     * Drawable pair.
     */
    private fun setupFactualMessageAndColor(
        context: Context,
        factualType: FactualType,
        variantType: VariantType,
    ): Pair<String, Drawable?> {
        return when (variantType) {
            is VariantType.ArrivalStationCancelled -> {
                val message = context.getString(
                    R.string.arrival_station_cancelled,
                    variantType.arrivalStation
                )
                message to R.drawable.bg_cancellation
            }

            is VariantType.DefaultType -> {
                // factualType matters only in this branch; for every other variant it is ignored.
                when (factualType) {
                    FactualType.LATE -> {
                        context.getString(R.string.late) to R.drawable.bg_late
                    }

                    FactualType.BIG_LATE -> {
                        context.getString(R.string.big_late) to R.drawable.bg_big_late
                    }

                    FactualType.AHEAD -> {
                        context.getString(R.string.ahead) to R.drawable.bg_big_late
                    }

                    FactualType.CANCEL -> {
                        context.getString(R.string.cancelled) to R.drawable.bg_cancellation
                    }

                    FactualType.POSSIBLE_CANCEL -> {
                        context.getString(R.string.possible_cancel) to R.drawable.bg_cancellation
                    }
                }
            }

            is VariantType.DepartureStationCancelled -> {
                val message =
                    context.getString(R.string.departure_station_cancelled, variantType.departureStation)
                message to R.drawable.bg_cancellation
            }

            is VariantType.RouteBeginsLater -> {
                val message =
                    context.getString(R.string.route_begins_later, variantType.pointStation)
                message to R.drawable.bg_cancellation
            }

            is VariantType.RouteEndsEarlier -> {
                val message =
                    context.getString(R.string.route_ends_earlier, variantType.pointStation)
                message to R.drawable.bg_cancellation
            }

            is VariantType.TripCancelled -> {
                context.getString(R.string.cancelled) to R.drawable.bg_cancellation
            }
        }.run {
            first to AppCompatResources.getDrawable(context, second)
        }
    }

    fun bind(
        context: Context,
        item: RouteTrip,
        items: List<Heterogeneous>,
        visibilityConfig: SettingsVisibilityConfig?,
        itemClickListener: (TripParams) -> Unit,
        nextDayClickListener: (RouteTrip) -> Unit,
        prevDayClickListener: (RouteTrip) -> Unit,
    ) {
        // Derived from the raw factualType and variantType strings, not from the parsed values
        // below.
        val typeOfCard = getTypeOfCard(item.factualType, item.variantType)
        val variantType = prepareVariantType(context, item)
        // A missing visibility config shows both the train number and the platform.
        val isTrainNumberShown = visibilityConfig?.isTrainNumberShown ?: true
        val isPlatformShown = visibilityConfig?.isPlatformShown ?: true
        val additionInfo = RouteScheduleListUi.configureRouteText(
            context,
            isTrainNumberShown,
            item.trainNumber,
            item.stationFrom,
            item.stationTo,
        )

        // A missing mainTripHash is sent as an empty string; there are no order details.
        itemView.setOnClickListener {
            itemClickListener.invoke(
                TripParams(
                    mainTripHash = item.mainTripHash.orEmpty(),
                    timeFrom = item.timeFrom,
                    code = item.code,
                    departureStation = item.stationNumberFrom,
                    arrivalStation = item.stationNumberTo,
                    orderDetailsData = null,
                    etrainType = item.type,
                    platformFrom = item.platformFrom,
                )
            )
        }

        with(binding) {
            // Only the first five characters are shown, for example "08:15" from "08:15:00".
            tvRouteScheduleTrainTimeDeparture.text = item.displayTimeFrom.take(5)
            tvAdditionInfo.text = additionInfo
            // The warning starts hidden on each bind, so a recycled row never keeps a warning from
            // an earlier trip.
            tvRouteScheduleTrainWarning.visibility = View.GONE
        }

        // Any real cancellation variant wins over factualType. The CANCEL value passed here has no
        // effect, because only the DefaultType branch reads factualType.
        if (variantType !is VariantType.DefaultType) {
            val (message, drawableId) = setupFactualMessageAndColor(
                context,
                FactualType.CANCEL,
                variantType
            )

            binding.tvRouteScheduleTrainWarning.apply {
                text = message
                background = drawableId
                visibility = View.VISIBLE
            }
        } else if (item.factualType != null) {
            // Matched against enum names without regard to case. Locale.ROOT keeps the uppercasing
            // the same on every device locale. An unknown value leaves the warning view hidden.
            val factualType =
                FactualType.values()
                    .firstOrNull { it.name == item.factualType?.uppercase(Locale.ROOT) }
            // Example: "big_late" becomes "BIG_LATE", matches FactualType.BIG_LATE, and shows the
            // big_late text on bg_big_late.
            if (factualType != null) {
                val (message, drawableId) = setupFactualMessageAndColor(
                    context,
                    factualType,
                    variantType
                )
                binding.tvRouteScheduleTrainWarning.apply {
                    text = message
                    background = drawableId
                    visibility = View.VISIBLE
                }
            }
        }
        // платформа отправления показывается только при отмене станции отправления или раннем окончании маршрута
        if (variantType is VariantType.DepartureStationCancelled || variantType is VariantType.RouteEndsEarlier) {
            RouteScheduleListUi.configCancelledPlatformFromInfo(
                item,
                binding.tvPlatformFrom,
                isPlatformShown,
            )
        } else {
            binding.tvPlatformFrom.visibility = View.GONE
        }

        // The header and footer helpers take the trip as Scrollable.
        val routeTrip = item as Scrollable

        // The header receives the whole list and a callback that asks for the previous day's
        // trips.
        configCardHeaderInfo(
            context,
            routeTrip,
            items,
            { prevDayClickListener.invoke(item) },
            binding.cardHeader.root,
            binding.cardHeader.mbPrevDay,
            binding.cardHeader.tvNextDayDescription,
        )

        // The footer mirrors the header, with a callback that asks for the next day.
        configCardFooterInfo(
            context,
            routeTrip,
            items,
            { nextDayClickListener.invoke(item) },
            binding.cardFooter.root,
            binding.cardFooter.tvNextDayInfo,
            binding.cardFooter.mbLoadNextDay,
        )

        // Runs last, once the text, warning and platform views are set, and gets this holder
        // together with typeOfCard.
        RouteScheduleListUi.colorizeCancellationViewHolderRow(
            context,
            this,
            item,
            typeOfCard,
            isTrainNumberShown,
        )
    }
}
