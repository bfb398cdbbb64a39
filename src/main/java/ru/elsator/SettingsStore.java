/*
 * Empty interface; DefaultAppComponent backs it with one MediationAdLoaderFactory.
 */
package ru.elsator;

public interface SettingsStore {
}
