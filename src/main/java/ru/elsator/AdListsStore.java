package ru.elsator;

import java.util.List;

/**
 * Holds three raw lists; items and queue can be replaced, completed is read-only here.
 */
public interface AdListsStore {

    List getCompleted();

    void setItems(List items);

    void setQueue(List queue);

    List getItems();

    List getQueue();
}
