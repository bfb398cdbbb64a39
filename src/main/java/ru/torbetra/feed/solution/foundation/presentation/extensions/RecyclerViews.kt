/*
 * Extension functions for RecyclerView that swap adapters without clearing pooled holders, scroll
 * to a position with snapping, set the item animator, resolve item positions and neighbour view
 * types for decorators, and report scroll direction. The position helpers form a chain:
 * getItemPosition wraps getPositionForDecorator, which asks getPositionOrNull first for the
 * adapter position and then for the old position. Both scroll-direction wrappers share one private
 * listener builder that keeps the last delta until the list goes idle.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.ext.RuntimeEnvironment

fun <T : RecyclerView.Adapter<*>> RecyclerView.setViewPoolAwareAdapter(adapter: T): T {
    // swapAdapter treats the new adapter as compatible, so the recycled view pool is not cleared;
    // false leaves current views in place instead of recycling them.
    swapAdapter(adapter, false)
    return adapter
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        // Both axes are overridden so the chosen snap mode works for vertical and horizontal
        // layouts.
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    // Throws when no layout manager is set.
    layoutManager!!.startSmoothScroll(smoothScroller)
}

fun RecyclerView.scrollSnapToPosition(position: Int) {
    // With a LinearLayoutManager, an offset of 0 puts the item at the start edge, while plain
    // scrollToPosition only makes it visible somewhere.
    when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, 0)
        else -> layoutManager?.scrollToPosition(position)
    }
}

fun RecyclerView.setupAnimator(isChangeAnimationsEnabled: Boolean = true) {
    itemAnimator = if (RuntimeEnvironment.isRunningUiTest) {
        // В UI-тестах аниматор отключается
        null
    } else {
        DefaultItemAnimator().apply {
            supportsChangeAnimations = isChangeAnimationsEnabled
        }
    }
}

/**
 * Gives null instead of NO_POSITION when neither position can be found.
 */
fun RecyclerView.getItemPosition(view: View): Int? = getPositionForDecorator(view).takeIf { it != RecyclerView.NO_POSITION }

fun RecyclerView.getPositionForDecorator(view: View): Int {
    // The old position is the fallback for holders whose adapter position is NO_POSITION, for
    // example an item that is being removed.
    return getPositionOrNull(view, RecyclerView.ViewHolder::getAdapterPosition)
        ?: getPositionOrNull(view, RecyclerView.ViewHolder::getOldPosition)
        ?: RecyclerView.NO_POSITION
}

private fun RecyclerView.getPositionOrNull(view: View, getPosition: (RecyclerView.ViewHolder) -> Int): Int? {
    // NO_POSITION becomes null so the elvis chain in getPositionForDecorator moves on to the next
    // source.
    return getChildViewHolder(view)?.run(getPosition)?.takeIf { position -> position != RecyclerView.NO_POSITION }
}

fun RecyclerView.getNextChildViewType(view: View): Int? {
    val adapter = adapter ?: return null
    val currentChildPosition = getChildAdapterPosition(view)
    val nextChildPosition = currentChildPosition + 1
    // Example: with 5 items and the view at position 4, the next position 5 is not below 5, so the
    // result is null.
    if (currentChildPosition == RecyclerView.NO_POSITION || nextChildPosition >= adapter.itemCount) return null
    return adapter.getItemViewType(nextChildPosition)
}

fun RecyclerView.getPrevChildViewType(view: View): Int? {
    val adapter = adapter ?: return null
    val currentChildPosition = getChildAdapterPosition(view)
    val previousChildPosition = currentChildPosition - 1
    if (currentChildPosition == RecyclerView.NO_POSITION || previousChildPosition < 0) return null
    return adapter.getItemViewType(previousChildPosition)
}

@Deprecated("Ненадежный способ. Лучше вообще не использовать соседние элементы для декораторов")
fun RecyclerView.getPreviousItemViewType(currentItemPosition: Int): Int? {
    // Position 0 gives -1 and returns null; the previous item must be laid out, and the layout
    // manager must be a LinearLayoutManager.
    return currentItemPosition.minus(1)
        .takeUnless { it == -1 }
        ?.let((layoutManager as LinearLayoutManager)::findViewByPosition)
        ?.let(::getChildViewHolder)
        ?.itemViewType
}

fun RecyclerView.onScrolledHorizontal(action: (ListScrollDirection.Horizontal) -> Unit) {
    onScrolled(isVertical = false, action)
}

fun RecyclerView.onScrolledVertical(action: (ListScrollDirection.Vertical) -> Unit) {
    onScrolled(isVertical = true, action)
}

private fun <T : ListScrollDirection> RecyclerView.onScrolled(
    isVertical: Boolean,
    action: (T) -> Unit
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        // If no scroll delta arrives before idle, -1 makes the reported direction TOP or LEFT.
        private var currentOffset = -1

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only the last delta is kept, so its sign alone decides the direction.
            currentOffset = if (isVertical) dy else dx
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The callback fires once, when scrolling settles.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return

            val direction = when {
                // Example: a final dy of -12 gives TOP, while a dy of 0 or more gives BOTTOM.
                currentOffset < 0 -> if (isVertical) ListScrollDirection.Vertical.TOP else ListScrollDirection.Horizontal.LEFT
                isVertical -> ListScrollDirection.Vertical.BOTTOM
                else -> ListScrollDirection.Horizontal.RIGHT
            }

            // The cast matches because each public wrapper pairs isVertical with its own direction
            // type.
            @Suppress("UNCHECKED_CAST")
            action(direction as T)
        }
    })
}
