/*
 * Declares the presenter that a sync run drives and the view whose timer can be restarted.
 */
package ru.torbetra.etrains.data.sync;

public interface SyncServiceContract {
    interface Presenter {
        void updateHistory();
    }

    interface View {
        void restartTimer();
    }
}
