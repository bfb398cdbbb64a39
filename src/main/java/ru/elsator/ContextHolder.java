/*
 * Implements ContextProvider by returning the Context given at construction.
 */
package ru.elsator;

import android.content.Context;

public final class ContextHolder implements ContextProvider {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }
}
