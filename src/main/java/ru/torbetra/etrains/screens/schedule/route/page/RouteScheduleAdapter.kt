/*
 * Shows a mixed list of route items in a RecyclerView: trips, fast-option containers, ad
 * containers and banner markers. getItemViewType maps each item to an integer view-type code,
 * using its class and, for RouteTrip, the card type that getTypeOfCard derives from its factual
 * and variant types. onCreateViewHolder inflates the layout for that code, and onBindViewHolder
 * casts holder and item back by the same code. The constructor callbacks and visibilityConfig are
 * handed to the holders at bind time. ListAdapter diffs submitted lists with RouteUtilCallback.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.BannerAdMarker
import ru.torbetra.etrains.data.models.entity.FastOptionsContainer
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.YandexAdContainer
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.schedule.getTypeOfCard

/**
 * View-type codes. They must stay distinct and match across getItemViewType, onCreateViewHolder
 * and onBindViewHolder, or a holder will be cast to the wrong class.
 */
private const val ROUTE_TRIP = 0
private const val FAST_OPTIONS_CONTAINER = 1
private const val CANCELLATION = 2
private const val YANDEX_AD = 3
private const val BANNER_AD = 4

/**
 * The subscription and favourite listeners receive a completion callback that reports success back
 * to the holder. Every other listener receives the clicked data directly.
 */
