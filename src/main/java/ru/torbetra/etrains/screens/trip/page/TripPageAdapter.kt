/*
 * Shows a train route as a RecyclerView list. Each stop gets a station row drawn by
 * TripPageUi.Row, and a single BDUI block may follow the last row. When the page shows variants,
 * the station count comes from the route variant whose date list holds the requested date;
 * otherwise it comes from the main route. The BDUI row appears only when variants are off and the
 * buy button is not shown. Its holder fetches areas in a coroutine, cancels the fetch when the
 * view detaches and restarts it on reattach if it was cancelled.
 */
package ru.torbetra.etrains.screens.trip.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.databinding.TrainRouteBduiItemBinding
import ru.torbetra.etrains.databinding.TrainRouteStationBinding

/**
 * Адаптер для отрисовки маршрута
 */
class TripPageAdapter(
    private val trip: TrainRouteData,
    private val context: Context,
    private val requestDate: String,
    private val shouldShowFactual: Boolean,
    private val shouldShowVariants: Boolean,
    private val visibilityConfig: SettingsVisibilityConfig,
    private val stationFromNum: Int,
    private val stationToNum: Int,
    private val isBuyButtonShown: Boolean,
    private val bduiProvider: EtrainTripBduiProvider,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * getItemViewType and onCreateViewHolder must agree on these ids.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_BDUI = 1
    }

    /**
     * Возвращает количество станций исходя из выбранного дня запроса (либо плановое либо фактическое)
     * В случае если не нашли то 0
     */
    private val stationCount: Int
        get() = if (shouldShowVariants) {
            // Takes the first variant whose dateList contains requestDate. If no variant matches,
            // it falls back to the main route's station count, and to 0 if that is also missing.
            trip.routeVariantData?.routeStations?.find {
                it.dateList.contains(requestDate)
            }?.stationsList?.size ?: trip.routeMainData?.routeStations?.size ?: 0
        } else {
            trip.routeMainData?.routeStations?.size ?: 0
        }

    // Показываем BDUI только если кнопка покупки ещё не отображена (и мы не на вкладке "Все варианты")
    private fun shouldShowBdui(): Boolean {
        // The BDUI row needs both conditions: this is the planned page (no variants) and the
        // shared buy-button flag is false.
        return !shouldShowVariants && !isBuyButtonShown
    }

    override fun getItemCount(): Int {
        // Example: 12 stations with BDUI enabled give 13 items, where positions 0–11 are stations
        // and 12 is BDUI.
        var count = stationCount
        if (shouldShowBdui()) {
            count += 1
        }
        return count
    }

    /**
     * Any position at or past stationCount is BDUI when enabled. With the count set to
     * stationCount + 1, only the final position matches.
     */
    override fun getItemViewType(position: Int): Int {
        // Последняя позиция - BDUI
        return if (position >= stationCount && shouldShowBdui()) VIEW_TYPE_BDUI else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The adapter position is passed unchanged. It can index stations directly because
                // the BDUI row, if any, comes after all of them.
                TripPageUi.Row.setup(
                    context = context,
                    viewHolder = holder,
                    trip = trip,
                    position = position,
                    shouldShowFactual = shouldShowFactual,
                    shouldShowVariants = shouldShowVariants,
                    date = requestDate,
                    stationNumFrom = stationFromNum,
                    stationNumTo = stationToNum,
                    isHalfMinuteShown = visibilityConfig.isHalfMinuteShown,
                )
            }

            is BduiViewHolder -> {
                // Each bind restarts the area fetch, and the holder keeps the provider for
                // resumeLoading.
                holder.bind(bduiProvider)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        (holder as? BduiViewHolder)?.resumeLoading()
    }

    /**
     * Cancelling on detach stops the coroutine from filling a view that is off screen.
     * resumeLoading rebinds on the next attach.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        (holder as? BduiViewHolder)?.cancelLoading()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BDUI -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.train_route_bdui_item, parent, false)
                // The parent is passed so the holder can copy its ViewModelStoreOwner onto the
                // Compose view.
                BduiViewHolder(view, parent)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.train_route_station, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    /**
     * Обычный контейнер для станции
     */
    class ItemViewHolder(
        itemView: View,
    ) : ViewHolder(itemView) {
        val binding: TrainRouteStationBinding = TrainRouteStationBinding.bind(itemView)
    }

    /**
     *  Контейнер для BDUI блока
     */
    class BduiViewHolder(itemView: View, parent: ViewGroup) : ViewHolder(itemView) {
        val binding: TrainRouteBduiItemBinding = TrainRouteBduiItemBinding.bind(itemView)

        private val bduiScope = MainScope()
        private var bduiJob: Job? = null
        /**
         * Kept so resumeLoading can rerun bind without the adapter calling it.
         */
        private var lastProvider: EtrainTripBduiProvider? = null

        fun cancelLoading() {
            bduiJob?.cancel()
        }

        fun resumeLoading() {
            // Only a cancelled job triggers a rebind. A job that finished normally leaves its
            // content as it is, and with no job yet nothing happens.
            if (bduiJob?.isCancelled == true) lastProvider?.let { bind(it) }
        }

        init {
            // Composables inside the bottom container need a ViewModelStoreOwner. It is looked up
            // from the parent, and the lookup can yield null.
            binding.cvTripBduiBottom.setViewTreeViewModelStoreOwner(parent.findViewTreeViewModelStoreOwner())
        }

        /**
         * Every bind cancels the previous fetch and starts a new coroutine that fetches areas
         * again. setContent replaces any earlier content.
         */
        fun bind(bduiProvider: EtrainTripBduiProvider): Unit = with(binding) {
            // Cancelling first keeps an older fetch from drawing stale content after the new one.
            bduiJob?.cancel()
            lastProvider = bduiProvider
            bduiJob = bduiScope.launch {
                // Only Bottom areas are rendered, into cvTripBduiBottom; other types map to null
                // and are skipped. If several Bottom areas arrive, each setContent replaces the
                // last, so the final one stays.
                bduiProvider.getAreas().forEach { area ->
                    when (area.position.type) {
                        AreaPositionType.Bottom -> cvTripBduiBottom
                        else -> null
                    }?.run {
                        // The bottom container becomes visible only once some area targets it.
                        visibility = View.VISIBLE
                        setContent {
                            // The composition is disposed when the view tree's lifecycle is
                            // destroyed, not on window detach, so scrolling off screen keeps it.
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                            )
                            bduiProvider.Composable(Modifier, areaName = area.name)
                        }
                    }
                }
            }
        }
    }
}
