/*
 * Item content for a lazy list of attachments: for each index it renders ImageAttachmentItem with
 * that item and the shared state. The scope and index are checked for change, and the item is
 * skipped when neither changed and the composer can skip.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class LazyItemContentLambda(
    val items: List<ImageData>,
    val state: MutableState<Any?>,
    val baseFlags: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 14 == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if (changed and 112 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (dirty and 731 != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // items.get throws IndexOutOfBoundsException for an index outside the list; the flags
            // pass on the scope's change bits from dirty together with bits from baseFlags.
            ImageAttachmentItem(
                lazyItemScope,
                items.get(index),
                state,
                composer,
                dirty and 14 or 64 or (baseFlags and 896)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
