/*
 * Watches a RecyclerView driven by a SnapHelper and reports each change of the snapped item,
 * together with the horizontal direction of the last scroll. SnapOnScrollListener checks the snap
 * position either on every scroll delta or only when scrolling settles, depending on its mutable
 * behavior, and calls its listener only when the position differs from the last one reported.
 * attachSnapHelperWithListener wires the helper and the listener onto a list. The SnapHelper
 * extensions resolve the position, optionally mapping it through a LoopDelegationAdapter. The
 * factory function builds a listener that sends the first change to one callback and every later
 * change to another.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.LoopDelegationAdapter

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private val snapPositionProvider: (SnapHelper, RecyclerView) -> Int = SnapHelper::getSnapPosition,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
) : RecyclerView.OnScrollListener() {

    /**
     * Holds the latest horizontal delta from onScrolled. The starting MAX_VALUE is positive, so a
     * change reported before any scroll counts as RIGHT.
     */
    private var dx: Int = Int.MAX_VALUE

    /**
     * This is the last reported position; because it starts at NO_POSITION, the first position
     * found is always reported.
     */
    private var snapPosition: Int = RecyclerView.NO_POSITION

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapPositionProvider(snapHelper, recyclerView)
        // A report happens only on a change, so repeated scroll events over the same item stay
        // silent. A switch back to NO_POSITION also counts as a change.
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            // Only the sign matters and zero counts as RIGHT: dx -12 gives LEFT, while dx 0 or 30
            // gives RIGHT.
            val scrollDirection = if (dx < 0) {
                ListScrollDirection.Horizontal.LEFT
            } else {
                ListScrollDirection.Horizontal.RIGHT
            }
            onSnapPositionChangeListener?.invoke(snapPosition, scrollDirection)
            // The position is stored even when no listener is set, so a listener assigned later
            // hears only subsequent changes.
            this.snapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.dx = dx
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }
}

// Calls `init` on the first snap position change and `onSnap` on every following one
private class DefaultOnSnapPositionChangeListener(
    private val init: (Int, ListScrollDirection.Horizontal) -> Unit,
    private val onSnap: (Int, ListScrollDirection.Horizontal) -> Unit,
) : OnSnapPositionChangeListener {

    /**
     * The flag is per instance, so if one listener is shared between lists, only the first change
     * overall reaches init.
     */
    private var isInitialized: Boolean = false

    override fun invoke(newPosition: Int, scrollDirection: ListScrollDirection.Horizontal) {
        if (isInitialized) {
            onSnap(newPosition, scrollDirection)
        } else {
            init(newPosition, scrollDirection)
            isInitialized = true
        }
    }
}

fun OnSnapPositionChangeListener(
    init: (Int, ListScrollDirection.Horizontal) -> Unit,
    onSnap: (Int, ListScrollDirection.Horizontal) -> Unit
): OnSnapPositionChangeListener = DefaultOnSnapPositionChangeListener(init, onSnap)

/**
 * Attaches [snapHelper] to this RecyclerView and replaces all other scroll listeners with a [SnapOnScrollListener].
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // attachToRecyclerView throws if the list already has a fling listener, so any earlier one is
    // cleared first.
    setOnFlingListener(null)
    // Removes every scroll listener, including ones that other code added, so those must be added
    // after this call. It runs before attaching, so the snap helper keeps its own scroll listener.
    clearOnScrollListeners()

    // Detaching first unhooks the helper from any list it served before, so the same helper can be
    // moved onto this list.
    snapHelper.attachToRecyclerView(null)
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(
        SnapOnScrollListener(
            snapHelper = snapHelper,
            behavior = behavior,
            onSnapPositionChangeListener = onSnapPositionChangeListener,
        )
    )
}

/**
 *  Returns snap position or RecyclerView.NO_POSITION if snap was not found
 */
fun SnapHelper.getFakePosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    // Unlike getSnapPosition, this returns the raw layout position with no adapter mapping.
    return layoutManager.getPosition(snapView)
}

/**
 *  Returns snap position or RecyclerView.NO_POSITION if snap was not found
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    val fakePosition = layoutManager.getPosition(snapView)
    // If the adapter is not a LoopDelegationAdapter, or there is no adapter, this falls back to
    // the raw layout position.
    return (recyclerView.adapter as? LoopDelegationAdapter)?.getRealPosition(fakePosition) ?: fakePosition
}
