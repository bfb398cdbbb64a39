/*
 * Function object that returns a snapshot copy of the items when given Unit; given a list, it
 * appends the list and reports it to onUpdate.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ListUpdater(
    private val items: SnapshotStateList<Any>,
    dialogRotateHelper: DialogRotateHelper,
    private val onUpdate: (List<Any>) -> Unit
) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        if (it is Unit) {
            return items.toList()
        }
        items.addAll(it as List<Any>)
        onUpdate(it)

        return Unit
    }
}