class RouteScheduleAdapter(
    private val context: Context,
    private val adViewHelper: AdViewHelper,
    private val subscriptionClickListener: (Push?, ((success: Boolean) -> Unit)) -> Unit,
    private val addToFavouriteClickListener: (((Boolean) -> Unit)) -> Unit,
    private val tripRouteSelectListener: (TripParams) -> Unit,
    private val platformClickListener: (PlatformParams) -> Unit,
    private val buyButtonClickListener: (RouteTrip) -> Unit,
    private val wizardBuyButtonClickListener: (pair: Pair<RouteTrip, List<Heterogeneous>>) -> Unit,
    private val nextDayClickListener: ((RouteTrip) -> Unit),
    private val prevDayClickListener: ((RouteTrip) -> Unit),
    private val showTariffsClickListener: (String?, String?) -> Unit,
    private val showAdventuresClickListener: (String) -> Unit,
    private val showCustomSlideActionListener: (deeplink: String, showActionType: Boolean, backgroundUrl: String) -> Unit,
    private val sendStatSliderCardClicked: (type: String, screenName: String) -> Unit,
    private val sendSliderSwipedStat: (direction: String, countSlide: Int, type: String) -> Unit,
    private val sendAdOnShowStat: () -> Unit,
    private val sendAdOnClickStat: () -> Unit

) :
    ListAdapter<Heterogeneous, RecyclerView.ViewHolder>(RouteUtilCallback()) {

    /**
     * May be null. It is read only during binding, so assigning it changes only rows bound
     * afterwards; rows already on screen keep the old config until they are rebound.
     */
    var visibilityConfig: SettingsVisibilityConfig? = null

    /**
     * Widens the item's Int hashCode to Long, so items whose hash codes are equal get the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * Returning true tells RecyclerView to recycle the holder even when it still holds transient
     * state, such as a running animation, instead of discarding it.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    /**
     * The branches are checked in order, and getItem is called again for each check. A RouteTrip
     * that matches neither card-type branch falls through to the base adapter's default type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // For example, a RouteTrip for which getTypeOfCard returns FULL_CARD gets ROUTE_TRIP.
            getItem(position) is RouteTrip && getTypeOfCard(
                (getItem(position) as RouteTrip).factualType,
                (getItem(position) as RouteTrip).variantType
            ) == CardType.FULL_CARD -> ROUTE_TRIP
            getItem(position) is FastOptionsContainer -> FAST_OPTIONS_CONTAINER
            // Cancelled trips, cancelled stations and routes that begin later or end earlier all
            // share the single cancellation layout.
            getItem(position) is RouteTrip
                    && getTypeOfCard(
                (getItem(position) as RouteTrip).factualType,
                (getItem(position) as RouteTrip).variantType
            ) in listOf(
                CardType.ARRIVAL_STATION_CANCELLED,
                CardType.DEPARTURE_STATION_CANCELLED,
                CardType.TRIP_CANCELLED,
                CardType.ROUTE_BEGINS_LATER,
                CardType.ROUTE_ENDS_EARLIER
            ) -> CANCELLATION
            getItem(position) is YandexAdContainer -> YANDEX_AD
            getItem(position) is BannerAdMarker -> BANNER_AD
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Runs each time a banner holder attaches, so scrolling a banner back into view requests
     * another ad load. Other holders pass straight to the base implementation.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BannerAdViewHolder) {
            adViewHelper.loadAdView()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the parent's context, so rows pick up the RecyclerView's theme.
        // attachToRoot is false because RecyclerView adds the view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ROUTE_TRIP -> {
                RouteViewHolder(
                    inflater.inflate(
                        R.layout.route_schedule_train,
                        parent,
                        false
                    )
                )
            }
            FAST_OPTIONS_CONTAINER -> {
                FastOptionsViewHolder(
                    inflater.inflate(
                        R.layout.fast_options_item,
                        parent,
                        false
                    )
                )
            }
            CANCELLATION -> {
                CancellationViewHolder(
                    inflater.inflate(
                        R.layout.route_schedule_cancellation,
                        parent,
                        false
                    )
                )
            }
            YANDEX_AD -> {
                YandexAdsViewHolder(
                    inflater.inflate(
                        R.layout.yandex_ad,
                        parent,
                        false
                    )
                )
            }
            // Only the banner holder gets the ad helper and the show and click stat callbacks at
            // creation rather than at bind time.
            BANNER_AD -> {
                BannerAdViewHolder(
                    inflater.inflate(
                        R.layout.route_schedule_banner_ad_item,
                        parent,
                        false
                    ),
                    adViewHelper,
                    sendAdOnShowStat,
                    sendAdOnClickStat
                )
            }

            else -> {
                // Any unrecognised view type gets the fast-options layout.
                FastOptionsViewHolder(
                    inflater.inflate(
                        R.layout.fast_options_item,
                        parent,
                        false
                    )
                )
            }

        }
    }

    /**
     * Branches on the holder's own view type, not on the item's. The casts rely on the item at
     * this position still having the type the holder was created for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Along with the item, passes its position and the whole current list, plus every
            // trip-level listener.
            ROUTE_TRIP -> (holder as RouteViewHolder).bind(
                context = context,
                item = getItem(position) as RouteTrip,
                position = position,
                visibilityConfig = visibilityConfig,
                items = currentList,
                itemClickListener = tripRouteSelectListener,
                platformClickListener = platformClickListener,
                buyButtonClickListener = buyButtonClickListener,
                wizardBuyButtonClickListener = wizardBuyButtonClickListener,
                nextDayClickListener = nextDayClickListener,
                prevDayClickListener = prevDayClickListener,
                showTariffsClickListener = showTariffsClickListener

            )
            FAST_OPTIONS_CONTAINER -> (holder as FastOptionsViewHolder).bind(
                context = context,
                item = getItem(position) as FastOptionsContainer,
                subscriptionClickListener = subscriptionClickListener,
                addToFavouriteClickListener = addToFavouriteClickListener,
                showTariffsClickListener = showTariffsClickListener,
                showAdventuresClickListener = showAdventuresClickListener,
                showCustomSlideActionListener = showCustomSlideActionListener,
                sendStatSliderCardClicked = { date, cardType -> sendStatSliderCardClicked(date.orEmpty(), cardType) },
                sendSliderSwipedStat = { date, position, cardType -> sendSliderSwipedStat(date, position, cardType.orEmpty()) }
            )
            // Cancellation rows bind RouteTrip items just as full cards do, but receive only the
            // selection and day-navigation listeners: no platform, buy or tariff callbacks.
            CANCELLATION -> (holder as CancellationViewHolder).bind(
                context = context,
                item = getItem(position) as RouteTrip,
                items = currentList,
                visibilityConfig = visibilityConfig,
                itemClickListener = tripRouteSelectListener,
                nextDayClickListener = nextDayClickListener,
                prevDayClickListener = prevDayClickListener,
            )
            YANDEX_AD -> (holder as YandexAdsViewHolder).bind(
                context = context,
                item = getItem(position) as YandexAdContainer
            )
            // The banner binds only its marker. Ad loading happens in onViewAttachedToWindow.
            BANNER_AD -> (holder as BannerAdViewHolder).bind(item = getItem(position) as BannerAdMarker)

            else -> {}
        }
    }

}
