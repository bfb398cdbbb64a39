/*
 * Lets callers test whether a fragment takes history invalidation and cast it to History.
 */
package ru.torbetra.etrains.screens.main.interfaces;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface History {
    void invalidateHistory();

    class Page {
        public static boolean isAccessible(@Nullable Fragment fragment) {
            return fragment != null && fragment instanceof History;
        }

        public static History asPage(@Nullable Fragment fragment) {
            // Unchecked cast: a non-null fragment that fails isAccessible throws
            // ClassCastException.
            return (History) fragment;
        }
    }
}
