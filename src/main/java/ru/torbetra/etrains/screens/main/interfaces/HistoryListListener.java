/*
 * Callback contract for history rows: a row click and a favorite toggle each pass the whole list
 * and the row index.
 */
package ru.torbetra.etrains.screens.main.interfaces;

import java.util.List;

import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;

public interface HistoryListListener {
    public void onHistoryItemClick(HistoryItem item, List<HistoryItem> items, int position);

    void onAddToFavorite(boolean add, List<HistoryItem> items, int position);
}
