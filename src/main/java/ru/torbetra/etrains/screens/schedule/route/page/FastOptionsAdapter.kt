/*
 * Shows a list of fast-option cards of four kinds: push subscription, tariff calculator, adventure
 * banner and custom slide. getItemViewType maps each item's class to a view-type constant, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts the holder
 * and item back and binds them with the callbacks passed to the constructor. Count and binding
 * read the public items field rather than the ListAdapter's submitted list.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.FastOptionItem
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.TariffCalculatorItem
import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.remoteconfig.customslide.Slide

/**
 * The view-type values are the keys shared by getItemViewType, onCreateViewHolder and
 * onBindViewHolder, so each must stay distinct.
 */
private const val PUSH_SUBSCRIBE = 0

private const val TARIFF_CALC = 1
private const val CALCULATOR_CARD_NAME = "Tariff_calculator_option_card"

private const val ADVENTURE_BANNER = 2
private const val ADVENTURE_CARD_NAME = "Adventure_banner_card"

private const val CUSTOM_SLIDE = 3
private const val CUSTOM_SLIDE_CARD_NAME = "Custom_slide_card"

class FastOptionsAdapter(
    context: Context,
    private val subscriptionClickListener: (Push, (Boolean) -> Unit) -> Unit,
    private val addToFavouriteClickListener: ((Boolean) -> Unit) -> Unit,
    private val showTariffsClickListener: (String, String) -> Unit,
    private val showAdventuresClickListener: (String) -> Unit,
    private val showCustomSlideActionListener: (String, Boolean, String) -> Unit,
    private val sendStatSliderCardClicked: (String, String) -> Unit
) :
    ListAdapter<FastOptionItem, RecyclerView.ViewHolder>(FastOptionsDiffUtil()) {

    /**
     * Assigning a new list here does not notify the adapter by itself; the caller has to trigger a
     * refresh.
     */
    var items: List<FastOptionItem> = listOf()
    /**
     * Passed to the push and tariff holders on each bind and can be replaced after construction.
     */
    var context: Context = context

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any other item falls back to the base adapter's type, which is 0, the same value as
     * PUSH_SUBSCRIBE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Push -> PUSH_SUBSCRIBE
            is TariffCalculatorItem -> TARIFF_CALC
            is AdventureBannerItem -> ADVENTURE_BANNER
            is Slide -> CUSTOM_SLIDE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each branch casts the holder and item to the types that this type value is paired with in
     * getItemViewType and onCreateViewHolder. Adventure and slide items are cast further to their
     * Data subtypes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            PUSH_SUBSCRIBE -> {
                val pushSubscribeViewHolder = holder as PushFastOptionViewHolder
                val push = items[position] as Push
                // The push holder also receives its position and this adapter, unlike the other
                // holders.
                pushSubscribeViewHolder.bind(
                    context,
                    position,
                    push,
                    subscriptionClickListener,
                    addToFavouriteClickListener,
                    this
                )
            }
            TARIFF_CALC -> {
                val tariffCalculatorViewHolder = holder as TariffCalcViewHolder
                val tariffCalculatorItem = items[position] as TariffCalculatorItem
                // A null trip hash or date becomes an empty string before showTariffsClickListener
                // is called.
                tariffCalculatorViewHolder.bind(
                    context, tariffCalculatorItem,
                    { tripHash, date -> showTariffsClickListener(tripHash.orEmpty(), date.orEmpty()) },
                    sendStatSliderCardClicked
                )
            }
            ADVENTURE_BANNER -> {
                val adventureViewHolder = holder as AdventureBannerViewHolder
                val adventureItem = items[position] as AdventureBannerItem.Data
                adventureViewHolder.bind(
                    adventureItem, showAdventuresClickListener, sendStatSliderCardClicked
                )
            }
            CUSTOM_SLIDE -> {
                val customSlideViewHolder = holder as CustomSlideViewHolder
                val slideItem = items[position] as Slide.Data
                // A null slide title becomes an empty string before showCustomSlideActionListener
                // is called.
                customSlideViewHolder.bind(
                    slideItem,
                    { link, inside, title -> showCustomSlideActionListener(link, inside, title.orEmpty()) },
                    sendStatSliderCardClicked
                )
            }
        }
    }

    /**
     * Adventure banners and custom slides inflate the same slider_custom_item layout but get
     * different holders. Unknown types get a push holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PUSH_SUBSCRIBE -> {
                val itemView = inflater.inflate(R.layout.route_schedule_push, parent, false)
                PushFastOptionViewHolder(itemView)
            }
            TARIFF_CALC -> {
                val itemView = inflater.inflate(R.layout.tariff_calc_option_item, parent, false)
                TariffCalcViewHolder(itemView)
            }
            ADVENTURE_BANNER -> {
                val itemView = inflater.inflate(R.layout.slider_custom_item, parent, false)
                AdventureBannerViewHolder(itemView)
            }
            CUSTOM_SLIDE -> {
                val itemView = inflater.inflate(R.layout.slider_custom_item, parent, false)
                CustomSlideViewHolder(itemView)
            }
            else -> {
                val itemView = inflater.inflate(R.layout.route_schedule_push, parent, false)
                PushFastOptionViewHolder(itemView)
            }
        }
    }
}
