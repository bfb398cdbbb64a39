/*
 * Component contract that supplies an Android Context to its callers.
 */
package ru.elsator;

import android.content.Context;

public interface ContextProvider extends BaseComponent {
    Context getContext();
}
