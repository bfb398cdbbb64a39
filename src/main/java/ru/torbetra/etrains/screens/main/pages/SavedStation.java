/*
 * Names the slots a chosen station can be saved under; each constant's name also becomes part of a
 * preference key.
 */
package ru.torbetra.etrains.screens.main.pages;

public enum SavedStation {
    FROM,
    TO,
    STATION
}
