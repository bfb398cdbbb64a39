/*
 * Defines the history list contract: the Presenter handles user actions such as opening, clicking,
 * favoriting, removing and renaming items, and reports back through View with the item lists, the
 * loading state and the rename dialog. The Presenter also extends RequestCancelable.
 */
package ru.torbetra.etrains.screens.main.pages.history

import ru.torbetra.etrains.data.repos.RequestCancelable

class HistoryListContract {
    interface View {
        fun onHistoryItem(item: HistoryItem)
        fun onHistoryItems(items: List<HistoryItem>)
        fun onEmptyName()
        fun onScheduleRemoved()
        fun showLoading()
        fun hideLoading()
        fun hideHistory()
        fun showRenameDialog(title: String)
        fun toggleKeyboard()
    }

    interface Presenter: RequestCancelable {
        fun historyOpened(withRoute: Boolean, withStations: Boolean)
        fun updateHistory()
        fun onHistoryItemClick(historyItem: HistoryItem, allItems: List<HistoryItem>, index: Int)
        fun addHistoryItemToFavorite(isFavorite: Boolean, allItems: List<HistoryItem>, index: Int)
        fun onRemoveItem(id: String)
        fun onRenameItem(id: String)
        fun onItemRenamed(title: String)
        fun onCancelRenaming()
    }
}
