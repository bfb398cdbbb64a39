/*
 * Callback that receives a card's expanded state just before a click toggles it.
 */
package ru.torbetra.etrains.views.alert;

public interface OnExpandListener {
    void onExpand(boolean expand);
}
