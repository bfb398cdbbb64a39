/*
 * Declares one operation, updateHistory, for objects that refresh history.
 */
package ru.torbetra.etrains.data.sync;

public interface ISyncPresenter {
    void updateHistory();
}
