/*
 * Decides whether a player view is hidden behind other views. At each level of its ancestor chain,
 * up to the activity content view, it checks the siblings drawn above it. The first overlap found
 * is logged and kept in intersectionMessage.
 */
package ru.elsator

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

internal class OverlapChecker {
    var intersectionMessage: String? = null

    fun isCoveredByOtherView(playerView: ViewGroup, rect: Rect): Boolean {
        val tempRect = Rect()
        val parent = playerView.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(playerView)
            // A sibling counts as above when its z is higher, or equal with a later child index.
            // For example, with the player at index 1, a same-z sibling at index 2 is tested and
            // one at index 0 is not. It must also be VISIBLE with alpha above 0.
            parent.children.forEachIndexed { i, view ->
                if (view != playerView &&
                    (view.z > playerView.z || (view.z == playerView.z && index < i))
                    && view.alpha > 0
                    && view.visibility == View.VISIBLE
                ) {
                    view.getGlobalVisibleRect(tempRect)
                    // rect must be in global coordinates to match getGlobalVisibleRect; intersect
                    // also shrinks tempRect to the overlap.
                    if (tempRect.intersect(rect)) {
                        intersectionMessage =
                            "View is intersected by ${view::class.java}, id=${
                                try {
                                    view.resources.getResourceEntryName(view.id)
                                } catch (e: Throwable) {
                                    "${view.id}"
                                }
                            }"
                        AdLogger.log(Log.ERROR, intersectionMessage, null)
                        return true
                    }
                }
            }
            // Recursion climbs one level at a time and stops once the parent is
            // android.R.id.content, so siblings of the content view itself are never checked. A
            // view with no ViewGroup parent gives false.
            if (parent.id != android.R.id.content) {
                return isCoveredByOtherView(parent, rect)
            }
        }
        return false
    }
}
