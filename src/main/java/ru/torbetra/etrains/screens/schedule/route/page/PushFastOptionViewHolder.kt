/*
 * Shows the subscribe and favourite icons for one Push card and forwards taps to callbacks that
 * report their outcome later through a result lambda. bind stores the current Push and sets both
 * icons from its flags. Each result writes the flag onto the item the tap was bound with, and
 * redraws an icon only if the holder still shows that same item, checked by reference. The two
 * handler lambdas redraw the icon using the holder's own views and copy the flag onto the current
 * push.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.getFavoriteResId
import ru.torbetra.etrains.app.getSubscriptionResId
import ru.torbetra.etrains.data.models.entity.Push

class PushFastOptionViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val ivSubscribePush: ImageView = itemView.findViewById(R.id.iv_push_icon)
    private val viewSubscribePush: View = itemView.findViewById(R.id.view_push_icon)

    private val ivFavouritePush: ImageView = itemView.findViewById(R.id.iv_favourites_icon)
    private val viewFavouritePush: View = itemView.findViewById(R.id.view_favourites_icon)

    private var itemPosition: Int = 0
    /**
     * Read only by the handlers, which run only after a tap on a listener set in bind, so it is
     * assigned before any read.
     */
    private lateinit var push: Push
    private var optionsAdapter: FastOptionsAdapter? = null

    fun bind(
        context: Context,
        position: Int,
        item: Push,
        subscriptionClickListener: (Push, (Boolean) -> Unit) -> Unit,
        addToFavouriteClickListener: ((Boolean) -> Unit) -> Unit,
        adapter: FastOptionsAdapter,
    ) {
        itemPosition = position
        push = item
        optionsAdapter = adapter
        ivFavouritePush.setImageResource(getFavoriteResId(context, item.isFavouriteRoute))
        ivSubscribePush.setImageResource(getSubscriptionResId(context, item.isActive))
        viewFavouritePush.setOnClickListener {
            // The result writes to item, captured when bind ran, so the flag is kept even if the
            // holder has since been rebound; the === check then stops a late result from changing
            // the icon of the newer item.
            addToFavouriteClickListener.invoke { isFavourite: Boolean ->
                item.isFavouriteRoute = isFavourite
                if (push === item) addToFavouritesHandler(isFavourite)
            }
        }
        viewSubscribePush.setOnClickListener {
            subscriptionClickListener.invoke(item) { isActive: Boolean ->
                item.isActive = isActive
                if (push === item) subscriptionResultHandler(isActive)
            }
        }
    }

    /**
     * Runs only when push === item, so the flag it writes is the one the click callback has
     * already stored.
     */
    private val subscriptionResultHandler: (Boolean) -> Unit = { isActive: Boolean ->
        val context = ivSubscribePush.context
        val drawable = getSubscriptionResId(context, isActive)
        ivSubscribePush.setImageResource(drawable)
        push.isActive = isActive
    }

    private val addToFavouritesHandler: (Boolean) -> Unit = { isFavourite: Boolean ->
        val context = ivFavouritePush.context
        val drawable = getFavoriteResId(context, isFavourite)
        ivFavouritePush.setImageResource(drawable)
        push.isFavouriteRoute = isFavourite
    }
}
