/*
 * Wraps onTabClick with a fixed tab index as a no-argument action.
 */
package ru.torbetra.transport_selection.presentation.ui.standard

private class TabClickAction(
    private val onTabClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onTabClick(index)
    }
}
