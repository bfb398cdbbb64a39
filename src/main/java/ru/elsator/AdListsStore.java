package ru.elsator;

import java.util.List;

/**
 * Holds three raw lists; items and queue can be replaced, completed is read-only here.
 */
public interface AdListsStore {

    List<LinearAd> getCompleted();

    void setItems(List<String> items);

    void setQueue(List<String> queue);

    List<String> getItems();

    List<String> getQueue();
}
