/*
 * Binds a container of fast-option cards to a nested horizontal RecyclerView that snaps one card
 * into place. Each bind picks a layout manager by item count, reuses the adapter made on the first
 * bind, and swaps the scroll listener for one that reports the settled position. It then attaches
 * a fresh snap helper and submits the items. The adapter and the current scroll listener are kept
 * in fields across binds, so a recycled holder replaces its listener rather than adding another.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.FastOptionsContainer
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.helpers.snaphelper.SnapOnScrollListener
import ru.torbetra.etrains.views.helpers.ScaledItemsLayoutManager

class FastOptionsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val rvFastOptions: RecyclerView = itemView.findViewById(R.id.rv_fast_options)

    private var optionsAdapter: FastOptionsAdapter? = null

    private var snapScrollListener: RecyclerView.OnScrollListener? = null

    fun bind(
        context: Context,
        item: FastOptionsContainer,
        subscriptionClickListener: (Push, (Boolean) -> Unit) -> Unit,
        addToFavouriteClickListener: (((Boolean) -> Unit) -> Unit),
        showTariffsClickListener: (tariffTitle: String, currentUrl: String) -> Unit,
        showAdventuresClickListener: (currentUrl: String) -> Unit,
        showCustomSlideActionListener: (slideAction: String, isOpenSlide: Boolean, currentUrl: String) -> Unit,
        sendStatSliderCardClicked: (slideUid: String?, currentUrl: String) -> Unit,
        sendSliderSwipedStat: (currentDate: String, position: Int, slideUid: String?) -> Unit
    ) {
        val snapHelper: SnapHelper = LinearSnapHelper()

        // Two or more items get the scaling layout manager; one item, or none, gets a plain
        // horizontal LinearLayoutManager.
        rvFastOptions.layoutManager = if (item.fastItems.size > 1) {
            ScaledItemsLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Created only on the first bind; later binds keep this adapter, so the click and stat
        // callbacks passed on the first bind stay in effect.
        optionsAdapter = optionsAdapter ?: FastOptionsAdapter(
            context,
            subscriptionClickListener,
            addToFavouriteClickListener,
            showTariffsClickListener,
            showAdventuresClickListener,
            showCustomSlideActionListener,
            sendStatSliderCardClicked,
        )

        val onSnapPositionChangeListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            OnSnapPositionChangeListenerImpl(item, sendSliderSwipedStat)
        )

        rvFastOptions.adapter = optionsAdapter
        rvFastOptions.itemAnimator = null

        // The listener from the previous bind is removed first; without this, each rebind would
        // add another listener still reporting swipes for an older container.
        snapScrollListener?.let { rvFastOptions.removeOnScrollListener(it) }
        rvFastOptions.addOnScrollListener(onSnapPositionChangeListener)
        snapScrollListener = onSnapPositionChangeListener
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // and the snap helper from the previous bind set one, so it is cleared before the new
        // helper attaches.
        rvFastOptions.onFlingListener = null
        snapHelper.attachToRecyclerView(rvFastOptions)

        // The same list goes both to the adapter's differ through submitList and straight into its
        // items property.
        optionsAdapter?.submitList(item.fastItems)
        optionsAdapter?.items = item.fastItems
    }
}
